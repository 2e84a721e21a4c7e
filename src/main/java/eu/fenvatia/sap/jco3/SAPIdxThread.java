/*
 * A worker thread that, in each cycle, logs in to the document index server and writes the storage
 * path of each matching document to a list file. It then calls a JCo function per listed document,
 * writes the returned key/value rows to an index file, and writes those values back onto the
 * documents. run keeps this order, always logs out, then sleeps for the repository interval.
 * shutdown sets a volatile flag and notifies syncObject, which ends both that sleep and the
 * per-document checks early.
 */
package eu.fenvatia.sap.jco3;

import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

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

public class SAPIdxThread extends Thread
{
    public enum ExportDocListMode {
           IndexDownload,
           BarcodeUpload
    }
    
	/**
	 * Names this thread's working directory "Thread-<index>" under the temp directory. Threads
	 * left at the default 0 share one directory, so setIndex must give each thread its own value
	 * before start.
	 */
	private int index = 0;
	private SAPIdxRepository repository = null;
	private IXConnection ixClient = null;
	private IXConnFactory ixConnFactory = null;
	/**
	 * Separates fields in index-file lines and in the configured search terms and types.
	 * String.split treats it as a regex, but this character has no special meaning there, so it
	 * splits literally.
	 */
	private String delimiter = "¶";
	/**
	 * volatile lets run and waitForObject see a flag set from another thread without holding the
	 * lock.
	 */
	private volatile boolean shutdownFlag = false;
	/**
	 * Monitor for the interval wait in run, the short waits in waitForObject, and the notify in
	 * shutdown.
	 */
	private final Object syncObject = new Object();
	private static Logger logger = LoggerFactory.getLogger(SAPIdxThread.class);
	
	public SAPIdxThread(SAPIdxRepository repository) {
		this.repository = repository;
	}
	
