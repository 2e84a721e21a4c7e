/*
 * Implements RawStreamServiceAuth by turning each call into a BRequest object for
 * transport.sendMethod. The caller never supplies ci, which stays null in the request until
 * setSession or a serializer read fills it.
 */
package de.brivetor.ix.client.compatibility;

/**
 * Client proxy for RawStreamService. Each method fills the request object and hands it to the transport;
 * the synchronous form waits for the answer of the asynchronous one.
 */
@SuppressWarnings("all")
public class BStub_RawStreamService extends byps.BStub implements RawStreamServiceAuth, java.io.Serializable {

	public static final long serialVersionUID = 354585327L;

	public BStub_RawStreamService(byps.BTransport transport) {
		super(transport);
	}
	@Override
	public java.lang.String upload(java.lang.String[] params, java.io.InputStream is) throws byps.RemoteException {
		final byps.BSyncResult<java.lang.String> asyncResult = new byps.BSyncResult<java.lang.String>();
		upload(params, is, asyncResult);
		// The value comes from the BSyncResult that the asynchronous form was given, since that
		// form returns void.
		return asyncResult.getResult();
	}
	@Override
	public void upload(java.lang.String[] params, java.io.InputStream is, byps.BAsyncResult<java.lang.String> asyncResult) {
		final BRequest_RawStreamService_upload req = new BRequest_RawStreamService_upload();
		req.params = params;
		// The stream object itself is stored in the request; this method neither reads nor closes
		// it.
		req.is = is;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public java.io.InputStream download(java.lang.String[] params) throws byps.RemoteException {
		final byps.BSyncResult<java.io.InputStream> asyncResult = new byps.BSyncResult<java.io.InputStream>();
		download(params, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void download(java.lang.String[] params, byps.BAsyncResult<java.io.InputStream> asyncResult) {
		// Each call builds a new request, so concurrent downloads never share request state.
		final BRequest_RawStreamService_download req = new BRequest_RawStreamService_download();
		req.params = params;
		transport.sendMethod(req, asyncResult);
	}
}
