package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.IXClient;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserName;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.utils.ISODate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Easy ELO Intraplex client wrapper api,
 *  to encapsulate and simplify the raw ELO api.
 */

public class ELOIXWrapper implements AutoCloseable
{
	/* slf4j logging */
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

	/**
	 * upload new document version
	 */
	public String storeDocumentVersion(String guidObject, File docFile, File sigFile,
			String version, String comment, EditInfo editInfoDocVersion) throws RemoteException
	{
		/* push data up to the server */
		String ret = "";
		String uploadURL = "";
		try
		{
			IXConnection client = getIx();
			// All server calls for one upload run under the connection's monitor, so concurrent
			// uploads through the same connection cannot interleave begin, upload and end.
			synchronized( client )
			{
				if (docFile == null)
					throw new RemoteException( "No document filename has been specified!" );
				
				String versionComment = "";
				if (comment != null) versionComment = comment;						
				Document doc = null;
				m_logger.info( "in uploadDocVersion(" + guidObject + ")" );
				// Without a caller-supplied edit info holding a document, the object is checked
				// out here first; an edit info passed in is used as it stands and is never checked
				// out again.
				if ((editInfoDocVersion == null) || (editInfoDocVersion.getDocument() == null))
				{
					/* checkout document */
					EditInfo eiDocument = getIx().ix().checkoutDoc( guidObject, null, EditInfoC.mbAll, LockC.NO );
					/* the document already has versions: check out the first one */
					if(eiDocument.getDocument().getDocs() != null){
					 // When versions exist, the first entry of the docs array is checked out with
					 // a lock, so the new version is created under that lock.
					 editInfoDocVersion = getIx().ix().checkoutDoc( eiDocument.getSord().getGuid(), 
								eiDocument.getDocument().getDocs()[0].getGuid(), EditInfoC.mbSordDocAtt, LockC.YES );
					}
					else {
						// With no versions yet, the object itself is checked out with a lock so a
						// first version can be attached.
						editInfoDocVersion = getIx().ix().checkoutDoc( guidObject, null, EditInfoC.mbSordDocAtt, LockC.YES );
					}
				}
				doc = editInfoDocVersion.getDocument();
				DocVersion dv = new DocVersion();
				String ext = IXClient.getFileExt( docFile.getName() );
				dv.setExt( ext );
				dv.setComment( comment );
				dv.setVersion( version );
				// Replaces all versions on the local document with the single new one, because
				// checkinDocBegin creates exactly the versions listed here.
				doc.setDocs( new DocVersion[] { dv } );

				DocVersion sig = null;
				if (sigFile != null)
				{
					m_logger.info( "creating signature object" );
					sig = new DocVersion();
					m_logger.info( "post new DocVersion()" );
					ext = IXClient.getFileExt( sigFile.getName() );
					sig.setExt( ext );
					dv.setSig( sig );
				}

				/*
				 * checkin begin will give us back a upload urls and create a
				 * pre-locked doc version.
				 */
				doc = getIx().ix().checkinDocBegin( doc );
				// The server returns its own copy of the document, and only that copy carries the
				// upload URLs and the pre-locked version, so the local dv and sig must be re-read
				// from it before uploading.
				dv = doc.getDocs()[0];
				// sig stays null when no signature file was given; the later upload block uses the
				// same sigFile test, so sig is never dereferenced while null.
				sig = dv.getSig();
				
				// The comment is set again on the server copy because the returned version is the
				// one sent to checkinDocEnd; a null comment becomes an empty string here.
				dv.setComment( versionComment );
				uploadURL = dv.getUrl();
				
				/* Datei-URL holen, und Upload starten. eigentlicher Upload */
				String uploadResult = UploadHelper.upload( dv.getUrl(), docFile );
				// The upload result must be stored on the version before checkinDocEnd, which
				// links the uploaded content to the new version.
				dv.setUploadResult( uploadResult );

				
				if (sigFile != null)
				{
					String uploadSigResult = UploadHelper.upload( sig.getUrl(), sigFile );
					sig.setUploadResult( uploadSigResult );
			
					m_logger.info( "post setUploadResult(" + sigFile.getAbsoluteFile() + ")" );
				}
				
				/* prepare and make checkin end */
				SordZ desc = SordC.mbLean;
				if ((editInfoDocVersion.getSord().getDesc() != null) && (editInfoDocVersion.getSord().getDesc().length() > 0))
				{
					// Adds one more member bit to the lean mask, so a description already on the
					// sord is written back with the new version instead of being left out of the
					// checkin.
					desc = new SordZ( desc.getBset() | 0x200000L );
				}
				if (editInfoDocVersion.getSord().getParentIds() != null)
				{
					// Adds another member bit to the mask when parent ids are present, so
					// checkinDocEnd also receives them; the bit is OR-ed into the existing mask,
					// so both extra bits can apply together.
					desc = new SordZ( desc.getBset() | 0x200000000000000L );
				}
	
				// Ends the checkin and keeps the object locked; the returned object id is the
				// result of this method.
				doc = this.getIx().ix().checkinDocEnd( editInfoDocVersion.getSord(), desc, doc, LockC.YES );
				ret = doc.getObjId();
	
				m_logger.info( "dv's guid: " + dv.getGuid() );
				m_logger.info( "checkinDocEnd, doc=" + doc );
				
			}// end synchronized block
			return ret;
		} 
		catch (RemoteException ex)
		{
			if( m_logger.isErrorEnabled() )
				m_logger.error( "storeDocumentVersion(" + uploadURL + ") error occured", ex );
			// Rethrown after logging, so the caller still sees the failure; uploadURL is empty in
			// the log if the error came before checkinDocBegin.
			throw ex;
		}// end try/catch
	}// end storeDocumentVersion()
	
	
	
	
	/**
	 * upload new document version
	 */
	public void storeDocumentVersion(String guidObject, File docFile, File sigFile,
			String version, String comment) throws Exception
	{
		/* push data up to the server */
		try
		{
			IXConnection client = getIx();
			synchronized( client )
			{
				String ext = getIx().getFileExt( docFile.getName() );
				int docType = 254;
				
				if (docFile == null)
					throw new RemoteException( "No document filename has been specified!" );
	
				String newGuid = ""; 
				Document doc = null;
				m_logger.info( "in uploadDocVersion(" + guidObject + ")" );
				
				EditInfo eiDocument = getIx().ix().checkoutDoc( guidObject, null, EditInfoC.mbAll, LockC.NO );
				
				// Always checks out the first stored version, so this overload assumes the object
				// already has at least one version.
				EditInfo editInfoDocVersion = getIx().ix().checkoutDoc( eiDocument.getSord().getGuid(), 
						eiDocument.getDocument().getDocs()[0].getGuid(), EditInfoC.mbSordDocAtt, LockC.YES );
				
				
				
				doc = editInfoDocVersion.getDocument();
				DocVersion dv = new DocVersion();
				ext = getIx().getFileExt( docFile.getName() );
				
				dv.setExt( ext );
				dv.setComment( comment );
				dv.setVersion( version );
				
				doc.setDocs( new DocVersion[] { dv } );
				
				DocVersion sig = null;
				if (sigFile != null)
				{
					m_logger.info( "creating signature object" );
					sig = new DocVersion();
					m_logger.info( "post new DocVersion()" );
					ext = getIx().getFileExt( sigFile.getName() );
					sig.setExt( ext );
					dv.setSig( sig );
				}
	
				/*
				 * checkin begin will give us back a upload urls and create a
				 * pre-locked doc version.
				 */
				doc = getIx().ix().checkinDocBegin( doc );
				// Re-read from the server copy for the same reason as above: only it holds the
				// upload URLs.
				dv = doc.getDocs()[0];
	
				sig = dv.getSig();
				
				dv.setComment( comment );
	
				/* Datei-URL holen, und Upload starten. eigentlicher Upload */
				String uploadResult = UploadHelper.upload( dv.getUrl(), docFile );
				dv.setUploadResult( uploadResult );
	
				
				
				if (sigFile != null)
				{
					String uploadSigResult = UploadHelper.upload( sig.getUrl(), sigFile );
					sig.setUploadResult( uploadSigResult );
	
					m_logger.info( "post setUploadResult(" + sigFile.getAbsoluteFile() + ")" );
				}
	
				/* make checkin end */
				doc = this.getIx().ix().checkinDocEnd( null, null, doc, LockC.YES );
	
				if (m_logger.isInfoEnabled())
				{
					m_logger.info( "dv's guid: " + dv.getGuid() );
					m_logger.info( "checkinDocEnd, doc=" + doc );
				}
			}// end synchronized block
			
		} 
		catch (Exception ex)
		{
			if( m_logger.isErrorEnabled() )
				m_logger.error( "storeDocumentVersion() error occured: ", ex );
			throw ex;
		}// end try/catch
		
	}// end storeDocumentVersion()
	
	
	
	

