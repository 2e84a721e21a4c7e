package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.ldap.LdapConfig;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_944564842 extends BMethodResult<LdapConfig> {
}
