package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.OcrInfo;
import de.brivetor.ix.client.OcrResult;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordLink;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper around the ELO IX interface.
 */
public class ELOIXWrapper implements AutoCloseable
{
	protected Sord m_activeObject = null;
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
	protected ELOIXObjectStack m_objectStack = new ELOIXObjectStack(); 

    /** 
     * Finds a keyword node with a given text-value.
     * @param node Start-Node of the hierarchy.
     * @param text Node text to search for.
     * @param ignoreCase TRUE if comparing case-insensitive.
     * @return Keyword node matching the search-criteria.
     */
	public Keyword searchForKeyword(Keyword [] node, String text, boolean ignoreCase, ArrayList<String> alLevels)
	{
		// Depth-first search. Returns the element of this array whose subtree holds the match, not
		// necessarily the matching node itself. alLevels must be non-null. On a hit it is filled
		// from the match upward, e.g. a match at A > B > C yields [C, B, A]. Nothing is added when
		// no match is found.
		Keyword searchKW = null;
		
		for (int i = 0; i < node.length; i++)
		{
			Keyword kw = node[i];
			
			if (ExpressionUtils.compareStrings( kw.getText(), text, ignoreCase) == 0)
			{
				alLevels.add( kw.getText() );
				searchKW = kw;
				break;
			}
			else
			if (kw.getChildren().length > 0)
			{
				Keyword found = this.searchForKeyword( kw.getChildren(), text, ignoreCase, alLevels );
				if (found != null)
				{
					alLevels.add( kw.getText() );
					searchKW = kw;
					break;
				}
			}
		}
		
		return (searchKW);
	}

	
	/**
	 * Sets an ACL string to a elo object.
	 * @param objectId Workflow-objectId or IX-objectId (ElOServer::ID)
	 * @param objectType "workflow" or "object" is allowed.
	 * @param strAclItems String-Array with format "user|deputy"
	 * @throws Exception
	 */
	public void setAclItems( String objectId, String objectType, String[] strAclItems ) throws Exception
	{
		setAclItems( objectId, objectType, strAclItems, 0 );
	}

	/**
	 * Sets ACL items on a workflow or an object.
	 * 
	 * @param objectId
	 * @param objectType
	 * @param strAclItems
	 * @param flags (0 = normal operation, 1= skip if no entry yet exists)
	 * @throws Exception
	 */
	public void setAclItems( String objectId, String objectType, String[] strAclItems, int flags ) throws Exception
	{
		m_logger.debug( "ELOIXWrapper::setAclItems() entering" );

		// Conversion runs outside the try, so its exceptions reach the caller. Failures inside the
		// try are only logged.
		AclItem[] aclItemList = castToAclItems(strAclItems);
		
		try 
		{
			// objectType is compared case-insensitively. Any value other than "workflow" or
			// "object" does nothing. A non-numeric workflow id fails in parseInt and is logged.
			if (objectType.compareToIgnoreCase( "workflow" ) == 0)
			{
				if (m_logger.isInfoEnabled())
					m_logger.info( "Setting ACL for Workflow " + objectId + " ...");
				
				int flowid = Integer.parseInt( objectId );
				WFDiagram diagram = checkoutWorkflowLock( getIx(), flowid );
				diagram.setAclItems( aclItemList );
				checkinWorkflowUnlock( getIx(), diagram );			
			}
			else 
			if (objectType.compareToIgnoreCase( "object" ) == 0)
			{
				if (m_logger.isInfoEnabled())
					m_logger.info( "Setting ACL for Object " + objectId + " ...");

				EditInfoZ editz = EditInfoC.mbAll;
				SordZ sordz = editz.getSordZ();
				EditInfo editInfo = getIx().ix().checkoutSord( objectId, editz, LockC.YES );
				Sord sord = editInfo.getSord();
				AclItem[] items = sord.getAclItems();
				boolean skipset = false;
				
				// With flag bit 1 set, an object that has no ACL items yet is left unchanged. It
				// is still checked in so the lock taken by checkoutSord is released.
				if (items.length == 0)
				{
					if ((flags & 1) == 1)
						skipset = true;
				}
				
				if (!skipset)
				{
					items = combineAclItems( items, aclItemList );
					sord.setAclItems( items );
				}
				
				getIx().ix().checkinSord( sord, sordz, LockC.YES );
			}
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
			{
				m_logger.error( "Error setting ACL information: ", ex );
			}
		}
		
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::setAclItems() leaving" );
	}	
	
