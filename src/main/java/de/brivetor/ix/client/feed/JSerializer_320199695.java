/*
 * Serializer with type number 320199695 whose internalCreate returns a new BStub_FeedNotification
 * built on the given transport as a BRemote.
 */
package de.brivetor.ix.client.feed;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BTransport;
import byps.JSerializer_16;

public class JSerializer_320199695 extends JSerializer_16 {
	public static final BSerializer instance = new JSerializer_320199695();

	public JSerializer_320199695() {
		super(320199695);
	}

	public BRemote internalCreate(BTransport transport) throws BException {
		return new BStub_FeedNotification(transport);
	}
}
