package de.brivetor.ix.client;

/**
 * Holds a cleanupState call that takes no argument besides ci, which is filled by setSession.
 * execute asks IXServicePortIFAsync.cleanupState for a JobState and routes it back to asyncResult
 * through a wrapper built with BResult_1436376940.
 */
public final class BRequest_IXServicePortIF_cleanupState extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;

	public static final long serialVersionUID = 97888387L;

	@Override
	public int getRemoteId() {
		// Returns the same remote id as every other request class in this document.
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
			byps.BAsyncResult<JobState> outerResult = new byps.BAsyncResultSendMethod<JobState>(
					asyncResult, new de.brivetor.ix.client.BResult_1436376940());

			remoteT.cleanupState(ci, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.cleanupState(");
		s.append(byps.BBuffer.paramToString(ci));
		// With ci as the only argument, the text ends right after it, with no comma.
		s.append(")]");
		return s.toString();
	}

}