	/**
	 * Inserts a node into a given workflow.
	 * @param flowid Workflow-ID where the node should be placed
	 * @param nodeNameOrId Node ID or name to act as base node.
	 * @param beforeOrAfter -1 means IN-BEFORE the given node; 1 means after the given node.
	 * @param yesOrNo TRUE for "jaPath", FALSE for "neinPath" if nodeNameOrId points to a decision node.
	 * @param newNodeName New node name
	 * @param userOrGroupName User or Group name to be assigned/acting on this new node.
	 * @param desc Description for this node.
	 * @param posx X-Position of the new node, 0 means 10
	 * @param posy Y-Position of the new node, 0 means 10
	 * @return New node-ID
	 * @throws Exception 
	 */
	public int insertWorkflowNode( int flowid, String nodeNameOrId, int beforeOrAfter, boolean yesOrNo, String newNodeName, String userOrGroupName, String desc, int posx, int posy ) throws Exception
	{
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::InsertWorkflowNode(FlowID := " + flowid + ", NodeNameOrId := " + nodeNameOrId + ", BeforeOrAfter := " + beforeOrAfter + ") entering");
		
		// Only zero is replaced by 10; negative positions are kept as given.
		if (posx == 0) posx = 10;
		if (posy == 0) posy = 10;

		IXConnection client = getIx();
		int newNodeId = -1;
		
		// Serialises the checkout/modify/checkin sequence with other calls that synchronise on the
		// same connection.
		synchronized (client)
		{			
			WFDiagram diagram = null;
			
			try
			{
				diagram = checkoutWorkflowLock( client, flowid );
				
				WFNode relNode = null;
				
				// calculate index number
				int nodeid = -1;
				int maxNodeId = -1;
				
				if (StringUtils.isNumeric( nodeNameOrId ))
				{
					nodeid = Integer.parseInt( nodeNameOrId );
				}
				
				for (int i = 0; i < diagram.getNodes().length; i++)
				{
					if (diagram.getNodes()[i].getId() > maxNodeId) maxNodeId = diagram.getNodes()[i].getId();
					// When nodeNameOrId is numeric the node is matched by id only, otherwise by
					// name, case-insensitively. The loop does not break, so the last matching node
					// wins, and maxNodeId is taken over every node.
					if ((nodeid == -1 ? true : diagram.getNodes()[i].getId() == nodeid) && (nodeid == -1 ? (compareStrings( diagram.getNodes()[i].getName(), nodeNameOrId, true) == 0) : true))
					{
						relNode = diagram.getNodes()[i];
					}
				}				

				if (relNode == null)
					throw new Exception( "Node name or id --> " + nodeNameOrId + ", not found within workflow #{1}" + flowid );
				
				// create the new node -- head to tail
				WFNode newNode = new WFNode();
				WFNodeAssoc newAssoc = new WFNodeAssoc(); 
				
				// copy the arrays into new variables with increased length
				WFNode[] newNodeArray = new WFNode[diagram.getNodes().length + 1];
				WFNodeAssoc[] newAssocArray = new WFNodeAssoc[diagram.getMatrix().getAssocs().length+1];
				System.arraycopy( diagram.getNodes(), 0, newNodeArray, 0, diagram.getNodes().length);
				System.arraycopy( diagram.getMatrix().getAssocs(), 0, newAssocArray, 0, diagram.getMatrix().getAssocs().length);
				
				// insert the new base data
				newNode.setId( maxNodeId + 1 );
				newNode.setIsNext( 0 );
				newNode.setName( newNodeName );
				newNode.setComment( desc );
				newNode.setUserId( lookupUserName( userOrGroupName ) );
				newNode.setUserName( userOrGroupName );
				newNode.setType( 2 );
				newNode.setPosX( posx);
				newNode.setPosY( posy);
				newNode.setDepartment2( -1 );
				newNode.setDesignDepartment( lookupUserName( userOrGroupName ) );
										
				// ok, create new association
				// and adjust the current ones.
				if (beforeOrAfter == -1)
				{
					newAssoc.setNodeFrom( newNode.getId() );
					newAssoc.setNodeTo( relNode.getId() );
				}
				else
				{		
					newAssoc.setNodeFrom( relNode.getId() );
					newAssoc.setNodeTo( newNode.getId() );

					if (relNode.getType() == 4)
					{
						if (yesOrNo == true)
						{
							getCons().getWORKFLOW_NODE_ASSOC_TYPE();
							newAssoc.setType( -1 );
						}
						else
						{
							getCons().getWORKFLOW_NODE_ASSOC_TYPE();
							newAssoc.setType( -2 );
						}
					}
				}
				
				for (int i = 0; i < newAssocArray.length; i++)
				{
					if (newAssocArray[i] == null)
						continue;
					
					// Before-insert: every association pointing at relNode is redirected to the
					// new node. The new node's own association into relNode is placed in the last
					// slot only after this loop, so that slot is still null here and is skipped.
					if (beforeOrAfter == -1 && newAssocArray[i].getNodeTo() == relNode.getId())
					{
						newAssocArray[i].setNodeTo( newNode.getId() );
					}
					else
					if (beforeOrAfter == 1  && newAssocArray[i].getNodeFrom() == relNode.getId())
					{
						if (relNode.getType() == 4)
						{
							if (yesOrNo == true)
							{
								int type = newAssocArray[i].getType();
								getCons().getWORKFLOW_NODE_ASSOC_TYPE();
								if (type == -2)
									continue;
							}
							if (yesOrNo == false)
							{
								int type = newAssocArray[i].getType();
								getCons().getWORKFLOW_NODE_ASSOC_TYPE();
								if (type == -1)
									continue;
							}
							getCons().getWORKFLOW_NODE_ASSOC_TYPE();
							newAssocArray[i].setType( -3 );
						}
						newAssocArray[i].setNodeFrom( newNode.getId() );
					}
				}
	
				// place the references to the new arrays
				newNodeArray[newNodeArray.length - 1] = newNode;
				newAssocArray[newAssocArray.length - 1] = newAssoc;
				
				diagram.setNodes( newNodeArray );
				diagram.getMatrix().setAssocs( newAssocArray );
													
				// check in the workflow and remove the lock
				checkinWorkflowUnlock( client, diagram );
				
				newNodeId = newNode.getId();
				// A successful checkin has already released the lock. Clearing diagram stops the
				// finally block from checking the diagram in a second time.
				diagram = null; // ensuring NOT to run lock release within finally-block
			}
			catch (Exception ex)
			{
				if (m_logger.isErrorEnabled())
					m_logger.error( "insertWorkflowNode() error occured: ", ex);
	
				// checkException runs before the original exception is rethrown to the caller.
				checkException( ex );
				throw ex;
			}			
			finally
			{
				// Reached only if checkin did not complete. This is a best-effort lock release,
				// and its own failure is ignored.
				if (diagram != null) // remove lock at least
				{
					try
					{
						client.ix().checkinWorkFlow( diagram, WFDiagramC.mbAll, LockC.YES );
					}
					catch (Exception cex)
					{
						
					}
				}
			}
		} // synchronize block

		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::insertWorkflowNode leaving");
		
		return newNodeId;
	}
	
