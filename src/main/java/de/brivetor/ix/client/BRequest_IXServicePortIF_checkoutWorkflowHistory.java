package de.brivetor.ix.client;

/**
 * Holds one checkoutWorkflowHistory call. Unlike the other checkout requests here, it has no lock
 * argument, only ci and a single CheckoutWorkflowHistoryParams object. execute forwards both to
 * IXServicePortIFAsync.checkoutWorkflowHistory and returns the CheckoutWorkflowHistoryResult
 * through a wrapper around asyncResult.
 */
public final class BRequest_IXServicePortIF_checkoutWorkflowHistory extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams;

	/**
	 * Java serialization compares this value, so sender and receiver must agree on it or
	 * deserialization fails.
	 */
	public static final long serialVersionUID = 1555002297L;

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
			byps.BAsyncResult<CheckoutWorkflowHistoryResult> outerResult = new byps.BAsyncResultSendMethod<CheckoutWorkflowHistoryResult>(
					asyncResult, new de.brivetor.ix.client.BResult_1754570852());

			remoteT.checkoutWorkflowHistory(ci, checkoutWorkflowHistoryParams, outerResult);

		} catch (Throwable e) {
			// The caller always gets an answer: either the later result via outerResult, or this
			// null result with the exception.
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutWorkflowHistory(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(checkoutWorkflowHistoryParams));
		s.append(")]");
		return s.toString();
	}

}
