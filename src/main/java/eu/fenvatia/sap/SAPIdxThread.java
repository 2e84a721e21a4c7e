package eu.fenvatia.sap;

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
import byps.RemoteException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAPIdxThread extends Thread {
	/** The ix client. */
	private IXConnection ixClient = null;
	
	/** The index. */
	private int index = 0;

	/** The repository. */
	private SAPIdxRepository repository = null;
	
	/** The shutdown flag. */
	private volatile boolean shutdownFlag = false;
	
	/** The synchronization object. */
	private final Object syncObject = new Object();
	
	/** The SAP handle. */
	private SAPIdxConnectionHandle sapHandle = null;
	
	/** The SAP RFC handle. */
	private SAPIdxConnectionHandle sapHandleRfc = null;
	
	/** The delimiter. */
	private String delimiter = "¶";
	
	/** The IX connection factory. */
	private IXConnFactory ixConnFactory = null;
	
	/** The export doc list mode. */
	public enum ExportDocListMode {
		/** The Index download mode. */
		IndexDownload,
		
		/** The Barcode upload mode. */
		BarcodeUpload
	}

	/** The logger. */
	private static Logger logger = LoggerFactory.getLogger(SAPIdxThread.class);
	
	public SAPIdxThread(SAPIdxRepository repository) {
		this.repository = repository;
	}
	
	/**
	 * Do ELO login.
	 *
	 * @throws RemoteException the remote exception
	 */
	public void doELOLogin() throws RemoteException {
		ClientInfo clientInfo = new ClientInfo();
		String appID = "IDXDownload4ELO";
		ixConnFactory = new IXConnFactory(this.getRepository().getEloIndexServerUrl(), appID, "1.0");
		String hostName = "SRVPC";
		// If the host name lookup fails, the fixed default name is sent instead.
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		}
		catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("Error getting host name: ", ex);
			}
		}
		this.ixClient = ixConnFactory.create(this.getRepository().getEloUserName(), this.getRepository().getEloPasswordDecrypted(), hostName, null);
	}

	/**
	 * Do SAP login.
	 */
	public void doSAPLogin() {
		// Login failures are logged by the handle's login and swallowed here; the handle stays null,
		// so later use of sapHandle will fail with a NullPointerException.
		if (this.sapHandle == null) {
			SAPIdxConnectionHandle handle = new SAPIdxConnectionHandle(this.repository);
			try {
				handle.login();
				this.sapHandle = handle;
			}
			catch (Exception ex) {
			}
		}
	}
	
	/**
	 * Does a second RFC connection for sending updates and queries to SAP
	 */
	public void doSAPLoginRfc() {
		if (this.sapHandleRfc == null) {
			SAPIdxConnectionHandle handle = new SAPIdxConnectionHandle(this.repository);
			try {
				handle.login();
				this.sapHandleRfc = handle;
			}
			catch (Exception ex) {
			}
		}
	}
	
	/**
	 * Do SAP logout.
	 */
	public void doSAPLogout() {
		if (this.sapHandle != null) {
			this.sapHandle.close();
			this.sapHandle = null;
		}
		if (this.sapHandleRfc != null) {
			this.sapHandleRfc.close();
			this.sapHandleRfc = null;
		}
	}
	
	/**
	 * Performs keywording to the first document found in ELO designated by DOC-ID. It also logs the previous status.
	 *
	 * @param parts the DOC-ID and the key-value-pairs associated with that DOC-ID
	 * @return true, if successful
	 */
	public boolean doELOKeywording(String[] parts) {
		boolean ret = false;
		String docid = "<unknowndocid>";
		
		try {
			if (logger.isDebugEnabled()) {
				logger.debug(parts[0] + " --> ");
			}
			docid = parts[0];
			String status = "";
			String newStatus = "";
			FindInfo finfo = new FindInfo();
			FindByIndex fbi = new FindByIndex();
			ObjKey[] objKeys = new ObjKey[1];
			objKeys[0] = new ObjKey();
			objKeys[0].setName("SAPPATH");
			// The document is located by its SAPPATH field, which holds
			// "<repository>/<docid>/data". This is the same value that exportDocIDListFile writes
			// to the ID list.
			objKeys[0].setData(new String[] { this.getRepository().getRepository() + "/" + docid + "/data" });
			fbi.setObjKeys(objKeys);
			finfo.setFindByIndex(fbi);

			SordZ sord = new SordZ();
			sord.setBset(2L);
			FindResult fr = this.ixClient.ix().findFirstSords(finfo, 1000, sord);
			if ((fr.getIds() != null) && (fr.getIds().length > 0)) {
				String guid = fr.getIds()[0];
				// Success means a matching document was found, even if some keys were missing on
				// the mask or the later check-in throws.
				ret = true;
				LockZ lockz = LockC.NO;
				EditInfo editInfo = this.ixClient.ix().checkoutSord(guid, EditInfoC.mbSord, lockz);
				Sord s = editInfo.getSord();
				// Parts from index 1 are read as name/value pairs. A trailing name with no value
				// is ignored, so an odd-length tail does not index past the array.
				for (int i = 1; i < parts.length; i += 2) {
					ObjKey okeyToSet = null;
					if ((i + 1) == parts.length) {
						break;
					}
					String keyName = parts[i].trim();
					String keyValue = parts[i + 1].trim();
					// When a key prefix is configured, it is prepended to every key name before
					// matching it against the mask fields. Matching ignores case.
					if ((this.repository.getEloKeyPrefix() != null) && (this.repository.getEloKeyPrefix().length() > 0)) {
						keyName = this.repository.getEloKeyPrefix() + keyName;
					}
					if (logger.isDebugEnabled()) {
						logger.debug("Key: " + keyName + " --> " + keyValue);
					}
					// Only the first mask field whose name matches is updated. status and
					// newStatus keep the values of the last matching pair and are only used for
					// the log line.
					for (ObjKey okey : s.getObjKeys()) {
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
					if (okeyToSet != null) {
						okeyToSet.setData(new String[] { keyValue });
					}
					else {
						if (logger.isWarnEnabled()) {
							logger.warn("Cannot write back index key on IndexDownload because it is missing on target mask --> " + keyName);
						}
					}
				}
				if (logger.isInfoEnabled()) {
					logger.info("Writing back Doc-ID: " + docid + ", Status: " + status + " --> " + newStatus);
				}
				this.ixClient.ix().checkinSord(s, SordC.mbLean, lockz);
			}
			// The search is closed whether or not anything was found. If the search itself throws,
			// it is not closed.
			this.ixClient.ix().findClose(fr.getSearchId());
		}
		catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("SAPIdxThread::doELOKeywording() error occured", ex);
				logger.error("Doc-ID: " + docid);
			}
		}
		return ret;
	}
	
	/**
	 * Do ELO logout.
	 */
	public void doELOLogout() {
		try {
			if (logger.isInfoEnabled()) {
				logger.info("Performing logout from ELO");
			}
			if (this.ixConnFactory != null) {
				this.ixConnFactory.done();
				this.ixConnFactory = null;
			}
		}
		catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("Error while logging out from ELO repository: ", ex);
			}
		}
	}
	
	/**
	 * Barcode upload.
	 */
	public void doBarcodeUpload() {
		JCO.Function function = this.sapHandle.getFunctionTemplate("BAPI_BARCODE_SENDLIST").getFunction();
		function.getImportParameterList().clear();
		JCO.Table barcTable = function.getTableParameterList().getTable("BAPIBARC");
	}

	/**
	 * Do index download.
	 *
	 * @param fileIn the input file containing DOC-IDs
	 * @param fileOut the output file containing indexdata
	 * @param fileErr the output file containing erranous entries
	 * @return the DOC-ID of which indexing should be started upon on the second step
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException the I/O exception
	 * @throws InterruptedException if the thread is interrupted while waiting
	 */
	public String doIndexDownload(File fileIn, File fileOut, File fileErr) throws FileNotFoundException, IOException, InterruptedException {
		String ret = null;
		int successCount = 0;
		int failCount = 0;
		String[] docIdList = this.getDocIDList(fileIn);
		FileWriter fwOut = new FileWriter(fileOut, false);
		FileWriter fwErr = new FileWriter(fileErr, false);
		
		for (String docid : docIdList) {
			JCO.Function function = this.sapHandle.getFunctionTemplate().getFunction();
			if (logger.isInfoEnabled()) {
				logger.info("Reading index info for doc " + docid);
			}
			function.getImportParameterList().clear();
			function.getImportParameterList().setValue(this.getRepository().getRepository(), "CONTENTREP");
			function.getImportParameterList().setValue(docid, "DOCID");
			function.getImportParameterList().setValue("A", "MODE");
			this.sapHandle.getSapConnection().execute(function);
			Object retCode = function.getExportParameterList().getValue("RETURN");
			Object retMsg = function.getExportParameterList().getValue("MSG");

			// RETURN is cast to String. The code treats "0" as success, and any other value writes
			// DOC-ID:RETURN:MSG to the error file.
			if (((String) retCode).compareToIgnoreCase("0") == 0) {
				JCO.Table indexTable = (JCO.Table) function.getTableParameterList().getValue("KEYTAB");
				// write index table to file
				if (indexTable != null) {
					// The line format is DOC-ID, delimiter, then NAME delimiter WERT delimiter for
					// each row, ending in CRLF. For example, with two rows: "4711¶A¶1¶B¶2¶".
					// importKeywording splits on this same delimiter.
					String line = docid + delimiter;
					// Only the first DOC-ID that SAP answers with "0" and a key table is returned.
					// The import step later uses it to skip leading lines of the output file.
					if (ret == null) {
						ret = docid;
					}
					for (int i = 0; i < indexTable.getNumRows(); i++) {
						indexTable.setRow(i);
						line += indexTable.getString("NAME") + delimiter;
						line += indexTable.getString("WERT") + delimiter;
					}
					line += "\r\n";
					fwOut.write(line);
					fwOut.flush();
				}
				successCount += 1;
			}
			else {
				if (logger.isWarnEnabled()) {
					logger.warn("Indexdownload failed for doc " + docid + ", result code: " + retCode);
				}
				fwErr.write(docid + ":" + retCode + ":" + retMsg);
				fwErr.write("\r\n");
				fwErr.flush();
				failCount += 1;
			}
			// A 1 ms wait after each document gives shutdown() a chance to end the loop early. The
			// files are still closed after the loop, and the first DOC-ID written so far is
			// returned.
			if (this.waitForObject(1)) {
				break;
			}
		}
		fwOut.close();
		fwErr.close();
		return ret;
	}
	
	/**
	 * Wait for object.
	 *
	 * @param msecs the amount of milliseconds to wait
	 * @return true, if a shutdown has been requested
	 * @throws InterruptedException if the thread is interrupted while waiting
	 */
	private boolean waitForObject(int msecs) throws InterruptedException {
		// The wait returns on timeout or on notify from shutdown(). The flag is checked
		// afterwards, either way.
		synchronized (this.syncObject) {
			this.syncObject.wait(msecs);
		}
		if (this.shutdownFlag) {
			return true;
		}
		return false;
	}
	
	/**
	 * Export DOC-ID list file.
	 *
	 * @param eloMaskName the ELO mask name (not used by the search)
	 * @param fileOut the output file to write results to
	 * @param mode the export mode, see {@link ExportDocListMode}
	 * @throws RemoteException the remote exception
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException the I/O exception
	 */
	public void exportDocIDListFile(String eloMaskName, File fileOut, ExportDocListMode mode) throws RemoteException, FileNotFoundException, IOException {
		FileOutputStream fos = new FileOutputStream(fileOut);
		PrintWriter pw = new PrintWriter(new BufferedOutputStream(fos));
		try {
			FindInfo finfo = new FindInfo();
			if ((this.getRepository().getEloSearchFolderId() != null) && (this.getRepository().getEloSearchFolderId().length() > 0)) {
				if (logger.isInfoEnabled()) {
					logger.info("Trying to find objects by search folder id: " + this.getRepository().getEloSearchFolderId());
				}
				FindChildren fc = new FindChildren();
				FindResult fr;
				int totalCount = 0;
				fc.setParentId(this.getRepository().getEloSearchFolderId());
				// Only direct children of the search folder (end level 1) are listed, capped at
				// the configured search maximum.
				fc.setMainParent(false);
				fc.setEndLevel(1);
				finfo.setFindChildren(fc);
				SordZ sord = new SordZ();
				sord.setBset(2L);
				fr = this.ixClient.ix().findFirstSords(finfo, this.getRepository().getEloSearchMax(), sord);
				if ((fr.getIds() != null) && (fr.getIds().length > 0)) {
					for (String objectid : fr.getIds()) {
						LockZ lockz = LockC.NO;
						EditInfo editInfo = this.ixClient.ix().checkoutSord(objectid, EditInfoC.mbSord, lockz);
						Sord s = editInfo.getSord();
						// Only export IDs
						String sapPath = "";
						for (ObjKey okey : s.getObjKeys()) {
							if ((okey.getName().compareToIgnoreCase("SAPPATH") == 0)
									&& ((okey.getData() != null) && (okey.getData().length > 0))) {
								sapPath = okey.getData()[0];
							}
						}
						if (sapPath.compareTo("") != 0) {
							pw.println(sapPath);
							pw.flush();
						}
						// A shutdown request stops iterating the current result. The search is
						// still closed and the count is still logged.
						if (this.waitForObject(1)) {
							break;
						}
					}
					// The count is the number of IDs returned, including objects without a SAPPATH
					// value, which are not written to the file.
					totalCount += fr.getIds().length;
				}
				this.ixClient.ix().findClose(fr.getSearchId());
				if (logger.isInfoEnabled()) {
					logger.info(totalCount + " documents found");
				}
			}
			else {
				if (logger.isInfoEnabled()) {
					logger.info("Trying to find objects by search term: " + this.getRepository().getEloSearchKey());
				}
				FindByIndex fbi = new FindByIndex();
				FindResult fr;
				ObjKey[] objKeys = new ObjKey[1];
				// The search key must have the form "FIELD=term¶term…". Without "=", searchParts
				// has a single element and indexing [1] throws, which the surrounding catch logs.
				String[] searchParts = this.getRepository().getEloSearchKey().split("=", 2);
				String[] searchTerms = searchParts[1].split(delimiter);
				String[] searchTypes = new String[0];
				if ((this.getRepository().getEloSearchType() != null) && (this.getRepository().getEloSearchType().length() > 0)) {
					searchTypes = this.getRepository().getEloSearchType().split(delimiter);
				}
				for (int i = 0; i < searchTerms.length; i++) {
					int totalCount = 0;
					if (logger.isInfoEnabled()) {
						logger.info("Searching for items " + searchParts[0] + " := " + searchTerms[i] + " ...");
					}
					objKeys[0] = new ObjKey();
					objKeys[0].setName(searchParts[0]);
					objKeys[0].setData(new String[] { searchTerms[i] });
					// The type list is positional: the i-th delimiter-separated entry applies to
					// the i-th term. Each entry is a comma-separated list of integer type IDs, for
					// example "1,2".
					if ((searchTypes.length > i) && (searchTypes[i].compareToIgnoreCase("") != 0)) {
						String[] stypeArray = searchTypes[i].split(",");
						int[] typeArray = new int[stypeArray.length];
						for (int j = 0; j < stypeArray.length; j++) {
							typeArray[j] = Integer.parseInt(stypeArray[j]);
						}
						if (logger.isInfoEnabled()) {
							logger.info("Search type := " + searchTypes[i] + "...");
						}
						// The FindInfo is reused across terms, so a type filter set for one term
						// stays in place for later terms that have no type entry of their own.
						finfo.setFindByType(new FindByType());
						finfo.getFindByType().setTypeIDs(typeArray);
					}
					fbi.setObjKeys(objKeys);
					finfo.setFindByIndex(fbi);
					SordZ sord = new SordZ();
					sord.setBset(2L);
					fr = this.ixClient.ix().findFirstSords(finfo, this.getRepository().getEloSearchMax(), sord);
					if ((fr.getIds() != null) && (fr.getIds().length > 0)) {
						for (String objectid : fr.getIds()) {
							LockZ lockz = LockC.NO;
							EditInfo editInfo = this.ixClient.ix().checkoutSord(objectid, EditInfoC.mbSord, lockz);
							Sord s = editInfo.getSord();
							// Only export IDs
							String sapPath = "";
							for (ObjKey okey : s.getObjKeys()) {
								if ((okey.getName().compareToIgnoreCase("SAPPATH") == 0) && ((okey.getData() != null) && (okey.getData().length > 0))) {
									sapPath = okey.getData()[0];
								}
							}
							if (sapPath.compareTo("") != 0) {
								pw.println(sapPath);
								pw.flush();
							}
							if (this.waitForObject(1)) {
								break;
							}
						}
						totalCount += fr.getIds().length;
					}
					this.ixClient.ix().findClose(fr.getSearchId());
					if (logger.isInfoEnabled()) {
						logger.info(totalCount + " documents found");
					}
				}
			}
		}
		catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("exportDocIDListFile error occured", ex);
			}
			if (ex instanceof IOException) throw (IOException) ex;
			if (ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new IOException(ex);
		}
		finally {
			pw.close();
		}
	}
	
	/**
	 * Gets the document ID-list from a text file.
	 *
	 * @param fileIn the input file
	 * @return the DOC-IDs in the file
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException the I/O exception
	 */
	public String[] getDocIDList(File fileIn) throws FileNotFoundException, IOException {
		ArrayList<String> alResult = new ArrayList<String>();
		FileInputStream istm = new FileInputStream(fileIn);
		try (BufferedReader bufferedInputStream = new BufferedReader(new InputStreamReader(istm))) {
			String line;
			while ((line = bufferedInputStream.readLine()) != null) {
				// An empty line ends the list, and no later lines are read.
				if (line.length() == 0) {
					break;
				}
				// Each line is expected to look like the SAPPATH values exported earlier, for
				// example "REP/4711/data", so the second segment is the DOC-ID. A line without "/"
				// throws an ArrayIndexOutOfBoundsException.
				String[] parts = line.split("\\/");
				alResult.add(parts[1]);
			}
		}
		return alResult.toArray(new String[0]);
	}
	
	/**
	 * Imports keywording information from a given file into ELO.
	 *
	 * @param fileIn the file containing the index information
	 * @param startUpon the DOC-ID on which start processing entries from the given file
	 */
	public void importKeywording(File fileIn, String startUpon) {
		try {
			FileInputStream istm = new FileInputStream(fileIn);
			try (BufferedReader bufferedInputStream = new BufferedReader(new InputStreamReader(istm))) {
				String line;
				boolean skipEntries = false;
				String[] parts;
				if ((startUpon != null) && (startUpon.length() > 0)) {
					skipEntries = true;
				}
				while ((line = bufferedInputStream.readLine()) != null) {
					// Reading stops at the first empty line, so any entries after a blank line are
					// never imported.
					if (line.length() == 0) {
						break;
					}
					// The delimiter is used as a regular expression by split; it holds no regex
					// metacharacters, so each line splits on the literal character, giving DOC-ID,
					// name, value, name, value and so on.
					parts = line.split(this.delimiter);
					if (skipEntries) {
						// Matching ignores case. Every entry before the first line whose DOC-ID
						// equals startUpon is skipped, and every entry from that line on is
						// processed.
						if (parts[0].compareToIgnoreCase(startUpon) == 0) {
							skipEntries = false;
						}
						else {
							if (logger.isInfoEnabled()) {
								logger.info("Skipping doc id " + parts[0] + "...");
							}
							continue;
						}
					}
					this.doELOKeywording(parts);
				}
			}
		}
		catch (Exception ex) {
			if (logger.isErrorEnabled()) {
				logger.error("importKeywording() error occured", ex);
			}
		}
	}
	
	@Override
	public void run() {
		try {
			do {
				if (this.shutdownFlag) {
					break;
				}
				// The working files live under %TMP%/SAPIdx4ELO/Thread-<index> (java.io.tmpdir when
				// TMP is not set). Distinct indexes keep concurrent threads from sharing files.
				String tmpPath = System.getenv("TMP");
				File tempDir = new File(tmpPath != null ? tmpPath : System.getProperty("java.io.tmpdir"));
				File idxTempDir = new File(tempDir, "SAPIdx4ELO");
				File idxThreadDir = new File(idxTempDir, "Thread-" + this.index);
				File indexFile = new File(idxThreadDir, "index.txt");
				File errorFile = new File(idxThreadDir, "error.txt");
				// mkdir creates a single level, so the parent directory is created before the
				// thread directory.
				if (!idxTempDir.isDirectory()) {
					idxTempDir.mkdir();
				}
				if (!idxThreadDir.isDirectory()) {
					idxThreadDir.mkdir();
				}
				File docListFile = new File(idxThreadDir, "docidlist.txt");

				try {
					if (logger.isInfoEnabled()) {
						logger.info("Starting indexdownload operation for repository " + this.getRepository().getName() + "...");
					}
					logger.info("Login to SAP...");
					this.doSAPLogin();
					if (logger.isInfoEnabled()) {
						logger.info("Login to ELO...");
					}
					this.doELOLogin();
					if (logger.isInfoEnabled()) {
						logger.info("Collecting document ids for download...");
					}
					// The ID list is exported first, then SAP is queried per ID, then the results
					// are written back. Keywording starts at the first DOC-ID that succeeded.
					if (repository.isIndexDownload()) {
						this.exportDocIDListFile(this.getRepository().getEloMaskName(),
								docListFile, ExportDocListMode.IndexDownload);
						String startUpon = this.doIndexDownload(docListFile, indexFile, errorFile);
						if (startUpon != null) {
							this.importKeywording(indexFile, startUpon);
						}
					}
				}
				catch (Exception ex) {
					if (logger.isErrorEnabled()) {
						logger.error("Error while running indexdownload: ", ex);
					}
				}
				finally {
					// Both connections are closed after every cycle, and each cycle logs in again.
					this.doELOLogout();
					this.doSAPLogout();
				}

				// The interval is given in minutes, so for example 5 gives 300000 ms. shutdown()
				// wakes this wait early, and the loop condition then exits.
				long msecs = 1000 * 60 * this.getRepository().getInterval();
				synchronized (this.syncObject) {
					if (!this.shutdownFlag) {
						this.syncObject.wait(msecs);
					}
				}
			} while (!this.shutdownFlag);
		}
		catch (InterruptedException ex) {
			;
		}
	}
	
	/**
	 * Gets an RFC caller for performing additional queries
	 *
	 * @param functionName function name
	 * @return the RFC caller object
	 */
	public SAPIdxRfcCaller getRfcCaller(String functionName) {
		this.doSAPLoginRfc();
		// doSAPLoginRfc leaves the handle null when login fails. That case is reported here as a
		// NullPointerException.
		if (this.sapHandleRfc == null) {
			throw new NullPointerException("No connection to SAP available");
		}
		return new SAPIdxRfcCaller(functionName, this.getRepository(), this.sapHandleRfc.getSapConnection(), this.sapHandleRfc.getSapRep(), null, null);
	}
	
	/**
	 * Gets the index.
	 *
	 * @return the index
	 */
	public int getIndex() {
		return index;
	}
	
	/**
	 * Sets the index.
	 *
	 * @param index the index to set
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void start() {
		super.start();
	}
	
	/**
	 * Shuts down the thread.
	 */
	public void shutdown() {
		// The flag is set before notifying, so the woken thread sees it and leaves its loop.
		shutdownFlag = true;
		synchronized (this.syncObject) {
			this.syncObject.notify();
		}
	}

	/**
	 * Gets the repository.
	 *
	 * @return the repository
	 */
	public SAPIdxRepository getRepository() {
		return repository;
	}
}
