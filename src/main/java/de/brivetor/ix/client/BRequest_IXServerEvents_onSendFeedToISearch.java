/*
 * Wraps one onSendFeedToISearch call, holding ec and a list of feed posts. execute casts the
 * remote to IXServerEventsAsync and passes both fields plus a callback built on BResult_19.
 * toString prints the call with each argument through paramToString.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServerEvents.onSendFeedToISearch: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServerEvents_onSendFeedToISearch extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.IXServerEventsContext ec;
	/**
	 * The list reference is passed to the remote as it is, so a null or empty list reaches the
	 * remote method unchanged.
	 */
	protected java.util.List<de.brivetor.ix.client.feed.FeedPost> feedPosts;

	public static final long serialVersionUID = 532525160L;

	public BRequest_IXServerEvents_onSendFeedToISearch() {
	}

	@Override
	public int getRemoteId() {
		return 1938363825;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServerEventsAsync remoteT = (de.brivetor.ix.client.IXServerEventsAsync)remote;
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			remoteT.onSendFeedToISearch(ec, feedPosts, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServerEvents.onSendFeedToISearch(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(feedPosts));
		s.append(")]");
		return s.toString();
	}
}
