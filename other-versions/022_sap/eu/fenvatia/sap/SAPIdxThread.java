/*
 * Runs one worker thread that, in repeating cycles, logs into SAP and the ELO index server, writes
 * the SAPPATH values of matching ELO documents to a list file, reads each listed document's index
 * rows from SAP into a delimited index file, and writes those rows back as ELO keywords. run
 * drives this order, and its finally block logs out of both systems so every cycle starts with new
 * sessions. doIndexDownload returns the first document it wrote, and importKeywording starts from
 * that document. The volatile shutdownFlag and syncObject are shared with shutdown; waitForObject
 * checks them between documents and run checks them before each interval wait.
 */
package eu.fenvatia.sap;

import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxThread extends Thread {
	public static enum ExportDocListMode {
		IndexDownload, BarcodeUpload
	}

	/**
	 * Set by doELOLogin; every ELO search, checkout and checkin in this class goes through it, so
	 * doELOLogin must run first.
	 */
	private IXConnection ixClient = null;
	private int index = 0;
	private SAPIdxRepository repository = null;
	/**
	 * Volatile because shutdown writes it from another thread while run and waitForObject read it
	 * without holding a lock.
	 */
	private volatile boolean shutdownFlag = false;

	private final Object syncObject = new Object();

	/**
	 * Used by doIndexDownload and doBarcodeUpload without a null check, so doSAPLogin must have
	 * succeeded first; if it did not, the call throws and run's catch logs the error.
	 */
	private SAPIdxConnectionHandle sapHandle = null;
	/**
	 * Kept apart from sapHandle for getRfcCaller, but doSAPLogout closes and clears both handles.
	 */
	private SAPIdxConnectionHandle sapHandleRfc = null;
	/**
	 * Separates fields in index-file lines and the entries of the configured search-key and
	 * search-type lists; String.split treats it as a regex, and this character has no special
	 * regex meaning.
	 */
	private String delimiter = "¶";

	private IXConnFactory ixConnFactory = null;

	private static Logger logger = LoggerFactory.getLogger(SAPIdxThread.class);

	public SAPIdxThread(SAPIdxRepository repository) {
		this.repository = repository;
	}

	public void doELOLogin() throws RemoteException {
		new ClientInfo();

		String appID = "IDXDownload4ELO";
		// The factory is kept in a field because doELOLogout ends the session through done() on
		// it.
		ixConnFactory = new IXConnFactory(getRepository().getEloIndexServerUrl(), appID, "1.0");

		// Fallback host name, used only when the local host lookup throws.
		String hostName = "SRVPC";
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		} catch (Exception ex) {
			if (logger.isErrorEnabled())
				logger.error("Error getting host name: ", ex);
		}
		ixClient = ixConnFactory.create(getRepository().getEloUserName(),
				getRepository().getEloPasswordDecrypted(), hostName, null);
	}

	public void doSAPLogin() {
		// Creates a handle only when none exists; because doSAPLogout sets the field back to null,
		// each run cycle logs in again. A failed login leaves the field null.
		if (sapHandle == null) {
			SAPIdxConnectionHandle handle = new SAPIdxConnectionHandle(repository);
			try {
				handle.login();
				sapHandle = handle;
			} catch (Exception ex) {
				int stop = ex.hashCode();
			}
		}
	}

	public void doSAPLoginRfc() {
		if (sapHandleRfc == null) {
			SAPIdxConnectionHandle handle = new SAPIdxConnectionHandle(repository);
			try {
				handle.login();
				sapHandleRfc = handle;
			} catch (Exception ex) {
				int stop = ex.hashCode();
			}
		}
	}

	public void doSAPLogout() {
		if (sapHandle != null) {
			sapHandle.close();
			sapHandle = null;
		}

		if (sapHandleRfc != null) {
			sapHandleRfc.close();
			sapHandleRfc = null;
		}
	}

	/**
	 * parts holds a document id followed by name/value pairs, as produced by splitting an
	 * index-file line. For example, [D1, STATUS, done, X] sets only STATUS to done, and the
	 * unpaired X is dropped by the break. Returns true once a document is found, even if a later
	 * step throws.
	 */
	public boolean doELOKeywording(String[] parts) {
		boolean found = false;

		String status;
		String newStatus;

		String docid = "<unknowndocid>";

		try {
			if (logger.isDebugEnabled())
				logger.debug(parts[0] + " --> ");

			docid = parts[0];

			status = newStatus = "";

			FindInfo finfo = new FindInfo();
			FindByIndex fbi = new FindByIndex();
			ObjKey[] objKeys = new ObjKey[1];
			ObjKey okey;

			objKeys[0] = new ObjKey();
			// Finds the document by the same SAPPATH form (repository/docid/data) that
			// getDocIDList later splits apart; only the first hit is updated.
			objKeys[0].setName("SAPPATH");
			objKeys[0].setData(new String[] { getRepository().getRepository() + "/" + docid
					+ "/data" });

			fbi.setObjKeys(objKeys);
			finfo.setFindByIndex(fbi);

			SordZ sord = new SordZ();
			sord.setBset(2L); // index des Dokumentes

			FindResult fr = ixClient.ix().findFirstSords(finfo, 1000, sord);
			if ((fr.getIds() != null) && (fr.getIds().length > 0)) {
				String guid = fr.getIds()[0];
				found = true;

				// sof... checkout
				LockZ lockz = LockC.NO;
				EditInfo editInfo = ixClient.ix().checkoutSord(guid, EditInfoC.mbSord, lockz);
				Sord s = editInfo.getSord();
				// eof... checkout

				for (int i = 1; i < parts.length; i += 2) {
					ObjKey okeyToSet = null;

					if (i + 1 == parts.length) {
						break;
					}

					String keyName = parts[i].trim();
					String keyValue = parts[i + 1].trim();

					// The configured prefix is put in front of each key name before it is
					// compared, without regard to case, with the document's keys.
					if ((repository.getEloKeyPrefix() != null)
							&& (repository.getEloKeyPrefix().length() > 0)) {
						keyName = repository.getEloKeyPrefix() + keyName;
					}

					if (logger.isDebugEnabled())
						logger.debug("Key: " + keyName + " --> " + keyValue);

					// status keeps the old value of the matching key so that the log line below
					// shows old and new values; with several pairs, only the last matching pair's
					// values are logged.
					for (ObjKey element : s.getObjKeys()) {
						okey = element;
						if (okey.getName().compareToIgnoreCase(keyName) == 0) {
							if ((okey.getData() != null) && (okey.getData().length > 0)) {
								status = okey.getData()[0];
							}

							newStatus = keyValue;
						}

						if (okey.getName().compareToIgnoreCase(keyName) == 0) {
							okeyToSet = okey;
							break;
						}
					}

					// Keys that are not on the document's mask are skipped with a warning; the
					// other pairs are still written.
					if (okeyToSet != null) {
						okeyToSet.setData(new String[] { keyValue });
					} else {
						if (logger.isWarnEnabled())
							logger.warn("Cannot write back index key on IndexDownload "
									+ "because it is missing on target mask --> " + keyName);
					}
				}

				if (logger.isInfoEnabled())
					logger.info("Writing back Doc-ID: " + docid + ", Status: " + status + " --> "
							+ newStatus);
				// Checked in with the same no-lock value that was used for checkout.
				ixClient.ix().checkinSord(s, SordC.mbLean, lockz);
			}

			ixClient.ix().findClose(fr.getSearchId());

		} catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("SAPIdxThread::doELOKeywording() error occured", ex);
				logger.error("Doc-ID: " + docid);
			}
		}
		return found;
	}

	public void doELOLogout() {
		try {
			if (logger.isInfoEnabled())
				logger.info("Performing logout from ELO");

			if (ixConnFactory != null) {
				ixConnFactory.done();
				ixConnFactory = null;
			}
		} catch (Exception ex) {
			if (logger.isErrorEnabled())
				logger.error("Error while logging out from ELO repository: ", ex);
		}
	}

	/**
	 * Needs a prior successful doSAPLogin, since sapHandle is dereferenced directly.
	 */
	public void doBarcodeUpload() {
		IFunctionTemplate functionBarcodeList = sapHandle
				.getFunctionTemplate("BAPI_BARCODE_SENDLIST");
		JCO.Function function = functionBarcodeList.getFunction();

		function.getImportParameterList().clear();
		JCO.ParameterList list = function.getTableParameterList();
		String tableKey = "BAPIBARC";
		JCO.Table tableData = list.getTable(tableKey);
	}

	/**
	 * Both output files are truncated. For each id, the SAP function is run with CONTENTREP, DOCID
	 * and MODE A. A RETURN of 0 appends "id¶NAME¶WERT¶…" to the index file; for example, rows
	 * (A,1),(B,2) for D1 give "D1¶A¶1¶B¶2¶". Any other RETURN appends "id:code:message" to the
	 * error file.
	 */
	public String doIndexDownload(File docListFile, File indexFile, File errorFile)
			throws FileNotFoundException, IOException, InterruptedException {
		String startUpon = null;
		JCO.Function function = null;

		String[] docIdList = getDocIDList(docListFile);

		int successCount = 0;
		int failCount = 0;

		FileWriter fwIndex = new FileWriter(indexFile, false);
		FileWriter fwError = new FileWriter(errorFile, false);

		for (String docid : docIdList) {
			String line;
			JCO.Table indexTable;

			IFunctionTemplate functionReadIndex = sapHandle.getFunctionTemplate();
			function = functionReadIndex.getFunction();
			if (logger.isInfoEnabled())
				logger.info("Reading index info for doc " + docid);

			function.getImportParameterList().clear();
			function.getImportParameterList().setValue(getRepository().getRepository(),
					"CONTENTREP");
			function.getImportParameterList().setValue(docid, "DOCID");
			function.getImportParameterList().setValue("A", "MODE");

			sapHandle.getSapConnection().execute(function);

			Object returnCode = function.getExportParameterList().getValue("RETURN");
			Object message = function.getExportParameterList().getValue("MSG");
			if (((String) returnCode).compareToIgnoreCase("0") == 0) {
				indexTable = (JCO.Table) function.getTableParameterList().getValue("KEYTAB");

				if (indexTable != null) {
					line = docid + delimiter;
					// Records the first document whose line was actually written; if none is
					// written, null is returned and run skips importKeywording.
					if (startUpon == null) {
						startUpon = docid;
					}
					for (int row = 0; row < indexTable.getNumRows(); row++) {
						indexTable.setRow(row);
						line += indexTable.getString("NAME") + delimiter;
						line += indexTable.getString("WERT") + delimiter;
					}
					// The trailing delimiter before the line break does no harm, because
					// String.split drops trailing empty strings when importKeywording splits the
					// line.
					line += "\r\n";
					fwIndex.write(line);
					fwIndex.flush();
				}
				successCount++;
			} else {
				if (logger.isWarnEnabled())
					logger.warn("Indexdownload failed for doc " + docid + ", result code: "
							+ returnCode);
				fwError.write(docid + ":" + returnCode + ":" + message);
				fwError.write("\r\n");
				fwError.flush();
				failCount++;
			}

			// Pauses one millisecond between documents and stops early once shutdown has been
			// requested; the files are still closed below.
			if (waitForObject(1)) {
				break;
			}

		}

		fwIndex.close();
		fwError.close();

		return startUpon;
	}

	/**
	 * Waits up to msecs on syncObject, so shutdown's notify can end the wait early, then reports
	 * whether shutdown was requested. An interrupt propagates as InterruptedException.
	 */
	private boolean waitForObject(int msecs) throws InterruptedException {
		synchronized (syncObject) {
			syncObject.wait(msecs);
		}

		if (shutdownFlag) {
			return true;
		}
		return false;
	}

	/**
	 * Writes one SAPPATH value per line for the ELO documents found. Without a search folder id,
	 * it searches by index key; otherwise it lists the folder's direct children. IOExceptions and
	 * RuntimeExceptions are rethrown as they are, and any other exception is wrapped in an
	 * IOException; the writer is closed in every case.
	 */
	public void exportDocIDListFile(String maskName, File outputFile, ExportDocListMode mode)
			throws RemoteException, FileNotFoundException, IOException {

		FileOutputStream fos = new FileOutputStream(outputFile);
		PrintWriter writer = new PrintWriter(new BufferedOutputStream(fos));
		try {
			FindInfo finfo = new FindInfo();

			if ((getRepository().getEloSearchFolderId() == null)
					|| (getRepository().getEloSearchFolderId().length() <= 0)) {
				if (logger.isInfoEnabled())
					logger.info("Trying to find objects by search term: "
							+ getRepository().getEloSearchKey());

				FindByIndex fbi = new FindByIndex();
				ObjKey[] objKeys = new ObjKey[1];

				// The search key must have the form NAME=term1¶term2; each term gets its own
				// search on key NAME.
				String[] searchParts = getRepository().getEloSearchKey().split("=", 2);
				String[] searchTerms = searchParts[1].split(delimiter);
				String[] searchTypes = {};

				if ((getRepository().getEloSearchType() != null)
						&& (getRepository().getEloSearchType().length() > 0)) {
					// Search types run parallel to the terms, each a comma-separated list of
					// integer type ids. For example, types "5,6¶7" restrict the first term to
					// types 5 and 6.
					searchTypes = getRepository().getEloSearchType().split(delimiter);
				}

				for (int termIndex = 0; termIndex < searchTerms.length; termIndex++) {
					int totalCount = 0;
					if (logger.isInfoEnabled())
						logger.info("Searching for items " + searchParts[0] + " := "
								+ searchTerms[termIndex] + " ...");

					objKeys[0] = new ObjKey();
					objKeys[0].setName(searchParts[0]);
					objKeys[0].setData(new String[] { searchTerms[termIndex] });

					// restrict the search to the configured object types, if any
					if ((searchTypes.length > termIndex)
							&& (searchTypes[termIndex].compareToIgnoreCase("") != 0)) {
						String[] stypeArray = searchTypes[termIndex].split(",");
						int[] typeArray = new int[stypeArray.length];
						for (int j = 0; j < stypeArray.length; j++)
							typeArray[j] = Integer.parseInt(stypeArray[j]);

						if (logger.isInfoEnabled())
							logger.info("Search type := " + searchTypes[termIndex] + "...");

						finfo.setFindByType(new FindByType());
						finfo.getFindByType().setTypeIDs(typeArray);
					}

					fbi.setObjKeys(objKeys);
					finfo.setFindByIndex(fbi);

					SordZ sord = new SordZ();
					sord.setBset(2L); // index des Dokumentes

					FindResult fr = ixClient.ix().findFirstSords(finfo,
							getRepository().getEloSearchMax(), sord);
					if ((fr.getIds() != null) && (fr.getIds().length > 0)) {

						for (String objectid : fr.getIds()) {
							// checkout SORD
							LockZ lockz = LockC.NO;
							EditInfo editInfo = ixClient.ix().checkoutSord(objectid,
									EditInfoC.mbSord, lockz);
							Sord s = editInfo.getSord();

							String sapPath = "";
							for (ObjKey okey : s.getObjKeys()) {
								if ((okey.getName().compareToIgnoreCase("SAPPATH") == 0)
										&& (okey.getData() != null) && (okey.getData().length > 0)) {
									sapPath = okey.getData()[0];
								}
							}
							// Documents without a SAPPATH value are not written, but they still
							// count in totalCount.
							if (sapPath.compareTo("") != 0) {
								writer.println(sapPath);
								writer.flush();
							}

							if (waitForObject(1)) {
								break;
							}
						}

						// Counts every id returned by the search, including documents passed over
						// by an early shutdown break.
						totalCount += fr.getIds().length;
					}
					ixClient.ix().findClose(fr.getSearchId());
					if (logger.isInfoEnabled())
						logger.info(totalCount + " documents found");
				}

			} else {
				if (logger.isInfoEnabled())
					logger.info("Trying to find objects by search folder id: "
							+ getRepository().getEloSearchFolderId());

				FindChildren fc = new FindChildren();
				int totalCount = 0;

				fc.setParentId(getRepository().getEloSearchFolderId());
				fc.setMainParent(false);
				// End level 1 limits the search to direct children of the folder.
				fc.setEndLevel(1);
				finfo.setFindChildren(fc);

				SordZ sord = new SordZ();
				sord.setBset(2L); // index des Dokumentes

				FindResult fr = ixClient.ix().findFirstSords(finfo,
						getRepository().getEloSearchMax(), sord);
				if ((fr.getIds() != null) && (fr.getIds().length > 0)) {
					for (String objectid : fr.getIds()) {
						// checkout SORD
						LockZ lockz = LockC.NO;
						EditInfo editInfo = ixClient.ix().checkoutSord(objectid, EditInfoC.mbSord,
								lockz);
						Sord s = editInfo.getSord();

						String sapPath = "";
						for (ObjKey okey : s.getObjKeys()) {
							if ((okey.getName().compareToIgnoreCase("SAPPATH") == 0)
									&& (okey.getData() != null) && (okey.getData().length > 0)) {
								sapPath = okey.getData()[0];
							}
						}
						if (sapPath.compareTo("") != 0) {
							writer.println(sapPath);
							writer.flush();
						}

						if (waitForObject(1)) {
							break;
						}

					}
					totalCount += fr.getIds().length;
				}
				ixClient.ix().findClose(fr.getSearchId());

				if (logger.isInfoEnabled())
					logger.info(totalCount + " documents found");
			}
		} catch (Exception ex) {
			if (logger.isErrorEnabled())
				logger.error("exportDocIDListFile error occured", ex);
			if (ex instanceof IOException) throw (IOException) ex;
			if (ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new IOException(ex);
		} finally {
			writer.close();
		}

	}

	/**
	 * Each line is expected to be a SAPPATH such as "REP/ABC123/data", and the second path segment
	 * (ABC123) is taken. Reading stops at the first empty line or at end of file.
	 */
	public String[] getDocIDList(File inputFile) throws FileNotFoundException, IOException {
		ArrayList<String> alResult = new ArrayList<String>();

		try (FileInputStream inputStream = new FileInputStream(inputFile);
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));) {
			String line;

			while (true) {
				line = reader.readLine();

				if ((line == null) || (line.length() == 0)) {
					break;
				}

				String[] parts = line.split("\\/");
				alResult.add(parts[1]);
			}
		} catch (IOException ex) {
			throw ex;
		}

		return alResult.toArray(new String[] {});
	}

	/**
	 * When startUpon is given, lines are skipped until one whose id matches it, ignoring case;
	 * that line and all later lines are processed. Errors are logged and not thrown.
	 */
	public void importKeywording(File indexFile, String startUpon) {
		try {
			try (FileInputStream inputStream = new FileInputStream(indexFile);
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));) {
				String line;

				boolean skipEntries = false;
				if ((startUpon != null) && (startUpon.length() > 0)) {
					skipEntries = true;
				}

				while (true) {
					line = reader.readLine();
					if ((line == null) || (line.length() == 0)) {
						break;
					}

					String[] parts = line.split(delimiter);
					if (skipEntries) {
						if (parts[0].compareToIgnoreCase(startUpon) != 0) {
							if (logger.isInfoEnabled())
								logger.info("Skipping doc id " + parts[0] + "...");
							continue;
						} else
							skipEntries = false;
					}

					// The result of the call is not used, so documents that are not found are
					// skipped.
					doELOKeywording(parts);
				}
			}
		} catch (Exception ex) {
			if (logger.isErrorEnabled())
				logger.error("importKeywording() error occured", ex);
		}
	}

	@Override
	public void run() {
		while (true) {
			try {
				// Checked before each cycle so a shutdown requested during a cycle ends the loop;
				// the following wait is then skipped.
				if (shutdownFlag) {
					break;
				}

				// The working directory is TMP/SAPIdx4ELO/Thread-<index>, with java.io.tmpdir used
				// if TMP is unset; index gives each thread its own files.
				String tmpPath = System.getenv("TMP");
				File tempDir = new File(tmpPath != null ? tmpPath : System.getProperty("java.io.tmpdir"));
				File idxTempDir = new File(tempDir, "SAPIdx4ELO");
				File idxThreadDir = new File(idxTempDir, "Thread-" + index);
				File indexFile = new File(idxThreadDir, "index.txt");
				File errorFile = new File(idxThreadDir, "error.txt");

				if (!idxTempDir.isDirectory()) {
					idxTempDir.mkdir();
				}

				if (!idxThreadDir.isDirectory()) {
					idxThreadDir.mkdir();
				}

				File docListFile = new File(idxThreadDir, "docidlist.txt");

				try {
					if (logger.isInfoEnabled())
						logger.info("Starting indexdownload operation for repository "
								+ getRepository().getName() + "...");

					logger.info("Login to SAP...");
					this.doSAPLogin();

					if (logger.isInfoEnabled())
						logger.info("Login to ELO...");

					this.doELOLogin();

					if (logger.isInfoEnabled())
						logger.info("Collecting document ids for download...");
					// When index download is disabled, a cycle only logs in and out.
					if (repository.isIndexDownload()) {
						exportDocIDListFile(getRepository().getEloMaskName(), docListFile,
								ExportDocListMode.IndexDownload);

						String startUpon = doIndexDownload(docListFile, indexFile, errorFile);
						if (startUpon != null)
							importKeywording(indexFile, startUpon);
					}
				} catch (Exception ex) {
					if (logger.isErrorEnabled())
						logger.error("Error while running indexdownload: ", ex);
				} finally {
					// Logging out in finally means a failed cycle also ends both sessions before
					// the wait.
					doELOLogout();
					doSAPLogout();
				}

				// The interval is in minutes; for example, 5 gives 300000 ms.
				long msecs = 60000 * getRepository().getInterval();

				// The flag is checked under the same lock that shutdown uses to notify, so a
				// shutdown request made just before this block is not missed and does not leave
				// the thread waiting a full interval.
				synchronized (syncObject) {
					if (!shutdownFlag)
						syncObject.wait(msecs);
				}

			} catch (InterruptedException ex) {
				break;
			}
		}
	}

	/**
	 * Logs in lazily on the separate RFC handle. Because a failed login leaves the handle null,
	 * this throws NullPointerException when SAP cannot be reached.
	 */
	public SAPIdxRfcCaller getRfcCaller(String functionName) {
		this.doSAPLoginRfc();

		if (sapHandleRfc == null) {
			throw new NullPointerException("No connection to SAP available");
		}

		return new SAPIdxRfcCaller(functionName, this.getRepository(),
				sapHandleRfc.getSapConnection(), sapHandleRfc.getSapRep(), null, null);
	}

	public int getIndex() {
		return index;
	}

	/**
	 * run reads the index at the start of each cycle, so a change takes effect in the next cycle's
	 * directory.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void start() {
		super.start();
	}

	/**
	 * The flag is set before notify, so whether run or waitForObject is waiting or about to wait,
	 * each sees the request.
	 */
	public void shutdown() {
		this.shutdownFlag = true;
		synchronized (syncObject) {
			syncObject.notify();
		}
	}

	public SAPIdxRepository getRepository() {
		return repository;
	}

}
