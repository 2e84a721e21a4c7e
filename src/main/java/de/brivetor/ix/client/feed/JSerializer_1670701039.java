/*
 * Registers type id 1670701039 for the FeedService remote interface. internalCreate returns a
 * BStub_FeedService on the given transport, through which calls on the returned BRemote are
 * carried.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1670701039 extends byps.JSerializer_16 {

	public final static byps.BSerializer instance = new JSerializer_1670701039();

	public JSerializer_1670701039(int typeId) {
		super(typeId);
	}

	public JSerializer_1670701039() {
		super(1670701039);
	}

	@Override
	public byps.BRemote internalCreate(byps.BTransport _transport) throws byps.BException {
		return new de.brivetor.ix.client.feed.BStub_FeedService(_transport);
	}
}
