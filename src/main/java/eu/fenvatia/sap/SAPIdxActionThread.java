/*
 * Base thread for actions that log in to the index server and write the SAPPATH values of matching
 * documents to a text file, one per line. doELOLogin must run before exportDocIDListFile, because
 * the export uses the connection it opens; doELOLogout releases the connection factory afterwards.
 * The export either searches by index terms taken from the action's search key or lists the
 * children of the action's search folder, and checks out each hit to read its SAPPATH. Between
 * hits it waits on a shared monitor and stops early once the shutdown flag is set.
 */
package eu.fenvatia.sap;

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
import de.brivetor.ix.client.SordZ;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import byps.RemoteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SAPIdxActionThread extends Thread {
	protected SAPIdxAction	action;
	/**
	 * Separates several search terms in the search key, and the matching type entries in the
	 * search type.
	 */
	private String 			delimiter 	= "¶";
	private static Logger 	logger      = LoggerFactory.getLogger(SAPIdxThread.class);
	private boolean 		shutdownFlag= false;
	private final Object 	syncObject = new Object();	
	protected IXConnection	ixClient = null;
	private IXConnFactory   ixConnFactory = null;
	private SAPIdxRepository repository = null;
	

	public SAPIdxActionThread(SAPIdxAction action, SAPIdxRepository rep) {
		this.action = action;
		this.repository = rep;
	}
	
	/**
	 * Opens the connection that exportDocIDListFile uses, taking the server URL, user and
	 * decrypted password from the repository and sending the local host name as the client name.
	 */
	public void doELOLogin() throws RemoteException {
		new ClientInfo();
		String appID = "IDXDownload4ELO";
		// Fallback name, kept when the local host lookup below fails; that failure is only logged.
		String hostName = "SRVPC";
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		} catch (Exception ex) {
			if(logger.isErrorEnabled())
			{
				logger.error("Error getting host name: ",ex);
			}
		}
		
			
		ixConnFactory = new IXConnFactory(this.getRepository().getEloIndexServerUrl(),
				appID, "1.0");
		this.ixClient = ixConnFactory.create(
				this.getRepository().getEloUserName(),
				this.getRepository().getEloPasswordDecrypted(), hostName, null);
	}
	
	/**
	 * Ends the factory's session and clears the field, so a second call skips done(); failures are
	 * logged, never thrown.
	 */
	public void doELOLogout() {
		try {
			logger.info("Performing logout from ELO");

			if(ixConnFactory != null)
			{
				ixConnFactory.done();
				ixConnFactory = null;
			}
		} catch (Exception ex) {
			logger.error("Error while logging out from ELO repository: ", ex);
		}
	}

	/**
	 * Flushes after each line, so the file fills while hits are read; the finally block closes the
	 * writer when the method ends.
	 */
	public void exportDocIDListFile(String maskName, File outputFile) throws RemoteException, FileNotFoundException, IOException
	{
		FileOutputStream fos = new FileOutputStream(outputFile);
		PrintWriter stream = new PrintWriter(new BufferedOutputStream(fos));

		try
		{
			FindInfo finfo = new FindInfo();
			
			// A null or empty folder ID selects the index search; any other value lists the
			// children of that folder instead.
			if(action.getSearchFolderId() == null || action.getSearchFolderId().length()<=0)
			{
				logger.info("Trying to find objects by search term: "+action.getSearchKey());
				FindByIndex fbi = new FindByIndex();
				FindResult fr = null;
				ObjKey[] objKeys = new ObjKey[1];

				// The key must contain '=', or searchParts[1] fails. For example, "SAPBARC=A¶B"
				// gives the field SAPBARC and the terms A and B, each searched and counted on its
				// own; the limit of 2 keeps any further '=' inside the terms.
				String[] searchParts = action.getSearchKey().split("=",2);
				String[] searchTerms = searchParts[1].split(delimiter);
				String[] searchTypes = new String[0];
				
				if(action.getSearchType() != null && action.getSearchType().length()> 0)
				{
					searchTypes = action.getSearchType().split(delimiter);
				}
				
				for (int i = 0; i < searchTerms.length; i++) {
					
					int totalCount = 0;
					
					logger.info("Searching for items " + searchParts[0] + " := "
							+ searchTerms[i] + " ...");
					objKeys[0] = new ObjKey();
					objKeys[0].setName(searchParts[0]);
					objKeys[0].setData(new String[] { searchTerms[i] });
					
					// Type entries beyond the number of terms are ignored, and a non-numeric ID
					// makes parseInt throw. For example, the search type "1,2¶¶5" filters term 0
					// on types 1 and 2, sets no new filter for term 1 and filters term 2 on type
					// 5.
					if(searchTypes.length >i )
					{
						if(searchTypes[i].compareToIgnoreCase("") != 0 )
						{
							
							String[] stypeArray = searchTypes[i].split(",");
							int[] typeArray = new int[stypeArray.length];
							
							for (int j =0; j<stypeArray.length;j++)
							{
								typeArray[j] = Integer.parseInt(stypeArray[j]);
							}
							
							logger.info("Search type := " + searchTypes[i] + "...");
							finfo.setFindByType(new FindByType());
							finfo.getFindByType().setTypeIDs(typeArray);
							
						}
					}
					
					fbi.setObjKeys(objKeys);
					finfo.setFindByIndex(fbi);
					SordZ sord = new SordZ();
					sord.setBset(2L);
					fr = ixClient.ix().findFirstSords(finfo,
							action.getSearchMax(), sord);
					if((fr.getIds() != null)&&(fr.getIds().length >0))
					{
						for (String objectid:fr.getIds())
						{
						    
							LockZ lockz = LockC.NO;
							// Each hit is checked out without a lock only to read its index
							// fields; when several SAPPATH keys carry data, the last one wins.
							EditInfo editInfo = ixClient.ix().checkoutSord(objectid, EditInfoC.mbSord, lockz);
							Sord s = editInfo.getSord();
							String sapPath = "";
							for(ObjKey okey: s.getObjKeys())
							{
								if((okey.getName().compareToIgnoreCase("SAPPATH") == 0 ) && (okey.getData()  != null) && (okey.getData().length>0))
								{
									sapPath = okey.getData()[0];
								}
							}
							// Hits without a SAPPATH value write no line.
							if(sapPath.compareTo("") != 0)
							{
								stream.println(sapPath);
								stream.flush();
							}
							
							// Pauses about 1 ms per hit and leaves the loop as soon as a shutdown
							// is reported.
							if(this.waitForObject(1))
							{
								break;
							}
						}
						
						totalCount += fr.getIds().length;
					}
					
					// Closes this term's search before the next term starts its own.
					ixClient.ix().findClose(fr.getSearchId());
					
					logger.info(totalCount + " documents found");
				}
			}
			else
			{
				
				logger.info("Trying to find objects by search folder id: "+action.getSearchFolderId());
				

				FindChildren fc = new FindChildren();
				FindResult fr = null;
				int totalCount = 0;
				
				// The folder ID is the parent whose children are listed, up to searchMax hits.
				fc.setParentId(action.getSearchFolderId());
				fc.setMainParent(false);
				fc.setEndLevel(1);
				finfo.setFindChildren(fc);
				SordZ sord = new SordZ();
				sord.setBset(2L);	
				fr = ixClient.ix().findFirstSords(finfo,action.getSearchMax(),sord);
				
				if((fr.getIds() != null)&&(fr.getIds().length >0))
				{
					for (String objectid:fr.getIds())
					{
					    
						LockZ lockz = LockC.NO;
						EditInfo editInfo = ixClient.ix().checkoutSord(objectid, EditInfoC.mbSord, lockz);
						Sord s = editInfo.getSord();
						String sapPath = "";
						for(ObjKey okey: s.getObjKeys())
						{
							if((okey.getName().compareToIgnoreCase("SAPPATH") == 0 ) && (okey.getData()  != null) && (okey.getData().length>0))
							{
								sapPath = okey.getData()[0];
							}
						}
						if(sapPath.compareTo("") != 0)
						{
							stream.println(sapPath);
							stream.flush();
						}
						
						if(this.waitForObject(1))
						{
							break;
						}
					}
					
					totalCount += fr.getIds().length;
				}
				
				ixClient.ix().findClose(fr.getSearchId());
				
				logger.info(totalCount + " documents found");
			}
			
		}
		catch(Exception ex)
		{
			if(logger.isErrorEnabled())
			{
				logger.error("exportDocIDListFile error occured",ex);
			}
			// IOException and runtime exceptions pass through unchanged; other checked ones, such
			// as RemoteException or InterruptedException, are wrapped in an IOException to fit the
			// throws clause.
			if(ex instanceof IOException) throw (IOException) ex;
			if(ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new IOException(ex);
		}
		finally
		{
			stream.close();
		}
	}
	
	/**
	 * Returns true when the shutdown flag is set after the wait, which tells callers to stop their
	 * loop; a notify on syncObject ends the wait early.
	 */
	private boolean waitForObject(int msecs) throws InterruptedException
	{
		// Object.wait needs the monitor to be held, or it throws IllegalMonitorStateException.
		synchronized ( syncObject )
		{
			// wait until the timer is expired or a shutdown is reported
			syncObject.wait(msecs);
		}

		if (shutdownFlag)
		{
			return true;
		}
		
		return false;
	}
	
	public SAPIdxRepository getRepository()
	{
		return repository;
	}
}
