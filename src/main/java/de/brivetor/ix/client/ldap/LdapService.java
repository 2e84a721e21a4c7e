package de.brivetor.ix.client.ldap;

/**
 * Remote interface of the LdapService service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface LdapService extends byps.Remote {
	/**
	 * ci is the session object. Clients call the LdapServiceAuth form, which has no ci.
	 */
	public de.brivetor.ix.client.ldap.LdapConfig createConfig(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException;
	public void configure(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ldap.LdapConfig config) throws byps.RemoteException;
}
