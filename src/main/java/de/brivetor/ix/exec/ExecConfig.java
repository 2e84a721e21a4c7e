/*
 * Serves configuration-file, sord-type and user-profile requests against an AM client and the
 * database reached through an ExecContext. Config-file paths pass through
 * ConfigFilePathHelper.process. It splits each path into directory, file name and optional user,
 * checks the parts, and maps "wfscripts" below "eloscripts". The result drives access checks, AM
 * list, read, write and delete calls, and, for global eloscripts paths, a copy below the local
 * config directory. Sord types are edited on a copy of the cached SordTypes under a SyncLock and
 * persisted by rewriting initdata/elodoc.ini plus per-type icon files, after which the cache is
 * invalidated. Find calls store listed files in a FindResultIds search from which later pages are
 * cut, and user-profile calls resolve one user or the all-users id before handing off to
 * UserProfileMap.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMConfigFile;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.LockType;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.ConfigFileC;
import de.brivetor.ix.client.ConfigFileZ;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.FindConfigFileInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordType;
import de.brivetor.ix.client.SordTypeZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserProfile;
import de.brivetor.ix.data.ConfigFileDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordTypes;
import de.brivetor.ix.data.UserProfileMap;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.io.ini.IniFile;
import de.brivetor.utils.text.UnicodeToHex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles config files, sord types and user profiles.
 */
public class ExecConfig {
  /**
   * Shared logger; most calls are wrapped in isDebugEnabled so the message strings are only built
   * when debug logging is on.
   */
  private static Log log = LogFactory.getLog(ExecConfig.class);

  /**
   * Charset passed to URLEncoder for the serverdir parameter of the read and write URLs built by
   * makeConfigFileReadUrl and makeConfigFileWriteUrl.
   */
  private static final String URL_CHARSET = "ISO-8859-1";

  /**
   * Builds a new ConfigFile wrapped in a ConfigFileDBHelper from a processed path. The helper
   * keeps the server-side dir and user id for later AM calls, while the ConfigFile's dir becomes
   * what the client sees. For a user path the user name is prepended, e.g. name "u" with dir
   * "postbox" gives "u" + separator + "postbox". For a global path (userName null) the dir stays
   * as processed.
   */
  private ConfigFileDBHelper makeConfigFileExFromHelper(ConfigFilePathHelper hlp) {
    ConfigFile cf = new ConfigFile();
    ConfigFileDBHelper cfH = ConfigFileDBHelper.fromValue(cf);
    // set fields needed for ConfigFileDB methods:
    cf.setDir(hlp.dir);
    cf.setName(hlp.fname);
    // serverDir and userId are what internalReadConfigFile and the URL builders pass to AM, so
    // they keep the unprefixed server values even after cf's dir is changed below.
    cfH.serverDir = hlp.dir;
    cfH.userName = hlp.userName;
    cfH.userId = hlp.userId;
    // modified cf.dir to reflect user that it comes from:
    if (hlp.userName != null) {
      String cf_dir = cf.getDir();
      // A dir that does not already start with a slash, backslash or the platform separator gets
      // the platform separator in front, so the user name and dir are not run together; an empty
      // dir yields the user name followed by one separator.
      if (cf_dir != null && !cf_dir.startsWith("\\") && !cf_dir.startsWith("/") && !cf_dir.startsWith(File.separator))
        cf_dir = File.separator + hlp.dir;
      cf_dir = hlp.userName + cf_dir;
      cf.setDir(cf_dir);
    }
    return cfH;
  }

  /**
   * Checkout one or more script files.
   * 
   * @param ec
   *          execution context
   * @param names
   *          array of path names with wildcard '*' allowed at the end.
   *          E.g. "*", "wfscripts/*", "wfscripts/parsers/changehistory.ini"
   * @param configFileZ
   *          specifies the members to retrieve
   * @param lockZ
   *          not used
   * @return ConfigFile[] information and content of checked out files
   * @throws IXException
   */
  public ConfigFile[] checkoutConfigFiles(ExecContext ec, String[] names, ConfigFileZ configFileZ, LockZ lockZ)
      throws IXException {
    // Returns the listed files in the order of names, each name expanded by
    // internalCheckoutConfigFilesEx. With a null configFileZ the flags are 0, so no file data is
    // read and only metadata and read URLs come back. exceptionIfAccessDenied is passed to
    // ec.getAcc as true.
    if (log.isDebugEnabled())
      log.debug("checkoutConfigFiles(");

    long configFileC = (configFileZ != null) ? ExecMisc.zLong(ec, configFileZ, "configFileZ") : 0;

    ArrayList<ConfigFile> arrConfigFiles = new ArrayList<ConfigFile>();
    boolean exceptionIfAccessDenied = true;
    internalCheckoutConfigFilesEx(ec, names, configFileC, lockZ, exceptionIfAccessDenied, arrConfigFiles);

    ConfigFile[] scripts = arrConfigFiles.toArray(new ConfigFile[arrConfigFiles.size()]);
    if (log.isDebugEnabled())
      log.debug(")checkoutConfigFiles");
    return scripts;
  }

  /**
   * Processes each name, skips names whose directory the caller cannot read, and appends the
   * matching entries to arrConfigFiles. The caller owns that list, so several calls can fill one
   * list, as findFirstConfigFiles does for deputies. A null or empty names array leaves the list
   * untouched. Any Throwable, including a not-found for one name, is handed to
   * IXException.throwAs, which ends the loop for the remaining names.
   */
  private void internalCheckoutConfigFilesEx(ExecContext ec, String[] names, long configFileC, LockZ lockZ,
      boolean exceptionIfAccessDenied, ArrayList<ConfigFile> arrConfigFiles) throws IXException {
    if (log.isDebugEnabled())
      log.debug("internalCheckoutConfigFilesEx(");
    try {
      // if no names passed, no scripts returned
      if (names != null && names.length != 0) {
        if (log.isDebugEnabled())
          log.debug("#names=" + names.length);
        for (int nidx = 0; nidx < names.length; ++nidx) {
          String path = names[nidx];
          // The index and the "names[i]" label only shape error messages; process validates the
          // path and resolves an optional leading user.
          ConfigFilePathHelper hlp = ConfigFilePathHelper.process(ec, nidx, path, "names[" + nidx + "]");
          // filter by read-access rights
          if (!ec.getAcc(exceptionIfAccessDenied).canReadConfigFile(hlp.dir, "", hlp.userId))
            continue;
          internalListConfigFilesAM(ec, configFileC, arrConfigFiles, nidx, path, hlp, exceptionIfAccessDenied);
        }
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled())
      log.debug(")internalCheckoutConfigFilesEx");
  }

  // list the files in the specified directory from AM:
  private void internalListConfigFilesAM(ExecContext ec, long configFileC, ArrayList<ConfigFile> arrConfigFiles,
      int i, String name, ConfigFilePathHelper hlp, boolean exceptionIfAccessDenied) throws IXException {
    if (log.isDebugEnabled())
      log.debug("internalListConfigFilesAM(");

    // One buffer serves all content reads of this name: it is created for the first file whose
    // data is read, reset before each further one, and closed in finally.
    ByteArrayOutputStream os = null; // lazy allocated
    try {
      AMClient am = ec.getAM();
      if (log.isDebugEnabled())
        log.debug("am-listConfigFiles...");
      // A null listing is reported as not found for this name; an empty array is not an error when
      // a whole directory is read.
      AMConfigFile[] amfiles = am.listConfigFiles(ec.ci.getTicket(), hlp.userId, hlp.dir);
      if (amfiles == null) {
        IXException _e = IXException.createNotFound(ec, "names[" + i + "]=", name);
        _e.dump();
        throw _e;
      }
      if (log.isDebugEnabled())
        log.debug("am-listConfigFiles, #=" + amfiles.length);

      boolean readAll = (hlp.fname == null || hlp.fname.length() == 0);
      ConfigFileDBHelper cfH = null;
      for (int fidx = 0; fidx < amfiles.length; ++fidx) {

        // if no fname given, read all files,
        // otherwise filter files by name
        if (!readAll) {
          // TODO handle wildcards
          if (!amfiles[fidx].name.equalsIgnoreCase(hlp.fname))
            continue;
        }

        // Each entry gets its own ConfigFile from the helper, so dir, user and serverDir are the
        // same for all entries of one name, while name, date, directory flag and size come from
        // AM.
        cfH = makeConfigFileExFromHelper(hlp);
        ConfigFile cf = cfH.getValue();

        cf.setName(amfiles[fidx].name);
        // The AM date is turned into an ISO date string in the caller's time zone.
        cf.setLastModifiedISO(ISODate.parseDate(amfiles[fidx].date, ec.getTimeZone()));
        cf.setIsDirectory(amfiles[fidx].isDirectory);
        cf.setSize(amfiles[fidx].size);

        // When this per-file check returns false, the entry is still added below, only without a
        // read URL or file data.
        if (ec.getAcc(exceptionIfAccessDenied).canReadConfigFile(hlp.dir, cf.getName(), cfH.userId)) {
          makeConfigFileReadUrl(ec, cfH);
          // fetch data?
          if ((configFileC & 2L) != 0 && !cf.isIsDirectory()) {
            // read one file at a time and reuse the stream
            if (os == null)
              os = new ByteArrayOutputStream(20000);
            else
              os.reset();
            internalReadConfigFile(ec, os, am, cfH);
          }
        }
        arrConfigFiles.add(cf);

        // With a file name given, only the first case-insensitive match is taken.
        if (!readAll)
          break; // we found a configFile with that name
      } // endfor amfiles
      
      // cfH stays null only when no entry matched the requested name, e.g. "initdata/missing.ini"
      // in a directory without that file, which becomes a not-found error for this name.
      if (!readAll && cfH == null) {
        IXException _e = IXException.createNotFound(ec, "names[" + i + "]=", name);
        _e.dump();
        throw _e;
      }

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (java.io.IOException ex) {
          log.debug(ex);
        }
      }
    }
    if (log.isDebugEnabled())
      log.debug(")internalListConfigFilesAM");
  }

