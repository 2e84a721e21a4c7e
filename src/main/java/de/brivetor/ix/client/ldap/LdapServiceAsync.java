package de.brivetor.ix.client.ldap;

/**
 * LdapService with an asynchronous form of each method: the result goes to the given BAsyncResult.
 */
@SuppressWarnings("all")
public interface LdapServiceAsync extends byps.BRemote, de.brivetor.ix.client.ldap.LdapService {
	public de.brivetor.ix.client.ldap.LdapConfig createConfig(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException;
	/**
	 * Each method is paired with a form that reports its value or error to the given BAsyncResult
	 * instead of returning or throwing.
	 */
	public void createConfig(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.ldap.LdapConfig> asyncResult);
	public void configure(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ldap.LdapConfig config) throws byps.RemoteException;
	public void configure(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ldap.LdapConfig config, byps.BAsyncResult<Object> asyncResult);
}
