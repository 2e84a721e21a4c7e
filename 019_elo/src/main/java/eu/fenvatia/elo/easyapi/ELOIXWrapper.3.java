package eu.fenvatia.elo.easyapi;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDelegateNodeInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFEditNode;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFTypeC;
import eu.fenvatia.elo.easyapi.utils.SordUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class defines the functionality of interacting with Java IX Interface of ELO server, using simplified helper Objects
 */

public class ELOIXWrapper implements AutoCloseable {

	
		/// configuration object reference
	protected ELOIXConfig m_ixConfig = null;
	
		/// client logger reference
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

	
		/// database access helper
	protected ELODBHelper m_dbHelper = null;
	
	
	
	/**
	 * Method used to perform an error correction on the destination workflow diagram
	 * 
	 * @param client IXConnection instance to use
	 * @param flowid workflow identifier
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public WFDiagram checkoutWorkflowLock(IXConnection client, int flowid) throws RemoteException, SQLException 
	{
		
		// Runs the database correction first so the diagram is repaired before the server locks
		// and returns it.
		WFDiagram diagram = null;
		
		  // perform error correction before checkout
		if (m_dbHelper != null) {
			if (m_logger.isInfoEnabled()) { m_logger.info("Checking workflow diagram " + flowid + " before checkout"); }
			m_dbHelper.correctWorkflows(new int[] { flowid });
		}
		
		  // checkout workflow diagram
		diagram = 
			client.ix().checkoutWorkFlow(
				Integer.toString(flowid),
				WFTypeC.ACTIVE,
				WFDiagramC.mbAll,
				LockC.YES
			);		
		
		// Returned with a server lock held; it must be released through checkinWorkflowUnlock,
		// otherwise the workflow stays locked.
		return diagram;
		
	}
	
	/**
	 * Method used to perform an error correction on the destination workflow diagram
	 * 
	 * @param client IXConnection instance to use
	 * @param diagram workflow diagram reference
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram) throws RemoteException, SQLException 
	{
		
		// Performs a full checkin of all diagram members, not just a lock release.
		return checkinWorkflowUnlock(client, diagram, false);
		
	}
	
	/**
	 * Method used to perform an error correction on the destination workflow diagram
	 * 
	 * @param client IXConnection instance to use
	 * @param diagram workflow diagram reference
	 * @param unlockOnly
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram, boolean unlockOnly) throws RemoteException, SQLException 
	{
		
		  // checkin workflow
		int ret = 
			client.ix().checkinWorkFlow(
				diagram,
				(unlockOnly) ? WFDiagramC.mbOnlyLock : WFDiagramC.mbAll,
				LockC.YES
			);		

		  // now perform error correction
		if (m_dbHelper != null) {
			// Correction runs only after the checkin has returned, so it sees the saved state; if
			// the checkin throws, no correction takes place.
			if (m_logger.isInfoEnabled()) { m_logger.info("Checking workflow diagram " + diagram.getId() + " after checkin"); }
			m_dbHelper.correctWorkflows(new int[] { diagram.getId() });
		}
		
		// The checkin return value is passed through unchanged, after the correction step.
		return ret;
		
	}
	
	/**
	 * Method used to collect next handling nodes for given node
	 * 
	 * @param flowId workflow identifer
	 * @param nodeId number of target node, where to start collecting following nodes of the workflow
	 * @param limit number of nodes to collect
	 * @param direction direction to follow for finding next nodes
	 * @return found target nodes
	 */
	public ELOWorkflowNode[] collectNextNodes(int flowId, int nodeId, int limit, int direction)
	{
		
		// Stays null on any failure, since the catch below only logs; callers must handle a null
		// result, distinct from an empty array when no further node exists.
		ELOWorkflowNode[] ret = null;
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::CollectNextNodes() entering"); }
		
		try {

			  // checkout workflow
			WFDiagram diagram = 
				this.getIx().ix().checkoutWorkFlow(
					"" + flowId, 
					getCons().getWORKFLOW_TYPE().getACTIVE(),
					getCons().getWORKFLOW().getMbAll(), 
					LockC.NO
				);

				// search for starting node
			WFNode selectNode = null;
			// A matching id wins over the -1 fallback only if it comes first in the node array;
			// with nodeId -1 the first node flagged as next is taken. If nothing matches,
			// selectNode stays null and the walk below throws.
			for (WFNode wfNode : diagram.getNodes()) {
				if (wfNode.getId() == nodeId) {
					selectNode = wfNode;
					break;
				}
				else if ((nodeId == -1) && (wfNode.getIsNext() == 1)) {
					selectNode = wfNode;
					break;
				}
			}

			  // get target result
			WFNode[] tmpArray = collectNextNodes(diagram, selectNode, limit, direction);
			// Keeps the walk order: the first element is the node nearest the start node.
			ret = new ELOWorkflowNode[tmpArray.length];
			for (int i=0; i<tmpArray.length; i++) {
				ret[i] = castToELOWFNode(tmpArray[i], diagram);
			}
		}
		catch (Exception ex) {
			
			if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::CollectNextNodes() error occured: ", ex); }
			
		}
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::CollectNextNodes() leaving"); }
		
		return ret;
		
	}
	
