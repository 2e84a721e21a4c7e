/*
 * Client view of the four SystemInformation operations. Each comes in two forms: a blocking one
 * that returns the report or throws RemoteException, and one that returns at once and hands the
 * report or the error to the given BAsyncResult. Unlike SystemInformation, no ClientInfo parameter
 * is passed.
 */
package de.brivetor.ix.client.system;

/**
 * Client view of SystemInformation: the session object is supplied by the transport, not by the caller.
 */
@SuppressWarnings("all")
public interface SystemInformationAuth extends byps.BRemote {
	public de.brivetor.ix.client.system.ArchivReport archivReport(de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
	/**
	 * The async form declares no checked exception, so remote errors reach the caller through
	 * asyncResult.
	 */
	public void archivReport(de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.ArchivReport> asyncResult);
	public de.brivetor.ix.client.system.SystemReport countDocsInStorePath(de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
	public void countDocsInStorePath(de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.SystemReport> asyncResult);
	public de.brivetor.ix.client.system.LicenseReport licenseReport(de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
	public void licenseReport(de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.LicenseReport> asyncResult);
	public de.brivetor.ix.client.system.UserReport userReport(de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
	public void userReport(de.brivetor.ix.client.system.SystemInfo si, byps.BAsyncResult<de.brivetor.ix.client.system.UserReport> asyncResult);
}
