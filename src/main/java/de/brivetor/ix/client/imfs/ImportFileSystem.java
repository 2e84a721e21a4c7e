package de.brivetor.ix.client.imfs;

import byps.BAsyncResult;

import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.utils.io.EloFile;
import de.brivetor.utils.logging.Logging;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImportFileSystem {

	public static final Logger log = LoggerFactory.getLogger(ImportFileSystem.class);

	public static final boolean IMPORT = true;
	public static final boolean ANALYZE = false;

	/**
	 * Import / analyze properties
	 */
	private IXConnection conn;
	private ImportOptions options;
	private ImportProgress progress;

	/**
	 * Construct ImportFileSystem with the specified properties.
	 * @param importNotAnalyze
	 * @param conn
	 * @param options
	 * @param progress
	 */
	public ImportFileSystem(boolean importNotAnalyze, IXConnection conn, ImportOptions options, ProgressCallback progress) {
		this.importNotAnalyze = importNotAnalyze;
		this.conn = conn;
		this.options = options;
		this.progress = new ImportProgress(progress);

		// The pool is created as a cached thread pool, so the cast in setMaximumThreadPoolSize()
		// holds for this field.
		int nbOfConns = Integer.parseInt(conn.getConnProperties().getProperty("connection.nbOfCnns"));
		// Uses half the configured connection count, with at least 2 threads, e.g. 10 connections
		// give 5 threads and 3 connections give 2. The property must exist and be numeric or the
		// constructor throws.
		setMaximumThreadPoolSize(Math.max(2, nbOfConns / 2));

		// Duplicate detection by MD5 is only active for handle-duplicate mode 1; every use checks
		// mapHashToCreateRef for null.
		if (options.getHandleDuplicate() == 1) {
			mapHashToCreateRef = new MapHashToCreateRef();
		}

		importAccessControl = new ImportAccessControl(conn, options.getAccessControlOptions(), progress);
	}

	/**
	 * Maximum number of worker threads.
	 * @param nbOfThreads
	 */
	public void setMaximumThreadPoolSize(int nbOfThreads) {
		((ThreadPoolExecutor)tpool).setMaximumPoolSize(nbOfThreads);
	}
	/**
	 * Maximum number of worker threads.
	 * @return
	 */
	public int getMaximumThreadPoolSize() {
		return ((ThreadPoolExecutor)tpool).getMaximumPoolSize();
	}

	/**
	 * Start file import or analyze in worker thread.
	 * @param importResult
	 */
	public void doImport(BAsyncResult<ImportResult> importResult) {
		tpool.execute(new Runnable() {
			@Override
			public void run() {
				internalImport(importResult);
			}
		});
	}

	/**
	 * Pause/resume function to suspend application.
	 * @param pauseNotResume
	 */
	public void pause(boolean pauseNotResume) {
		synchronized (this) {
			pauseEvent.set(pauseNotResume);
			this.notifyAll();
		}
	}

	/**
	 * Returns the pause flag.
	 * @return true for pause.
	 * @see pause()
	 */
	public boolean isPause() {
		return pauseEvent.get();
	}

	/**
	 * Stops import process. After this call no more import() calls happen.
	 */
	public void stop() {
		synchronized (this) {
			stopEvent.set(true);
			this.notifyAll();
		}
	}

	////////////////////////////////////////////////////////////////////////////

	private AtomicBoolean stopEvent = new AtomicBoolean();
	private AtomicBoolean pauseEvent = new AtomicBoolean();

	private ExecutorService tpool = Executors.newCachedThreadPool();
	private JobCounter jobCounter = new JobCounter();
	private Random rand = new Random();
	private DocMask folderMask;
	private MapHashToCreateRef mapHashToCreateRef;

	private ReportFile reportFile;
	private ImportAccessControl importAccessControl;

	private boolean importNotAnalyze;

	/**
	 * Call importOrAnalyzeFolder() for the configured folder.
	 * @param importResult
	 */
	private void internalImport(BAsyncResult<ImportResult> importResult) {
		Logging.get().ndc().push((importNotAnalyze ? "import" : "analyze") + "-main");

		log.info("Start " + options);
		long startTime = System.currentTimeMillis();

		Throwable ex = null;
		ImportResult result = new ImportResult();

		int handleUnknownUserSaved = options.getAccessControlOptions().getHandleUnknownUser();

		try {
			reportFile = new ReportFile(options.getReportOptions());

			initFolderMaskId();

			File srcDir = new File(options.getSource());

			// During analyze the unknown user handling is switched to 0.
			// The saved setting is restored when the analyze has finished.
			if (importNotAnalyze == false) {
				options.getAccessControlOptions().setHandleUnknownUser(0);
			}

			int parentId = options.getParentId();
			String destArcPath = options.getDestination();
			int folderId = importOrAnalyzeFolder(srcDir, parentId, destArcPath);
			result.setObjId(folderId);

			// Wait until the queue is empty.
			jobCounter.waitForFinished();
		}
		catch (Throwable e) {
			log.error("Import/analyze failed", e);
			ex = e;
		}
		finally {
			result.setCounters(progress.getCounters());

			if (reportFile != null) {
				reportFile.close();
			}

			// Restores the value saved before the try block, even when the analyze failed.
			if (importNotAnalyze == false) {
				options.getAccessControlOptions().setHandleUnknownUser(handleUnknownUserSaved);
			}

			long endTime = System.currentTimeMillis();
			log.info("Finished after " + (endTime - startTime) / 1000 + "s");

			importResult.setAsyncResult(result, ex);

			// Shuts the pool down after the result is delivered; the ImportFileSystem cannot run
			// another import afterwards because execute() will be rejected.
			tpool.shutdownNow();

			Logging.get().ndc().pop();
		}
	}

	/**
	 * Import or analyze the specified directory and walk through its entries.
	 * @param srcDir
	 * @param parentId
	 * @param destArcPath
	 * @return Id of the imported folder or 0.
	 */
	protected int importOrAnalyzeFolder(File srcDir, int parentId, String destArcPath) {
		if (log.isDebugEnabled()) {
			log.debug("importOrAnalyzeFolder(");
		}
		// Each folder counts as a job while its entries are walked, so waitForFinished() cannot
		// return before all document tasks for this folder have been queued and counted.
		jobCounter.increment();
		int folderId = 0;
		try {
			if (log.isDebugEnabled()) {
				log.debug("srcDir=" + srcDir);
				log.debug("parentId=" + parentId);
				log.debug("destArcPath=" + destArcPath);
			}
			if (importNotAnalyze) {
				folderId = importFolderRetry(srcDir, parentId, destArcPath);
			}
			else {
				analyzeFile(srcDir);
			}

			if (waitForContinue()) {
				if (log.isDebugEnabled()) {
					log.debug("walk through dir=" + srcDir);
				}
				File[] files = srcDir.listFiles();
				if (files != null) {
					for (File file : files) {
						if (waitForContinue() == false) {
							break;
						}
						// A folder that could not be imported still walks its entries with
						// folderId 0 as their parent.
						importFolderOrDocument(file, folderId);
					}
				}
			}
		}
		catch (Exception ex) {
			if (log.isDebugEnabled()) {
				log.debug("importOrAnalyzeFolder failed", ex);
			}
			if (importNotAnalyze == true) {
				reportFile.onItemImported(srcDir, 0, srcDir.getName(), 0, 18, ex);
			}
			progress.onFileError(srcDir, ex);
		}
		finally {
			jobCounter.decrement();
		}
		if (log.isDebugEnabled()) {
			log.debug(")importFolder=" + folderId);
		}
		return folderId;
	}

	/**
	 * Creates a new folder using createFolder().
	 * If the Sord already exists, then it doesn't import the folder and sets
	 * the progress status to 'sord already exists' state.
	 * @param srcDir
	 * @param parentId
	 * @param destArcPath
	 * @return Id of the folder, 0 if the function should be called again, or -1 if it failed for good.
	 */
	protected int importFolderSync(File srcDir, int parentId, String destArcPath) {
		int folderId = 0;
		try {
			// Strips the "ARCPATH:" prefix and one leading separator, e.g. "ARCPATH:/a/b" becomes
			// "a/b".
			if (destArcPath.startsWith("ARCPATH:")) {
				destArcPath = destArcPath.substring("ARCPATH:".length());
			}
			if (destArcPath.startsWith(File.separator)) {
				destArcPath = destArcPath.substring(1);
			}
			folderId = checkSordExists(parentId, destArcPath);
			// An existing folder's id is returned as well, so its entries are still walked and
			// merged into it.
			if (folderId > 0) {
				if (log.isDebugEnabled()) {
					log.debug("found exisiting folder, foderId=" + folderId);
				}
				reportFile.onItemImported(srcDir, folderId, destArcPath, 0, 3, "");
				progress.onFileAlreadyExists(srcDir);
			}
			else {
				folderId = createFolder(srcDir, parentId, destArcPath);
				if (log.isDebugEnabled()) {
					log.debug("new folder has been created, foderId=" + folderId);
				}
			}
		}
		catch (Exception ex) {
			// An ELOIX:15 error is treated as a temporary fault; returning 0 makes
			// importFolderRetry() call this method again after a pause.
			if (ex.toString().indexOf("[ELOIX:15") >= 0) {
				// This is not an error. This might be a temporary fault caused be
				// too many connections. It will be handled by the worker thread.
				folderId = 0; // this indicates to the worker thread that it should call this function again.
				log.info("Retry function importFolder for file=" + srcDir + " due to exception=" + ex);
			}
			else {
				log.error("Function importFolder failed for dir=" + srcDir, ex);
				folderId = -1; // this indicates to the worker thread that it should not call this function again.
				reportFile.onItemImported(srcDir, 0, srcDir.getName(), 0, 18, ex);
				progress.onFileError(srcDir, ex);
			}
		}
		return folderId;
	}

	/**
	 * Call importFolderSync() if a connection is available or wait for a connection.
	 * @param srcDir
	 * @param parentId
	 * @param destArcPath
	 * @return Id of the newly created folder.
	 */
	private int importFolderRetry(File srcDir, int parentId, String destArcPath) {
		if (log.isDebugEnabled()) {
			log.debug("importFolderRetry(");
		}
		int folderId = 0;
		try {
			// Loops until a nonzero id is returned or stop() is called; the sleep of 1000 to 1299
			// ms spreads retries of concurrent threads apart.
			while (waitForContinue() == true) {
				folderId = importFolderSync(srcDir, parentId, destArcPath);
				if (folderId != 0) {
					break;
				}
				// If folderId is 0, then there was an exception where we should call importFolder() again.
				if (log.isDebugEnabled()) {
					log.debug("retry, all connections in use, wait some time and retry.");
				}
				Thread.sleep(1000 + rand.nextInt(300));
			}
		}
		catch (InterruptedException ignored) {
			if (log.isDebugEnabled()) {
				log.debug("interrupted");
			}
		}
		if (folderId < 0) {
			folderId = 0;
		}
		if (log.isDebugEnabled()) {
			log.debug(")importFolderRetry");
		}
		return folderId;
	}

	/**
	 * Check whether the file is a folder or a document and call importFolder() or
	 * importDocument() resp. respecting the folder filter configuration.
	 * @param file The file to be imported.
	 * @param folderId Id of the parent folder.
	 * @throws Exception
	 */
	protected void importFolderOrDocument(File file, int folderId) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("importFolderOrDocument(" + file + ", folderId=" + folderId);
		}
		if (log.isDebugEnabled()) {
			log.debug("isDir=" + file.isDirectory() + ", isHidden=" + file.isHidden());
		}

		String sordName = makeSordNameFromFileName(file.getName());
		if (testFiltersMatchThisFile(file) == true) {
			if (file.isDirectory()) {
				importOrAnalyzeFolder(file, folderId, sordName);
			}
			else {
				if (importNotAnalyze) {
					importDocumentInWorkerThread(file, folderId);
				}
				else {
					analyzeFile(file);
				}
			}
		}
		else {
			// Filter rejects this file.
			// Report the situation in case it acts against the users intension.
			int reportControl = (file.isDirectory() ? 2 : 4) | 0x20;
			reportFile.onItemImported(file, 0, sordName, 0, reportControl, "");
			progress.onFileSkipped(file, importNotAnalyze);
		}
		if (log.isDebugEnabled()) {
			log.debug(")importFolderOrDocument");
		}
	}

	/**
	 * Add a new task to the list of worker threads.
	 * @param file
	 * @param parentId
	 * @throws Exception
	 */
	private void importDocumentInWorkerThread(final File file, final int parentId) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("importDocumentInWorkerThread(" + file);
		}

		jobCounter.increment();
		boolean taskStarted = false;
		// Retries while the pool rejects the task; stops retrying once stop() was called or the
		// pool has been shut down by internalImport().
		while (waitForContinue() == true && tpool.isShutdown() == false) {
			try {
				tpool.execute(new Runnable() {
					@Override
					public void run() {
						Logging.get().ndc().push("import-" + Integer.toHexString(file.hashCode() ^ Integer.hashCode(parentId)));
						try {
							importDocumentRetry(file, parentId);
						}
						finally {
							// The task owns the increment made before execute(), so it is released
							// here even if the import throws.
							jobCounter.decrement();
							Logging.get().ndc().pop();
						}
					}
				});
				taskStarted = true;
				break;
			} catch (RejectedExecutionException e) {
				if (log.isDebugEnabled()) {
					log.debug("thread pool full, wait some time and retry.");
				}
				Thread.sleep(1000 + rand.nextInt(300));
			} catch (Exception e) {
				throw e;
			}
		}
		// The counter was incremented before the loop, so it must be released here when no task
		// took ownership of it; otherwise waitForFinished() would never return.
		if (taskStarted == false) { // shutdown
			jobCounter.decrement();
		}
		if (log.isDebugEnabled()) {
			log.debug(")importDocumentInWorkerThread");
		}
	}

	/**
	 * Call importDocument() if a connection is available or wait for a connection.
	 * @param file
	 * @param parentId
	 */
	private void importDocumentRetry(final File file, final int parentId) {
		if (log.isDebugEnabled()) {
			log.debug("importDocumentRetry(");
		}
		try {
			while (waitForContinue() == true) {
				if (importDocument(file, parentId) == true) {
					break;
				}
				// Not true means, there was an exception where we should call importDocument() again.
				if (log.isDebugEnabled()) {
					log.debug("retry, all connections in use, wait some time and retry.");
				}
				Thread.sleep(1000 + rand.nextInt(300));
			}
		}
		catch (InterruptedException ignored) {
			if (log.isDebugEnabled()) {
				log.debug("interrupted");
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")importDocumentRetry");
		}
	}

	/**
	 * Imports the specified file as a document into the Archive.
	 * During import the progress is returned to the progress callback methods.
	 * @param file
	 * @param parentId
	 * @return false if the import should be retried, otherwise true
	 */
	protected boolean importDocument(File file, int parentId) {
		if (log.isDebugEnabled()) {
			log.debug("importDocument(" + file + ", parentId=" + parentId);
		}
		boolean ret = true;
		long t1 = System.currentTimeMillis();
		boolean succ = true;
		String[] nameAndExt = makeValidSordNameAndExt(file);
		if (log.isDebugEnabled()) {
			log.debug("n=" + Arrays.toString(nameAndExt));
		}
		String sordName = nameAndExt[0];
		String ext = nameAndExt[1];
		// Single-element array so maybeCreateReferenceOnDuplicate() can hand back the MD5; it
		// stays "" if the hash step was never reached.
		String[] refMD5 = new String[]{ "" };
		try {
			int objId = checkSordExists(parentId, sordName + ext);
			if (objId > 0) {
				if (log.isDebugEnabled()) {
					log.debug("exists");
				}
				long t2 = System.currentTimeMillis();
				reportFile.onItemImported(file, objId, sordName, t2 - t1, 5, "");
				progress.onFileAlreadyExists(file);
			}
			else {
				// True means a reference was created, or another thread is already importing the
				// same content and will create the reference after its checkin.
				if (mapHashToCreateRef != null && maybeCreateReferenceOnDuplicate(file, parentId, sordName, refMD5)) {
					if (log.isDebugEnabled()) {
						log.debug("duplicate ");
					}
					long t2 = System.currentTimeMillis();
					reportFile.onItemImported(file, objId, sordName, t2 - t1, 132, "");
					progress.onReferenceImported(file);
				}
				else {
					if (log.isDebugEnabled()) {
						log.debug("new ");
					}
					SordZ sordZ = new SordZ(28035933798399L);
					String maskId = getMaskForExt(ext);
					if (log.isDebugEnabled()) {
						log.debug("ext=" + ext + ", maskId=" + maskId);
					}
					EditInfo ed = conn.ix().createDoc(Integer.toString(parentId), maskId, "", EditInfoC.mbSordDoc);
					Sord sord = ed.getSord();

					sord.setName(sordName);

					Document doc = new Document();
					DocVersion dv = new DocVersion();
					doc.setDocs(new DocVersion[] { dv });

					dv.setPathId(sord.getPath());
					dv.setEncryptionSet(sord.getDetails().getEncryptionSet());
					dv.setExt(ext);
					dv.setVersion("1");

					assignFileTimeToSord(file, sord, sordZ, dv);

					setOriginalFileName(sord, file.getName());
					importAccessControl.setAclItemsFromFile(sord, file);
					assignCustomMembers(file, sord, sordZ, dv);

					long u1 = System.currentTimeMillis();
					// Only a non-empty file is uploaded; an empty file is checked in without
					// checkinDocBegin() or an upload.
					if (file.length() != 0) {
						doc = conn.ix().checkinDocBegin(doc);
						dv = doc.getDocs()[0];
						if (log.isDebugEnabled()) {
							log.debug("call onBeforeCheckinDoc(file={}, sord={}, sordZ={}, dv={})", file, sord, sordZ, dv);
						}
						succ = importEvents.onBeforeCheckinDoc(file, sord, sordZ, dv);
						if (log.isDebugEnabled()) {
							log.debug("returned=" + succ);
						}
						// When onBeforeCheckinDoc() returns false, nothing is checked in and the
						// prepared reference for this hash is removed.
						if (succ) {
							if (log.isInfoEnabled()) {
								log.info("Upload file=" + file + ", url=" + dv.getUrl());
							}
							String uploadResult = conn.upload(dv.getUrl(), file);
							dv.setUploadResult(uploadResult);
						}
					}
					else {
						if (log.isInfoEnabled()) {
							log.info("Empty file=" + file);
						}
						if (log.isDebugEnabled()) {
							log.debug("call onBeforeCheckinDoc(file={}, sord={}, sordZ={}, dv={})", file, sord, sordZ, dv);
						}
						succ = importEvents.onBeforeCheckinDoc(file, sord, sordZ, dv);
						if (log.isDebugEnabled()) {
							log.debug("returned=" + succ);
						}
					}
					long u2 = System.currentTimeMillis();
					if (succ) {
						doc = conn.ix().checkinDocEnd(sord, sordZ, doc, LockC.NO);
						long t2 = System.currentTimeMillis();
						if (log.isInfoEnabled()) {
							log.info("Checkin sord=" + sord +
									", upload-time=" + (u2 - u1) + ", total-time=" + (t2 - t1) + "ms.");
						}
						objId = Integer.parseInt(doc.getObjId());
						reportFile.onItemImported(file, objId, sordName, t2 - t1, 12, "");
						progress.onFileImport(file, true);

						// Processing needs namely the docId, and therefore needs to be called after
						// the checkin was done.
						if (mapHashToCreateRef != null) {
							mapHashToCreateRef.removeAndCreateRefs(conn, refMD5[0], parentId, objId);
						}

						if (log.isDebugEnabled()) {
							log.debug("call onAfterCheckinDoc(file=" + file + ", objId=" + objId);
						}
						importEvents.onAfterCheckinDoc(file, objId);
						if (log.isDebugEnabled()) {
							log.debug("returned");
						}
					}
					else {
						if (mapHashToCreateRef != null) {
							mapHashToCreateRef.removePreparedRef(refMD5[0], parentId);
						}
					}
				}
			}
		}
		catch (Exception ex) {
			// ELOIX:15 returns false so importDocumentRetry() tries again; any other error is
			// reported and the document is not retried.
			if (ex.toString().indexOf("[ELOIX:15") >= 0) {
				// This is not an error. This might be a temporary fault caused be connection problems
				ret = false;
				log.info("Retry function importDocument for file=" + file + " due to exception=" + ex);
			}
			else {
				log.error("Function importDocument failed for file=" + file, ex);
				long t2 = System.currentTimeMillis();
				reportFile.onItemImported(file, 0, sordName, t2 - t1, 20, ex);
				progress.onFileError(file, ex);
			}
			// In both error cases the pending reference entry for this hash and parent is dropped.
			if (mapHashToCreateRef != null) {
				mapHashToCreateRef.removePreparedRef(refMD5[0], parentId);
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")importDocument=" + ret);
		}
		return ret;
	}

	/**
	 * Returns the keywording form for the specified extension.
	 * @param ext
	 * @return
	 */
	private String getMaskForExt(String ext) {
		ext = ext.toLowerCase();
		if (ext.startsWith(".")) {
			ext = ext.substring(1);
		}
		String maskId = options.getMapExtensionToMaskId().get(ext);
		if (maskId == null) {
			maskId = options.getDefaultMaskId();
		}
		return maskId;
	}

	/**
	 * Reports the specified file as analyzed to the progress.
	 * @param file
	 * @throws Exception
	 */
	private void analyzeFile(File file) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("checkUsersInFileSecurity(");
		}
		progress.onFileImport(file, false);
		if (log.isDebugEnabled()) {
			log.debug(")checkUsersInFileSecurity");
		}
	}

	/**
	 * Check whether a document with the same MD5 hash is already present in the archive.
	 * In this case create a reference and return true.
	 * Otherwise return false.
	 * @param file
	 * @param parentId
	 * @param internalName
	 * @param refMD5
	 * 		[out] Returns the MD5 hash.
	 * @return
	 * @throws Exception
	 */
	protected boolean maybeCreateReferenceOnDuplicate(File file, int parentId, String internalName, String[] refMD5) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("maybeCreateReferenceOnDuplicate(parentId=" + parentId);
		}
		boolean ret = false;

		EloFile efile = new EloFile(file);
		String md5 = efile.createMd5();
		refMD5[0] = md5;
		if (log.isDebugEnabled()) {
			log.debug("md5=" + md5);
		}

		try {
			String objId = "MD5:" + md5;
			Sord sord = conn.ix().checkoutSord(objId, SordC.mbLean, LockC.NO);

			// A name mismatch is reported, but the reference is still created.
			if (sord.getName().equals(internalName) == false) {
				log.info("File name differs from reference name");
				progress.onReferenceError(file, sord.getName());
			}

			conn.ix().copySord(Integer.toString(parentId), sord.getGuid(), null, CopySordC.REFERENCE);
			ret = true;
			if (log.isInfoEnabled()) {
				log.info("Created reference for file=" + file + " in parentId=" + parentId);
			}
		}
		catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("refSord exception" + e);
			}
			String errmsg = e.toString();
			// ELOIX:2000 or ELOIX:5023 mean no archived object has this hash yet; the shared map
			// decides whether another thread is already importing it.
			boolean notFound = errmsg.indexOf("[ELOIX:2000") >= 0 || errmsg.indexOf("[ELOIX:5023") >= 0;
			if (notFound) {
				boolean otherThreadInsertsThisDocument = mapHashToCreateRef.addAndCheckCreateRef(md5, parentId);
				ret = otherThreadInsertsThisDocument;
				if (log.isDebugEnabled()) {
					log.debug("Not found, otherThreadInsertsThisDocument=" + otherThreadInsertsThisDocument);
				}
			}
			else if (e.toString().indexOf("[ELOIX:5024") >= 0){
				log.info("Access denied. Cannot create reference.");
				ret = false;
			}
			else {
				throw e;
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")maybeCreateReferenceOnDuplicate=" + ret);
		}
		return ret;
	}

	/**
	 * Set ELO_FNAME to the original file name.
	 * @param sord
	 * @param fname
	 */
	protected void setOriginalFileName(Sord sord, String fname) {
			// Appends ELO_FNAME after any existing index keys; a null key array yields a
			// one-element array.
			ObjKey[] okeys = sord.getObjKeys();
			ObjKey[] okeysNew = new ObjKey[okeys != null ? okeys.length + 1 : 1];
			if (okeys != null) {
				System.arraycopy(okeys, 0, okeysNew, 0, okeys.length);
			}

			ObjKey okeyFileName = okeysNew[okeysNew.length - 1] = new ObjKey();
			okeyFileName.setId(51);
			okeyFileName.setName("ELO_FNAME");
			okeyFileName.setData(new String[]{ fname });
			sord.setObjKeys(okeysNew);
	}

	/**
	 * Reads a Sord with checkoutSord(). Does not throw an exception if the ObjId is unknown. In this
	 * case it returns null.
	 * @param objId
	 * @param sordZ
	 * @return Sord or null if the Sord does not exist.
	 * @throws Exception
	 */
	protected Sord readSordIfExists(String objId, SordZ sordZ) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("readSordIfExists(objId=" + objId);
		}
		Sord ret = null;
		try {
			ret = conn.ix().checkoutSord(objId, sordZ, LockC.NO);
		}
		catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("readSordIfExists exception=" + e);
			}
			// Unknown object or unknown parent both mean the object does not exist and yield null;
			// any other error is rethrown.
			if (e.toString().indexOf("[ELOIX:5023") >= 0// unknown objid
					|| e.toString().indexOf("[ELOIX:2000") >= 0) { // unkown parentid
				// This is not an error. In this case 'ret' should be null.
			}
			else {
				throw e;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")readSordIfExists=" + ret);
		}
		return ret;
	}

	/**
	 * Check whether the specified folder name exists in the parent folder.
	 * @param parentId
	 * @param name
	 * @return Sord Id or 0 if not exists.
	 * @throws Exception
	 */
	protected int checkSordExists(int parentId, String name) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("checkSordExists(parentId=" + parentId + ", name=" + name);
		}
		// Addresses the child by its file system path below the parent, e.g. parentId 12 and name
		// "a.txt" give "FSPATH[12]:" + separator + "a.txt".
		String objId = "FSPATH[" + parentId + "]:" + File.separator + name;
		Sord sord = readSordIfExists(objId, SordC.mbMin);
		int ret = sord != null ? sord.getId() : 0;
		if (log.isInfoEnabled()) {
			log.info(objId + " exists=" + (ret != 0) + ", sord.id=" + ret);
		}
		if (log.isDebugEnabled()) {
			log.debug(")checkSordExists=" + ret);
		}
		return ret;
	}

	/**
	 * Makes a name that can be used as the name of a Sord (a folder or a document).
	 * Leading and trailing whitespaces are replaced by configurable replacement characters.
	 * @return The new name. Never returns null.
	 */
	protected String makeSordNameFromFileName(String fname) {
		String ret = "";
		if (fname.contains(File.separator)) {
			// The separator is used as a regular expression here, which differs from the escaped
			// split in createFolder().
			String[] arr = fname.split(File.separator);
			for (int i = 0; i < arr.length; i++) {
				arr[i] = replaceLeadingAndTrailingWhitespaces(arr[i]);
			}
			ret = String.join(File.separator, arr);
		}
		else {
			ret = replaceLeadingAndTrailingWhitespaces(fname);
		}
		return ret;
	}

	/**
	 * Replace leading and trailing whitespaces by the ImportOptions.getBlankReplacement() character.
	 * @param s
	 * @return
	 */
	private String replaceLeadingAndTrailingWhitespaces(String s) {
		StringBuilder b = null;
		// Only leading and trailing whitespace is replaced; inner blanks stay. A string of only
		// whitespace is fully replaced. The copy is made only if something changes.
		for (int i = 0; i < s.length() && Character.isWhitespace(s.charAt(i)); i++) {
			if (b == null) {
				b = new StringBuilder(s);
			}
			b.setCharAt(i, options.getBlankReplacement());
		}
		for (int i = s.length() - 1; i >= 0 && Character.isWhitespace(s.charAt(i)); i--) {
			if (b == null) {
				b = new StringBuilder(s);
			}
			b.setCharAt(i, options.getBlankReplacement());
		}
		return b != null ? b.toString() : s;
	}

	/**
	 * Split the file name into SordName and extension. Truncate exccessive parts if needed.
	 * @param file
	 * @return[0]=Sord name, [1]=extension.
	 */
	protected String[] makeValidSordNameAndExt(File file) {
		if (log.isDebugEnabled()) {
			log.debug("makeValidFileNameAndExt(" + file.getName());
		}
		int lnExt = 0;
		int lnName = 0;
		try {
			lnExt = conn.getCONST().getDOC_VERSION().getLnExt();
			lnName = conn.getCONST().getSORD().getLnName();
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}
		String ext = "";
		String name = file.getName();
		// The extension keeps its dot, e.g. "report.v2.pdf" gives name "report.v2" and extension
		// ".pdf"; a name without a dot has extension "".
		int p = name.lastIndexOf('.');
		if (p >= 0) {
			ext = name.substring(p);
			name = name.substring(0, p);
		}
		// Both parts are cut to the server column lengths before whitespace replacement, so the
		// replacement never changes the length.
		if (ext.length() > lnExt) {
			log.warn("Truncated file extension at: " + file);
			ext = ext.substring(0, lnExt);
		}
		if (name.length() > lnName) {
			log.warn("Truncated file name at: " + file);
			name = name.substring(0, lnName);
		}

		name = makeSordNameFromFileName(name);

		String[] ret = new String[] { name, ext };
		if (log.isDebugEnabled()) {
			log.debug(")makeValidFileNameAndExt=" + Arrays.toString(ret));
		}
		return ret;
	}

	/**
	 * Creates a folder and optionally also a path of folder if the destArcPath contains folder.separator characters.
	 * @param srcDir		The file or folder to be imported.
	 * @param parentId	Id of the parent folder.
	 * @param destArcPath	An ARCPATH.
	 * @return Id of the created sord.
	 * @throws Exception
	 */
	protected int createFolder(File srcDir, int parentId, String destArcPath) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("createFolder(");
		}
		long t1 = System.currentTimeMillis();
		int ret = 0;
		SordZ sordZ = new SordZ(32L);
		boolean succ = true;
		int[] ids;
		// Each separator-delimited part of destArcPath becomes one folder, e.g. "a/b/c" yields
		// three sords checked in as a path.
		String[] sordNames = destArcPath.split("\\" + File.separator);
		Sord[] sords = new Sord[sordNames.length];
		for (int i = 0; i < sordNames.length; i++) {
			// Every sord is created under parentId; checkinSordPath() links them into a chain.
			Sord sord = sords[i] = conn.ix().createSord(Integer.toString(parentId), options.getFolderMaskId(), SordC.mbAll);
			sord.setName(sordNames[i]);
			sord.setMask(folderMask.getId()); // We have to use the value from checkoutDocMask().
			assignFileTimeToSord(srcDir, sord, sordZ, null);
			// Access rights, custom members and the checkin event apply only to the last folder of
			// the path; intermediate folders get only name, mask and file times.
			if (i == sordNames.length - 1) {
				importAccessControl.setAclItemsFromFile(sord, srcDir);
				assignCustomMembers(srcDir, sord, sordZ, null);
				if (log.isDebugEnabled()) {
					log.debug("call onBeforeCheckinFolder(file={}, sord={}, sordZ={})", srcDir, sord, sordZ);
				}
				succ = importEvents.onBeforeCheckinFolder(srcDir, sord, sordZ);
				if (log.isDebugEnabled()) {
					log.debug("retuned=" + succ);
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("sord[" + i + "] .name=" + sord.getName() + ", .mask=" + sord.getMask() +
						", .idateIso=" + sord.getIDateIso() + ", .xdateIso=" + sord.getXDateIso());
			}
		}
		if (succ) {
			ids = conn.ix().checkinSordPath(Integer.toString(parentId), sords, sordZ);
			// The id of the deepest folder is returned, since the directory's entries go into it.
			ret = ids[ids.length - 1];
			if (log.isInfoEnabled()) {
				log.info("Checkin sord path, file=" + srcDir + " ids=" + Arrays.toString(ids));
			}
			if (log.isDebugEnabled()) {
				log.debug("checkinSordPath()=" + Arrays.toString(ids));
			}
			long t2 = System.currentTimeMillis();
			reportFile.onItemImported(srcDir, ret, destArcPath, t2 - t1, 2, "");
			progress.onFileImport(srcDir, true);
			if (log.isDebugEnabled()) {
				log.debug("call onAfterCheckinFolder(file=" + srcDir + ", objId=" + ret);
			}
			importEvents.onAfterCheckinFolder(srcDir, ret);
			if (log.isDebugEnabled()) {
				log.debug("returned");
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")createFolder");
		}
		return ret;
	}

	/**
	 * Called in createFolder() and importDocument(). Does nothing by default. May be overwritten
	 * by a sub class to collect information for index keywords.
	 * @param srcFile
	 * @param sord
	 * @param sordZ
	 * @param dv
	 */
	protected void assignCustomMembers(File srcFile, Sord sord, SordZ sordZ, DocVersion dv) {
	}

	/**
	 * Returns flag to indicate whether the specified file is to be imported.
	 * Returns true whe the specified file is to be imported.
	 * Returns false in these cases:
	 *  - The file name has no part before its extension.
	 *  - The file is empty.
	 *  - If hidden files are not included and os.isHidden return true.
	 *  - If no include filter matches the specified file.
	 *  - If an exclude filter matches the specified file.
	 * @param file
	 * @return
	 */
	protected boolean testFiltersMatchThisFile(File file) {
		if (log.isDebugEnabled()) {
			log.debug("testFiltersMatchThisFile(" + file);
		}
		boolean exclude = false;
		boolean include = true;
		if (file.isDirectory()) {
			if (options.isInclusiveHidden() == false && file.isHidden() == true) {
				log.info("Exclude folder at: " + file + " since hidden files should be omitted.");
				exclude = true;
			}
		}
		else {
			// A name beginning with its only dot position, such as ".profile", has no name part
			// and is skipped; a name without any dot passes this test.
			if (file.getName().lastIndexOf('.') == 0) {
				exclude = true;
				log.info("Exclude file at: " + file + " since it does not have a name part.");
			}
			else if (file.length() == 0) {
				log.info("Exclude file at: " + file + " since file is empty.");
				exclude = true;
			}
			else if (options.isInclusiveHidden() == false && file.isHidden() == true) {
				exclude = true;
				log.info("Exclude file at: " + file + " since hidden files should be omitted.");
			}
			else if ((include = options.getIncludesFileFilter().isMatching(file)) == true) {
				exclude = options.getExcludesFileFilter().isMatching(file);
				if (exclude) {
					log.info("Exclude file at: " + file + " since it matches an exclude filter.");
				}
			}
		}
		boolean ret = include && !exclude;
		if (log.isDebugEnabled()) {
			log.debug(")testFiltersMatchThisFile=" + ret);
		}
		return ret;
	}

	/**
	 * Convert the last modified date of the specified source file to ISO format,
	 * and write this date as xDate into the specified Sord and optionally into the DocVersion.
	 * Optionally the file creation date is written as iDate.
	 * @param sourceFile
	 * @param sord
	 * @param sordZ	Member selector, extended by the assigned members.
	 * @param dv
	 * @throws Exception
	 */
	protected void assignFileTimeToSord(File sourceFile, Sord sord, SordZ sordZ, DocVersion dv)
	throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("assignFileTimeToSord(");
		}
		Path path = sourceFile.toPath();
	    BasicFileAttributes attr = Files.readAttributes(path, BasicFileAttributes.class);
	    if (log.isDebugEnabled()) {
	    	log.debug("creationTime=" + attr.creationTime() + ", lastModified=" + attr.lastModifiedTime());
	    }

	    String createTimeIso = fileTimeToIso(attr.creationTime());
	    String lastModifiedIso = fileTimeToIso(attr.lastModifiedTime());

	    if (sord != null) {
	    	sord.setXDateIso(lastModifiedIso);
	    	// 0x100 and 0x80 add the written date members to the selector so checkin stores them.
	    	sordZ.setBset(sordZ.getBset() | 0x100L);
	    	if (options.isUseFileCreateDateAsIDate()) {
	    		sord.setIDateIso(createTimeIso);
	    		sordZ.setBset(sordZ.getBset() | 0x80L);
	    	}
	    	if (log.isDebugEnabled()) {
	    		log.debug("sord.iDateIso=" + sord.getIDateIso() + ", sord.xDateIso=" + sord.getXDateIso());
	    	}
	    }

    	if (dv != null) {
    		// The last modified time is stored as the create date of the version.
    		dv.setCreateDateIso(lastModifiedIso);
    		if (log.isDebugEnabled()) {
    			log.debug("dv.createDateIso=" + dv.getCreateDateIso());
    		}
    	}
		if (log.isDebugEnabled()) {
			log.debug(")assignFileTimeToSord");
		}
	}

	/**
	 * Convert the specified file time to ISO format.
	 * @param ft
	 * @return
	 */
	private String fileTimeToIso(FileTime ft) {
		String ret = "";
		// A missing file time yields "" instead of a date.
		if (ft != null) {
			ret = conn.dateToIso(new Date(ft.toMillis()));
		}
		return ret;
	}

	/**
	 * Wait during pause. Throws InterruptedException if the waiting thread is interrupted.
	 * @return false when stop() was called.
	 * @see pause()
	 * @see stop()
	 */
	private synchronized boolean waitForContinue() throws InterruptedException {
		while (pauseEvent.get() == true && stopEvent.get() == false) {
			// pause is activated and stop was not called.
			if (log.isInfoEnabled()) {
				log.info("Import paused, wait for continue.");
			}
			// Waits in chunks of 100 s; pause() and stop() call notifyAll() to wake it at once.
			// Being synchronized, only one thread at a time checks the flags.
			this.wait(100000);
		}
		// Check, whether stop was called.
		boolean stopped = stopEvent.get();
		if (stopped && log.isInfoEnabled()) {
			log.info("Import stopped.");
		}
		// Returns false after stop() even while paused, so all loops end without waiting for
		// resume.
		return !stopped;
	}

	/**
	 * Read the keywording form for folders and store the result. If anything goes wrong here,
	 * then the whole import process cannot run.
	 * @throws Exception
	 */
	protected void initFolderMaskId() throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("initFolderMaskId(");
		}
		try {
			String maskId = options.getFolderMaskId();
			// The folder mask is read once; createFolder() uses its numeric id for every new
			// folder.
			folderMask = conn.ix().checkoutDocMask(maskId, DocMaskC.mbAll, LockC.NO);
			if (log.isInfoEnabled()) {
				log.info("Keywording form for folders=" + folderMask);
			}
		}
		catch (Exception e) {
			log.error("Failed to read keywording form for folders.", e);
			throw e;
		}
		if (log.isDebugEnabled()) {
			log.debug(")initFolderMaskId");
		}
	}

	public ImportEvents getImportEvents() {
		return importEvents;
	}

	public void setImportEvents(ImportEvents importEvents) {
		this.importEvents = importEvents;
	}

	private ImportEvents importEvents = new DefaultImportEvents();
}
