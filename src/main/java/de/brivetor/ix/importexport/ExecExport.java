/*
 * Exports archive entries into a per-export directory under the server's config directory and
 * packs them into a zip archive that clients download over HTTP. startExport turns a bit mask into
 * ExportExtOptions; startExportExt creates the directory, queues an ExportExtJob on the background
 * thread pool and returns the generated export id at once. The job checks out each top-level entry
 * and walks its folders recursively. For each entry it writes an .es8 description plus the
 * document files, versions and attachments, and it adds keyword lists, registering every written
 * path in one list. It then writes the info and reference files, zips the list and deletes
 * everything except the zip. getZipUrl and readZipArchive serve the finished zip, and finishExport
 * deletes the directory and interrupts the job, so callers go start, then fetch, then finish.
 */
package de.brivetor.ix.importexport;

import de.brivetor.am.data.UserMap;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.ExportExtOptions;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindTasksInfo;
import de.brivetor.ix.client.IXClient;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.data.DynamicWhere;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.backg2.BackgroundJobInterruptIF;
import de.brivetor.ix.exec.backg2.BackgroundThread;
import de.brivetor.ix.exec.backg2.BackgroundThreadHelper;
import de.brivetor.ix.strm.IxCurrentMethods;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.io.EloFile;
import de.brivetor.utils.io.esw.EswUtils;
import de.brivetor.utils.io.esw.EswWriter;
import de.brivetor.utils.net.HttpConnMap;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.net.UpDownload;
import de.brivetor.utils.sec.EloTwofishStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no per-export state besides constants; everything an export needs lives in its
 * ExportExtJob and in the directory named after the export id.
 */
public class ExecExport {
	private static Log log = LogFactory.getLog(ExecExport.class);
	
	/**
	 * Name of the archive inside every export directory; getZipUrl and readZipArchive look for it,
	 * buildZipArchive writes it, and removeTempFiles spares exactly this file name.
	 */
	public final String ZIP_FILE_NAME = "export.zip";
	
	/**
	 * Keyword-list sub-directory; it is appended directly to exportDir without a separator, hence
	 * the leading and trailing slashes.
	 */
	public static final String KEYWORD_PATH = "/buzzwds/";

	public static final String EXPORT = "export-";
 
	/**
	 * starts the export in a separate thread and returns immediately with an
	 * exportId.
	 */
	public String startExport(ExecContext ec, String[] topLevelIDs, long options) throws IXException {
		// Only the mask bits 1, 2, 4 and 8 are read; any other bits in options are ignored.
		log.debug("starting export");

		if (log.isDebugEnabled()) {
			log.debug("options: " + options);
		}

		// Converting the options in an ExportExtOptions object.
		ExportExtOptions extOptions = new ExportExtOptions();
		extOptions.setSrcList(topLevelIDs);

		// Bit 1 exports documents, bit 2 keyword lists, bit 4 replaces references by originals;
		// e.g. options 5 sets documents and reference replacement but leaves keywords off.
		extOptions.setExportDocs((options & 1) > 0);
		extOptions.setExportKeywords((options & 2) > 0);
		extOptions.setReplaceRefWithOriginal((options & 4) > 0);
		// Bit 8 drives both the versions flag and the attachments flag, so through this entry
		// point they are always on or off together; all other options stay as a new
		// ExportExtOptions holds them.
		extOptions.setExportDocsVersions((options & 8) > 0);
		extOptions.setExportAttachments((options & 8) > 0);

		return startExportExt(ec, extOptions);
	}

	/**
	 * starts the export in a separate thread and returns immediately with an
	 * exportId.
	 */
	public String startExportExt(ExecContext ec, ExportExtOptions options)
			throws IXException {

		// creating the exportID
		String exportId = GUID.create();
		if (log.isDebugEnabled())
			log.debug("starting export extended, exportId: " + exportId);

		if (log.isDebugEnabled())
			log.debug("options: " + options);

		// export directory
		String exportDir = getExportDir(ec, exportId);
		// getExportDir throws an invalid-guid IXException if the path does not resolve to a direct
		// child of the config directory, so a bad id stops the export before anything is created.
		if (log.isDebugEnabled())
			log.debug("export directory: " + exportDir);
		// creating the directory
		File dir = new File(exportDir);

		// Creates only the last path level, so the config directory must already exist; the job
		// writes into this directory without creating it itself.
		dir.mkdir();

		// create job
		BackgroundThread bj = new ExportExtJob(ec, exportId, options);
		// The job guid must equal the export id: finishExport interrupts the thread container by
		// that id to remove the job.
		bj.getJobState().setJobName("Export " + exportId);

		// note export-id here!
		bj.getJobState().setJobGuid(exportId);

		// run job
		ec.si().getBackgThreads().execute(bj);

		// Returned before the job has done any work; getZipUrl keeps failing with an invalid-guid
		// error until export.zip appears in the directory.
		return exportId;
	}

	/**
	 * returns export directory: {config directory}\export-{exportId}
	 */
	private static String getExportDir(ExecContext ec, String exportId) throws IXException {
		// Builds <config dir>/export-<id> from an id that may come from a client request
		// (getZipUrl, readZipArchive, finishExport), so the result is checked to be a direct child
		// of the config directory; e.g. id "a/b" yields config/export-a/b, whose parent is
		// config/export-a, and is rejected.
		File tempDir = ec.si().getConfigDir();
		String exportDir = tempDir.getAbsolutePath() + File.separator + "export-" + exportId;
		if (!isDirectChild(tempDir, new File(exportDir)))
			throw IXException.createInvalidGuid(ec, "exportId", exportId);
		return exportDir;
	}

	public static boolean isDirectChild(File baseDir, File dir) {
		try {
			// Canonical forms resolve "." and ".." segments and symbolic links before the parents
			// are compared; an IOException during canonicalisation counts as "not a child", and a
			// path without parent also fails.
			File parent = dir.getCanonicalFile().getParentFile();
			return parent != null && parent.equals(baseDir.getCanonicalFile());
		} catch (IOException e) {
			return false;
		}
	}

	private void clean(ExecContext ec, String exportId) throws Exception {

		// Removes the whole export directory, zip included; the id passes the same direct-child
		// check first, so only a directory under the config directory can be deleted.
		File tempDir = new File(getExportDir(ec, exportId));
		FileUtils.deleteDirectory(tempDir);
		if (log.isDebugEnabled())
			log.debug("export directory deleted: "
					+ tempDir.getAbsolutePath());
	}

	// After a successful export the function will return the URL, from which
	// the client can retrieve the zip-archive.
	public String getZipUrl(ExecContext ec, String exportId) throws IXException {
		// Readiness is judged only by the file existing; buildZipArchive creates export.zip as
		// soon as it starts writing entries.
		String zipFileName = getExportDir(ec, exportId) + File.separator
				+ ZIP_FILE_NAME;

		File zipFile = new File(zipFileName);
		if (!zipFile.exists())
			throw IXException.createInvalidGuid(ec, "exportId",
					exportId);

		// The URL carries the export id and mode that readZipArchive reads back from the request,
		// plus the current session ticket; the whole string goes through encodeURL before
		// returning.
		StringBuilder cmd = new StringBuilder(ec.getIxUrlBase(true));
		cmd.append("?cmd=export&id=").append(exportId);
		cmd.append("&ticket=").append(ec.ci.getTicket());
		cmd.append("&mode=zip");
		return ec.encodeURL(cmd.toString());
	}

