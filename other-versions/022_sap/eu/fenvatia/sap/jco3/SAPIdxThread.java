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
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Threaded index downloader
 *
 */
public class SAPIdxThread extends Thread {

	/** Export documents id list mode enum */
	public enum ExportDocListMode { IndexDownload, BarcodeUpload }
	
	/** Thread index number */
	private int index = 0;
	/** SAP index repository object containing the related repository configuration */
	private SAPIdxRepository repository = null;
	/** ELO document management interface client connection */
	private IXConnection ixClient = null;
	/** ELO document management interface connection factory */
	private IXConnFactory ixConnFactory = null;
	/** ELO to SAP key value data delimiter */
	private String delimiter = "¶";
	/** Shutdown flag for synchronized thread stopping */
	private volatile boolean shutdownFlag = false;
	/** Thread synchronization object */
	private final Object syncObject = new Object();
	/** SLF4J Logger */
	private static Logger logger = LoggerFactory.getLogger( SAPIdxThread.class );
	
	/**
	 * 
	 * @param repository Index repository settings for this thread
	 */
	public SAPIdxThread( SAPIdxRepository repository ) {
		this.repository = repository;	
	}
	
	/**
	 * Login to ELO repository
	 * @throws RemoteException
	 */
	public void doELOLogin() throws RemoteException {
		// The connection factory is kept in a field so doELOLogout can call done() on it; a later
		// login replaces it without closing the earlier one.
		String appID = "IDXDownload4ELO";
		this.ixConnFactory = new IXConnFactory( getRepository().getEloIndexServerUrl(), appID, "1.0" );
		// Fallback host name passed to the index server when the local host name cannot be
		// resolved.
		String hostName = "SRVPC";
		try {
			hostName = InetAddress.getLocalHost().getHostName();	
		}
		catch( Exception ex ) {
			if( logger.isErrorEnabled() ) 
				logger.error( "Error getting host name: ", ex );
		}
		ixClient = ixConnFactory.create( getRepository().getEloUserName(),getRepository().getEloPasswordDecrypted(), hostName, null );
		logger.info( "Connected to ELO" );
	}

	/**
	 * Logout from ELO repository
	 */
	public void doELOLogout() {
		try {
			if( ixConnFactory != null ) {
				if( logger.isInfoEnabled() ) 
					logger.info( "Performing logout from ELO" );
				ixConnFactory.done();
				ixConnFactory = null;
			}
			else {
				if( logger.isInfoEnabled() ) 
					logger.info( "No ELO connection open. No logout needed" );			
			}
		}
		catch( Exception ex ) {
			if( logger.isErrorEnabled() ) 
				logger.error( "Error while logging out from ELO repository: ", ex);
		}
	}
	