	/**
	 * Takes the first association found at each step, so the result is a single chain, not all
	 * reachable nodes. A null start node fails on getId and is reported by the public caller's
	 * catch.
	 */
	private WFNode[] collectNextNodes(WFDiagram diagram, WFNode wfNode, int limit, int direction)
	{
		
		ArrayList<WFNode> alNodes = new ArrayList<WFNode>();
		
		  // start tracking
		int trackTo    = wfNode.getId();
		int findStep   = limit;
		
		// Walks one edge per pass, always following the first matching association in the matrix
		// order, so on a branch only one path is followed. A limit of 0 or less never reaches 0 by
		// decrementing and only ends when the chain runs out; a cycle with such a limit keeps
		// looping.
		do {

			boolean foundOne = false;

	  	  // collect all assocs pointing to tracked node
	  	  for (WFNodeAssoc assoc : diagram.getMatrix().getAssocs()) {

	  		// Direction -1 walks backwards to a predecessor, direction 1 forward to a successor;
	  		// any other value matches no association and ends the walk on the first pass with an
	  		// empty result.
	  		if ((direction == -1) && (assoc.getNodeTo() == trackTo)) {
	  			trackTo = assoc.getNodeFrom();
	  			findStep--;
	  			foundOne = true;
	  			break;
	  		}
	  		else if ((direction == 1) && (assoc.getNodeFrom() == trackTo)) {
	  			trackTo = assoc.getNodeTo();
	  			findStep--;
	  			foundOne = true;
	  			break;
	  		}
	  	  }
	  
	  	  // The tracked id advances even if no node with that id exists in the diagram, so the
	  	  // walk continues but that step adds nothing to the result.
	  	  if (foundOne) {			
	  		for (WFNode succNode : diagram.getNodes()) {
	  			if (succNode.getId() == trackTo) {
	  				alNodes.add(succNode);
	  				break;
	  			}
	  		}
	  	  }
	  	  else {
	  		  // A dead end forces the loop condition to end the walk regardless of the remaining
	  		  // limit.
	  		  findStep = 0; 
	  	  }
	  		
		}
		while (findStep != 0); 
		
		// Each pass adds at most one node, so the result holds at most limit nodes; fewer when the
		// chain ends early. Example: limit 3, path 5->6->7 gives nodes 6 and 7 only.
		return (WFNode[])alNodes.toArray(new WFNode[0]);
	}
	
