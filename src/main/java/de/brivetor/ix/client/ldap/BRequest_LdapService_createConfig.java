/*
 * Carries an LdapService.createConfig call, whose only argument is the ClientInfo session. The
 * stub sends it with no field set, and setSession supplies ci. execute casts the target to
 * LdapServiceAsync and forwards the call to the asynchronous createConfig, giving it asyncResult
 * wrapped in a BAsyncResultSendMethod typed for LdapConfig.
 */
package de.brivetor.ix.client.ldap;

/**
 * Request of LdapService.createConfig: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_LdapService_createConfig extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;

	public static final long serialVersionUID = 2060589937L;

	public BRequest_LdapService_createConfig() {
	}

	@Override
	public int getRemoteId() {
		return 1709005937;
	}

	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.ldap.LdapServiceAsync remoteT = (de.brivetor.ix.client.ldap.LdapServiceAsync)remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.ldap.LdapConfig> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.ldap.LdapConfig>(asyncResult, new de.brivetor.ix.client.BResult_944564842());
			remoteT.createConfig(ci, outerResult);
		} catch (Throwable e) {
			// A failed cast or an exception thrown by createConfig goes to asyncResult with a null
			// value instead of escaping execute.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[LdapService.createConfig(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(")]");
		return s.toString();
	}
}
