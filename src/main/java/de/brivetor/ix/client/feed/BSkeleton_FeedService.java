/*
 * Serves FeedService calls on the server side with two entry points per operation. One is a
 * blocking method that throws BException 17 here. The other is an overload taking a BAsyncResult.
 * Each asynchronous overload calls its blocking counterpart and passes the return value to
 * setAsyncResult with a null error. On any Throwable it passes null and the Throwable instead.
 * Overriding just the blocking form is therefore enough for the asynchronous path to reach it.
 * Operations without a result report null as the value.
 */
package de.brivetor.ix.client.feed;

/**
 * Server side base of FeedService: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_FeedService extends byps.BSkeleton implements FeedServiceAsync {

	public static final long serialVersionUID = 1670701039L;

	/**
	 * Left unoverridden, this throw reaches callers of the asynchronous overload as the error
	 * argument of their BAsyncResult rather than as a thrown exception.
	 */
	@Override
	public de.brivetor.ix.client.feed.Action internalInsertSystemAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.Action action) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void internalInsertSystemAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.Action action, byps.BAsyncResult<de.brivetor.ix.client.feed.Action> asyncResult) {
		// If setAsyncResult(ret, null) itself throws, the catch calls setAsyncResult again with
		// that Throwable, so the callback can be reached twice.
		try {
			de.brivetor.ix.client.feed.Action ret = internalInsertSystemAction(ci, action);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * The parameter order is ci, feedGuid, notify. The BRequest_FeedService_registerNotify
	 * serializer writes feedGuid before ci, so the wire order does not follow this list.
	 */
	@Override
	public void registerNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void registerNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify, byps.BAsyncResult<Object> asyncResult) {
		try {
			registerNotify(ci, feedGuid, notify);
			// A void operation reports success as setAsyncResult(null, null) and failure as (null,
			// e). Only the second argument distinguishes the two.
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Returns a HashMap from String to HashTag. The asynchronous overload hands that same map
	 * object to the callback without copying it.
	 */
	@Override
	public java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag> findHashTags(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findHashTags(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo, byps.BAsyncResult<java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag>> asyncResult) {
		try {
			java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag> ret = findHashTags(ci, findInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * The asynchronous overload forwards all five arguments unchanged. This stub ignores them and
	 * throws whatever their values are.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findNextActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextActions(ci, searchId, idx, max, actionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * The type argument arrives through BSerializer_643943187 as a decoded ordinal. A null sent by
	 * a client reaches an override as whatever BEnumHelper.fromOrdinal returns for 0.
	 */
	@Override
	public Action createAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void createAction(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid, byps.BAsyncResult<Action> asyncResult) {
		try {
			Action ret = createAction(ci, type, parentGuid);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.FindResult findNextHashTagRelation(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findNextHashTagRelation(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextHashTagRelation(ci, searchId, idx, max, hashTagZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * findInfo is a FindActionsInfo, while BSerializer_815857210 handles the related
	 * FindActionsInfoC, which writes no members at all.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstActions(de.brivetor.ix.client.ClientInfo ci, FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findFirstActions(de.brivetor.ix.client.ClientInfo ci, FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstActions(ci, findInfo, max, actionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * findInfo is the FindNotificationInfo whose members BSerializer_432579435 writes. max travels
	 * separately as an int in the request.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstNotification(de.brivetor.ix.client.ClientInfo ci, FindNotificationInfo findInfo, int max) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findFirstNotification(de.brivetor.ix.client.ClientInfo ci, FindNotificationInfo findInfo, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstNotification(ci, findInfo, max);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * actionGuids is a String array passed through as is. Nothing here checks it for null or
	 * emptiness before the throw.
	 */
	@Override
	public java.util.HashSet<de.brivetor.ix.client.feed.HashTag> findHashTagByActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findHashTagByActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<java.util.HashSet<de.brivetor.ix.client.feed.HashTag>> asyncResult) {
		try {
			java.util.HashSet<de.brivetor.ix.client.feed.HashTag> ret = findHashTagByActions(ci, actionGuids, hashTagZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Takes the same ci and feedGuid as registerNotify but no notify object. Like registerNotify
	 * it is void, so success is reported as (null, null).
	 */
	@Override
	public void unregisterNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void unregisterNotify(de.brivetor.ix.client.ClientInfo ci, java.lang.String feedGuid, byps.BAsyncResult<Object> asyncResult) {
		try {
			unregisterNotify(ci, feedGuid);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * hashtagGuidOrName is a single String. Nothing in this class separates a guid from a name, so
	 * an override has to handle both.
	 */
	@Override
	public de.brivetor.ix.client.feed.HashTag checkoutHashTag(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void checkoutHashTag(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ, byps.BAsyncResult<de.brivetor.ix.client.feed.HashTag> asyncResult) {
		try {
			de.brivetor.ix.client.feed.HashTag ret = checkoutHashTag(ci, hashtagGuidOrName, hstgZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.FindResult findFirstHashTagRelation(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findFirstHashTagRelation(de.brivetor.ix.client.ClientInfo ci, FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstHashTagRelation(ci, findInfo, max, hashTagZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Both hashtagGuidOrName and userGuidOrId are plain Strings, passed unchanged from the
	 * asynchronous overload to this method.
	 */
	@Override
	public de.brivetor.ix.client.Subscription createHashTagSubscription(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void createHashTagSubscription(de.brivetor.ix.client.ClientInfo ci, java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId, byps.BAsyncResult<de.brivetor.ix.client.Subscription> asyncResult) {
		try {
			de.brivetor.ix.client.Subscription ret = createHashTagSubscription(ci, hashtagGuidOrName, userGuidOrId);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * checkinAction returns a String, while createAction and checkoutAction return an Action. The
	 * String is delivered to the callback as is.
	 */
	@Override
	public java.lang.String checkinAction(de.brivetor.ix.client.ClientInfo ci, Action action, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void checkinAction(de.brivetor.ix.client.ClientInfo ci, Action action, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = checkinAction(ci, action, actionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * findNextNotification takes no filter object, unlike findNextActions and
	 * findNextHashTagRelation, which also take an ActionZ or a HashTagZ.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findNextNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int idx, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextNotification(ci, searchId, idx, max);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public Action checkoutAction(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void checkoutAction(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<Action> asyncResult) {
		try {
			Action ret = checkoutAction(ci, actionGuid, actionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Takes one actionGuid and an ActionZ instead of a searchId with idx and max. The asynchronous
	 * overload forwards all three arguments.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findPostActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void findPostActions(de.brivetor.ix.client.ClientInfo ci, java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findPostActions(ci, actionGuid, actionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