	// reading zip-archive stream method
	public void readZipArchive(
	ExecContext ec, ServletContext servletContext,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse,
			IxCurrentMethods currentMethods) throws IXException {
		log.debug("readZipArchive(");
		try {
			String exportId = httpServletRequest.getParameter("id");

			String mode = httpServletRequest.getParameter("mode");
			String sOffset = httpServletRequest.getParameter("offset");
			// Missing or empty offset and length become 0 and -1; a non-numeric value throws
			// NumberFormatException, which ends in the Throwable handler below.
			int offset = (sOffset == null || sOffset.length() == 0) ? 0
					: Integer.parseInt(sOffset);

			String sLength = httpServletRequest.getParameter("length");
			int length = (sLength == null || sLength.length() == 0) ? -1
					: Integer.parseInt(sLength);

			if (log.isDebugEnabled())
				log.debug("mode=" + mode + ", offset="
						+ Integer.toString(offset) + ", length="
						+ Integer.toString(length));

			// The MIME type is looked up by the servlet container from the .zip extension of the
			// given name; only the extension matters.
			String mimeType = servletContext.getMimeType("x.zip");
			httpServletResponse.setContentType(mimeType);

			log.debug("read export zip... ");

			ServletOutputStream servletOut = httpServletResponse
					.getOutputStream();
			// The id goes through getExportDir, so an id that does not resolve to a direct child
			// of the config directory fails before any file is opened.
			String filePath = getExportDir(ec, exportId) + File.separator
					+ ZIP_FILE_NAME;
			EloFile readFile = new EloFile(filePath);
			long fileLength = readFile.length();
			if (log.isDebugEnabled())
				log.debug("fileLength=" + Long.toString(fileLength));

			// Content-Length is set from the file size before the body is written, because headers
			// can no longer change once response bytes are committed.
			httpServletResponse.setHeader("Content-Length", String
					.valueOf(fileLength));
			readFile.read(servletOut);

			log.debug("read export zip OK");
		} catch (Throwable e) {
			// Every throwable, including runtime errors and parse failures, is passed to
			// IXException.throwAs, so only IXException is declared.
			IXException.throwAs(ec, e);
		}
		log.debug(")readZipArchive");
	}

	public void finishExport(ExecContext ec, String exportId) throws IXException {
		if (log.isDebugEnabled())
			log.debug("finish export " + exportId);
		// now remove the temporary files
		try {
			// Deletion comes first; if it fails, an IXException carrying only the message is
			// thrown and the job is not interrupted, so it stays in the thread maps.
			clean(ec, exportId);
		} catch (Exception e) {
			throw new IXException(e.getMessage());
		}
		// now interrupt it to delete it from the maps
		ec.si().getBackgThreads().getThreadContainer().interrupt(exportId);
	}

	/**
	 * export background thread
	 */
	public class ExportExtJob extends BackgroundThreadHelper {

		/**
		 * Logger.
		 */
		private Log log = LogFactory.getLog(ExportExtJob.class);
		/**
		 * Session ticket captured on the calling thread in the constructor and later passed to the
		 * document manager for every document read.
		 */
		private String ixTicket;
		private String exportId;
		/**
		 * Assigned at the start of execute; every registered file path begins with it, which
		 * buildZipArchive relies on when cutting relative entry names.
		 */
		private String exportDir;
		private ExportExtOptions options;
		/**
		 * Snapshot of the users and groups known to the context; addUserAndGroup resolves ids
		 * against it and ignores ids it does not contain.
		 */
		private UserMap existingUsersAndGroups;

		private int exportCount = 0;
		/**
		 * Incremented in startExportDocThread for every encrypted file read (main files and
		 * versions alike) and written into the export info by writeExportIni.
		 */
		private int cryptedDocs = 0; // How many documents are encrypted in the archive.

		/**
		 * Export ids of every top-level sord that could be checked out, whether or not exportSord
		 * later exported it.
		 */
		private Vector<String> expTopIds = new Vector<String>();

		private String[] topLevelIDs;
		/**
		 * Ids of the top-level sords that exportSord actually exported, kept as decimal strings;
		 * writeExportIni parses them back into Integers.
		 */
		private ArrayList<String> exportedTopLevelIDs = new ArrayList<String>();
		/**
		 * Collects (child id, folder id) reference pairs met while references are not replaced;
		 * execute writes them to their own file before zipping.
		 */
		private ExportRefs refs = new ExportRefs();
		private HashMap<String, String> zipFilePaths = new HashMap<String, String>();
		/**
		 * Reference children mapped to the directory of the folder they were found in; keys are
		 * Sord objects, so lookups depend on Sord equality.
		 */
		private HashMap<Sord, String> ref2path = new HashMap<Sord, String>();
		/**
		 * Ids of every sord exported so far; Vector.contains scans linearly.
		 */
		private Vector<Integer> expIds = new Vector<Integer>();
		/**
		 * Mask ids and, in the next set, kind ids of exported sords; sets so each mask is checked
		 * out and each color written once.
		 */
		private HashSet<Integer> masks = new HashSet<Integer>();
		private HashSet<Integer> colors = new HashSet<Integer>();
		/**
		 * Users and groups referenced by exported data, deduplicated with a linear contains call
		 * that relies on UserInfo equality.
		 */
		private ArrayList<UserInfo> usersAndGroups = new ArrayList<UserInfo>();
		/**
		 * Longest common character prefix of the first archive path of each exported top-level
		 * sord; stays null if none of them had a path.
		 */
		private String sRefPath;
		/**
		 * Absolute paths of every file to zip, in the order they were written; buildZipArchive
		 * walks this list and nothing else.
		 */
		private Vector<String> expFilesPaths = new Vector<String>();
		/**
		 * Filled once per export when reminders are requested, then filtered per sord by object id
		 * in exportDocument and exportStructure.
		 */
		private ArrayList<Reminder> userReminders = new ArrayList<Reminder>();

		/**
		 * Loaded from the session in execute before any sord is processed; isPwdAvailable reads
		 * it, so checkFilters must not run earlier.
		 */
		private EloTwofishStream.KeyMap keyMap; // Is needed to check the availability of encryption keys

		// Store the extensions for encrypted documents. The keys of this map are the sord ids
		// and the values are the file extensions.
		private HashMap<String, String> encryptedDocExts = new HashMap<String, String>();

		/**
		 * create thread
		 */
		public ExportExtJob(ExecContext ec, String exportId, ExportExtOptions options)
				throws IXException {
			super(ec, false);

			// Read here, before the job is queued, so the ticket comes from the request thread's
			// context.
			this.ixTicket = m_ec.ci.getTicket();
			this.exportId = exportId;
			this.options = options;

			// Same guid as startExportExt sets; finishExport interrupts the job by this value.
			getJobState().setJobGuid(exportId);
		}

