/*
 * Combines BRemote with FioService and adds, for each method, a variant that reports through a
 * BAsyncResult instead of returning. BSkeleton_FioService implements it on the server side.
 * BRequest_FioService_startImport casts its target to this type before calling the asynchronous
 * startImport. The void finishExport reports through BAsyncResult<Object>, while the other two
 * report through BAsyncResult<FioResult>.
 */
package de.brivetor.ix.client.fio;

/**
 * FioService with an asynchronous form of each method: the result goes to the given BAsyncResult.
 */
@SuppressWarnings("all")
public interface FioServiceAsync extends byps.BRemote, de.brivetor.ix.client.fio.FioService {
	/**
	 * The blocking forms repeat FioService's declarations unchanged.
	 */
	public de.brivetor.ix.client.fio.FioResult startExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ExportOptions options) throws byps.RemoteException;
	public void startExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ExportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult);
	public de.brivetor.ix.client.fio.FioResult startImport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ImportOptions options) throws byps.RemoteException;
	public void startImport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ImportOptions options, byps.BAsyncResult<de.brivetor.ix.client.fio.FioResult> asyncResult);
	public void finishExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.FioFinishOptions options) throws byps.RemoteException;
	public void finishExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.FioFinishOptions options, byps.BAsyncResult<Object> asyncResult);
}
