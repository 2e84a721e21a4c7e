/*
 * Request object for createNoteTemplate: the session ClientInfo and a userId are forwarded to the
 * IXServicePortIFAsync remote. The NoteTemplate answer is handed to asyncResult through a
 * BAsyncResultSendMethod wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createNoteTemplate extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected String userId;
	
	
	public static final long serialVersionUID = 1517964638L;
	
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object session) {
		// setSession has to run before execute, because otherwise ci is still null when it is
		// forwarded.
		ci = (ClientInfo)session;
	}

	
	/* Execute method. 
	* @see byps.BMethodRequest#execute(byps.BRemote, byps.BAsyncResult)
	*/
	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync remoteIf = (IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<NoteTemplate> outerResult = 
				new byps.BAsyncResultSendMethod<NoteTemplate>(asyncResult, new BResult_1995912373());
			remoteIf.createNoteTemplate(ci, userId, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// toString only formats the arguments and has no effect on the call; each part is
		// formatted by paramToString and separated by commas.
		s.append("[IXServicePortIF.createNoteTemplate(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)userId));
		s.append(")]");
		return s.toString();
	}
}