		/**
		 * background thread execute
		 */
		@Override
		public void execute(BackgroundJobInterruptIF interruptor) {
			log.info("Begin extended export job " + exportId);

			try {
				// Recomputed from the id with the same rules as startExportExt, so it names the
				// directory that method created.
				exportDir = ExecExport.getExportDir(m_ec, exportId);

				// Taken once per export; later user lookups only consult this snapshot.
				existingUsersAndGroups = m_ec.getUsers();

				// Either the given id list or the results of a stored search, depending on the
				// source type; an empty array means the loop below does nothing.
				topLevelIDs = getTopLevelIDs(interruptor);

				// If the reminders should be exported get this information
				if (options.isExportReminders()) {
					// Retrieve reminders once for all
					userReminders = getUserReminders();
				}

				// Must precede the loop because checkFilters and exportDocument query it through
				// isPwdAvailable.
				keyMap = m_ec.getSession().getEncrKeys();

				// Holds the last top-level sord that was checked out successfully; after the loop
				// it tells whether any was found and it is the sord passed to writeExportIni.
				Sord sord = null;
				for (int i = 0; i < topLevelIDs.length; i++) {
					// Interruption between top-level entries returns without zipping; the finally
					// block still deletes the files written so far.
					if (interruptor.isInterrupted()) {
						return;
					}

					try {
						// Checked out with all members and without a lock; an IXException only
						// logs and moves to the next id, while any other exception aborts the
						// whole export.
						EditInfo ei = m_ec.si().getExecAll().execSord.checkoutSord(m_ec, topLevelIDs[i],
								EditInfoC.mbAll, LockC.NO);
						sord = ei.getSord();

						String exportFilename = EswUtils.getExportId(sord.getId());
						expTopIds.add(exportFilename);
						// exportSord returns false for a document that is filtered out or when
						// documents are off; such an id is left out of the exported list and the
						// reference path.
						if (exportSord(interruptor, sord, exportDir)) {
							exportedTopLevelIDs.add(Integer.toString(sord.getId()));
							updateRefPath(sord.getRefPaths());
						}
					} catch (IXException rex) {
						log.info("Could not find Sord for export: " + rex);
					}
				}

				if (sord != null) { // only if at least one top level sord has been found
					if (options.isReplaceRefWithOriginal()) {

						Set<Sord> sords = ref2path.keySet();
						Iterator<Sord> iter = sords.iterator();
						while (iter.hasNext()) {
							Sord refSord = iter.next();
							// Skips sords whose id is already in expIds, so an entry exported
							// directly is not written a second time here.
							if (!expIds.contains(refSord.getId()))
								exportSord(interruptor, refSord, ref2path.get(refSord));
						}

					}

					// Must run after all sords are exported, since it reads the masks, colors,
					// users and encrypted-document counter they filled; it returns the masks that
					// exportKeywords needs.
					DocMask[] masksArray = writeExportIni(sord);

					// The reference file and the keyword XML files are registered after the ini,
					// so all of them are in the list when the zip is built.
					String filename = refs.writeFile(exportDir);
					addToFileList(
							filename);

					if (options.isExportKeywords()) {
						exportKeywords(masksArray);
					}

					// Zipping is the last step because it includes only paths added to
					// expFilesPaths up to this point.
					buildZipArchive();
				}

			} catch (Exception ex) {
				// Any failure removes the whole export directory, so a later getZipUrl reports an
				// invalid guid instead of serving a partial archive.
				log.error("Export unfinished because of exception, cleaning up, Exception: ",
						ex);
				try {
					ExecExport.this.clean(m_ec, exportId);
				} catch (Exception e) {
					log.warn("An exception occured when cleaning up after error, Exception: "
							,
							e);
				}
			} finally {
				// Runs on success, interruption and failure alike; after a successful export only
				// export.zip remains in the directory.
				removeTempFiles();
				m_ec.done();
				log.info("End export extended job " + exportId);
			}
		}

		private void updateRefPath(ArcPath[] arcPaths) {
			// Only the first archive path of each sord counts; a sord without paths leaves
			// sRefPath unchanged.
			if (arcPaths != null && arcPaths.length > 0) {
				String sArcPath = arcPaths[0].toString();
				// The first path, or any path after the prefix has shrunk to an empty string,
				// starts the prefix afresh.
				if (sRefPath == null || sRefPath.length() == 0) {
					sRefPath = sArcPath;
				} else {
					sRefPath = getCommonPrefix(sRefPath, sArcPath);
				}
			}
		}

		/**
		 * Compares characters, not path segments: "abc/de" and "abc/df" give "abc/d"; if one
		 * string is a prefix of the other, the shorter one is returned whole.
		 */
		private String getCommonPrefix(String s1, String s2) {
			int minLength = Math.min(s1.length(), s2.length());
			for (int i = 0; i < minLength; i++) {
				if (s1.charAt(i) != s2.charAt(i)) {
					return s1.substring(0, i);
				}
			}
			return s1.substring(0, minLength);
		}

		private boolean exportSord(BackgroundJobInterruptIF interruptor, Sord sord, String path) throws Exception {

			boolean isDocument = isDocument(sord);
			boolean exported = false;

			// Documents pass the documents option and checkFilters first; folders are always
			// exported, because their children are filtered one by one during recursion.
			if (isDocument) {
				if (options.isExportDocs() && checkFilters(sord)) {
					exportDocument(interruptor, sord, path);
					exported = true;
				}
			} else {
				exportStructure(interruptor, sord, path);
				exported = true;
			}

			// Only exported sords mark themselves done in expIds and contribute their mask and
			// kind to the export info.
			if (exported) { // only if sord has been exported
				expIds.add(Integer.valueOf(sord.getId()));
				masks.add(sord.getMask());
				colors.add(sord.getKind());
			}

			return exported;
		}

		/**
		 * Checks the mask, date and encryption filters of the export options.
		 */
		private boolean checkFilters(Sord sord) {

			boolean res = true;

			// Processing mask ids.

			String[] masksList = options.getMasksList();
			// An empty mask list disables this filter. Otherwise the loop stops at the first match
			// and rejects the sord when the last entry has not matched; e.g. list {"2","5"} and
			// mask 7 fails at i=1.
			if (masksList.length > 0) {
				String maskId = Integer.toString(sord.getMask());
				// look for the mask id in the masksList
				for (int i = 0; i < masksList.length; i++) {
					if (maskId.equals(masksList[i]))
						break; // We've found the mask id in the masks list.
					else if (i == masksList.length - 1)
						return false; // We've processed the entire masks list.
				}

			}

			String iDateIso = sord.getIDateIso();
			String xDateIso = sord.getXDateIso();

			//	The document's start date is included in interval.
			String optDateStartIso = options.getDateStartIso();
			if (optDateStartIso != null) {
				// Option bounds and sord dates are parsed in the context's time zone, so both
				// sides of each comparison use the same zone.
				Date optDateStart = ISODate.toDate(optDateStartIso,
						m_ec.getTimeZone());
				long optDateStartTime = optDateStart.getTime();

				// Date type 1 compares the iDate and lets sords without one pass; type 0 compares
				// the xDate and rejects sords without one; any other type skips the check. A time
				// equal to the bound passes.
				if (options.getDateType() == 1
						&& iDateIso != null && iDateIso.length() > 0) {
					Date iDate = ISODate.toDate(iDateIso,
							m_ec.getTimeZone());
					long iDateTime = iDate.getTime();
					if (iDateTime < optDateStartTime)
						return false;
				} else if (options.getDateType() == 0) {

					if (xDateIso == null || xDateIso.length() == 0)
						return false;

					Date xStart = ISODate.toDate(xDateIso,
							m_ec.getTimeZone());
					long xDateTime = xStart.getTime();
					if (xDateTime < optDateStartTime)
						return false;
				}

			}

			// 	The document's end date is included in interval.
			String optDateEndIso = options.getDateEndIso();
			// Same rules against the end bound: a later date rejects the sord, an equal one
			// passes.
			if (optDateEndIso != null) {
				Date optDateEnd = ISODate.toDate(optDateEndIso,
						m_ec.getTimeZone());
				long optDateEndTime = optDateEnd.getTime();

				if (options.getDateType() == 1 && iDateIso != null && iDateIso.length() > 0) {
					Date iDate = ISODate.toDate(iDateIso,
							m_ec.getTimeZone());
					long iDateTime = iDate.getTime();
					if (iDateTime > optDateEndTime)
						return false;
				} else if (options.getDateType() == 0) {
					if (xDateIso == null || xDateIso.length() == 0)
						return false;

					Date xDate = ISODate.toDate(xDateIso,
							m_ec.getTimeZone());
					long xDateTime = xDate.getTime();
					if (xDateTime > optDateEndTime)
						return false;
				}
			}

			// If the document is encrypted, check if the external key exists, 
			// otherwise, ignore it.
			int encrSet = sord.getDetails().getEncryptionSet();
			// A positive encryption set needs both the encrypted-documents option and the set's
			// external key in the session key map; a missing key is also reported in the job state
			// message.
			if (encrSet > 0) {
				if (!options.isExportEncrytedDocs()) {
					return false;
				}
				if (!isPwdAvailable(encrSet)) {
					// the key is not available, skip this element:
					String msg = "The object " + sord.getId()
							+ " will be ignored because the encryption key "
							+ encrSet + " is missing.";
					log.warn(msg);
					super.setStateMsg(msg);
					return false;
				}
			}

			return res;
		}

