package de.brivetor.ix.client.feed;

import byps.BException;

/**
 * Serializer creates instances of generated class de.brivetor.ix.client.feed.BStub_FeedService and other classes that are required for remote method calls of interface FeedService.
 */
public class BSerializer_1670701039 extends byps.BSerializer_16 {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_1670701039();

    /**
     * Constructor
     */
    public BSerializer_1670701039() { 
        // The id passed to the base class must match the id the peer uses for this remote
        // interface, or stubs cannot be resolved.
        super(1670701039);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        // Each call returns a new stub bound to the given transport, so calls made through it
        // travel over that transport.
        return new BStub_FeedService(transport);
    }

}
