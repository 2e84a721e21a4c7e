/*
 * Declares the MyELOService calls as the client makes them: the same methods without the
 * ClientInfo parameter, each as a synchronous call and as a callback form. BStub_MyELOService
 * implements it and leaves the session field of each request to setSession.
 */
package de.brivetor.ix.client.myelo;

/**
 * Client view of MyELOService: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface MyELOServiceAuth extends byps.BRemote {
	public de.brivetor.ix.client.myelo.MyELOState checkState(java.lang.String userGuidOrID, java.lang.String sinceDateIso) throws byps.RemoteException;
	public void checkState(java.lang.String userGuidOrID, java.lang.String sinceDateIso, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOState> asyncResult);
	/**
	 * Takes a MyELOState, the same type that checkState returns.
	 */
	public de.brivetor.ix.client.myelo.MyELOContent readContent(de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info) throws byps.RemoteException;
	public void readContent(de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.MyELOContent> asyncResult);
	public de.brivetor.ix.client.myelo.HtCloudData readHashTagCloud(de.brivetor.ix.client.myelo.HtCloudInfo info) throws byps.RemoteException;
	public void readHashTagCloud(de.brivetor.ix.client.myelo.HtCloudInfo info, byps.BAsyncResult<de.brivetor.ix.client.myelo.HtCloudData> asyncResult);
	public void cleanUpNotifications(de.brivetor.ix.client.myelo.CleanUpInfo info) throws byps.RemoteException;
	/**
	 * Callback form with an Object result; success carries no value.
	 */
	public void cleanUpNotifications(de.brivetor.ix.client.myelo.CleanUpInfo info, byps.BAsyncResult<Object> asyncResult);
}
