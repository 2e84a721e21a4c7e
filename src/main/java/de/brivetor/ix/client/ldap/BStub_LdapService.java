/*
 * Client proxy for LdapService over a transport. Every call builds a new request and passes it to
 * transport.sendMethod together with the caller's BAsyncResult. The blocking forms go through the
 * asynchronous ones using a BSyncResult.
 */
package de.brivetor.ix.client.ldap;

/**
 * Client proxy for LdapService. Each method fills the request object and hands it to the transport;
 * the synchronous form waits for the answer of the asynchronous one.
 */
@SuppressWarnings("all")
public class BStub_LdapService extends byps.BStub implements LdapServiceAuth, java.io.Serializable {

	public static final long serialVersionUID = 1709005937L;

	public BStub_LdapService(byps.BTransport transport) {
		super(transport);
	}
	@Override
	public de.brivetor.ix.client.ldap.LdapConfig createConfig() throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.ldap.LdapConfig> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.ldap.LdapConfig>();
		createConfig(asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void createConfig(byps.BAsyncResult<de.brivetor.ix.client.ldap.LdapConfig> asyncResult) {
		// createConfig has no argument besides the session, so the request is sent with no field
		// set and ci is left to setSession.
		final BRequest_LdapService_createConfig req = new BRequest_LdapService_createConfig();
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public void configure(de.brivetor.ix.client.ldap.LdapConfig config) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		configure(config, asyncResult);
		// The value from getResult is ignored because configure returns nothing. The call is still
		// made so that the method waits like the other blocking forms.
		asyncResult.getResult();
	}
	@Override
	public void configure(de.brivetor.ix.client.ldap.LdapConfig config, byps.BAsyncResult<Object> asyncResult) {
		final BRequest_LdapService_configure req = new BRequest_LdapService_configure();
		req.config = config;
		transport.sendMethod(req, asyncResult);
	}
}
