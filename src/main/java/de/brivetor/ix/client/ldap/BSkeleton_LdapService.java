/*
 * Default server-side LdapService in which each call's asynchronous form runs the blocking form
 * and reports its result or exception to the BAsyncResult. Overriding just createConfig(ci) or
 * configure(ci, config) is enough, because the asynchronous forms dispatch to the override.
 */
package de.brivetor.ix.client.ldap;

/**
 * Server side base of LdapService: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_LdapService extends byps.BSkeleton implements LdapServiceAsync {

	public static final long serialVersionUID = 1709005937L;

	@Override
	public de.brivetor.ix.client.ldap.LdapConfig createConfig(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void createConfig(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.ldap.LdapConfig> asyncResult) {
		try {
			// If createConfig is not overridden, it throws here and the catch below reports the
			// error.
			de.brivetor.ix.client.ldap.LdapConfig ret = createConfig(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public void configure(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ldap.LdapConfig config) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void configure(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ldap.LdapConfig config, byps.BAsyncResult<Object> asyncResult) {
		try {
			configure(ci, config);
			// configure has no result, so success is signalled with both arguments null.
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
