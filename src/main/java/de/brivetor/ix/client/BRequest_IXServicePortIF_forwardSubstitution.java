/*
 * Packs the three arguments of forwardSubstitution so they can be sent as one object. execute
 * hands them to an IXServicePortIFAsync target and routes its String result or error back to the
 * caller's callback. The ci argument is the slot that setSession overwrites.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.forwardSubstitution: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_forwardSubstitution extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.subs.ForwardSubstitutionInfo forwardSubstitutionInfo;
	protected de.brivetor.ix.client.LockZ unlockZ;

	public static final long serialVersionUID = 162120340L;

	public BRequest_IXServicePortIF_forwardSubstitution() {
	}

	@Override
	public int getRemoteId() {
		// Every request class in this document returns this same fixed id.
		return 1795705954;
	}

	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<java.lang.String> outerResult = new byps.BAsyncResultSendMethod<java.lang.String>(asyncResult, new de.brivetor.ix.client.BResult_10());
			// If this call throws synchronously, or the cast above fails because remote is not an
			// IXServicePortIFAsync, the catch reports a null result together with that error.
			remoteT.forwardSubstitution(ci, forwardSubstitutionInfo, unlockZ, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.forwardSubstitution(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(forwardSubstitutionInfo));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
}
