package de.brivetor.ix.client.system;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;

import java.io.Serializable;

/**
 * Stub proxy implementation for remote interface de.brivetor.ix.client.system.SystemInformation.
 */
public class BStub_SystemInformation extends BStub implements SystemInformationAuth, Serializable {

    /**
     * Fixed serial version so serialized stubs stay compatible as long as this value is unchanged.
     */
    public static final long serialVersionUID = 708455930L;

    /**
     * Constructor.
     *
     * @param transport
     *     Transport to the stub.
     */
    public BStub_SystemInformation(BTransport transport) {

        super(transport);
    }

    @Override
    public ArchivReport archivReport( SystemInfo si) throws RemoteException {

        // Blocking variant: the call goes through the async overload and getResult waits for the
        // answer, throwing RemoteException on failure.
        BSyncResult<ArchivReport> res = new BSyncResult<ArchivReport>();
        archivReport(si, res);
        return res.getResult();

    }

    /**
     * Remote method definition.
     *
     * @param si
     *     System info object.
     * @param res
     *     Result handler.
     */
    @Override
    public void archivReport( SystemInfo si, BAsyncResult<ArchivReport> res) {

        BRequest_SystemInformation_archivReport req = new BRequest_SystemInformation_archivReport();

        // Only si is set here; ci on the request is left at its default value.
        req.si = si;

        // The request is sent on the transport given to the constructor, and the result or error
        // is delivered to res.
        transport.sendMethod(req, res);
    }
    @Override
    public SystemReport countDocsInStorePath( SystemInfo si) throws RemoteException {

        BSyncResult<SystemReport> res = new BSyncResult<SystemReport>();
        countDocsInStorePath(si, res);
        return res.getResult();

    }

    /**
     * Remote method definition.
     *
     * @param si
     *     System info object.
     * @param res
     *     Result handler.
     */
    @Override
    public void countDocsInStorePath( SystemInfo si, BAsyncResult<SystemReport> res) {

        BRequest_SystemInformation_countDocsInStorePath req = new BRequest_SystemInformation_countDocsInStorePath();

        req.si = si;

        transport.sendMethod(req, res);
    }
    @Override
    public LicenseReport licenseReport( SystemInfo si) throws RemoteException {

        // Same blocking pattern as archivReport; the request is built in the async overload below.
        BSyncResult<LicenseReport> res = new BSyncResult<LicenseReport>();
        licenseReport(si, res);
        return res.getResult();

    }

    /**
     * Remote method definition.
     *
     * @param si
     *     System info object.
     * @param res
     *     Result handler.
     */
    @Override
    public void licenseReport( SystemInfo si, BAsyncResult<LicenseReport> res) {

        BRequest_SystemInformation_licenseReport req = new BRequest_SystemInformation_licenseReport();

        req.si = si;

        transport.sendMethod(req, res);
    }
    @Override
    public UserReport userReport( SystemInfo si) throws RemoteException {

        // Same blocking pattern as archivReport, wrapping the userReport request.
        BSyncResult<UserReport> res = new BSyncResult<UserReport>();
        userReport(si, res);
        return res.getResult();

    }

    /**
     * Remote method definition.
     *
     * @param si
     *     System info object.
     * @param res
     *     Result handler.
     */
    @Override
    public void userReport( SystemInfo si, BAsyncResult<UserReport> res) {

        BRequest_SystemInformation_userReport req = new BRequest_SystemInformation_userReport();

        req.si = si;

        transport.sendMethod(req, res);
    }

}