		/**
		 * Export a document with its versions, attachments and reminders.
		 */
		private void exportDocument(final BackgroundJobInterruptIF interruptor, Sord sord, String path)
				throws Exception {

			if (log.isDebugEnabled()) {
				log.debug("export document " + sord.getName());
			}
			try {
				DocVersion[] versions = null;
				DocVersion[] attachments = null;

				// check document versions
				if (options.isExportDocsVersions()
						|| options.isExportAttachments()) {

					log.debug("Searching document versions...");

					// One checkout of the document data feeds both the version list and the
					// attachment list.
					EditInfoZ ediz = new EditInfoZ();
					ediz.setBset(448L);
					ediz.setSordZ(new SordZ());

					EditInfo edi = m_ec.si().getExecAll().execCheckoutDoc.checkoutDoc(m_ec,
							Integer.toString(sord.getId()), "-1", ediz, LockC.NO);

					if (options.isExportDocsVersions()) {
						// get the document versions
						versions = edi.getDocument().getDocs();

						if (versions == null) {
							log.debug("no document versions found");
						} else {
							if (log.isDebugEnabled()) {
								log.debug(versions.length
										+ " document versions found");
							}

							// check the document versions
							DocVersion version = null;
							// A version whose key is missing is dropped by rebuilding the array
							// without it. The for-each keeps walking the original array, so each
							// version is checked once, and only versions that stay have their
							// owner recorded.
							for (DocVersion curver : versions) {
								version = curver;
								int encrSet = version.getEncryptionSet();
								if (encrSet != 0
										&& !isPwdAvailable(encrSet)) {

									// Create a temp list in order to exclude the current version from the list 
									ArrayList<DocVersion> versionsList = new ArrayList<DocVersion>();
									for (int i = 0; i < versions.length; i++) {
										DocVersion dv = versions[i];
										// Identity comparison, so only this exact DocVersion
										// object is removed.
										if (dv != version) {
											versionsList.add(dv);
										}
									}
									// Create a new array of the desired
									// dimension	
									DocVersion[] newVersions = new DocVersion[versionsList
											.size()];
									// Go through the list
									for (int i = 0; i < versionsList.size(); i++) {
										newVersions[i] = versionsList
												.get(i);
									}
									versions = newVersions;

									// the key is not available, skip this element:
									String msg = "The version "
											+ version.getId()
											+ " of the object " + sord.getId()
											+ " will be ignored because the encryption key "
											+ encrSet + " is missing.";
									log.warn(msg);
									super.setStateMsg(msg);
								} else {
									addUserAndGroup(version.getOwnerId());
								}
							}
						}
					}

					if (options.isExportAttachments()) {
						// get the attachments
						attachments = edi.getDocument().getAtts();
						if (attachments == null) {
							log.debug("no attachments found");
						} else {
							log.debug(attachments.length + " attachments found");
							for (DocVersion attachment : attachments) {
								addUserAndGroup(attachment.getOwnerId());
							}
						}
					}
				}

				ArrayList<Reminder> remis = new ArrayList<Reminder>();
				// Process reminders.
				// The reminders have been searched on a general level in this
				// export, so we have to select only the data that is related to this document. 
				if (options.isExportReminders()) {
					for (int i = 0; i < userReminders.size(); i++) {
						Reminder remi = userReminders.get(i);
						if (remi.getObjId() == sord.getId()) {

							remis.add(remi);

							// add reminder receiver and sender to the usernames
							addUserAndGroup(remi.getReceiverId());
							addUserAndGroup(remi.getSenderId());
						}
					}
				}

				log.debug("export document file");

				File dir = null;
					dir = new File(path);
					if(log.isDebugEnabled())
						log.debug("dir: "+dir.getAbsolutePath());

				int docId = 0;

				// The document id of the current version; 0 or less means no main file is read,
				// though other versions and attachments still are.
				docId = sord.getDoc();
				if (log.isDebugEnabled()) {
					log.debug("docid: " + docId);
				}

				// The sord-level encryption set decides whether the main file is read plainly or
				// through readCryptDocument.
				int encrSet = sord.getDetails().getEncryptionSet();

				if (docId > 0) {
					startExportDocThread(sord.getName(), sord.getId(), docId,
							getExtension(sord.getDocVersion().getExt()), path, false, false, encrSet);
				}

				// Versions other than the current one are written under their version export id; a
				// version list of length one is skipped entirely.
				if (options.isExportDocsVersions() && versions != null
						&& versions.length > 1) {
					for (DocVersion version : versions) {
						if (version.getId() != docId) {
							startExportDocThread(sord.getName(), sord.getId(),
									version.getId(), getExtension(version.getExt()), path, true, false,
									version.getEncryptionSet());
						}
					}
				}

				// Export the attachments
				if (options.isExportAttachments() && attachments != null
						&& attachments.length > 0) {
					// Each attachment is read into the sord's directory and renamed to <attachment
					// export id>.<ext>; attachments bypass startExportDocThread, so they never go
					// through the decryption path.
					for (DocVersion attachment : attachments) {
						File expFile = m_ec.getDM().readDocument(ixTicket, sord.getId(), attachment.getId(), m_ec.getUserId(),
								false, null, null, dir);
						String filename = path + File.separator
								+ EswUtils.getAttachmentExportId(attachment.getId()) + "."
								+ getExtension(attachment.getExt());
						File newFile = new File(filename);
						expFile.renameTo(newFile);
						addToFileList(
								filename);
					} // end for
				}

				// The description is written last so it can list the versions and attachments that
				// were kept after the key checks.
				exportESW(sord, path, null, null, versions, attachments,
						remis);
				log.info("document exported " + sord);

			} catch (Exception ex) {
				log.warn("Could not export file : " + ex);
				throw ex;
			}

		}

		/**
		 * Maps ESW and ES8 extensions, in any case, to ESWEXT and ES8EXT, so a document file never
		 * carries the extensions of the description files written beside it; e.g. "es8" becomes
		 * "ES8EXT".
		 */
		private String getExtension(String originalExt) {
			if (originalExt.equalsIgnoreCase("ESW")) {
				return "ESWEXT";
			}
			if (originalExt.equalsIgnoreCase("ES8")) {
				return "ES8EXT";
			}
			return originalExt;
		}