	private void removeWorkflowNode( WFDiagram wfdiag, int nodeid)
	{
		for (int i = 0; i < wfdiag.getNodes().length; i++)
		{			
			WFNode[] nodes = wfdiag.getNodes();
			
			// The matching entry is replaced by a new type 3 node that keeps the original name, id
			// and position but has no user, tag or flags.
			if (wfdiag.getNodes()[i].getId() == nodeid)
			{
				//set node to master
				WFNode reduceNode = new WFNode();
		        getCons().getWORKFLOW_NODE();
		        reduceNode.setType( 3);
				reduceNode.setName( wfdiag.getNodes()[i].getName());
				reduceNode.setId( wfdiag.getNodes()[i].getId());
				reduceNode.setPosX( wfdiag.getNodes()[i].getPosX());
				reduceNode.setPosY( wfdiag.getNodes()[i].getPosY());
				reduceNode.setUserId( -1);
				reduceNode.setUserName( "");
				reduceNode.setTag( -1);
				reduceNode.setFlags( 0);
				reduceNode.setIsNext( 0);
				
				//finally set node
				nodes[i] = reduceNode;
			}	
			else
			{
				wfdiag.setNodes( nodes);
			}
		}
	}
	public String lookupUserId( int userId )
	{
		IXConnection client = getIx();
		String userName = "";
	
		try
		{
			synchronized (client)
			{
				// The id is passed as a string. An empty string is returned when no user is found
				// or the call fails.
				UserInfo[] userInfo = client.ix().checkoutUsers( new String [] { "" + userId }, CheckoutUsersC.BY_IDS, LockC.NO );
				
				if (userInfo.length > 0)
				{
					userName = userInfo[0].getName();
				}
			}
			
			if (m_logger.isInfoEnabled())
				m_logger.info( "lookupUserId resulting with UserName := " + userName );
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
				m_logger.error( "lookupUserId() error occured: " , ex );
		}	
		
		return userName;
	}
	