	/**
	 * Writes back downloaded SAP index data to elo document management system
	 * @param parts Array of index entries, sectioned in key index pairs
	 * @return True if target document was found
	 */
	public boolean doELOKeywording( String[] parts ) {
		// Returns true as soon as a target document is found, even if writing the keys later fails
		// and is only logged.
		boolean ret = false;
		String docid = "<unknowndocid>";
		try {
			if( logger.isDebugEnabled() )
				logger.debug( parts[0]+" --> ");
			docid = parts[0];
			String status = "";
			String newStatus = "";
			FindInfo finfo = new FindInfo();
			FindByIndex fbi = new FindByIndex();
			ObjKey objKeys[] = new ObjKey[1];
			objKeys[0] = new ObjKey();
			objKeys[0].setName( "SAPPATH" );
			// Documents are matched by SAPPATH in the form "<repository>/<docid>/data", the same
			// value exportDocIDListFile writes out.
			objKeys[0].setData( new String[]{ getRepository().getRepository() +"/"+docid+"/data" } );
			fbi.setObjKeys( objKeys );
			finfo.setFindByIndex( fbi );
			SordZ sord = new SordZ();
			sord.setBset( 2L );
			FindResult fr = ixClient.ix().findFirstSords( finfo, 1000, sord );
			if( fr.getIds() != null && fr.getIds().length > 0 ) {
				String guid = fr.getIds()[0]; 
				ret = true;
				// No lock is taken, so a concurrent edit of the same document can be overwritten
				// by the check-in below.
				LockZ lockz = LockC.NO;
				EditInfo editInfo = ixClient.ix().checkoutSord( guid, EditInfoC.mbSord, lockz );
				Sord s = editInfo.getSord();
				// parts holds the doc id first, then name/value pairs; a trailing name without a
				// value is dropped by the break below.
				for( int i = 1; i < parts.length; i = i + 2 ) {
					ObjKey okeyToSet = null;
					if( (i + 1) == parts.length )
						break;
					String keyName = parts[i].trim();
					String keyValue = parts[i + 1].trim();
					if( repository.getEloKeyPrefix() != null && repository.getEloKeyPrefix().length() > 0 ) 
						keyName = repository.getEloKeyPrefix() + keyName;
					if( logger.isDebugEnabled() )
						logger.debug( "Key: " + keyName + " --> "+keyValue );
					// Key names match case-insensitively; only the first matching key is updated,
					// and status reflects the last key that matched, not a specific status field.
					for( ObjKey okey : s.getObjKeys() ) {
						if( okey.getName().compareToIgnoreCase( keyName ) == 0 ) {
							if( okey.getData() != null && okey.getData().length > 0 )
								status = okey.getData()[0];
							newStatus = keyValue;
						}
						if( okey.getName().compareToIgnoreCase( keyName ) == 0 ) {
							okeyToSet = okey;
							break;
						}
					}	                
					if( okeyToSet != null )
						okeyToSet.setData( new String[]{ keyValue } );
					else {
						if( logger.isWarnEnabled())
							logger.warn( "Cannot write back index key on IndexDownload because it is missing on target mask --> " + keyName);
					}
				}
				if( logger.isInfoEnabled() ) 
					logger.info( "Writing back Doc-ID: " + docid + ", Status: " + status + " --> "+ newStatus );
				ixClient.ix().checkinSord( s, SordC.mbLean, lockz);
			}
			// The search is closed whether or not a document was found; an exception before this
			// point leaves it open.
			ixClient.ix().findClose( fr.getSearchId() );
		}
		catch( Exception ex ) {
			if( logger.isErrorEnabled() ) {
				logger.error( "SAPIdxThread::doELOKeywording() error occured", ex );
				logger.error( "Doc-ID: "+ docid );
			}
		}
		return ret;
	}
	
	/**
	 * Reads all incoming document ids from file and generates an array of these ids
	 * @param file Document id list file
	 * @return List array of document ids
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public String[] getDocIDList( File file ) throws FileNotFoundException, IOException {
		ArrayList<String> ret = new ArrayList<String>();
		try ( FileInputStream fis = new FileInputStream( file ) ) {
			try (	BufferedReader br = new BufferedReader( new InputStreamReader( fis ) ) ) {				 
				String line = br.readLine();
				// Reading stops at the first empty line, so later lines are ignored.
				while( line != null && line.length() != 0 ) {
					// Each line is expected as "<repository>/<docid>/...", and the second segment
					// is the doc id; a line without a slash throws ArrayIndexOutOfBoundsException.
					String[] parts = line.split( "\\/" );
					ret.add( parts[1] );
					line = br.readLine();
				}
			}
		}
		return ret.toArray( new String[0] ); 
	}
	
	/**
	 * Performs the index download process on an specific repository
	 * @param docListFile Document id list file
	 * @param indexFile Output file for the downloaded index data
	 * @param errorFile Output file for failed documents
	 * @return First processed doc id 
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws InterruptedException  
	 */
	public String doIndexDownload( File docListFile, File indexFile, File errorFile ) throws FileNotFoundException, IOException, InterruptedException {
		// Holds the first doc id that returned index data; it stays null if none did, and the
		// caller then skips the import.
		String ret = null;
		String line;
		String docIdList[] = getDocIDList( docListFile );
		int successCount = 0;
		int failCount = 0;  
		FileWriter fwIndex = new FileWriter( indexFile, false );
		FileWriter fwError = new FileWriter( errorFile, false );
		
		for( String docid : docIdList ) {
			try {
				// A new function instance is fetched per document so the parameters and tables of
				// one call do not carry over to the next.
				JCoFunction function = repository.getDestination().getRepository().getFunctionTemplate( repository.getRfcName() ).getFunction();

				if( logger.isInfoEnabled() ) 
					logger.info( "Reading index info for doc " + docid );
				function.getImportParameterList().clear();
				function.getImportParameterList().setValue( "CONTENTREP", getRepository().getRepository() );
				function.getImportParameterList().setValue( "DOCID", docid );
				function.getImportParameterList().setValue( "MODE", "A"  );
				function.execute( repository.getDestination() );
				Object o1 = function.getExportParameterList().getValue( "RETURN" );
				Object m1 = function.getExportParameterList().getValue( "MSG" );
				// RETURN "0" means success; any other code is written to the error file as
				// "docid:code:message".
				if( ((String) o1).compareToIgnoreCase("0" ) == 0 ) {
					JCoTable indexTable = (JCoTable) function.getTableParameterList().getValue( "KEYTAB" );
					if( indexTable != null ) {
						// Record format: docid¶NAME¶WERT¶...¶ followed by CRLF, e.g.
						// "4711¶BELNR¶100¶" for one row; the trailing delimiter yields no empty
						// part after split.
						line = docid + delimiter;
						if( ret == null )
							ret = docid;
						for(int i1 = 0; i1 < indexTable.getNumRows(); i1++)
						{
							//Set new field descriptor
							indexTable.setRow( i1 );
							//Read field name 
							line += indexTable.getString( "NAME" ) + delimiter;
							//Read field value
							line += indexTable.getString( "WERT" ) + delimiter;
						}
						line += "\r\n";
						fwIndex.write( line );
						fwIndex.flush();
					}
					successCount++;
				}
				else {
					if( logger.isWarnEnabled() )
						logger.warn( "Indexdownload failed for doc " + docid +", result code: "+ o1 );
					fwError.write( docid + ":" + o1 + ":" + m1 );
					fwError.write( "\r\n" );
					fwError.flush();
					failCount++;
				}
				//Wait 1 ms for a shutdown signal
				if( this.waitForObject( 1 ) == true )
					break;
			}
			catch( Exception ex ) {
				// Errors for one document are logged and the loop continues; such documents go to
				// neither output file.
				if( logger.isErrorEnabled() )
					logger.error( "Error reading index info for doc " + docid, ex );
			}
		}
		// Not reached if getDocIDList or opening a writer throws, so those paths leave files open.
		fwIndex.close();
		fwError.close();
		return ret;
	}
	
