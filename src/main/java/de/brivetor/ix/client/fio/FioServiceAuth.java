/*
 * Lists the same three calls as FioServiceAsync minus the ClientInfo parameter, each in a blocking
 * form and a BAsyncResult form. BStub_FioService implements it, and the request object obtains ci
 * separately. It extends BRemote only, not FioService.
 */
package de.brivetor.ix.client.fio;

/**
 * Client view of FioService: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface FioServiceAuth extends byps.BRemote {
	public de.brivetor.ix.client.fio.FioResult startExport(de.brivetor.ix.client.fio.ExportOptions options) throws byps.RemoteException;
	public void startExport(de.brivetor.ix.client.fio.ExportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult);
	public de.brivetor.ix.client.fio.FioResult startImport(de.brivetor.ix.client.fio.ImportOptions options) throws byps.RemoteException;
	public void startImport(de.brivetor.ix.client.fio.ImportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult);
	public void finishExport(de.brivetor.ix.client.fio.FioFinishOptions options) throws byps.RemoteException;
	public void finishExport(de.brivetor.ix.client.fio.FioFinishOptions options, byps.BAsyncResult<Object> asyncResult);
}
