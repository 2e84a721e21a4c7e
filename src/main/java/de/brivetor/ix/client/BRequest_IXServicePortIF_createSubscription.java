/*
 * Request object for createSubscription: the session ClientInfo and watchGuid are sent to the
 * IXServicePortIFAsync remote. The Subscription answer is handed to asyncResult through a
 * BAsyncResultSendMethod wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createSubscription extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	/**
	 * watchGuid is forwarded to the remote unchanged.
	 */
	protected String watchGuid;
	
	
	public static final long serialVersionUID = 1409951761L;
	
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object session) {
		// The session object is cast, not checked, so anything other than a ClientInfo throws
		// ClassCastException here.
		ci = (ClientInfo)session;
	}

	
	/* Execute method. 
	* @see byps.BMethodRequest#execute(byps.BRemote, byps.BAsyncResult)
	*/
	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync remoteIf = (IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<Subscription> outerResult = 
				new byps.BAsyncResultSendMethod<Subscription>(asyncResult, new BResult_323351719());
			remoteIf.createSubscription(ci, watchGuid, outerResult);
		}
		catch(Throwable e) {
			// Errors thrown before the remote call returns are reported as (null, e).
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createSubscription(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)watchGuid));
		s.append(")]");
		return s.toString();
	}
}
