package de.brivetor.ix.client.fio;

/**
 * Remote interface of the FioService service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface FioService extends byps.Remote {
	/**
	 * Each call takes the caller's ClientInfo first; FioServiceAuth declares the same calls
	 * without it, and FioServiceAsync adds callback forms.
	 */
	public de.brivetor.ix.client.fio.FioResult startExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ExportOptions options) throws byps.RemoteException;
	public de.brivetor.ix.client.fio.FioResult startImport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.ImportOptions options) throws byps.RemoteException;
	public void finishExport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.fio.FioFinishOptions options) throws byps.RemoteException;
}
