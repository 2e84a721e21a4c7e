/*
 * Copies a local directory tree into the archive behind an IXConnection, or in analyze mode only
 * walks it and counts entries through the progress callback. doImport hands internalImport to a
 * cached thread pool. That thread loads the folder mask, recurses through importFolder and
 * importFolderOrDocument, and passes each file to importDocumentInWorkerThread, which submits
 * importDocumentRetry tasks to the same pool. jobCounter counts the walk and every queued
 * document, so internalImport waits for all of them before it closes the report and shuts the pool
 * down, which makes an instance good for one run. pause and stop set flags that waitForContinue
 * checks between steps.
 */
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

/**
 * Subclasses can change behaviour through the protected methods; assignCustomMembers is an empty
 * hook meant for that.
 */
public class ImportFileSystem {

	public static final Logger log = LoggerFactory.getLogger(ImportFileSystem.class);

	/**
	 * Values for the constructor's first argument: IMPORT writes to the archive, ANALYZE only
	 * walks and counts.
	 */
	public static final boolean IMPORT = true;
	public static final boolean ANALYZE = false;

	private IXConnection conn;
	private ImportOptions options;
	private ImportProgress progress;

	/**
	 * ImportProgress wraps the callback for counting, while ImportAccessControl receives the raw
	 * callback.
	 */
	public ImportFileSystem(boolean importNotAnalyze, IXConnection conn, ImportOptions options, ProgressCallback progress) {
		this.importNotAnalyze = importNotAnalyze;
		this.conn = conn;
		this.options = options;
		this.progress = new ImportProgress(progress);
		// The property must be present and numeric, otherwise construction fails. The pool may use
		// 70% of the configured connections, cut toward zero, with at least 2 threads so that one
		// imports documents while the walker holds the other: 10 connections give 7 threads.
		double maxThreadPoolSize = Double.parseDouble(conn.getConnProperties().getProperty("connection.nbOfCnns"));
		maxThreadPoolSize *= 0.7d;
		((ThreadPoolExecutor) tpool).setMaximumPoolSize(Math.max(2, Double.valueOf(maxThreadPoolSize).intValue()));
		// Duplicate detection by content hash only runs for handleDuplicate 0; otherwise the map
		// stays null, and importDocument tests for that null to skip the whole reference logic.
		if (options.getHandleDuplicate() == 0) {
			mapHashToCreateRef = new MapHashToCreateRef();
		}
		importAccessControl = new ImportAccessControl(conn, options.getAccessControlOptions(), progress);
	}

	/**
	 * Returns at once; the outcome arrives through importResult on a pool thread, and the
	 * directory walk itself occupies one pool thread for its whole duration.
	 */
	public void doImport(final BAsyncResult<ImportResult> importResult) {
		tpool.execute(new Runnable() {
			@Override
			public void run() {
				internalImport(importResult);
			}
		});
	}

	/**
	 * Synchronizes on this, the monitor waitForContinue waits on, so notifyAll wakes every paused
	 * thread; pause(false) resumes them.
	 */
	public void pause(boolean pauseNotResume) {
		synchronized (this) {
			pauseEvent.set(pauseNotResume);
			notifyAll();
		}
	}

	public boolean isPause() {
		return pauseEvent.get();
	}

	/**
	 * Stopping cannot be undone: from now on waitForContinue returns false in every thread, so the
	 * walk and all pending document retries end.
	 */
	public void stop() {
		synchronized (this) {
			stopEvent.set(true);
			notifyAll();
		}
	}

	// ========================== PRIVATE

	private AtomicBoolean stopEvent = new AtomicBoolean();
	private AtomicBoolean pauseEvent = new AtomicBoolean();

	/**
	 * A cached pool hands tasks straight to threads without queueing them. Once the constructor
	 * caps the maximum size and every thread is busy, execute throws RejectedExecutionException,
	 * which importDocumentInWorkerThread answers by sleeping and trying again.
	 */
	private ExecutorService tpool = Executors.newCachedThreadPool();
	/**
	 * Counts the running folder walk plus every submitted or pending document; internalImport
	 * blocks until it returns to zero.
	 */
	private JobCounter jobCounter = new JobCounter();
	/**
	 * Only adds jitter to retry sleeps, giving 1000 to 1299 ms.
	 */
	private Random rand = new Random();
	/**
	 * Loaded once by initFolderMaskId before the walk; createFolder reads its id for every folder
	 * it builds.
	 */
	private DocMask folderMask;
	private MapHashToCreateRef mapHashToCreateRef;
	/**
	 * Created per run in internalImport and closed in its finally block, after all jobs are done.
	 */
	private ReportFile reportFile;