	/**
	 * Imports downloaded key index information to the document management system.
	 * @param indexFile Downloaded index information
	 * @param startUpon Start id to continue the process with 
	 */
	public void importKeywording( File indexFile, String startUpon ) {
		try ( FileInputStream fis = new FileInputStream( indexFile ) ) {
			try (BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
				String line;
				boolean skipEntries = false;
				if( startUpon != null && startUpon.length() > 0 )
					skipEntries = true;
				line = br.readLine();
				while( line != null && line.length() != 0 ) {
					// The delimiter is used as a regex; it contains no special characters, so it
					// splits literally.
					String parts[] = line.split( delimiter );
					// Entries before startUpon are skipped; since startUpon is the first id
					// written, normally nothing is skipped.
					if( skipEntries == true ) {
						if( parts[0].compareToIgnoreCase( startUpon ) != 0 ) {
							if( logger.isInfoEnabled() ) 
								logger.info( "Skipping doc id " + parts[0] + "..." );
							line = br.readLine();
							continue;
						}
						skipEntries = false;
					}
					doELOKeywording( parts );
					line = br.readLine();
				}
			}
		}
		catch( Exception ex ) {
			if( logger.isErrorEnabled() )
				logger.error( "importKeywording() error occured", ex );
		}
	}

	/**
	 * Waiting method for thread synchronisation. The wait command can be interrupted by shutdown signal.
	 * @param msecWait Time to wait in milliseconds
	 * @return True if shutdown signal was send
	 * @throws InterruptedException
	 */
	private boolean waitForObject( int msecWait ) throws InterruptedException {
		synchronized ( syncObject ) {
			// A 1 ms wait gives shutdown() a point to wake this thread between documents.
			syncObject.wait( msecWait );
		}
		if( shutdownFlag == true )
			return true;
		return false;
	}
	
	/**
	 * Returns the configured repository for this index download.
	 * @return Download repository configuration
	 */
	public SAPIdxRepository getRepository() {
		return repository;
	}
	
