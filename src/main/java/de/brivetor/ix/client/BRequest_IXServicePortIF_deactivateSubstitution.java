/*
 * Wraps one deactivateSubstitution call: the session's ClientInfo held in clientInfo, a
 * substitution GUID and an unlock LockZ. execute forwards the three to an IXServicePortIFAsync
 * remote with a Boolean callback built on BResult_1, mirroring activateSubstitution. toString
 * prints the three arguments.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.deactivateSubstitution: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_deactivateSubstitution extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Named clientInfo, not ci, yet setSession fills it just as it fills the ci field of the other
	 * requests.
	 */
	protected de.brivetor.ix.client.ClientInfo clientInfo;
	protected java.lang.String substitutionGuid;
	protected de.brivetor.ix.client.LockZ unlockZ;

	public static final long serialVersionUID = 1025611063L;

	public BRequest_IXServicePortIF_deactivateSubstitution() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * The cast fails with ClassCastException when sess is not a ClientInfo.
	 */
	@Override
	public void setSession(Object sess) {
		this.clientInfo = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<Boolean> outerResult = new byps.BAsyncResultSendMethod<Boolean>(asyncResult, new de.brivetor.ix.client.BResult_1());
			remoteT.deactivateSubstitution(clientInfo, substitutionGuid, unlockZ, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deactivateSubstitution(");
		s.append(byps.BBuffer.paramToString(clientInfo));
		s.append(",").append(byps.BBuffer.paramToString(substitutionGuid));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
}
