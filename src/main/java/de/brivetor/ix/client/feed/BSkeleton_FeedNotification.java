package de.brivetor.ix.client.feed;

/**
 * Server side base of FeedNotification: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_FeedNotification extends byps.BSkeleton implements FeedNotificationAsync {

	public static final long serialVersionUID = 320199695L;

	@Override
	public void updateAction(Action action) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * This runs the synchronous method and reports the outcome. Any Throwable, including the
	 * default BException 17, goes to asyncResult rather than to the caller.
	 */
	@Override
	public void updateAction(Action action, byps.BAsyncResult<Object> asyncResult) {
		try {
			updateAction(action);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