		/**
		 * Export a structure and its children.
		 */
		private void exportStructure(final BackgroundJobInterruptIF interruptor, Sord sord, String path)
				throws Exception {

			if (log.isDebugEnabled())
				log.debug("export structure " + sord.getName());

			int sordId = sord.getId();
			// Each folder gets a sub-directory named by its export id inside the parent path; its
			// own description goes into the parent path next to that directory.
			String childPath = path + File.separator
					+ EswUtils.getExportId(sordId);

			if (log.isDebugEnabled())
				log.debug("generate directory " + childPath);

			// create the directory
			File dir = new File(childPath);
			dir.mkdir();

			// Stays empty for folders whose description holds a dynamic selection (mode not 0), so
			// their children are never listed or exported.
			Sord[] children = new Sord[0];

			// ****************************************************************
			// Get children list.
			// If it's a dynamic structure step over children
			// ****************************************************************
			if (DynamicWhere.getDynamicWhereModeFromDesc(sord.getDesc()) == 0)
				children = getChildrenList(sordId);

			ArrayList<Sord> exportedChildren = new ArrayList<Sord>();

			if (log.isDebugEnabled())
				log.debug(sord.getName() +
						" (guid=" +
						EswUtils.getExportId(sord.getId()) +
						") is a structure with" +
						(children != null ? children.length : 0) + " children");

			Vector<String> referenceGuids = new Vector<String>();

			if (children != null && children.length > 0) {

				for (int i = 0; i < children.length; i++) {
					if (interruptor.isInterrupted()) {
						// Unlike the top-level loop, interruption here throws, so execute's
						// handler deletes the whole export directory.
						throw new Exception("Export cancelled by user");
					}

					// check this child if its the orginal or
					// a reference ( parentid <> sord.id )
					int parent = children[i].getParentId();
					// A child whose parent id differs from this folder appears here as a reference
					// rather than as its original.
					if (sord.getId() != parent)
					{// with flag replaceRefWithOriginal references are exported like originals
						// With replacement on, the referenced child is exported into this folder's
						// directory as if it were an original.
						if (options.isReplaceRefWithOriginal()) {
							if (log.isDebugEnabled())
								log.debug("Child " +
										children[i].getName() +
										" is not a reference in " +
										sord.getName());
							if (exportSord(interruptor, children[i], childPath))
								exportedChildren.add(children[i]);		        		    		   	
						} else {
		        			// With replacement off, a referenced document is dropped when
		        			// documents are off; any other reference is recorded with this folder
		        			// id, its guid and this folder's directory.
		        			if( isDocument(children[i]) && !options.isExportDocs() ) {
		        				if (log.isDebugEnabled())
		        					log.debug("document " + children[i].getId() + " skipped, not exporting documents");
		        			}
		        			else {
		        				if (log.isDebugEnabled())
		        					log.debug("Child " +
		        							children[i].getName() +
		        							" is a reference in " + 
		        							sord.getName());
		        			refs.addReference(children[i].getId(), sordId);
						        referenceGuids.add(children[i].getGuid());
						        ref2path.put(children[i], childPath);
		        			}
						}
					} else {

						if (log.isDebugEnabled())
							log.debug("Child " + children[i].getName() + " is not a reference in " + sord.getName());
						// add child to exportedChild list
						// to create the appropriate esw (without child 
						// references)
						if (exportSord(interruptor, children[i], childPath))
							exportedChildren.add(children[i]);
					}
				}
			} else {
				if (log.isDebugEnabled())
					log.debug("no children found for parentId " + sordId);
			}

			// Process reminders. The reminders have been searched on a general level in this
			// export, so we have to select only the data that is related to this folder. 
			ArrayList<Reminder> remis = new ArrayList<Reminder>();
			if (options.isExportReminders()) {
				for (int i = 0; i < userReminders.size(); i++) {
					Reminder remi = userReminders.get(i);
					if (remi.getObjId() == sord.getId()) {
						remis.add(remi);

						// add reminder receiver and sender to the usernames
						addUserAndGroup(remi.getReceiverId());
						addUserAndGroup(remi.getSenderId());
					}
				}
			}

			// Stays null, not an empty array, when the folder has no references.
			String[] references = null;
			if (referenceGuids.size() > 0) {
				references = referenceGuids.toArray(new String[1]);
			}

			// Create the structure esw
			if (!options.isExportDocs() && children != null) {
				// Documents are off: the description lists every non-document child, references
				// included, whether or not exportSord ran for it.
				Vector<Sord> newChildren = new Vector<Sord>();
				for (int i = 0; i < children.length; i++)
					if (!isDocument(children[i])) {
						newChildren.add(children[i]);
					}

				exportESW(sord, path, newChildren
						.toArray(new Sord[newChildren.size()]), references, null, null, remis);
			} else {
				// Documents are on: only the children exportSord actually exported are listed;
				// references then appear only through the reference guids.
				Sord[] exportedSordsArr = new Sord[exportedChildren.size()];
				for (int i = 0; i < exportedChildren.size(); i++) {
					exportedSordsArr[i] = exportedChildren.get(i);
				}

				exportESW(sord, path, exportedSordsArr, references, null, null, remis);
			}

			log.info("folder exported " + sord);
		}

		private void exportESW(Sord sord, String path, Sord[] subitems,
				String[] referenceGuids, DocVersion[] versions,
				DocVersion[] attachments, ArrayList<Reminder> reminders) throws Exception {
			if (log.isDebugEnabled())
				log.debug("export esw " + sord.getName());

			String exportFilename = EswUtils.getExportId(sord.getId());
			// The description file is <sord export id>.es8 in the given path.
			String filename = path + File.separator + exportFilename + ".es8";
			if (log.isDebugEnabled())
				log.debug("export ESW in " + filename);
			Note[] notes = null;

			try {
				String id = Integer.toString(sord.getId());

				// Note owners are recorded for the info file; a failed checkout aborts this sord
				// and, through execute, the whole export.
				notes = m_ec.si().getExecAll().execNote.checkoutNotes(m_ec, id, null,
						NoteC.mbAll, LockC.NO);

				for (Note note : notes) {
					addUserAndGroup(note.getOwnerId());
				}

			} catch (IXException ex) {
				log.info("Could not checkout notes in export: " + ex);
				throw ex;
			}

			EswWriter eswWriter = new EswWriter(new EswWriterData(m_ec,
					sord, notes, m_ec.getCache(), subitems,
					referenceGuids, versions, attachments, reminders));

			File eswFile = new File(filename);
			String extension = null;
			if (sord.getDocVersion() != null)
				extension = sord.getDocVersion().getExt();

			try {
				String id = Integer.toString(sord.getId());
				// For an encrypted document the extension learned during decryption overrides the
				// stored one; exportDocument reads files before calling this, so the map is
				// already filled.
				if(encryptedDocExts.containsKey(id))
					extension = encryptedDocExts.get(id);
				eswWriter.writeEswFile(eswFile, extension, 3, 0);
				// Both the .es8 file and the companion file derived from it by getEswFromEs8 are
				// registered for the zip.
				addToFileList(filename);
				addToFileList((EswUtils.getEswFromEs8(eswFile)).getAbsolutePath());
				incStateProcessed(1); // +1 : the es8 file

			} catch (IOException ex) {
				log.info("Could not write eswFile in export: " + ex);
				throw ex;
			}

			addUserAndGroup(sord.getOwnerId());

			// A lock id of -1 or lower adds no lock holder.
			if (sord.getLockId() > -1)
				addUserAndGroup(sord.getLockId());

			addAclUsers(sord.getAclItems());
		}

		private DocMask[] writeExportIni(Sord sord) throws Exception {
			// Entry "1" is checked out only to take its name as the archive name.
			EditInfo archiveRoot = m_ec.si().getExecAll().execSord.checkoutSord(m_ec, "1",
					EditInfoC.mbSord, LockC.NO);

			// the archive name is the name of the root entry
			String archiveName = archiveRoot.getSord().getName();

			ExportInfo expInfo = new ExportInfo(m_ec);
			expInfo.setArchiveName(archiveName);
			expInfo.setSRefPath(sRefPath);
			expInfo.setCryptedDocs(cryptedDocs);

			// Flag whether all versions of the documents have been exported.
			expInfo.setExportAllVersions(options.isExportDocsVersions());

			// add all valid user ids and names
			HashSet<Integer> users = new HashSet<Integer>();
			// Built from usersAndGroups, which by now holds every owner, lock holder, ACL member,
			// note owner and reminder user that was recorded.
			HashMap<Integer, String> userNames = new HashMap<Integer, String>();

			Iterator<UserInfo> it = usersAndGroups.iterator();
			while (it.hasNext()) {
				UserInfo userInfo = it.next();
				int userId = userInfo.getId();

				users.add(Integer.valueOf(userId));
				userNames.put(Integer
						.valueOf(userId), userInfo.getName());
			}

			expInfo.setUsers(users);
			expInfo.setUsernames(userNames);
			expInfo.setSord(sord);

			// Create an array out of the list of the exportedTopLevelIDs.
			Integer[] topIds = new Integer[exportedTopLevelIDs.size()];
			// Parses the strings stored in exportedTopLevelIDs back into Integers.
			for (int i = 0; i < exportedTopLevelIDs.size(); i++) {
				topIds[i] = Integer
						.parseInt(exportedTopLevelIDs.get(i));
			}
			expInfo.setExpTopIds(topIds);

			// get the masks collection
			Iterator<Integer> masksIter = masks.iterator();

			// retrieve only the used search masks
			DocMask[] masksArray = new DocMask[masks.size()];
			// Every mask used by an exported sord is checked out once; a failing checkout aborts
			// the export through execute.
			Integer maskNr;

			int nr = 0;
			while (masksIter.hasNext()) {
				maskNr = masksIter.next();
				DocMask mask = m_ec.si().getExecAll().execMask.checkoutDocMask(m_ec, maskNr
						.toString(), DocMaskC.mbAll, LockC.NO);
				masksArray[nr] = mask;
				nr++;
			}
			expInfo.setMasks(masksArray);

			// retrieve only the used ColorData
			ColorData[] colorDefs = m_ec.si().getExecAll().execMisc.checkoutColors(m_ec, LockC.NO);
			// All color definitions are loaded once and mapped by id; a used kind with no
			// definition leaves a null slot in the array.
			ColorData[] colorsArray = new ColorData[colors.size()];
			ColorData col;
			HashMap<Integer, ColorData> colorMap = new HashMap<Integer, ColorData>();

			for (ColorData coldat : colorDefs)
				colorMap.put(Integer.valueOf(coldat.getId()), coldat);

			Iterator<Integer> colorsIter = colors.iterator();

			nr = 0;
			while (colorsIter.hasNext()) {
				maskNr = colorsIter.next();
				col = colorMap.get(maskNr);
				colorsArray[nr] = col;
				nr++;
			}

			expInfo.setColorDatas(colorsArray);
			addToFileList(expInfo.writeFile(exportDir));
			return masksArray;
		}

