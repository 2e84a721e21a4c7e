/*
 * Joins RawStreamService with byps.BRemote and pairs each synchronous method with a form that
 * reports to a BAsyncResult. BSkeleton_RawStreamService implements both forms, while the BRequest
 * execute methods call only the asynchronous ones.
 */
package de.brivetor.ix.client.compatibility;

/**
 * RawStreamService with an asynchronous form of each method: the result goes to the given BAsyncResult.
 */
@SuppressWarnings("all")
public interface RawStreamServiceAsync extends byps.BRemote, de.brivetor.ix.client.compatibility.RawStreamService {
	/**
	 * Redeclares the inherited synchronous upload unchanged.
	 */
	public java.lang.String upload(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params, java.io.InputStream is) throws byps.RemoteException;
	public void upload(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params, java.io.InputStream is, byps.BAsyncResult<java.lang.String> asyncResult);
	public java.io.InputStream download(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params) throws byps.RemoteException;
	public void download(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params, byps.BAsyncResult<java.io.InputStream> asyncResult);
}
