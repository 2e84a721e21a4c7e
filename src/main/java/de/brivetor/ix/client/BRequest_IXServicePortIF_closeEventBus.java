package de.brivetor.ix.client;

/**
 * Packs one closeEventBus call: a numeric busId plus the session-supplied ci. execute forwards
 * both to IXServicePortIFAsync.closeEventBus and delivers the completion, typed only as Object,
 * through a wrapper built with BResult_19.
 */
public final class BRequest_IXServicePortIF_closeEventBus extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	/**
	 * A primitive long, so an unset busId is sent as 0, not null.
	 */
	protected long busId;

	public static final long serialVersionUID = 1579680296L;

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
			// No specific result type is declared here, so the caller learns only whether the call
			// finished or failed.
			byps.BAsyncResult<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(
					asyncResult, new de.brivetor.ix.client.BResult_19());

			remoteT.closeEventBus(ci, busId, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.closeEventBus(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(busId));
		s.append(")]");
		return s.toString();
	}

}
