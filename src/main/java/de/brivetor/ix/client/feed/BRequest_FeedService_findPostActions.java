/*
 * Holds the three arguments of a findPostActions call and replays it on a server object. The
 * session is set through setSession, and execute then casts the remote to FeedServiceAsync and
 * passes the arguments along with a wrapping result callback; all failures, including a failed
 * cast, reach the caller through that callback instead of being thrown.
 */
package de.brivetor.ix.client.feed;

/**
 * Request of FeedService.findPostActions: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_FeedService_findPostActions extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected java.lang.String actionGuid;
	protected de.brivetor.ix.client.feed.ActionZ actionZ;

	public static final long serialVersionUID = 116865123L;

	public BRequest_FeedService_findPostActions() {
	}

	@Override
	public int getRemoteId() {
		// Fixed id that selects this method on the remote side; it must match the receiving end.
		return 1670701039;
	}

	@Override
	public void setSession(Object sess) {
		// The cast throws ClassCastException if the session is not a ClientInfo, leaving ci
		// unchanged.
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.feed.FeedServiceAsync remoteT = (de.brivetor.ix.client.feed.FeedServiceAsync)remote;
			// Wraps the caller's callback so the FindResult can be sent back through the
			// BResult_1301335819 type.
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.FindResult> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.FindResult>(asyncResult, new de.brivetor.ix.client.BResult_1301335819());
			remoteT.findPostActions(ci, actionGuid, actionZ, outerResult);
		} catch (Throwable e) {
			// The result is null on failure, so the callback receives either a result or an
			// exception.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		// Builds a line such as [FeedService.findPostActions(ci,guid,z)], with each argument
		// formatted by BBuffer.paramToString.
		StringBuilder s = new StringBuilder();
		s.append("[FeedService.findPostActions(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(actionGuid));
		s.append(",").append(byps.BBuffer.paramToString(actionZ));
		s.append(")]");
		return s.toString();
	}
}
