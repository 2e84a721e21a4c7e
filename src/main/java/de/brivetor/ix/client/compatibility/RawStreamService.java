package de.brivetor.ix.client.compatibility;

/**
 * Remote interface of the RawStreamService service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface RawStreamService extends byps.Remote {
	/**
	 * The stream is the last parameter here but the second member on the wire.
	 */
	public java.lang.String upload(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params, java.io.InputStream is) throws byps.RemoteException;
	public java.io.InputStream download(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params) throws byps.RemoteException;
}
