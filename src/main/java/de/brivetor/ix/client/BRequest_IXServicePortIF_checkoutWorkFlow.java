package de.brivetor.ix.client;

/**
 * Packs one checkoutWorkFlow call with four values: flowId, typeZ, workFlowDiagramZ and lockZ. The
 * fifth, ci, comes from setSession. execute forwards all five to
 * IXServicePortIFAsync.checkoutWorkFlow and receives a WFDiagram through a send-method wrapper.
 * checkoutWorkflowTemplate uses the same result class, BResult_1663767661.
 */
public final class BRequest_IXServicePortIF_checkoutWorkFlow extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected java.lang.String flowId;
	protected WFTypeZ typeZ;
	protected WFDiagramZ workFlowDiagramZ;
	protected LockZ lockZ;

	public static final long serialVersionUID = 981594235L;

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
			// The wrapper ties the WFDiagram answer to the caller's asyncResult; execute itself
			// returns before that answer exists.
			byps.BAsyncResult<WFDiagram> outerResult = new byps.BAsyncResultSendMethod<WFDiagram>(
					asyncResult, new de.brivetor.ix.client.BResult_1663767661());

			remoteT.checkoutWorkFlow(ci, flowId, typeZ, workFlowDiagramZ, lockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutWorkFlow(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(flowId));
		s.append(",").append(byps.BBuffer.paramToString(typeZ));
		// The field is workFlowDiagramZ, but its value is printed positionally, fourth among the
		// five arguments.
		s.append(",").append(byps.BBuffer.paramToString(workFlowDiagramZ));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

}