	/**
	 * Tells whether OCR service has been installed and available.
	 * @return TRUE if processOCR functionality is available.
	 */
	public boolean isOCRAvailable()
	{
		boolean ret = false;
		
		try
		{
			// An empty OcrInfo serves as a probe. A remote exception means OCR is reported as
			// unavailable; other exceptions propagate.
			OcrInfo info = new OcrInfo();
			OcrResult res = getIx().ix().processOcr( info );
			if (res != null) 
			{
				ret = true;
			}
		}
		catch (de.brivetor.utils.net.RemoteException ex)
		{
			((Object) ex).hashCode();
		}
				
		return ret;
	}
	
	public int lookupUserName( String userName )
	{
		IXConnection client = getIx();
		int userid = -1;
	
		try
		{
			synchronized (client)
			{
				// Returns -1 when no user is found or the call fails.
				UserInfo[] userInfo = client.ix().checkoutUsers( new String [] { userName }, CheckoutUsersC.BY_IDS, LockC.NO );
				
				if (userInfo.length > 0)
				{
					userid = userInfo[0].getId();
				}
			}
			
			if (m_logger.isInfoEnabled())
				m_logger.info( "lookupUserName resulting with UserID := " + userid );
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
				m_logger.error( "lookupUserName() error occured: " , ex );
		}	
		
		return userid;
	}
	
	public static byte[] getBytesFromFile(File file) throws IOException 
	{
        InputStream is = new FileInputStream(file);

        // Get the size of the file
        long length = file.length();

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int)length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;

        // read returns -1 at end of stream, which ends the loop. A file that yields fewer bytes
        // than its reported length raises IOException.
        while (offset < bytes.length
               && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        // Close the input stream and return bytes
        is.close();
        return bytes;
    }
		
	/**
	 * Operation 1 pushes the active object and 2 pops it back. The result is 1 on success and -1
	 * for an empty stack, no active object, or any other operation.
	 */
	public int saveObject( int operation )
	{
		int ret = -1;
		
		if (operation == 1)
		{
			if (this.m_activeObject != null)
			{
				this.m_objectStack.push( this.m_activeObject );
				ret = 1;
			}
		}
		else
		if (operation == 2)
		{
			if (this.m_objectStack.size() > 0)
			{
				this.m_activeObject = (Sord)this.m_objectStack.pop();
				ret = 1;
			}
		}
		
		return ret;
	}
		
