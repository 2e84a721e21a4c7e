/*
 * Carries an LdapService.configure call: the stub sets config and setSession sets ci. execute
 * casts the target to LdapServiceAsync and calls its asynchronous configure with both fields.
 * getRemoteId returns the id that BSerializer_1709005937 uses, which is also the id the
 * createConfig request returns.
 */
package de.brivetor.ix.client.ldap;

/**
 * Request of LdapService.configure: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_LdapService_configure extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.ldap.LdapConfig config;

	public static final long serialVersionUID = 1889131443L;

	public BRequest_LdapService_configure() {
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
			// The wrapper here is typed Object and built with BResult_19. The createConfig
			// request, whose call returns an LdapConfig, uses BResult_944564842 instead.
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			remoteT.configure(ci, config, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[LdapService.configure(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(config));
		s.append(")]");
		return s.toString();
	}
}
