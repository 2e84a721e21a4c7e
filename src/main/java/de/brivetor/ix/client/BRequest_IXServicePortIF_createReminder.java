/*
 * Request object for createReminder: it sends the session ClientInfo and objId to the
 * IXServicePortIFAsync remote. The Reminder answer is passed on to asyncResult through a
 * BAsyncResultSendMethod wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createReminder extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected String objId;
	
	
	/**
	 * Fixed version for Java serialization; changing it makes previously serialized instances fail
	 * to deserialize.
	 */
	public static final long serialVersionUID = 1943697476L;
	
	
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
			byps.BAsyncResultSendMethod<Reminder> outerResult = 
				new byps.BAsyncResultSendMethod<Reminder>(asyncResult, new BResult_256674679());
			remoteIf.createReminder(ci, objId, outerResult);
		}
		catch(Throwable e) {
			// A wrong remote type, or any exception thrown by the call, ends up here and is
			// reported as (null, e).
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createReminder(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)objId));
		s.append(")]");
		return s.toString();
	}
}