	public void moveLinkedObjects(String offsetId, String subFolderName) throws de.brivetor.utils.net.RemoteException
	{
		SordZ sordz = new SordZ( 288230376151711748L );
		Sord sord = getIx().ix().checkoutSord(offsetId, sordz, LockC.NO );
		
		ArrayList <String> movedObjects = new ArrayList <String>();
		// Objects go to the offset object's parent by default. With a subfolder name, a folder is
		// created under that parent and the last id returned by checkinSordPath becomes the
		// target.
		String parentId = Integer.toString(sord.getParentId());

		//adjust parentId by creating an subfolder included by subFolderName
		if (subFolderName != null && subFolderName.length() > 0)
		{
			Sord[] sords = new Sord[1];
			sords[0] = new Sord();
			
			SordZ sordz1 = new SordZ( 32L );
			
			sords[0].setName( subFolderName);
			
			// the last returned id is the created subfolder
			int []ids = getIx().ix().checkinSordPath(Integer.toString(sord.getParentId()), sords, sordz1);
			parentId = Integer.toString(ids[ids.length-1]);  	
		}

		SordLink [][] links = 
		{ 
			sord.getLinksComeIn(), 
			sord.getLinksGoOut() 
		};
					
		// Both incoming and outgoing links are followed. Each linked object is moved at most once,
		// and the offset object itself is never moved.
		for(SordLink [] sl : links)
		{
			for(SordLink s : sl)
			{				
				String srcId = s.getId();
				
				if (movedObjects.contains(srcId) == false)
				{
					if (!Objects.equals(srcId, offsetId)) // otherwise self-reference problem
					{				
						this.moveObject(srcId, parentId);
						
						movedObjects.add(srcId);
					}
				}
			}
		}
	}
	

	
	public ELOObject readObject( String guidObject )
	{
		// Returns null if the checkout raises a RemoteException.
		ELOObject ret = null;
		IXConnection client = getIx();	
	
		synchronized(client)
		{
			try
			{		
				EditInfoZ editz = EditInfoC.mbSordLean;
				EditInfo einfo = client.ix().checkoutSord( guidObject, editz, LockC.NO );
				Sord sord = einfo.getSord();
				
				ret = new ELOObject();
				ret.setChildCount( sord.getChildCount() );
				ret.setGuid( sord.getGuid() );
				ret.setId( sord.getId() );
				ret.setIDate( sord.getIDateIso() );
				ret.setShort( sord.getName() );
				ret.setXDate( sord.getXDateIso() );
				ret.setType( sord.getType() );
				ret.setMaskNumber( sord.getMask() );
	
	            int index = 0;
				ret.m_keys = new ELOObjectKey[sord.getObjKeys().length];
	            
	            for(ObjKey okey : sord.getObjKeys())
	            {
	            	ELOObjectKey objKey = new ELOObjectKey();
	            	String [] data = okey.getData();
	            	objKey.setName( okey.getName() );
	            	// Keys whose data is null or empty are kept, but without values.
	            	if (data != null && data.length > 0)
	            		objKey.setValues( data );
	            	ret.m_keys[index++] = objKey;
	            }
			} 
			catch (RemoteException ex) 
			{
				if (m_logger.isErrorEnabled())
					m_logger.error( "readObject() error occured: " , ex );
			}	
		}
		
		return ret;
	}


	public ELOSordAspectSearch newAspectSearch( String maskId ) throws byps.RemoteException
	{
		return new ELOSordAspectSearch( this, maskId );
	}


	public ELOSord newFolder() throws byps.RemoteException
	{
		return newFolder( null );
	}

	public ELOSord newFolder( String maskId ) throws byps.RemoteException
	{
		// Without a parent the folder is created under "0".
		return newFolder(maskId, "0");
	}


	public ELOSord newFolder( String maskId, String parentId ) throws byps.RemoteException
	{
		Sord sord = getIx().ix().createSord(parentId, maskId, SordC.mbLean);
		ELOSord ret = new ELOSord( sord, this );
		return ret;
	}

	public ELOSord newDocument( String maskId ) throws byps.RemoteException
	{
		// Without a parent the document is created under "0".
		return newDocument( maskId, "0");
	}


	public ELOSord newDocument( String maskId, String parentId ) throws byps.RemoteException
	{
		EditInfo einfo = getIx().ix().createDoc(parentId, maskId, null, EditInfoC.mbSordDocAtt );
		ELOSord sord = new ELOSord( einfo.getSord(), this );
		return sord;
	}

