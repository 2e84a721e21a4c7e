package de.brivetor.ix.client.compatibility;

/**
 * WClientService with an asynchronous form of each method: the result goes to the given BAsyncResult.
 */
@SuppressWarnings("all")
public interface WClientServiceAsync extends byps.BRemote, de.brivetor.ix.client.compatibility.WClientService {
	public void onAfterVersionChanged(de.brivetor.ix.client.ClientInfo ci, int objId, int docId, int flags) throws byps.RemoteException;
	/**
	 * asyncResult receives null on success, or the Throwable raised by the synchronous form.
	 */
	public void onAfterVersionChanged(de.brivetor.ix.client.ClientInfo ci, int objId, int docId, int flags, byps.BAsyncResult<Object> asyncResult);
}
