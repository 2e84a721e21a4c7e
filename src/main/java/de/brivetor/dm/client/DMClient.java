/*
 * Wraps a DMInterface and forwards document, path, crypt, server, backup and purge calls to it,
 * refusing some of them first according to the server's proxy mode. The proxy mode is derived from
 * the ServerInfo cached in serverInfo. readServerInfo refreshes that cache on each call, and
 * getProxyMode fetches it on demand when a ticket is given. The version is cached in versionInfo
 * and is read only once. Under a BRANCH proxy the guarded methods throw before dm is reached.
 * Under a MAIN proxy only document writes with a nonzero id are refused.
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
import de.brivetor.utils.xml.SaxParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DMClient {

  private static Log log = LogFactory.getLog(DMClient.class);

  /**
   * Target of every forwarded call; set only in the constructor.
   */
  DMInterface dm;

  VersionInfo versionInfo;

  /**
   * Last result of readServerInfo. It stays null until then, and getProxyMode treats that as no
   * proxy when it has no ticket to fetch the info with.
   */
  ServerInfo serverInfo;

  public DMClient(DMInterface dm) {
    this.dm = dm;
  }

  public void detectProtocol() throws DMException {
    dm.detectProtocol();
  }

  public void deleteDoc(String ticket, int id) throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.deleteDoc(ticket, id);
  }

  public String getStatus(boolean htmlNotText, boolean throwEx) throws DMException {
    return dm.getStatus(htmlNotText, throwEx);
  }

  public LockInfo lockPaths(String ticket, int userId) throws DMException {
    throwIfProxyModeBranch(ticket);
    return dm.lockPaths(ticket, userId);
  }

  public URL makeReadDocumentUrl(String pwd, int validSeconds, int objId, int docId, int userId,
          boolean preview, boolean fulltext) throws DMException {
    // Only preview URLs are checked, and with a null ticket. getProxyMode can then use only an
    // already cached serverInfo, so if none was read yet the check sees NO and passes.
    if (preview)
      throwIfProxyModeBranch(null);
    return dm.makeReadDocumentUrl(pwd, validSeconds, objId, docId, userId, preview, fulltext);
  }

  public URL makeWriteDocumentUrl(String ticket, int id, String guid, int temp, int owner,
          String proposedExtension, String createDate, String lastUpdate, String lastAccess)
          throws DMException {
    // A nonzero id is refused on both BRANCH and MAIN proxies. With id 0 neither check runs, so
    // the call goes through in every proxy mode.
    if (id != 0) {
      throwIfProxyModeBranch(ticket);
      throwIfProxyModeMain(ticket);
    }
    return dm.makeWriteDocumentUrl(ticket, id, guid, temp, owner, proposedExtension, createDate,
            lastUpdate, lastAccess);
  }

  public URL makeWritePreviewUrl(String ticket, int id, String proposedExtension)
          throws DMException {
    throwIfProxyModeBranch(ticket);
    return dm.makeWritePreviewUrl(ticket, id, proposedExtension);
  }

  /**
   * Parses a writedoc reply string with DMSaxHandler under the command "cmd=writedoc&", which
   * makes doc elements become DocInfo objects. A null input returns null, and a parse result of
   * any other type also leaves the result null.
   */
  public de.brivetor.dm.data.DocInfo parseWriteDocumentResult(String result) throws DMException {
    if (log.isDebugEnabled())
      log.debug("parseWriteDocumentResult(");
    if (result == null) {
      return null;
    }
    DocInfo docinfo = null;
    try {
      Object obj = SaxParser.parse(new DMSaxHandler(), "cmd=writedoc&", result);
      if (obj != null && obj instanceof DocInfo)
        docinfo = (DocInfo) obj;
    } catch (Exception ex) {
      // The error is logged and handed to DMException.expt. If that returns normally, the method
      // still returns docinfo, which is then null.
      log.error(ex);
      DMException.expt(ex);
    } finally {
      if (log.isDebugEnabled())
        log.debug(")parseWriteDocumentResult");
    }
    return docinfo;
  }

  public DocInfo readDocInfo(String ticket, int id) throws DMException {
    return dm.readDocInfo(ticket, id);
  }

  public StoreInfoXML[] readPaths(String ticket) throws DMException {
    return dm.readPaths(ticket);
  }

  public void writePath(String ticket, StoreInfoXML pathInfo) throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.writePath(ticket, pathInfo);
  }

  public void readDocument(String ticket, int objId, int docId, int userId, String proposedMime,
          String encryption_pwd, String highWaterMark, int pageNr, long docRevision,
          String ipAddr, DMStream dmstream) throws DMException {
    // Only the exact mime "preview" triggers the branch check; a null or any other mime goes
    // straight to dm.
    if (proposedMime != null && proposedMime.equals("preview"))
      throwIfProxyModeBranch(ticket);
    dm.readDocument(ticket, objId, docId, userId, proposedMime, encryption_pwd, highWaterMark,
            pageNr, docRevision, ipAddr, dmstream);
  }

  public File readDocument(String ticket, int objId, int docId, int userId, boolean preview,
          String proposedMime, String encryption_pwd, File dest) throws DMException {
    if (preview)
      throwIfProxyModeBranch(ticket);
    return dm
            .readDocument(ticket, objId, docId, userId, preview, proposedMime, encryption_pwd,
                    dest);
  }

  public DocInfo writeDocument(String ticket, int id, String guid, int temp, int owner,
          String proposedExtension, String createDate, String lastUpdate, String lastAccess,
          DMStream dmstream) throws DMException {
    // Same proxy rule as makeWriteDocumentUrl: a nonzero id is refused on BRANCH and MAIN, while
    // id 0 skips both checks.
    if (id != 0) {
      throwIfProxyModeBranch(ticket);
      throwIfProxyModeMain(ticket);
    }
    return dm.writeDocument(ticket, id, guid, temp, owner, proposedExtension, createDate,
            lastUpdate, lastAccess, dmstream);
  }

  public String writeDocumentRaw(String ticket, int id, String guid, int temp, int owner,
          String proposedExtension, String createDate, String lastUpdate, String lastAccess,
          DMStream dmstream) throws DMException {
    if (id != 0) {
      throwIfProxyModeBranch(ticket);
      throwIfProxyModeMain(ticket);
    }
    return dm.writeDocumentRaw(ticket, id, guid, temp, owner, proposedExtension, createDate,
            lastUpdate, lastAccess, dmstream);
  }

  public DocInfo duplicateDocument(String ticket, int id, String guid, int master_id, int owner_id)
          throws DMException {
    throwIfProxyModeBranch(ticket);
    return dm.duplicateDocument(ticket, id, guid, master_id, owner_id);
  }

  public void writePreview(String ticket, int id, InputStream inputStream, int nBytesToWrite,
          String contentType, String proposedExtension) throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.writePreview(ticket, id, inputStream, nBytesToWrite, contentType, proposedExtension);
  }

  public void writeDocInfoPreview(String ticket, int id, boolean fitToDocInfo)
          throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.writeDocInfoPreview(ticket, id, fitToDocInfo);
  }

  public ReportOptionsDM readReportOptions() throws DMException {
    return dm.readReportOptions();
  }

  public void writeReportOptions(String ticket, ReportOptionsDM REPORT_OPT)
          throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.writeReportOptions(ticket, REPORT_OPT);
  }

  /**
   * Stores the result as the cache that getProxyMode reads, so any later proxy check uses this
   * server info.
   */
  public ServerInfo readServerInfo(String ticket) throws DMException {
    serverInfo = dm.readServerInfo(ticket);
    return serverInfo;
  }

  /**
   * Leaves the cached serverInfo unchanged, so proxy checks keep using the last value that was
   * read.
   */
  public void writeServerInfo(String ticket, ServerInfo di) throws DMException {
    dm.writeServerInfo(ticket, di);
  }

  /**
   * Only forwards the call; serverInfo and versionInfo stay cached in this object.
   */
  public void done() {
    dm.done();
  }

  public CryptInfo[] readCryptInfos(String ticket) throws DMException {
    return dm.readCryptInfos(ticket);
  }

  public void writeCryptInfo(String ticket, CryptInfo cryptInfo) throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.writeCryptInfo(ticket, cryptInfo);
  }

  /**
   * The first non-null version is kept and returned on later calls, even when a different ticket
   * is passed. A null result is not kept, so the next call asks dm again.
   */
  public VersionInfo getVersion(String ticket) throws DMException {
    if(versionInfo == null)
      versionInfo = dm.readVersion(ticket);
    return versionInfo;
  }

  public void move(String ticket, int id, int dest_temp_id) throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.moveDoc(ticket, id, dest_temp_id);
  }

  /**
   * Maps serverInfo.proxyMode as follows: a negative value gives NO, 0 gives MAIN and a positive
   * value gives BRANCH. For example, -1 gives NO and 3 gives BRANCH. With no cached info and a
   * null ticket the result is NO. With a ticket, readServerInfo runs first, and a DMException it
   * throws propagates to the caller.
   */
  public ProxyMode getProxyMode(String ticket) throws DMException {
    ProxyMode ret = ProxyMode.NO;
    if (serverInfo == null && ticket != null)
      readServerInfo(ticket);
    if (serverInfo != null) {
      if (serverInfo.proxyMode < 0)
        ret = ProxyMode.NO;
      else if (serverInfo.proxyMode == 0)
        ret = ProxyMode.MAIN;
      else
        ret = ProxyMode.BRANCH;
    }
    return ret;
  }

  /**
   * Runs before forwarding in every guarded method, so it can trigger the first readServerInfo.
   * Its exception stops the call before dm is used.
   */
  public void throwIfProxyModeBranch(String ticket) throws DMException {
    if (getProxyMode(ticket) == ProxyMode.BRANCH) {
      throw new DMException("Unsupported operation for BRANCH proxy");
    }
  }

  public void throwIfProxyModeMain(String ticket) throws DMException {
    if (getProxyMode(ticket) == ProxyMode.MAIN) {
      throw new DMException("Unsupported operation for MAIN proxy");
    }
  }

  public void writeFulltextContent(String ticket, int nDocId, InputStream inputStream,
          int nBytesToWrite, String contentType, String proposedExtension)
          throws DMException {
    throwIfProxyModeBranch(ticket);
    dm.writeFulltextContent(ticket, nDocId, inputStream, nBytesToWrite, contentType, proposedExtension);
  }
  
  /**
   * This method and every backup and purge method below forward to dm with no proxy check at all.
   */
  public String[] readBackupProfileNames(String ticket) throws DMException {
    return dm.readBackupProfileNames(ticket);
  }

  public BackupProfile readBackupProfile(String ticket, String name) throws DMException {
    return dm.readBackupProfile(ticket, name);
  }

  public void writeBackupProfile(String ticket, BackupProfile bp) throws DMException {
    dm.writeBackupProfile(ticket, bp);
  }

  public void deleteBackupProfile(String ticket, String name) throws DMException {
    dm.deleteBackupProfile(ticket, name);
  }

  public BackupStatus queryBackupStatus(String ticket) throws DMException {
    return dm.queryBackupStatus(ticket);
  }

  public PurgeStatus queryPurgeStatus(String ticket) throws DMException {
    return dm.queryPurgeStatus(ticket);
  }

  public void startStopBackup(String ticket, String mode) throws DMException {
    dm.startStopBackup(ticket,mode);
  }

  public PurgeSettings readPurgeSettings(String ticket) throws DMException {
    return dm.readPurgeSettings(ticket);
  }

  public void writePurgeSettings(String ticket, PurgeSettings purgeSettings)
          throws DMException {
    dm.writePurgeSettings(ticket, purgeSettings);
  }
}
