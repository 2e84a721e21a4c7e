/*
 * Request object for delegateWorkFlowNode: ci, a WFDelegateNodeInfo and lockZ go to the
 * IXServicePortIFAsync remote. The Object-typed answer is passed to asyncResult through a
 * BAsyncResultSendMethod wrapper built with BResult_19, as in deferWorkFlowNode.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_delegateWorkFlowNode extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected WFDelegateNodeInfo delegateNodeInfo;
	protected LockZ lockZ;
	
	
	public static final long serialVersionUID = 2095741220L;
	
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object session) {
		// ci is null until this is called, and execute forwards it as it stands.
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
			remoteIf.delegateWorkFlowNode(ci, delegateNodeInfo, lockZ, outerResult);
		}
		catch(Throwable e) {
			// Any exception thrown before the remote call returns is sent to asyncResult as (null,
			// e) rather than rethrown.
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.delegateWorkFlowNode(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(delegateNodeInfo));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}
}
