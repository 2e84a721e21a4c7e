/*
 * Holds one checkoutUserProfile call: a UserProfile argument, lockZ and ci. setSession supplies ci
 * before execute runs. execute forwards the three values to
 * IXServicePortIFAsync.checkoutUserProfile, whose UserProfile answer reaches the caller's
 * asyncResult through a send-method wrapper.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_checkoutUserProfile extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected UserProfile userProfile;
	protected LockZ lockZ;

	public static final long serialVersionUID = 1452265150L;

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
			byps.BAsyncResult<UserProfile> outerResult = new byps.BAsyncResultSendMethod<UserProfile>(
					asyncResult, new de.brivetor.ix.client.BResult_1401065069());

			// Nothing is returned here; the profile or the failure arrives later through
			// outerResult.
			remoteT.checkoutUserProfile(ci, userProfile, lockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		// Produces text of the form "[IXServicePortIF.checkoutUserProfile(ci,userProfile,lockZ)]",
		// with each argument formatted by paramToString.
		s.append("[IXServicePortIF.checkoutUserProfile(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(userProfile));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

}
