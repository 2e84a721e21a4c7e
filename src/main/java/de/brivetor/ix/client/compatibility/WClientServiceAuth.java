package de.brivetor.ix.client.compatibility;

/**
 * Client view of WClientService: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface WClientServiceAuth extends byps.BRemote {
	/**
	 * Same as WClientService, without the ClientInfo parameter.
	 */
	public void onAfterVersionChanged(int objId, int docId, int flags) throws byps.RemoteException;
	public void onAfterVersionChanged(int objId, int docId, int flags, byps.BAsyncResult<Object> asyncResult);
}
