/*
 * Builds a script directory on disk from archive folders, compiles the scripts in it and supplies
 * the event handler list that runs them. init first calls downloadFiles, which clears the target
 * directory under configDir, recursively writes the documents below the scripting base folder to
 * disk through downloadFilesIntoFileSystem, then merges this instance's own subdirectory into _ALL
 * with moveFiles and removes it. The resulting directory, also kept in scriptDirNew, goes to
 * ServerScripts for compilation and to HTTPRemoteEventsFactory, which fills httpEventHandlers.
 * getEventHandlers joins a ScriptEvents handler with those HTTP handlers on the shared
 * EventThreads pool, so it should be called after init; done shuts the helpers down.
 */
package de.brivetor.ix.scripting;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMException;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.IXServicePortIF;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.ArcPathDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.ExecConfig;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.exception.ErrorListener;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collects server events, manages script dir and forwards events
 */
public class ServerEvents
{
  private static Log log = LogFactory.getLog(ServerEvents.class);

  public static final String ON_BEFORE_CHECKIN_SORD = "onBeforeCheckinSord";

  public static final String ON_AFTER_CHECKIN_SORD = "onAfterCheckinSord";

  public static final String ON_BEFORE_CHECKIN_DOC = "onBeforeCheckinDocEnd";

  public static final String ON_AFTER_CHECKIN_DOC = "onAfterCheckinDocEnd";

  public static final String ON_BEFORE_DELETE_SORD = "onBeforeDeleteSord";

  public static final String ON_AFTER_DELETE_SORD = "onAfterDeleteSord";

  public static final String ON_BEFORE_REF_SORD = "onBeforeRefSord";

  public static final String ON_AFTER_REF_SORD = "onAfterRefSord";

  public static final String ON_AFTER_END_EDIT_WORKLFOW_NODE = "onAfterEndEditWorkFlowNode";

  public static final String ON_AFTER_START_WORKLFOW = "onAfterStartWorkFlow";

  public static final String ON_AFTER_CHECKIN_REMINDER = "onAfterCheckinReminder";

  public static final String EXECUTE_REGISTERED_FUNCTION = "executeRegisteredFunction";

  public static final String ON_BEFORE_CHECKIN_ACTIVITY = "onBeforeCheckinActivity";

  public static final String ON_AFTER_CHECKIN_ACTIVITY = "onAfterCheckinActivity";

  public static final String ON_FILE_UPLOAD_BUILD_RESPONSE = "onFileUploadBuildResponse";

  public static final String GET_USER_NAMES = "getUserNames";

  public static final String ON_READ_SORD = "onReadSord";

  public static final String CHECK_SORD_ACCESS = "onCheckSordAccess";

  /**
   * state
   */
  protected String instanceName;
  protected File configDir;
  /**
   * Target directory of the last download, set by downloadFiles before the recursive download
   * starts and returned from it to init.
   */
  protected File scriptDirNew;
  protected ServerScripts serverScripts;
  protected EventThreads threadPool;
  protected DebugThreads debugThreads;
  protected HTTPRemoteEventsFactory httpRemoteEventsFactory = new HTTPRemoteEventsFactory();
  /**
   * Filled by init from the definitions found in the script directory and read by every
   * getEventHandlers call; stays empty until init has run.
   */
  protected ArrayList<IXServerEvents> httpEventHandlers = new ArrayList<IXServerEvents>();

  //==========================

  /**
   * ctor
   * @param instanceName
   * @param configDir
   * @param maxScriptThreads
   * @param scriptsToDebug
   */
  public ServerEvents(String instanceName, File configDir, int maxScriptThreads, Collection<String> scriptsToDebug)
  {
    this.instanceName = instanceName;
    this.configDir = configDir;
    // The pool gets its thread limit before it is shared with ServerScripts and with every handler
    // list built by getEventHandlers.
    this.threadPool = new EventThreads();
    this.threadPool.init(maxScriptThreads);
    this.debugThreads = new DebugThreads();
    this.serverScripts = new ServerScripts(instanceName, configDir, this.threadPool, debugThreads, scriptsToDebug);
  }

  public void setIndexServerInterface(IXServicePortIF ix, IXServicePortC ixConst)
  {
    serverScripts.setIndexServerInterface(ix, ixConst);
  }

