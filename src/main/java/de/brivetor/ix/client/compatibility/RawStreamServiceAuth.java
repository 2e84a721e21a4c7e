package de.brivetor.ix.client.compatibility;

/**
 * Client view of RawStreamService: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface RawStreamServiceAuth extends byps.BRemote {
	/**
	 * Same methods as RawStreamService, without the ClientInfo parameter.
	 */
	public java.lang.String upload(java.lang.String[] params, java.io.InputStream is) throws byps.RemoteException;
	public void upload(java.lang.String[] params, java.io.InputStream is, byps.BAsyncResult<java.lang.String> asyncResult);
	public java.io.InputStream download(java.lang.String[] params) throws byps.RemoteException;
	public void download(java.lang.String[] params, byps.BAsyncResult<java.io.InputStream> asyncResult);
}
