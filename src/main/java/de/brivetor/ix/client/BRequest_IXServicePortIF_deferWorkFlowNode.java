/*
 * Request object for deferWorkFlowNode: ci, flowId, nodeId, userDelayDateIso and lockZ are
 * forwarded in that order to the IXServicePortIFAsync remote. The answer is typed Object, and the
 * wrapper is built with a BResult_19 instance, the same pairing that delegateWorkFlowNode uses.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_deferWorkFlowNode extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected String flowId;
	protected int nodeId;
	/**
	 * The delay date travels as a String; this class passes it on unchanged and does not parse it.
	 */
	protected String userDelayDateIso;
	protected LockZ lockZ;
	
	
	public static final long serialVersionUID = 77680797L;
	
	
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
			byps.BAsyncResultSendMethod<Object> outerResult = 
				new byps.BAsyncResultSendMethod<Object>(asyncResult, new BResult_19());
			remoteIf.deferWorkFlowNode(ci, flowId, nodeId, userDelayDateIso, lockZ, outerResult);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deferWorkFlowNode(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)flowId));
		// nodeId is boxed to Integer for formatting.
		s.append(",").append(byps.BBuffer.paramToString((Integer)nodeId));
		s.append(",").append(byps.BBuffer.paramToString((String)userDelayDateIso));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}
}