  /**
   * done
   */
  public void done()
  {
    // Shuts down the script thread pool, the debug threads and the HTTP event factory, skipping
    // any that is null.
    if(threadPool != null)
      threadPool.done();
    if(debugThreads != null)
      debugThreads.done();
    if(httpRemoteEventsFactory != null)
      httpRemoteEventsFactory.done();
  }

  /**
   * initializes scripts from DB into config directory and init all script engines
   * @param db
   * @throws IXException
   */
  public void init(String ticket, DB db, AMClient am, DMClient dm, ErrorListener serverErrors) throws IXException, AMException
  {
    // download and compile scripts
    File scriptDir = downloadFiles(ticket, db, dm, serverErrors);
    // Scripts read by ExecConfig are written into _ALL after downloadFiles has already merged the
    // instance folder into it, so they land beside the downloaded scripts.
    File dirAll = new File(scriptDir, "_ALL"); // subdir for all IXIDs
    ExecConfig.readScriptsFromAM(ticket, am, dirAll);

    // Compilation must follow both downloads so that every script file is present in scriptDir.
    serverScripts.compileAllScripts(scriptDir, serverErrors);
    
    httpRemoteEventsFactory.readDefinitionsRecursively(scriptDir, httpEventHandlers, serverErrors);
  }

  /**
   * download config files
   * @param ticket
   * @param db
   * @param dm
   * @param serverErrors
   * @throws IXException
   */
  protected File downloadFiles(String ticket, DB db, DMClient dm, ErrorListener serverErrors) throws IXException
  {
    if(log.isDebugEnabled())
      log.debug("downloadFiles(");

    try
    {
      //
      // Download script files
      //
      Sord sordScriptingBase = SordDBHelper.read(db, "(E10E1000-E100-E100-E100-E10E10E10E12)", 1100046401535L);
      if(sordScriptingBase!=null)
      {
        scriptDirNew = new File(configDir, sordScriptingBase.getName()); // load all scripts into this directory including _ALL and ixid subdirs
        // Canonical paths are compared, so a name such as ".." or one that resolves outside
        // configDir is rejected before anything is deleted.
        if(!isInsideDir(configDir, scriptDirNew))
          throw new IllegalStateException("Invalid script directory name="+sordScriptingBase.getName());
        // Clears the previous download so scripts removed from the archive do not survive; the
        // recursion then recreates the directory because it starts at configDir with this same
        // folder.
        purgeDir(scriptDirNew);

        log.info("download script files from archive into dir="+scriptDirNew);

        downloadFilesIntoFileSystem(ticket, db, dm, sordScriptingBase, configDir, serverErrors);
      }
      else
        throw new IllegalStateException("Scripting base folder not found");

      //
      // Move script files from the ixid directory into _ALL
      //
      File dirAll = new File(scriptDirNew, "_ALL");
      // The subdirectory named after this instance is merged into _ALL, replacing same-named files
      // there, and then deleted, so only _ALL remains afterwards.
      File dirIxid = new File(scriptDirNew, instanceName);
      if(dirIxid.exists() && dirIxid.isDirectory())
      {
        moveFiles(dirAll, dirIxid);
        purgeDir(dirIxid);
      }
    }
    catch(Throwable e)
    {
      // Every failure, including the IllegalStateExceptions above, is handed to
      // IXException.throwAs.
      IXException.throwAs(null, e);
    }
    if(log.isDebugEnabled())
      log.debug(")downloadFiles");

    return scriptDirNew;
  }

  /**
   * moves files from src dir to dest dir. overwrites duplicates
   * @param dest dir
   * @param src dir
   */
  protected void moveFiles(File dest, File src)
  {
    // Merges src into dest recursively: subdirectories are merged rather than replaced, while a
    // file already present in dest is deleted first so the file from src takes its place.
    if(!dest.exists())
      dest.mkdir();

    File[] files = src.listFiles();
    if(files != null)
    {
      for(File file : files)
      {
        File target = new File(dest, file.getName());
        if(file.isDirectory())
          moveFiles(target, file);
        else
        {
          if(target.exists())
            target.delete();
          file.renameTo(target);
        }
      }
    }
  }