  /**
   * Rejects a directory that is null or empty, or that climbs out with "..". This covers a leading
   * "..", and ".." right after a forward slash, a backslash or the platform separator. For example
   * "initdata/../x" fails on "/..", while "initdata/a..b" passes because its dots do not follow a
   * separator.
   */
  private static void checkValidConfigFileDir( ExecContext ec, String p, String msgParamName) throws IXException {
    if( p == null || p.length() == 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + "==", "null");
      _e.dump();
      throw _e;
    }
    if( p.startsWith("..") ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + " starts with ", "..");
      _e.dump();
      throw _e;
    }
    if( p.indexOf("/..") >= 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + " contains ", "/..");
      _e.dump();
      throw _e;
    }
    if( p.indexOf("\\..") >= 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + " contains ", "\\..");
      _e.dump();
      throw _e;
    }
    if( p.indexOf(java.io.File.separator + "..") >= 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + " contains ", java.io.File.separator + "..");
      _e.dump();
      throw _e;
    }
  }

  /**
   * Rejects a file name that is null or empty, or that contains a forward slash, a backslash or
   * the platform separator, so a name can only address an entry inside the directory that was
   * already checked.
   */
  private static void checkValidConfigFileName( ExecContext ec, String p, String msgParamName) throws IXException {
    if( p == null || p.length() == 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + "==", "null");
      _e.dump();
      throw _e;
    }
    if( p.indexOf("/") >= 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + " contains ", "/");
      _e.dump();
      throw _e;
    }
    if( p.indexOf("\\") >= 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + " contains ", "\\");
      _e.dump();
      throw _e;
    }
    if( p.indexOf(java.io.File.separator) >= 0 ) {
      IXException _e = IXException.createInvalidParam(ec, msgParamName + " contains ", java.io.File.separator);
      _e.dump();
      throw _e;
    }
  }

  /**
   * Checkin one or more script files. If you have checked out the whole script dir and
   * only changed a single file, set a single configFiles[0] !
   * 
   * @param ec
   *          execution context
   * @param configFiles
   *          the files to check in.
   * @param unlockZ
   *          not used
   * @throws IXException
   */
  public void checkinConfigFiles(ExecContext ec, ConfigFile[] configFiles, LockZ unlockZ) throws IXException {
    // All entries are validated before the first write, so a null entry, a null fileData or null
    // data aborts the call with nothing written. A null configFiles array only logs and returns,
    // as an unlock-only call would.
    if (log.isDebugEnabled())
      log.debug("checkinConfigFiles(");
    DB db = ec.getDB("checkinConfigFiles");
    try {
      // check params
      if (configFiles != null) {
        if (log.isDebugEnabled())
          log.debug("test param configFiles");

        // null test and set changed members:
        for (int i = 0; i < configFiles.length; ++i) {
          if (configFiles[i] == null) {
            IXException _e = IXException.createInvalidParam(ec, "configFile[" + i + "]==", "null");
            _e.dump();
            throw _e;
          }
          configFiles[i].setChangedMembers(31L);
          if (configFiles[i].getFileData() == null) {
            IXException _e = IXException.createInvalidParam(ec, "configFile[" + i + "].fileData==", "null");
            _e.dump();
            throw _e;
          }
          if (configFiles[i].getFileData().getData() == null) {
            IXException _e = IXException.createInvalidParam(ec, "configFile[" + i + "].fileData.data==", "null");
            _e.dump();
            throw _e;
          }
        }

        for (int nidx = 0; nidx < configFiles.length; ++nidx) {
          ConfigFile configFile = configFiles[nidx];
          // Dir and name are joined and parsed again, so the same user, main-directory, wfscripts
          // and ".." rules as for checkout apply; an empty label is used for error messages here.
          ConfigFilePathHelper hlp = ConfigFilePathHelper.process(
              ec, nidx, configFile.getDir() + File.separator + configFile.getName(), "");
          // check: client must specify a directory:
          if (hlp.dir == null || hlp.dir.length() == 0) {
            IXException _e = IXException.createInvalidParam(ec, "configFile[" + nidx + "].dir==", "null");
            _e.dump();
            throw _e;
          }
          // check permission:
          ec.getAcc(true).canWriteConfigFile(hlp.dir, configFile.getName(), hlp.userId);
          
          // Global eloscripts files, including wfscripts ones that process has moved below
          // eloscripts, are also written under the local config dir before the AM write; a failure
          // there stops the AM write for this entry.
          if (hlp.userId < 0 && hlp.dir.startsWith("eloscripts"))
            // write to local file too
            internalWriteConfigFileLocal(ec, nidx, configFile.getFileData().getData(), hlp);

          internalWriteConfigFileAM(ec, nidx, configFile.getFileData().getData(), hlp);

          // checking in elodoc.ini refreshes the sord types cache:
          if( hlp.fname != null && hlp.dir.equalsIgnoreCase("initdata") && hlp.fname.equalsIgnoreCase("elodoc.ini") )
            ec.invalidateCache(8);

          // Check-ins into the cold directory invalidate cache value 512, as writeConfigFile does
          // for uploads.
          if( hlp.dir.equalsIgnoreCase("cold") )
            ec.invalidateCache(512);

          if (log.isInfoEnabled())
		        log.info("checked in config file: dir=" + configFile.getDir() + ", fname=" + configFile.getName());
          
          // Report entry 651 records each check-in, with dir and name joined by "/".
          db.report.info(651, 0, 0, 0, hlp.dir+"/"+hlp.fname);

        } // endfor configFiles
        // Reached only after every file was written; a failure part-way leaves the earlier files
        // written.
        ec.reportWriteAccess();
        
      } else {
        if (log.isDebugEnabled())
          log.debug("only unlock");
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled())
      log.debug(")checkinConfigFiles");
  }
  
  /**
   * Delete one or more config files or directories.
   * 
   * @param ec
   *          execution context
   * @param names
   *          array of path names identifying the files and directories to delete.
   *          If a pathname ends with / or \, the content of the directory is deleted
   *          but the directory is not deleted.
   *          Use wildcard '*' to delete the files in a directory.
   * @param unlockZ
   *          not used
   * @throws IXException
   */
  public void deleteConfigFiles(ExecContext ec, String[] names, LockZ unlockZ) throws IXException {
    // names must not be null, but an empty array passes and only invalidates the caches. Each name
    // is processed, permission-checked and deleted in turn, so an error leaves earlier names
    // deleted. The 520 passed below is the sum of 8 and 512, the two values invalidated after
    // elodoc.ini and cold check-ins.
    if (log.isDebugEnabled())
      log.debug("deleteConfigFiles(");
    DB db = ec.getDB("deleteConfigFiles");
    try {
      if (log.isDebugEnabled())
        log.debug("test param names");
      // null test:
      if (names == null) {
        IXException _e = IXException.createInvalidParam(ec, "names==", "null");
        _e.dump();
        throw _e;
      }
      if (log.isDebugEnabled())
        log.debug("#names=" + names.length);
      for (int nidx = 0; nidx < names.length; ++nidx) {
        String name = names[nidx];
        ConfigFilePathHelper hlp = ConfigFilePathHelper.process(ec, nidx, name, "names[" + nidx + "]");
        if (hlp.fname == null && hlp.dir.indexOf('\\') < 0 && hlp.dir.indexOf('/') < 0) {
          if (log.isInfoEnabled())
            log.info("Cannot delete main configuration directory=" + hlp.dir);
          IXException _e = IXException.createAccessDenied(ec);
          _e.dump();
          throw _e;
        }
        // check permission:
        ec.getAcc(true).canDeleteConfigFile(hlp.dir, name, hlp.userId);
        
        // The local copy is located from the raw client name relative to the config dir, not from
        // the processed dir.
        if (hlp.userId < 0 && hlp.dir.startsWith("eloscripts"))
          // also delete local
          internalDeleteConfigFileLocal( ec, nidx, name );

        internalDeleteConfigFileAM( ec, nidx, hlp );

        // Report entry 652 records each deletion, with dir and fname joined by "/".
        db.report.info(652, 0, 0, 0, hlp.dir+"/"+hlp.fname);
      }
      // it is hard to say which files were deleted,
      // so the caches are refreshed:
      ec.invalidateCache(520);
      ec.reportWriteAccess();
      
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled())
      log.debug(")deleteConfigFiles");
  }

  /**
   * Result of parsing one client path. userId is -1 for global config or the id of the user named
   * at the start of the path, and userName is that user's name. dir is the lower-cased server
   * directory with platform separators. fname is null when the path names a whole directory.
   */
  private static class ConfigFilePathHelper {
    int userId;
    String userName;
    String dir;
    String fname;
    
    /**
     * Replaces each "/" with the platform separator; where the separator already is "/", the input
     * is returned unchanged. With a backslash separator "eloscripts/wfscripts" becomes
     * "eloscripts" backslash "wfscripts", and a trailing "/" becomes a trailing backslash because
     * nothing follows it.
     */
    private static String replaceForwardSlashWithFileSeparator(String q) {
      String s = "";
      String fileSep = java.io.File.separator;
      if ( fileSep.equals("/") )
        s = q;
      else {
        int p = 0;
        int i = 0;
        while( (i=q.indexOf("/", p)) >= 0 ) {
          s += q.substring(p, i) + fileSep;
          p = i + 1;
        }
        if(p < q.length())
          s += q.substring(p);
      }
      return s;
    }

    protected static ConfigFilePathHelper process(ExecContext ec, int nidx, String path, 
        String msgParamName) throws IXException {
      ConfigFilePathHelper hlp = new ConfigFilePathHelper();
      if (path == null || path.length() == 0) {
        IXException _e = IXException.createInvalidParam(ec, msgParamName + "==", "null");
        _e.dump();
        throw _e;
      }
      hlp.dir = ""; // default: empty
      hlp.fname = null; // default: null
      hlp.userId = -1; // default: -1: use global config, otherwise user config
      String wildcardAny = ec.getWildcards().getWildcardAnyAsString();

      try {
        UserMap users = ec.getUsers();
        if (log.isDebugEnabled())
          log.debug("separate dir from fname, path=" + path);
        // The last slash or backslash separates dir from fname. Without either, the whole path is
        // the directory unless it contains the any-wildcard, so "*" yields dir "" and fname null.
        int bs = Math.max(path.lastIndexOf("/"), path.lastIndexOf("\\"));
        if (bs >= 0) {
          hlp.dir = path.substring(0, bs);
          hlp.fname = path.substring(bs + 1);
          if (hlp.fname.startsWith(wildcardAny) || hlp.fname.length() == 0) // todo: check wildcard chars!
            hlp.fname = null;
        } else
          hlp.dir = (path.indexOf(wildcardAny) >= 0 ? "" : path);
        if (log.isDebugEnabled())
          log.debug("separated: dir=" + hlp.dir + ", fname=" + hlp.fname);

        // extract the user from dir.
        // a user path must start with <user>/[template|postbox|checkout]
        int bs1 = Math.max(hlp.dir.indexOf("/"), hlp.dir.indexOf("\\"));
        // Only the first segment is looked up, so a user can only be named at the very start of
        // the path; on a match that segment is removed from dir.
        String userNameOrId = (bs1 >= 0) ? hlp.dir.substring(0, bs1) : hlp.dir;
        UserInfo ui = null;
        ui = users.getUser(userNameOrId);
        if (ui != null) {
          hlp.userId = ui.getId();
          hlp.userName = ui.getName();
          hlp.dir = (bs1 >= 0) ? hlp.dir.substring(bs1 + 1) : "";
          // userName was prepended:
          if ( !hlp.dir.startsWith("template") && !hlp.dir.startsWith("postbox") && !hlp.dir.startsWith("checkout") ) {
            IXException _e = IXException.createInvalidParam(ec, "names[" + nidx + "]", " != <user>/{template|postbox|checkout}{/<subdir>,/*}");
            _e.dump();
            throw _e;
          }
        }
        
        // Global paths must begin with a main directory or with "wfscripts"; user paths were
        // already limited above to template, postbox and checkout.
        if( hlp.userId < 0 && hlp.dir.length() > 0 ) {
          // dir must start with a main directory name or <user>/[template|postbox|checkout]
          int bs2 = Math.min(hlp.dir.indexOf("\\"), hlp.dir.indexOf("/"));
          String mainDir = (bs2 >= 0) ? hlp.dir.substring(0, bs2) : hlp.dir;
          if( !ExecConfig.isValidMainDir(mainDir) && !mainDir.startsWith("wfscripts") ) {
            IXException _e = IXException.createInvalidParam(ec, "names[" + nidx + "]", " must start with one of: [<user>/{template|postbox|checkout} | " + ExecConfig.getMainDirList() + "]");
            _e.dump();
            throw _e;
          }
        }

        // change wfscripts to eloscripts/wfscripts
        String wfscripts = "wfscripts";
        // The rewrite keeps any subpath: "wfscripts/parsers" becomes "eloscripts" + separator +
        // "wfscripts/parsers". It runs after the main-directory check, which accepts "wfscripts"
        // as well as the listed main directories.
        if (hlp.dir.startsWith(wfscripts))
          hlp.dir = "eloscripts" + File.separator + wfscripts + hlp.dir.substring(wfscripts.length());

      } catch (Throwable e) {
        // Errors from the user lookup and the checks above are converted by IXException.throwAs
        // before any lower-casing happens.
        IXException.throwAs(ec, e);
      }
      
      // is it always legal to convert to lowercase?
      if( hlp.dir != null && hlp.dir.length() != 0) {
        // Lower-casing uses the caller's locale and comes after the user and main-dir checks, so
        // those comparisons saw the original case, while the ".." checks run on the final form.
        hlp.dir = hlp.dir.toLowerCase(ec.getLocale());
        hlp.dir = replaceForwardSlashWithFileSeparator(hlp.dir);
        checkValidConfigFileDir(ec, hlp.dir, msgParamName);
      }
      
      // fname keeps its case; only the separator-free rule is enforced on it.
      if (hlp.fname != null && hlp.fname.length() != 0)
        checkValidConfigFileName(ec, hlp.fname, msgParamName);
      
      if (log.isDebugEnabled())
        log.debug("extracted user: dir=" + hlp.dir + ", userId=" + hlp.userId + ", fname=" + hlp.fname);
      
      return hlp;
    }
  }

  /**
   * Streams fileData to AM for the path's user, dir and file name. Only AMException is converted
   * to IXException here, and the input stream is closed in finally.
   */
  private void internalWriteConfigFileAM(ExecContext ec, int nidx, byte[] fileData, ConfigFilePathHelper hlp)
      throws IXException {
    if (log.isDebugEnabled())
      log.debug("internalWriteScriptAM(");
    ByteArrayInputStream is = null;
    try {
      is = new ByteArrayInputStream(fileData);
      AMClient am = ec.getAM();
      if (log.isDebugEnabled())
        log.debug("write configFile[" + nidx + "]=" + hlp.dir + "\\" + hlp.fname);
      am.writeConfigFile(ec.ci.getTicket(), hlp.userId, hlp.dir, hlp.fname, true, is);
      if (log.isDebugEnabled())
        log.debug("write OK");
    } catch (AMException e) {
      IXException.throwAs(ec, e);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (Exception e) {
          log.debug(e);
        }
      }
    }
    if (log.isDebugEnabled())
      log.debug(")internalWriteScriptAM");
  }

  /**
   * Copies a global config file below ec.si().getConfigDir() using the processed dir. Missing
   * parent directories are created and an existing file is deleted first. A failure to create or
   * delete raises internal error 9000.
   */
  protected void internalWriteConfigFileLocal(ExecContext ec, int nidx, byte[] fileData, 
      ConfigFilePathHelper hlp) throws IXException {
    if (log.isDebugEnabled())
      log.debug("internalWriteConfigFileLocal(");
    FileOutputStream fstrm = null;
    try {
      // local file below the config dir
      File file = new java.io.File(ec.si().getConfigDir(), hlp.dir);
      file = new File(file, hlp.fname);
      if (log.isDebugEnabled())
        log.debug("configFile[" + nidx + "]=" + file);

      // check if cfg-files dir exists, otherwise create it
      File parentDir = file.getParentFile();
      if (!parentDir.exists()) {
        if (!parentDir.mkdirs()) {
          IXException _e = IXException.createInternal(ec, 9000, null,
              "Cannot create dir=" + parentDir);
          _e.dump();
          throw _e;
        }
      }

      if (file.exists()) {
        if (log.isDebugEnabled())
          log.debug("configFile exists, delete it");
        if (!file.delete()) {
          IXException _e = IXException.createInternal(ec, 9000, null,
              "Cannot delete configFile file=" + file);
          _e.dump();
          throw _e;
        }
      }

      if (log.isDebugEnabled())
        log.debug("write file...");
      // Closing inside the try and then nulling fstrm lets a close failure surface as an
      // IOException, while finally only closes a stream left open by an earlier failure.
      fstrm = new FileOutputStream(file);
      fstrm.write(fileData);
      fstrm.close();
      fstrm = null;
      if (log.isDebugEnabled())
        log.debug("write file OK");

    } catch (java.io.IOException e) {
      IXException.throwAs(ec, e);
    } finally {
      if (fstrm != null) {
        try {
          fstrm.close();
        } catch (java.io.IOException e) {
          log.debug(e);
        }
      }
    }
    if (log.isDebugEnabled())
      log.debug(")internalWriteConfigFileLocal");
  }

  /**
   * With a file name only that file is deleted. Without one, every non-directory entry listed in
   * the dir is deleted and subdirectories remain. A null listing deletes nothing.
   */
  private void internalDeleteConfigFileAM(ExecContext ec, int nidx, ConfigFilePathHelper hlp )
  throws IXException {
  if (log.isDebugEnabled())
    log.debug("internalDeleteConfigFileAM(");
  AMClient am = ec.getAM();
  try {
    if( hlp.fname != null )
      am.deleteConfigFile(ec.ci.getTicket(), hlp.userId, hlp.dir, hlp.fname);
    else {
      // remove all files of the directory
      AMConfigFile[] files = am.listConfigFiles(ec.ci.getTicket(), hlp.userId, hlp.dir);
      for (int i = 0; files != null && i < files.length; ++i)
        if( !files[i].isDirectory )
          am.deleteConfigFile(ec.ci.getTicket(), hlp.userId, hlp.dir, files[i].name);
    }
    if (log.isDebugEnabled())
      log.debug("delete OK");
  } catch (AMException e) {
    IXException.throwAs(ec, e);
  }
  if (log.isDebugEnabled())
    log.debug(")internalDeleteConfigFileAM");
}

  /**
   * The file is resolved from the unprocessed client name against the local config dir. A missing
   * file is not an error, but a failed delete raises internal error 9000.
   */
  private void internalDeleteConfigFileLocal( ExecContext ec, int i, String name ) throws IXException {
    if (log.isDebugEnabled())
      log.debug("internalDeleteConfigFileLocal(" + name);
    File file = new java.io.File(ec.si().getConfigDir(), name);
    if (log.isDebugEnabled())
      log.debug("configFile[" + i + "]=" + file);
    if (file.exists()) {
      if (log.isDebugEnabled())
        log.debug("configFile file exists -> delete");
      if (!file.delete()) {
        IXException _e = IXException.createInternal(ec, 9000, null,
            "Cannot delete configFile file=" + file);
        _e.dump();
        throw _e;
      }
    }
    if (log.isDebugEnabled())
      log.debug(")internalDeleteConfigFileLocal");
  }

  // Copies the script files of the AM directory recursively into the local directory.
  private static void internalReadScriptsFromAM(String ticket, 
      AMClient am, String amConfigDir, File configDir, int recursionCount)
      throws AMException {
    // recursionCount bounds the depth: readScriptsFromAM starts at 50, each subdirectory passes
    // one less, and a level with 0 copies nothing.
    if (recursionCount <= 0)
      return;
    if (log.isDebugEnabled())
      log.debug("readScriptsFromAM(" + amConfigDir);

    log.info("download script files from AM into dir=" + configDir);

    // Lists the global (-1) AM directory; a null listing ends this level without an error.
    AMConfigFile[] cf = am.listConfigFiles(ticket,-1, amConfigDir);
    if (cf == null)
      return;
    if (log.isDebugEnabled())
      log.debug("#files=" + cf.length);

    // Created before the loop so the files of this level can be written; nested levels create
    // their own directory in the recursive call.
    configDir.mkdirs();

    for (int i = 0; i < cf.length; ++i) {
      if (cf[i] == null)
        continue;
      if (log.isDebugEnabled()) {
        log.debug("file[" + i + "].name=" + cf[i].name);
        log.debug("file[" + i + "].isDirectory=" + cf[i].isDirectory);
        log.debug("file[" + i + "].date=" + ISODate.parseDate(cf[i].date, TimeZone.getDefault()));
      }
      // for a directory, test if corresponding file is also a directory and
      // if not, delete it
      if (cf[i].isDirectory) {
        String amConfigSubDir = amConfigDir + "/" + cf[i].name;
        File configSubDir = new File(configDir, cf[i].name);
        // if it is currently not a directory, delete the file:
        if( configSubDir.exists() && configSubDir.isFile() ) {
          if ( log.isDebugEnabled() )
            log.debug("file is currently not a sub dir, delete it");
          configSubDir.delete();
        }
        internalReadScriptsFromAM(ticket, am, amConfigSubDir, configSubDir, recursionCount - 1);
      } else {
        File localFile = new File(configDir, cf[i].name);
        boolean doCopy = true;
        if (log.isDebugEnabled())
          log.debug("check local file exists, localFile=" + localFile);
        // is the local file older than the remote file?
        if (localFile.exists()) {
          if (log.isDebugEnabled()) {
            String localLastModifiedISO = ISODate.parseDate(new Date(localFile.lastModified()),
                TimeZone.getDefault());
            String amLastModifiedISO = ISODate.parseDate(cf[i].date, TimeZone.getDefault());
            log.debug("exists, compare lastModified, localFile.lastModified=" + localLastModifiedISO
                + ", amFile.lastModified=" + amLastModifiedISO);
          }
          // copy only if the remote file is newer
          doCopy = ( localFile.lastModified() < cf[i].date.getTime() );
          // Equal timestamps leave the local file in place; a newer AM file replaces it, and the
          // old file is deleted before the new stream opens on that path.
          if (doCopy) {
            if (log.isDebugEnabled())
              log.debug("delete localFile");
            localFile.delete();
          }
        }
        if (log.isDebugEnabled())
          log.debug("doCopy=" + doCopy);
        if (doCopy) {
          if (log.isDebugEnabled())
            log.debug("write...");
          FileOutputStream fos = null;
          try {
            fos = new FileOutputStream(localFile);
            am.readConfigFile(ticket, -1, amConfigDir, cf[i].name, false, fos);
            log.info("download succ for script file=" + localFile);
          } catch (java.io.IOException e) {
            // A local write failure is logged and the loop goes on with the next file, while an
            // AMException from listing or reading ends the whole download.
            log.error("Error writing local config file: " + localFile + ", expt=" + e);
          } finally {
            if (fos != null) {
              try { fos.close(); } catch (java.io.IOException e) { log.debug(e); }
            }
          }
          if (log.isDebugEnabled())
            log.debug("write OK");
        }
      }
    }
    if (log.isDebugEnabled())
      log.debug(")readScriptsFromAM");
  }

  /**
   * Downloads the global eloscripts tree from AM into configDir, copying the top level and at most
   * 49 nested levels.
   */
  public static void readScriptsFromAM(String ticket, AMClient am, File configDir) 
      throws AMException, IXException {
    internalReadScriptsFromAM( ticket, am, "eloscripts", configDir, 50);
  }

  /**
   * Returns the requested sord types, or all cached ones when sordTypeIds is null, under a
   * checkout SyncLock that is left in finally. Flags 2, 8 and 4 select icon, disabled icon and
   * workflow icon. Flags 0x10, 0x20 and 0x40, the same values updateIconFile uses for jpeg, bmp
   * and ico, are adjusted so that at least one is present. A flag value of 0 with null ids only
   * takes the lock and returns an empty array, and a flag value of 0 with ids is an invalid
   * parameter.
   */
  public SordType[] checkoutSordTypes(ExecContext ec, int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ)
      throws IXException {
    if (log.isDebugEnabled())
      log.debug("checkoutSordTypes(");

    long unlockC = ExecMisc.zLong(ec, lockZ, "lockZ");

    // null is ok and defaults to 0:
    long sordTypeC = (sordTypeZ != null ? ExecMisc.zLong(ec, sordTypeZ, "sordTypeZ") : 0);

    SyncLock syncLock = SyncLock.enterCheckout(ec, LockType.SORD_TYPES, unlockC);

    ArrayList<SordType> arrayOfSordTypes = null;
    try {
      // caller only wants to have the lock?
      if (sordTypeC == 0) {
        if (sordTypeIds == null) {
          log.debug("only lock");
          return new SordType[0];
        } else {
          IXException _e = IXException.createInvalidParam(ec, "sordTypeZ", " must not be null");
          _e.dump();
          throw _e;
        }
      }

      // adjust the icon reading flags depending on the requested icons:
      long mbAllIcons = 14L;
      // Example: sordTypeC 2 (icon only) has neither 0x20 nor 0x40 and becomes 0x12; sordTypeC 1,
      // with no icon bit, loses any 0x20 or 0x40 and becomes 0x11.
      if ((sordTypeC & mbAllIcons) != 0) {
        if ((sordTypeC & 0x60L) == 0)
          sordTypeC |= 0x10L;
      } else {
        sordTypeC &= ~0x60L;
        sordTypeC |= 0x10L;
      }

      SordTypes sordTypes = ec.getCache().getSordTypes();
      // An unknown id aborts the whole call with not-found for that index; the lock is still left
      // in finally.
      if (sordTypeIds != null) {
        arrayOfSordTypes = new ArrayList<SordType>(sordTypeIds.length);
        for (int i = 0; i < sordTypeIds.length; ++i) {
          SordType st = sordTypes.get(sordTypeIds[i], sordTypeC);
          if (st == null) {
            IXException _e = IXException.createNotFound(ec, "sordTypeIds[" + i + "]", Integer.toString(sordTypeIds[i]));
            _e.dump();
            throw _e;
          }
          arrayOfSordTypes.add(st);
        }
      } else
        arrayOfSordTypes = sordTypes.toArrayList(sordTypeC);

      // if all icons weren't requested, set the icons which weren't
      // requested to null.
      if ((sordTypeC & mbAllIcons) != mbAllIcons) {
        // Icons that were not requested are nulled on new SordType copies that replace the list
        // entries, so the objects handed out by SordTypes are not changed; with all three icon
        // bits (14) set, those objects are returned as they are.
        for (int i = 0; i < arrayOfSordTypes.size(); ++i) {
          SordType stOrg = arrayOfSordTypes.get(i);
          SordType st = new SordType(stOrg);
          if ((sordTypeC & 2L) == 0)
            st.setIcon(null);
          if ((sordTypeC & 8L) == 0)
            st.setDisabledIcon(null);
          if ((sordTypeC & 4L) == 0)
            st.setWorkflowIcon(null);
          arrayOfSordTypes.set(i, st);
        }
      }
    } finally {
      syncLock.leave();
    }

    if (log.isDebugEnabled())
      log.debug(")checkoutSordTypes");
    return arrayOfSordTypes.toArray(new SordType[arrayOfSordTypes.size()]);
  }

  /**
   * Ids must be positive. Apart from LBT_ARCHIVE, they must also be below 310, and an id lying
   * below LBT_DOCUMENT must not exceed 32. For example 309 passes, 310 fails, and 33 fails
   * whenever LBT_DOCUMENT is above 33.
   */
  private final static void internalCheckSordType(ExecContext ec, int paramIdx, int id) throws IXException {
    if (id <= 0) {
      IXException _e = IXException.createInvalidParam(ec, "sordTypes[" + paramIdx + "].id", " <= 0");
      _e.dump();
      throw _e;
    }
    if (id != SordC.LBT_ARCHIVE) {
      if (id < SordC.LBT_DOCUMENT && id > 32) {
        IXException _e = IXException.createInvalidParam(ec, "sordTypes[" + paramIdx + "].id",
            " for folders must be less than 32");
        _e.dump();
        throw _e;
      }
      if (id >= 310) {
        IXException _e = IXException.createInvalidParam(ec, "sordTypes[" + paramIdx + "].id",
            " for documents must be less than 310");
        _e.dump();
        throw _e;
      }
    }
  }

  /**
   * Only document ids, from LBT_DOCUMENT up to 309, need extensions. One leading dot is stripped
   * in the caller's array, so ".pdf" is stored as "pdf", while "." becomes empty and is rejected.
   * Folder types pass with any extensions, including none.
   */
  private final static void internalCheckExtensions(ExecContext ec, int paramIdx, SordType st) throws IXException {
    if (st.getId() >= SordC.LBT_DOCUMENT && st.getId() < 310) {
      // extensions for documents must not be null or empty:
      String[] exts = st.getExtensions();
      if (exts == null || exts.length == 0) {
        IXException _e = IXException
            .createInvalidParam(ec, "sordTypes[" + paramIdx + "].extensions", " must not be null or empty");
        _e.dump();
        throw _e;
      }
      for (int extIdx = 0; extIdx < exts.length; ++extIdx) {
        if (exts[extIdx] != null && exts[extIdx].startsWith("."))
          exts[extIdx] = exts[extIdx].substring(1);
        if (exts[extIdx] == null || exts[extIdx].length() == 0) {
          IXException _e = IXException.createInvalidParam(ec, "sordTypes[" + paramIdx + "].extensions[" + extIdx + "]",
              " must not be null or empty");
          _e.dump();
          throw _e;
        }
      }
    }
  }

  private final static void internalCheckName(ExecContext ec, int paramIdx, SordType st) throws IXException {
    // name must not be empty, not even for folders.
    if (st.getName() == null || st.getName().length() == 0) {
      IXException _e = IXException.createInvalidParam(ec, "sordTypes[" + paramIdx + "].name",
          " must not be null or empty");
      _e.dump();
      throw _e;
    }
  }

  /**
   * Validates every incoming type, merges them into a copy of the cached SordTypes, writes icon
   * files and a regenerated elodoc.ini to AM, then invalidates cache value 8, all under a checkin
   * SyncLock left in finally. A null array only releases the lock. Icon files are written per type
   * during the merge, before elodoc.ini, so a failure in the ini write comes after those icons
   * were already stored.
   */
  public void checkinSordTypes(ExecContext ec, SordType[] arrayOfSordTypes, LockZ unlockZ) throws IXException {
    if (log.isDebugEnabled())
      log.debug("checkinSordTypes(");

    long unlockC = ExecMisc.zLong(ec, unlockZ, "lockZ");

    SyncLock syncLock = SyncLock.enterCheckin(ec, LockType.SORD_TYPES, unlockC);
    DB db = ec.getDB("checkinSordTypes");
    try {
      // null is ok, eases method invocaton if only
      // unlocking without modifying:
      if (arrayOfSordTypes == null) {
        if (log.isDebugEnabled())
          log.debug("only unlock");
        return;
      }

      AMClient am = ec.getAM();
      SordTypes sordTypesOld = ec.getCache().getSordTypes();

      // check ids:
      if (log.isDebugEnabled())
        log.debug("check params");
      // All checks run before any write; internalCheckIconFileData may fill in a missing content
      // type on the caller's FileData.
      for (int i = 0; i < arrayOfSordTypes.length; ++i) {
        internalCheckSordType(ec, i, arrayOfSordTypes[i].getId());
        internalCheckExtensions(ec, i, arrayOfSordTypes[i]);
        internalCheckName(ec, i, arrayOfSordTypes[i]);
        internalCheckIconFileData(ec, arrayOfSordTypes[i].getIcon(), i, "icon");
        internalCheckIconFileData(ec, arrayOfSordTypes[i].getDisabledIcon(), i, "disabledIcon");
        internalCheckIconFileData(ec, arrayOfSordTypes[i].getWorkflowIcon(), i, "workflowIcon");
      }

      SordTypes sordTypes = null;
      // copy current sord types array to do the changes on as long as
      // everything is ok:
      if (log.isDebugEnabled())
        log.debug("copy sord types");
      // The merge below works on this copy, built from the cached instance, and only the copy is
      // written to elodoc.ini.
      sordTypes = new SordTypes(sordTypesOld);

      // update new sord types with sord type info:
      if (log.isDebugEnabled())
        log.debug("update type info");
      for (int i = 0; i < arrayOfSordTypes.length; ++i) {
        SordType stNew = arrayOfSordTypes[i];
        // A type not yet present is added with the given name and extensions and then fetched
        // again, so the following name, extension and icon steps treat new and existing types
        // alike.
        SordType st = sordTypes.get(stNew.getId(), 16L); // does not change the passed sord types
        if (st == null) {
          // create new type:
          sordTypes.add(stNew.getId(), stNew.getName(), stNew.getExtensions());
          // now get it back:
          st = sordTypes.get(stNew.getId(), 16L);
        }
        // update name and extensions
        if (stNew.getName() != null) {
          if (log.isDebugEnabled())
            log.debug("type=" + st.getId() + ", old-name=" + st.getName() + ", new-name=" + stNew.getName());
          st.setName(stNew.getName());
        }
        if (stNew.getExtensions() != null) {
          if (log.isDebugEnabled())
            log.debug("type=" + st.getId() + ", old-exts=" + (st.getExtensions() != null ? SordTypes.extensionsToIniFileFormat(st.getExtensions()) : null)
                + ", new-exts=" + SordTypes.extensionsToIniFileFormat(stNew.getExtensions()));
          st.setExtensions(stNew.getExtensions());
        }
        // Only icons that were sent are written; an icon left null keeps its existing file.
        if (stNew.getIcon() != null)
          updateIconFile(ec, am, st.getId(), 2L, stNew.getIcon());
        if (stNew.getDisabledIcon() != null)
          updateIconFile(ec, am, st.getId(), 8L, stNew.getDisabledIcon());
        if (stNew.getWorkflowIcon() != null)
          updateIconFile(ec, am, st.getId(), 4L, stNew.getWorkflowIcon());
      }
      // now write elodoc.ini:
      internalUpdateEloDocIni(ec, am, sordTypes);

      for (int i = 0; i < arrayOfSordTypes.length; ++i) {
        SordType st = arrayOfSordTypes[i];
        if (log.isInfoEnabled())
          log.info("checked in sord type, id=" + st.getId() + ", name=" + st.getName() 
              + ", icon=" + (st.getIcon()!=null) + ", disabledIcon=" + (st.getDisabledIcon()!=null) 
              + ", workflowIcon=" + (st.getWorkflowIcon()!=null));
        // Report entry 711 per type records the id and the name as sent by the caller.
        db.report.info(711, 0, st.getId(), 0, st.getName() );
      }
      ec.invalidateCache(8);
      ec.reportWriteAccess();
      
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      syncLock.leave();
      if (log.isDebugEnabled())
        log.debug(")checkinSordTypes");
    }
  }

  /**
   * Serialises the full type set into an IniFile, encodes it as UTF-16LE and overwrites the global
   * initdata/elodoc.ini in AM. The whole file is rebuilt from sordTypes, so a type absent from
   * that set is absent from the written ini.
   */
  private void internalUpdateEloDocIni(ExecContext ec, AMClient am, SordTypes sordTypes) throws AMException, IOException {
    if (log.isDebugEnabled())
      log.debug("internalUpdateEloDocIni(");
    IniFile iniFile = new IniFile();
    sordTypes.writeSordTypesIntoIniFile(iniFile);
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    iniFile.write(bos, "UTF-16LE");
    ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
    bos.close();
    am.writeConfigFile(ec.ci.getTicket(), -1, "initdata", "elodoc.ini", true, bis);
    bis.close();
    if (log.isDebugEnabled())
      log.debug(")internalUpdateEloDocIni");
  }

  /**
   * A null FileData means no change to that icon. Data is required, and a missing content type is
   * set to image/jpeg on the caller's object. Only image/jpeg, image/bmp and image/x-ico are
   * accepted.
   */
  private void internalCheckIconFileData(ExecContext ec, FileData fd, int idx, String iconName) throws IXException {
    // null is ok:
    if (fd == null)
      return;

    // data is required:
    if (fd.getData() == null) {
      IXException _e = IXException.createInvalidParam(ec, "sordTypes[" + idx + "]." + iconName + ".data", "null");
      _e.dump();
      throw _e;
    }
    // set content type if null:
    if (fd.getContentType() == null)
      fd.setContentType("image/jpeg"); 
    else {
      String s = fd.getContentType();
      if (s.equals("image/jpeg") || s.equals("image/bmp") || s.equals("image/x-ico"))
        ; // already ok
      else {
        IXException _e = IXException.createInvalidParam(ec, "sordTypes[" + idx + "]." + iconName + ".contentType", "="
            + s + " unknown");
        _e.dump();
        throw _e;
      }
    }
  }

  /**
   * Maps the content type to 16 for jpeg or any unlisted or null value, 32 for bmp and 64 for
   * x-ico. SordTypes.makeIconFileName returns the AM dir in element 0 and the file name in element
   * 1, and the bytes are written there for global config. Files of the same icon in another
   * content type are not deleted here.
   */
  private void updateIconFile(ExecContext ec, AMClient am, int sordType, long iconType, FileData fileData)
      throws AMException, IOException {
    if (log.isDebugEnabled()) {
      log.debug("updateIconFile(type=" + sordType + ", iconType=" + iconType + ", fileData.contentType="
          + fileData.getContentType());
    }

    try {
      long contentType = 16L;
      String fd_contentType = fileData.getContentType();
      if (fd_contentType != null) {
        if (fd_contentType.equals("image/bmp"))
          contentType = 32L;
        else if (fd_contentType.equals("image/x-ico"))
          contentType = 64L;
      }

      String[] dirAndName = SordTypes.makeIconFileName(sordType, iconType, contentType);
      if (log.isDebugEnabled())
        log.debug("icon-dir=" + dirAndName[0] + ", icon-name=" + dirAndName[1]);

      ByteArrayInputStream bis = new ByteArrayInputStream(fileData.getData());
      am.writeConfigFile(ec.ci.getTicket(), -1, dirAndName[0], dirAndName[1], true, bis);
      bis.close();
    } finally {
    }
    if (log.isDebugEnabled())
      log.debug(")updateIconFile");
  }

  /**
   * An AMException from the delete is logged as the file not existing and does not reach the
   * caller, so trying absent icon files does not stop deleteSordTypes.
   */
  private void deleteIconFile(ExecContext ec, AMClient am, int sordType, long iconType, long contentType) {
    if (log.isDebugEnabled())
      log.debug("deleteIconFile(");
    try {
      try {
        String[] dirAndName = SordTypes.makeIconFileName(sordType, iconType, contentType);
        if (log.isDebugEnabled())
          log.debug("delete icon file, dir=" + dirAndName[0] + ", fname=" + dirAndName[1]);
        am.deleteConfigFile(ec.ci.getTicket(), -1, dirAndName[0], dirAndName[1]);
      } catch (AMException e) {
        if (log.isDebugEnabled())
          log.debug("does not exist");
      }
    } finally {
    }
    if (log.isDebugEnabled())
      log.debug(")deleteIconFile");
  }

  /**
   * Tries the icon (2), disabled icon (8) and workflow icon (4) files of one sord type for one
   * content type.
   */
  private void deleteIconFiles(ExecContext ec, AMClient am, int sordType, long contentType) {
    deleteIconFile(ec, am, sordType, 2L, contentType);
    deleteIconFile(ec, am, sordType, 8L, contentType);
    deleteIconFile(ec, am, sordType, 4L, contentType);
  }

  /**
   * Deletes a list of sord types
   * 
   * @param ec
   *          execution context
   * @param sordTypeIds
   *          type identifiers
   * @param unlockZ
   *          unlock information
   * @throws IXException
   */
  public void deleteSordTypes(ExecContext ec, int[] sordTypeIds, LockZ unlockZ) throws IXException {
    // The lock is taken before the try and released in finally, even for a null ids array, which
    // only unlocks. All ids are validated first. An unknown id, LBT_ARCHIVE or LBT_DOCUMENT aborts
    // the call before anything is removed.
    if (log.isDebugEnabled())
      log.debug("deleteSordTypes(");

    long unlockC = ExecMisc.zLong(ec, unlockZ, "lockZ");

    SyncLock syncLock = SyncLock.enterDelete(ec, LockType.SORD_TYPES, unlockC);
    DB db = ec.getDB("deleteSordTypes");
    try {
      // null is ok, eases method invocaton if only
      // unlocking without modifying:
      if (sordTypeIds == null) {
        if (log.isDebugEnabled())
          log.debug("only unlock");
        return;
      }

      SordTypes sordTypes = ec.getCache().getSordTypes();

      if (log.isDebugEnabled())
        log.debug("check params");
      for (int i = 0; i < sordTypeIds.length; ++i) {
        SordType st = sordTypes.get(sordTypeIds[i], 16L);
        if (st == null) {
          IXException _e = IXException.createNotFound(ec, "sordTypeIds[" + i + "]", Integer.toString(sordTypeIds[i]));
          _e.dump();
          throw _e;
        }
        if (st.getId() == SordC.LBT_ARCHIVE) {
          IXException _e = IXException.createInvalidParam(ec, "sordTypeIds[" + i + "].id",
              " cannot delete LBT_ARCHIVE type.");
          _e.dump();
          throw _e;
        }
        if (st.getId() == SordC.LBT_DOCUMENT) {
          IXException _e = IXException.createInvalidParam(ec, "sordTypeIds[" + i + "].id",
              " cannot delete default document type.");
          _e.dump();
          throw _e;
        }
      }

      AMClient am = ec.getAM();

      SordTypes newSordTypes = null;
      if (log.isDebugEnabled())
        log.debug("remove sord types");
      // remove receives the whole id array, and its result is what gets written to elodoc.ini; the
      // later loops keep looking ids up in sordTypes to find icon files and names.
      newSordTypes = sordTypes.remove(sordTypeIds);

      if (log.isDebugEnabled())
        log.debug("delete icon files");

      // Each removed type's three icon files are tried in all three content types, so nine deletes
      // are attempted per type.
      for (int i = 0; i < sordTypeIds.length; ++i) {
        SordType st = sordTypes.get(sordTypeIds[i], 16L);
        if (st != null) {
          long contentType = 16L;
          deleteIconFiles(ec, am, st.getId(), contentType);
          contentType = 32L;
          deleteIconFiles(ec, am, st.getId(), contentType);
          contentType = 64L;
          deleteIconFiles(ec, am, st.getId(), contentType);
        }
      }

      // now write elodoc.ini:
      internalUpdateEloDocIni(ec, am, newSordTypes);

      for (int i = 0; i < sordTypeIds.length; ++i) {
        SordType st = sordTypes.get(sordTypeIds[i], 16L);
        if (st != null) {
          if (log.isInfoEnabled())
            log.info("deleted sord type, id=" + st.getId() + ", name=" + st.getName());
          // TODO better: collect name of all sord types to be deleted
          db.report.info(712, 0, st.getId(), 0, st.getName());
        }
      }
      // Same sord-type cache value as in checkinSordTypes.
      ec.invalidateCache(8);
      ec.reportWriteAccess();

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      syncLock.leave();
      if (log.isDebugEnabled())
        log.debug(")deleteSordTypes");
    }
  }

  /**
   * Starts a config-file search. Names in findInfo are listed directly. Otherwise the postbox of
   * findInfo's postbox user is listed, or the caller's when none is set. With inclDeputy the
   * postboxes of all users the caller substitutes for are added. File data is not fetched; the
   * hits go into a new FindResultIds and the first block of entries is returned.
   */
  public FindResult findFirstConfigFiles(ExecContext ec, FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ)
      throws IXException {
    if (log.isDebugEnabled())
      log.debug("findFirstConfigfiles(");

    FindResult findResult = null;

    long configFileC = ExecMisc.zLong(ec, configFileZ, "configFileZ");
    configFileC &= ~2L; // do not fetch file data

    try {
      if (log.isDebugEnabled())
        log.debug("make search ID");
      FindResultIds resIds = ec.si().newSearch(ec, ConfigFileDBHelper.class.getName(), findInfo);
      if (log.isDebugEnabled())
        log.debug("searchId=" + resIds.searchId);

      ArrayList<ConfigFile> arrConfigFiles = new ArrayList<ConfigFile>();
      boolean exceptionIfAccessDenied = true;

      String[] fi_names = findInfo.getNames();
      if (fi_names != null && fi_names.length != 0) {
        if (log.isDebugEnabled())
          log.debug("find by names");
        // Explicit names behave as in checkoutConfigFiles, including its not-found and access
        // errors; all results gather in one list.
        internalCheckoutConfigFilesEx(ec, fi_names, configFileC, LockC.NO, exceptionIfAccessDenied, arrConfigFiles);
      } else {
        String fi_postboxUserId = findInfo.getPostboxUserId();
        if (fi_postboxUserId == null || fi_postboxUserId.length()==0)
          fi_postboxUserId = String.valueOf(ec.getUserId());
        if (log.isDebugEnabled())
          log.debug("find by postboxUserId=" + fi_postboxUserId);
        internalCheckoutConfigFilesEx(ec, new String[] { fi_postboxUserId + "/postbox/*" }, configFileC, LockC.NO,
            exceptionIfAccessDenied, arrConfigFiles);

        if (findInfo.isInclDeputy()) {
          if (log.isDebugEnabled())
            log.debug("find inclDeputy");
          UserMap users = ec.getUsers();
          ArrayList<UserInfo> arrSubsUsers = users.getSubstitutedUsers(ec.getUserId());
          for (UserInfo ui : arrSubsUsers) {
            if (log.isDebugEnabled())
              log.debug("find postbox entries of subsituted user.id=" + ui.getId() + ", user.name=" + ui.getName());
            internalCheckoutConfigFilesEx(ec, new String[] { ui.getId() + "/postbox/*" }, configFileC, LockC.NO,
                exceptionIfAccessDenied, arrConfigFiles);
          }
        }
      }

      // addObj returning false aborts the search with an invalid-param error naming the search id.
      for (ConfigFile cx : arrConfigFiles) 
        if (!resIds.addObj(ConfigFileDBHelper.fromValue(cx))) {
          IXException _e = IXException.createInvalidParam(ec, "searchId=", resIds.searchId);
          throw _e;
        }

      // The first page starts at index 0.
      findResult = makeFindResultFromIds(ec, resIds, 0, max, configFileC);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled())
      log.debug(")findFirstConfigfiles");
    return findResult;
  }

  /**
   * Takes the block that resIds.getObjs(idx, max) returns, builds read URLs for it, and sets
   * moreResults when stored objects remain after the block. If getObjs returns 10 of 25 stored
   * files at idx 0, then 0 + 10 < 25 and moreResults is true. At idx 20 with 5 returned, 25 < 25
   * is false.
   */
  private FindResult makeFindResultFromIds(ExecContext ec, FindResultIds resIds, int idx, int max, long configFileC)
      throws IXException, AMException, UnsupportedEncodingException {

    if (log.isDebugEnabled())
      log.debug("makeFileResultFromIds(idx=" + idx + ", max=" + max);
    if (log.isDebugEnabled())
      log.debug("resIds.size=" + resIds.size());
    // get files from ids:
    ArrayList<Object> arrObjs = resIds.getObjs(idx, max);
    if (log.isDebugEnabled())
      log.debug("arrObjs.size=" + arrObjs.size());

    FindResult findResult = new FindResult();
    // client uses it to get the next block of results:
    findResult.setSearchId(resIds.searchId);
    // true, if there are more results:
    findResult.setMoreResults(idx + arrObjs.size() < resIds.size());
    if (log.isDebugEnabled())
      log.debug("moreResults=" + findResult.isMoreResults());

    ConfigFile[] arrCfgFiles = new ConfigFile[arrObjs.size()];
    int cfgFileIdx = 0;
    for (Object obj : arrObjs) {
      ConfigFileDBHelper cfH = (ConfigFileDBHelper) obj;
      ConfigFile cf_obj = cfH.getValue();
      // URLs are rebuilt on each page, so they carry the ticket of the current call rather than
      // the one that started the search.
      makeConfigFileReadUrl(ec, cfH);
      arrCfgFiles[cfgFileIdx++] = cf_obj;
    }
    findResult.setConfigFiles(arrCfgFiles);
    if ((configFileC & 2L) != 0) {
      ByteArrayOutputStream os = null;
      try {
        AMClient am = ec.getAM();
        os = new ByteArrayOutputStream(32768);
        os.reset();
        for (Object obj : arrObjs) {
          ConfigFileDBHelper cf = (ConfigFileDBHelper) obj;
          internalReadConfigFile(ec, os, am, cf);
        }
      } finally {
        try {
          if (os != null)
            os.close();
        } catch (IOException e) {
        }
      }
    }

    if (log.isDebugEnabled())
      log.debug(")makeFileResultFromIds");
    return findResult;
  }

  /**
   * Continues a search started by findFirstConfigFiles. A missing or expired searchId raises
   * not-found 5201. Content is never fetched, because bit 2 is cleared as on the first page.
   */
  public FindResult findNextConfigFiles(ExecContext ec, String searchId, int idx, int max, ConfigFileZ configFileZ)
      throws IXException {
    if (log.isDebugEnabled())
      log.debug("findNextConfigFiles(");

    long configFileC = ExecMisc.zLong(ec, configFileZ, "configFileZ");
    configFileC &= ~2L;

    FindResult findResult = null;
    try {
      // get the search id and send a block of max results:
      FindResultIds resIds = ec.si().getSearch(searchId);
      if (resIds == null || resIds.isExpired()) {
        IXException _e = IXException.createNotFound(ec, 5201, null, null);
        throw _e;
      }
      findResult = makeFindResultFromIds(ec, resIds, idx, max, configFileC);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled())
      log.debug(")findNextConfigFiles");
    return findResult;
  }

  /**
   * Reads one file from AM into os and stores the bytes with a MIME type derived from the file
   * name. fileData is cleared first, so a failing read leaves it null. os must be empty on entry,
   * because toByteArray returns everything written to it so far; internalListConfigFilesAM resets
   * it before each call.
   */
  private void internalReadConfigFile(ExecContext ec, ByteArrayOutputStream os, AMClient am, ConfigFileDBHelper cfH)
      throws AMException, IXException {
    ConfigFile cf = cfH.getValue();
    if (log.isDebugEnabled())
      log.debug("read file content, fname=" + cfH.serverDir + "/" + cf.getName() + "  ...");
    cf.setFileData(null);
    am.readConfigFile(ec.ci.getTicket(), cfH.userId, cfH.serverDir, cf.getName(), false, os);
    cf.setFileData(new FileData());
    cf.getFileData().setContentType(ec.si().getMimeMapper().getMimeType(cf.getName()));
    cf.getFileData().setData(os.toByteArray());

    if (log.isDebugEnabled())
      log.debug("read file content OK, size=" + cf.getFileData().getData().length);
  }

  /**
   * Gives a non-directory ConfigFile a URL for the readconfigfile command. The URL carries the
   * ticket, the user id, serverDir encoded with URL_CHARSET, and the name hex-encoded by
   * UnicodeToHex. execCheckoutDoc then injects the file name, and ec.encodeURL finishes the URL.
   * Directories keep whatever URL they had.
   */
  private void makeConfigFileReadUrl(ExecContext ec, ConfigFileDBHelper cfH) throws IXException,
      UnsupportedEncodingException {
    ConfigFile cf = cfH.getValue();
    if (log.isDebugEnabled())
      log.debug("makeConfigFileReadUrl(name=" + cf.getName());
    if (!cf.isIsDirectory()) {
      String ixUrlBase = ec.getIxUrlBase(true);

      StringBuilder cmd = new StringBuilder(ixUrlBase);
      cmd.append("?cmd=readconfigfile");
      cmd.append("&ticket=").append(ec.ci.getTicket());
      cmd.append("&userid=").append(cfH.userId);
      cmd.append("&serverdir=").append(URLEncoder.encode(cfH.serverDir, URL_CHARSET));
      try {
        cmd.append("&name=").append(UnicodeToHex.encode(cf.getName()));
      } catch (Exception e) {
        IXException.throwAs(ec, e);
      }
      String url = ec.si().getExecAll().execCheckoutDoc.injectFileNameIntoUrl(cmd.toString(), cf.getName());
      url = ec.encodeURL(url);
      cf.setUrl(url);
    }
    if (log.isDebugEnabled())
      log.debug(")makeConfigFileReadUrl=" + cf.getUrl());
  }

  /**
   * Same URL scheme with cmd=writeconfigfile, used for the upload step of checkinConfigFilesBegin;
   * unlike the read URL it is built for directories too and gets no file name injected.
   */
  private void makeConfigFileWriteUrl(ExecContext ec, ConfigFileDBHelper cfH) throws IXException,
            UnsupportedEncodingException {
    ConfigFile cf = cfH.getValue();
    if (log.isDebugEnabled())
      log.debug("makeConfigFileWriteUrl(name=" + cf.getName());
    String ixUrlBase = ec.getIxUrlBase(true);

    StringBuilder cmd = new StringBuilder(ixUrlBase);
    cmd.append("?cmd=writeconfigfile");
    cmd.append("&ticket=").append(ec.ci.getTicket());
    cmd.append("&userid=").append(cfH.userId);
    cmd.append("&serverdir=").append(URLEncoder.encode(cfH.serverDir, URL_CHARSET));
    try {
      cmd.append("&name=").append(UnicodeToHex.encode(cf.getName()));
    } catch (Exception e) {
      IXException.throwAs(ec, e);
    }
    String url = ec.encodeURL(cmd.toString());
    cf.setUrl(url);
    if (log.isDebugEnabled())
      log.debug(")makeConfigFileWriteUrl=" + cf.getUrl());
  }

  /**
   * Handles the readconfigfile request. The userid, serverdir and name parameters are checked like
   * client paths, the dir only when non-empty and the name always. Read access is then checked,
   * and AM writes the file straight into the servlet response. The call is logged and ec.done()
   * runs in finally, on success or failure.
   */
  public void readConfigFile(ExecContext ec, HttpServletRequest httpServletRequest,
      HttpServletResponse httpServletResponse) throws IXException {
    if (log.isDebugEnabled())
      log.debug("readConfigFile(");

    ConfigFile cf = new ConfigFile();
    ConfigFileDBHelper cfH = ConfigFileDBHelper.fromValue(cf);

    cfH.userId = Integer.parseInt(httpServletRequest.getParameter("userid"));
    if (log.isDebugEnabled())
      log.debug("userId=" + cfH.userId);
    cfH.serverDir = httpServletRequest.getParameter("serverdir");
    if (log.isDebugEnabled())
      log.debug("serverDir=" + cfH.serverDir);
    cf.setName(httpServletRequest.getParameter("name"));
    if (log.isDebugEnabled())
      log.debug("name=" + cf.getName());

    try {
      if (cfH.serverDir != null && cfH.serverDir.length() != 0)
        checkValidConfigFileDir(ec, cfH.serverDir, "serverdir");
      checkValidConfigFileName(ec, cf.getName(), "name");
      ec.getAcc(true).canReadConfigFile(cfH.serverDir, cf.getName(), cfH.userId);

      AMClient am = ec.getAM();
      // TODO mimeType
      am.readConfigFile(ec.ci.getTicket(), cfH.userId, cfH.serverDir, cf.getName(), false, httpServletResponse);

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if ( ec.logFnct != null )
        ec.logFnct.setCall("readconfigfile").add("userId", cfH.userId).add("serverdir", cfH.serverDir).add("name", cf.getName());
      ec.done();
    }
    if (log.isDebugEnabled())
      log.debug(")readConfigFile");
  }

  /**
   * Handles the writeconfigfile upload. After the same parameter checks and a write-access check,
   * the request body is streamed to AM. A cold-directory write invalidates cache value 512. The
   * reply is the plain-text body "OK" with content length 2.
   */
  public void writeConfigFile(ExecContext ec, HttpServletRequest httpServletRequest,
      HttpServletResponse httpServletResponse) throws IXException {
    if (log.isDebugEnabled())
      log.debug("writeConfigFile(");

    ConfigFile cf = new ConfigFile();
    ConfigFileDBHelper cfH = ConfigFileDBHelper.fromValue(cf);

    cfH.userId = Integer.parseInt(httpServletRequest.getParameter("userid"));
    if (log.isDebugEnabled())
      log.debug("userId=" + cfH.userId);
    cfH.serverDir = httpServletRequest.getParameter("serverdir");
    if (log.isDebugEnabled())
      log.debug("serverDir=" + cfH.serverDir);
    cf.setName(httpServletRequest.getParameter("name"));
    if (log.isDebugEnabled())
      log.debug("name=" + cf.getName());

    InputStream is = null;
    OutputStream os = null;
    try {
      if (cfH.serverDir != null && cfH.serverDir.length() != 0)
        checkValidConfigFileDir(ec, cfH.serverDir, "serverdir");
      checkValidConfigFileName(ec, cf.getName(), "name");
      ec.getAcc(true).canWriteConfigFile(cfH.serverDir, cf.getName(), cfH.userId);

      is = httpServletRequest.getInputStream();

      AMClient am = ec.getAM();
      // TODO mimeType
      am.writeConfigFile(ec.ci.getTicket(), cfH.userId, cfH.serverDir, cf.getName(), true, is);

      if( cfH.serverDir != null && cfH.serverDir.equalsIgnoreCase("cold") )
        ec.invalidateCache(512);

      String resp = "OK";
      httpServletResponse.setContentType("text/plain");
      httpServletResponse.setContentLength(resp.length());
      os = httpServletResponse.getOutputStream();
      os.write(resp.getBytes());

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (Exception e) {
          log.debug(e);
        }
      }
      if (os != null) {
        try {
          os.close();
        } catch (Exception e) {
          log.debug(e);
        }
      }
      if ( ec.logFnct != null )
        ec.logFnct.setCall("writeConfigFile").add("userId", cfH.userId).add("serverdir", cfH.serverDir).add("name", cf.getName());
      ec.done();
    }

    if (log.isDebugEnabled())
      log.debug(")writeConfigFile");
  }

  /**
   * First step of a two-step check-in. Each name is processed and write-checked, and a ConfigFile
   * carrying a writeconfigfile URL is returned for it, so the client can upload content through
   * writeConfigFile. A null names array returns null.
   */
  public ConfigFile[] checkinConfigFilesBegin(ExecContext ec, String names[]) throws IXException {
    if (log.isDebugEnabled())
      log.debug("checkinConfigFilesBegin(");

    ConfigFile[] ret = null;
    ArrayList<ConfigFile> arr = null;
    try {
      if (names != null) {
        arr = new ArrayList<ConfigFile>(names.length);
        for (int i = 0; i < names.length; ++i) {
          ConfigFilePathHelper hlp = ConfigFilePathHelper.process(ec, i, names[i], "names[" + i + "]");
          ec.getAcc(true).canWriteConfigFile(hlp.dir, hlp.fname, hlp.userId);
          ConfigFileDBHelper cf = makeConfigFileExFromHelper(hlp);
          makeConfigFileWriteUrl(ec, cf);
          arr.add(cf.getValue());
        }
        ret = arr.toArray(new ConfigFile[arr.size()]);
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled())
      log.debug(")checkinConfigFilesBegin");
    return ret;
  }

  /**
   * Second step: rebuilds a path from each ConfigFile's dir and name and lists them again without
   * file data, so the caller gets current size and date. Access is requested with
   * exceptionIfAccessDenied false. The returned array comes from the new listing and replaces the
   * input; a null input is returned as null.
   */
  public ConfigFile[] checkinConfigFilesEnd(ExecContext ec, ConfigFile[] configFiles, LockZ unlockZ) throws IXException {
    if (log.isDebugEnabled())
      log.debug("checkinConfigFilesEnd(");
    try {
      if (configFiles != null) {
        // first step: combine dir and name of each file
        // into a single array of strings.
        if (log.isDebugEnabled())
          log.debug("collect file names");
        String[] names = new String[configFiles.length];
        for (int i = 0; i < configFiles.length; ++i) {
          configFiles[i].setChangedMembers(-1L); // return all information
          if (log.isDebugEnabled())
            log.debug("dir=" + configFiles[i].getDir() + ", name=" + configFiles[i].getName());
          // dir here is the client-facing dir built by makeConfigFileExFromHelper, including any
          // user prefix, so process can resolve the user again.
          names[i] = configFiles[i].getDir() + java.io.File.separatorChar + configFiles[i].getName();
        }

        // second step: get all information on the files:
        if (log.isDebugEnabled())
          log.debug("call checkoutConfigFiles");
        ArrayList<ConfigFile> arrConfigFiles = new ArrayList<ConfigFile>();
        boolean exceptionIfAccessDenied = false;
        internalCheckoutConfigFilesEx(ec, names, ConfigFileC.mbNoFileData.getBset(), 
            LockC.NO, exceptionIfAccessDenied, arrConfigFiles);
        configFiles = arrConfigFiles.toArray(new ConfigFile[arrConfigFiles.size()]);
        
        ec.reportWriteAccess();
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled())
      log.debug(")checkinConfigFilesEnd");
    return configFiles;
  }

  /**
   * Permitted first segments of a global path; isValidMainDir tests them by prefix and
   * getMainDirList lists them in error text.
   */
  private static final String[] mainDirs = { "cold", "eloscripts", "initdata", "postbox", "checkout", "template", "viewerpostbox" }; 
  
  /**
   * Prefix test that stops at the first match. "initdata/sub" passes, and so does "coldx", while
   * "wfscripts" alone does not; process accepts that prefix separately.
   */
  public static boolean isValidMainDir( String mainDir ) {
    boolean isValidMainDir = false;
    int i = 0;
    while( !isValidMainDir && i<mainDirs.length )
      isValidMainDir = mainDir.startsWith(mainDirs[i++]);
    return isValidMainDir;
  }
  
  /**
   * Joins the main directories with " | ", e.g. "cold | eloscripts | initdata | ...", for the
   * invalid-path message in process.
   */
  public static String getMainDirList() {
    StringBuilder mainDirList = new StringBuilder();
    for( int i=0; i<mainDirs.length; ++i ) {
      if( i> 0 )
        mainDirList.append(" | ");
      mainDirList.append(mainDirs[i]);
    }
    return mainDirList.toString();
  }
  
  // -------------------------------------------------------------------------
  // user profiles
  // -------------------------------------------------------------------------

  public UserProfile checkoutUserProfile(ExecContext ec, UserProfile userProfile, LockZ lockZ) throws IXException {
    // Reads the options of one user, or of all users when userId is empty or "2147483647"
    // (Integer.MAX_VALUE). An unknown user gives not-found 5004, and another user's profile needs
    // canEditOtherUsersProfiles. The all-users profile needs canEditAllUserProfiles only when a
    // lock other than LockC.NO is given. The returned profile is a new object built by
    // UserProfileMap.
    if (log.isDebugEnabled())
      log.debug("checkoutUserProfile(userId=" + (userProfile != null ? userProfile.getUserId() : null));
    DB db = ec.getDB("checkoutUserProfile");
    try {
      if (userProfile == null) {
        Object[] args = { "userProfile==null" };
        IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
        _e.dump();
        throw _e;
      }

      // check if user exists:
      UserMap users = ec.getUsers();
      int uid = Integer.MAX_VALUE;

      // userId 2147483647 stands for all users
      if (userProfile.getUserId() != null && userProfile.getUserId().length() != 0
          && !userProfile.getUserId().equals("2147483647")) {

        UserInfo u = users.getUser(userProfile.getUserId());
        if (u != null) {
          uid = u.getId();
          if (log.isDebugEnabled())
            log.debug("uid=" + uid + ", name=" + u.getName());
        } else {
          Object[] args = { userProfile.getUserId() };
          IXException _e = IXException.createNotFound(ec, 5004, args, "id="
              + userProfile.getUserId());
          _e.dump();
          throw _e;
        }

        // Comparing with db.getUserId() lets a user read their own profile without the extra
        // permission check.
        if (uid != db.getUserId()) {
          // check permission if current user tries to read
          // options of another user:
          if (log.isDebugEnabled())
            log.debug("can read options of another user?");
          ec.getAcc(true).canEditOtherUsersProfiles(u);
        }
      } else {
        if (log.isDebugEnabled())
          log.debug("all users");
        if (lockZ == null || lockZ.equals(LockC.NO)) {
          // if no lock is passed for checkout of
          // all user profiles, nothing is to check
        } else
          ec.getAcc(true).canEditAllUserProfiles();

        uid = Integer.MAX_VALUE;
      }

      // Only the keys of the passed options are used; with none given optionKeys stays null, and
      // the two exclude flags are passed through unchanged.
      String[] optionKeys = null;
      KeyValue[] up_options = userProfile.getOptions();
      if (up_options != null && up_options.length != 0) {
        optionKeys = new String[up_options.length];
        for (int i = 0; i < up_options.length; ++i)
          optionKeys[i] = up_options[i].getKey();
      }

      if (log.isDebugEnabled())
        log.debug("read options");
      UserProfileMap userProfileMap = UserProfileMap.read(db, uid, users.getOptionGroupId(uid), optionKeys, userProfile
          .isExcludeGroupValues(), userProfile.isExcludeDefaultValues());

      userProfile = userProfileMap.toUserProfile();
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")checkoutUserProfile");
      }
    }
    return userProfile;
  }

  /**
   * Writes options for one user or for all users, resolving the user as checkoutUserProfile does.
   * Writing the all-users options always requires canEditAllUserProfiles. A null profile or a null
   * options array does nothing, and ec.invalidateUserProfile is called after each write.
   */
  public void checkinUserProfile(ExecContext ec, UserProfile userProfile, LockZ unlockZ) throws IXException {
    if (log.isDebugEnabled())
      log.debug("checkinUserProfile(");
    DB db = ec.getDB("checkinUserProfile");

    try {
      UserMap users = ec.getUsers();
      // check if user exists:
      if (userProfile != null && userProfile.getOptions() != null) {
        int uid = Integer.MAX_VALUE;
        // userId 2147483647 stands for all users
        if (userProfile.getUserId() != null && userProfile.getUserId().length() != 0
            && !userProfile.getUserId().equals("2147483647")) {

          UserInfo u = users.getUser(userProfile.getUserId());
          if (u != null) {
            uid = u.getId();
            if (log.isDebugEnabled())
              log.debug("uid=" + uid + ", name=" + u.getName());
          } else {
            Object[] args = { userProfile.getUserId() };
            IXException _e = IXException.createNotFound(ec, 5004, args, "id="
                + userProfile.getUserId());
            _e.dump();
            throw _e;
          }

          if (uid != db.getUserId()) {
            // check permission if current user tries to set
            // options of another user:
            if (log.isDebugEnabled())
              log.debug("can read options of another user?");
            ec.getAcc(true).canEditOtherUsersProfiles(u);
          }
        } else {
          if (log.isDebugEnabled())
            log.debug("all users");
          // write checkin options:
          ec.getAcc(true).canEditAllUserProfiles();
          uid = Integer.MAX_VALUE;
        }

        if (log.isDebugEnabled())
          log.debug("write options");
        UserProfileMap.write(db, uid, userProfile);
        ec.invalidateUserProfile();
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled())
        log.debug(")checkinUserProfile");
    }
  }

  /**
   * Deletes options of one user or all users, with the same user resolution and permission rules
   * as checkinUserProfile. The all-users id is compared as Integer.toString(Integer.MAX_VALUE),
   * the same "2147483647" text the other two methods use. After the delete, the session's
   * userProfile field is set to null.
   */
  public void deleteUserProfile(ExecContext ec, UserProfile userProfile, LockZ unlockZ) throws IXException {
    if (log.isDebugEnabled())
      log.debug("deleteUserProfile(");
    DB db = ec.getDB("deleteUserProfile");

    try {
      if (userProfile == null) {
        Object[] args = { "userProfile==null" };
        IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
        _e.dump();
        throw _e;
      }
      // check if user exists:
      UserMap users = ec.getUsers();
      int uid = Integer.MAX_VALUE;

      // userId 2147483647 stands for all users
      if (userProfile.getUserId() != null && userProfile.getUserId().length() != 0
          && !userProfile.getUserId().equals(Integer.toString(Integer.MAX_VALUE))) {

        UserInfo u = users.getUser(userProfile.getUserId());
        if (u != null) {
          uid = u.getId();
          if (log.isDebugEnabled())
            log.debug("uid=" + uid + ", name=" + u.getName());
        } else {
          Object[] args = { userProfile.getUserId() };
          IXException _e = IXException.createNotFound(ec, 5004, args, "id="
              + userProfile.getUserId());
          _e.dump();
          throw _e;
        }

        if (uid != db.getUserId()) {
          // check permission if current user tries to delete
          // options of another user:
          if (log.isDebugEnabled())
            log.debug("can read options of another user?");
          ec.getAcc(true).canEditOtherUsersProfiles(u);
        }
      } else {
        if (log.isDebugEnabled())
          log.debug("all users");
        ec.getAcc(true).canEditAllUserProfiles();
        uid = Integer.MAX_VALUE;
      }
      UserProfileMap userProfileMap = new UserProfileMap(uid, users.getOptionGroupId(uid), userProfile);

      if (log.isDebugEnabled())
        log.debug("delete options");
      userProfileMap.delete(db);
      ec.getSession().userProfile = null;
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled())
        log.debug(")deleteUserProfile");
    }
  }
}
