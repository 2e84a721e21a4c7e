/*
 * Request object for createEventBusSubscriber, whose only argument is the session's ClientInfo.
 * Execute hands it to the IXServicePortIFAsync remote and routes the Long answer to asyncResult
 * through a BAsyncResultSendMethod wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createEventBusSubscriber extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	
	
	public static final long serialVersionUID = 1671043104L;
	
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object session) {
		// ci stays null until this runs, and execute forwards whatever ci holds at that time.
		ci = (ClientInfo)session;
	}

	
	/* Execute method. 
	* @see byps.BMethodRequest#execute(byps.BRemote, byps.BAsyncResult)
	*/
	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync remoteIf = (IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<Long> outerResult = 
				new byps.BAsyncResultSendMethod<Long>(asyncResult, new BResult_6());
			remoteIf.createEventBusSubscriber(ci, outerResult);
		}
		catch(Throwable e) {
			// Errors thrown before the remote call returns are delivered to asyncResult as (null,
			// e).
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createEventBusSubscriber(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(")]");
		return s.toString();
	}
}
