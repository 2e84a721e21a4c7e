/*
 * Client-side FioService proxy built on a transport. Each asynchronous method creates a fresh
 * request, copies in options and sends it; each blocking form wraps that same path in a
 * BSyncResult. The request's ci is left unset here and is only filled through setSession. Requests
 * are never reused, so concurrent calls never share argument fields.
 */
package de.brivetor.ix.client.fio;

/**
 * Client proxy for FioService. Each method fills the request object and hands it to the transport;
 * the synchronous form waits for the answer of the asynchronous one.
 */
@SuppressWarnings("all")
public class BStub_FioService extends byps.BStub implements FioServiceAuth, java.io.Serializable {

	public static final long serialVersionUID = 1490412273L;

	public BStub_FioService(byps.BTransport transport) {
		super(transport);
	}
	@Override
	public de.brivetor.ix.client.fio.FioResult startExport(de.brivetor.ix.client.fio.ExportOptions options) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.fio.FioResult>();
		startExport(options, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void startExport(de.brivetor.ix.client.fio.ExportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult) {
		final BRequest_FioService_startExport req = new BRequest_FioService_startExport();
		req.options = options;
		// The caller's asyncResult is handed to transport.sendMethod unchanged; the stub adds no
		// result or error handling of its own.
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public de.brivetor.ix.client.fio.FioResult startImport(de.brivetor.ix.client.fio.ImportOptions options) throws byps.RemoteException {
		final byps.BSyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.fio.FioResult>();
		startImport(options, asyncResult);
		return asyncResult.getResult();
	}
	@Override
	public void startImport(de.brivetor.ix.client.fio.ImportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult) {
		final BRequest_FioService_startImport req = new BRequest_FioService_startImport();
		req.options = options;
		transport.sendMethod(req, asyncResult);
	}
	@Override
	public void finishExport(de.brivetor.ix.client.fio.FioFinishOptions options) throws byps.RemoteException {
		final byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
		finishExport(options, asyncResult);
		// The value from getResult is discarded because finishExport returns nothing. The call
		// stays so that this method waits for the answer like the other blocking forms.
		asyncResult.getResult();
	}
	@Override
	public void finishExport(de.brivetor.ix.client.fio.FioFinishOptions options, byps.BAsyncResult<Object> asyncResult) {
		final BRequest_FioService_finishExport req = new BRequest_FioService_finishExport();
		req.options = options;
		transport.sendMethod(req, asyncResult);
	}
}
