/*
 * Request object for createNote2, which is like createNote with noteType and templId added. ci,
 * objId, noteType and templId go to the IXServicePortIFAsync remote in that order. The Note answer
 * returns through a BAsyncResultSendMethod wrapper built with the same BResult_937420667 type that
 * createNote uses.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createNote2 extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected String objId;
	protected int noteType;
	protected String templId;
	
	
	public static final long serialVersionUID = 1327237138L;
	
	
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
			byps.BAsyncResultSendMethod<Note> outerResult = 
				new byps.BAsyncResultSendMethod<Note>(asyncResult, new BResult_937420667());
			remoteIf.createNote2(ci, objId, noteType, templId, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createNote2(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)objId));
		// The int is boxed so it can be formatted like the other parameters; a noteType of 3 is
		// passed on as Integer 3.
		s.append(",").append(byps.BBuffer.paramToString((Integer)noteType));
		s.append(",").append(byps.BBuffer.paramToString((String)templId));
		s.append(")]");
		return s.toString();
	}
}