	/**
	 * Index download thread
	 */
	@Override
	public void run() {
		try {
			do {
				if( shutdownFlag == true )
					return;
				// Uses the TMP environment variable; if it is unset, the JVM temp directory
				// (java.io.tmpdir) is used instead.
				String tmpPath = System.getenv("TMP");
				File tempDir = new File( tmpPath != null ? tmpPath : System.getProperty("java.io.tmpdir") );
				File idxTempDir = new File( tempDir, "SAPIdx4ELO" );
				// Each thread works in its own directory by index, so threads must have distinct
				// indexes to avoid sharing files.
				File idxThreadDir = new File( idxTempDir, "Thread-" + index );
				File indexFile = new File( idxThreadDir, "index.txt" );
				File errorFile = new File( idxThreadDir, "error.txt" );
				
				if( idxTempDir.isDirectory() == false ) 
					idxTempDir.mkdir();
				if( idxThreadDir.isDirectory() == false )
					idxThreadDir.mkdir();
				//DOCID START
				File docListFile = new File( idxThreadDir, "docidlist.txt" );
				try {
					if( logger.isInfoEnabled() )
						logger.info( "Starting indexdownload operation for repository " + getRepository().getName() + "..." );
					if( logger.isInfoEnabled() )
						logger.info( "Login to ELO...");
					doELOLogin();
					if( logger.isInfoEnabled() )
						logger.info("Collecting document ids for download...");
					if( repository.isIndexDownload() ) {		
						exportDocIDListFile( getRepository().getEloMaskName(), docListFile, ExportDocListMode.IndexDownload );
						//INDEX DOWNLOAD START
						String startUpon = doIndexDownload( docListFile, indexFile, errorFile );
						//INDEX DOWNLOAD END
						if( startUpon != null ) {
							//ELO IMPORT START
							importKeywording( indexFile, startUpon );
							//ELO IMPORT END
						}
					}
				}
				catch( Exception ex ) {
					if( logger.isErrorEnabled() )
						logger.error( "Error while running indexdownload: ", ex );
				}
				catch( Error err ) {
					if( logger.isErrorEnabled() )
						logger.error( "Error while running indexdownload2: ", err );
				}
				finally {
					// Logout runs after every cycle, even after an Error, so each cycle opens a
					// fresh ELO session.
					doELOLogout();
				}
				// Interval is in minutes; e.g. 5 gives 300000 ms. The product is computed in int
				// before widening, so values above about 35791 minutes overflow.
				long waitTime =  (1000 * 60) * getRepository().getInterval();
				synchronized ( syncObject ) {
					// shutdown() notifies this object, so the pause ends early and the loop
					// condition exits; a shutdown flagged before the pause skips it.
					if( !shutdownFlag )
						syncObject.wait( waitTime );
				}
			}
			while( !shutdownFlag );
		}
		catch( InterruptedException intEx ) {}
	}
	
