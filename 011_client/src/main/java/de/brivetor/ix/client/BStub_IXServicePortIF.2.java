package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;
import java.util.Map;

/**
 * Client stub for the IX service port. Each call becomes a request object that is handed to the
 * transport inherited from BStub. Every operation comes as a pair: a blocking overload that
 * returns the value, and an asynchronous overload that reports it through a BAsyncResult. The
 * blocking form always delegates to the asynchronous one, so each request is built in one place
 * only.
 */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth,Serializable {
    
    /**
     * Blocking form of checkoutOrgUnits. It lets the asynchronous overload fill a BSyncResult and
     * returns its value; a failed call surfaces as the RemoteException declared here.
     */
    @Override
    public Map<Integer, OrgUnitInfo> checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ) throws RemoteException {
        BSyncResult<Map<Integer, OrgUnitInfo>> result = new BSyncResult<Map<Integer, OrgUnitInfo>>();
        // The BSyncResult acts as the callback, so getResult on the next line waits for this call
        // to complete.
        checkoutOrgUnits(reserved, lockZ, result);
        return (Map<Integer, OrgUnitInfo>) result.getResult();
    }

    
    /**
     * Asynchronous form. It returns once the request is handed to the transport, and the value or
     * error arrives later through result. Arguments, null included, are stored in the request
     * unchanged.
     */
    @Override
	public void checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ, BAsyncResult<Map<Integer, OrgUnitInfo>> result) {
        BRequest_IXServicePortIF_checkoutOrgUnits req = new BRequest_IXServicePortIF_checkoutOrgUnits();
        req.reserved = reserved;
        req.lockZ = lockZ;

        // Sending comes last so that every request field is set before the transport receives the
        // request.
        transport.sendMethod(req, result);
    }
    

    @Override
    public int checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException {
        BSyncResult<Integer> result = new BSyncResult<Integer>();
        checkinWorkFlow(wf, workFlowDiagramZ, unlockZ, result);
        // The reply is unboxed into a primitive int here, so a null result would raise
        // NullPointerException instead of returning.
        return (Integer) result.getResult();
    }

    
    @Override
	public void checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ, BAsyncResult<Integer> result) {
        BRequest_IXServicePortIF_checkinWorkFlow req = new BRequest_IXServicePortIF_checkinWorkFlow();
        // The request keeps a reference to wf itself; this method makes no copy.
        req.wf = wf;
        req.workFlowDiagramZ = workFlowDiagramZ;
        req.unlockZ = unlockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public ColorData[] checkoutColors(LockZ lockZ) throws RemoteException {
        BSyncResult<ColorData[]> result = new BSyncResult<ColorData[]>();
        checkoutColors(lockZ, result);
        return (ColorData[]) result.getResult();
    }

    
    @Override
	public void checkoutColors(LockZ lockZ, BAsyncResult<ColorData[]> result) {
        BRequest_IXServicePortIF_checkoutColors req = new BRequest_IXServicePortIF_checkoutColors();
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public ConfigFile[] checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException {
        BSyncResult<ConfigFile[]> result = new BSyncResult<ConfigFile[]>();
        checkoutConfigFiles(names, configFileZ, lockZ, result);
        return (ConfigFile[]) result.getResult();
    }

    
    @Override
	public void checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ, BAsyncResult<ConfigFile[]> result) {
        BRequest_IXServicePortIF_checkoutConfigFiles req = new BRequest_IXServicePortIF_checkoutConfigFiles();
        // The names array is stored by reference and not copied, so later changes by the caller
        // are not isolated from the request.
        req.names = names;
        req.configFileZ = configFileZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public CounterInfo[] checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException {
        BSyncResult<CounterInfo[]> result = new BSyncResult<CounterInfo[]>();
        checkoutCounters(counterNames, incrementCounters, lockZ, result);
        return (CounterInfo[]) result.getResult();
    }

    
    @Override
	public void checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ, BAsyncResult<CounterInfo[]> result) {
        BRequest_IXServicePortIF_checkoutCounters req = new BRequest_IXServicePortIF_checkoutCounters();
        req.counterNames = counterNames;
        // incrementCounters is only forwarded; this stub makes no decision based on it.
        req.incrementCounters = incrementCounters;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public EditInfo checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
        BSyncResult<EditInfo> result = new BSyncResult<EditInfo>();
        checkoutDoc(objId, docId, editInfoZ, lockZ, result);
        return (EditInfo) result.getResult();
    }

    
    @Override
	public void checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> result) {
        BRequest_IXServicePortIF_checkoutDoc req = new BRequest_IXServicePortIF_checkoutDoc();
        req.objId = objId;
        req.docId = docId;
        req.editInfoZ = editInfoZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public DocMask checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException {
        BSyncResult<DocMask> result = new BSyncResult<DocMask>();
        checkoutDocMask(maskId, docMaskZ, lockZ, result);
        return (DocMask) result.getResult();
    }

    
    @Override
	public void checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ, BAsyncResult<DocMask> result) {
        BRequest_IXServicePortIF_checkoutDocMask req = new BRequest_IXServicePortIF_checkoutDocMask();
        req.maskId = maskId;
        req.docMaskZ = docMaskZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public KeyInfo[] checkoutKeys(String[] ids, LockZ lockZ) throws RemoteException {
        BSyncResult<KeyInfo[]> result = new BSyncResult<KeyInfo[]>();
        checkoutKeys(ids, lockZ, result);
        return (KeyInfo[]) result.getResult();
    }

    
    @Override
	public void checkoutKeys(String[] ids, LockZ lockZ, BAsyncResult<KeyInfo[]> result) {
        BRequest_IXServicePortIF_checkoutKeys req = new BRequest_IXServicePortIF_checkoutKeys();
        req.ids = ids;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public Keyword[] checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {
        BSyncResult<Keyword[]> result = new BSyncResult<Keyword[]>();
        checkoutKeywords(kwids, keywordZ, max, lockZ, result);
        return (Keyword[]) result.getResult();
    }

    
    @Override
	public void checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<Keyword[]> result) {
        BRequest_IXServicePortIF_checkoutKeywords req = new BRequest_IXServicePortIF_checkoutKeywords();
        req.kwids = kwids;
        req.keywordZ = keywordZ;
        // No range check is applied to max, so zero or negative values are sent as given.
        req.max = max;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public Note[] checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException {
        BSyncResult<Note[]> result = new BSyncResult<Note[]>();
        checkoutNotes(objId, noteIds, noteZ, lockZ, result);
        return (Note[]) result.getResult();
    }

    
    @Override
	public void checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ, BAsyncResult<Note[]> result) {
        BRequest_IXServicePortIF_checkoutNotes req = new BRequest_IXServicePortIF_checkoutNotes();
        req.objId = objId;
        req.noteIds = noteIds;
        req.noteZ = noteZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    /**
     * Unlike the checkout calls around it, this one takes no LockZ; only the two GUID strings are
     * sent.
     */
    @Override
    public Notification checkoutNotification(String watchGuid, String userGuid) throws RemoteException {
        BSyncResult<Notification> result = new BSyncResult<Notification>();
        checkoutNotification(watchGuid, userGuid, result);
        return (Notification) result.getResult();
    }

    
    @Override
	public void checkoutNotification(String watchGuid, String userGuid, BAsyncResult<Notification> result) {
        BRequest_IXServicePortIF_checkoutNotification req = new BRequest_IXServicePortIF_checkoutNotification();
        req.watchGuid = watchGuid;
        req.userGuid = userGuid;

        transport.sendMethod(req, result);
    }
    

    @Override
    public Reminder[] checkoutReminders(int[] reminderIds, LockZ lockZ) throws RemoteException {
        BSyncResult<Reminder[]> result = new BSyncResult<Reminder[]>();
        checkoutReminders(reminderIds, lockZ, result);
        return (Reminder[]) result.getResult();
    }

    
    @Override
	public void checkoutReminders(int[] reminderIds, LockZ lockZ, BAsyncResult<Reminder[]> result) {
        BRequest_IXServicePortIF_checkoutReminders req = new BRequest_IXServicePortIF_checkoutReminders();
        // The int array goes into the request as the same instance, not a copy.
        req.reminderIds = reminderIds;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public ReplSetName[] checkoutReplNames(LockZ lockZ) throws RemoteException {
        BSyncResult<ReplSetName[]> result = new BSyncResult<ReplSetName[]>();
        checkoutReplNames(lockZ, result);
        return (ReplSetName[]) result.getResult();
    }

    
    @Override
	public void checkoutReplNames(LockZ lockZ, BAsyncResult<ReplSetName[]> result) {
        BRequest_IXServicePortIF_checkoutReplNames req = new BRequest_IXServicePortIF_checkoutReplNames();
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public ReportOptions checkoutReportOptions(LockZ lockZ) throws RemoteException {
        BSyncResult<ReportOptions> result = new BSyncResult<ReportOptions>();
        checkoutReportOptions(lockZ, result);
        return (ReportOptions) result.getResult();
    }

    
    @Override
	public void checkoutReportOptions(LockZ lockZ, BAsyncResult<ReportOptions> result) {
        BRequest_IXServicePortIF_checkoutReportOptions req = new BRequest_IXServicePortIF_checkoutReportOptions();
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public EditInfo checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
        BSyncResult<EditInfo> result = new BSyncResult<EditInfo>();
        checkoutSord(objId, editInfoZ, lockZ, result);
        return (EditInfo) result.getResult();
    }

    
    @Override
	public void checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> result) {
        BRequest_IXServicePortIF_checkoutSord req = new BRequest_IXServicePortIF_checkoutSord();
        req.objId = objId;
        req.editInfoZ = editInfoZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    /**
     * This checkout takes no LockZ; only objId is sent.
     */
    @Override
    public SordHist[] checkoutSordHistory(String objId) throws RemoteException {
        BSyncResult<SordHist[]> result = new BSyncResult<SordHist[]>();
        checkoutSordHistory(objId, result);
        return (SordHist[]) result.getResult();
    }

    
    @Override
	public void checkoutSordHistory(String objId, BAsyncResult<SordHist[]> result) {
        BRequest_IXServicePortIF_checkoutSordHistory req = new BRequest_IXServicePortIF_checkoutSordHistory();
        req.objId = objId;

        transport.sendMethod(req, result);
    }
    

    @Override
    public SordType[] checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ) throws RemoteException {
        BSyncResult<SordType[]> result = new BSyncResult<SordType[]>();
        checkoutSordTypes(sordTypeIds, sordTypeZ, lockZ, result);
        return (SordType[]) result.getResult();
    }

    
    @Override
	public void checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ, BAsyncResult<SordType[]> result) {
        BRequest_IXServicePortIF_checkoutSordTypes req = new BRequest_IXServicePortIF_checkoutSordTypes();
        req.sordTypeIds = sordTypeIds;
        req.sordTypeZ = sordTypeZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public StoreInfo[] checkoutStorage(String[] ids, LockZ lockZ) throws RemoteException {
        BSyncResult<StoreInfo[]> result = new BSyncResult<StoreInfo[]>();
        checkoutStorage(ids, lockZ, result);
        return (StoreInfo[]) result.getResult();
    }

    
    @Override
	public void checkoutStorage(String[] ids, LockZ lockZ, BAsyncResult<StoreInfo[]> result) {
        BRequest_IXServicePortIF_checkoutStorage req = new BRequest_IXServicePortIF_checkoutStorage();
        req.ids = ids;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    /**
     * Blocking form; userId is forwarded as given, including null.
     */
    @Override
    public SubsInfo[] checkoutSubs(String userId, LockZ lockZ) throws RemoteException {
        BSyncResult<SubsInfo[]> result = new BSyncResult<SubsInfo[]>();
        checkoutSubs(userId, lockZ, result);
        return (SubsInfo[]) result.getResult();
    }

    
    @Override
	public void checkoutSubs(String userId, LockZ lockZ, BAsyncResult<SubsInfo[]> result) {
        BRequest_IXServicePortIF_checkoutSubs req = new BRequest_IXServicePortIF_checkoutSubs();
        req.userId = userId;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public UserProfile checkoutUserProfile(UserProfile userProfile, LockZ lockZ) throws RemoteException {
        BSyncResult<UserProfile> result = new BSyncResult<UserProfile>();
        checkoutUserProfile(userProfile, lockZ, result);
        return (UserProfile) result.getResult();
    }

    
    @Override
	public void checkoutUserProfile(UserProfile userProfile, LockZ lockZ, BAsyncResult<UserProfile> result) {
        BRequest_IXServicePortIF_checkoutUserProfile req = new BRequest_IXServicePortIF_checkoutUserProfile();
        req.userProfile = userProfile;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public UserInfo[] checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {
        BSyncResult<UserInfo[]> result = new BSyncResult<UserInfo[]>();
        checkoutUsers(ids, checkoutUsersZ, lockZ, result);
        return (UserInfo[]) result.getResult();
    }

    
    @Override
	public void checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<UserInfo[]> result) {
        BRequest_IXServicePortIF_checkoutUsers req = new BRequest_IXServicePortIF_checkoutUsers();
        req.ids = ids;
        req.checkoutUsersZ = checkoutUsersZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public WFDiagram checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws RemoteException {
        BSyncResult<WFDiagram> result = new BSyncResult<WFDiagram>();
        checkoutWorkFlow(flowId, typeZ, workFlowDiagramZ, lockZ, result);
        return (WFDiagram) result.getResult();
    }

    
    @Override
	public void checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ, BAsyncResult<WFDiagram> result) {
        BRequest_IXServicePortIF_checkoutWorkFlow req = new BRequest_IXServicePortIF_checkoutWorkFlow();
        req.flowId = flowId;
        req.typeZ = typeZ;
        req.workFlowDiagramZ = workFlowDiagramZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }
    

    @Override
    public boolean cleanupStart(DeleteOptions deleteOptions) throws RemoteException {
        BSyncResult<Boolean> result = new BSyncResult<Boolean>();
        cleanupStart(deleteOptions, result);
        // Unboxing into a primitive boolean: a null result would throw NullPointerException at
        // this line.
        return (Boolean) result.getResult();
    }

    
    @Override
	public void cleanupStart(DeleteOptions deleteOptions, BAsyncResult<Boolean> result) {
        BRequest_IXServicePortIF_cleanupStart req = new BRequest_IXServicePortIF_cleanupStart();
        req.deleteOptions = deleteOptions;

        transport.sendMethod(req, result);
    }
    

    @Override
    public JobState cleanupState() throws RemoteException {
        BSyncResult<JobState> result = new BSyncResult<JobState>();
        cleanupState(result);
        return (JobState) result.getResult();
    }

    
    @Override
	public void cleanupState(BAsyncResult<JobState> result) {
        // The request has no fields to set, so its type alone selects the operation.
        BRequest_IXServicePortIF_cleanupState req = new BRequest_IXServicePortIF_cleanupState();

        transport.sendMethod(req, result);
    }
    

    @Override
    public boolean cleanupStop() throws RemoteException {
        BSyncResult<Boolean> result = new BSyncResult<Boolean>();
        cleanupStop(result);
        // Same unboxing as in cleanupStart: a null result throws NullPointerException instead of
        // returning false.
        return (Boolean) result.getResult();
    }

    
    @Override
	public void cleanupStop(BAsyncResult<Boolean> result) {
        // Parameterless request like cleanupState; only the request type is sent.
        BRequest_IXServicePortIF_cleanupStop req = new BRequest_IXServicePortIF_cleanupStop();

        transport.sendMethod(req, result);
    }
    

    @Override
    public JobState[] collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException {
        BSyncResult<JobState[]> result = new BSyncResult<JobState[]>();
        collectJobStates(activeJobs, finishedJobs, fullInfo, result);
        return (JobState[]) result.getResult();
    }

    
    @Override
	public void collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo, BAsyncResult<JobState[]> result) {
        BRequest_IXServicePortIF_collectJobStates req = new BRequest_IXServicePortIF_collectJobStates();
        // The flags are copied one by one in the declared order; a mix-up here would silently send
        // a different filter.
        req.activeJobs = activeJobs;
        req.finishedJobs = finishedJobs;
        req.fullInfo = fullInfo;

        transport.sendMethod(req, result);
    }
    

    /**
     * Blocking form with ten arguments. Neighbouring parameters share types (nodeName and objId,
     * the two date strings, the two booleans), so a swapped argument still compiles. The order
     * passed on must match the asynchronous overload exactly.
     */
    @Override
    public WFCollectNode[] collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes) throws RemoteException {
        BSyncResult<WFCollectNode[]> result = new BSyncResult<WFCollectNode[]>();
        collectWorkFlowNodes(flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes, result);
        return (WFCollectNode[]) result.getResult();
    }

    
    @Override
	public void collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes, BAsyncResult<WFCollectNode[]> result) {
        BRequest_IXServicePortIF_collectWorkFlowNodes req = new BRequest_IXServicePortIF_collectWorkFlowNodes();
        req.flowName = flowName;
        req.wfTypeZ = wfTypeZ;
        req.nodeName = nodeName;
        req.nodeType = nodeType;
        req.objId = objId;
        // Both dates are sent as plain strings; this stub neither parses nor validates them.
        req.enterDateIso = enterDateIso;
        req.exitDateIso = exitDateIso;
        req.userIds = userIds;
        req.onlyActive = onlyActive;
        req.onlyStartNodes = onlyStartNodes;

        transport.sendMethod(req, result);
    }
    

    @Override
    public IdName[] collectWorkFlows(WFTypeZ typeZ) throws RemoteException {
        BSyncResult<IdName[]> result = new BSyncResult<IdName[]>();
        collectWorkFlows(typeZ, result);
        return (IdName[]) result.getResult();
    }

    
    @Override
	public void collectWorkFlows(WFTypeZ typeZ, BAsyncResult<IdName[]> result) {
        BRequest_IXServicePortIF_collectWorkFlows req = new BRequest_IXServicePortIF_collectWorkFlows();
        req.typeZ = typeZ;

        transport.sendMethod(req, result);
    }
    

    /**
     * Blocking start of a workflow search; max and wfDiagramZ are passed through unchanged, and
     * the FindResult comes back through the BSyncResult like every other blocking call.
     */
    @Override
    public FindResult findFirstWorkflows(FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ) throws RemoteException {
        BSyncResult<FindResult> result = new BSyncResult<FindResult>();
        findFirstWorkflows(findInfo, max, wfDiagramZ, result);
        return (FindResult) result.getResult();
    }


}