	public void doELOLogin() throws RemoteException {
		String appID = "IDXDownload4ELO";
		
		ixConnFactory = new IXConnFactory(getRepository().getEloIndexServerUrl(), appID, "1.0");
		// Used when the local host lookup fails, so the login still goes ahead.
		String hostName = "SRVPC";
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		}
		catch (Exception ex) {
			if (logger.isErrorEnabled())
				logger.error("Error getting host name: ", ex);
		}
		// ixClient serves every later search, checkout and checkin, so this login must come before
		// exportDocIDListFile, doIndexDownload's keywording step and doELOKeywording.
		ixClient = ixConnFactory.create(getRepository().getEloUserName(), getRepository().getEloPasswordDecrypted(), hostName, null);
		if (logger.isInfoEnabled())
			logger.info("Connected to ELO");
	}

	public void doELOLogout() {
		try {
			if (ixConnFactory != null) {
				if (logger.isInfoEnabled())
					logger.info("Performing logout from ELO");
				// Only the factory is closed and cleared, so a second call only logs that no
				// connection is open.
				ixConnFactory.done();
				ixConnFactory = null;
			}
			else if (logger.isInfoEnabled())
				logger.info("No ELO connection open. No logout needed");
		}
		catch (Exception ex) 
		{
			if (logger.isErrorEnabled())
				logger.error("Error while logging out from ELO repository: ", ex);
		}
	}
	
	/**
	 * Performs the keywording. parts[0] has to be the doc-id, every following value pair a key/value index modification.
	 */
	public boolean doELOKeywording(String[] parts) {
	    // ret is set as soon as the lookup returns a document, so true means a match was found.
	    // Keys missing on the target mask do not change it.
	    boolean ret = false;
	    String docid = "<unknowndocid>";
		try {
			if (logger.isDebugEnabled())
				logger.debug(parts[0] + " --> ");
			
			docid = parts[0];
			String status = "";
			String newStatus = "";
			
			FindInfo finfo = new FindInfo();
			FindByIndex fbi = new FindByIndex();
			ObjKey[] objKeys = new ObjKey[1];
			objKeys[0] = new ObjKey();
			objKeys[0].setName("SAPPATH");
			// The search value has the form "<repository>/<docid>/data", for example
			// "R1/D42/data". This is the same path shape that exportDocIDListFile writes and
			// getDocIDList splits.
			objKeys[0].setData(new String[] { getRepository().getRepository() + "/" + docid + "/data" });
			fbi.setObjKeys(objKeys);
			finfo.setFindByIndex(fbi);
			
			SordZ sord = new SordZ();
			sord.setBset(2L);
			FindResult fr = ixClient.ix().findFirstSords(finfo, 1000, sord);
			if (fr.getIds() != null && fr.getIds().length > 0) {
				// Only the first hit is updated; any other returned ids are ignored.
				String guid = fr.getIds()[0];
				ret = true;
			
				// Checkout
				LockZ lockz = LockC.NO;
				EditInfo editInfo = ixClient.ix().checkoutSord(guid, 
								EditInfoC.mbSord, lockz);
				Sord s = editInfo.getSord();
				
				// Pairs start at index 1. For ["D42","STATUS","X","EXTRA"], i=1 sets STATUS to X;
				// at i=3, i+1 equals the length 4, so the loop stops.
				for (int i=1; i<parts.length; i+=2) {
					ObjKey okeyToSet = null;
			
				    if (i+1 == parts.length)
				        break; // too less index parts encountered. Nothing to do.
				    
                    String keyName = parts[i].trim();
                    String keyValue = parts[i+1].trim();
                    
                    // The prefix is added to every key before matching mask fields by name,
                    // ignoring case. For example, prefix "SAP_" turns STATUS into SAP_STATUS.
                    if (repository.getEloKeyPrefix() != null && repository.getEloKeyPrefix().length() > 0)
                        keyName = repository.getEloKeyPrefix() + keyName;
                    
                    if (logger.isDebugEnabled())
                        logger.debug("Key: " + keyName + " --> " + keyValue);

					// status and newStatus keep the old and new value of the last matched key and
					// are used only in the log line below.
					for (ObjKey okey : s.getObjKeys()) {
						if (okey.getName().compareToIgnoreCase(keyName) == 0) {
						    if (okey.getData() != null && okey.getData().length > 0)
						        status = okey.getData()[0];
							newStatus = keyValue;
						}
						if (okey.getName().compareToIgnoreCase(keyName) == 0) {
							okeyToSet = okey;
							break;
						}
					}
					if (okeyToSet != null)
						okeyToSet.setData(new String[] { keyValue });
					else {
						if (logger.isWarnEnabled())
							logger.warn("Cannot write back index key on IndexDownload because it is missing on target mask --> " 
										+ keyName);
					}
				}

		        if (logger.isInfoEnabled())
		            logger.info("Writing back Doc-ID: " + docid + ", Status: " + status + " --> " + newStatus);
				
				// Checkin
				ixClient.ix().checkinSord(s, SordC.mbLean, lockz);
				
			}
			
			// Close the result object IX-wide
			ixClient.ix().findClose(fr.getSearchId());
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
	 * Retrieves a list of document ids from the specified input-file.
	 * 
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public String[] getDocIDList(File inputFile) throws FileNotFoundException, IOException {
		ArrayList<String> alResult = new ArrayList<>();
		
	    // Reading stops at end of file or at the first empty line. Each line needs at least one
	    // "/", and its second segment is taken, so "R1/D42/data" gives "D42".
	    FileInputStream istm = new FileInputStream(inputFile);
	    try (BufferedReader reader = new BufferedReader(new InputStreamReader(istm)))
	    {
	        while (true) {
	        	String line = reader.readLine();
	        	if (line == null || line.length() == 0)
	        		break;
	        	
	        	String[] parts = line.split("\\/");
	        	alResult.add(parts[1]);
	        }
	    }
		return alResult.toArray(new String[0]);
	}

    /**
     * Performs an index download operation taking all document ids from an input file and writes the results
     * to a given output file.
     * 
     * @param docListFile Input file containing all needed document ids. One SAP path per line is expected
     * @param indexFile Output file in which the results are written. Output file will be created or just overwritten
     * @param errorFile Output file in which failed downloads are written. Output file will be created or just overwritten
     * @return Document ID of the first successfully downloaded document, or null if there is none
     * @throws FileNotFoundException
     * @throws IOException
     * @throws InterruptedException
     */
	public String doIndexDownload(File docListFile, File indexFile, File errorFile) throws FileNotFoundException, IOException, InterruptedException
	{
		String ret = null;
		String[] docIdList = getDocIDList(docListFile);
		int successCount = 0, failCount = 0;

		// Both files are opened with append false, so each cycle replaces the previous results.
		FileWriter fwIndex = new FileWriter(indexFile, false); //open file 
		FileWriter fwError = new FileWriter(errorFile, false); //open error file
		
		for (String docid : docIdList)
		{
			try {
				// A new function object is taken from the template for each document, so no
				// parameters or tables carry over between calls.
				JCoFunction function = repository.getDestination()
											.getRepository()
											.getFunctionTemplate(repository.getRfcName())
											.getFunction();
				
				if (logger.isInfoEnabled())
					logger.info("Reading index info for doc " + docid);
				
				function.getImportParameterList().clear();
				function.getImportParameterList().setValue("CONTENTREP", getRepository().getRepository());
				function.getImportParameterList().setValue("DOCID", docid);
				function.getImportParameterList().setValue("MODE", "A");

				function.execute(repository.getDestination());
				
				Object retCode = function.getExportParameterList().getValue("RETURN");
				Object retMsg = function.getExportParameterList().getValue("MSG");

				// RETURN is cast to String and compared with "0". Any other code is written to the
				// error file as "docid:code:msg".
				if (((String)retCode).compareToIgnoreCase("0") == 0) {
					JCoTable indexTable = (JCoTable)function.getTableParameterList().getValue("KEYTAB");
					if (indexTable != null) {
						// For doc D42 with rows (STATUS, X) and (TYPE, Y), the line is
						// "D42¶STATUS¶X¶TYPE¶Y¶" plus CRLF. importKeywording splits it back into
						// the doc id followed by pairs, and String.split drops the trailing empty
						// field.
						String line = docid + delimiter;
						// ret is the document of the first line written, and so the first line of
						// the index file.
						if (ret == null)
							ret = docid;
						
						for (int i=0; i<indexTable.getNumRows(); i++) {
							indexTable.setRow(i);
							line = line + indexTable.getString("NAME") + delimiter;
							line = line + indexTable.getString("WERT") + delimiter;
						}
						line = line + "\r\n";
						fwIndex.write(line);
						fwIndex.flush();
					}
					successCount++;
				}
				else {
					if (logger.isWarnEnabled())
						logger.warn("Indexdownload failed for doc " + docid + ", result code: " + retCode);
					fwError.write(docid + ":" + retCode + ":" + retMsg);
					fwError.write("\r\n");
					fwError.flush();
					failCount++;
				}
				
				// A one-millisecond wait per document lets shutdown() stop the loop between
				// documents; the files are still closed below.
				if (waitForObject(1)) // Check for shutdown
					break;
			}
			catch (Exception ex) {
				// A failure for one document is logged and the loop goes on; it counts as neither
				// success nor failure.
				if (logger.isErrorEnabled())
					logger.error("Error reading index info for doc " + docid, ex);
			}
		}
		fwIndex.close(); //close file
		fwError.close();//close error file
		
		return ret;
	}
	
	public void importKeywording(File indexFile, String startUpon) 
	{
		try {
			FileInputStream istm = new FileInputStream(indexFile);
		    try (BufferedReader reader = new BufferedReader(new InputStreamReader(istm))) {
		    	
		    	boolean skipEntries = false;
		    	// With a non-empty startUpon, lines are skipped until one whose first field equals
		    	// it ignoring case; that line and every line after it are applied. run passes the
		    	// id returned by doIndexDownload, which is the first line of the file just
		    	// written, so on that path nothing is skipped.
		    	if (startUpon != null && startUpon.length() > 0)
		    		skipEntries = true;
		    	
		        while (true) {
		        	String line = reader.readLine();
		        	if (line == null || line.length() == 0)
		        		break;

		        	String[] parts = line.split(delimiter);

		        	if (skipEntries) {
		        		if (parts[0].compareToIgnoreCase(startUpon) == 0) { // Skip all entries up to the start doc id
		        			skipEntries = false;
		        		}
		        		else {
						    if (logger.isInfoEnabled())
						    	logger.info("Skipping doc id " + parts[0] + "...");
						    continue;
		        		}
		        	}
		        	// Keywording
		        	doELOKeywording(parts);
		        }
		    }
		}
		catch (Exception ex) {
		    // An exception ends the import, and lines already applied stay applied.
		    if (logger.isErrorEnabled())
		    	logger.error("importKeywording() error occured", ex);
	    }
	}
	
	/**
	 * Waits up to msecs milliseconds, returning early on notify, then reports whether shutdown was
	 * requested.
	 */
	private boolean waitForObject(int msecs) throws InterruptedException
	{
		synchronized(syncObject) {
			syncObject.wait(msecs);
		}
		if (shutdownFlag)
			return true;
		return false;
	}

	/**
	 * @return the repository
	 */
	public SAPIdxRepository getRepository() {
		return repository;
	}
	
	@Override
	public void run()
	{
		// An interrupt during any wait ends the thread without logging.
		try {
			do {
			    if (shutdownFlag)
			        return;
			    
				// Uses the TMP environment variable; if it is absent, the JVM temp directory
				// (java.io.tmpdir) is used instead.
				String tmpPath = System.getenv("TMP");
				File tempDir = new File(tmpPath != null ? tmpPath : System.getProperty("java.io.tmpdir"));
				File idxTempDir = new File(tempDir, "SAPIdx4ELO");
				File idxThreadDir = new File(idxTempDir, "Thread-" + index);
				File indexFile = new File(idxThreadDir, "index.txt");
				File errorFile = new File(idxThreadDir, "error.txt");
				
				// mkdir creates one level only, so SAPIdx4ELO must be made before Thread-<index>,
				// and the temp directory itself must already exist.
				if (!idxTempDir.isDirectory())
					idxTempDir.mkdir();
				if (!idxThreadDir.isDirectory())
					idxThreadDir.mkdir();
				
				File docListFile = new File(idxThreadDir, "docidlist.txt");
				
				try {
					if (logger.isInfoEnabled())
						logger.info("Starting indexdownload operation for repository " + getRepository().getName() + "...");
					

					// Login to ELO
					if (logger.isInfoEnabled())
					    logger.info("Login to ELO...");
					// Each step needs the previous one's connection or file. The logout in finally
					// runs even when a step throws, including Errors, which are caught so the loop
					// survives to the next cycle.
					doELOLogin();
					
					// Collect doc ids
					if (logger.isInfoEnabled())
					    logger.info("Collecting document ids for download...");
					
					// With index download off, a cycle only logs in and out. Keywording runs only
					// if at least one document's line was written.
					if (repository.isIndexDownload()) {
						exportDocIDListFile(getRepository().getEloMaskName(), docListFile, ExportDocListMode.IndexDownload);
						
						// Index download
						String startUpon = doIndexDownload(docListFile, indexFile, errorFile);
						
						// Keywording
						if (startUpon != null)
							importKeywording(indexFile, startUpon);
					}
				}
				catch (Exception ex) {
					if (logger.isErrorEnabled()) 
						logger.error("Error while running indexdownload: ", ex);
				}
				catch (Error err) {
					if (logger.isErrorEnabled())
						logger.error("Error while running indexdownload2: ", err);
				}
				finally {
				    // Logout from ELO
				    doELOLogout();
				}
				
				// The interval is in minutes, so 5 gives 300000 ms.
				long msecs = 60000 * getRepository().getInterval(); // to minutes
				synchronized(syncObject){
					// The flag is checked inside the lock. Because shutdown() sets it before
					// taking the lock to notify, either this check sees it or the wait is woken,
					// so no shutdown is missed.
					if (!shutdownFlag)
						syncObject.wait(msecs);
				}
			} while (!shutdownFlag);
		}
		catch (InterruptedException ex) {
		}
	}

    /**
     * Writes the non-empty SAPPATH value of each found document to outputFile, one per line. It
     * searches either the children of a configured folder or by an index key. A failure is logged
     * and rethrown, wrapped in IOException unless it is already an IOException or unchecked; the
     * writer is closed in every case.
     */
    public void exportDocIDListFile(String maskName, File outputFile, ExportDocListMode mode) throws RemoteException, FileNotFoundException, IOException {
        FileOutputStream fos = new FileOutputStream(outputFile);
        PrintWriter writer = new PrintWriter(new BufferedOutputStream(fos));
        try {

            FindInfo finfo = new FindInfo();
            // Search by folder id
            if (getRepository().getEloSearchFolderId() != null && getRepository().getEloSearchFolderId().length() > 0) {
                if (logger.isInfoEnabled()) 
                    logger.info("Trying to find objects by search folder id: " + getRepository().getEloSearchFolderId());
                
                
                FindChildren fc = new FindChildren();
                int totalCount = 0;
                fc.setParentId(getRepository().getEloSearchFolderId());
                fc.setMainParent(false);
                // Only children one level below the folder are searched.
                fc.setEndLevel(1);
                finfo.setFindChildren(fc);
                SordZ sord = new SordZ();
                sord.setBset(2L);
                // Only the first batch of results, capped at getEloSearchMax(), is read; no
                // further pages are requested.
                FindResult fr = ixClient.ix().findFirstSords(finfo, getRepository().getEloSearchMax(), sord);
                if (fr.getIds() != null && fr.getIds().length > 0) {
                    for (String objectid : fr.getIds()) {
                        LockZ lockz = LockC.NO;
                        EditInfo editInfo = ixClient.ix().checkoutSord(objectid, EditInfoC.mbSord, lockz);
                        Sord s = editInfo.getSord();
                        String sapPath = "";
                        for (ObjKey okey : s.getObjKeys()) {
                            if (okey.getName().compareToIgnoreCase("SAPPATH") == 0 && okey.getData() != null
                                    && okey.getData().length > 0)
                                sapPath = okey.getData()[0];
                        }
                        if (sapPath.compareTo("") != 0) {
                            writer.println(sapPath);
                            writer.flush();
                        }  
                        if (waitForObject(1)) // Check for shutdown
                            break;
                    } //end for object id
                    // Counts every id returned, including those without a SAPPATH and those after
                    // a shutdown break.
                    totalCount += fr.getIds().length;
                }
                ixClient.ix().findClose(fr.getSearchId());
                if (logger.isInfoEnabled())
                    logger.info(totalCount + " documents found");
                
            }
            else {
                if (logger.isInfoEnabled()) 
                    logger.info("Trying to find objects by search term: " + getRepository().getEloSearchKey());
                
                FindByIndex fbi = new FindByIndex();
                ObjKey[] objKeys = new ObjKey[1];
                // The key must contain "=", as in "NAME=v1¶v2". The limit of 2 keeps any later "="
                // inside the values, and each value is searched separately under NAME.
                String[] searchParts = getRepository().getEloSearchKey().split("=", 2);
                String[] searchTerms = searchParts[1].split(delimiter);
                String[] searchTypes = new String[0];
                
                if (getRepository().getEloSearchType() != null && getRepository().getEloSearchType().length() > 0) {
                    // Types match terms by position, each entry a comma-separated list of integer
                    // ids, so "1,2¶¶5" filters the first term by types 1 and 2 and the third by 5.
                    // finfo is reused across terms, so a type filter, once set, stays for later
                    // terms, and a non-number makes parseInt throw.
                    searchTypes = getRepository().getEloSearchType().split(delimiter);
                }
                for (int i=0; i<searchTerms.length; i++) {
                    int totalCount = 0;
                    
                    if (logger.isInfoEnabled())
                        logger.info("Searching for items " + searchParts[0] + " := " + searchTerms[i] + " ...");
                    
                    objKeys[0] = new ObjKey();
                    objKeys[0].setName(searchParts[0]);
                    objKeys[0].setData(new String[] { searchTerms[i] });
                
                    if (searchTypes.length > i && searchTypes[i].compareToIgnoreCase("") != 0) {
                        String[] stypeArray = searchTypes[i].split(",");
                        int[] typeArray = new int[stypeArray.length];
                        for (int j=0; j<stypeArray.length; j++) {
                            typeArray[j] = Integer.parseInt(stypeArray[j]);
                        }
                
                        if (logger.isInfoEnabled())
                            logger.info("Search type := " + searchTypes[i] + "...");
                        
                        finfo.setFindByType(new FindByType());
                        finfo.getFindByType().setTypeIDs(typeArray);
                    }
                
                    fbi.setObjKeys(objKeys);
                    finfo.setFindByIndex(fbi);
                
                    SordZ sord = new SordZ();
                    sord.setBset(2L);
                    FindResult fr = ixClient.ix().findFirstSords(finfo, getRepository().getEloSearchMax(), sord);
                    
                    if (fr.getIds() != null && fr.getIds().length > 0) {
                        for (String objectid : fr.getIds()) {
                            LockZ lockz = LockC.NO;
                            EditInfo editInfo = ixClient.ix().checkoutSord(objectid,
                                            EditInfoC.mbSord, lockz);
                            Sord s = editInfo.getSord();
                            String sapPath = "";
                            for (ObjKey okey : s.getObjKeys()) {
                                if (okey.getName().compareToIgnoreCase("SAPPATH") == 0 && okey.getData() != null
                                        && okey.getData().length > 0)
                                    sapPath = okey.getData()[0];
                            }
                            if (sapPath.compareTo("") != 0) {
                                writer.println(sapPath);
                                writer.flush();
                            }  
                            // The break leaves only this term's result loop; the remaining terms
                            // are still searched.
                            if (waitForObject(1)) // Check for shutdown
                                break;
                        } //end for object id
                        totalCount += fr.getIds().length;
                    }
                    ixClient.ix().findClose(fr.getSearchId());
                    
                    if (logger.isInfoEnabled())
                        logger.info(totalCount + " documents found");
                } //end for i
            }
        } 
        catch (Exception ex) {
            if (logger.isErrorEnabled()) 
                logger.error("exportDocIDListFile error occured", ex);
            if (ex instanceof IOException) throw (IOException) ex;
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new IOException(ex);
        }
        finally {
            writer.close();
        }
    }
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	
	public void shutdown()
	{
		shutdownFlag = true;
		synchronized(syncObject)
		{
			// Wakes run from its interval wait; waitForObject sees the flag on its next call.
			syncObject.notify();
		}
	}
}