	private ImportAccessControl importAccessControl;

	private boolean importNotAnalyze;

	/**
	 * Runs on a pool thread and is the only place that delivers the result and shuts the pool
	 * down.
	 */
	private void internalImport(BAsyncResult<ImportResult> importResult) {
		Logging.get().ndc().push((importNotAnalyze ? "import" : "analyze") + "-main");
		log.info("Start " + options);
		long t1 = System.currentTimeMillis();
		Throwable ex = null;
		ImportResult result = new ImportResult();
		// The options object belongs to the caller, so the value changed for analyze mode is saved
		// here and put back in the finally block.
		int handleUnknownUserSaved = options.getAccessControlOptions().getHandleUnknownUser();
		try {
			reportFile = new ReportFile(options.getReportOptions());
			initFolderMaskId();
			File srcDir = new File(options.getSource());
			if (!importNotAnalyze) {
				options.getAccessControlOptions().setHandleUnknownUser(0);
			}
			int parentId = options.getParentId();
			String destArcPath = options.getDestination();
			// The whole tree is walked synchronously on this thread; only documents are handed to
			// other threads.
			int folderId = importFolder(srcDir, parentId, destArcPath);
			result.setObjId(folderId);
			// Once importFolder has returned, its own job has been released, so only document
			// tasks can still hold the counter above zero.
			jobCounter.waitForFinished();
		} catch (Throwable e) {
			// Catching Throwable means even errors reach the callback, together with the counters
			// gathered so far.
			log.error("Import/analyze failed", e);
			ex = e;
		} finally {
			result.setCounters(progress.getCounters());
			if (reportFile != null) {
				reportFile.close();
			}
			if (!importNotAnalyze) {
				// Restore
				options.getAccessControlOptions().setHandleUnknownUser(handleUnknownUserSaved);
			}
			long t2 = System.currentTimeMillis();
			log.info("Finished after " + (t2 - t1) / 1000 + "s");

			// The callback fires before shutdownNow; on the error path shutdownNow interrupts
			// workers that are still retrying, and importDocumentRetry ends on that interrupt.
			importResult.setAsyncResult(result, ex);
			tpool.shutdownNow();

			Logging.get().ndc().pop();
		}
	}

