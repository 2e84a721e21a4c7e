package eu.fenvatia.elo.easyapi;
import de.brivetor.ix.client.ClientInfo;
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
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import java.io.File;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper for the IX connection from the ELO Java API
 * The Wrapper extends the functionality by adding and extending procedures like
 * <ul>
 * <li>Added throughtout logging for procedure entry/exit and error support</li>
 * </ul>
 *
 */
public class ELOIXWrapper implements AutoCloseable {

    protected IXConnection m_ixClient = null;
    protected ClientInfo m_ixClientInfo = null;
    protected ELOIXConfig m_ixConfig = null;

    protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
    protected ELODBHelper m_dbHelper = null;

    /**
     * some dummy calls using wrapper error handling to test if connection still alive
     * @return true=ok, false=not ok
     */
    public boolean checkTicket() {
        boolean ret = false;
        try {
            // check for connection by invoking simplest IX call
            synchronized (m_ixClient) {
                m_ixClient.ix().alive();
                ret = true;
            }
            if (m_logger.isDebugEnabled())
                m_logger.debug("checkTicket() succeeded on ticket verify #" + m_ixClientInfo.getTicket());
        }
        catch (Exception ex) {
            // Any exception, including a NullPointerException when no client is set, yields false
            // instead of propagating.
            if (m_logger.isErrorEnabled())
                m_logger.error("checkTicket() failed to verify ticket #" + m_ixClientInfo.getTicket() + ": ", ex);
        }
        return ret;
    }

    /**
     * Adds the higher level workflow functionality to the ELO checkout
     * The calling procedure can provide an own IXConnection for lock separation
     *
     * @param client IXConnection used for locking
     * @param flowid workflow id to lock
     * @return the locked workflow diagram
     */
    public WFDiagram checkoutWorkflowLock(IXConnection client, int flowid) throws RemoteException, SQLException {
        WFDiagram diagram = null;

        // run the database validation and cleanup before the checkout
        if (m_dbHelper != null) {
            if (m_logger.isInfoEnabled())
               m_logger.info("Checking workflow diagram "+flowid+" before checkout");
            // Database correction runs before the locked checkout so the diagram loaded under the
            // lock already reflects the corrected state. It is skipped when no DB helper is
            // configured.
            m_dbHelper.correctWorkflows(new int[]{flowid});
        }

        diagram = client.ix().checkoutWorkFlow(Integer.toString(flowid), WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.YES);
        return diagram;
    }

