package de.brivetor.ix.client.feed;

/**
 * FeedNotification with an asynchronous form of each method: the result goes to the given BAsyncResult.
 */
@SuppressWarnings("all")
public interface FeedNotificationAsync extends byps.BRemote, de.brivetor.ix.client.feed.FeedNotification {
	public void updateAction(Action action) throws byps.RemoteException;
	/**
	 * Object is the result type for this void call, and this form declares no RemoteException.
	 */
	public void updateAction(Action action, byps.BAsyncResult<Object> asyncResult);
}
