/*
 * Extends MyELOService with a callback form of every method, taking the same arguments plus a
 * BAsyncResult that receives the value or the exception. BSkeleton_MyELOService implements it on
 * the server side. The request classes cast their remote target to this type in execute before
 * calling the callback form.
 */
package de.brivetor.ix.client.myelo;

/**
 * MyELOService with an asynchronous form of each method: the result goes to the given BAsyncResult.
 */
@SuppressWarnings("all")
public interface MyELOServiceAsync extends byps.BRemote, de.brivetor.ix.client.myelo.MyELOService {
	public de.brivetor.ix.client.myelo.MyELOState checkState(de.brivetor.ix.client.ClientInfo ci, java.lang.String userGuidOrID, java.lang.String sinceDateIso) throws byps.RemoteException;
	/**
	 * Callback form: returns nothing and reports the MyELOState, or an error, through asyncResult.
	 */
	public void checkState(de.brivetor.ix.client.ClientInfo ci, java.lang.String userGuidOrID, java.lang.String sinceDateIso, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOState> asyncResult);
	public de.brivetor.ix.client.myelo.MyELOContent readContent(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info) throws byps.RemoteException;
	public void readContent(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOContent> asyncResult);
	public de.brivetor.ix.client.myelo.HtCloudData readHashTagCloud(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.HtCloudInfo info) throws byps.RemoteException;
	public void readHashTagCloud(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.HtCloudInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.HtCloudData> asyncResult);
	public void cleanUpNotifications(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.CleanUpInfo info) throws byps.RemoteException;
	/**
	 * void methods use BAsyncResult<Object>; the skeleton reports null as the value on success.
	 */
	public void cleanUpNotifications(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.CleanUpInfo info, byps.BAsyncResult<Object> asyncResult);
}