    /**
     * Checks and unlocks the workflow diagram
     * @param client IXConnection used for locking
     * @param diagram diagram to check and unlock
     * @return result of the checkin
     * @throws RemoteException
     * @throws SQLException
     */
    public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram) throws RemoteException, SQLException {
        return checkinWorkflowUnlock(client, diagram, false);
    }

    /**
     * Checks and unlocks the workflow diagram
     * @param client IXConnection used for locking
     * @param diagram diagram to check and unlock
     * @param unlockOnly only unlock, do not write data
     * @return result of the checkin
     * @throws RemoteException
     * @throws SQLException 
     */
    public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram, boolean unlockOnly) throws RemoteException, SQLException {
        // With unlockOnly, mbOnlyLock releases the lock without writing diagram changes. Otherwise
        // the whole diagram (mbAll) is written.
        int ret = client.ix().checkinWorkFlow(diagram, unlockOnly ? WFDiagramC.mbOnlyLock : WFDiagramC.mbAll, LockC.YES);

        // after checking in the workflow diagram
        // automatically run the database validation and cleanup
        if (m_dbHelper != null) {
            if (m_logger.isInfoEnabled())
               m_logger.info("Checking workflow diagram "+diagram.getId()+" after checkin");
            // Runs after the checkin, so any correction applies to the data just written.
            m_dbHelper.correctWorkflows(new int[]{diagram.getId()});
        }

        return ret;
    }

    /**
     * Collects a list of next n workflow nodes depending on the given node
     * The limit is an upper restriction of the list length
     * A direction of -1 collects the preceding nodes, 1 collects the
     * succeeding nodes
     *
     * @param flowId workflow id to read from
     * @param nodeId node id to start
     * @param limit  maximum length to return
     * @param direction direction id 1=next -1=previous
     * @return array of nodes
     */
    public ELOWorkflowNode[] collectNextNodes(int flowId, int nodeId, int limit, int direction) {
        ELOWorkflowNode[] ret = null;
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::CollectNextNodes() entering");

        try {
            // The diagram is read without a lock (LockC.NO) because it is only traversed and never
            // checked in.
            WFDiagram diagram = this.getIx().ix().checkoutWorkFlow(
                    "" + flowId,
                    getCons().getWORKFLOW_TYPE().getACTIVE(),
                    getCons().getWORKFLOW().getMbAll(),
                    LockC.NO
            );

            // look for current node
            WFNode selectNode = null;
            for (WFNode wfNode : diagram.getNodes()) {
                // nodeId -1 selects the first node flagged as next, so a caller can ask for the
                // path from the current position without knowing its id.
                if (wfNode.getId() == nodeId || (nodeId == -1 && wfNode.getIsNext() == 1)) {
                    selectNode = wfNode;
                    break;
                }
            }
            WFNode[] tmpArray = this.collectNextNodes(diagram, selectNode, limit, direction);
            // Returns null rather than an empty array on any failure, including a missing workflow
            // or start node; callers must check for null.
            ret = new ELOWorkflowNode[tmpArray.length];
            for (int i = 0; i < tmpArray.length; i++) {
                ret[i] = this.castToELOWFNode(tmpArray[i], diagram);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("ELOIXWrapper::CollectNextNodes() error occured: ", ex);
        }
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::CollectNextNodes() leaving");

        return ret;
    }

    /**
     * Collects a list of subsequent nodes depending on a given workflow and node
     * The number of nodes returned is restricted by the limit parameter
     * The direction id sets the node tracking direction to previous node (-1) or
     * next nodes (1)
     * @param diagram reference to the diagram containing the nodes
     * @param wfNode current node to work from
     * @param limit maximum length to return
     * @param direction direction of flow
     * @return list of found nodes
     */
    private WFNode[] collectNextNodes(WFDiagram diagram, WFNode wfNode, int limit, int direction) {
        WFNode[] ret = null;

        ArrayList<WFNode> alNodes = new ArrayList<WFNode>();
        // Throws a NullPointerException when wfNode is null, which happens when the public
        // overload finds no node with nodeId (or no node with isNext set when nodeId is -1); that
        // overload catches it and returns null.
        int trackTo = wfNode.getId();
        int findStep = limit;

        // Walks a single chain: for each step only the first matching association is followed, so
        // branches after a split or before a join are ignored. On a cyclic diagram with a limit of
        // 0 or less, findStep never reaches 0 and only a dead end stops the loop.
        while (true) {
            boolean foundOne = false;
            for (WFNodeAssoc assoc : diagram.getMatrix().getAssocs()) {
                if (direction == -1 && assoc.getNodeTo() == trackTo) {
                    trackTo = assoc.getNodeFrom();
                    findStep--;
                    foundOne = true;
                    break;
                }
                if (direction == 1 && assoc.getNodeFrom() == trackTo) {
                    trackTo = assoc.getNodeTo();
                    findStep--;
                    foundOne = true;
                    break;
                }
            }
            if (foundOne) {
                for (WFNode succNode : diagram.getNodes()) {
                    if (succNode.getId() == trackTo) {
                        alNodes.add(succNode);
                        break;
                    }
                }
            }
            // findStep starts at limit and drops by one per hop. With limit 3 on a chain
            // A->B->C->D->E starting at A, the result is B, C, D. A hop whose target id has no
            // node still counts against the limit but adds nothing.
            if (findStep == 0 || !foundOne)
                break;
        }

        ret = alNodes.toArray(new WFNode[0]);

        return ret;
    }

    /**
     * Get a list of child objects including metadata
     * @param guidParent id of the parent
     * @param orderBy sort order for the search
     * @param collectDocuments switch if documents should be collected
     * @param collectStructures switch if structures should be collected
     * @return result as ELOObject array
     * @throws Exception 
     */
    public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures) throws Exception {
        return this.collectChildList(guidParent, orderBy, collectDocuments, collectStructures, null);
    }

    /**
     * Get a list of child objects including metadata
     * @param guidParent id of the parent
     * @param orderBy sort order for the search
     * @param collectDocuments switch if documents should be collected
     * @param collectStructures switch if structures should be collected
     * @return result as ELOObject array
     * @param userInfo user info (not used)
     * @throws Exception 
     */
    public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures, ELOUser userInfo) throws Exception {

        ArrayList<ELOObject> ret = new ArrayList<ELOObject>();
        IXConnection client = this.getIx();
        int findStep = 100;

        try {
            FindResult result;
            FindInfo findInfo = new FindInfo();
            FindChildren findChildren = new FindChildren();
            FindOptions findOpt = new FindOptions();
            FindByType findType = new FindByType();
            SordZ sordz = null;
            sordz = new SordZ(4194730L);
            // The type filter is only set when one kind is excluded. With both flags true, no
            // filter is set and every child type is returned. With both false, both types are
            // switched off in the filter.
            if (collectDocuments == false || collectStructures == false) {
                findType.setTypeDocuments(collectDocuments);
                findType.setTypeStructures(collectStructures);
                findInfo.setFindByType(findType);
            }
            findChildren.setParentId(guidParent);
            findInfo.setFindChildren(findChildren);
            findInfo.setFindOptions(findOpt);
            if (!this.isEmptyString(orderBy)) {
                findOpt.setOrderBy(orderBy);
            }

            result = client.ix().findFirstSords(findInfo, findStep, sordz);
            int currentIndex = 0;
            do {
                Sord[] childSords = result.getSords();
                if (childSords != null) {
                    for (int i = 0; i < childSords.length; i++) {
                        // store found data
                        ELOObject eloobj = new ELOObject();
                        eloobj.setGuid(childSords[i].getGuid());
                        eloobj.setId(childSords[i].getId());
                        eloobj.setShort(childSords[i].getName());
                        eloobj.setIDate(childSords[i].getIDateIso());
                        eloobj.setXDate(childSords[i].getXDateIso());
                        eloobj.setType(childSords[i].getType());
                        eloobj.setChildCount(childSords[i].getChildCount());
                        ret.add(eloobj);
                    }
                    currentIndex += childSords.length;
                }
                // The search is only closed on the normal end. If findNextSords throws, the
                // RemoteException is rethrown and findClose is not reached.
                if (!result.isMoreResults()) {
                    client.ix().findClose(result.getSearchId());
                    break;
                }
                // currentIndex is the count of sords already received, so each page requests the
                // next findStep entries from that offset. Example: after pages of 100 and 100, the
                // next call starts at 200.
                result = client.ix().findNextSords(result.getSearchId(), currentIndex, findStep, sordz);
            }
            while (true);

        } catch (RemoteException ex) {
            throw ex;
        }

        ELOObject[] arr = new ELOObject[ret.size()];
        ret.toArray(arr);

        return arr;
    }

    /**
     * Confirm the execution of an outstanding workflow node by
     * ending the edit of the node with its current successors
     * @param workflowid workflow id to read from
     * @param nodeid node id to execute
     * @throws Exception 
     */
    public void confirmWorkflowNode(int workflowid, int nodeid) throws Exception {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::confirmWorkflowNode(" + workflowid + "," + nodeid + ") entering");
        }

        IXConnection client = this.getIx();
        try {
            synchronized(client) {
                WFEditNode editNode = client.ix().beginEditWorkFlowNode(workflowid, nodeid, LockC.YES);

                // collect the ids of the successor nodes
                int succNodeIds[] = new int[editNode.getSuccNodes().length];
                // The successors are passed back unchanged, so the workflow continues along every
                // existing outgoing edge of the node.
                for (int i=0; i<succNodeIds.length; i++) {
                    succNodeIds[i] = editNode.getSuccNodes()[i].getId();
                }

                // The two false flags are the same for every call, so each confirmation ends the
                // node edit the same way with only the successor list varying.
                client.ix().endEditWorkFlowNode(workflowid,
                                nodeid,
                                false,
                                false,
                                editNode.getNode().getName(),
                                editNode.getNode().getComment(),
                                succNodeIds);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::confirmWorkflowNode() error occured: ", ex);
            }
            throw ex;
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::confirmWorkflowNode() leaving");
        }
    }

    /**
     * Checks if a given folder contains a document
     * optionally can check subfolders recursively
     * @param guidParent the id of the parent to check
     * @param recursive flag if subfolders should be parsed
     * @return true if a document has been found
     */
    public boolean containsDocument(String guidParent, boolean recursive) throws RemoteException {
        IXConnection client = this.getIx();
        FindInfo findInfo;
        FindChildren findChildren;
        SordZ sordz;
        FindResult findResult;
        boolean ret = false;
        int findStep = 100;

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::containsDocument(" + guidParent + "," + recursive + ")");
        }

        try {
            synchronized (client) {
                findInfo = new FindInfo();
                findChildren = new FindChildren();
                sordz = new SordZ(9L);
                // This assignment replaces the SordZ built on the previous line, so only
                // SordC.mbMin is requested.
                sordz = SordC.mbMin;
                findChildren.setParentId(guidParent);
                findInfo.setFindChildren(findChildren);
                findResult = client.ix().findFirstSords(findInfo, findStep, sordz);
                ArrayList<String> alSubFolderList = new ArrayList<String>();
                int currentIndex = 0;

                do {
                    Sord[] childSords = findResult.getSords();
                    if (childSords == null) {
                        break;
                    }
                    for (int i = 0; i < childSords.length; i++) {
                        int type = childSords[i].getType();

                        // types from 254 upwards are documents
                        if (type >= 254) {
                            ret = true;
                            break;
                        } else if (recursive == true) {
                            alSubFolderList.add(childSords[i].getGuid());
                        }
                    }
                    currentIndex += childSords.length;


                    // Stops paging as soon as one document is found, so a positive answer needs no
                    // full listing. A null page also ends the loop.
                    if (ret || !findResult.isMoreResults()) {
                        break;
                    }
                    findResult = client.ix().findNextSords(findResult.getSearchId(), currentIndex, findStep, sordz);
                } while (true);
                client.ix().findClose(findResult.getSearchId());

                // Subfolders are searched depth first, one recursive call per folder, only after
                // this folder's search is closed. The loop stops at the first hit. The same client
                // monitor is entered again, which works because Java monitors are reentrant.
                for (int i = 0; !ret && i < alSubFolderList.size(); i++) {
                    ret = this.containsDocument(alSubFolderList.get(i), recursive);
                    if (ret == true) {
                        break;
                    }
                }
            }
        } catch (RemoteException ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("containsDocument() error occured: ", ex);
            }
            throw ex;
        }

        return ret;
    }

    /**
     * Create a new folder inside the repository
     * @param guidParent id of parent object
     * @param shortName short name
     * @return calculated id string
     */
    public String createFolder(String guidParent, String shortName) {
        return this.createFolder(guidParent, shortName, null);
    }

    /**
     * Create a new folder inside the repository using a specific folder mask
     * @param guidParent id of the parent object
     * @param shortName short name
     * @param kfName name of the folder mask the folder should apply
     * @return calculated id string
     */
    public String createFolder(String guidParent, String shortName, String kfName) {
        return this.createFolder(guidParent, shortName, kfName, null);
    }
    
    /**
     * Create a new folder inside the repository using a specific folder mask and
     * set defined object key data
     * @param guidParent id of the parent object
     * @param shortName short name
     * @param kfName name of the folder mask the folder should apply
     * @param objKeyData map of name/value pairs of object keys
     * @return calculated id string
     */
    public String createFolder(String guidParent, String shortName, String kfName, Map<String, Object> objKeyData) {
        IXConnection client = this.getIx();
        EditInfo child;
        String guidFolder = "";
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createFolder(" + guidParent + "," + shortName + "," + kfName + ") entering");
        }

        try {
            synchronized (client) {
                String maskid = m_ixConfig.getStructureMaskID();
                // An empty or null mask name falls back to the configured structure mask id. A
                // non-empty name is resolved to a numeric mask id through lookupMaskName.
                if (kfName != null && kfName.length() > 0) {
                    maskid = Integer.toString(lookupMaskName(kfName));
                }
                child = client.ix().createSord(guidParent, maskid, EditInfoC.mbSord);
                Sord sord = child.getSord();
                SordZ sordz = new SordZ(8230L);
                // Replaces the SordZ built on the previous line; the checkin uses SordC.mbLean.
                sordz = SordC.mbLean;
                sord.setName(shortName);
                
                if (objKeyData != null) {
                    for (Map.Entry<String, Object> entry : objKeyData.entrySet()) {
                        ELOSordUtils.setObjKey(sord, entry.getKey(), entry.getValue());
                    }
                }
                
                // store changed data in object and retrieve objectid
                int objectid = client.ix().checkinSord(sord, sordz, LockC.NO);
                // The GUID is read from the local sord after checkin, while the returned object id
                // is only logged.
                guidFolder = sord.getGuid();
                if (m_logger.isInfoEnabled()) {
                    m_logger.info("createFolder resulted with ObjectID:=" + objectid + ", ObjectGUID:=" + guidFolder);
                }
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("createFolder() error occured: ", ex);
            }
        }
        return guidFolder;
    }

    /**
     * Creates a note for the object given
     * @param guidObject object id to attach the note
     * @param noteType id of the note type 
     * @param text note content
     * @return note id
     */
    public int createNote(String guidObject, int noteType, String text) throws RemoteException {
        return this.createNoteEx(guidObject, noteType, text, -1, -1, -1, -1, -1);
    }

    /**
     * Creates a note for the object given
     * @param guidObject object id to attach the note
     * @param noteType id of the note type 
     * @param text note content
     * @param ownerId user id to assign as owner
     * @param pageNo page number
     * @param x x Position
     * @param y y Position
     * @param color color value
     * @return note id
     */
    public int createNoteEx(String guidObject, int noteType, String text, int ownerId, int pageNo, int x, int y, int color) throws RemoteException {
        IXConnection client = this.getIx();
        int ret = 0;
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createNoteEx(" + guidObject + "," + text + ") entering");
        }

        try {
            Note not = client.ix().createNote(guidObject);
            NoteZ notez = this.getCons().getNOTE().getMbAll();

            not.setDesc(text);
            not.setType(noteType);
            // -1 means "leave the value the server filled in". createNote passes -1 for every
            // optional field, so only text and type are set.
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
            int[] noteids = client.ix().checkinNotes("", new Note[]{not}, notez, this.getCons().getLOCK().getNO());
            // A single note is checked in, so the first returned id belongs to it.
            ret = noteids[0];
            return ret;

        } catch (RemoteException ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::createNoteEx() error occured: ", ex);
            }
            throw ex;
        }
    }

    /**
     * Create a reference between two elements
     * @param guidObject existing object
     * @param guidParent existing parent
     * @throws RemoteException 
     */
    public void createReference(String guidObject, String guidParent) throws RemoteException {
        IXConnection client = this.getIx();
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createReference(" + guidObject + "," + guidParent + ") entering");
        }
        try {

            client.ix().refSord("", guidParent, guidObject, 0);

            if (m_logger.isInfoEnabled()) {
                m_logger.info("ELOIXWrapper::createReference() reference installed successfully");
            }
        } catch (RemoteException ex) {
            // check for exception on already existing mapping 
            String message = ex.getMessage();

            // A RemoteException whose message contains both "relation" and "ixparent" is taken as
            // a reference that already exists and is treated as success. Any other failure is
            // rethrown. A null message would throw a NullPointerException here.
            if (!message.contains("relation") || !message.contains("ixparent")) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::createReference() error occured: ", ex);
                }
                throw ex;
            }
            if (m_logger.isInfoEnabled()) {
                m_logger.info("ELOIXWrapper::createReference() reference already existing");
            }
        }
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createReference() leaving");
        }
    }

    /**
     * Creates a new reminder for an object 
     * @param guidObject ID to attach the reminder
     * @param isoDueDate due date in iso format
     * @param senderName sender name
     * @param receiverName receiver name
     * @param shortDescription a short notice
     * @return ID of the reminder created
     */
    public int createReminder(String guidObject,
            String isoDueDate,
            String senderName,
            String receiverName,
            String shortDescription) throws RemoteException {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createReminder(" + guidObject + "," + isoDueDate + "," + senderName + "," + "receiverName) entering");
        }

        int ret = -1;
        IXConnection client = this.getIx();
        synchronized (client) {
            Reminder reminder = client.ix().createReminder(guidObject);

            reminder.setPromptDateIso(isoDueDate);
            reminder.setSenderName(senderName);
            reminder.setReceiverName(receiverName);
            reminder.setName(shortDescription);

            int[] reminderIDs = client.ix().checkinReminder(reminder, null, false, LockC.NO);

            // An empty id array leaves the result at -1, so callers get -1 rather than an
            // exception when no reminder id comes back.
            if (reminderIDs.length > 0) {
                ret = reminderIDs[0];
                if (m_logger.isDebugEnabled()) {
                    m_logger.debug("checkinReminder() result: " + ret);
                }
            }
        }
        return ret;
    }

    /**
     * Create a repository path
     * @param arcPath path to prepare
     * @param delimiter repository delimiter
     * @return result of the path lookup
     * @throws Exception 
     */
    public String createRepositoryPath(String arcPath, String delimiter) throws Exception {
        return this.lookupRepositoryPath(arcPath, delimiter, true);
    }

    /**
     * Create a user
     * @param userName user name to use
     * @return user information
     * @throws Exception 
     */
    public ELOUser createUser(String userName) throws Exception {
        ELOUser userObject = null;
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createUser(" + userName + ") entering");
        }

        // lookupUserName returns -1 when the name is unknown, so any other value means the user
        // exists.
        int lookupId = this.lookupUserName(userName);
        if (lookupId != -1) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("Error: user already exists " + userName + " --> " + lookupId);
            }
            throw new Exception("User " + userName + " already exists");
        }

        // Only a local ELOUser with id -1 is built here; nothing is written to the server by this
        // method.
        userObject = new ELOUser();
        userObject.setUserName(userName);
        userObject.setId(-1);

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createUser() leaving");
        }
        return userObject;
    }

    /**
     * Deletes a file or a directory including its contents
     * @param dir file or directory to delete
     * @return true if everything was deleted
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            // list() returns null if the directory cannot be read, which would throw a
            // NullPointerException in the loop.
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Deletion stops at the first child that cannot be removed, so a directory can be
                // left partially emptied. A directory is only deleted after all of its children
                // are gone.
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * delete an object 
     * @param guidObject id to delete
     */
    public void deleteObject(String guidObject) throws RemoteException {
        IXConnection client = this.getIx();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::deleteObject(" + guidObject + ") entering");
        }

        synchronized (client) {
            try {
                DeleteOptions delOptions = new DeleteOptions();

                // setDeleteFinally(false) marks the object as deleted instead of removing it for
                // good.
                delOptions.setDeleteFinally(false);
                client.ix().deleteSord("", guidObject, LockC.NO, delOptions);
                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Object " + guidObject + " deleted successfully");
                }
            } catch (RemoteException ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::deleteObject() error occured: ", ex);
                }
                throw ex;
            }
        }
    }

    /**
     * delegate a workflow to a user
     * @param flowId workflow id to delegate
     * @param nodeNameOrId node identifier (either name or id)
     * @param userName user name to delegate to
     * @param enableBackNode create a backnav node
     * @throws Exception
     */
    public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode) throws Exception {
        delegateWorkflow(flowId, nodeNameOrId, userName, enableBackNode, null);
    }


    /**
     * delegate a workflow to a user
     * @param flowId workflow id to delegate
     * @param nodeNameOrId node identifier (either name or id)
     * @param userName user name to delegate to
     * @param enableBackNode create a backnav node
     * @param backNodeName specific name of the backnav node to create
     * @throws Exception
     */
    public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode, String backNodeName) throws Exception {
        IXConnection client = this.getIx();
        synchronized (client) {
            try {
                WFDelegateNodeInfo nodeInfo = new WFDelegateNodeInfo();
                ELOWorkflowNode wfNode = null;
                int nodeId = -1;
                
                // A non-numeric value leaves nodeId at -1, and getWorkflowNode is called with -1.
                // The name in nodeNameOrId is not passed on.
                if (StringUtils.isNumeric(nodeNameOrId))
                    nodeId = Integer.parseInt(nodeNameOrId);

                // we need the node id so we try to read the workflow information
                wfNode = this.getWorkflowNode(flowId, nodeId);

                nodeInfo.setFlowId(flowId);
                nodeInfo.setNodeId(wfNode.getId());
                nodeInfo.setDelegateNodeName(wfNode.getName());
                nodeInfo.setDelegateNodeComment(wfNode.getComment());
                nodeInfo.setDelegateToUserId(userName);
                // The delegate node is placed 200 units to the right of the original node, and the
                // back node 70 units below it.
                nodeInfo.setDelegateNodeMoveX(200);
                nodeInfo.setDelegateNodeMoveY(0);

                if (enableBackNode) {
                    // Without an explicit name, the back node is named "Retour: " followed by the
                    // delegated node's name.
                    if (backNodeName == null)
                        backNodeName = "Retour: " + wfNode.getName();
                    nodeInfo.setBackNodeComment(wfNode.getComment());
                    nodeInfo.setBackNodeMoveX(0);
                    nodeInfo.setBackNodeMoveY(70);
                    nodeInfo.setBackNodeName(backNodeName);
                }

                client.ix().delegateWorkFlowNode(nodeInfo, LockC.YES);
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::delegateWorkflow() error occured: ", ex);
                }
                throw ex;
            }
        }
    }

    /**
     *
     * @param guidObject the ID of the object
     * @return file handle to the local file system
     * @throws Exception
     */
    public File downloadDocument(String guidObject) throws Exception {
        return this.downloadDocument(guidObject, true);
    }

    /**
     *
     * @param guidObject the ID of the object
     * @param useLocalCache use local caching
     * @return file handle to the local file system
     * @throws Exception
     */
    public File downloadDocument(String guidObject, boolean useLocalCache) throws Exception {
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::downloadDocument(" + guidObject + ") entering");

        ELODocumentInfo downloadInfo = new ELODocumentInfo();
        this.getDocumentURL(guidObject, downloadInfo);

        return this.downloadDocument(downloadInfo, useLocalCache);
    }

}
