/*
 * Request object for createWFNode: ci and the two int values nodeId and nodeTypeC go to the
 * IXServicePortIFAsync remote. The WFNode answer returns to asyncResult through a
 * BAsyncResultSendMethod wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createWFNode extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	/**
	 * Primitive int fields default to 0, so an unset nodeId or nodeTypeC is sent as 0 rather than
	 * null.
	 */
	protected int nodeId;
	protected int nodeTypeC;
	
	
	public static final long serialVersionUID = 2023998883L;
	
	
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
			byps.BAsyncResultSendMethod<WFNode> outerResult = 
				new byps.BAsyncResultSendMethod<WFNode>(asyncResult, new BResult_2015686193());
			remoteIf.createWFNode(ci, nodeId, nodeTypeC, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createWFNode(");
		s.append(byps.BBuffer.paramToString(ci));
		// Boxing lets the ints be formatted as objects; for example, a nodeId of 12 becomes
		// Integer 12 before formatting.
		s.append(",").append(byps.BBuffer.paramToString((Integer)nodeId));
		s.append(",").append(byps.BBuffer.paramToString((Integer)nodeTypeC));
		s.append(")]");
		return s.toString();
	}
}
