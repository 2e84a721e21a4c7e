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
import eu.fenvatia.elo.easyapi.parameters.StoreDocumentVersionParameters;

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

public class ELOIXWrapper implements AutoCloseable {

    /**
     * This variable defines the logger for this class
     */
    protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

    /**
     * This method stores a new document version into the IX server
     *
     * @param guidObject     The object ID
     * @param docFile        The document version itself as a non-null file object
     * @param sigFile        An optional file object (if null then this will be ignored) for digital signatures
     * @param version        The version number to be used (e.g. 1.0)
     * @param comment        The comment for this version
     * @param editInfoDocVersion An optional EditInfo result object (pass null if not used)
     * @return The object ID of the stored document
     * @throws RemoteException
     */
    public String storeDocumentVersion(String guidObject, File docFile, File sigFile, String version, String comment, EditInfo editInfoDocVersion)
            throws RemoteException {
        String ret = "";
        String uploadUrl = "";

        try {
            IXConnection client = getIx();

            // All IX calls of one upload run while holding the connection's monitor, so concurrent
            // callers sharing this connection cannot interleave checkout, upload and checkin.
            synchronized (client) {
                if (docFile == null)
                    throw new RemoteException("No document filename has been specified!");

                String versionComment = "";
                if (comment != null)
                    versionComment = comment;

                Document doc = null;

                m_logger.info("in uploadDocVersion(" + guidObject + ")");

                // A caller that already holds a locked EditInfo with a document can pass it in to
                // skip both checkouts; otherwise the object is read once unlocked to find its
                // current version and then checked out again with a lock.
                if ((editInfoDocVersion == null) || (editInfoDocVersion.getDocument() == null)) {
                    EditInfo editInfoDoc = getIx().ix().checkoutDoc(guidObject, null, EditInfoC.mbAll, LockC.NO);

                    // Only the first entry of the existing version array is used as the base for
                    // the locked checkout; when the document has no versions at all, the object is
                    // checked out without a version GUID so the first version can be created.
                    if (editInfoDoc.getDocument().getDocs() != null)
                        editInfoDocVersion = getIx().ix().checkoutDoc(editInfoDoc.getSord().getGuid(), editInfoDoc.getDocument().getDocs()[0].getGuid(), EditInfoC.mbSordDocAtt, LockC.YES);
                    else
                        editInfoDocVersion = getIx().ix().checkoutDoc(guidObject, null, EditInfoC.mbSordDocAtt, LockC.YES);
                }

                doc = editInfoDocVersion.getDocument();
                DocVersion docVersion = new DocVersion();

                String ext = IXClient.getFileExt(docFile.getName());
                docVersion.setExt(ext);
                docVersion.setComment(comment);
                docVersion.setVersion(version);
                doc.setDocs(new DocVersion[]{docVersion});

                if (sigFile != null) {
                    m_logger.info("creating signature object");

                    DocVersion dvSig = new DocVersion();
                    m_logger.info("post new DocVersion()");

                    ext = IXClient.getFileExt(sigFile.getName());
                    dvSig.setExt(ext);
                    docVersion.setSig(dvSig);
                }

                // checkinDocBegin returns a new Document whose versions carry the upload URLs, so
                // the local docVersion and signature objects must be replaced by the returned ones
                // before uploading.
                doc = getIx().ix().checkinDocBegin(doc);
                docVersion = doc.getDocs()[0];
                DocVersion dvSig = docVersion.getSig();
                // The comment is set again on the version returned by checkinDocBegin, using the
                // empty-string fallback, because the returned object replaces the one configured
                // above.
                docVersion.setComment(versionComment);
                uploadUrl = docVersion.getUrl();

                // Each upload result must be stored on its version before checkinDocEnd, which
                // completes the version from these results.
                String uploadResult = UploadHelper.upload(docVersion.getUrl(), docFile);
                docVersion.setUploadResult(uploadResult);

                if (sigFile != null) {
                    String uploadSigResult = UploadHelper.upload(dvSig.getUrl(), sigFile);
                    dvSig.setUploadResult(uploadSigResult);
                    m_logger.info("post setUploadResult(" + sigFile.getAbsoluteFile() + ")");
                }

                // Starts from the lean member set and only adds the description and parent-ID bits
                // when the checked-out sord has data for them, so empty fields are not written
                // back.
                SordZ sordz = SordC.mbLean;
                // also write the description when there is one
                if ((editInfoDocVersion.getSord().getDesc() != null) && (editInfoDocVersion.getSord().getDesc().length() > 0))
                    sordz = new SordZ(sordz.getBset() | 0x200000L);
                // also write the parent IDs when there are any
                if (editInfoDocVersion.getSord().getParentIds() != null)
                    sordz = new SordZ(sordz.getBset() | 0x200000000000000L);

                // The sord from the checkout is written back together with the document and the
                // lock is released; the returned object ID becomes the method result.
                doc = getIx().ix().checkinDocEnd(editInfoDocVersion.getSord(), sordz, doc, LockC.YES);
                ret = doc.getObjId();

                m_logger.info("dv's guid: " + docVersion.getGuid());
                m_logger.info("checkinDocEnd, doc=" + doc);
            }
        } catch (RemoteException ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("storeDocumentVersion(" + uploadUrl + ") error occured", ex);

            throw ex;
        }

        return (ret);
    }

