/*
 * Packages one createEventBusListener call as a request object: the session hook stores the
 * ClientInfo, and execute forwards ci, subsId and eventListener to an IXServicePortIFAsync remote.
 * The Long answer returns to asyncResult through a BAsyncResultSendMethod wrapper, and toString
 * renders the call for logs.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createEventBusListener extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected long subsId;
	protected EventListener eventListener;
	
	
	public static final long serialVersionUID = 563568172L;
	
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object session) {
		// The session is cast without a check, so any object other than a ClientInfo throws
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
			byps.BAsyncResultSendMethod<Long> outerResult = 
				new byps.BAsyncResultSendMethod<Long>(asyncResult, new BResult_6());
			remoteIf.createEventBusListener(ci, subsId, eventListener, outerResult);
		}
		catch(Throwable e) {
			// Synchronous failures, such as a remote of the wrong type, reach the caller as an
			// error result with a null value instead of being thrown.
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createEventBusListener(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((Long)subsId));
		s.append(",").append(byps.BBuffer.paramToString(eventListener));
		s.append(")]");
		return s.toString();
	}
}
