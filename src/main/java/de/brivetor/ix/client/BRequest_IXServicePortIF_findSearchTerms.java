/*
 * Carries the arguments of one findSearchTerms call. Through execute it forwards them to an
 * IXServicePortIFAsync target and reports the FindResult, or any failure, to the given callback.
 * setSession replaces the clientInfo argument, so it must run before execute for the session's
 * ClientInfo to be the one passed on.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.findSearchTerms: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_findSearchTerms extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo clientInfo;
	protected de.brivetor.ix.client.FindInfo findInfo;
	/**
	 * Passed unchanged as the third argument of findSearchTerms; no range check is made here.
	 */
	protected int max;

	public static final long serialVersionUID = 785907083L;

	public BRequest_IXServicePortIF_findSearchTerms() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object sess) {
		// Throws ClassCastException if sess is not a ClientInfo; a null sess sets clientInfo to
		// null.
		this.clientInfo = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.FindResult> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.FindResult>(asyncResult, new de.brivetor.ix.client.BResult_1301335819());
			remoteT.findSearchTerms(clientInfo, findInfo, max, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findSearchTerms(");
		s.append(byps.BBuffer.paramToString(clientInfo));
		s.append(",").append(byps.BBuffer.paramToString(findInfo));
		s.append(",").append(byps.BBuffer.paramToString(max));
		s.append(")]");
		return s.toString();
	}
}
