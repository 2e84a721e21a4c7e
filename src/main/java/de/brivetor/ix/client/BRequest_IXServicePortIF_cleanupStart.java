package de.brivetor.ix.client;

/**
 * Packs one cleanupStart call: a DeleteOptions argument plus the session-supplied ci. execute
 * forwards them to IXServicePortIFAsync.cleanupStart and reports the Boolean answer through a
 * send-method wrapper built with BResult_1, the same result class that cleanupStop uses.
 */
public final class BRequest_IXServicePortIF_cleanupStart extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected DeleteOptions deleteOptions;

	public static final long serialVersionUID = 97888340L;

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object session) {
		// setSession is the only place ci is assigned, so it must run before execute for ci to be
		// non-null.
		ci = (ClientInfo) session;
	}

	@Override
	public void execute(byps.BRemote remote,
			byps.BAsyncResult<Object> asyncResult) throws java.lang.Throwable {

		try {

			final IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
			byps.BAsyncResult<Boolean> outerResult = new byps.BAsyncResultSendMethod<Boolean>(
					asyncResult, new de.brivetor.ix.client.BResult_1());

			remoteT.cleanupStart(ci, deleteOptions, outerResult);

		} catch (Throwable e) {
			// Exceptions are reported with a null result, so a Boolean answer is absent on
			// failure.
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.cleanupStart(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(deleteOptions));
		s.append(")]");
		return s.toString();
	}

}
