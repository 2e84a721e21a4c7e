package de.brivetor.ix.client;

/**
 * Holds a collectMapDomains call whose only argument is ci, filled by setSession. execute asks
 * IXServicePortIFAsync.collectMapDomains for a MapDomain array and routes it back through a
 * wrapper around asyncResult built with BResult_1963952629.
 */
public final class BRequest_IXServicePortIF_collectMapDomains extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;

	public static final long serialVersionUID = 1590880889L;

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
			byps.BAsyncResult<MapDomain[]> outerResult = new byps.BAsyncResultSendMethod<MapDomain[]>(
					asyncResult, new de.brivetor.ix.client.BResult_1963952629());

			remoteT.collectMapDomains(ci, outerResult);

		} catch (Throwable e) {
			// Errors are reported instead of being thrown, even though execute declares throws
			// Throwable.
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.collectMapDomains(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(")]");
		return s.toString();
	}

}
