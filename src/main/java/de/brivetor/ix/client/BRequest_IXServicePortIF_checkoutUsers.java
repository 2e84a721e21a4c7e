package de.brivetor.ix.client;

/**
 * Holds the four arguments of one checkoutUsers call: the ids array, checkoutUsersZ, lockZ and ci,
 * which setSession fills from the session. execute casts the remote to IXServicePortIFAsync and
 * calls checkoutUsers. The UserInfo array comes back through a wrapper around asyncResult.
 */
public final class BRequest_IXServicePortIF_checkoutUsers extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	protected java.lang.String[] ids;
	protected CheckoutUsersZ checkoutUsersZ;
	protected LockZ lockZ;

	public static final long serialVersionUID = 1850110228L;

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

			// If remote does not implement IXServicePortIFAsync, the ClassCastException is caught
			// below and reported through asyncResult.
			final IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
			byps.BAsyncResult<UserInfo[]> outerResult = new byps.BAsyncResultSendMethod<UserInfo[]>(
					asyncResult, new de.brivetor.ix.client.BResult_1132956238());

			// The arguments are passed in the order the fields are declared; toString lists them
			// in the same order.
			remoteT.checkoutUsers(ci, ids, checkoutUsersZ, lockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutUsers(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(ids));
		s.append(",").append(byps.BBuffer.paramToString(checkoutUsersZ));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

}
