/*
 * Default server-side FioService in which each call has two forms: the blocking form throws, and
 * the asynchronous form runs the blocking one and reports its value or exception to the
 * BAsyncResult. A subclass therefore needs to override only the blocking methods. The asynchronous
 * forms, which request objects such as BRequest_FioService_startImport call, then dispatch to the
 * override.
 */
package de.brivetor.ix.client.fio;

/**
 * Server side base of FioService: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_FioService extends byps.BSkeleton implements FioServiceAsync {

	public static final long serialVersionUID = 1490412273L;

	@Override
	public de.brivetor.ix.client.fio.FioResult startExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ExportOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void startExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ExportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult) {
		// Catching Throwable turns the default BException 17 from the blocking form into an error
		// result rather than an exception that escapes the dispatch.
		try {
			de.brivetor.ix.client.fio.FioResult ret = startExport(ci, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public de.brivetor.ix.client.fio.FioResult startImport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ImportOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void startImport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ImportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult) {
		try {
			de.brivetor.ix.client.fio.FioResult ret = startImport(ci, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	@Override
	public void finishExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.FioFinishOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	@Override
	public void finishExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.FioFinishOptions options, byps.BAsyncResult<Object> asyncResult) {
		try {
			finishExport(ci, options);
			// finishExport has no return value, so success is reported as a null result with a
			// null error.
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
