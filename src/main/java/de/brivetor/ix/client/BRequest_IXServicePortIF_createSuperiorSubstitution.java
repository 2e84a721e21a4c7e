/*
 * Wraps one createSuperiorSubstitution call carrying ci and a CreateSuperiorSubstitutionInfo.
 * execute casts the remote to IXServicePortIFAsync, forwards both fields and receives a String
 * through BResult_10. toString prints the two arguments.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.createSuperiorSubstitution: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_createSuperiorSubstitution extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.subs.CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo;

	public static final long serialVersionUID = 1699616032L;

	public BRequest_IXServicePortIF_createSuperiorSubstitution() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Stores the session as ci after a cast to ClientInfo, which throws for any other type.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			// The reply is a String, whereas the activate, deactivate and delete substitution
			// requests return Boolean.
			byps.BAsyncResultSendMethod<java.lang.String> outerResult = new byps.BAsyncResultSendMethod<java.lang.String>(asyncResult, new de.brivetor.ix.client.BResult_10());
			remoteT.createSuperiorSubstitution(ci, createSuperiorSubstitutionInfo, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createSuperiorSubstitution(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(createSuperiorSubstitutionInfo));
		s.append(")]");
		return s.toString();
	}
}
