/*
 * Declares the same seventeen feed operations as FeedServiceAsync, again each as a blocking
 * overload and a BAsyncResult overload, but without the leading ClientInfo parameter. Every other
 * parameter, and every result type, matches the FeedServiceAsync method of the same name. It
 * extends only byps.BRemote, so an object of this type cannot be passed where FeedService is
 * expected. In the FioService request classes, setSession casts the session object to ClientInfo
 * and stores it in the ci field that execute later passes on.
 */
package de.brivetor.ix.client.feed;

/**
 * Client view of FeedService: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface FeedServiceAuth extends byps.BRemote {
	public de.brivetor.ix.client.feed.Action internalInsertSystemAction(de.brivetor.ix.client.feed.Action action) throws byps.RemoteException;
	/**
	 * The callback forms declare no checked exception, and a caller passes only the operation's
	 * own arguments here.
	 */
	public void internalInsertSystemAction(de.brivetor.ix.client.feed.Action action, byps.BAsyncResult<de.brivetor.ix.client.feed.Action> asyncResult);
	public void registerNotify(java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify) throws byps.RemoteException;
	public void registerNotify(java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify, byps.BAsyncResult<Object> asyncResult);
	public java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag> findHashTags(FindHashTagInfo findInfo) throws byps.RemoteException;
	public void findHashTags(FindHashTagInfo findInfo, byps.BAsyncResult<java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag>> asyncResult);
	/**
	 * Keeps the searchId, idx, max, actionZ order of the FeedServiceAsync form, so a call written
	 * against one becomes a call on the other by adding or dropping the first argument.
	 */
	public de.brivetor.ix.client.FindResult findNextActions(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void findNextActions(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	public Action createAction(de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid) throws byps.RemoteException;
	public void createAction(de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid, byps.BAsyncResult<Action> asyncResult);
	public de.brivetor.ix.client.FindResult findNextHashTagRelation(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public void findNextHashTagRelation(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	public de.brivetor.ix.client.FindResult findFirstActions(FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void findFirstActions(FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	/**
	 * findFirstNotification and findNextNotification are the only paging pair here with no Z
	 * argument.
	 */
	public de.brivetor.ix.client.FindResult findFirstNotification(FindNotificationInfo findInfo, int max) throws byps.RemoteException;
	public void findFirstNotification(FindNotificationInfo findInfo, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	/**
	 * The result is a HashSet, not a FindResult, and the call takes no idx or max paging
	 * arguments.
	 */
	public java.util.HashSet<de.brivetor.ix.client.feed.HashTag> findHashTagByActions(java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public void findHashTagByActions(java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<java.util.HashSet<de.brivetor.ix.client.feed.HashTag>> asyncResult);
	/**
	 * Takes the same feedGuid parameter as registerNotify, but no FeedNotification.
	 */
	public void unregisterNotify(java.lang.String feedGuid) throws byps.RemoteException;
	public void unregisterNotify(java.lang.String feedGuid, byps.BAsyncResult<Object> asyncResult);
	public de.brivetor.ix.client.feed.HashTag checkoutHashTag(java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ) throws byps.RemoteException;
	public void checkoutHashTag(java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ, byps.BAsyncResult<de.brivetor.ix.client.feed.HashTag> asyncResult);
	public de.brivetor.ix.client.FindResult findFirstHashTagRelation(FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException;
	public void findFirstHashTagRelation(FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	/**
	 * Both identifiers are plain Strings, so the type does not tell a GUID from a name or id; the
	 * result is a de.brivetor.ix.client.Subscription.
	 */
	public de.brivetor.ix.client.Subscription createHashTagSubscription(java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId) throws byps.RemoteException;
	public void createHashTagSubscription(java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId, byps.BAsyncResult<de.brivetor.ix.client.Subscription> asyncResult);
	public java.lang.String checkinAction(Action action, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void checkinAction(Action action, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<java.lang.String> asyncResult);
	public de.brivetor.ix.client.FindResult findNextNotification(java.lang.String searchId, int idx, int max) throws byps.RemoteException;
	public void findNextNotification(java.lang.String searchId, int idx, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
	public Action checkoutAction(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void checkoutAction(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<Action> asyncResult);
	/**
	 * findPostActions is the one FindResult method with no matching findNext method in this
	 * interface.
	 */
	public de.brivetor.ix.client.FindResult findPostActions(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException;
	public void findPostActions(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult);
}
