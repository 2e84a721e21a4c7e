/*
 * Stores objId and startWorkflowInfo with a ClientInfo for startWorkFlow2. execute forwards them
 * to an IXServicePortIFAsync target and returns its Integer result, or the failure, through the
 * callback built from BResult_5.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.startWorkFlow2: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_startWorkFlow2 extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected java.lang.String objId;
	protected de.brivetor.ix.client.StartWorkflowInfo startWorkflowInfo;

	/**
	 * Fixed serial version for Java serialization, declared because the class implements
	 * Serializable.
	 */
	public static final long serialVersionUID = 2042378073L;

	public BRequest_IXServicePortIF_startWorkFlow2() {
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
			byps.BAsyncResultSendMethod<Integer> outerResult = new byps.BAsyncResultSendMethod<Integer>(asyncResult, new de.brivetor.ix.client.BResult_5());
			// Called with the three stored fields and the wrapping callback; nothing is returned
			// here, and the outcome arrives through outerResult.
			remoteT.startWorkFlow2(ci, objId, startWorkflowInfo, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.startWorkFlow2(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(objId));
		s.append(",").append(byps.BBuffer.paramToString(startWorkflowInfo));
		s.append(")]");
		return s.toString();
	}
}
