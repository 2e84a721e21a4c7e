package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;
import java.util.Map;

/**
 * Client-side stub of the IX service interface. Each method builds a request object
 * and hands it to the transport; the synchronous variants wait for the result.
 */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable {

			
	@Override
	public void checkinOrgUnits(OrgUnitInfo[] orgUnitInfos, CheckinOrgUnitInfo reserved, LockZ unlockZ, BAsyncResult<Map<Integer, OrgUnitInfo>> asyncResult) {

		// Set every request field before sendMethod, because the request is handed to the
		// transport at that call. A field assigned afterwards is not guaranteed to be part of what
		// is sent.
		BRequest_IXServicePortIF_checkinOrgUnits req = new BRequest_IXServicePortIF_checkinOrgUnits();
		// The array is stored by reference, not copied. The caller should leave orgUnitInfos
		// unchanged until the call has completed.
		req.orgUnitInfos = orgUnitInfos;
		req.reserved = reserved;
		req.unlockZ = unlockZ;
		// No synchronous overload of checkinOrgUnits appears in this class. The resulting map
		// reaches the caller only through asyncResult.
		transport.sendMethod(req, asyncResult);
	}


	/**
	 * Each synchronous variant creates a BSyncResult, delegates to its async overload with the
	 * same arguments, then waits in getResult. Request building therefore lives only in the async
	 * overload. A new parameter must be added to both signatures and assigned to the request.
	 */
	@Override
	public void deleteOrgUnits(String[] ids, LockZ unlockZ) throws RemoteException {

		// Object is the result type because a void call has no value to hand back. Only completion
		// or failure matters here.
		BSyncResult<java.lang.Object> asyncResult = new BSyncResult<>();
		deleteOrgUnits(ids, unlockZ, asyncResult);
		// The result is discarded, but this call is still required. It waits until the answer
		// arrives and rethrows a failure as RemoteException. Without it the method would return
		// before the delete finished, and any error would be lost.
		asyncResult.getResult();
	}
			
	@Override
	public void deleteOrgUnits(String[] ids, LockZ unlockZ, BAsyncResult<java.lang.Object> asyncResult) {

		BRequest_IXServicePortIF_deleteOrgUnits req = new BRequest_IXServicePortIF_deleteOrgUnits();
		req.ids = ids;
		req.unlockZ = unlockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public java.util.Map<Integer,OrgUnitInfo> checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ) throws RemoteException {

		// The sync result is parameterised with the exact map type of the async overload. If that
		// type changes, both overloads must change together or the delegation will not compile.
		BSyncResult<java.util.Map<Integer,OrgUnitInfo>> asyncResult = new BSyncResult<>();
		checkoutOrgUnits(reserved, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ, BAsyncResult<java.util.Map<Integer,OrgUnitInfo>> asyncResult) {

		BRequest_IXServicePortIF_checkoutOrgUnits req = new BRequest_IXServicePortIF_checkoutOrgUnits();
		req.reserved = reserved;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public int checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException {

		BSyncResult<Integer> asyncResult = new BSyncResult<>();
		checkinWorkFlow(wf, workFlowDiagramZ, unlockZ, asyncResult);
		// The int return unboxes the Integer held by the sync result. A null result would
		// therefore throw NullPointerException here rather than return a value.
		return asyncResult.getResult();
	}
			
	@Override
	public void checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinWorkFlow req = new BRequest_IXServicePortIF_checkinWorkFlow();
		req.wf = wf;
		req.workFlowDiagramZ = workFlowDiagramZ;
		req.unlockZ = unlockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public ColorData[] checkoutColors(LockZ lockZ) throws RemoteException {

		// The result type uses the fully qualified name, which is the same type as the ColorData
		// in the method signature.
		BSyncResult<de.brivetor.ix.client.ColorData[]> asyncResult = new BSyncResult<>();
		checkoutColors(lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutColors(LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ColorData[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutColors req = new BRequest_IXServicePortIF_checkoutColors();
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public ConfigFile[] checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.ConfigFile[]> asyncResult = new BSyncResult<>();
		checkoutConfigFiles(names, configFileZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ConfigFile[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutConfigFiles req = new BRequest_IXServicePortIF_checkoutConfigFiles();
		req.names = names;
		req.configFileZ = configFileZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public CounterInfo[] checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.CounterInfo[]> asyncResult = new BSyncResult<>();
		checkoutCounters(counterNames, incrementCounters, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.CounterInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutCounters req = new BRequest_IXServicePortIF_checkoutCounters();
		// No checks are made on counterNames, so a null or empty array is sent as given.
		// incrementCounters is forwarded unchanged alongside it.
		req.counterNames = counterNames;
		req.incrementCounters = incrementCounters;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public EditInfo checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.EditInfo> asyncResult = new BSyncResult<>();
		// objId and docId are both String, so swapped arguments still compile. Keep the order the
		// same in both overloads and in the request assignments.
		checkoutDoc(objId, docId, editInfoZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {

		BRequest_IXServicePortIF_checkoutDoc req = new BRequest_IXServicePortIF_checkoutDoc();
		req.objId = objId;
		req.docId = docId;
		req.editInfoZ = editInfoZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public DocMask checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.DocMask> asyncResult = new BSyncResult<>();
		checkoutDocMask(maskId, docMaskZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.DocMask> asyncResult) {

		BRequest_IXServicePortIF_checkoutDocMask req = new BRequest_IXServicePortIF_checkoutDocMask();
		req.maskId = maskId;
		req.docMaskZ = docMaskZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public KeyInfo[] checkoutKeys(String[] ids, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.KeyInfo[]> asyncResult = new BSyncResult<>();
		checkoutKeys(ids, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutKeys(String[] ids, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.KeyInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutKeys req = new BRequest_IXServicePortIF_checkoutKeys();
		req.ids = ids;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public Keyword[] checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Keyword[]> asyncResult = new BSyncResult<>();
		checkoutKeywords(kwids, keywordZ, max, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.Keyword[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutKeywords req = new BRequest_IXServicePortIF_checkoutKeywords();
		req.kwids = kwids;
		req.keywordZ = keywordZ;
		// max is forwarded without a range check, so zero or negative values reach the server
		// unchanged.
		req.max = max;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public Note[] checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Note[]> asyncResult = new BSyncResult<>();
		checkoutNotes(objId, noteIds, noteZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.Note[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutNotes req = new BRequest_IXServicePortIF_checkoutNotes();
		req.objId = objId;
		req.noteIds = noteIds;
		req.noteZ = noteZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	/**
	 * Unlike most checkout calls here, this one takes no lock argument. It only forwards the two
	 * identifiers.
	 */
	@Override
	public Notification checkoutNotification(String watchGuid, String userGuid) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Notification> asyncResult = new BSyncResult<>();
		// watchGuid and userGuid are both String, so a swapped order would compile unnoticed.
		checkoutNotification(watchGuid, userGuid, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutNotification(String watchGuid, String userGuid, BAsyncResult<de.brivetor.ix.client.Notification> asyncResult) {

		BRequest_IXServicePortIF_checkoutNotification req = new BRequest_IXServicePortIF_checkoutNotification();
		req.watchGuid = watchGuid;
		req.userGuid = userGuid;
		transport.sendMethod(req, asyncResult);
	}


	/**
	 * reminderIds is a primitive int array, so individual ids cannot be null. The array itself may
	 * still be null and is forwarded as is.
	 */
	@Override
	public Reminder[] checkoutReminders(int[] reminderIds, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Reminder[]> asyncResult = new BSyncResult<>();
		checkoutReminders(reminderIds, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutReminders(int[] reminderIds, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.Reminder[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutReminders req = new BRequest_IXServicePortIF_checkoutReminders();
		req.reminderIds = reminderIds;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public ReplSetName[] checkoutReplNames(LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.ReplSetName[]> asyncResult = new BSyncResult<>();
		checkoutReplNames(lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutReplNames(LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ReplSetName[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutReplNames req = new BRequest_IXServicePortIF_checkoutReplNames();
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public ReportOptions checkoutReportOptions(LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.ReportOptions> asyncResult = new BSyncResult<>();
		checkoutReportOptions(lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutReportOptions(LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ReportOptions> asyncResult) {

		BRequest_IXServicePortIF_checkoutReportOptions req = new BRequest_IXServicePortIF_checkoutReportOptions();
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public EditInfo checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.EditInfo> asyncResult = new BSyncResult<>();
		checkoutSord(objId, editInfoZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {

		BRequest_IXServicePortIF_checkoutSord req = new BRequest_IXServicePortIF_checkoutSord();
		req.objId = objId;
		req.editInfoZ = editInfoZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	/**
	 * This call also takes no lock argument. Only objId is sent to fetch the history.
	 */
	@Override
	public SordHist[] checkoutSordHistory(String objId) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.SordHist[]> asyncResult = new BSyncResult<>();
		checkoutSordHistory(objId, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutSordHistory(String objId, BAsyncResult<de.brivetor.ix.client.SordHist[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutSordHistory req = new BRequest_IXServicePortIF_checkoutSordHistory();
		req.objId = objId;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public SordType[] checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.SordType[]> asyncResult = new BSyncResult<>();
		checkoutSordTypes(sordTypeIds, sordTypeZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.SordType[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutSordTypes req = new BRequest_IXServicePortIF_checkoutSordTypes();
		req.sordTypeIds = sordTypeIds;
		req.sordTypeZ = sordTypeZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public StoreInfo[] checkoutStorage(String[] ids, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.StoreInfo[]> asyncResult = new BSyncResult<>();
		checkoutStorage(ids, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutStorage(String[] ids, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.StoreInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutStorage req = new BRequest_IXServicePortIF_checkoutStorage();
		req.ids = ids;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public SubsInfo[] checkoutSubs(String userId, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.SubsInfo[]> asyncResult = new BSyncResult<>();
		checkoutSubs(userId, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutSubs(String userId, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.SubsInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutSubs req = new BRequest_IXServicePortIF_checkoutSubs();
		req.userId = userId;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public UserProfile checkoutUserProfile(UserProfile userProfile, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.UserProfile> asyncResult = new BSyncResult<>();
		checkoutUserProfile(userProfile, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutUserProfile(UserProfile userProfile, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.UserProfile> asyncResult) {

		BRequest_IXServicePortIF_checkoutUserProfile req = new BRequest_IXServicePortIF_checkoutUserProfile();
		req.userProfile = userProfile;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public UserInfo[] checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult = new BSyncResult<>();
		checkoutUsers(ids, checkoutUsersZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutUsers req = new BRequest_IXServicePortIF_checkoutUsers();
		req.ids = ids;
		req.checkoutUsersZ = checkoutUsersZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public UserInfo checkoutUser(String id, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.UserInfo> asyncResult = new BSyncResult<>();
		checkoutUser(id, checkoutUsersZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutUser(String id, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.UserInfo> asyncResult) {

		BRequest_IXServicePortIF_checkoutUser req = new BRequest_IXServicePortIF_checkoutUser();
		req.id = id;
		req.checkoutUsersZ = checkoutUsersZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public WFDiagram checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.WFDiagram> asyncResult = new BSyncResult<>();
		checkoutWorkFlow(flowId, typeZ, workFlowDiagramZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.WFDiagram> asyncResult) {

		BRequest_IXServicePortIF_checkoutWorkFlow req = new BRequest_IXServicePortIF_checkoutWorkFlow();
		req.flowId = flowId;
		req.typeZ = typeZ;
		req.workFlowDiagramZ = workFlowDiagramZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public boolean cleanupStart(DeleteOptions deleteOptions) throws RemoteException {

		BSyncResult<Boolean> asyncResult = new BSyncResult<>();
		cleanupStart(deleteOptions, asyncResult);
		// Unboxing the Boolean result means a null result surfaces as NullPointerException, not as
		// false.
		return asyncResult.getResult();
	}
			
	@Override
	public void cleanupStart(DeleteOptions deleteOptions, BAsyncResult<Boolean> asyncResult) {

		BRequest_IXServicePortIF_cleanupStart req = new BRequest_IXServicePortIF_cleanupStart();
		req.deleteOptions = deleteOptions;
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public JobState cleanupState() throws RemoteException {

		BSyncResult<de.brivetor.ix.client.JobState> asyncResult = new BSyncResult<>();
		cleanupState(asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void cleanupState(BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {

		// This request has no fields; the request type alone selects the server method. It is
		// still sent, and the job state comes back through asyncResult.
		BRequest_IXServicePortIF_cleanupState req = new BRequest_IXServicePortIF_cleanupState();
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public boolean cleanupStop() throws RemoteException {

		BSyncResult<Boolean> asyncResult = new BSyncResult<>();
		cleanupStop(asyncResult);
		// The same unboxing rule as cleanupStart applies: a null result throws
		// NullPointerException instead of returning false.
		return asyncResult.getResult();
	}
			
	@Override
	public void cleanupStop(BAsyncResult<Boolean> asyncResult) {

		// Like cleanupState, this request carries no arguments and is sent as it is.
		BRequest_IXServicePortIF_cleanupStop req = new BRequest_IXServicePortIF_cleanupStop();
		transport.sendMethod(req, asyncResult);
	}


	@Override
	public JobState[] collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.JobState[]> asyncResult = new BSyncResult<>();
		// The three booleans share a type, so swapping them here or in the request assignments
		// would still compile. It would silently change which jobs are reported and how much
		// detail comes back.
		collectJobStates(activeJobs, finishedJobs, fullInfo, asyncResult);
		return asyncResult.getResult();
	}
			
	@Override
	public void collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo, BAsyncResult<de.brivetor.ix.client.JobState[]> asyncResult) {

		BRequest_IXServicePortIF_collectJobStates req = new BRequest_IXServicePortIF_collectJobStates();
		req.activeJobs = activeJobs;
		req.finishedJobs = finishedJobs;
		req.fullInfo = fullInfo;
		transport.sendMethod(req, asyncResult);
	}
}
