/*
 * Request object for createRsaKeys: only the session ClientInfo is sent. The String[] answer
 * returns to asyncResult through a BAsyncResultSendMethod wrapper built with a BResult_1888107655
 * instance.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createRsaKeys extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	
	
	public static final long serialVersionUID = 518307262L;
	
	
	@Override
	public int getRemoteId() {
		// Each request class in this document returns this same value, so it does not distinguish
		// this call from the others.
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
			byps.BAsyncResultSendMethod<String[]> outerResult = 
				new byps.BAsyncResultSendMethod<String[]>(asyncResult, new BResult_1888107655());
			remoteIf.createRsaKeys(ci, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createRsaKeys(");
		s.append(byps.BBuffer.paramToString(ci));
		// Only ci is listed because it is the call's sole argument.
		s.append(")]");
		return s.toString();
	}
}
