package de.brivetor.ix.client;

/**
 * Holds a cleanupStop call that takes no argument besides ci, supplied through setSession. execute
 * forwards it to IXServicePortIFAsync.cleanupStop and returns the Boolean answer through a
 * BResult_1-based wrapper, the same pattern cleanupStart uses.
 */
public final class BRequest_IXServicePortIF_cleanupStop extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;

	public static final long serialVersionUID = 689578544L;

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
			// The Boolean type and BResult_1 match cleanupStart, so both answers are delivered the
			// same way.
			byps.BAsyncResult<Boolean> outerResult = new byps.BAsyncResultSendMethod<Boolean>(
					asyncResult, new de.brivetor.ix.client.BResult_1());

			remoteT.cleanupStop(ci, outerResult);

		} catch (Throwable e) {
			// A failure before or during the call reaches asyncResult as (null, exception).
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.cleanupStop(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(")]");
		return s.toString();
	}

}