	/**
	 * @return ID of the imported folder
	 */
	protected int importFolder(File srcDir, int parentId, String destArcPath) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("importFolder(");
		}
		// Released in the finally block below, so a nested folder's job always balances, even when
		// its creation fails.
		jobCounter.increment();
		int folderId = 0;
		try {
			if (log.isDebugEnabled()) {
				log.debug("srcDir=" + srcDir);
				log.debug("parentId=" + parentId);
				log.debug("destArcPath=" + destArcPath);
			}
			if (importNotAnalyze) {

				// Strips the prefix and one leading separator. On a system using "/",
				// "ARCPATH:/Inbox/Scans" becomes "Inbox/Scans", which createFolder later splits
				// into two folder levels.
				if (destArcPath.startsWith("ARCPATH:")) {
					destArcPath = destArcPath.substring("ARCPATH:".length());
				}
				if (destArcPath.startsWith(File.separator)) {
					destArcPath = destArcPath.substring(1);
				}

				folderId = checkSordExists(parentId, destArcPath);
				// An existing folder is reused, and its children are imported into it instead of a
				// new copy.
				if (folderId > 0) {
					if (log.isDebugEnabled()) {
						log.debug("found exisiting folder, foderId=" + folderId);
					}
					reportFile.onItemImported(srcDir, folderId, destArcPath, 0, 3, "");
					progress.onFileAlreadyExists(srcDir);
				} else {
					folderId = createFolder(srcDir, parentId, destArcPath);
					if (log.isDebugEnabled()) {
						log.debug("new folder has been created, foderId=" + folderId);
					}
				}

			} else {

				// Analyze mode leaves folderId at 0; children are only counted, so the missing
				// parent never matters.
				analyzeFile(srcDir);
			}
			// When stopped, the folder itself is still reported but none of its children are
			// visited.
			if (waitForContinue()) {
				if (log.isDebugEnabled()) {
					log.debug("walk through dir=" + srcDir);
				}
				// listFiles returns null when the directory cannot be read, which leaves the
				// folder without children instead of failing.
				File[] files = srcDir.listFiles();
				if (files != null) {
					for (File file : files) {
						boolean cont = waitForContinue();
						if (!cont) {
							break;
						}
						// Subfolders recurse on this same thread, so the walk is depth-first and
						// only files run in parallel.
						importFolderOrDocument(file, folderId);
					}
				}
			}
		} catch (Exception ex) {
			if (log.isDebugEnabled()) {
				log.debug("importFolder failed", ex);
			}
			if (importNotAnalyze) {
				reportFile.onItemImported(srcDir, 0, srcDir.getName(), 0, 18, ex);
			}
			progress.onFileError(srcDir, ex);
		} finally {
			jobCounter.decrement();
		}
		if (log.isDebugEnabled()) {
			log.debug(")importFolder=" + folderId);
		}
		return folderId;
	}

	protected void importFolderOrDocument(File file, int folderId) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("importFolderOrDocument(" + file + ", folderId=" + folderId);
		}

		if (log.isDebugEnabled()) {
			log.debug("isDir=" + file.isDirectory() + ", isHidden=" + file.isHidden());
		}

		if (testFiltersMatchThisFile(file)) {

			if (file.isDirectory()) {

				// The plain folder name becomes the destination path of the nested call.
				importFolder(file, folderId, file.getName());

			} else { // File

				if (importNotAnalyze) {

					importDocumentInWorkerThread(file, folderId);

				} else {

					analyzeFile(file);
				}

			}

		} else {
			// Filtered entries are still reported, with code 2 for folders or 4 for files, each
			// ORed with 0x20, giving 0x22 or 0x24.
			int reportControl = (file.isDirectory() ? 2 : 4) | 0x20;
			reportFile.onItemImported(file, 0, file.getName(), 0, reportControl, "");
			progress.onFileSkipped(file, importNotAnalyze);
		}
		if (log.isDebugEnabled()) {
			log.debug(")importFolderOrDocument");
		}
	}

	/**
	 * Blocks the walking thread until the task is accepted, which throttles the walk to the pool's
	 * capacity.
	 */
	private void importDocumentInWorkerThread(final File file, final int parentId) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("importDocumentInWorkerThread(" + file);
		}
		// The job is counted before the task is submitted and is released by the task's
		// finally block on the worker thread, so jobCounter never reaches zero while a document is
		// still queued or running.
		jobCounter.increment();
		boolean taskStarted = false;
		// Ends on acceptance, on stop, or when the pool has been shut down, because execute would
		// then keep rejecting.
		while (waitForContinue()) {
			if (tpool.isShutdown()) {
				break;
			}
			try {
				tpool.execute(new Runnable() {

					@Override
					public void run() {
						// Tags log lines with a hex value built from parentId XOR the file's hash,
						// so lines from different documents can be told apart.
						Logging.get().ndc().push("import-" + Integer.toHexString(parentId ^ file.hashCode()));
						try {
							importDocumentRetry(file, parentId);
						} finally {
							Logging.get().ndc().pop();
							jobCounter.decrement();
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
		if (!taskStarted) {
			// Task has not been started because the import was stopped or the pool was shut down
			jobCounter.decrement();
		}

		if (log.isDebugEnabled()) {
			log.debug(")importDocumentInWorkerThread");
		}
	}

	/**
	 * Import the document, retrying as long as importDocument requests a retry.
	 */
	private void importDocumentRetry(final File file, final int parentId) {
		if (log.isDebugEnabled()) {
			log.debug("importDocumentRetry(");
		}
		// Loops until importDocument reports success or a final failure, until stop, or until the
		// thread is interrupted.
		while (true) {
			try {
				boolean cont = waitForContinue();
				if (!cont) {
					break;
				}
				boolean done = importDocument(file, parentId);
				if (done) {
					break;
				} else {
					if (log.isDebugEnabled()) {
						log.debug("retry, all connections in use, wait some time and retry.");
					}
					Thread.sleep(1000 + rand.nextInt(300));
				}
			} catch (InterruptedException ignored) {
				if (log.isDebugEnabled()) {
					log.debug("interrupted");
				}
				break;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")importDocumentRetry");
		}
	}

	/**
	 * Import a document. This function is thread safe.
	 * 
	 * Note: This function is thread safe.
	 * 
	 * @param file
	 *            File to import.
	 * @param parentId
	 *            Parent folder id.
	 * @return true, if document has been imported or failed to import.
	 *         false, to retry import.
	 */
	protected boolean importDocument(File file, int parentId) {
		if (log.isDebugEnabled()) {
			log.debug("importDocument(" + file + ", parentId=" + parentId);
		}
		// Only the retryable error branch sets this to false; a veto from onBeforeCheckinDoc also
		// counts as done.
		boolean ret = true;
		long t1 = System.currentTimeMillis();
		boolean succ = true;
		try {
			String[] fnameAndExt = makeValidFileNameAndExt(file);
			if (log.isDebugEnabled()) {
				log.debug("fnameAndExt=" + Arrays.toString(fnameAndExt));
			}
			String fname = file.getName();
			// One-element out-parameter: maybeCreateReferenceOnDuplicate stores the file's MD5
			// here, and it is later used to resolve references waiting on this content. It stays
			// empty when duplicate handling is off.
			String[] refMD5 = { "" };
			// try checkout document in archive for same name.
			int objId = checkSordExists(parentId, fname);
			if (objId > 0) {
				if (log.isDebugEnabled()) {
					log.debug("exists");
				}
				long t2 = System.currentTimeMillis();
				reportFile.onItemImported(file, objId, fname, t2 - t1, 5, "");
				progress.onFileAlreadyExists(file);
			} else if (mapHashToCreateRef != null && maybeCreateReferenceOnDuplicate(file, parentId, refMD5)) {
				// Managed reference either created or duplicate. nothing further to do.
				if (log.isDebugEnabled()) {
					log.debug("duplicate ");
				}
				long t2 = System.currentTimeMillis();
				// objId is still 0 here, because the name lookup above found nothing.
				reportFile.onItemImported(file, objId, fname, t2 - t1, 132, "");
				progress.onReferenceImported(file);
			} else {
				if (log.isDebugEnabled()) {
					log.debug("new ");
				}
				// Create the document.
				String name = fnameAndExt[0];
				String ext = fnameAndExt[1];
				// Starts from a fixed member mask; assignFileTimeToSord ORs further bits into it
				// before checkin.
				SordZ sordZ = new SordZ(27761055891455L);
				String maskId = getMaskForExt(ext);
				if (log.isDebugEnabled()) {
					log.debug("ext=" + ext + ", maskId=" + maskId);
				}
				// EditInfo is used to create a sord prototype with masks and index
				// The prototype is then updated and used for checkinDocEnd()
				EditInfo ed = conn.ix().createDoc(Integer.toString(parentId), maskId, "", EditInfoC.mbSordDoc);
				Sord sord = ed.getSord();
				sord.setName(name);
				Document doc = new Document();
				DocVersion dv = new DocVersion();
				doc.setDocs(new DocVersion[] { dv });
				// The version takes its storage path and encryption set from the server-built
				// prototype.
				dv.setPathId(sord.getPath());
				dv.setEncryptionSet(sord.getDetails().getEncryptionSet());
				dv.setExt(ext);
				assignFileTimeToSord(file, sord, sordZ, dv);
				// The original file name, with its extension, is stored although the sord name has
				// the extension cut off.
				setOriginalFileName(sord, fname);
				importAccessControl.setAclItemsFromFile(sord, file);
				assignCustomMembers(file, sord, sordZ, dv);
				// here we have all file properties so we can check them
				long u1 = System.currentTimeMillis();
				// Only non-empty files get checkinDocBegin and an upload URL; the default filter
				// already excludes empty files, so the else branch needs a custom filter or a file
				// that shrank after filtering.
				if (file.length() != 0) {
					doc = conn.ix().checkinDocBegin(doc);
					// The server's copy of the version replaces the local one because it carries
					// the upload URL.
					dv = doc.getDocs()[0];
					if (log.isDebugEnabled()) {
						log.debug("call onBeforeCheckinDoc(file={}, sord={}, sordZ={}, dv={})", file, sord, sordZ, dv);
					}
					// A false return vetoes the document: no upload, no checkin, no report entry,
					// and no retry.
					succ = importEvents.onBeforeCheckinDoc(file, sord, sordZ, dv);
					if (log.isDebugEnabled()) {
						log.debug("returned=" + succ);
					}
					if (succ) {
						if (log.isInfoEnabled()) {
							log.info("Upload file=" + file + ", url=" + dv.getUrl());
						}
						// The upload result is stored on the version, which checkinDocEnd then
						// consumes.
						String uploadResult = conn.upload(dv.getUrl(), file);
						dv.setUploadResult(uploadResult);
					}
				} else {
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
						log.info("Checkin sord=" + sord + ", upload-time=" + (u2 - u1) + ", total-time=" + (t2 - t1) + "ms.");
					}
					objId = Integer.parseInt(doc.getObjId());
					reportFile.onItemImported(file, objId, fname, t2 - t1, 12, "");
					progress.onFileImport(file, true);

					//
					// Create references to our document for all other import
					// documents that have the same content hash.
					//
					if (mapHashToCreateRef != null) {
						// Resolves duplicates that other threads registered for the same hash
						// while this document was being imported, creating references to it in
						// their folders.
						mapHashToCreateRef.removeAndCreateRefs(conn, refMD5[0], objId);
					}

					if (log.isDebugEnabled()) {
						log.debug("call onAfterCheckinDoc(file=" + file + ", objId=" + objId);
					}
					importEvents.onAfterCheckinDoc(file, objId);
					if (log.isDebugEnabled()) {
						log.debug("returned");
					}

				}
			}
		} catch (Exception ex) {
			// Errors whose text carries the marker tested here are transient. ret becomes false,
			// so importDocumentRetry sleeps and tries again; every other error is reported and
			// counted once.
			if (ex.toString().indexOf("[ELOIX:15") < 0) { // 1500..15NN...
				log.error("Function importDocument failed for file=" + file, ex);
				long t2 = System.currentTimeMillis();
				reportFile.onItemImported(file, 0, file.getName(), t2 - t1, 20, ex);
				progress.onFileError(file, ex);
			} else {
				// ELOIX:15xx errors: retry the import later.
				ret = false;
				log.info("Retry function importDocument for file=" + file + " due to exception=" + ex);
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")importDocument=" + ret);
		}
		return ret;
	}

	/**
	 * Matching ignores case and a leading dot: ".PDF" looks up "pdf", and a missing entry falls
	 * back to the default mask. A name without an extension looks up the empty key.
	 */
	private String getMaskForExt(String ext) {
		String maskId;
		ext = ext.toLowerCase();
		if (ext.startsWith(".")) {
			ext = ext.substring(1);
		}
		maskId = options.getMapExtensionToMaskId().get(ext);
		if (maskId == null) {
			maskId = options.getDefaultMaskId();
		}
		return maskId;
	}

	/**
	 * Analyze mode makes no archive call; it only counts the entry, passing false as the import
	 * flag.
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
	 * Returns true when importDocument must not create a new document. The MD5 names an existing
	 * object as "MD5:<hash>", and copying it as a reference into the parent succeeds if the
	 * content is already archived. On not-found, the hash and parent are registered: true means
	 * another thread is importing the same content and will add the reference later, false means
	 * this thread imports it. Access denied also yields false, so a full copy is made.
	 */
	protected boolean maybeCreateReferenceOnDuplicate(File file, int parentId, String[] refMD5) throws Exception {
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
			conn.ix().copySord(Integer.toString(parentId), objId, null, CopySordC.REFERENCE);
			ret = true;
			if (log.isInfoEnabled()) {
				log.info("Created reference for file=" + file + " in parentId=" + parentId);
			}
		} catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("refSord exception" + e);
			}
			String errmsg = e.toString();
			boolean notFound = errmsg.indexOf("[ELOIX:2000") >= 0 || errmsg.indexOf("[ELOIX:5023") >= 0; // Not Found
			if (notFound) {
				boolean otherThreadInsertsThisDocument = mapHashToCreateRef.addAndCheckCreateRef(md5, parentId);
				ret = otherThreadInsertsThisDocument;
				if (log.isDebugEnabled()) {
					log.debug("Not found, otherThreadInsertsThisDocument=" + otherThreadInsertsThisDocument);
				}
			} else if (e.toString().indexOf("[ELOIX:5024") >= 0) { // User has not rights to access in path
				log.info("Access denied. Cannot create reference.");
				ret = false;
			} else {
				// Other errors reach importDocument's catch, where the retry marker decides
				// between a retry and an error report.
				throw e;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")maybeCreateReferenceOnDuplicate=" + ret);
		}
		return ret;
	}

	/**
	 * Builds a new array, one entry longer, instead of changing the existing one in place, then
	 * appends an entry with the fixed id and name below holding the full file name.
	 */
	protected void setOriginalFileName(Sord sord, String fname) {
		ObjKey[] okeys = sord.getObjKeys();
		ObjKey[] okeysNew = new ObjKey[(okeys != null) ? okeys.length + 1 : 1];
		if (okeys != null) {
			System.arraycopy(okeys, 0, okeysNew, 0, okeys.length);
		}
		ObjKey okeyFileName = okeysNew[okeysNew.length - 1] = new ObjKey();
		okeyFileName.setId(51);
		okeyFileName.setName("ELO_FNAME");
		okeyFileName.setData(new String[] { fname });
		sord.setObjKeys(okeysNew);
	}

	/**
	 * Read a Sord if it exists or return null.
	 */
	protected Sord readSordIfExists(String objId, SordZ sordZ) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("readSordIfExists(objId=" + objId);
		}
		Sord ret = null;
		try {
			ret = conn.ix().checkoutSord(objId, sordZ, LockC.NO);
		} catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("readSordIfExists exception=" + e);
			}
			// Only the two not-found markers turn into a null result; any other failure propagates
			// to the caller.
			if (e.toString().indexOf("[ELOIX:5023") < 0 // Not Found
					&& e.toString().indexOf("[ELOIX:2000") < 0) { // Not Found
				throw e;
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")readSordIfExists=" + ret);
		}
		return ret;
	}

	/**
	 * Returns the id of the child with this name, or 0 if there is none. For parent 42 and "a.txt"
	 * the id is "FSPATH[42]:\a.txt", checked out with the minimal member set.
	 */
	protected int checkSordExists(int parentId, String name) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("checkSordExists(parentId=" + parentId + ", name=" + name);
		}
		String objId = "FSPATH[" + parentId + "]:\\" + name;
		Sord sord = readSordIfExists(objId, SordC.mbMin);
		int ret = (sord != null) ? sord.getId() : 0;
		if (log.isInfoEnabled()) {
			log.info(objId + " exists=" + (ret != 0) + ", sord.id=" + ret);
		}
		if (log.isDebugEnabled()) {
			log.debug(")checkSordExists=" + ret);
		}
		return ret;
	}

	/**
	 * Check document name length and extension. Is name or extension longer than the
	 * allowed length then the name or extension are truncated to the allowed length.
	 */
	protected String[] makeValidFileNameAndExt(File file) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("makeValidFileNameAndExt(" + file.getName());
		}
		int lnExt = conn.getCONST().getDOC_VERSION().getLnExt();
		int lnName = conn.getCONST().getSORD().getLnName();
		String ext = "";
		String name = file.getName();
		int p = name.lastIndexOf('.');
		if (p >= 0) {
			ext = name.substring(p);
			name = name.substring(0, p);
		}
		if (ext.length() > lnExt) {
			log.warn("Truncated file extension at: " + file);
			ext = ext.substring(0, lnExt);
		}
		if (name.length() > lnName) {
			log.warn("Truncated file name at: " + file);
			name = name.substring(0, lnName);
		}
		String[] ret = { name, ext };
		if (log.isDebugEnabled()) {
			log.debug(")makeValidFileNameAndExt=" + Arrays.toString(ret));
		}
		return ret;
	}

	/**
	 * Returns the id of the deepest folder, or 0 when onBeforeCheckinFolder vetoes, in which case
	 * nothing is checked in.
	 */
	protected int createFolder(File srcDir, int parentId, String destArcPath) throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("createFolder(");
		}
		long t1 = System.currentTimeMillis();
		int ret = 0;
		SordZ sordZ = new SordZ(32L);
		boolean succ = true;
		// We can have path also in folder name.
		String[] sordNames = destArcPath.split("\\" + File.separator);
		Sord[] sords = new Sord[sordNames.length];
		for (int i = 0; i < sordNames.length; ++i) {
			// Every level shares one sordZ, so the date bits set for any level apply to the whole
			// checkin.
			Sord sord = sords[i] = conn.ix().createSord(Integer.toString(parentId), options.getFolderMaskId(), SordC.mbAll);
			sord.setName(sordNames[i]);
			// Relies on initFolderMaskId having loaded folderMask, which internalImport does
			// before the walk.
			sord.setMask(folderMask.getId());
			assignFileTimeToSord(srcDir, sord, sordZ, null);
			// Only the last level gets ACLs, custom members and the veto event; intermediate
			// levels get only a name, a mask and dates.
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
				log.debug("sord[" + i + "] .name=" + sord.getName() + ", .mask=" + sord.getMask() + ", .idateIso=" + sord.getIDateIso() + ", .xdateIso=" + sord.getXDateIso());
			}
		}
		if (succ) {
			int[] ids = conn.ix().checkinSordPath(Integer.toString(parentId), sords, sordZ);
			// checkinSordPath returns one id per level; the last one is the folder the children go
			// into.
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
	 * Called for documents with their version and for folders with null, after ACLs are set and
	 * before the before-checkin event, so subclasses can fill in further members.
	 */
	protected void assignCustomMembers(File srcFile, Sord sord, SordZ sordZ, DocVersion dv) {

	}

	/**
	 * Test whether file or folder matches current filters.
	 * 
	 * @return true, if file or folder has not been filtered out. false, if it has been
	 *         filtered out.
	 */
	protected boolean testFiltersMatchThisFile(File file) {
		if (log.isDebugEnabled()) {
			log.debug("testFiltersMatchThisFile(" + file);
		}
		boolean exclude = false;
		boolean include = true;
		if (file.isDirectory()) {
			if (!options.isInclusiveHidden() && file.isHidden()) {
				log.info("Exclude folder at: " + file + " since hidden files should be omitted.");
				exclude = true;
			}
		} else {
			// A file such as ".profile" has its only dot at index 0 and is excluded.
			if (file.getName().lastIndexOf('.') == 0) {
				// only extension is present, no name part
				exclude = true;
				log.info("Exclude file at: " + file + " since it does not have a name part.");
			} else {
				if (file.length() == 0) {
					log.info("Exclude file at: " + file + " since file is empty.");
					exclude = true;
				} else {
					if (!options.isInclusiveHidden() && file.isHidden()) {
						exclude = true;
						log.info("Exclude file at: " + file + " since hidden files should be omitted.");
					} else {
						include = options.getIncludesFileFilter().isMatching(file);
						if (include) {
							exclude = options.getExcludesFileFilter().isMatching(file);
							if (exclude) {
								log.info("Exclude file at: " + file + " since it matches an exclude filter.");
							}
						}
					}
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
	 * A null time gives the empty string instead of a date.
	 */
	private String fileTimeToIso(FileTime ft) {
		String ret = "";
		if (ft != null) {
			ret = conn.dateToIso(new Date(ft.toMillis()));
		}
		return ret;
	}

	/**
	 * The last-modified time becomes the sord's xDate and the version's create date; the creation
	 * time becomes the iDate only when the option is set. A fixed bit is ORed into sordZ with each
	 * sord date set.
	 */
	protected void assignFileTimeToSord(File sourceFile, Sord sord, SordZ sordZ, DocVersion dv) throws Exception {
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
	 * Checked before every step of the walk and of each retry. Waiting releases the monitor so
	 * pause and stop can get in, and the 100-second timeout makes each round re-check the flags.
	 * Stop wins even while paused.
	 */
	private synchronized boolean waitForContinue() throws InterruptedException {
		while (pauseEvent.get() && !stopEvent.get()) {
			if (log.isInfoEnabled()) {
				log.info("Import paused, wait for continue.");
			}
			this.wait(100000);
		}
		boolean stopped = stopEvent.get();
		if (stopped && log.isInfoEnabled()) {
			log.info("Import stopped.");
		}
		return !stopped;
	}

	/**
	 * A failure here is logged and rethrown, which aborts the run in internalImport before any
	 * folder is walked.
	 */
	protected void initFolderMaskId() throws Exception {
		if (log.isDebugEnabled()) {
			log.debug("initFolderMaskId(");
		}
		try {
			String maskId = options.getFolderMaskId();
			folderMask = conn.ix().checkoutDocMask(maskId, DocMaskC.mbAll, LockC.NO);
			if (log.isInfoEnabled()) {
				log.info("Keywording form for folders=" + folderMask);
			}
		} catch (Exception e) {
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

	/**
	 * Set this before doImport so that every folder and document uses the same handler.
	 */
	public void setImportEvents(ImportEvents importEvents) {
		this.importEvents = importEvents;
	}

	/**
	 * The default handler; its veto events decide whether checkin takes place.
	 */
	private ImportEvents importEvents = new DefaultImportEvents();

}
