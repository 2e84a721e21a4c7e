/*
 * Each asynchronous method calls its synchronous twin and reports the outcome through asyncResult.
 * A subclass therefore only needs to override upload(ci, params, is) or download(ci, params).
 */
package de.brivetor.ix.client.compatibility;

/**
 * Server side base of RawStreamService: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_RawStreamService extends byps.BSkeleton implements RawStreamServiceAsync {

	public static final long serialVersionUID = 354585327L;

	@Override
	public java.lang.String upload(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params, java.io.InputStream is) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void upload(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params, java.io.InputStream is, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			// If upload is not overridden, the BException thrown by the base version is caught
			// below and delivered as the error.
			java.lang.String ret = upload(ci, params, is);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public java.io.InputStream download(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void download(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] params, byps.BAsyncResult<java.io.InputStream> asyncResult) {
		try {
			java.io.InputStream ret = download(ci, params);
			// A null stream returned by an override is delivered as a normal result, not as an
			// error.
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