    /**
     * This method simply stores a document version using a simplified interface
     *
     * @param guidObject The object ID
     * @param docFile    The document itself as a file object
     * @param sigFile    The signature as a file object or null if no signature file is present
     * @param version    The version number
     * @param comment    The comment to be used
     * @throws Exception
     */
    public void storeDocumentVersion(String guidObject, File docFile, File sigFile, String version, String comment)
            throws Exception {
        storeDocumentVersion(guidObject, docFile, sigFile, version, comment, null);
    }

    /**
     * This method simply stores a document version using a simplified interface
     *
     * @param para The set of parameters to be used
     * @throws RemoteException
     */
    public void storeDocumentVersion(StoreDocumentVersionParameters para)
            throws Exception {
        try {
            IXConnection client = getIx();

            synchronized (client) {
                // Either a file or a stream must be present; the stream, when set, takes
                // precedence over the file for both document and signature uploads.
                if (!para.hasDocFile()) throw new RemoteException("No document filename/stream has been specified!");

                Document doc = null;

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("in uploadDocVersion(" + para.getGuidObject() + ")");
                }

                EditInfo editInfoDoc = getIx().ix().checkoutDoc(para.getGuidObject(), null, EditInfoC.mbSordDocAtt, LockC.NO);
                String docId = null;
                // An empty or null version array leaves docId null, so the locked checkout then
                // targets the object without a specific version.
                if (editInfoDoc.getDocument().getDocs() != null && editInfoDoc.getDocument().getDocs().length > 0) {
                    docId = editInfoDoc.getDocument().getDocs()[0].getGuid();
                }
                EditInfo editInfoDocVersion = getIx().ix().checkoutDoc(editInfoDoc.getSord().getGuid(), docId, EditInfoC.mbSordDocAtt, LockC.YES);

                doc = editInfoDocVersion.getDocument();
                DocVersion docVersion = new DocVersion();

                String ext = getIx().getFileExt(para.getDocFileName());
                docVersion.setExt(ext);
                docVersion.setComment(para.getComment());
                docVersion.setVersion(para.getVersion());
                doc.setDocs(new DocVersion[]{docVersion});

                DocVersion dvSig = null;
                if (para.hasSigFile()) {
                    if (m_logger.isInfoEnabled()) m_logger.info("creating signature object");

                    dvSig = new DocVersion();
                    if (m_logger.isInfoEnabled()) m_logger.info("post new DocVersion()");

                    ext = getIx().getFileExt(para.getSigFileName());
                    dvSig.setExt(ext);
                    docVersion.setSig(dvSig);
                }

                doc = getIx().ix().checkinDocBegin(doc);
                docVersion = doc.getDocs()[0];
                dvSig = docVersion.getSig();
                docVersion.setComment(para.getComment());

                String uploadResult = null;
                String uploadUrl = docVersion.getUrl();
                if (para.getDocStream() != null) {
                    // Stream uploads need the declared size up front, taken from the parameter
                    // object.
                    uploadResult = UploadHelper.upload(uploadUrl, para.getDocStream(), para.getDocFileSize(), null);
                } else {
                    uploadResult = UploadHelper.upload(uploadUrl, para.getDocFile());
                }

                docVersion.setUploadResult(uploadResult);

                if (para.hasSigFile()) {
                    String uploadSigResult = null;
                    if (para.getSigStream() != null) {
                        uploadSigResult = UploadHelper.upload(dvSig.getUrl(), para.getSigStream(), para.getSigFileSize(), null);
                    } else {
                        uploadSigResult = UploadHelper.upload(dvSig.getUrl(), para.getSigFile());
                    }
                    dvSig.setUploadResult(uploadSigResult);

                    if (m_logger.isInfoEnabled()) m_logger.info("post setUploadResult(" + para.getSigFileName() + ")");
                }

                // Only the document is checked in here; the sord is passed as null, so index data
                // is not written back, and the lock is released.
                doc = getIx().ix().checkinDocEnd(null, null, doc, LockC.YES);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("dv's guid: " + docVersion.getGuid());
                    m_logger.info("checkinDocEnd, doc=" + doc);
                }
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) m_logger.error("storeDocumentVersion() error occured: ", ex);