	/**
	 * Exports doc ids for download
	 * @param maskName Search mask name
	 * @param outputFile Output file
	 * @param eMode Export mode
	 * @throws RemoteException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void exportDocIDListFile( String maskName, File outputFile, ExportDocListMode eMode ) throws RemoteException, FileNotFoundException, IOException {
		FileOutputStream fos = new FileOutputStream( outputFile );
		PrintWriter writer = new PrintWriter( new BufferedOutputStream( fos ) );
		try {
			FindInfo finfo = new FindInfo();
			// Without a search folder id, a search by index key is used; otherwise the folder's
			// direct children are listed.
			if( getRepository().getEloSearchFolderId() == null || getRepository().getEloSearchFolderId().length() <= 0 ) {
				if( logger.isInfoEnabled() ) 
					logger.info( "Trying to find objects by search term: " + getRepository().getEloSearchKey() );
				FindByIndex fbi = new FindByIndex();
				ObjKey  objKeys[] = new ObjKey[1];
				// The search key has the form "NAME=term1¶term2"; without '=' searchParts[1]
				// throws, which is caught and logged below.
				String  searchParts[] = getRepository().getEloSearchKey().split( "=", 2 );
				String  searchTerms[] = searchParts[1].split( delimiter );
				String  searchTypes[] = new String[0];
				if( getRepository().getEloSearchType() != null && getRepository().getEloSearchType().length() > 0 )
					searchTypes = getRepository().getEloSearchType().split( delimiter );
				for( int i = 0; i < searchTerms.length; i++ ) {
					int totalCount = 0;
					if( logger.isInfoEnabled() )  
						logger.info( "Searching for items " + searchParts[0] + " := " + searchTerms[i] +" ..." );
					objKeys[0] = new ObjKey();
					objKeys[0].setName(  searchParts[0] );
					objKeys[0].setData( new String[]{ searchTerms[i] } );
					if( searchTypes.length > i )
						if( searchTypes[i].compareToIgnoreCase( "" ) != 0 ) {
							String stypeArray[] = searchTypes[i].split( "\\," );
							int typeArray[] = new int[stypeArray.length];
							for (int j = 0; j < stypeArray.length; j++)
								typeArray[j] = Integer.parseInt( stypeArray[j] );
							if( logger.isInfoEnabled() )
								logger.info( "Search type := " + searchTypes[i] +"..." );
							// The type filter stays set on finfo for later terms that have no type
							// of their own.
							finfo.setFindByType( new FindByType() );
							finfo.getFindByType().setTypeIDs( typeArray );
						}
					fbi.setObjKeys( objKeys );
					finfo.setFindByIndex( fbi );
					SordZ sord = new SordZ();
					sord.setBset( 2L );
					FindResult fr = ixClient.ix().findFirstSords( finfo, getRepository().getEloSearchMax(), sord );
					if( fr.getIds() != null && fr.getIds().length > 0 ) {
						for( String objectid : fr.getIds() ) {
							LockZ lockz = LockC.NO;
							EditInfo editInfo = ixClient.ix().checkoutSord( objectid, EditInfoC.mbSord, lockz );
							Sord s = editInfo.getSord();
							String sapPath = "";
			        	            		
							for( ObjKey okey : s.getObjKeys() ) {
			        	            	if( okey.getName().compareToIgnoreCase( "SAPPATH" ) == 0 )							    	
			        	            		if( okey.getData() != null && okey.getData().length > 0 ) 
			        	            			sapPath = okey.getData()[0];
			        	            }
							
			        	            if( sapPath.compareTo("") != 0 ) {
			        	            	writer.println( sapPath );
			        	            	writer.flush();
			        	            }
							// A shutdown only ends the current term's result loop; remaining terms
							// are still searched.
							if( waitForObject( 1 ) == true )
								break;
						}
						// Counts all ids in the result, including those without SAPPATH or skipped
						// by shutdown.
						totalCount += fr.getIds().length;
					}
					ixClient.ix().findClose( fr.getSearchId() );
					if( logger.isInfoEnabled() )
						logger.info( totalCount + " documents found" );
				}
			}
			else {
				if( logger.isInfoEnabled() )
					logger.info( "Trying to find objects by search folder id: " + getRepository().getEloSearchFolderId() );
				FindChildren fc = new FindChildren();
				int totalCount = 0;
				fc.setParentId( getRepository().getEloSearchFolderId() );
				fc.setMainParent( false );
				fc.setEndLevel( 1 );
				finfo.setFindChildren( fc );
				SordZ sord = new SordZ();
				sord.setBset( 2L );
				FindResult fr = ixClient.ix().findFirstSords( finfo, getRepository().getEloSearchMax(), sord );
				if( fr.getIds() != null && fr.getIds().length > 0 ) {
					for( String objectid : fr.getIds() ) {
						LockZ lockz = LockC.NO;
						EditInfo editInfo = ixClient.ix().checkoutSord( objectid, EditInfoC.mbSord, lockz );
						Sord s = editInfo.getSord();	
						String sapPath = "";
	        	            		        	            	        	            	
						for( ObjKey okey : s.getObjKeys() ) {
				            if( okey.getName().compareToIgnoreCase( "SAPPATH" ) == 0 )							    	
				                if( okey.getData() != null && okey.getData().length > 0 ) 
				            	    sapPath = okey.getData()[0];
				        }	     
						
				        if( sapPath.compareTo("") != 0 ) {
				        	writer.println( sapPath );
				        	writer.flush();
				        }
						if( waitForObject( 1 ) == true )
							break;
					}
					totalCount += fr.getIds().length;
				}
				ixClient.ix().findClose( fr.getSearchId() );
				if( logger.isInfoEnabled() )
					logger.info( totalCount + " documents found" );
			}
		}
		catch( Exception ex ) {
			if( logger.isErrorEnabled() )
				logger.error( "exportDocIDListFile error occured", ex );					
			if( ex instanceof IOException ) throw (IOException) ex;
			if( ex instanceof RuntimeException ) throw (RuntimeException) ex;
			throw new IOException( ex );
		}
		finally {
			// Closing the writer also closes the file stream; exceptions from the search are
			// logged and passed on to the caller.
			writer.close();
		}
	}
	
	/**
	 * Returns the threads index number
	 * @return Thread index number
	 */
	public int getIndex() {
		return index;
	}
	
	/**
	 * Sets the internally thread index number
	 * @param index Thread index number
	 */
	public void setIndex( int index ) {
		this.index = index;
	}
	
	/**
	 * Signalizes a thread to shutdown within the next run cycle
	 */
	public void shutdown() {
		// Set before notify so a woken thread sees the flag; the field is volatile, so a thread
		// polling it outside a synchronized block sees the update at once.
		this.shutdownFlag = true;
		synchronized ( syncObject ) {
			syncObject.notify();
		}
	}
}