		/**
		 * retrieve all keywords, which are used in the selected masks
		 */
		private void exportKeywords(DocMask[] masksArray) throws IOException {

			// Keys of every line of every used mask, plus the fixed keys below; the set removes
			// duplicates across masks.
			HashSet<String> keywordlistKeys = new HashSet<String>();

			// add keys that are used in masks to the collection 
			for (DocMask mask : masksArray) {
				DocMaskLine[] lines = mask.getLines();
				if (lines != null) {
					for (DocMaskLine line : lines)
						keywordlistKeys.add(line.getKey());
				}
			}

			// These keys are always used therefore we ensure that these keywords lists
			// will not be missed out.
			keywordlistKeys.add("ELOSTDSWL");
			keywordlistKeys.add("ELOSTDVER");
			keywordlistKeys.add("ELOSTDCOM");
			keywordlistKeys.add("ELOSTDWFW");

			// Created in the export directory and deleted with the other sub-directories by
			// removeTempFiles.
			File keywordDir = new File(exportDir + KEYWORD_PATH);
			keywordDir.mkdir();

			KeywordZ kz = KeywordC.mbEdit;
			ExportKeywords expKeywords = new ExportKeywords();

			for (String id : keywordlistKeys) {
				try {
					// One checkout per key; a missing list (IXException) is logged and skipped,
					// and a list without children writes no file.
					Keyword[] keywords = m_ec.si().getExecAll().execKeyword.checkoutKeywords(m_ec,
							new String[] { id }, kz, -1, LockC.NO);
					if (keywords[0].getChildren().length == 0) {
						log.info("Keyword-list " + id
								+ " was empty - skipping.");
						continue;
					}
					expKeywords.setKeywords(keywords[0]);

					String filename = exportDir + KEYWORD_PATH + id
							+ ".xml";
					expKeywords.write(filename);
					addToFileList(filename);
				} catch (IXException re) {
					log.info("Could not find keyword-list " + id
							+ " for export, exception was: " + re);
				}
			}
		}

		/**
		 * add the exported files to the zip archive
		 */
		private void buildZipArchive() throws Exception {

			// The path is also stored in zipFilePaths under the export id.
			String zipFileName = getZipFilePath(m_ec, exportId);
			if (log.isDebugEnabled())
				log.debug("zipFileName=" + zipFileName);

			zipFilePaths.put(exportId, zipFileName);

			// Create a buffer for reading the files
			byte[] buf = new byte[1024];

			try {
				// Create the ZIP file
				ZipOutputStream out = new ZipOutputStream(
						new FileOutputStream(zipFileName));
				// -1 is Deflater.DEFAULT_COMPRESSION.
				out.setLevel(-1);

				// Write the files to the ZIP file
				for (int i = 0; i < expFilesPaths.size(); i++) {
					String filename = expFilesPaths
							.elementAt(i);
					if (log.isDebugEnabled())
						log.debug("add file to zip: " + filename);

					FileInputStream in = new FileInputStream(filename);

					// cut the full file path
					// to get the relative one
					int dirPathLength = exportDir.length();

					// Entry names are paths relative to exportDir, e.g. exportDir "/c/export-x"
					// and "/c/export-x/buzzwds/K.xml" give "buzzwds/K.xml"; this needs every
					// registered path to start with exportDir plus one separator.
					String relFilename = filename
							.substring((dirPathLength + 1));
					// Zip entry names use '/', so platform separators such as '\' are converted.
					if (File.separatorChar != '/')
						relFilename = relFilename.replace(
								File.separatorChar, '/');

					if (log.isDebugEnabled())
						log.debug("zip file: " + relFilename);

					// Add ZIP entry to output stream.
					out.putNextEntry(new ZipEntry(relFilename));

					// Transfer bytes from the file to the ZIP file
					int len;
					// Copies in 1024-byte chunks until read returns -1; a zero-length file gives
					// an empty entry.
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}

					// Complete the entry
					out.closeEntry();
					in.close();
				}
				out.close();

			} catch (Exception ex) {
				log.info("Could not build zip-archive for export : " + ex);
				throw ex;
			}

		}

		/**
		 * get top ids from options
		 */
		private String[] getTopLevelIDs(BackgroundJobInterruptIF checkForInterrupt) throws Exception {
			String[] topLevelIDs = new String[0];
			// Source type 0, or type 1 without a search id, takes the id list as given; any other
			// source type yields an empty array and nothing is exported.
			if (options.getSrcType() == 0) {
				topLevelIDs = options.getSrcList();
			} else if (options.getSrcType() == 1) { // srcId

				if (options.getSearchId() == null) // no searchId: TopLevelIds is a srcList
				{
					topLevelIDs = options.getSrcList();
				} else {
					ArrayList<String> tmpList = new ArrayList<String>();
					// The stored search is read in pages of 100; the first page asks for an
					// extended member set, later pages for the basic one.
					int step = 100;
					int startIdx = tmpList.size();
					SordZ sordZ = new SordZ(1L);
					FindResult fr = null;

					try {
						// The first search step uses an extended member set
						fr = m_ec.si().getExecAll().execFind.findNextSords(m_ec,
								options.getSearchId(), 0, step, 
								new SordZ(SordC.mbAllIndex.getBset() 
								| 0x100000000000L
								));

						boolean ok = true;
						// Stops at the first empty page or on interruption, keeping the ids
						// gathered so far.
						while (ok && !checkForInterrupt.isInterrupted()) {
							Sord[] sords = fr.getSords();
							if (sords == null || sords.length == 0) {
								ok = false;
							} else {
								for (int i = 0; i < sords.length; i++) {
									tmpList.add(Integer.toString(sords[i].getId()));
								}
							}
							if (ok) {
								// The offset grows by the size of each page, e.g. after two pages
								// of 100 the next request starts at 200.
								startIdx += sords.length;
								fr = m_ec.si().getExecAll().execFind.findNextSords(m_ec,
										options.getSearchId(), startIdx, step, sordZ);
							}
						}

						topLevelIDs = new String[tmpList.size()];
						for (int j = 0; j < tmpList.size(); j++) {
							topLevelIDs[j] = tmpList.get(j);
						}

					} catch (Exception e) {
						log.error(e.toString());
						throw e;
					}
				}
			}

			return topLevelIDs;
		}

