/*
 * Carries one checkoutWorkflowTemplate call. Two string identifiers, flowId and versionId, are
 * sent with wfZ, lockZ and ci, which setSession fills. execute passes the five values to
 * IXServicePortIFAsync.checkoutWorkflowTemplate. The WFDiagram answer goes through the same
 * BResult_1663767661 wrapper class as checkoutWorkFlow.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_checkoutWorkflowTemplate extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected java.lang.String flowId;
	/**
	 * flowId and versionId share a type, so swapping them compiles and fails only at run time.
	 */
	protected java.lang.String versionId;
	protected WFDiagramZ wfZ;
	protected LockZ lockZ;

	public static final long serialVersionUID = 968696309L;

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object session) {
		ci = (ClientInfo) session;
	}

	@Override
	public void execute(byps.BRemote remote,
			byps.BAsyncResult<Object> asyncResult) throws java.lang.Throwable {

		try {

			final IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
			byps.BAsyncResult<WFDiagram> outerResult = new byps.BAsyncResultSendMethod<WFDiagram>(
					asyncResult, new de.brivetor.ix.client.BResult_1663767661());

			// Any exception thrown synchronously by this call is caught below; later failures come
			// back through outerResult.
			remoteT.checkoutWorkflowTemplate(ci, flowId, versionId, wfZ, lockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutWorkflowTemplate(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(flowId));
		s.append(",").append(byps.BBuffer.paramToString(versionId));
		s.append(",").append(byps.BBuffer.paramToString(wfZ));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

}
