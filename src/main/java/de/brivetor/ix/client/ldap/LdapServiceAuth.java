package de.brivetor.ix.client.ldap;

/**
 * Client view of LdapService: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface LdapServiceAuth extends byps.BRemote {
	/**
	 * Mirrors LdapService without ci. BStub_LdapService implements this interface and leaves ci to
	 * setSession.
	 */
	public de.brivetor.ix.client.ldap.LdapConfig createConfig() throws byps.RemoteException;
	public void createConfig(byps.BAsyncResult<de.brivetor.ix.client.ldap.LdapConfig> asyncResult);
	public void configure(de.brivetor.ix.client.ldap.LdapConfig config) throws byps.RemoteException;
	public void configure(de.brivetor.ix.client.ldap.LdapConfig config, byps.BAsyncResult<Object> asyncResult);
}
