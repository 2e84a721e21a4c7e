package de.brivetor.ix.client.feed;

import byps.BException;

/**
 * Serializer creates instances of generated class de.brivetor.ix.client.feed.BStub_FeedNotification and other classes that are required for remote method calls of interface FeedNotification.
 */
public class BSerializer_320199695 extends byps.BSerializer_16 {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_320199695();

    /**
     * Constructor
     */
    public BSerializer_320199695() { 
        // The id passed to the base class must match the peer's id for this notification
        // interface.
        super(320199695);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        // A new stub is created for each transport given.
        return new BStub_FeedNotification(transport);
    }

}