		/**
		 * Retrieve the children of a particular parent
		 */
		private Sord[] getChildrenList(int parentId) throws Exception {
			if (log.isDebugEnabled())
				log.debug("getSordList, parentId = " + parentId);

			FindResult fr = null;
			ArrayList<Sord> allSords = new ArrayList<Sord>();
			try {
				FindChildren fc = new FindChildren();
				fc.setParentId(Integer.toString(parentId));

				FindInfo fi = new FindInfo();
				fi.setFindChildren(fc);

				// Reads children in pages of 2000; the next page starts at the number collected so
				// far, and the search is closed after the last page.
				fr = m_ec.si().getExecAll().execFind.findFirstSords(m_ec, fi, 2000, SordC.mbAll);
				while (true) {
					for (Sord s : fr.getSords())
						allSords.add(s);
					if (!fr.isMoreResults())
						break;
					fr = m_ec.si().getExecAll().execFind.findNextSords(m_ec,
							fr.getSearchId(), allSords.size(), 2000, SordC.mbAll);
				}
				m_ec.si().getExecAll().execFind.findClose(m_ec, fr.getSearchId());

				if (log.isDebugEnabled())
					log.debug("index server: read done, items: " + allSords.size());
			} catch (Exception ex) {
				log.info("Could not get children of element in export : "
						+ ex.toString());
				throw ex;
			}
			return allSords.toArray(new Sord[allSords.size()]);
		}

		/**
		 * do we have a document ?
		 * */
		private boolean isDocument(Sord sord) {
			int objType = sord.getType();

			// Types 254 to 299 count as documents; 253 or 300, like every other type, are handled
			// as structures by exportSord.
			return ((objType > 253) && (objType < 300));
		}

		/**
		 * Get all user reminders
		 */
		private ArrayList<Reminder> getUserReminders() throws IXException {
			ArrayList<Reminder> res = new ArrayList<Reminder>();

			FindTasksInfo findInfo = new FindTasksInfo();
			// Searches the tasks of all users, including group and deputy tasks, in priorities 0
			// to 2, and keeps only tasks that carry a reminder.
			findInfo.setInclReminders(true);
			findInfo.setAllUsers(true);
			findInfo.setInclGroup(true);
			findInfo.setInclDeputy(true);
			findInfo.setLowestPriority(2);
			findInfo.setHighestPriority(0);

			int idx = 0;

			FindResult fr = m_ec.si().getExecAll().execTasks.findFirstTasks(m_ec,
					findInfo,
					1000);
			while (true) {
				for (UserTask ut : fr.getTasks()) {
					Reminder remi = ut.getReminder();
					if (remi != null)
						res.add(remi);
				}
				// The offset for the next page is the total number of tasks read, not just those
				// with reminders.
				idx += fr.getTasks().length;
				if (!fr.isMoreResults())
					break;
				fr = m_ec.si().getExecAll().execTasks.findNextTasks(m_ec, fr
						.getSearchId(), idx, 1000);
			}
			// now close the result
			m_ec.si().getExecAll().execFind.findClose(m_ec, fr.getSearchId());

			return res;
		}

		private void addUserAndGroup(int id) {

			// Ids missing from the snapshot are ignored; known ones are added once.
			UserInfo userInfo = existingUsersAndGroups.getUser(id);
			if (userInfo != null) {
				if (!usersAndGroups.contains(userInfo)) {
					usersAndGroups.add(userInfo);

					if (log.isDebugEnabled())
						log
								.debug("add to usernames : id=" + id + "; name="
										+ userInfo.getName() + "; type="
										+ userInfo.getType());
				}
			}
		}

		private void addToFileList(String filename) {
			// Every file that should reach the zip must pass through here; a file written but not
			// registered is never archived.
			expFilesPaths.add(filename);
			exportCount++;
		}

		private void addAclUsers(AclItem[] items) {
			for (int i = 0; i < items.length; i++) {
				// Only ACL items of type 0 or 1 are resolved to users or groups; other types are
				// skipped.
				if (items[i].getType() == 1 || items[i].getType() == 0) {
					Integer id = items[i].getId();
					addUserAndGroup(id);
				}
			}
		}

		private String getZipFilePath(ExecContext ec, String exportId) throws IXException {
			// Both parameters are ignored; the result matches the path getZipUrl builds from the
			// export id.
			return exportDir + File.separator + ZIP_FILE_NAME;
		}

		// Set the session options encryptDocuments and decryptDocuments
		public void setSessionOptionCrypt(boolean encr, boolean decr)
				throws RemoteException, IXException {

			log.debug("set session option: encrypt=" + encr + ", decrypt="
					+ decr);

			SessionOptions sopts = new SessionOptions();

			// Both flags are sent as the strings "true" or "false" under two session option keys
			// in one call.
			KeyValue[] kvs = new KeyValue[2];

			kvs[0] = new KeyValue();
			kvs[0].setKey("ix.encryptDocuments");
			kvs[0].setValue("" + encr);

			kvs[1] = new KeyValue();
			kvs[1].setKey("ix.decryptDocuments");
			kvs[1].setValue("" + decr);

			sopts.setOptions(kvs);

			m_ec.si().getExecAll().execMisc.setSessionOptions(m_ec, sopts);
		} // END: Function setSessionOptionCrypt

		/**
		 * Looks up, if the external key of the encryption set is available. 
		 */
		private boolean isPwdAvailable(int encrSet) {
			// Only the external key's presence counts; the key bytes are not used here.
			byte[] externalKey = keyMap.getExternalKey(encrSet);
			return (externalKey != null);
		}

		/**
		 * Remove the temporary files which have been exported, except for the zip archive
		 */
		private void removeTempFiles() {
			File tempDir = new File(exportDir);
			if (tempDir.exists()) {
				try {
					// Only top-level files are compared with the zip name; each sub-directory,
					// holding the folder exports and keyword lists, is deleted whole.
					File[] children = tempDir.listFiles();
					for (int i = 0; i < children.length; i++) {
						File child = children[i];
						if (child.isDirectory()) {
							FileUtils.deleteDirectory(child);
						} else if (!child.getName().equals(ZIP_FILE_NAME)) {
							child.delete();
						}
					}
				} catch (Exception e) {
					log.warn("Exception occured when cleaning the export temporary directory: "
							+ e);
				}
			}
		}

		/**
		 * Exports a document or a document version into the given directory.
		 */
		private void startExportDocThread(String sordName, int sordId, int docId,
				String docExt, String dirPath, boolean isVersion,
				boolean isAttachment, int encrSet) throws Exception
		{
			// The exported file is named after the export Id
			// and gets the file extension of the document version.

			String filePath = null;
			// Runs on the calling job thread. Encryption set 0 reads the file plainly; any other
			// set goes through readCryptDocument, which picks the final name itself.
			if (encrSet == 0) {
				try {
					File expFile = m_ec.getDM().readDocument(ixTicket, sordId, docId, m_ec.getUserId(),
							false, null, null, new File(dirPath));

					// The main file is named <sord export id>.<ext>, a version <version export
					// id>.<ext>; e.g. sord export id E and extension PDF give E.PDF.
					if (isVersion || isAttachment) {
						if (isVersion) {
							filePath = dirPath + File.separator
									+ EswUtils.getDocVersExportId(docId) + "."
									+ docExt;
						}
					} else {
						filePath = dirPath + File.separator
								+ EswUtils.getExportId(sordId) + "."
								+ docExt;
					}

					File newFile = new File(filePath);
					expFile.renameTo(newFile);
				} catch (Exception e) {
					log.warn("Exception occured when downloading this document: name= "
							+ sordName + "; sordId=" + sordId + "; docId=" + docId);
					log.warn(e);
					throw e;
				}

			} else {
				// Counted before the download, one increment per encrypted main file or version.
				cryptedDocs++; //increment the encrypted documents counter.

				File expFile = readCryptDocument(sordId, docId, dirPath, isVersion, encrSet);
				filePath = expFile.getAbsolutePath();
			}

			// Add the file to the export file list of the zip archive.
			addToFileList(filePath);
		}

