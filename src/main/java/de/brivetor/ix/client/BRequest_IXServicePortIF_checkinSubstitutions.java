/*
 * Wraps one checkinSubstitutions call with four arguments: the ClientInfo from the session, a
 * CheckinSubstitutionsInfo, a SubstitutionZ and an unlock LockZ. execute casts the remote to
 * IXServicePortIFAsync, passes the fields in declaration order and returns a SubstitutionsResult
 * through BResult_954316611. toString prints the same four values.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.checkinSubstitutions: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_checkinSubstitutions extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.subs.CheckinSubstitutionsInfo checkinSubstitutionsInfo;
	/**
	 * Forwarded unchanged; this class inspects neither this field nor unlockZ.
	 */
	protected de.brivetor.ix.client.subs.SubstitutionZ substitutionZ;
	protected de.brivetor.ix.client.LockZ unlockZ;

	public static final long serialVersionUID = 1361363937L;

	public BRequest_IXServicePortIF_checkinSubstitutions() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * The session object becomes ci, overwriting any earlier value; a session that is not a
	 * ClientInfo throws ClassCastException.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			// Shares its result wrapper with checkoutSubstitutions.
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.subs.SubstitutionsResult> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.subs.SubstitutionsResult>(asyncResult, new de.brivetor.ix.client.BResult_954316611());
			remoteT.checkinSubstitutions(ci, checkinSubstitutionsInfo, substitutionZ, unlockZ, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinSubstitutions(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(checkinSubstitutionsInfo));
		s.append(",").append(byps.BBuffer.paramToString(substitutionZ));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
}