	public ELOIXExpressionParser newExpressionParser()
	{
		return new ELOIXExpressionParser( this );
	}

	/**
	 * Recycles an existing workflow to a new id. Set terminateOld to true,
	 * so the old workflow is terminated at its current node.
	 * @param workflowId Workflow-ID to be recycled
	 * @param newName New workflow-name
	 * @param forwardToNodeIdOrName New "jump-in-point" within workflow "workflowId"
	 * @param terminateOld TRUE whenever old workflow should be ended
	 * @return New Workflow-Id
	 * @throws Exception 
	 */
	public int recycleWorkflow( int workflowId, String newName, String forwardToNodeIdOrName, boolean terminateOld ) throws Exception
	{
		int ret = -1;
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::recycleWorkflow() entering" );

		try
		{			
			IXConnection client = getIx();	
		
			synchronized(client)
			{
				// Checked out without a lock. Checking it in with id -1 stores a copy, and ret
				// becomes the copy's id.
				WFDiagram baseDiagram = client.ix().checkoutWorkFlow("" + workflowId, getCons().getWORKFLOW_TYPE().getACTIVE(), getCons().getWORKFLOW().getMbAll(), getCons().getLOCK().getNO() );
				WFNode [] currentNode = {null};
				
				if (newName != null && newName.length() > 0)
				{
					// A leading "*" turns newName into a prefix, e.g. "*Copy " with name "Order"
					// gives "Copy Order".
					if (newName.startsWith("*") )
					{
						newName = newName.substring( 1 ) + baseDiagram.getName();
					}
					
					baseDiagram.setName( newName );
										
				}
				
				// -1, insert as new workflow
				baseDiagram.setId( -1 );
				ret = client.ix().checkinWorkFlow( baseDiagram, getCons().getWORKFLOW().getMbAll(), getCons().getLOCK().getNO() );
				baseDiagram.setId( ret );

				// determine if we need to truncate all assocs between all predecessor-nodes
				// and the node to terminate and certain other nodes
				boolean nextFlag = false;
				boolean resetFlag = false;
				
				WFNode [] truncateRange = {null,null,null};
				
				// Every node loses its active flag. currentNode keeps the last node that was
				// active. After the node whose name matches forwardToNodeIdOrName, the first
				// person node becomes active, and each node after it has its dates cleared.
				for (int i = 0; i < baseDiagram.getNodes().length; i++)
				{
					WFNode wfNode = baseDiagram.getNodes()[i];
					
					if (wfNode.getIsNext() == 1)
					{
						currentNode[0] = wfNode;					
					}
					
					if (wfNode.getName().compareToIgnoreCase( forwardToNodeIdOrName ) == 0)
					{
						nextFlag = true;
					}
					
					wfNode.setIsNext( 0 );
					wfNode.setDepartment2( -1 );
					
					// the first person node from the jump-in-point on becomes the active one
					if (nextFlag && wfNode.getType() == getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE())
					{
						wfNode.setIsNext( 1 );
						nextFlag = false;
						resetFlag = true;
					}
					else
					if (resetFlag)
					{
						wfNode.setIsNext( 0 );
						wfNode.setEnterDateIso( "" );
						wfNode.setExitDateIso( "" );
					}
										

					// Only the first node with each of the three fixed names is recorded in
					// truncateRange and gets its user reassigned.
					if (wfNode.getName().compareToIgnoreCase( "K33 R\u00ef\u00bf\u00bdcklauf" ) == 0 && truncateRange[0] == null)
					{
						truncateRange[0] = wfNode;
						wfNode.setUserName( "K33_R\u00ef\u00bf\u00bdcklauf" );
						wfNode.setUserId( lookupUserName( "K33_R\u00ef\u00bf\u00bdcklauf" ) ); 
					}
					
					if (wfNode.getName().compareToIgnoreCase( "K33 Bau R\u00ef\u00bf\u00bdcklauf" ) == 0 && truncateRange[1] == null)
					{
						truncateRange[1] = wfNode;
						wfNode.setUserName( "K33_Bau" );
						wfNode.setUserId( lookupUserName( "K33_Bau" ) ); 
					}

					if (wfNode.getName().compareToIgnoreCase( "Teil/Schlu\u00ef\u00bf\u00bdrechnung" ) == 0 && truncateRange[2] == null)
					{
						truncateRange[2] = wfNode;
						wfNode.setUserName( "K33_TRSR" );
						wfNode.setUserId( lookupUserName( "K33_TRSR" ) ); 
					}
				}
				
				ArrayList<WFNodeAssoc> listAssocs = new ArrayList<WFNodeAssoc>();				
				ArrayList<WFNode> listNodes = new ArrayList<WFNode>();
				ArrayList<String> sqlArray = new ArrayList<String>();
				
				// Truncate -- update base diagram
				for (int i = 0; i < truncateRange.length; i++)
				{
					if (truncateRange[i] == null)
						continue;
					
					// - first update truncate-range database record
					String sql = "UPDATE workflowactivedoc SET ";
					// Builds one statement setting wf_succ_0 to wf_succ_19 to -1 for that node of
					// the new flow.
					for (int j = 0; j < 20; j++) // 0..19
					{
						sql += " wf_succ_" + j + " = -1";
						if (j < 19) 
							sql += ",";
					}
					sql += " WHERE wf_flowid = " + ret + " AND wf_nodeid = " + truncateRange[i].getId();
					sqlArray.add( sql );
					
					// - second garbage-collect
					WFNode [] nodes = collectNextNodes( baseDiagram, truncateRange[i], -1, 1);
					
					// Nodes in the collected set produce DELETE statements for the new flow; all
					// other nodes are kept.
					for (WFNode wfNode : baseDiagram.getNodes())
					{	
						boolean addNode = true;

						// nodes following the truncate node are dropped
						for (WFNode searchNode : nodes)
						{							
							if (searchNode.getId() == wfNode.getId())
							{
								addNode = false;
								break;
							}
						}		
	
						if (addNode)
						{
							listNodes.add( wfNode );
						}
						else
						{
							// - this is the node-deletion part (truncating)							
							sqlArray.add( "DELETE FROM workflowactivedoc WHERE wf_flowid = " + ret + " AND wf_nodeid = " + wfNode.getId());
						}						
					}

					// keep the associations that do not lead into the dropped nodes
					for (WFNodeAssoc assoc : baseDiagram.getMatrix().getAssocs())
					{
						boolean addAssoc = true;

						for (WFNode searchNode : nodes)
						{							
							if (searchNode.getId() == assoc.getNodeTo())
							{
								addAssoc = false;
								break;
							}
						}
						
						if (addAssoc)
						{
							listAssocs.add( assoc ); 
						}
					}									
				}				
				
				// check in the base workflow with the user-id filled
				ret = client.ix().checkinWorkFlow( baseDiagram, getCons().getWORKFLOW().getMbAll(), getCons().getLOCK().getNO() );
	
				// update the workflow-activnodes table which is present for only documents entering
				// or active within workflow.
				for (int i = 0; i < sqlArray.size(); i++)
				{
					// The statements run only after the copy has been checked in a second time.
					this.getDBHelper().execute( sqlArray.get(i) );
				}	
				
				if (terminateOld)
				{
					// currentNode[0] is null when no node was active. That case ends in the catch
					// below, after the copy has already been stored.
					currentNode[0].setEnterDateIso( ELOIXWrapper.getISODate( new Date() ) );
					currentNode[0].setExitDateIso(  ELOIXWrapper.getISODate( new Date() ) );
					
					// terminate old workflow
					terminateWorkflow( workflowId, currentNode[0].getUserName(), "Workflow neu gestartet:\r\nWorkflowID:=" + ret, "Workflow-Neustart", currentNode[0].getPosX(), currentNode[0].getPosY() + 70 );
				}
			} // synchronized end
		}
		catch (Exception ex)
		{
			// Errors are logged only. ret may already hold the id of the stored copy.
			if (m_logger.isErrorEnabled())
				m_logger.error( "ELOIXWrapper::recycleWorkflow() error occured: ", ex );
		}
		
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::recycleWorkflow() leaving");
		
		return ret;
	}
		
}