  /**
   * checks whether file is located below dir
   * @param dir
   * @param file
   * @return true, if file is inside dir
   */
  private static boolean isInsideDir(File dir, File file)
  {
    try
    {
      // Canonical paths resolve "." and "..", and appending the separator keeps a sibling with a
      // longer name out; e.g. base /cfg becomes "/cfg/", so /cfg/scripts gives true, /cfgx gives
      // false, and /cfg itself gives false because the path must be strictly longer.
      String base = dir.getCanonicalPath();
      String path = file.getCanonicalPath();
      if(!base.endsWith(File.separator))
        base = base + File.separator;
      return path.startsWith(base) && path.length() > base.length();
    }
    catch(IOException e)
    {
      return false;
    }
  }

  /**
   * delete directory including its contents
   * @param dir
   */
  protected void purgeDir(File dir)
  {
    log.info("purge directory="+dir);
    // Files are deleted before recursing into subdirectories, then the directory itself; a
    // directory that does not exist makes listFiles return null, so only the final exists check
    // runs, and failures are only logged.
    File[] files = dir.listFiles();
    if(files != null)
    {
      for(File f : files)
      {
        if(f.isFile() && !f.delete())
          log.warn("cannot delete file="+f);
      }
      for(File f : files)
      {
        if(f.isDirectory())
          purgeDir(f);
      }
    }
    if(dir.exists() && !dir.delete())
      log.warn("cannot delete directory="+dir);
  }

