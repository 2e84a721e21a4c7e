package de.brivetor.ix.client.system;

/**
 * Remote interface of the SystemInformation service: the form the server implements, with the session
 * object as first parameter where the service has one.
 */
@SuppressWarnings("all")
public interface SystemInformation extends byps.Remote {
	/**
	 * Every method takes the ClientInfo session first; SystemInformationAuth has the same methods
	 * without that argument.
	 */
	public de.brivetor.ix.client.system.ArchivReport archivReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
	public de.brivetor.ix.client.system.SystemReport countDocsInStorePath(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
	public de.brivetor.ix.client.system.LicenseReport licenseReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
	public de.brivetor.ix.client.system.UserReport userReport(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.system.SystemInfo si) throws byps.RemoteException;
}
