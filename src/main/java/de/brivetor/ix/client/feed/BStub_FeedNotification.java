package de.brivetor.ix.client.feed;

/**
 * Client proxy for FeedNotification. Each method fills the request object and hands it to the transport;
 * the synchronous form waits for the answer of the asynchronous one.
 */
@SuppressWarnings("all")
public class BStub_FeedNotification extends byps.BStub implements FeedNotificationAsync, java.io.Serializable {

	public static final long serialVersionUID = 320199695L;

	public BStub_FeedNotification(byps.BTransport transport) {
		super(transport);
	}
	/**
	 * The void synchronous form calls getResult only to wait and discards the value it returns.
	 */
	@Override
	public void updateAction(Action action) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		updateAction(action, asyncResult);
		asyncResult.getResult();
	}
	/**
	 * Each call builds a fresh request holding only action. The answer or the error comes back
	 * through asyncResult once the transport delivers it.
	 */
	@Override
	public void updateAction(Action action, byps.BAsyncResult<Object> asyncResult) {
		final BRequest_FeedNotification_updateAction req = new BRequest_FeedNotification_updateAction();
		req.action = action;
		transport.sendMethod(req, asyncResult);
	}
}
