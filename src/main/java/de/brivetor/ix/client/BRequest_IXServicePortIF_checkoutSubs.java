/*
 * Carries one asynchronous checkoutSubs call through byps. The fields hold the arguments,
 * setSession fills ci from the session, and execute forwards ci, userId and lockZ to
 * IXServicePortIFAsync.checkoutSubs with a wrapper that later receives the SubsInfo array.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_checkoutSubs extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected java.lang.String userId;
	protected LockZ lockZ;

	public static final long serialVersionUID = 1879923919L;

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object session) {
		// The session must be a ClientInfo, or this cast throws ClassCastException; any ci already
		// stored is overwritten.
		ci = (ClientInfo) session;
	}

	@Override
	public void execute(byps.BRemote remote,
			byps.BAsyncResult<Object> asyncResult) throws java.lang.Throwable {

		try {

			final IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
			byps.BAsyncResult<SubsInfo[]> outerResult = new byps.BAsyncResultSendMethod<SubsInfo[]>(
					asyncResult, new de.brivetor.ix.client.BResult_105830886());

			remoteT.checkoutSubs(ci, userId, lockZ, outerResult);

		} catch (Throwable e) {
			// A failed cast or remote call goes to asyncResult with a null result instead of
			// propagating out of execute.
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutSubs(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(userId));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

}
