/*
 * Declares seventeen feed operations, each as a pair of overloads that take a ClientInfo first: a
 * blocking form that returns the result or throws byps.RemoteException, and a void form that takes
 * the same arguments plus a byps.BAsyncResult typed to that result. The interface extends both
 * byps.BRemote and FeedService, so an implementation can be passed where either type is expected.
 * Three operations come in findFirst/findNext pairs that return FindResult: the first form takes a
 * criteria object and max, and the next form takes a searchId, an index idx and max instead.
 */
package de.brivetor.ix.client.feed;

/**
 * FeedService with an asynchronous form of each method: the result goes to the given BAsyncResult.
 */
@SuppressWarnings("all")
public interface FeedServiceAsync extends byps.BRemote, de.brivetor.ix.client.feed.FeedService {
	public de.brivetor.ix.client.feed.Action internalInsertSystemAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.Action action) throws byps.RemoteException;
	/**
	 * The callback forms declare no checked exception, so a failure can reach the caller only
	 * through asyncResult or as an unchecked exception.
	 */
	public void internalInsertSystemAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.Action action, byps.BAsyncResult<de.brivetor.ix.client.feed.Action> asyncResult);
	public void registerNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify) throws byps.RemoteException;
	/**
	 * An operation with no value to deliver reports through BAsyncResult<Object> in its async
	 * form; unregisterNotify does the same.
	 */
	public void registerNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify, byps.BAsyncResult<Object> asyncResult);
	public java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag> findHashTags(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo) throws byps.RemoteException;
	/**
	 * Returns a HashMap from String keys to HashTag objects rather than a FindResult, so this call
	 * has no findNext continuation.
	 */
	public void findHashTags(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo, byps.BAsyncResult<java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag>> asyncResult);
	/**
	 * Continues from a searchId rather than from a FindActionsInfo; idx and max are plain ints,
	 * and the interface sets no range on them.
	 */
	public de.brivetor.ix.client.FindResult findNextActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void findNextActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	public Action createAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid) throws byps.RemoteException;
	public void createAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid, byps.BAsyncResult<Action> asyncResult);
	/**
	 * Pairs with findFirstHashTagRelation: the first call takes FindHashTagInfo and max, later
	 * calls take searchId, idx and max, and both take a HashTagZ member selection.
	 */
	public de.brivetor.ix.client.FindResult findNextHashTagRelation(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public void findNextHashTagRelation(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	public de.brivetor.ix.client.FindResult findFirstActions(de.brivetor.ix.client.ClientInfo ci, FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void findFirstActions(de.brivetor.ix.client.ClientInfo ci, FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	/**
	 * Unlike the other two findFirst methods, this one takes no Z argument; FindNotificationInfo
	 * carries its own SordZ and ActionZ fields instead.
	 */
	public de.brivetor.ix.client.FindResult findFirstNotification(de.brivetor.ix.client.ClientInfo ci, FindNotificationInfo findInfo, int max) throws byps.RemoteException;
	public void findFirstNotification(de.brivetor.ix.client.ClientInfo ci, FindNotificationInfo findInfo, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	/**
	 * Takes an array of action GUID strings and returns a HashSet of HashTag, with members chosen
	 * by hashTagZ, for example HashTagC.mbGuid whose bset is 1.
	 */
	public java.util.HashSet<de.brivetor.ix.client.feed.HashTag> findHashTagByActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public void findHashTagByActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<java.util.HashSet<de.brivetor.ix.client.feed.HashTag>> asyncResult);
	public void unregisterNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid) throws byps.RemoteException;
	public void unregisterNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid, byps.BAsyncResult<Object> asyncResult);
	/**
	 * hstgZ selects the members to fill, for example HashTagC.mbLastUsed with a bset of 9, that is
	 * 1 | 8.
	 */
	public de.brivetor.ix.client.feed.HashTag checkoutHashTag(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ) throws byps.RemoteException;
	public void checkoutHashTag(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ, byps.BAsyncResult<de.brivetor.ix.client.feed.HashTag> asyncResult);
	public de.brivetor.ix.client.FindResult findFirstHashTagRelation(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public void findFirstHashTagRelation(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	public de.brivetor.ix.client.Subscription createHashTagSubscription(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId) throws byps.RemoteException;
	public void createHashTagSubscription(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId, byps.BAsyncResult<de.brivetor.ix.client.Subscription> asyncResult);
	/**
	 * checkinAction returns a String, while checkoutAction returns an Action; both take an ActionZ
	 * member selection.
	 */
	public java.lang.String checkinAction(de.brivetor.ix.client.ClientInfo ci, Action action, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void checkinAction(de.brivetor.ix.client.ClientInfo ci, Action action, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<java.lang.String> asyncResult);
	/**
	 * No Z argument here either, matching findFirstNotification.
	 */
	public de.brivetor.ix.client.FindResult findNextNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max) throws byps.RemoteException;
	public void findNextNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	public Action checkoutAction(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void checkoutAction(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<Action> asyncResult);
	/**
	 * Returns a FindResult for a single actionGuid and has no findNext partner in this interface.
	 */
	public de.brivetor.ix.client.FindResult findPostActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void findPostActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
}
