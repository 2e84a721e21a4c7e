/*
 * Turns each FeedService call on the client into a request object sent through byps. Every
 * operation comes as a pair. The async overload builds a fresh BRequest_FeedService_* instance,
 * copies each argument into the field of the same name and passes it with the caller's
 * BAsyncResult to transport.sendMethod. The sync overload creates a BSyncResult, runs the async
 * overload with it as the callback and then reads its result. The stub keeps no state beyond the
 * inherited transport, so the methods can be called in any order, and the ClientInfo parameter of
 * FeedService appears in none of them.
 */
package de.brivetor.ix.client.feed;

/**
 * Client proxy for FeedService. Each method fills the request object and hands it to the transport;
 * the synchronous form waits for the answer of the asynchronous one.
 */
@SuppressWarnings("all")
public class BStub_FeedService extends byps.BStub implements FeedServiceAuth, java.io.Serializable {

	/**
	 * Serialization version of the stub; a serialized instance only deserializes into a class with
	 * the same value, so changing it breaks stubs already written out.
	 */
	public static final long serialVersionUID = 1670701039L;

	/**
	 * Hands the transport to byps.BStub; every method below sends through the inherited transport
	 * field, so this one transport carries all calls of the stub.
	 */
	public BStub_FeedService(byps.BTransport transport) {
		super(transport);
	}
	@Override
	public de.brivetor.ix.client.feed.Action internalInsertSystemAction(de.brivetor.ix.client.feed.Action action) throws byps.RemoteException {
		// The sync result object doubles as the callback of the async overload, which is how this
		// form gets the inserted Action back.
		final byps.BSyncResult<de.brivetor.ix.client.feed.Action> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.feed.Action>();
		internalInsertSystemAction(action, asyncResult);
		// Returns whatever the transport delivered into the BSyncResult; no further handling of
		// the Action happens here.
		return asyncResult.getResult();
	}
	@Override
	public void internalInsertSystemAction(de.brivetor.ix.client.feed.Action action, byps.BAsyncResult<de.brivetor.ix.client.feed.Action> asyncResult) {
		// A new request per call, so concurrent calls on the same stub never share request fields.
		final BRequest_FeedService_internalInsertSystemAction req = new BRequest_FeedService_internalInsertSystemAction();
		req.action = action;
		// The request goes out with the caller's callback as given; the answer reaches
		// asyncResult, not a return value.
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public void registerNotify(java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify) throws byps.RemoteException {
		// Result type Object because the remote method returns nothing.
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		registerNotify(feedGuid, notify, asyncResult);
		// The value is dropped, but the call is kept so this method does not return before the
		// server has answered the registration.
		asyncResult.getResult();
	}
	@Override
	public void registerNotify(java.lang.String feedGuid, de.brivetor.ix.client.feed.FeedNotification notify, byps.BAsyncResult<Object> asyncResult) {
		final BRequest_FeedService_registerNotify req = new BRequest_FeedService_registerNotify();
		req.feedGuid = feedGuid;
		// The FeedNotification callback travels inside the request like any other argument; the
		// stub does nothing else with it.
		req.notify = notify;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag> findHashTags(FindHashTagInfo findInfo) throws byps.RemoteException {
		// The String-keyed map of HashTag that the server sends back is returned as delivered.
		final byps.BSyncResult<java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag>> asyncResult = new byps.BSyncResult<java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag>>();
		findHashTags(findInfo, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findHashTags(FindHashTagInfo findInfo, byps.BAsyncResult<java.util.HashMap<java.lang.String, de.brivetor.ix.client.feed.HashTag>> asyncResult) {
		final BRequest_FeedService_findHashTags req = new BRequest_FeedService_findHashTags();
		// findInfo goes out as given; a null is not rejected here.
		req.findInfo = findInfo;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.FindResult findNextActions(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.FindResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		findNextActions(searchId, idx, max, actionZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findNextActions(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		final BRequest_FeedService_findNextActions req = new BRequest_FeedService_findNextActions();
		req.searchId = searchId;
		// searchId, idx and max are copied unchanged with no range check, so for example idx -1 or
		// max 0 reaches the server as is.
		req.idx = idx;
		req.max = max;
		req.actionZ = actionZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public Action createAction(de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid) throws byps.RemoteException {
		final byps.BSyncResult<Action> asyncResult = new byps.BSyncResult<Action>();
		createAction(type, parentGuid, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void createAction(de.brivetor.ix.client.feed.EActionType type, java.lang.String parentGuid, byps.BAsyncResult<Action> asyncResult) {
		final BRequest_FeedService_createAction req = new BRequest_FeedService_createAction();
		req.type = type;
		req.parentGuid = parentGuid;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.FindResult findNextHashTagRelation(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.FindResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		findNextHashTagRelation(searchId, idx, max, hashTagZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findNextHashTagRelation(java.lang.String searchId, int idx, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		final BRequest_FeedService_findNextHashTagRelation req = new BRequest_FeedService_findNextHashTagRelation();
		req.searchId = searchId;
		// Same paging fields as findNextActions, with a HashTagZ in place of the ActionZ.
		req.idx = idx;
		req.max = max;
		req.hashTagZ = hashTagZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.FindResult findFirstActions(FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.FindResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		findFirstActions(findInfo, max, actionZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findFirstActions(FindActionsInfo findInfo, int max, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		final BRequest_FeedService_findFirstActions req = new BRequest_FeedService_findFirstActions();
		req.findInfo = findInfo;
		// max is forwarded as is; the stub does not cap it.
		req.max = max;
		req.actionZ = actionZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.FindResult findFirstNotification(FindNotificationInfo findInfo, int max) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.FindResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		findFirstNotification(findInfo, max, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findFirstNotification(FindNotificationInfo findInfo, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		final BRequest_FeedService_findFirstNotification req = new BRequest_FeedService_findFirstNotification();
		req.findInfo = findInfo;
		req.max = max;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public java.util.HashSet<de.brivetor.ix.client.feed.HashTag> findHashTagByActions(java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException {
		// The HashSet of HashTag returned by the server is handed back as delivered.
		final byps.BSyncResult<java.util.HashSet<de.brivetor.ix.client.feed.HashTag>> asyncResult = new byps.BSyncResult<java.util.HashSet<de.brivetor.ix.client.feed.HashTag>>();
		findHashTagByActions(actionGuids, hashTagZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findHashTagByActions(java.lang.String[] actionGuids, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<java.util.HashSet<de.brivetor.ix.client.feed.HashTag>> asyncResult) {
		final BRequest_FeedService_findHashTagByActions req = new BRequest_FeedService_findHashTagByActions();
		// The array reference itself is stored in the request; an empty array or null is passed on
		// without a check.
		req.actionGuids = actionGuids;
		req.hashTagZ = hashTagZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public void unregisterNotify(java.lang.String feedGuid) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		unregisterNotify(feedGuid, asyncResult);
		// Again the void result is read only so the call ends after the answer to the
		// unregistration.
		asyncResult.getResult();
	}
	@Override
	public void unregisterNotify(java.lang.String feedGuid, byps.BAsyncResult<Object> asyncResult) {
		final BRequest_FeedService_unregisterNotify req = new BRequest_FeedService_unregisterNotify();
		// Only the feedGuid is sent; the FeedNotification given to registerNotify is not part of
		// this request.
		req.feedGuid = feedGuid;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.feed.HashTag checkoutHashTag(java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.feed.HashTag> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.feed.HashTag>();
		checkoutHashTag(hashtagGuidOrName, hstgZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void checkoutHashTag(java.lang.String hashtagGuidOrName, de.brivetor.ix.client.feed.HashTagZ hstgZ, byps.BAsyncResult<de.brivetor.ix.client.feed.HashTag> asyncResult) {
		final BRequest_FeedService_checkoutHashTag req = new BRequest_FeedService_checkoutHashTag();
		req.hashtagGuidOrName = hashtagGuidOrName;
		// The parameter hstgZ maps to a request field of the same name, not hashTagZ as in the
		// other HashTag methods.
		req.hstgZ = hstgZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.FindResult findFirstHashTagRelation(FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.FindResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		findFirstHashTagRelation(findInfo, max, hashTagZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findFirstHashTagRelation(FindHashTagInfo findInfo, int max, de.brivetor.ix.client.feed.HashTagZ hashTagZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		final BRequest_FeedService_findFirstHashTagRelation req = new BRequest_FeedService_findFirstHashTagRelation();
		req.findInfo = findInfo;
		req.max = max;
		req.hashTagZ = hashTagZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.Subscription createHashTagSubscription(java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId) throws byps.RemoteException {
		// Both arguments are strings that the stub does not resolve; the Subscription comes from
		// the server.
		final byps.BSyncResult<de.brivetor.ix.client.Subscription> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.Subscription>();
		createHashTagSubscription(hashtagGuidOrName, userGuidOrId, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void createHashTagSubscription(java.lang.String hashtagGuidOrName, java.lang.String userGuidOrId, byps.BAsyncResult<de.brivetor.ix.client.Subscription> asyncResult) {
		final BRequest_FeedService_createHashTagSubscription req = new BRequest_FeedService_createHashTagSubscription();
		req.hashtagGuidOrName = hashtagGuidOrName;
		req.userGuidOrId = userGuidOrId;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public java.lang.String checkinAction(Action action, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		// The server's answer here is a String, not an Action.
		final byps.BSyncResult<java.lang.String> asyncResult = new byps.BSyncResult<java.lang.String>();
		checkinAction(action, actionZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void checkinAction(Action action, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<java.lang.String> asyncResult) {
		final BRequest_FeedService_checkinAction req = new BRequest_FeedService_checkinAction();
		// Both the Action and the ActionZ are placed in the request; the stub neither inspects nor
		// alters them.
		req.action = action;
		req.actionZ = actionZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.FindResult findNextNotification(java.lang.String searchId, int idx, int max) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.FindResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		findNextNotification(searchId, idx, max, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findNextNotification(java.lang.String searchId, int idx, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		final BRequest_FeedService_findNextNotification req = new BRequest_FeedService_findNextNotification();
		// Notification paging has no Z argument, so only searchId, idx and max go into this
		// request.
		req.searchId = searchId;
		req.idx = idx;
		req.max = max;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public Action checkoutAction(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		// No caching in the stub: each call goes through sendMethod again, even for the same
		// actionGuid.
		final byps.BSyncResult<Action> asyncResult = new byps.BSyncResult<Action>();
		checkoutAction(actionGuid, actionZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void checkoutAction(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<Action> asyncResult) {
		final BRequest_FeedService_checkoutAction req = new BRequest_FeedService_checkoutAction();
		req.actionGuid = actionGuid;
		req.actionZ = actionZ;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.FindResult findPostActions(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.FindResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		findPostActions(actionGuid, actionZ, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void findPostActions(java.lang.String actionGuid, de.brivetor.ix.client.feed.ActionZ actionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		final BRequest_FeedService_findPostActions req = new BRequest_FeedService_findPostActions();
		// Takes the same argument pair as checkoutAction but asks for a FindResult instead of a
		// single Action.
		req.actionGuid = actionGuid;
		req.actionZ = actionZ;
		transport.sendMethod(req, asyncResult);
	}
}
