package de.brivetor.ix.client.ldap;

import byps.BException;

/**
 * Serializer creates instances of class de.brivetor.ix.client.ldap.BStub_LdapService for remote method calls of interface LdapService.
 */
public class BSerializer_1709005937 extends byps.BSerializer_16 {

    /**
     * One shared instance; the id it carries is fixed by the constructor.
     */
    public final static byps.BSerializer instance = new BSerializer_1709005937();

    public BSerializer_1709005937() {
        // This id must equal getRemoteId of the LdapService requests.
        super(1709005937);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        // Each call makes a new stub bound to the given transport.
        return new BStub_LdapService(transport);
    }

}
