/*
 * Declares the seventeen feed operations the server implements, each taking the caller's
 * ClientInfo before its own arguments. BStub_FeedService offers the same operations to clients
 * without that first argument and sends the rest, field for field, in one request per call.
 * Searches come in find-first and find-next pairs: the first sends criteria and a max, the next
 * sends a searchId, an index and a max.
 */
package de.brivetor.ix.client.feed;

/**
 * Remote interface of the FeedService service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface FeedService extends byps.Remote {
	public de.brivetor.ix.client.feed.Action internalInsertSystemAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.Action action) throws byps.RemoteException;
	/**
	 * The FeedNotification passed here is itself a byps.Remote interface whose one method,
	 * updateAction, takes an Action.
	 */
	public void registerNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify) throws byps.RemoteException;
	public java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag> findHashTags(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo) throws byps.RemoteException;
	/**
	 * idx and max arrive as the stub sent them, and it checks neither, so negative or zero values
	 * can reach the implementation.
	 */
	public de.brivetor.ix.client.FindResult findNextActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public Action createAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid) throws byps.RemoteException;
	public de.brivetor.ix.client.FindResult findNextHashTagRelation(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public de.brivetor.ix.client.FindResult findFirstActions(de.brivetor.ix.client.ClientInfo ci, FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public de.brivetor.ix.client.FindResult findFirstNotification(de.brivetor.ix.client.ClientInfo ci, FindNotificationInfo findInfo, int max) throws byps.RemoteException;
	/**
	 * actionGuids is the only array parameter in the interface, and the result comes back as a
	 * HashSet rather than a FindResult.
	 */
	public java.util.HashSet<de.brivetor.ix.client.feed.HashTag> findHashTagByActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	/**
	 * Takes only the feedGuid, not the FeedNotification given at registration.
	 */
	public void unregisterNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid) throws byps.RemoteException;
	public de.brivetor.ix.client.feed.HashTag checkoutHashTag(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ) throws byps.RemoteException;
	public de.brivetor.ix.client.FindResult findFirstHashTagRelation(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public de.brivetor.ix.client.Subscription createHashTagSubscription(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId) throws byps.RemoteException;
	/**
	 * Returns a String, while checkoutAction returns an Action; both take an ActionZ.
	 */
	public java.lang.String checkinAction(de.brivetor.ix.client.ClientInfo ci, Action action, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public de.brivetor.ix.client.FindResult findNextNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max) throws byps.RemoteException;
	public Action checkoutAction(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public de.brivetor.ix.client.FindResult findPostActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
}
