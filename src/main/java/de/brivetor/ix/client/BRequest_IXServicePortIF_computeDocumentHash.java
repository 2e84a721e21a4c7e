/*
 * Wraps one computeDocumentHash call carrying ci and a ComputeDocumentHashInfo. After setSession
 * fills ci, execute casts the remote to IXServicePortIFAsync and forwards both fields. The
 * ComputeDocumentHashResult returns through BResult_847213937 to asyncResult, and toString prints
 * the two arguments.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.computeDocumentHash: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_computeDocumentHash extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	/**
	 * Passed to the remote unchanged; null is not checked here.
	 */
	protected de.brivetor.ix.client.ComputeDocumentHashInfo computeInfo;

	public static final long serialVersionUID = 44526166L;

	public BRequest_IXServicePortIF_computeDocumentHash() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Casts the session and stores it as ci; any other type throws ClassCastException.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.ComputeDocumentHashResult> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.ComputeDocumentHashResult>(asyncResult, new de.brivetor.ix.client.BResult_847213937());
			remoteT.computeDocumentHash(ci, computeInfo, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.computeDocumentHash(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(computeInfo));
		s.append(")]");
		return s.toString();
	}
}
