/*
 * Implements the caller-side MyELOService view by turning each call into a request object and
 * passing it to transport.sendMethod. Each asynchronous method creates the matching BRequest_
 * class and copies only the caller's arguments into it. The ClientInfo field stays unset here and
 * is filled through the request's setSession. Each synchronous method creates a BSyncResult, runs
 * the asynchronous form with it, and returns whatever getResult yields.
 */
package de.brivetor.ix.client.myelo;

/**
 * Client proxy for MyELOService. Each method fills the request object and hands it to the transport;
 * the synchronous form waits for the answer of the asynchronous one.
 */
@SuppressWarnings("all")
public class BStub_MyELOService extends byps.BStub implements MyELOServiceAuth, java.io.Serializable {

	public static final long serialVersionUID = 1063633807L;

	/**
	 * The transport passed here is used for every request this stub sends.
	 */
	public BStub_MyELOService(byps.BTransport transport) {
		super(transport);
	}
	@Override
	public de.brivetor.ix.client.myelo.MyELOState checkState(java.lang.String userGuidOrID, java.lang.String sinceDateIso) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.myelo.MyELOState> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.myelo.MyELOState>();
		checkState(userGuidOrID, sinceDateIso, asyncResult);
		// The value or failure reported to asyncResult by the asynchronous form comes back to the
		// caller through getResult.
		return asyncResult.getResult();
	}
	@Override
	public void checkState(java.lang.String userGuidOrID, java.lang.String sinceDateIso, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOState> asyncResult) {
		// A fresh request is built per call, so concurrent calls do not share argument fields.
		final BRequest_MyELOService_checkState req = new BRequest_MyELOService_checkState();
		req.userGuidOrID = userGuidOrID;
		req.sinceDateIso = sinceDateIso;
		// The answer is reported through asyncResult, not returned.
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.myelo.MyELOContent readContent(de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.myelo.MyELOContent> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.myelo.MyELOContent>();
		readContent(state, info, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void readContent(de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOContent> asyncResult) {
		final BRequest_MyELOService_readContent req = new BRequest_MyELOService_readContent();
		req.state = state;
		req.info = info;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.myelo.HtCloudData readHashTagCloud(de.brivetor.ix.client.myelo.HtCloudInfo info) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.myelo.HtCloudData> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.myelo.HtCloudData>();
		readHashTagCloud(info, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void readHashTagCloud(de.brivetor.ix.client.myelo.HtCloudInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.HtCloudData> asyncResult) {
		final BRequest_MyELOService_readHashTagCloud req = new BRequest_MyELOService_readHashTagCloud();
		req.info = info;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public void cleanUpNotifications(de.brivetor.ix.client.myelo.CleanUpInfo info) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		cleanUpNotifications(info, asyncResult);
		// getResult is still called although its value is discarded; it is the only point where
		// this method takes back what the asynchronous form reported.
		asyncResult.getResult();
	}
	@Override
	public void cleanUpNotifications(de.brivetor.ix.client.myelo.CleanUpInfo info, byps.BAsyncResult<Object> asyncResult) {
		// Only info is copied; the session part is left to setSession, as in the other methods.
		final BRequest_MyELOService_cleanUpNotifications req = new BRequest_MyELOService_cleanUpNotifications();
		req.info = info;
		transport.sendMethod(req, asyncResult);
	}
}