	/**
	 * This is the shortcut version of the real terminateWorkflow() function.
	 * @param wfId Workflow ID (elo integer)
	 * @throws Exception
	 */
	public void terminateWorkflow(int wfId) throws Exception
	{
		this.terminateWorkflow( wfId, "", "" );
	} 
	

	
	/**
	 * terminates or forwards a workflow, depending on userNameOrId is empty or not
	 * 
	 * @param wfId
	 * @param userNameOrId
	 * @param comment
	 * @throws Exception 
	 */
	public void terminateWorkflow(int wfId, String userNameOrId, String comment) throws Exception
	{
		this.terminateWorkflow( wfId, userNameOrId, comment, "Workflow-Ende", -1, -1 );
	}// end terminateWorkflow(int,String,String);
	
	
	
	
	/**
	 * terminates or forwards a workflow, depending on userNameOrId is empty or not
	 * 
	 * @param wfId
	 * @param userNameOrId
	 * @param comment
	 * @param posx if -1 -< take posx from start node + 200 offset
	 * @param posy if -1 -< take posy from start node
	 */
	public void terminateWorkflow(int wfId, String userNameOrId, String comment, String name, int posx, int posy) throws Exception
	{
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::terminateWorkflow() entering" );
		    
		try
		{
			boolean bTerminateHard = true;
			// A null or empty user means a hard termination; any other value forwards to a new
			// person node before terminating.
			if ((userNameOrId != null) && (userNameOrId.length() > 0)) bTerminateHard = false;
	
			LockZ lockz = LockC.NO;
			
			if (bTerminateHard == false) {
				// Checked out with a lock so the added node and associations are written back
				// before the workflow is terminated.
				WFDiagram diagram = checkoutWorkflowLock(getIx(), wfId);
				/* leaf nodes */
				ArrayList< WFNode> alActiveNodes = new ArrayList< WFNode>();
				int nextNodeId = 0;
				WFNode firstNode = null;
				for (WFNode wfnode: diagram.getNodes())
				{
					if (wfnode.getIsNext() == 1)
						alActiveNodes.add( wfnode );
					// The new node id is one above the largest existing id, e.g. ids 0, 3, 7 give
					// 8, so it cannot collide.
					if (wfnode.getId() > nextNodeId) nextNodeId = wfnode.getId();
					// Node id 0 is the start node; it supplies the default position when posx or
					// posy is -1.
					if (wfnode.getId() == 0) firstNode = wfnode;
				}
				nextNodeId += 1;
				// Active nodes are those with isNext equal to 1; each gets an association to the
				// new node.
				WFNode[] activeNodes = alActiveNodes.toArray( new WFNode[0] );
		
				WFNode terminateNode = new WFNode();
		
				/* next find userID or userName. if only one is known: resolve it via server */
				int userId = -1;
				String userName = "";
				// A numeric value is taken as the user id and the name is looked up, otherwise the
				// reverse, so the node always carries both.
				if (isNumeric( userNameOrId ))
				{
					userId = Integer.parseInt( userNameOrId );
					userName = lookupUserId( userId );
				}
				else
				{
					userName = userNameOrId;
					userId = lookupUserName( userName );
				}
		
				/* place new node to the right of the start node */
				if (posx == -1) posx = firstNode.getPosX() + 200;
				if (posy == -1) posy = firstNode.getPosY();
		
				terminateNode.setName( name );
				terminateNode.setUserName( userName );
				terminateNode.setUserId( userId );
				terminateNode.setId( nextNodeId );
				// Enter and exit are both set to now, so the node appears already passed.
				terminateNode.setEnterDateIso( getISODate( new Date() ) );
				terminateNode.setExitDateIso( getISODate( new Date() ) );
				terminateNode.setComment( comment );
				terminateNode.setPosX( posx );
				terminateNode.setPosY( posy );
				terminateNode.setType( getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE() );
		
				/* enlarge nodes array */
				WFNode[] newNodeList = new WFNode[diagram.getNodes().length + 1];
				System.arraycopy( diagram.getNodes(), 0, newNodeList, 0, diagram.getNodes().length );
				newNodeList[newNodeList.length - 1] = terminateNode;
				diagram.setNodes( newNodeList );
		
				/* enlarge assocs array, to connect to terminateAssoc */
				WFNodeAssoc[] newAssocList = new WFNodeAssoc[diagram.getMatrix().getAssocs().length + activeNodes.length];
				System.arraycopy( diagram.getMatrix().getAssocs(), 0, newAssocList, 0, diagram.getMatrix().getAssocs().length );
		
				int i = 0;
				for (i = 0; i < activeNodes.length; i++)
				{
					WFNodeAssoc terminateAssoc = new WFNodeAssoc();
					// Marked done so the path to the new node shows as taken.
					terminateAssoc.setDone( true );
					terminateAssoc.setNodeFrom( activeNodes[i].getId() );
					terminateAssoc.setNodeTo( terminateNode.getId() );
					newAssocList[diagram.getMatrix().getAssocs().length + i] = terminateAssoc;
				}
				diagram.getMatrix().setAssocs( newAssocList );
				checkinWorkflowUnlock(getIx(), diagram);
	
				// The workflow is terminated only after the changed diagram has been checked in
				// and unlocked.
				getIx().ix().terminateWorkFlow( "" + wfId, lockz );
			}
			else
			{
				getIx().ix().terminateWorkFlow( Integer.toString( wfId ), lockz );
			}
		} 
		catch (Exception ex)
		{
			if( m_logger.isErrorEnabled() )
				m_logger.error( "terminateWorkflow() error occured: ", ex );
			throw ex;
		}// end try/catch
		
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::terminateWorkflow() leaving" );
	}// end terminateWorkflow(int,String,String,String,int,int)
	
	
	
	
	/**
	 * Upload ELO configuration file to a specific subdirectory
	 * @param fileType environment to upload to (ELO cast type)
	 * @param configFileName Name of the ELO configuration file
	 * @param dirName Subfolder in which the configuration will be placed
	 * @throws RemoteException
	 */
	public void uploadConfigFile( int fileType, String configFileName, String dirName ) throws RemoteException
	{
		/* push given configuration file to the server */
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::uploadConfigFile() entering" );
		    
		try
		{
			IXConnection client = getIx();
			/* determine which kind of subdir will be used */
			String baseDir = castConfigFileType( fileType );
			String configPath = baseDir;
			if ((dirName != null) && (dirName.length() > 0))
			{
				configPath += "/" + dirName;
			}

			/* read in the file */
			File inputFile = new File( configFileName );
			ConfigFile configFile = new ConfigFile();
			FileData fileData = new FileData();
			byte[] byteArray = getBytesFromFile( new File( configFileName ) );
			// The modification time is the upload time in the default time zone, not the file's
			// own timestamp.
			String isoDate = ISODate.parseDate( new Date(), TimeZone.getDefault() );

			/* assemble upload data */
			configFile.setDir( configPath );
			configFile.setName( inputFile.getName() );
			configFile.setIsDirectory( false );
			configFile.setLastModifiedISO( isoDate );

			fileData.setContentType( "application/octet-stream" );
			fileData.setData( byteArray );
			configFile.setFileData( fileData );

			/* upload content */
			client.ix().checkinConfigFiles( new ConfigFile[] { configFile }, LockC.NO );
		} 
		catch (Exception ex)
		{
			// Errors are logged and not rethrown, so callers get no signal that the upload did not
			// happen.
			if( m_logger.isErrorEnabled() )
				m_logger.error( "uploadConfigFile() error occured", ex );
		}
		
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::uploadConfigFile() leaving" );	
	}// end uploadConfigFile( int,String,String )
	
	
	
	
	/**
	 * Update a single node in the workflow matrix
	 * @param wfnode Node with updated node data
	 * @throws Exception
	 */
	public void updateWorkflowNode(ELOWorkflowNode wfnode) throws Exception
	{
	  IXConnection client = getIx();
	  if( m_logger.isDebugEnabled() )
	      m_logger.debug( "ELOIXWrapper::updateWorkflowNode() entering" );
	  
	  synchronized(client)
	  {
				boolean isWFCheckedOut = false;
	
				WFDiagram diagram = null;
				try
				{
					if (m_logger.isInfoEnabled())
			    		m_logger.info( "Going to update workflow node (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId() + ")" );
		
					/* Workflow auschecken und Rohdaten verdauen */
					WFNode searchNode = null;
					diagram = checkoutWorkflowLock(client, wfnode.getFlowId());
					isWFCheckedOut = true;
		
					boolean bOtherToDeactivate = false;
					// isNext 2 is a request to make this node the only active one: it is stored as
					// 1 and every other active node is deactivated.
					if (wfnode.getIsNext() == 2)
					{
						if (m_logger.isInfoEnabled())
			    			m_logger.info( "Set as next workflow node code. Disable other nodes." );
						
						bOtherToDeactivate = true;
						wfnode.setIsNext( 1 );
					}
					for (int i = 0; i < diagram.getNodes().length; i++)
					{
			    		WFNode node = diagram.getNodes()[i];
			    		if (node.getId() == wfnode.getId())
			    		{
			    			searchNode = node;
							// Without deactivation, the scan can stop at the match; otherwise it
							// must visit every node.
							if (bOtherToDeactivate == false) break;
						}
			    		else
			    		{
							if (bOtherToDeactivate)
							{
								if (node.getIsNext() == 1)
								{
									node.setIsNext(0);
			    					// A deactivated node gets now as its exit date.
			    					node.setExitDateIso(getISODate(new Date()));
								}
							}
			    		}
					}
		
					/* write the data of all other nodes back unchanged, with department2 reset */
					for (int i = 0; i < diagram.getNodes().length; i++)
					{
			    		WFNode node = diagram.getNodes()[i];
			    		if (node.getId() != wfnode.getId())
			    		{
							node.setDepartment2( -1 );
							node.setEnterDateIso( node.getEnterDateIso() );
							node.setExitDateIso( node.getExitDateIso() );
							node.setIsNext( node.getIsNext() );
							node.setUserId( node.getUserId() );
							node.setYesNoCondition( node.getYesNoCondition() );
	
							if (m_logger.isDebugEnabled())
							{
			    				m_logger.debug( "EnterDateISO := " + node.getEnterDateIso() );
			    				m_logger.debug( "ExitDateISO := " + node.getExitDateIso() );
							}
			    		}
					}
		
					// Checked only after the scans, so other nodes may already be changed locally;
					// the finally block still checks the diagram back in.
					if (searchNode == null)
						throw new Exception( "Node #" + wfnode.getId() + " not found within workflow " + wfnode.getFlowId() );
		
					/* aktualisiere die Wf-Node Struktur */
					searchNode.setComment( wfnode.getComment() );
					searchNode.setEnterDateIso( wfnode.getEnterDateIso() );
					searchNode.setExitDateIso( wfnode.getExitDateIso() );
					searchNode.setId( wfnode.getId() );
					searchNode.setName( wfnode.getName() );
					searchNode.setPosX( wfnode.getPosX() );
					searchNode.setPosY( wfnode.getPosY() );
					searchNode.setType( wfnode.getType() );
					searchNode.setUserId( wfnode.getUserId() );
					// The user name is always resolved from the id, so a name on the passed node
					// is ignored.
					searchNode.setUserName( lookupUserId( wfnode.getUserId() ) );
					searchNode.setYesNoCondition( wfnode.getYesNoCondition() );
					searchNode.setDepartment2( -1 );
					searchNode.setIsNext( wfnode.getIsNext() );
		
					// Lock fields are cleared before the checkin that releases the lock.
					diagram.setLockId( -1 );
					diagram.setLockName( "" );
		
					/* WF-Struktur einchecken */
					if (m_logger.isInfoEnabled())
						m_logger.info( "Checking in workflow (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId() + ")");
					checkinWorkflowUnlock(client, diagram);
					// Cleared only after a successful checkin, so finally retries only when
					// checkout succeeded and checkin did not.
					isWFCheckedOut = false;
				}
				catch (Exception ex)
				{
					if( m_logger.isErrorEnabled() )
						m_logger.error( "ELOIXWrapper::updateWorkflowNode() error occured: ", ex );
					checkException(ex);
					throw ex;
				}
				finally
				{
					/* still checked out after an error: try to check it in again */
					if (isWFCheckedOut)
					{
						try
						{
							// A failure here is only logged, so the exception from the main block
							// is the one the caller sees.
							client.ix().checkinWorkFlow( diagram, WFDiagramC.mbAll, LockC.YES );
						}
						catch (Exception ex2)
						{
							if( m_logger.isErrorEnabled() )
								m_logger.error( "Error checking in workflow in second attempt." );
						}
					}
				}
	  }// end synchronized block
	  
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::updateWorkflowNode() leaving" );	
	}// end updateWorkflowNode( ELOWorkflowNode )
	
	
	
	
	/**
	 * Write user information into ELO 
	 * @param userInfo User data to upload to ELO Intraplex
	 * @throws Exception
	 */
	public void writeUser(ELOUser userInfo) throws Exception
	{
		UserInfo internalUserInfo = null;
		UserInfo[] userDataArray = null;
		UserName[] userNameArray = null;
		LockZ lockz = getCons().getLOCK().getYES();
		
		IXConnection client = getIx();
		
		synchronized( client )
		{
    		// A non-negative id means an existing user to update; a negative id means look up by
    		// name or create.
    		if (userInfo.getId() >= 0)
    		{
    			try
    			{
    				userNameArray = client.ix().getUserNames(
    						new String[] { String.valueOf( userInfo.getId() ) },
    						getCons().getCHECKOUT_USERS().getBY_IDS() );
    
    				userDataArray = client.ix().checkoutUsers(
    						new String[] { userInfo.getUserName() },
    						getCons().getCHECKOUT_USERS().getBY_IDS(),
    						lockz );
    				internalUserInfo = (UserInfo) userDataArray[0];
    			}
    			catch (Exception ex)
    			{
    				// The cause is not kept; the message only names the user id.
    				throw new Exception( "Error writing user data against user record #" + userInfo.getId() );
    			}// end try/catch
    		}
    		else
    		// no id: look up by name, otherwise create a new user
    		{
				try
				{
					userNameArray = client.ix().getUserNames(
	    							new String[] { userInfo.getUserName() },
	    							getCons().getCHECKOUT_USERS().getBY_IDS() );
	    
					userDataArray = client.ix().checkoutUsers(
	    							new String[] { userInfo.getUserName() },
	    							getCons().getCHECKOUT_USERS().getBY_IDS(),
	    							lockz );
					internalUserInfo = (UserInfo) userDataArray[0];
				}
				catch (Exception ex2)
				{
					// Any lookup failure leads to a new user, which is checked in without a lock
					// because nothing was locked.
					internalUserInfo = client.ix().createUser( null );
					userDataArray = new UserInfo[] { internalUserInfo };
					lockz = LockC.NO;
				}
    		}// end if
    
    		internalUserInfo.setName( userInfo.getUserName() );
    		if (userInfo.isGroup()) 
    			internalUserInfo.setType( getCons().getUSER_INFO().getTYPE_GROUP() );
    		else 
    			internalUserInfo.setType( getCons().getUSER_INFO().getTYPE_USER() );
    
    		if (userInfo.hasPassword())
    		{
    			internalUserInfo.setPwd( userInfo.getPassword() );
    		}
    
    		/* set user properties */
    		String[] props = internalUserInfo.getUserProps();
    
    		// Properties are written by index into the array returned from the user, then set
    		// back.
    		props[getCons().getUSER_INFO().getPROP_NAME_EMAIL()] = userInfo.getEmail();
    		props[getCons().getUSER_INFO().getPROP_NAME_OS()] = userInfo.getNTName();
    		props[getCons().getUSER_INFO().getPROP_GUID()] = userInfo.getGuid();
    		internalUserInfo.setUserProps( props );
    
    		internalUserInfo.setGroupList( userInfo.getGroupList() );
    
    		/* checkin changes back into the database */
    		int[] retCheckin = client.ix().checkinUsers(
    				userDataArray,
    				getCons().getCHECKIN_USERS().getWRITE(),
    				lockz );
    
    		// The id returned by checkin is written to the caller's object, so a new user gets its
    		// server id.
    		userInfo.setId(retCheckin[0]);
		} // end synchronized block
	}// end writeUser
	
	
	
	
	/**
	 * read a file and return its contents as an Any object
	 * 
	 * @param fileName either a filename (if stream is null) or an informal filename for the data in stream (if stream isn't null)
	 * @param stream optional. if present, this is a stream of data to read(). 
	 * @return Any object containing the file name and file data
	 * @throws IOException
	 */
	private Any readFileToAny(String fileName, InputStream stream) throws IOException
	{
		Any ret = null;
		File f = new File(fileName);
		ret = new Any();
		// Type 1002 marks a list; element 0 is the bare file name as a string, element 1 the
		// content bytes.
		ret.setType( 1002 );// list of Any values
		ret.setAnyArray( new Any[]{ new Any(), new Any() } );
		
		Any[] anyArray = ret.getAnyArray();
		anyArray[0].setStringValue( f.getName() ); // filename.
		anyArray[0].setType( 8 ); // string value
		
		anyArray[1].setType( 1001 ); // byte array value
		
		if (stream == null)
		{
			// Without a stream the whole file is read into memory at once.
			anyArray[1].setByteArray( Files.readAllBytes( new File(fileName).toPath() ) );
		}
		else
		{
			// The stream is read in 320000-byte chunks until read returns 0 or less; the stream
			// itself is not closed here.
			byte[] data = new byte[320000];
			try(ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
				for(;;) {
					int bytesRead = stream.read( data, 0, data.length );
					if(bytesRead <= 0) break;
					bos.write( data, 0, bytesRead );
				}
			    anyArray[1].setByteArray( bos.toByteArray() );
			}
		}
		return ret;
	}// end readFileToAny(String, InputStream)
	
	
	
	
	/**
	 * Retrieve the configured stage of the server
	 * (e.g. 'development', etc...)
	 */
	public String getStageName() throws byps.RemoteException
	{
		return getIx().ix().executeRegisteredFunctionString( "RF_SWXTools_OSGI_getStageName", "" );
	}// end getStageName()
	
		
	
	
	/**
	 * Query the build version of the server plugin.
	 */
	public String getPluginBuildVersion() throws byps.RemoteException
	{
	  return getIx().ix().executeRegisteredFunctionString( "RF_SWXTools_OSGI_getPluginBuildVersion", "" );
	}// end getPluginBuildVersion()
	
	
	
	
	/**
	 * Update a filecache entry in the server.
	 * @param fileName file to retrieve and store on the server
	 */
	public void updateFileCacheEntry(String fileName) throws IOException 
	{
		updateFileCacheEntry(fileName, null);
	}// end updateFileCacheEntry(String)
	
	
	
	
	/**
	 * Update a filecache entry in the server.
	 * @param fileName can be a filename if stream is null, or can be the simple informal file name for the data in stream.    
	 * @param stream optional stream of the file content.  
	 */

	public void updateFileCacheEntry(String fileName, InputStream stream) throws IOException 
	{
		// The name and bytes travel as a single Any to the registered server function.
		Any param = readFileToAny( fileName, stream );
		getIx().ix().executeRegisteredFunction( "RF_SWXTools_OSGI_updateFileCacheEntry", param );		
	}// end updateFileCacheEntry(String, InputStream)
}// end class
