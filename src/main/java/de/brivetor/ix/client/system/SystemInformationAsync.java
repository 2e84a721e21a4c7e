package de.brivetor.ix.client.system;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

import de.brivetor.ix.client.ClientInfo;

/**
 * Asynchronous server interface for de.brivetor.ix.client.system.SystemInformation.
 */
public interface SystemInformationAsync extends BRemote, de.brivetor.ix.client.system.SystemInformation {

    /**
     * archive report
     */
    ArchivReport archivReport(ClientInfo ci,  SystemInfo si) throws RemoteException;

    /**
     * archive report
     */
    void archivReport(ClientInfo ci,  SystemInfo si, BAsyncResult<ArchivReport> asyncResult);

    /**
     * count documents in store
     */
    SystemReport countDocsInStorePath(ClientInfo ci,  SystemInfo si) throws RemoteException;

    /**
     * count documents in store
     */
    void countDocsInStorePath(ClientInfo ci,  SystemInfo si, BAsyncResult<SystemReport> asyncResult);

    /**
     * report licenses
     */
    LicenseReport licenseReport(ClientInfo ci,  SystemInfo si) throws RemoteException;

    /**
     * report licenses
     */
    void licenseReport(ClientInfo ci,  SystemInfo si, BAsyncResult<LicenseReport> asyncResult);

    /**
     * report users
     */
    UserReport userReport(ClientInfo ci,  SystemInfo si) throws RemoteException;

    /**
     * report users
     */
    void userReport(ClientInfo ci,  SystemInfo si, BAsyncResult<UserReport> asyncResult);

}
