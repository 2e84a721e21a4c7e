package de.brivetor.ix.client.myelo;

/**
 * Remote interface of the MyELOService service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface MyELOService extends byps.Remote {
	/**
	 * Each method takes the session's ClientInfo first. MyELOServiceAuth drops that parameter
	 * because the request fills it through setSession.
	 */
	public de.brivetor.ix.client.myelo.MyELOState checkState(de.brivetor.ix.client.ClientInfo ci, java.lang.String userGuidOrID, java.lang.String sinceDateIso) throws byps.RemoteException;
	public de.brivetor.ix.client.myelo.MyELOContent readContent(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.MyELOState state, de.brivetor.ix.client.myelo.MyELOInfo info) throws byps.RemoteException;
	public de.brivetor.ix.client.myelo.HtCloudData readHashTagCloud(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.HtCloudInfo info) throws byps.RemoteException;
	public void cleanUpNotifications(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.myelo.CleanUpInfo info) throws byps.RemoteException;
}
