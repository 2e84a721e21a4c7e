/*
 * Bundles processName and startProcess with the session's ClientInfo for runEsProcess. On execute
 * it invokes that method on an IXServicePortIFAsync target, whose Boolean result or error goes
 * back through the callback built from BResult_1.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.runEsProcess: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_runEsProcess extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected java.lang.String processName;
	protected boolean startProcess;

	public static final long serialVersionUID = 2070765516L;

	public BRequest_IXServicePortIF_runEsProcess() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			// The Boolean type argument of BResult_1 matches runEsProcess's result type; each
			// request here pairs its method with a BResult of that method's return type.
			byps.BAsyncResultSendMethod<Boolean> outerResult = new byps.BAsyncResultSendMethod<Boolean>(asyncResult, new de.brivetor.ix.client.BResult_1());
			remoteT.runEsProcess(ci, processName, startProcess, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.runEsProcess(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(processName));
		// Arguments are joined with commas in declaration order, the same order in which execute
		// passes them.
		s.append(",").append(byps.BBuffer.paramToString(startProcess));
		s.append(")]");
		return s.toString();
	}
}
