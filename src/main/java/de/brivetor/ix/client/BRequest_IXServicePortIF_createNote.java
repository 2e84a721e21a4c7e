/*
 * Request object for createNote: it carries the session ClientInfo and an objId, and execute
 * forwards both to the IXServicePortIFAsync remote. The Note answer flows back to asyncResult
 * through a BAsyncResultSendMethod wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createNote extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	/**
	 * objId is forwarded to the remote unchanged, null included.
	 */
	protected String objId;
	
	
	public static final long serialVersionUID = 1289740092L;
	
	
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
		// Everything inside the try, including both casts, reports failures through asyncResult
		// rather than throwing, even though the signature allows Throwable.
		try {
			IXServicePortIFAsync remoteIf = (IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<Note> outerResult = 
				new byps.BAsyncResultSendMethod<Note>(asyncResult, new BResult_937420667());
			remoteIf.createNote(ci, objId, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createNote(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)objId));
		s.append(")]");
		return s.toString();
	}
}
