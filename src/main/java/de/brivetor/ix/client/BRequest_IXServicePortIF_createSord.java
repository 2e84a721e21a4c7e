/*
 * Request object for createSord: ci, parentId, maskId and editInfoZ are forwarded in that order to
 * the IXServicePortIFAsync remote. The EditInfo answer goes back to asyncResult through a
 * BAsyncResultSendMethod wrapper, and toString lists the same four values for logging.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createSord extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected String parentId;
	protected String maskId;
	protected EditInfoZ editInfoZ;
	
	
	public static final long serialVersionUID = 1289591200L;
	
	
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
			byps.BAsyncResultSendMethod<EditInfo> outerResult = 
				new byps.BAsyncResultSendMethod<EditInfo>(asyncResult, new BResult_820228328());
			// The argument order must match the remote createSord signature; parentId and maskId
			// are both Strings, so swapping them would still compile.
			remoteIf.createSord(ci, parentId, maskId, editInfoZ, outerResult);
		}
		catch(Throwable e) {
			// Synchronous failures come back as (null, e) instead of propagating.
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createSord(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)parentId));
		s.append(",").append(byps.BBuffer.paramToString((String)maskId));
		s.append(",").append(byps.BBuffer.paramToString(editInfoZ));
		s.append(")]");
		return s.toString();
	}
}
