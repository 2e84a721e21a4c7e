package de.brivetor.ix.client.compatibility;

/**
 * Remote interface of the WClientService service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface WClientService extends byps.Remote {
	/**
	 * Returns nothing; the asynchronous form reports completion as a null result.
	 */
	public void onAfterVersionChanged(de.brivetor.ix.client.ClientInfo ci, int objId, int docId, int flags) throws byps.RemoteException;
}
