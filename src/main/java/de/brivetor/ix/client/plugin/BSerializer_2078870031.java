package de.brivetor.ix.client.plugin;

import byps.BException;

/**
 * Serializer creates instances of class de.brivetor.ix.client.plugin.BStub_PluginService for remote method calls of interface PluginService.
 */
public class BSerializer_2078870031 extends byps.BSerializer_16 {

    public final static byps.BSerializer instance = new BSerializer_2078870031();

    public BSerializer_2078870031() {
        // Same id that every BRequest_PluginService class returns from getRemoteId.
        super(2078870031);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        // Creates a new stub on each call.
        return new BStub_PluginService(transport);
    }

}