	/**
	 * Method used to fetch child objects of given object from the database
	 * 
	 * @param guidParent object GUID string of parent object where we want to collect children
	 * @param orderBy name of column to use for runtime sort order
	 * @param collectDocuments boolean flag to indicate, whether documents will be collected
	 * @param collectStructures boolean flag to indicate, whether subfolders will be collected
	 * @return ELOObject array list with found child objects
	 * @throws RemoteException server side error occured
	 */	
	public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures) throws Exception {
		
		return collectChildList(guidParent, orderBy, collectDocuments, collectStructures, null);
		
	}
	
	/**
	 * Method used to fetch child objects of given object from the database
	 * 
	 * @param guidParent object GUID string of parent object where we want to collect children
	 * @param orderBy name of column to use for runtime sort order
	 * @param collectDocuments boolean flag to indicate, whether documents will be collected
	 * @param collectStructures boolean flag to indicate, whether subfolders will be collected
	 * @param userInfo user information object (currently not evaluated)
	 * @return ELOObject array list with found child objects
	 * @throws RemoteException server side error occured
	 */	
	public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures, ELOUser userInfo) throws Exception 
	{
		
		ArrayList<ELOObject> ret = new ArrayList<ELOObject>();
		IXConnection client				= getIx();
		final int findStep				 = 100;			
		
		try {

			  // buildup search parameters
			FindInfo findInfo = new FindInfo();
			FindChildren findChildren = new FindChildren();
			FindOptions findOpt = new FindOptions();
			FindByType findType = new FindByType();
			SordZ sordz = null;						
			
			  // member selection of the fetched child fields
			sordz = new SordZ(4194730L); 			
			
			  // now define type requirements
			if (	(!collectDocuments) ||
					(!collectStructures) ) {
				// Type filtering is set only when one kind is excluded; with both flags true no
				// type filter is sent and every child type is returned. With both false, the
				// filter asks for neither kind.
				findType.setTypeDocuments(collectDocuments);
				findType.setTypeStructures(collectStructures);
				findInfo.setFindByType(findType);
			}
			
			findChildren.setParentId(guidParent);			
			findInfo.setFindChildren(findChildren);			
			findInfo.setFindOptions(findOpt);			
			
			// An empty or missing orderBy leaves the server default order.
			if (!isEmptyString(orderBy)) {
				findOpt.setOrderBy(orderBy);
			}
			
			// Results are fetched in pages of 100; currentIndex is the offset of the next page,
			// e.g. after pages of 100 and 100 the next request starts at 200.
			FindResult result = client.ix().findFirstSords(findInfo, findStep, sordz);
			
			int currentIndex = 0;
						 
			do {
				  // collect objects
				Sord[] childSords = result.getSords();
				// A page with no sords still moves on to the more-results check, so the offset
				// stays unchanged for that round.
				if (childSords != null) {
										
					  // store data
					for (int i=0; i<childSords.length; i++) {
						
						ELOObject eloobj = new ELOObject();
						eloobj.setGuid(childSords[i].getGuid());
						eloobj.setId(childSords[i].getId());
						eloobj.setShort(childSords[i].getName());
						eloobj.setIDate(childSords[i].getIDateIso());
						eloobj.setXDate(childSords[i].getXDateIso());
						eloobj.setType(childSords[i].getType());
						eloobj.setChildCount(childSords[i].getChildCount());							
						
						  // add to fetch result
						ret.add(eloobj);
						
					}
										
					currentIndex += childSords.length;
					
				}
				
				  // do next findfirst/findnext call
				if (!result.isMoreResults()) {
					// close search 
					client.ix().findClose(result.getSearchId());
					// The search is closed only on the normal end; if a remote call throws, it is
					// rethrown and the search id is not closed here.
					break;
				}
				
				result = client.ix().findNextSords(result.getSearchId(), currentIndex, findStep, sordz);
				
			} while(true);
			
		}
		catch (RemoteException ex) {
						
			  // rethrow error for remote service
			throw ex;
			
		}
		
		ELOObject[] arr = new ELOObject[ret.size()];
		ret.toArray(arr);		
		
		return arr;
		
	}
		
	/**
	 * Hopefully helpfull method to confirm an entered workflow node
	 * 
	 * @param workflowid unique identifier of workflow to be confirmed
	 * @param nodeid unique identifier of target node (step) to be confirmed
	 * @throws Exception
	 */	
	public void confirmWorkflowNode(int workflowid, int nodeid) throws Exception 
	{
		
		if (m_logger.isDebugEnabled()) { 
			m_logger.debug("ELOIXWrapper::confirmWorkflowNode(" + workflowid + "," + nodeid + ") entering");
		}
		
		IXConnection client = getIx();
		
		try {
		
		  // use synchronized access on the shared client
		  synchronized(client)
		  {
	
			  // get editable workflow node
			WFEditNode editNode =
				client.ix().beginEditWorkFlowNode(
					workflowid, nodeid, LockC.YES
				);
	
			// extract successor node ids
			int[] succNodeIds = new int[editNode.getSuccNodes().length];
			// Successor ids are taken unchanged, so confirming sends the node on to all of its
			// current successors with its own name and comment.
			for (int i=0; i<succNodeIds.length; i++) {
				succNodeIds[i] = editNode.getSuccNodes()[i].getId();	
			}
	
			  // now perform checkin
			client.ix().endEditWorkFlowNode(
				workflowid,
				nodeid,
				false,
				false,
				editNode.getNode().getName(),
				editNode.getNode().getComment(),
				succNodeIds
			);
	
		  }
		  
		}
		catch (Exception ex) {
			
			// Logged and rethrown, so the caller still sees the failure after the log entry.
			if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::confirmWorkflowNode() error occured: ", ex); }
			throw ex;
			
		}
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::confirmWorkflowNode() leaving"); }
			
	}

	/**
	 * Simple check, if given object contains at least one document typed element either directly or within
	 * its subfolders
	 * 
	 * @param guidParent object GUID string of parent folder object to search for documents
	 * @param recursive defines, if all sub levels will be checked for documents too
	 * @return true, if one ore more document elements contained within given object
	 * @throws RemoteException server side error occured
	 */	
	public boolean containsDocument(String guidParent, boolean recursive) throws RemoteException 
	{

		IXConnection client = getIx();
		boolean ret = false;
		final int findStep = 100;	    
      
	  if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::containsDocument(" + guidParent + "," + recursive + ")"); }
      
	 try {
	  // use synchronized access on the shared client
	  synchronized(client)
	  {
			  // buildup search parameters
			FindInfo findInfo = new FindInfo();
			FindChildren findChildren = new FindChildren();
			SordZ sordz = new SordZ(9L);
			// The mask built just above is replaced here; only the minimal member set is
			// requested.
			sordz = SordC.mbMin;
				
		    findChildren.setParentId(guidParent);
		   	findInfo.setFindChildren(findChildren);
		      
			  // perform find
		   	FindResult result = client.ix().findFirstSords(findInfo, findStep, sordz);

			ArrayList<String> alSubFolderList = new ArrayList<String>();
		   	
		   	int currentIndex = 0;
	      
		    do {
		        // collect objects
		    	Sord[] childSords = result.getSords();
		    	// A null page ends the scan without further paging; the search is still closed
		    	// below.
		    	if (childSords == null) {
		    		break;
		    	}
	
		    	for (int i=0; i<childSords.length; i++) {
		    		int type = childSords[i].getType();
		    		// Type values of 0xFE and up are counted as documents here; lower values are
		    		// collected as folders to search when recursive.
		    		if (type >= 0xFE) {
		    			ret = true;
		    			break;
		    		}
		    		else if (recursive) {
		    			alSubFolderList.add(childSords[i].getGuid()); 
		    		}
		    	}
		      
		    	currentIndex += childSords.length;
	
		    	  // do next findfirst/findnext call
		    	if (ret || !result.isMoreResults()) {
		    		break;
				}
		
				result = client.ix().findNextSords(result.getSearchId(), currentIndex, findStep, sordz);
			} while(true);

			// The search is closed before descending, so nested calls do not keep this search
			// open.
			client.ix().findClose(result.getSearchId());

			  // no, we need to go a level deeper
			for (int i=0; !ret && i<alSubFolderList.size(); i++) {
				ret = containsDocument(alSubFolderList.get(i), recursive);
				if (ret) {
					break;
				}
			}

			return ret;
	  }
		        
		}
		catch (RemoteException ex) {
					  
			if (m_logger.isErrorEnabled()) { m_logger.error("containsDocument() error occured: ", ex); }
			throw ex;
		    	  
		}
      
	}
		
	/**
	 * This function creates a new folder within given parent.
	 * 
	 * @param guidParent object GUID string of parent object where to create within
	 * @param shortName short name for new folder
	 * @return object GUID of created folder
	 */
	public String createFolder(String guidParent, String shortName) {
		return createFolder(guidParent, shortName, null);
	}
	
	/**
	 * This function creates a new folder within given parent.
	 * 
	 * @param guidParent object GUID string of parent object where to create within
	 * @param shortName short name for new folder
	 * @return object GUID of created folder
	 */
	public String createFolder(String guidParent, String shortName, String kfName) {
		return createFolder(guidParent, shortName, kfName, null);
	}
	
	/**
	 * This function creates a new folder within given parent.
	 * 
	 * @param guidParent object GUID string of parent object where to create within
	 * @param shortName short name for new folder
	 * @param kfName keyword folder name to set object-keys for
	 * @return object GUID of created folder
	 */
	public String createFolder(String guidParent, String shortName, String kfName, Map<String, Object> objKeyData) {
		
		IXConnection client = getIx();
		String guidFolder = ""; 

		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createFolder(" + guidParent + "," + shortName + "," + kfName + ") entering"); }

		try {
			// use synchronized access on the shared client
			synchronized(client)
			{
				String maskid = m_ixConfig.getStructureMaskID();
				if (kfName != null && kfName.length() > 0) {
					// A non-empty keyword folder name replaces the configured structure mask with
					// the id looked up for that name.
					maskid = Integer.toString(lookupMaskName(kfName));
				}
				
				EditInfo child = client.ix().createSord(guidParent, maskid, EditInfoC.mbSord);

				Sord sord = child.getSord();
				SordZ sordz = new SordZ(8230L);
				// The mask built just above is replaced; only the lean member set is written on
				// checkin.
				sordz = SordC.mbLean;
				sord.setName(shortName);

				if (objKeyData != null) {
					for (Map.Entry<String, Object> entry : objKeyData.entrySet()) {
						SordUtils.setObjKey(sord, entry.getKey(), entry.getValue());
					}
				}

				int objectid = client.ix().checkinSord(sord, sordz, LockC.NO);
				guidFolder = sord.getGuid();

				if (m_logger.isInfoEnabled()) { m_logger.info("createFolder resulted with ObjectID:=" + objectid + ", ObjectGUID:=" + guidFolder); }
			}
		}
		catch (Exception ex) {

			if (m_logger.isErrorEnabled()) { m_logger.error("createFolder() error occured: ", ex); }

		}
		// Returns an empty string when creation failed, since the catch only logs; callers must
		// check for it rather than expect an exception.
		return guidFolder;
	}
		
	/**
	 * This function adds intern Notes/Tags to an Object in ELO
	 * 
	 * @param guidObject parent object guid where to create within
	 * @param noteType note type identifier (see constants class)
	 * @param text note content text
	 * 
	 * @return integer identifier of the created note
	 * 
	 * @throws RemoteException
	 */
	public int createNote(String guidObject, int noteType, String text) throws RemoteException 
	{
		// -1 means "not set" for every optional note field, so the server defaults stay in place.
		return createNoteEx(guidObject, noteType, text, -1, -1, -1, -1, -1);
	}
	
	/**
	 * This function adds intern Notes/Tags to an Object in ELO
	 * 
	 * @param guidObject parent object guid where to create within
	 * @param noteType note type identifier (see constants class)
	 * @param text note content text
	 * @param ownerId optional owner identifier to put the note on another user's name
	 * @param pageNo optional document page number
	 * @param x optional column position on the page, where to show the note icon
	 * @param y optional line/row position on the page, where to show the note icon
	 * @param color optional note color
	 * 
	 * @return integer identifier of the created note
	 * 
	 * @throws RemoteException
	 */
	public int createNoteEx(String guidObject, int noteType, String text, int ownerId, int pageNo, int x, int y, int color) throws RemoteException 
	{
		
		IXConnection client = getIx();
		int[] ret = new int[1];	    
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createNoteEx(" + guidObject + "," + text + ") entering"); }
		
		try {

			// create a single note
		  	Note not = client.ix().createNote(guidObject);
		  	NoteZ notez = getCons().getNOTE().getMbAll();
		  	
		  	not.setDesc(text);
		  	not.setType(noteType);
		  	
		  	if (pageNo != -1) {
		  		not.setPageNo(pageNo);
		  	}
		  	
		  	if (x != -1) {
		  		not.setXPos(x);
		  	}
		  	
			if (y != -1) {
		  		not.setYPos(y);
			}
			
			if (ownerId != -1) {
		  		not.setOwnerId(ownerId);
			}
			
			if (color != -1) {
		  		not.setColor(color);
			}
		  	
		  	int[] noteids = 
		  		client.ix().checkinNotes(
		  			"", 
		  			new Note[] { not }, 
		  			notez, 
		  			getCons().getLOCK().getNO()
		  		);

			// pick identifier and return
		  	ret[0] = noteids[0];
		  	return ret[0];

		}
		catch (RemoteException ex) {

			if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::createNoteEx() error occured: ", ex); }
			throw ex;

		}

	}
	
	/**
	 * This function creates a new reference within the ELO database between two ELO objects
	 * 
	 * @param guidObject object guid of the target object, in which the new reference is assigned
	 * @param guidParent parent object guid references the object
	 * @throws RemoteException
	 */
	public void createReference(String guidObject, String guidParent) throws RemoteException 
	{
		
		IXConnection client = getIx();		

	    if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createReference(" + guidObject + "," + guidParent + ") entering"); }
	    
	    try {
	    	
	    	client.ix().refSord("", guidParent, guidObject, 0);
	    	if (m_logger.isInfoEnabled()) { m_logger.info("ELOIXWrapper::createReference() reference installed successfully"); }

	    }
		catch (RemoteException ex) {

			String message = ex.getMessage();
			// The error is swallowed only when the message contains both "relation" and
			// "ixparent", read as an existing reference; any other failure, or a null message,
			// leads on, and a null message throws a NullPointerException here.
			if (	(!message.contains("relation")) ||
					(!message.contains("ixparent")) ) {
	    	  if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::createReference() error occured: ", ex); }
	    	  throw ex;
			}
			else {
		    	  if (m_logger.isInfoEnabled()) { m_logger.info("ELOIXWrapper::createReference() reference already existing"); }
			}
	      
	    }

	    if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createReference() leaving"); }
	      
	}
	
	/**
	 * This function creates a new reminder for user within the ELO database
	 * 
	 * @param guidObject reminder object GUID for target object
	 * @param isoDueDate reminder date in format YYYYMMDDHH24MISS
	 * @param senderName optional sender name
	 * @param receiverName name of user, which will receive the reminder on its elo acquaintance
	 * @param shortDescription human readable reminder information text
	 * 
	 * @return identifier of new reminder object, -1 if missing
	 * 
	 * @throws RemoteException 
	 */
	public int createReminder(String guidObject, String isoDueDate, String senderName, String receiverName, String shortDescription) throws RemoteException 
	{
			
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createReminder(" + guidObject + "," + isoDueDate + "," + senderName + ",receiverName) entering"); }
		int ret = -1;
		
		IXConnection client = getIx();

		// use synchronized access on the shared client
		synchronized(client)
		{
			// ask server to create reminder object
			Reminder reminder = client.ix().createReminder(guidObject);

			 // setup reminder data
			reminder.setPromptDateIso(isoDueDate);
			reminder.setSenderName(senderName);
			reminder.setReceiverName(receiverName);
			reminder.setName(shortDescription);

			  // perform checkin
			int[] reminderIDs = client.ix().checkinReminder(reminder,
															null, 
															false, 
															LockC.NO);
			  // evaluate result
			if (reminderIDs.length > 0) {
				ret = reminderIDs[0];
				if (m_logger.isDebugEnabled()) { m_logger.debug("checkinReminder() result: " + ret); }
			}
			
		}

		return ret;
			
	}

	/**
	 * This function is used to get or initially create a new ELO repository path with its specified sub levels
	 * 
	 * @param arcPath archive path (using the delimiter character to indicate sub levels)
	 * @return object GUID of last folder on the path
	 * @throws RemoteException 
	 */
	public String createRepositoryPath(String arcPath) throws Exception 
	{
		
		String delim = null;
		if (!StringUtils.isEmptyString(arcPath)) {
			// Without an explicit delimiter, the first character of the path is used, e.g. "¶A¶B"
			// splits on "¶"; a null or empty path passes a null delimiter.
			delim = arcPath.substring(0, 1);
		}
		
		return createRepositoryPath(arcPath, delim);
		
	}
	
	/**
	 * This function is used to get or initially create a new ELO repository path with its specified sub levels
	 * 
	 * @param arcPath archive path (using the delimiter character to indicate sub levels)
	 * @param delimiter character to be used as a level delimiter by splitting arcPath string
	 * @return object GUID of last folder on the path
	 * @throws RemoteException 
	 */
	public String createRepositoryPath(String arcPath, String delimiter) throws Exception 
	{
		
		// The final true makes missing levels get created instead of only looked up.
		return lookupRepositoryPath(arcPath, delimiter, true);
		
	}

	/**
	 * This function is used to check for existence of the userName parameter
	 * within the user list returned by the server. If user already exists, will
	 * throw an error to inheritence level
	 * 
	 * @param userName nick name of user to create
	 * 
	 * @return mapped user information object with userId set to '-1'
	 * @throws RemoteException
	 */
	public ELOUser createUser(String userName) throws Exception 
	{
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createUser(" + userName + ") entering"); }
		
	  	  // first check for already existing user with given name
		int lookupId = lookupUserName(userName);
		// -1 from the lookup means the name is free.
		if (lookupId != -1) {
			
			if (m_logger.isErrorEnabled()) { m_logger.error("Error: user already exists " + userName + " --> " + lookupId); }
			throw new Exception("User " + userName + " already exists");
			
		}
			
		  // map user information 
		ELOUser userObject = new ELOUser();
		userObject.setUserName(userName);
		// The returned object only describes the user; nothing is created on the server here.
		userObject.setId(-1);	// not existing users have invalid identifiers
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createUser() leaving"); }
		
		return userObject;

	}
	
	/**
	 * This method recursively deletes files on local disk
	 * 
	 * @param dir directory path
	 * @return true, if the directory and all its content were deleted
	 */	
	public static boolean deleteDir(File dir) 
	{
		
		if (dir.isDirectory()) {
			
			String[] children = dir.list();
			
			// list() returns null for a directory that cannot be read, which would throw here.
			for (int i=0; i<children.length; i++) {
				
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
				
			}
		}
    
		// Children are removed first because a non-empty directory cannot be deleted; the first
		// failure stops the whole removal.
		return dir.delete();
		
	}

	/**
	 * This function marks the object in the repository to be deleted.
	 * 
	 * @param guidObject GUID of the object to delete
	 * 
	 * @throws RemoteException
	 */
	public void deleteObject(String guidObject) throws RemoteException 
	{
		deleteObject(guidObject, false);
	}
	
	/**
	 * This function marks the object in the repository to be deleted.
	 * 
	 * @param guidObject GUID of the object to delete
	 * @param deleteFinally defines, if object will be removed completely or put into the index cabinet for puring later
	 * 
	 * @throws RemoteException
	 */
	public void deleteObject(String guidObject, boolean deleteFinally) throws RemoteException 
	{

		IXConnection client = getIx();

	    if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::deleteObject(" + guidObject + ") entering"); }
		      
		// use synchronized access on the shared client
		synchronized(client)
		{
			try {
			
				// fill information object
				DeleteOptions delOptions = new DeleteOptions();
				delOptions.setDeleteFinally(deleteFinally);
		
				  // now delete object from repository
				client.ix().deleteSord("", guidObject, LockC.NO, delOptions);
				 
				if (m_logger.isInfoEnabled()) { m_logger.info("Object " + guidObject + " deleted successfully"); }
				
			}
			catch (RemoteException ex) {
				
				if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::deleteObject() error occured: ", ex); }
				throw ex;
				
			}
		
		}
		
	}
	
	/**
	 * Method used to delegate a single workflow node to another user
	 * 
	 * @param flowId workflow id
	 * @param nodeNameOrId name of workflow node to delegate
	 * @param userName user name to delegate target node to
	 * @param enableBackNode defines, if a return step back to node will be created
	 * @throws Exception
	 */
	public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode) throws Exception 
	{
		
		delegateWorkflow(flowId, nodeNameOrId, userName, enableBackNode, null);
		
	}
	
	/**
	 * Method used to delegate a single workflow node to another user
	 * 
	 * @param flowId workflow id
	 * @param nodeNameOrId name of workflow node to delegate
	 * @param userName user name which will receive a delegation copy of the node
	 * @param enableBackNode defines, if a return step back to node will be created
	 * @param backNodeName destination name for created back node copy
	 * @throws Exception
	 */
	public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode, String backNodeName) throws Exception 
	{

		// use client logged on user
		IXConnection client = getIx();

		// use synchronized access on the shared client
		synchronized(client)
		{
			try {
		   
				WFDelegateNodeInfo nodeInfo = new WFDelegateNodeInfo();
				ELOWorkflowNode wfNode = null;
		   
				int nodeId = -1;
				// A non-numeric value leaves the id at -1, so the node name is not used for the
				// lookup here.
				if (StringUtils.isNumeric(nodeNameOrId)) {
					nodeId = Integer.parseInt(nodeNameOrId);
				}
		      
				// crawl information about target node
				wfNode = getWorkflowNode(flowId, nodeId);
		            
				// setup delegation information
				nodeInfo.setFlowId(flowId);
				nodeInfo.setNodeId(wfNode.getId());
				nodeInfo.setDelegateNodeName(wfNode.getName());
				nodeInfo.setDelegateNodeComment(wfNode.getComment());
				nodeInfo.setDelegateToUserId(userName);
				// The delegated copy is placed 200 units to the right of the original node and the
				// back node 70 units below it.
				nodeInfo.setDelegateNodeMoveX(200);
				nodeInfo.setDelegateNodeMoveY(0);
		                
				// append optional back node
				if (enableBackNode) {
		       	 
					if (backNodeName == null) {
						// A default back node name is built only when none was given.
						backNodeName = "Retour: " + wfNode.getName();
					}
		       	 
					nodeInfo.setBackNodeComment(wfNode.getComment());
					nodeInfo.setBackNodeMoveX(0);
					nodeInfo.setBackNodeMoveY(70);
					nodeInfo.setBackNodeName(backNodeName);
				}
		   
				// perform delegation
				client.ix().delegateWorkFlowNode(nodeInfo, LockC.YES);
	           
			}
			catch (Exception ex) {
				
				if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::delegateWorkflow() error occured: ", ex); }
				throw ex;
				
			}
		
		}
	            
	}
	
	/**
	 * Alternative method, which returns the file as a stream of data
	 * 
	 * @param guidObject document guid to get stream of
	 * @return ELOInputStream
	 * @throws RemoteException
	 */
	public ELODocumentInputStream downloadDocumentAsStream(String guidObject) throws RemoteException 
	{
		
		ELODocumentInfo downloadInfo = new ELODocumentInfo();
		
		String documentURL = getDocumentURL(guidObject, downloadInfo);
		// Downloads from offset 0 up to the size reported by getDocumentURL, so the whole document
		// is requested.
		InputStream is     = this.getIx().download(documentURL, 0L, downloadInfo.getSize());
		
		ELODocumentInputStream ret = new ELODocumentInputStream(is, downloadInfo);
		return ret;
		
	}	
	
	/**
	 * Downloads the Document with given document GUID
	 * 
	 * @param guidObject document object GUID string
	 * @return downloaded file of type java.io.File
	 */
	public File downloadDocument(String guidObject) throws Exception 
	{
		
		return downloadDocument(guidObject, true);
		
	}

	/**
	 * Downloads the Document with given document GUID
	 * 
	 * @param guidObject document object GUID string
	 * @param useLocalCache defines, if local file cache can be used (false forces a full remote document download)
	 * @return downloaded file of type java.io.File
	 */
	public File downloadDocument(String guidObject, boolean useLocalCache) throws Exception 
	{
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::downloadDocument(" + guidObject + ") entering"); }
		
		ELODocumentInfo downloadInfo = new ELODocumentInfo();
		getDocumentURL(guidObject, downloadInfo);
		
		  // pass struct to file based download
		return downloadDocument(downloadInfo, useLocalCache);
		
	}
			
}