            throw ex;
        }
    }

    /**
     * This method terminates a workflow by its ID
     *
     * @param wfId The ID of the workflow (flow ID)
     * @throws Exception
     */
    public void terminateWorkflow(int wfId) throws Exception {
        terminateWorkflow(wfId, "", "");
    }

    /**
     * This method terminates a workflow by its ID
     *
     * @param wfId         The ID of the workflow (flow ID)
     * @param userNameOrId The user name or user ID of the user that is to be responsible for this workflow termination
     * @param comment      An optional comment text about the workflow termination
     * @throws Exception
     */
    public void terminateWorkflow(int wfId, String userNameOrId, String comment) throws Exception {
        terminateWorkflow(wfId, userNameOrId, comment, "Workflow-Ende", -1, -1);
    }

    /**
     * This method terminates a workflow by its ID
     *
     * @param wfId         The ID of the workflow (flow ID)
     * @param userNameOrId The user name or user ID of the user that is to be responsible for this workflow termination
     * @param comment      An optional comment text about the workflow termination
     * @param name         The name of this special workflow terminate node
     * @param posx         The X coordinate (position) of this node in pixels
     * @param posy         The Y coordinate (position) of this node in pixels
     * @throws Exception
     */
    public void terminateWorkflow(int wfId, String userNameOrId, String comment, String name, int posx, int posy) throws Exception {
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::terminateWorkflow() entering");

        try {
            boolean terminateHard = true;

            // Without a responsible user the workflow is terminated directly on the server; with a
            // user, a visible end node is first added to the diagram so the termination is
            // recorded under that user.
            if ((userNameOrId != null) && (userNameOrId.length() > 0))
                terminateHard = false;

            LockZ lockz = LockC.NO;

            if (terminateHard)
                getIx().ix().terminateWorkFlow(Integer.toString(wfId), lockz);
            else {
                WFDiagram diagram = checkoutWorkflowLock(getIx(), wfId);
                ArrayList alActiveNodes = new ArrayList();
                int nextNodeId = 0;
                WFNode firstNode = null;

                // One pass collects the active nodes, the highest node ID and node 0, which
                // anchors the default position of the end node.
                for (WFNode wfnode : diagram.getNodes()) {

                    if (wfnode.getIsNext() == 1)
                        alActiveNodes.add(wfnode);

                    if (wfnode.getId() > nextNodeId)
                        nextNodeId = wfnode.getId();

                    if (wfnode.getId() == 0)
                        firstNode = wfnode;
                }

                // The new node gets the highest existing ID plus one, e.g. nodes 0..7 give ID 8,
                // so it cannot clash with an existing node.
                nextNodeId++;
                WFNode[] activeNodes = (WFNode[]) alActiveNodes.toArray(new WFNode[]{});
                WFNode terminateNode = new WFNode();
                int userId = -1;
                String userName = "";

                // A numeric value is treated as a user ID and resolved to a name; anything else is
                // treated as a name and resolved to an ID, so the node always carries both.
                if (isNumeric(userNameOrId)) {
                    userId = Integer.parseInt(userNameOrId);
                    userName = lookupUserId(userId);
                } else {
                    userName = userNameOrId;
                    userId = lookupUserName(userName);
                }

                // A value of -1 selects the default placement: 200 pixels right of node 0 at the
                // same height. This relies on node 0 being present in the diagram.
                if (posx == -1)
                    posx = firstNode.getPosX() + 200;

                if (posy == -1)
                    posy = firstNode.getPosY();

                terminateNode.setName(name);
                terminateNode.setUserName(userName);
                terminateNode.setUserId(userId);
                terminateNode.setId(nextNodeId);
                terminateNode.setEnterDateIso(getISODate(new Date()));
                terminateNode.setExitDateIso(getISODate(new Date()));
                terminateNode.setComment(comment);
                terminateNode.setPosX(posx);
                terminateNode.setPosY(posy);
                terminateNode.setType(getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE());

                WFNode newNodeList[] = new WFNode[diagram.getNodes().length + 1];
                System.arraycopy(diagram.getNodes(), 0, newNodeList, 0, diagram.getNodes().length);
                newNodeList[newNodeList.length - 1] = terminateNode;
                diagram.setNodes(newNodeList);

                // Every currently active node gets a completed association leading to the end
                // node, appended after the existing associations.
                WFNodeAssoc newAssocList[] = new WFNodeAssoc[diagram.getMatrix().getAssocs().length + activeNodes.length];
                System.arraycopy(diagram.getMatrix().getAssocs(), 0, newAssocList, 0, diagram.getMatrix().getAssocs().length);

                for (int i = 0; i < activeNodes.length; i++) {
                    WFNodeAssoc terminateAssoc = new WFNodeAssoc();
                    terminateAssoc.setDone(true);
                    terminateAssoc.setNodeFrom(activeNodes[i].getId());
                    terminateAssoc.setNodeTo(terminateNode.getId());
                    newAssocList[diagram.getMatrix().getAssocs().length + i] = terminateAssoc;
                }

                diagram.getMatrix().setAssocs(newAssocList);

                // The modified diagram must be checked in and unlocked before the termination
                // call, which is made without a lock.
                checkinWorkflowUnlock(getIx(), diagram);
                getIx().ix().terminateWorkFlow("" + wfId, lockz);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("terminateWorkflow() error occured: ", ex);

            throw ex;
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::terminateWorkflow() leaving");
    }

    /**
     * This method uploads/updates IX configuration files
     *
     * @param fileType       The configuration file category
     * @param configFileName The local file path
     * @param dirName        The optional subdirectory (sub directory separator is /)
     * @throws RemoteException
     */
    public void uploadConfigFile(int fileType, String configFileName, String dirName) throws RemoteException {
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::uploadConfigFile() entering");

        try {
            IXConnection client = getIx();
            String baseDir = castConfigFileType(fileType);
            String configPath = baseDir;

            if ((dirName != null) && (dirName.length() > 0))
                configPath += "/" + dirName;

            File inputFile = new File(configFileName);
            ConfigFile configFile = new ConfigFile();
            FileData fileData = new FileData();
            byte byteArray[] = ELOIXWrapper.getBytesFromFile(new File(configFileName));
            // The upload timestamp is the current time in the JVM default time zone, not the local
            // file's modification time.
            String isoDate = ISODate.parseDate(new Date(), TimeZone.getDefault());

            configFile.setDir(configPath);
            configFile.setName(inputFile.getName());
            configFile.setIsDirectory(false);
            configFile.setLastModifiedISO(isoDate);
            fileData.setContentType("application/octet-stream");
            fileData.setData(byteArray);
            configFile.setFileData(fileData);

            client.ix().checkinConfigFiles(new ConfigFile[]{configFile}, LockC.NO);
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("uploadConfigFile() error occured", ex);
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::uploadConfigFile() leaving");
    }

    /**
     * This method updates a workflow node by its ID
     *
     * @param wfnode The fully qualified workflow node
     * @throws Exception
     */
    public void updateWorkflowNode(ELOWorkflowNode wfnode) throws Exception {
        IXConnection client = getIx();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::updateWorkflowNode() entering");
        }

        synchronized (client) {
            boolean isWFCheckedOut = false;
            WFDiagram diagram = null;

            try {
                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Going to update workflow node (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId() + ")");
                }

                WFNode searchNode = null;

                diagram = checkoutWorkflowLock(client, wfnode.getFlowId());

                isWFCheckedOut = true;
                boolean disableOtherNodes = false;

                // The caller's value 2 is translated to 1 before it is written, since the diagram
                // itself only holds 0 or 1 here.
                if (wfnode.getIsNext() == 2) {
                    // 2 means: This node shall be the only active node within the workflow.
                    if (m_logger.isInfoEnabled()) {
                        m_logger.info("Set as next workflow node code. Disable other nodes.");
                    }
                    disableOtherNodes = true;
                    wfnode.setIsNext(1);
                }

                for (int i = 0; i < diagram.getNodes().length; i++) {
                    WFNode node = diagram.getNodes()[i];

                    // Without disabling other nodes the loop can stop at the match; otherwise it
                    // continues so every other active node is deactivated and given an exit date.
                    if (node.getId() == wfnode.getId()) {
                        searchNode = node;

                        if (!disableOtherNodes)
                            break;
                    } else if (disableOtherNodes) {
                        if (node.getIsNext() == 1) {
                            node.setIsNext(0);
                            node.setExitDateIso(ELOIXWrapper.getISODate(new Date()));
                        }
                    }
                }

                // Every node except the target gets department2 reset to -1; the remaining setters
                // write each node's own values back.
                for (int i = 0; i < diagram.getNodes().length; i++) {
                    WFNode node = diagram.getNodes()[i];

                    if (node.getId() != wfnode.getId()) {
                        node.setDepartment2(-1);
                        node.setEnterDateIso(node.getEnterDateIso());
                        node.setExitDateIso(node.getExitDateIso());
                        node.setIsNext(node.getIsNext());
                        node.setUserId(node.getUserId());
                        node.setYesNoCondition(node.getYesNoCondition());

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug("EnterDateISO := " + node.getEnterDateIso());
                            m_logger.debug("ExitDateISO := " + node.getExitDateIso());
                        }
                    }
                }

                if (searchNode == null)
                    throw new Exception("Node #" + wfnode.getId() + " not found within workflow " + wfnode.getFlowId());

                searchNode.setComment(wfnode.getComment());
                searchNode.setEnterDateIso(wfnode.getEnterDateIso());
                searchNode.setExitDateIso(wfnode.getExitDateIso());
                searchNode.setId(wfnode.getId());
                searchNode.setName(wfnode.getName());
                searchNode.setPosX(wfnode.getPosX());
                searchNode.setPosY(wfnode.getPosY());
                searchNode.setType(wfnode.getType());
                searchNode.setUserId(wfnode.getUserId());
                searchNode.setUserName(lookupUserId(wfnode.getUserId()));
                searchNode.setYesNoCondition(wfnode.getYesNoCondition());

                searchNode.setDepartment2(-1);
                searchNode.setIsNext(wfnode.getIsNext());

                // The lock fields are cleared on the diagram before it is checked in and unlocked.
                diagram.setLockId(-1);
                diagram.setLockName("");

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Checking in workflow (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId());
                }

                checkinWorkflowUnlock(client, diagram);
                // Cleared only after a successful checkin, so the finally block tries a second
                // checkin with unlock whenever an error left the workflow checked out.
                isWFCheckedOut = false;
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::updateWorkflowNode() error occured: ", ex);
                }

                checkException(ex);
                throw ex;
            } finally {
                if (isWFCheckedOut) {
                    try {
                        client.ix().checkinWorkFlow(diagram, WFDiagramC.mbAll, LockC.YES);
                    } catch (Exception ex) {
                        if (m_logger.isErrorEnabled()) {
                            m_logger.error("Error checking in workflow in second attempt.");
                        }
                    }
                }
            }
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::updateWorkflowNode() leaving");
    }

    /**
     * This method writes a user database entry (create or update)
     *
     * @param userInfo The ELO user to be written
     * @throws RemoteException
     */
    public void writeUser(ELOUser userInfo) throws Exception {
        UserInfo internalUserInfo = null;
        UserInfo userDataArray[] = null;
        UserName userNameArray[] = null;
        LockZ lockz = getCons().getLOCK().getYES();

        IXConnection client = getIx();

        synchronized (client) {
            // A non-negative ID means update of an existing record; a negative ID means look up by
            // name, and create a new user when that lookup throws.
            if (userInfo.getId() >= 0) {
                // User ID >= 0 -> update the existing user record
                try {
                    userNameArray = client.ix().getUserNames(new String[]{"" + userInfo.getId()}, getCons().getCHECKOUT_USERS().getBY_IDS());
                    userDataArray = client.ix().checkoutUsers(new String[]{userInfo.getUserName()}, getCons().getCHECKOUT_USERS().getBY_IDS(), lockz);
                    internalUserInfo = userDataArray[0];
                } catch (Exception ex) {
                    throw new Exception("Error writing user data against user record #" + userInfo.getId());
                }
            } else {
                // User ID < 0 -> try to look up the user by name
                try {
                    userNameArray = client.ix().getUserNames(new String[]{userInfo.getUserName()}, getCons().getCHECKOUT_USERS().getBY_IDS());
                    userDataArray = client.ix().checkoutUsers(new String[]{userInfo.getUserName()}, getCons().getCHECKOUT_USERS().getBY_IDS(), lockz);
                    internalUserInfo = userDataArray[0];
                } catch (Exception ex) {
                    // User not found -> create new user record
                    internalUserInfo = client.ix().createUser(null);
                    userDataArray = new UserInfo[]{internalUserInfo};
                    // A freshly created user record holds no lock, so it is checked in without
                    // releasing one.
                    lockz = LockC.NO;
                }
            }

            internalUserInfo.setName(userInfo.getUserName());

            if (userInfo.isGroup())
                internalUserInfo.setType(getCons().getUSER_INFO().getTYPE_GROUP());
            else
                internalUserInfo.setType(getCons().getUSER_INFO().getTYPE_USER());

            if (userInfo.hasPassword())
                internalUserInfo.setPwd(userInfo.getPassword());

            // User properties are written by index into the existing array, so it must already be
            // long enough for the email, OS name and GUID slots.
            String props[] = internalUserInfo.getUserProps();

            props[getCons().getUSER_INFO().getPROP_NAME_EMAIL()] = userInfo.getEmail();
            props[getCons().getUSER_INFO().getPROP_NAME_OS()] = userInfo.getNTName();
            props[getCons().getUSER_INFO().getPROP_GUID()] = userInfo.getGuid();

            internalUserInfo.setUserProps(props);
            internalUserInfo.setGroupList(userInfo.getGroupList());
            // The ID returned by checkin is copied back into the caller's object, so a newly
            // created user gets its assigned ID.
            userInfo.setId(client.ix().checkinUsers(userDataArray, getCons().getCHECKIN_USERS().getWRITE(), lockz)[0]);
        }
    }

    /**
     * This helper method converts a file content into an Any object (file name and content)
     *
     * @param fileName The file name
     * @param stm      Optional stream to read the content from instead of the file
     * @return An Any object containing the file name and content
     * @throws IOException
     */
    private Any readFileToAny(String fileName, InputStream stm) throws IOException {
        File f = new File(fileName);
        Any ret = new Any();

        // The result is a two-element array value: the plain file name without directories, and
        // the content bytes.
        ret.setType(1002);
        ret.setAnyArray(new Any[]{new Any(), new Any()});

        Any[] anyArray = ret.getAnyArray();

        anyArray[0].setStringValue(f.getName());
        anyArray[0].setType(8);
        anyArray[1].setType(1001);
        if (stm == null) {
            anyArray[1].setByteArray(Files.readAllBytes(new File(fileName).toPath()));
        } else {
            // The stream is read in 320,000-byte chunks until read returns zero or less; the
            // stream is not closed here.
            byte[] data = new byte[16 * 20000];
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                for (; ; ) {
                    int read = stm.read(data, 0, data.length);
                    if (read <= 0) break;
                    bos.write(data, 0, read);
                }
                anyArray[1].setByteArray(bos.toByteArray());
            }
        }

        return (ret);
    }

    /**
     * This method returns the stage name provided by the registered function
     *
     * @return The stage name
     * @throws byps.RemoteException
     */
    public String getStageName() throws byps.RemoteException {
        // Delegates to a registered server function and returns its string result unchanged.
        return (getIx().ix().executeRegisteredFunctionString("RF_SWXTools_OSGI_getStageName", ""));
    }

    /**
     * This function returns the SWX tools plugin version
     *
     * @return The build version of the SWX tools plugin
     * @throws byps.RemoteException
     */
    public String getPluginBuildVersion() throws byps.RemoteException {
        return (getIx().ix().executeRegisteredFunctionString("RF_SWXTools_OSGI_getPluginBuildVersion", ""));
    }

    /**
     * This method updates the file cache
     *
     * @param fileName The full filename
     * @throws IOException
     */
    public void updateFileCacheEntry(String fileName) throws IOException {
        updateFileCacheEntry(fileName, null);
    }

    /**
     * This method updates the file cache
     *
     * @param fileName The full filename
     * @param stm      Optional stream to read the content from instead of the file
     * @throws IOException
     */
    public void updateFileCacheEntry(String fileName, InputStream stm) throws IOException {
        // The file name is always sent; the stream, when given, only replaces the source of the
        // content.
        Any param = readFileToAny(fileName, stm);

        getIx().ix().executeRegisteredFunction("RF_SWXTools_OSGI_updateFileCacheEntry", param);
    }

}
