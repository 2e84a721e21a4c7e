/*
 * Gives the server a default MyELOService implementation in which every synchronous method throws
 * BException with code 17 and an empty message. Each asynchronous form calls its synchronous
 * counterpart and reports either the return value or the thrown exception to asyncResult. A
 * subclass that overrides only the synchronous method therefore also serves the asynchronous call.
 * Requests such as BRequest_MyELOService_readContent reach these asynchronous forms through
 * execute.
 */
package de.brivetor.ix.client.myelo;

/**
 * Server side base of MyELOService: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_MyELOService extends byps.BSkeleton implements MyELOServiceAsync {

	/**
	 * Equals the remote id returned by the MyELOService request classes.
	 */
	public static final long serialVersionUID = 1063633807L;

	@Override
	public de.brivetor.ix.client.myelo.MyELOState checkState(de.brivetor.ix.client.ClientInfo ci, java.lang.String userGuidOrID, java.lang.String sinceDateIso) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * A subclass that overrides this asynchronous form instead bypasses the synchronous method,
	 * and must then report to asyncResult itself.
	 */
	@Override
	public void checkState(de.brivetor.ix.client.ClientInfo ci, java.lang.String userGuidOrID, java.lang.String sinceDateIso, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOState> asyncResult) {
		try {
			de.brivetor.ix.client.myelo.MyELOState ret = checkState(ci, userGuidOrID, sinceDateIso);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			// Any Throwable, including the code 17 exception of the default, is passed on with a
			// null result.
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.myelo.MyELOContent readContent(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void readContent(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOContent> asyncResult) {
		try {
			de.brivetor.ix.client.myelo.MyELOContent ret = readContent(ci, state, info);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.myelo.HtCloudData readHashTagCloud(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.HtCloudInfo info) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void readHashTagCloud(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.HtCloudInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.HtCloudData> asyncResult) {
		try {
			de.brivetor.ix.client.myelo.HtCloudData ret = readHashTagCloud(ci, info);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public void cleanUpNotifications(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.CleanUpInfo info) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void cleanUpNotifications(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.CleanUpInfo info, byps.BAsyncResult<Object> asyncResult) {
		try {
			cleanUpNotifications(ci, info);
			// A void method reports completion with a null value and a null exception.
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
