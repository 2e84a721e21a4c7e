package de.brivetor.ix.client.feed;

/**
 * Remote interface of the FeedNotification service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface FeedNotification extends byps.Remote {
	/**
	 * An implementation of this is what FeedService.registerNotify takes as its notify argument.
	 */
	public void updateAction(Action action) throws byps.RemoteException;
}
