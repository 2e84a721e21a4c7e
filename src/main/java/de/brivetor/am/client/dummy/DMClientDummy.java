/*
 * Implements DMInterface without any document store. Report options are fixed at construction and
 * handed out as one shared instance. Path locks are always granted, and status, server, version
 * and param queries return fixed text or default objects. Most document, path and settings
 * operations throw DMException with an "Unsupported" message, while collection reads return empty
 * arrays and the backup and purge methods return null or do nothing. The report options are the
 * only state the class keeps.
 */
package de.brivetor.am.client.dummy;

import de.brivetor.am.data.LockInfo;
import de.brivetor.dm.client.DMClientParams;
import de.brivetor.dm.client.DMInterface;
import de.brivetor.dm.client.DMStream;
import de.brivetor.dm.client.ServerInfo;
import de.brivetor.dm.client.StoreInfoXML;
import de.brivetor.dm.client.VersionInfo;
import de.brivetor.dm.data.DMException;
import de.brivetor.dm.data.DocInfo;
import de.brivetor.dm.data.ReportOptionsDM;
import de.brivetor.ix.client.BackupProfile;
import de.brivetor.ix.client.BackupStatus;
import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.PurgeSettings;
import de.brivetor.ix.client.PurgeStatus;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class DMClientDummy implements DMInterface
{
    /**
     * Null or empty input becomes "NO"; any other string is stored as given, so "XYZ" stays "XYZ".
     */
    public DMClientDummy(String dummyReportOptions)
    {
        reportOptions = new ReportOptionsDM();
        if (dummyReportOptions == null || dummyReportOptions.length() == 0)
            reportOptions.dummyReportOptions = "NO";
        else
            reportOptions.dummyReportOptions = dummyReportOptions;
        // Setting vector to an empty string means callers reading it get a non-null value.
        reportOptions.vector = "";
    }

    @Override
    public void detectProtocol() throws DMException
    {
        throw new DMException("Unsupported: detectProtocol");
    }

    @Override
    public void deleteDoc(String ticket, int id) throws DMException
    {
        throw new DMException("Unsupported: deleteDoc");
    }

    /**
     * Ignores both flags: it never throws and always returns the same fixed text.
     */
    @Override
    public String getStatus(boolean htmlNotText, boolean throwEx)
            throws DMException
    {
        return "DMClientDummy OK";
    }

    /**
     * Behaves like AMClientDummy.lock: always granted, with the given user as both owner and
     * requester.
     */
    @Override
    public LockInfo lockPaths(String ticket, int userId) throws DMException
    {
        LockInfo li = new LockInfo();
        li.granted = true;
        li.owner = userId;
        li.requser = userId;
        return li;
    }

    /**
     * All three URL builders throw, so no caller can obtain a read, write or preview URL from this
     * client.
     */
    @Override
    public URL makeReadDocumentUrl(String pwd, int validSeconds, int objId,
            int id, int userId, boolean preview, boolean fulltext)
            throws DMException
    {
        throw new DMException("Unsupported: makeReadPreviewUrl");
    }

    @Override
    public URL makeWriteDocumentUrl(String ticket, int id, String guid,
            int path, int owner, String ext, String createDate,
            String lastUpdate, String lastAccess) throws DMException
    {
        throw new DMException("Unsupported: makeWriteDocumentUrl");
    }

    @Override
    public URL makeWritePreviewUrl(String ticket, int id, String ext)
            throws DMException
    {
        throw new DMException("Unsupported: makeWritePreviewUrl");
    }

    @Override
    public void writeDocInfoPreview(String ticket, int id, boolean create)
            throws DMException
    {
        throw new DMException("Unsupported: writeDocInfoPreview");
    }

    @Override
    public void moveDoc(String ticket, int id, int path) throws DMException
    {
        throw new DMException("Unsupported: moveDoc");
    }

    /**
     * Collection reads such as this one and readPaths return empty arrays instead of throwing, so
     * callers that iterate over them simply see nothing.
     */
    @Override
    public CryptInfo[] readCryptInfos(String ticket) throws DMException
    {
        return new CryptInfo[0];
    }

    @Override
    public DocInfo readDocInfo(String ticket, int id) throws DMException
    {
        throw new DMException("Unsupported: readDocInfo");
    }

    @Override
    public StoreInfoXML readPath(String ticket, int pathId) throws DMException
    {
        throw new DMException("Unsupported: readPath");
    }

    @Override
    public StoreInfoXML[] readPaths(String ticket) throws DMException
    {
        return new StoreInfoXML[0];
    }

    /**
     * Returns the same instance on every call, so a caller that changes its fields changes what
     * later callers read.
     */
    @Override
    public ReportOptionsDM readReportOptions() throws DMException
    {
        return reportOptions;
    }

    /**
     * Builds a new default object on each call, as readVersion does. The ticket is not examined.
     */
    @Override
    public ServerInfo readServerInfo(String ticket) throws DMException
    {
        return new ServerInfo();
    }

    @Override
    public VersionInfo readVersion(String ticket) throws DMException
    {
        return new VersionInfo();
    }

    @Override
    public void restoreDoc(String ticket, int id) throws DMException
    {
        throw new DMException("Unsupported: restoreDoc");
    }

    @Override
    public void writeCryptInfo(String ticket, CryptInfo cryptInfo)
            throws DMException
    {
        throw new DMException("Unsupported: writeCryptInfo");
    }

    @Override
    public void writeDocInfo(String ticket, DocInfo docInfo) throws DMException
    {
        throw new DMException("Unsupported: writeDocInfo");
    }

    @Override
    public String writeDocumentRaw(String ticket, int id, String guid,
            int path, int owner, String ext, String createDate,
            String lastUpdate, String lastAccess, DMStream strm)
            throws DMException
    {
        throw new DMException("Unsupported: writeDocument");
    }

    @Override
    public DocInfo duplicateDocument(String ticket, int id, String guid,
            int pathid, int owner) throws DMException
    {
        throw new DMException("Unsupported: duplicateDocument");
    }

    @Override
    public void writePath(String ticket, StoreInfoXML pathInfo)
            throws DMException
    {
        throw new DMException("Unsupported: writePath");
    }

    /**
     * Report options can only be read through the interface, since this method throws. Code in the
     * same package can still change the field directly.
     */
    @Override
    public void writeReportOptions(String ticket, ReportOptionsDM reportOptions)
            throws DMException
    {
        throw new DMException("Unsupported: writeReportOptions");
    }

    @Override
    public void writeServerInfo(String ticket, ServerInfo serverInfo)
            throws DMException
    {
        throw new DMException("Unsupported: writeServerInfo");
    }

    /**
     * Both readDocument overloads throw, so neither the stream-based nor the file-based read
     * delivers content.
     */
    @Override
    public void readDocument(String ticket, int objId, int id,
            int userId, String mode, String validDate, String trans,
            int offset, long length, String highlightSearchTerms,
            DMStream strm) throws DMException
    {
        throw new DMException("Unsupported: readDocument");
    }

    @Override
    public File readDocument(String ticket, int objId, int id,
            int userId, boolean preview, String validDate, String trans,
            File dir) throws DMException
    {
        throw new DMException("Unsupported: readDocument");
    }

    @Override
    public DocInfo writeDocument(String ticket, int id, String guid,
            int path, int owner, String ext, String createDate,
            String lastUpdate, String lastAccess, DMStream strm)
            throws DMException
    {
        throw new DMException("Unsupported: writeDocument");
    }

    @Override
    public void writePreview(String ticket, int id, InputStream is,
            int contentLength, String contentType, String ext) throws DMException
    {
        throw new DMException("Unsupported: writePreview");
    }

    @Override
    public void writeFulltextContent(String ticket, int id,
            InputStream is, int contentLength, String contentType, String ext)
            throws DMException
    {
        throw new DMException("Unsupported: writeFulltextContent");
    }

    /**
     * Builds a new default DMClientParams on each call, so changes made to a returned object are
     * not kept.
     */
    @Override
    public DMClientParams getParams()
    {
        return new DMClientParams();
    }

    @Override
    public void done()
    {
    }

    /**
     * Backup and purge calls never fail: writes, deletes and start/stop do nothing, and reads
     * return null rather than empty arrays or default objects.
     */
    @Override
    public void deleteBackupProfile(String ticket, String name)
            throws DMException
    {
    }

    @Override
    public BackupProfile readBackupProfile(String ticket, String name)
            throws DMException
    {
        return null;
    }

    @Override
    public String[] readBackupProfileNames(String ticket) throws DMException
    {
        return null;
    }

    @Override
    public void writeBackupProfile(String ticket, BackupProfile bp)
            throws DMException
    {
    }

    @Override
    public BackupStatus queryBackupStatus(String ticket) throws DMException
    {
        return null;
    }

    @Override
    public PurgeStatus queryPurgeStatus(String ticket) throws DMException
    {
        return null;
    }

    @Override
    public void startStopBackup(String ticket, String mode) throws DMException
    {
    }

    @Override
    public PurgeSettings readPurgeSettings(String ticket) throws DMException
    {
        return null;
    }

    @Override
    public void writePurgeSettings(String ticket, PurgeSettings purgeSettings)
            throws DMException
    {
    }

    /**
     * Created once in the constructor and never replaced. It is package-private, so other classes
     * in this package can read or modify it.
     */
    ReportOptionsDM reportOptions;
}
