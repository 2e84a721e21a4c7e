/*
 * Request object for createUser: the session ClientInfo and rightsAsUserId are forwarded to the
 * IXServicePortIFAsync remote. The UserInfo answer reaches asyncResult through a
 * BAsyncResultSendMethod wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createUser extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected String rightsAsUserId;
	
	
	public static final long serialVersionUID = 1289528163L;
	
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object session) {
		ci = (ClientInfo)session;
	}

	
	/* Execute method. 
	* @see byps.BMethodRequest#execute(byps.BRemote, byps.BAsyncResult)
	*/
	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync remoteIf = (IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<UserInfo> outerResult = 
				new byps.BAsyncResultSendMethod<UserInfo>(asyncResult, new BResult_1485735592());
			// ci is the value last stored by setSession, or null if setSession was never called.
			remoteIf.createUser(ci, rightsAsUserId, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createUser(");
		s.append(byps.BBuffer.paramToString(ci));
		// Each argument after ci is preceded by a comma, so the formatted result reads like
		// "[IXServicePortIF.createUser(ci,rightsAsUserId)]".
		s.append(",").append(byps.BBuffer.paramToString((String)rightsAsUserId));
		s.append(")]");
		return s.toString();
	}
}