  /**
   * download all sords of the sord folder
   * @param db
   * @param parentFolder
   * @param configDir
   * @throws SQLException
   * @throws DMException
   */
  protected void downloadFilesIntoFileSystem(String ticket, DB db, DMClient dm, Sord parentFolder, File configDir, ErrorListener serverErrors) throws SQLException, DMException
  {
    if(log.isDebugEnabled())
      log.debug("downloadFilesIntoFileSystem(parentFolder="+parentFolder+", configDir="+configDir);

    String subdir = parentFolder.getName();
    File configSubDir = new File(configDir, subdir);
    // A folder name that would leave configDir skips this folder and all of its children rather
    // than failing the whole download.
    if(!isInsideDir(configDir, configSubDir))
    {
      log.warn("Invalid script folder name="+subdir+". This folder is ignored.");
      return;
    }
    configSubDir.mkdirs();

    DBResultSet rs = null;
    ArrayList<Sord> subFolders = new ArrayList<Sord>();
    SordDBHelper sordH = new SordDBHelper();
    // True only for the scripting base folder itself, matched by GUID; at that level entries are
    // only chosen as subfolders to descend into, and no document there is written to disk.
    boolean acceptOnlyFoldersAllAndInstance = parentFolder.getGuid().equals("(E10E1000-E100-E100-E100-E10E10E10E12)");
    try
    {
      // Selects the direct children of parentFolder through relation rows, keeping only rows whose
      // object status and relation status are 0 or null.
      rs = db.findP(sordH,
                    "o", "objekte o, relation r",
                    new DBWhere(db)
                      .add("o.objid=r.objectid and r.parentid=?", parentFolder.getId())
                      .add(" and (o.objstatus=0 or ").addIsNull("o.objstatus)")
                      .add(" and (r.relstatus=0 or ").addIsNull("r.relstatus)"),
                    null, 
                    1100046401535L);
      while(rs.next())
      {
        // A fresh helper per row keeps the Sord objects collected in subFolders from sharing one
        // helper.
        sordH = new SordDBHelper();
        Sord sord = sordH.getValue();
        rs.getObj(sordH);
        if(acceptOnlyFoldersAllAndInstance)
        {
          if(!SordDBHelper.isDocumentType(sord.getType()) && sord.getName().equals("_ALL") || sord.getName().equals(instanceName))
            subFolders.add(sord);
        }
        else if(SordDBHelper.isDocumentType(sord.getType()))
        {
            // Documents with a doc id of 0 are skipped silently.
            if(sord.getDoc()!=0)
            {
              try
              {
                File file = dm.readDocument(ticket, sord.getId(), sord.getDoc(), db.getUserId(), false, null/*tempDir*/,
                                            null/*cryptInfo*/, configSubDir);
                // The downloaded file keeps its extension but takes the entry's name and is
                // lowercased; e.g. "0042.JS" for an entry named "MyLib" becomes "mylib.js", while
                // a name without a dot is only lowercased.
                String fname = file.getName();
                int dotIndex = fname.lastIndexOf('.');
                if(dotIndex>=0)
                {
                  String ext = fname.substring(dotIndex);
                  fname = sord.getName() + ext;
                }
                fname = fname.toLowerCase();
                File target = new File(file.getParentFile(), fname);
                if(!isInsideDir(file.getParentFile(), target))
                {
                  log.warn("Invalid script file name="+fname+". This file is ignored.");
                  if(file.exists() && !file.delete())
                    log.warn("failed to delete file, file="+file);
                  continue;
                }
                // On a duplicate the first file written wins and the new one is reported as error
                // 13 and then deleted below.
                if(target.exists())
                {
                  String msg = "Duplicate script file="+target+" already exists. This file is ignored.";
                  serverErrors.notifyMessage(13, 
                      ErrorListener.Severity.WARN, msg, null, true);
                  log.warn(msg);
                }
                else
                {
                  if(!file.renameTo(target))
                  {
                    String msg = "Failed to rename file, src="+file+", dest="+target;
                    serverErrors.notifyMessage(14, 
                        ErrorListener.Severity.ERROR, msg, null, true);
                    log.error(msg);
                  }
                }
                // After a successful rename the downloaded file no longer exists, so this only
                // removes files left by the duplicate or failed rename cases.
                if(file.exists() && !file.delete())
                  log.warn("failed to delete file, file="+file);
                log.info("download succ for server script file="+target);
                
                // relative script path
                String scriptBaseName = scriptDirNew.getAbsolutePath();
                String scriptName = target.getAbsolutePath().substring(scriptBaseName.length());
                if(scriptName.startsWith(File.separator))
                  scriptName = scriptName.substring(1);
              }
              catch(DMException e)
              {
                // The reference paths are read only to build a readable archive path for the
                // message: the first path plus a pilcrow and the entry name, or empty when there
                // is none.
                SordsMap sords = new SordsMap();
                sords.put(sord.getId(), sord);
                ArcPathDBHelper.readReferencePathsOfSords(db, sords, SordReadCtrl.BY_SORD_STATUS);
                String arcPath = "";
                ArcPath[] refPaths = sord.getRefPaths();
                if(refPaths!=null && refPaths.length!=0)
                {
                  ArcPathDBHelper arcPathH = ArcPathDBHelper.fromValue(refPaths[0]);
                  arcPath = arcPathH.updatePathAsString();
                  arcPath = arcPath + "\u00b6"+sord.getName();
                }
                
                String msg = "Read script file from ELOdm failed, path="+arcPath+", objId="+sord.getId()+", docId="+sord.getDoc()+". "+
                    "See ELOdm log file for more information.";
                log.warn(msg, e);
                // The failure is reported as warning 15 and the loop continues, so one unreadable
                // document does not stop the rest of the folder.
                serverErrors.notifyMessage(15, 
                    ErrorListener.Severity.WARN, msg, e, true);
              }
            }
        }
        else
          subFolders.add(sord);
      }
    }
    finally
    {
      // The result set is closed before the recursion below, so no nested query runs while it is
      // still open.
      if(rs!=null)
        rs.close();
    }

    // Subfolders are downloaded depth-first into the directory just created for this folder.
    for(Sord subFolder : subFolders)
      downloadFilesIntoFileSystem(ticket, db, dm, subFolder, configSubDir, serverErrors);
    
    if(log.isDebugEnabled())
      log.debug(")downloadFilesIntoFileSystem");
  }

  /**
   * get control of server scripts
   * @return
   */
  public ServerScripts getServerScripts()
  {
    return serverScripts;
  }

  /**
   * forward events to all scripts
   * @return
   */
  public IXServerEvents getEventHandlers()
  {
    // A new list is built on each call, with the script handler first and then the HTTP handlers
    // in the order init read them.
    IXServerEventsList eventHandlers = new IXServerEventsList(threadPool);
    eventHandlers.addHandler(new ScriptEvents());
    for(IXServerEvents h : this.httpEventHandlers)
      eventHandlers.addHandler(h);
    return eventHandlers;
  }
}
