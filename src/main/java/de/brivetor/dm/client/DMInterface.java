/*
 * Declares the DM server operations that DMClient forwards to. They cover document read and write
 * (streamed, into a file or through built URLs), storage paths, crypt entries, server and report
 * settings, version, backup profiles and purge settings. The proxy-mode checks are made in
 * DMClient, not here. DMClient does not forward getParams, readPath, writeDocInfo or restoreDoc.
 */
package de.brivetor.dm.client;

import de.brivetor.am.data.LockInfo;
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

public interface DMInterface {

    public DMClientParams getParams();

    public void detectProtocol() throws DMException;

    public void deleteDoc(String ticket, int id) throws DMException;

    /**
     * DMClient passes its htmlNotText and throwEx flags through unchanged.
     */
    public String getStatus(boolean asHtmlPage, boolean throwExptOnStatusRequest) throws DMException;

    public LockInfo lockPaths(String ticket, int userId) throws DMException;

    /**
     * Takes a pwd and a validity in seconds rather than a ticket. DMClient applies the BRANCH
     * check only when preview is true.
     */
    public URL makeReadDocumentUrl(String pwd, int validSeconds, int objId, int docId, int userId, boolean preview, boolean fulltext) throws DMException;

    public URL makeWriteDocumentUrl(String ticket, int id, String guid, int temp, int owner, String proposedExtension, String createDate, String lastUpdate, String lastAccess) throws DMException;

    public URL makeWritePreviewUrl(String ticket, int id, String proposedExtension) throws DMException;


    public DocInfo readDocInfo(String ticket, int id) throws DMException;

    /**
     * Looks up a single path by id; DMClient forwards only the list form readPaths.
     */
    public StoreInfoXML readPath(String ticket, int pathId) throws DMException;

    public StoreInfoXML[] readPaths(String ticket) throws DMException;

    public ReportOptionsDM readReportOptions() throws DMException;

    /**
     * DMClient caches this result and reads its proxyMode field: negative means no proxy, 0 means
     * MAIN and positive means BRANCH.
     */
    public ServerInfo readServerInfo(String ticket) throws DMException;

    public void writeCryptInfo(String ticket, CryptInfo cryptInfo) throws DMException;

    public void writeDocInfo(String ticket, DocInfo docInfo) throws DMException;

    public void writePath(String ticket, StoreInfoXML pathInfo) throws DMException;

    public void writeReportOptions(String ticket, ReportOptionsDM REPORT_OPT) throws DMException;

    public void writeServerInfo(String ticket, ServerInfo dmserverinfo) throws DMException;

    public CryptInfo[] readCryptInfos(String ticket) throws DMException;

    /**
     * DMClient calls this until it gets a non-null result and then reuses that result for the rest
     * of its life.
     */
    public VersionInfo readVersion(String ticket) throws DMException;

    public void moveDoc(String ticket, int id, int dest_temp_id) throws DMException;

    public void restoreDoc(String ticket, int id) throws DMException;

    /**
     * Streaming variant that moves the data through the given DMStream. DMClient checks the BRANCH
     * proxy only when proposedMime is "preview".
     */
    public void readDocument(String ticket, int objId, int docId, int userId, String proposedMime, String encryption_pwd, String highWaterMark, int pageNr, long docRevision, String ipAddr, DMStream dmstream) throws DMException;

    /**
     * Reads the whole document into a file.
     * 
     * @return the result file
     */
    public File readDocument(String pwd, int objId, int docId, int userId, boolean preview, String proposedMimeType, String encryption_pwd, File dest) throws DMException;

    /**
     * DMClient refuses this call on BRANCH and MAIN proxies when id is nonzero, and always allows
     * it for id 0.
     */
    public DocInfo writeDocument(String ticket, int id, String guid, int temp, int owner, String proposedExtension, String createDate, String lastUpdate, String lastAccess, DMStream dmstream) throws DMException;

    /**
     * Returns the server reply as a string instead of a DocInfo. DMClient.parseWriteDocumentResult
     * can turn such a writedoc reply into a DocInfo.
     */
    public String writeDocumentRaw(String ticket, int id, String guid, int temp, int owner, String proposedExtension, String createDate, String lastUpdate, String lastAccess, DMStream dmstream) throws DMException;

    /**
     * DMClient passes its master_id as backupId here and refuses the call on a BRANCH proxy.
     */
    public DocInfo duplicateDocument(String ticket, int id, String thisGuid, int backupId, int owner_id) throws DMException;

    public void writePreview(String ticket, int id, InputStream inputStream, int nBytesToWrite, String contentType, String proposedExtension) throws DMException;

    public void writeDocInfoPreview(String ticket, int id, boolean fitToDocInfo) throws DMException;

    public void writeFulltextContent(String ticket, int id, InputStream inputStream, int nBytesToWrite, String contentType, String proposedExtension) throws DMException;

    /**
     * This method and all backup and purge methods below are reached through DMClient without any
     * proxy check.
     */
    public String[] readBackupProfileNames(String ticket) throws DMException;

    public BackupProfile readBackupProfile(String ticket, String profileName) throws DMException;

    public void writeBackupProfile(String ticket, BackupProfile bp) throws DMException;

    public void deleteBackupProfile(String ticket, String profileName) throws DMException;

    public BackupStatus queryBackupStatus(String ticket) throws DMException;

    public PurgeStatus queryPurgeStatus(String ticket) throws DMException;

    public void startStopBackup(String ticket, String actionMode) throws DMException;

    public PurgeSettings readPurgeSettings(String ticket) throws DMException;

    public void writePurgeSettings(String ticket, PurgeSettings purgeSettings) throws DMException;

    /**
     * DMClient.done forwards here and does no other cleanup.
     */
    public void done();
}
