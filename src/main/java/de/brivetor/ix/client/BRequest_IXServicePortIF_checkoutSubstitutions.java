/*
 * Wraps one checkoutSubstitutions call: ci from the session, a CheckoutSubstitutionsInfo, a
 * SubstitutionZ and a LockZ named lockZ. execute passes them in this order to an
 * IXServicePortIFAsync remote, and a SubstitutionsResult comes back through BResult_954316611.
 * toString shows the four values.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.checkoutSubstitutions: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_checkoutSubstitutions extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.subs.CheckoutSubstitutionsInfo checkoutSubstitutionsInfo;
	protected de.brivetor.ix.client.subs.SubstitutionZ substitutionZ;
	/**
	 * This field is named lockZ, where checkinSubstitutions has unlockZ; it is forwarded
	 * unchanged.
	 */
	protected de.brivetor.ix.client.LockZ lockZ;

	public static final long serialVersionUID = 880264710L;

	public BRequest_IXServicePortIF_checkoutSubstitutions() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Overwrites ci with the session object; a session that is not a ClientInfo makes the cast
	 * throw.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			// Uses the same result wrapper as checkinSubstitutions.
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.subs.SubstitutionsResult> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.subs.SubstitutionsResult>(asyncResult, new de.brivetor.ix.client.BResult_954316611());
			remoteT.checkoutSubstitutions(ci, checkoutSubstitutionsInfo, substitutionZ, lockZ, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutSubstitutions(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(checkoutSubstitutionsInfo));
		s.append(",").append(byps.BBuffer.paramToString(substitutionZ));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}
}
