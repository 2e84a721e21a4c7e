/*
 * Packs the arguments of one checkoutTranslateTerms call: the termIds array, lockZ and the
 * session-supplied ci. execute hands them to IXServicePortIFAsync.checkoutTranslateTerms and
 * routes the TranslateTerm array back through a wrapper around asyncResult.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_checkoutTranslateTerms extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected java.lang.String[] termIds;
	protected LockZ lockZ;

	public static final long serialVersionUID = 1899181963L;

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
			// The remote reports to this BAsyncResultSendMethod, built from asyncResult and a
			// BResult_1088095067 instance, not to asyncResult directly.
			byps.BAsyncResult<TranslateTerm[]> outerResult = new byps.BAsyncResultSendMethod<TranslateTerm[]>(
					asyncResult, new de.brivetor.ix.client.BResult_1088095067());

			remoteT.checkoutTranslateTerms(ci, termIds, lockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutTranslateTerms(");
		s.append(byps.BBuffer.paramToString(ci));
		// The whole termIds array goes to paramToString as one value, so byps decides how it is
		// rendered.
		s.append(",").append(byps.BBuffer.paramToString(termIds));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

}
