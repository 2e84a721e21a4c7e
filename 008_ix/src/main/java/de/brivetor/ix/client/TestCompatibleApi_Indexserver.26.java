package de.brivetor.ix.client;
import byps.RemoteException;
import de.brivetor.ix.client.compatibility.BStub_RawStreamService;
import de.brivetor.ix.client.compatibility.BStub_WClientService;
import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.ActionZ;
import de.brivetor.ix.client.feed.BStub_FeedNotification;
import de.brivetor.ix.client.feed.BStub_FeedService;
import de.brivetor.ix.client.feed.EActionType;
import de.brivetor.ix.client.feed.FindActionsInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * TestCompatibleApi for package de.brivetor.ix.client 
 * 
 */
public class TestCompatibleApi_Indexserver {

    /**
     * The log category is this literal text, ".class" suffix included, so a logging configuration
     * must use that exact string to reach these messages.
     */
    private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

    /**
     * Every test method follows one pattern: log its own name, fill each setter with a fixed
     * value, call one stub method and discard the result. Only normal completion is checked, and
     * any RemoteException goes to the caller. The fixed values are "STRING" for text, 9876543 for
     * int fields and true for booleans.
     */
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextNotes(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextNotes()");
        String findKey = "STRING";
        // 9876543 fits in an int, whose maximum is 2147483647. Here the first index and the
        // requested count are the same number.
        int firstIndex = 9876543;
        int countWanted = 9876543;
        NoteZ noteZ = new NoteZ();
        // 987654321012345 is larger than 2^32 (4294967296), so the bset carries nonzero high bits
        // and needs the full 64-bit long. An int field would not hold it. The same value appears
        // in every Z object in this class.
        noteZ.setBset(987654321012345L);
        stub.findNextNotes(findKey, firstIndex, countWanted, noteZ);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReport(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReport()");
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setActTime(9876543);
        reportInfo.setActionNo(9876543);
        reportInfo.setExtra1(9876543);
        reportInfo.setExtra2(9876543);
        reportInfo.setId("STRING");
        reportInfo.setObjId(9876543);
        reportInfo.setSessionNo(9876543);
        reportInfo.setText("STRING");
        reportInfo.setUserId(9876543);
        reportInfo.setActTimeISO("STRING");
        reportInfo.setAction("STRING");
        reportInfo.setComment("STRING");
        reportInfo.setUserName("STRING");
        reportInfo.setExtra3("STRING");
        CheckinReportInfo checkinReportInfo = new CheckinReportInfo();
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        // checkinReportInfo is sent with no fields set, so its defaults go over the call.
        stub.checkinReport(reportInfo, checkinReportInfo, lockZ);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords2(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords2()");
        String listName = "STRING";
        // An empty array, not null, so the call carries a zero-length list of parents.
        String[] parentIds = new String[0];
        LinkSordZ linkSordZ = new LinkSordZ();
        linkSordZ.setBset(987654321012345L);
        LinkSordInfo linkInfo = new LinkSordInfo();
        linkInfo.setLinkPermanent(true);
        stub.linkSords2(listName, parentIds, linkSordZ, linkInfo);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID()");
        String id = "STRING";
        stub.getWebDAVPathFromObjID(id);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID2(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID2()");
        GetWebDAVPathOptions options = new GetWebDAVPathOptions();
        // The setter name is used as the generated bean declares it.
        options.setTickketInPath(true);
        options.setObjId("STRING");
        stub.getWebDAVPathFromObjID2(options);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowHistory(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowHistory()");
        CheckoutWorkflowHistoryParams params = new CheckoutWorkflowHistoryParams();
        params.setFlowId("STRING");
        params.setNodeId(9876543);
        stub.checkoutWorkflowHistory(params);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMaskLineTemplate(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMaskLineTemplate()");
        DocMaskLineTemplate docMaskLineTemplate = new DocMaskLineTemplate();
        docMaskLineTemplate.setTStamp("STRING");
        docMaskLineTemplate.setTStampSync("STRING");
        docMaskLineTemplate.setLockId(9876543);
        docMaskLineTemplate.setComment("STRING");
        docMaskLineTemplate.setId(9876543);
        docMaskLineTemplate.setKey("STRING");
        docMaskLineTemplate.setMax(9876543);
        docMaskLineTemplate.setMin(9876543);
        docMaskLineTemplate.setName("STRING");
        docMaskLineTemplate.setAclItems(new AclItem[0]);
        docMaskLineTemplate.setHidden(true);
        docMaskLineTemplate.setOnlyBuzzwords(true);
        docMaskLineTemplate.setPostfixAsterix(true);
        docMaskLineTemplate.setPrefixAsterix(true);
        docMaskLineTemplate.setReadOnly(true);
        docMaskLineTemplate.setType(9876543);
        docMaskLineTemplate.setExternalData("STRING");
        docMaskLineTemplate.setImportant(true);
        docMaskLineTemplate.setNotTokenized(true);
        docMaskLineTemplate.setExcludeFromISearch(true);
        docMaskLineTemplate.setVersion(true);
        docMaskLineTemplate.setTranslate(true);
        docMaskLineTemplate.setAcl("STRING");
        docMaskLineTemplate.setDisableWordWheel(true);
        docMaskLineTemplate.setDefaultValue("STRING");
        docMaskLineTemplate.setServerScriptName("STRING");
        docMaskLineTemplate.setInherit(true);
        docMaskLineTemplate.setInheritFromParent(true);
        docMaskLineTemplate.setNameTranslationKey("STRING");
        docMaskLineTemplate.setCommentTranslationKey("STRING");
        docMaskLineTemplate.setLockName("STRING");
        docMaskLineTemplate.setValidateExpression("STRING");
        docMaskLineTemplate.setRequired(true);
        // This Z object is the direct argument. A second instance with the same bset is built
        // below for the options.
        DocMaskLineTemplateZ docMaskLineTemplateZ = new DocMaskLineTemplateZ();
        docMaskLineTemplateZ.setBset(987654321012345L);
        CheckInDocMaskLineTemplateOptions options = new CheckInDocMaskLineTemplateOptions();
        // A separate instance from the direct argument, though its bset value is the same. The
        // options hold their own Z object.
        DocMaskLineTemplateZ dmltZ = new DocMaskLineTemplateZ();
        dmltZ.setBset(987654321012345L);
        options.setDmltZ(dmltZ);
        options.setOnlyModifiedTemplateMembers(true);
        options.setKeepModifiedLineMembers(true);
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        // Argument order is template, template Z, options, then lock Z. The stub method takes them
        // in that order.
        stub.checkinDocMaskLineTemplate(docMaskLineTemplate, docMaskLineTemplateZ, options, lockZ);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMaskLineTemplates(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMaskLineTemplates()");
        // No template names are given, so the request names zero templates.
        String[] docMaskLineTemplateNames = new String[0];
        DocMaskLineTemplateZ docMaskLineTemplateZ = new DocMaskLineTemplateZ();
        docMaskLineTemplateZ.setBset(987654321012345L);
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.checkoutDocMaskLineTemplates(docMaskLineTemplateNames, docMaskLineTemplateZ, lockZ);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMaskLineTemplates(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMaskLineTemplates()");
        String[] docMaskLineTemplateNames = new String[0];
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.deleteDocMaskLineTemplates(docMaskLineTemplateNames, lockZ);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_beginForwardWorkflowNode(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_beginForwardWorkflowNode()");
        int diagramId = 9876543;
        int objId = 9876543;
        // info is sent with no fields set. Only lockZ carries a value.
        BeginForwardWorkflowNodeInfo info = new BeginForwardWorkflowNodeInfo();
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.beginForwardWorkflowNode(diagramId, objId, info, lockZ);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_forwardWorkflowNode(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_forwardWorkflowNode()");
        int diagramId = 9876543;
        int objId = 9876543;
        ForwardWorkflowNodeInfo info = new ForwardWorkflowNodeInfo();
        info.setTerminateWorkflow(true);
        // An empty list, not null, of successor nodes. It is sent together with terminateWorkflow
        // set to true.
        info.setSuccessorNodesToActivate(new ArrayList<>());
        WFNode node = new WFNode();
        node.setAllowActivate(true);
        node.setComment("STRING");
        node.setDelayDays(9876543);
        node.setDepartment2(9876543);
        node.setDesignDepartment(9876543);
        node.setEnterDateIso("STRING");
        node.setExitDateIso("STRING");
        node.setFlags(9876543);
        node.setId(9876543);
        node.setInUseDateIso("STRING");
        node.setIsNext(9876543);
        node.setMoveCyclePosX(9876543);
        node.setName("STRING");
        node.setNbOfDonesToExit(9876543);
        node.setOnEnter("STRING");
        node.setOnExit("STRING");
        node.setPosX(9876543);
        node.setPosY(9876543);
        node.setTag(9876543);
        node.setTimeLimit(9876543);
        node.setTimeLimitIso("STRING");
        node.setType(9876543);
        node.setUserId(9876543);
        node.setUserName("STRING");
        node.setUserTerminate("STRING");
        node.setYesNoCondition("STRING");
        node.setDelayDateIso("STRING");
        node.setOverTimeLimit(true);
        node.setUserDelayDateIso("STRING");
        node.setProcessOnServerId("STRING");
        // Array-valued node fields get zero-length arrays. No WFTimeLimit, key name or script name
        // elements are sent.
        node.setTimeLimitEscalations(new WFTimeLimit[0]);
        node.setObjKeyNames(new String[0]);
        node.setScriptNames(new String[0]);
        node.setIconId("STRING");
        node.setFormSpec("STRING");
        node.setNameTranslationKey("STRING");
        node.setCommentTranslationKey("STRING");
        node.setLabel("STRING");
        node.setProperties("STRING");
        node.setDepartmentGroup(9876543);
        node.setSubFlowId(9876543);
        node.setRetVal(9876543);
        node.setReturnValue("STRING");
        node.setLabelTranslationKey("STRING");
        node.setSubTemplateId(9876543);
        node.setPrio(9876543);
        info.setNode(node);
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.forwardWorkflowNode(diagramId, objId, info, lockZ);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstUsers(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstUsers()");
        FindUserInfo findInfo = new FindUserInfo();
        findInfo.setName("STRING");
        findInfo.setDesc("STRING");
        KeyValue property = new KeyValue();
        property.setKey("STRING");
        property.setValue("STRING");
        findInfo.setProperty(property);
        KeyValue ldapProperty = new KeyValue();
        ldapProperty.setKey("STRING");
        ldapProperty.setValue("STRING");
        findInfo.setLdapProperty(ldapProperty);
        // onlyUsers and onlyGroups are both true at once. Every boolean in these tests is set to
        // true, whatever the combination means.
        findInfo.setOnlyUsers(true);
        findInfo.setOnlyGroups(true);
        findInfo.setReturnUserInfoMap(true);
        findInfo.setUserIds(new String[0]);
        CheckoutUsersZ checkoutUsersZ = new CheckoutUsersZ();
        checkoutUsersZ.setBset(987654321012345L);
        // The Z object here is nested inside findInfo, not passed as a separate argument as in the
        // checkout calls.
        findInfo.setCheckoutUsersZ(checkoutUsersZ);
        findInfo.setHasFlags(9876543);
        findInfo.setHasNotFlags(9876543);
        findInfo.setHasFlags2(9876543);
        findInfo.setHasNotFlags2(9876543);
        // maxRows reuses the int marker value, so it is far above any small page size.
        int maxRows = 9876543;
        stub.findFirstUsers(findInfo, maxRows);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextUsers(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextUsers()");
        // findKey is the marker text, not a key from an earlier findFirstUsers call. The two calls
        // are independent here.
        String findKey = "STRING";
        int firstIndex = 9876543;
        int countWanted = 9876543;
        stub.findNextUsers(findKey, firstIndex, countWanted);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkLicense(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkLicense()");
        LicenseInfo licenseInfo = new LicenseInfo();
        licenseInfo.setCustomerName("STRING");
        licenseInfo.setModuleName("STRING");
        licenseInfo.setLicenseKey("STRING");
        stub.checkLicense(licenseInfo);
    }
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_moveDocuments(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_moveDocuments()");
        MoveDocumentsInfo moveInfo = new MoveDocumentsInfo();
        moveInfo.setSourcePathId("STRING");
        moveInfo.setTargetPathId("STRING");
        stub.moveDocuments(moveInfo);
    }
    public static void internalTest_de_brivetor_ix_client_compatibility_RawStreamService_upload(BStub_RawStreamService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_compatibility_RawStreamService_upload()");
        String[] sordIds = new String[0];
        // The stream argument is null, and the sordIds array is empty.
        InputStream stream = null;
        stub.upload(sordIds, stream);
    }
    public static void internalTest_de_brivetor_ix_client_compatibility_RawStreamService_download(BStub_RawStreamService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_compatibility_RawStreamService_download()");
        String[] sordIds = new String[0];
        // An empty id array. The returned result is not read.
        stub.download(sordIds);
    }
    public static void internalTest_de_brivetor_ix_client_compatibility_WClientService_onAfterVersionChanged(BStub_WClientService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_compatibility_WClientService_onAfterVersionChanged()");
        int sordId = 9876543;
        int newVersion = 9876543;
        int oldVersion = 9876543;
        // All three ints are the same value, so newVersion equals oldVersion.
        stub.onAfterVersionChanged(sordId, newVersion, oldVersion);
    }
    public static void internalTest_de_brivetor_ix_client_feed_FeedNotification_updateAction(BStub_FeedNotification stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedNotification_updateAction()");
        Action action = new Action();
        action.setGuid("STRING");
        // values()[0] is the first declared constant. It would throw
        // ArrayIndexOutOfBoundsException only if EActionType declared none.
        action.setType(EActionType.values()[0]);
        action.setFeedGuid("STRING");
        action.setParentGuid("STRING");
        action.setUserGuid("STRING");
        action.setUserId(9876543);
        action.setUserName("STRING");
        action.setCreateDateIso("STRING");
        action.setUpdateDateIso("STRING");
        action.setChangeCounter(9876543);
        action.setText("STRING");
        action.setDocVersionGuid("STRING");
        // DocVersion is fully filled and set on the action, as is docVersionGuid above. The guid
        // and the object are not tied to each other.
        DocVersion docVersion = new DocVersion();
        docVersion.setAccessDateIso("STRING");
        docVersion.setComment("STRING");
        docVersion.setCreateDateIso("STRING");
        docVersion.setDeleted(true);
        docVersion.setExt("STRING");
        docVersion.setContentType("STRING");
        docVersion.setGuid("STRING");
        docVersion.setId(9876543);
        docVersion.setMd5("STRING");
        docVersion.setMilestone(true);
        docVersion.setOwnerId(9876543);
        docVersion.setOwnerName("STRING");
        docVersion.setPathId(9876543);
        docVersion.setPathId2(9876543);
        docVersion.setPhysPath("STRING");
        docVersion.setPreviewUrl("STRING");
        // size is a long, so it takes the 64-bit marker 987654321012345 and not the int one.
        docVersion.setSize(987654321012345L);
        docVersion.setTStamp("STRING");
        docVersion.setUpdateDateIso("STRING");
        docVersion.setUploadResult("STRING");
        docVersion.setUrl("STRING");
        docVersion.setVersion("STRING");
        docVersion.setWorkVersion(true);
        docVersion.setEncryptionSet(9876543);
        docVersion.setDeleteDateIso("STRING");
        docVersion.setNbOfValidSignatures(9876543);
        docVersion.setRelativeFilePath("STRING");
        docVersion.setTStampSync("STRING");
        action.setDocVersion(docVersion);
        action.setWorkflowGuid("STRING");
        WFDiagram workflow = new WFDiagram();
        workflow.setAcl("STRING");
        workflow.setAclItems(new AclItem[0]);
        workflow.setCompletionDateIso("STRING");
        workflow.setDeleted(true);
        workflow.setId(9876543);
        workflow.setLockId(9876543);
        workflow.setLockName("STRING");
        workflow.setName("STRING");
        // nodes is an empty array, so this diagram carries no WFNode.
        workflow.setNodes(new WFNode[0]);
        workflow.setObjId("STRING");
        workflow.setObjType(9876543);
        workflow.setOwnerId(9876543);
        workflow.setOwnerName("STRING");
        workflow.setPrio(9876543);
        workflow.setStartDateIso("STRING");
        workflow.setTemplateId(9876543);
        workflow.setTemplateName("STRING");
        workflow.setTimeLimit(9876543);
        workflow.setTimeLimitIso("STRING");
        workflow.setTimeLimitUserId(9876543);
        workflow.setTimeLimitUserName("STRING");
        workflow.setOverTimeLimit(true);
        workflow.setFlags(9876543);
        workflow.setAccess(9876543);
        workflow.setGuid("STRING");
        workflow.setTStamp("STRING");
        workflow.setProcessOnServerId("STRING");
        workflow.setTimeLimitEscalations(new WFTimeLimit[0]);
        workflow.setObjName("STRING");
        workflow.setTStampSync("STRING");
        workflow.setNameTranslationKey("STRING");
        workflow.setHidden(true);
        workflow.setParentFlowId(9876543);
        workflow.setCallNodeId(9876543);
        // subWorkflows is an empty HashMap, not null.
        workflow.setSubWorkflows(new HashMap<>());
        action.setWorkflow(workflow);
        action.setTStamp("STRING");
        // history is an empty list, so the action carries no earlier entries.
        action.setHistory(new ArrayList<>());
        action.setAcl("STRING");
        action.setAclItems(new AclItem[0]);
        action.setTStampSync("STRING");
        stub.updateAction(action);
    }
    public static void internalTest_de_brivetor_ix_client_feed_FeedService_findFirstActions(BStub_FeedService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedService_findFirstActions()");
        FindActionsInfo findActionsInfo = new FindActionsInfo();
        findActionsInfo.setObjId("STRING");
        findActionsInfo.setUserId("STRING");
        findActionsInfo.setCreateDateIso("STRING");
        // An empty action-type list, not null. All three find flags below are set to true.
        findActionsInfo.setActionTypes(new ArrayList<>());
        findActionsInfo.setFindNotifications(true);
        findActionsInfo.setFindHashTags(true);
        findActionsInfo.setFindSubscriptions(true);
        SordZ sordZ = new SordZ();
        sordZ.setBset(987654321012345L);
        // The SordZ is nested in findActionsInfo, while the ActionZ below is a separate argument.
        // Both use the same bset.
        findActionsInfo.setSordZ(sordZ);
        int maxRows = 9876543;
        ActionZ actionZ = new ActionZ();
        actionZ.setBset(987654321012345L);
        stub.findFirstActions(findActionsInfo, maxRows, actionZ);
    }
    public static void internalTest_de_brivetor_ix_client_feed_FeedService_findNextActions(BStub_FeedService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedService_findNextActions()");
        String findKey = "STRING";
        int firstIndex = 9876543;
        int countWanted = 9876543;
        ActionZ actionZ = new ActionZ();
        actionZ.setBset(987654321012345L);
        // findKey is the marker text, not a key returned by findFirstActions.
        stub.findNextActions(findKey, firstIndex, countWanted, actionZ);
    }
    public static void internalTest_de_brivetor_ix_client_feed_FeedService_createAction(BStub_FeedService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedService_createAction()");
        // The type is the first declared EActionType constant, the same rule as in updateAction.
        EActionType type = EActionType.values()[0];
        String userComment = "STRING";
        stub.createAction(type, userComment);
    }
}