		/*
		 * Download an encrypted document doc. 
		 * Create a temporary local file to store the decrypted doc content, and 
		 * then rename it to its final name.  
		 */
		private File readCryptDocument(int sordId, int docId,
				String dirPath, boolean isVersion, int encrSet)
				throws Exception {

			File file = null;
			FileOutputStream fos = null;

			try {
				// get the key
				EloTwofishStream.QueryKey	queryKey	= null;
				// If the set has an internal key the whole key map is handed to the decrypting
				// stream, otherwise null is passed.
				EloTwofishStream.QueryKey	qk	= m_ec.getSession().getEncrKeys();
				byte[]		internalKey	= qk.getInternalKey( 
						encrSet);
				if( log.isDebugEnabled())
					log.debug( "internalKey=" + (internalKey != null));

				if( internalKey != null)
					queryKey	= qk;

				// define filename
		        String prefix = EswUtils.getExportId(sordId);
		        // Versions are named after their own export id, main files after the sord's.
		        if (isVersion) {
		        	prefix = EswUtils.getDocVersExportId(docId);
		        }
					// createTempFile appends characters to the prefix, so the download goes to a
					// unique name that is renamed once the real extension is known.
					file = File.createTempFile(prefix, "", new File(dirPath));
		        
				// create temporary file to hold document data
				fos = new FileOutputStream(file);
				final OutputStream fosFinal = fos;
				OutputStream os = null;

				// receives the file extension of the decrypted document
				final String[] contentTypeHolder = new String[1];

				// create temporary output stream to store wrapped data
				try
				{
					// Forwards the file stream and captures the file extension reported by the
					// decrypting stream into contentTypeHolder; the length is ignored.
					EloTwofishStream.OutputStreamContentLength oscl = new EloTwofishStream.OutputStreamContentLength()
					{
						public OutputStream getOutputStream() throws IOException
						{
							return fosFinal; 
						}
						public void setContentLength(int len)
						{
						}
						public void setContentType(String fileExt)
						{
							contentTypeHolder[0] = fileExt;
						}
					};

					// create wrapper output stream called os
					os = new EloTwofishStream.OutputDecrypt( oscl, queryKey); 
				}
				catch( InvalidKeyException e)
				{
					throw new de.brivetor.utils.net.RemoteException( e.toString());
				}

				// define content stream
				final OutputStream osFinal = os; 
				// Hands the decrypting stream to download; HTTP content type and length are not
				// needed because the name comes from the decrypted data.
				IXClient.ContentStream cstrm = new IXClient.ContentStream()
				{
					public OutputStream getOutputStream() throws IOException
					{
						return osFinal;
					}
					public void setContentType(String contentType) throws IOException
					{
					}
					public void setContentLength(int contentLength) throws IOException
					{
					}
				};

				EditInfo ed = null;

				// The main file checks out the current version (null doc id), a version its own
				// id; in both cases the first document entry supplies the download URL.
				if (!isVersion) {
					ed = m_ec.si().getExecAll().execCheckoutDoc.checkoutDoc(m_ec,
							Integer.toString(sordId), null, EditInfoC.mbSordDoc, LockC.NO);
				} else {
					ed = m_ec.si().getExecAll().execCheckoutDoc
							.checkoutDoc(m_ec, Integer.toString(sordId), Integer.toString(docId),
									EditInfoC.mbSordDoc, LockC.NO);
				}

				DocVersion dv = ed.getDocument().getDocs()[0];
				String url = dv.getUrl();

				// Offset 0 and length -1 request the whole file with no range parameters.
				download( url, 0, -1, cstrm );

				// Closed before the rename so the written data is on disk; setting it to null
				// keeps the finally block from closing it twice.
				if (fos != null) {
					fos.close();
					fos = null;
				}

				// rename the temporary file to have the full correct file name
				String ext = contentTypeHolder[0].toUpperCase();
				// making available the extension externally in the documents.ini file.
				encryptedDocExts.put(	Integer.toString( sordId), ext);
				// The final name is <prefix>.<EXT> with the extension upper-cased, e.g. prefix P
				// and "pdf" give P.PDF; the extension is also stored by sord id for exportESW.
				File file2 = new File( dirPath + File.separator + prefix + "." + ext);
				file.renameTo( file2 );
				file = file2;
				
				return file;
			} catch (IOException e) {
				// Only an IOException deletes the partial temp file; other exceptions leave it for
				// removeTempFiles or clean.
				if (file != null) {
					file.delete();
					file = null;
				}
				throw e;
			} finally {
				if (fos != null) {
					fos.close();
				}
			}
		}

		private void download(String docurl, long offset, long length, UpDownload.ContentStreamBase cstrm) throws de.brivetor.utils.net.RemoteException
		{
			HttpURLConnection conn = null;
			InputStream contentStream = null;
			byte buf[] = new byte[10000];
			int bytesRead = 0;

			try
			{
				// The output stream is fetched before connecting, so the target exists even when
				// the request fails.
				OutputStream os = cstrm.getOutputStream();
				// range
				if (length < 0 && offset > 0)
				{
					// A negative length with a positive offset means "to the end"; e.g. offset 10
					// and length -1 become length Long.MAX_VALUE.
					length = java.lang.Long.MAX_VALUE;
				}
				// Range parameters are appended only for a positive length, so offset 0 with
				// length -1 leaves the URL untouched.
				if (length > 0)
				{
					docurl += "&offset=" + offset + "&length=" + length;
				}

				// The URL is opened as a plain GET; any session data must already be in the URL
				// returned by the checkout.
				conn = (HttpURLConnection) new URL(docurl).openConnection();
						conn.setRequestMethod("GET");
						// Registered in the shared connection map while in use and removed again
						// in the finally block.
						HttpConnMap.getInstance().add(conn);

						// process reply
						try
						{
							contentStream = conn.getInputStream();
							String contentType = conn.getContentType();
							// A missing content type becomes the generic binary type before it is
							// passed on.
							if (contentType == null)
							{
								contentType = "application/octet-stream";
							}
							cstrm.setContentType(contentType);
							int contentLength = conn.getContentLength();
							cstrm.setContentLength(contentLength);

							while ((bytesRead = contentStream.read(buf)) != -1)
							{
								os.write(buf, 0, bytesRead);
							}
						} catch (IOException e)
						{
							// On an HTTP error the error body is drained and the status code is
							// reported in a RemoteException.
							contentStream = conn.getErrorStream();

							// read error but just ignore it
							while ((bytesRead = contentStream.read(buf)) != -1)
							{
							}
							int statusCode = conn.getResponseCode();
							throw new de.brivetor.utils.net.RemoteException("HTTP Status Code "
									+ statusCode);
						}
			} catch (de.brivetor.utils.net.RemoteException e)
			{
				// A RemoteException leaves unchanged; every other throwable is wrapped with the
				// message "Download failed.".
				throw e;
			} catch (Throwable e)
			{
				// Wrapping keeps the cause, so the original failure stays visible in the logs.
				throw new de.brivetor.utils.net.RemoteException("Download failed. ", e);
			} finally
			{
				if (contentStream != null)
				{
					try
					{
						contentStream.close();
					} catch (IOException ex)
					{
						;
					}
				}

				// check if connection should be closed after request
				String s = System.getProperty(
						"de.brivetor.ix.closeConnectionAfterRequest", "true");
				// System property, default "true"; any other value keeps the connection open, so
				// HttpURLConnection may reuse it for later requests.
				Boolean closeConnectionAfterRequest = new Boolean(Boolean
						.parseBoolean(s));

				if (conn != null && closeConnectionAfterRequest.booleanValue())
				{
					conn.disconnect();
				}
				// Called even when conn is null, e.g. when the URL could not be opened.
				HttpConnMap.getInstance().remove(conn);
			}
		}

	}

}
