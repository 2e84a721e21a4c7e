/*
 * Request object for createKey: only the session ClientInfo is sent, and the KeyInfo answer is
 * passed to asyncResult through a BAsyncResultSendMethod built with a BResult_1537059480 instance.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createKey extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	
	
	public static final long serialVersionUID = 734344371L;
	
	
	@Override
	public int getRemoteId() {
		// Each request class in this document returns this same value, so it does not tell the
		// calls apart.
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
			byps.BAsyncResultSendMethod<KeyInfo> outerResult = 
				new byps.BAsyncResultSendMethod<KeyInfo>(asyncResult, new BResult_1537059480());
			remoteIf.createKey(ci, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createKey(");
		s.append(byps.BBuffer.paramToString(ci));
		// The output has the form "[IXServicePortIF.createKey(" plus the formatted ci plus ")]".
		s.append(")]");
		return s.toString();
	}
}
