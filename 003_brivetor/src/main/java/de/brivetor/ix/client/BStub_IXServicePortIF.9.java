package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import de.brivetor.ix.client.esearch.configpage.ESInfoObj;
import de.brivetor.ix.client.esearch.configpage.ESSettingsObj;
import de.brivetor.ix.client.esearch.configpage.ESStatusObj;
import de.brivetor.ix.client.subs.CheckinSubstitutionsInfo;
import de.brivetor.ix.client.subs.CheckoutSubstitutionsInfo;
import de.brivetor.ix.client.subs.CreateSuperiorSubstitutionInfo;
import de.brivetor.ix.client.subs.DeleteSubstitutionsInfo;
import de.brivetor.ix.client.subs.ForwardSubstitutionInfo;
import de.brivetor.ix.client.subs.SubstitutionZ;
import de.brivetor.ix.client.subs.SubstitutionsResult;

import java.io.Serializable;

/**
 * Stub class that forwards remote calls to the server.
 * Each call has a blocking form and an asynchronous form that hands the request
 * to the transport.
 */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth , Serializable
{
	@Override
	public GetWebDAVPathResult getWebDAVPathFromObjID2 (GetWebDAVPathOptions options)
	throws RemoteException {
		// Every blocking method follows this pattern. It builds a BSyncResult, hands it to the
		// asynchronous overload and reads the answer back. Request building therefore lives only
		// in the overload, and both forms send the same request.
		BSyncResult<GetWebDAVPathResult> result = new BSyncResult<GetWebDAVPathResult>();
		// The overload only fills the request and passes it to the transport. The answer or the
		// failure is delivered through result, not as a return value.
		getWebDAVPathFromObjID2(options, result);
		// This is where the blocking form waits for the reply. A failure delivered to result comes
		// out here, matching the throws RemoteException clause.
		return result.getResult();
	}
	
	@Override
	public void getWebDAVPathFromObjID2 (GetWebDAVPathOptions options, BAsyncResult<GetWebDAVPathResult> result)
	{
		// Each call builds its own request object, and no request is reused between calls in this
		// class.
		BRequest_IXServicePortIF_getWebDAVPathFromObjID2 request = new BRequest_IXServicePortIF_getWebDAVPathFromObjID2 ();
		request.options = options;
		// The result object goes to the transport together with the request. Completion, success
		// or failure, is reported only through it, so the asynchronous caller must not drop it.
		transport.sendMethod(request, result);
	}
	@Override
	public CheckoutWorkflowHistoryResult checkoutWorkflowHistory (CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams)
	throws RemoteException {
		BSyncResult<CheckoutWorkflowHistoryResult> result = new BSyncResult<CheckoutWorkflowHistoryResult>();
		checkoutWorkflowHistory(checkoutWorkflowHistoryParams, result);
		return result.getResult();
	}
	
	@Override
	public void checkoutWorkflowHistory (CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams, BAsyncResult<CheckoutWorkflowHistoryResult> result)
	{
		BRequest_IXServicePortIF_checkoutWorkflowHistory request = new BRequest_IXServicePortIF_checkoutWorkflowHistory ();
		request.checkoutWorkflowHistoryParams = checkoutWorkflowHistoryParams;
		transport.sendMethod(request, result);
	}
	@Override
	public int checkinDocMaskLineTemplate (DocMaskLineTemplate dmlt, DocMaskLineTemplateZ dmltZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ)
	throws RemoteException {
		BSyncResult<Integer> result = new BSyncResult<Integer>();
		checkinDocMaskLineTemplate(dmlt, dmltZ, options, lockZ, result);
		// Unboxing here means a null Integer in the reply ends in a NullPointerException instead
		// of a return value. The asynchronous overload passes the Integer through without unboxing
		// it.
		return result.getResult().intValue();
	}
	
	@Override
	public void checkinDocMaskLineTemplate (DocMaskLineTemplate dmlt, DocMaskLineTemplateZ dmltZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ, BAsyncResult<Integer> result)
	{
		BRequest_IXServicePortIF_checkinDocMaskLineTemplate request = new BRequest_IXServicePortIF_checkinDocMaskLineTemplate ();
		request.dmlt = dmlt;
		request.dmltZ = dmltZ;
		request.options = options;
		// All four arguments go into the request as given. Nothing here checks for null or
		// combines dmltZ with lockZ.
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public DocMaskLineTemplate[] checkoutDocMaskLineTemplates (String[] groups, DocMaskLineTemplateZ dmltZ, LockZ lockZ)
	throws RemoteException {
		BSyncResult<DocMaskLineTemplate[]> result = new BSyncResult<DocMaskLineTemplate[]>();
		checkoutDocMaskLineTemplates(groups, dmltZ, lockZ, result);
		return result.getResult();
	}
	
	@Override
	public void checkoutDocMaskLineTemplates (String[] groups, DocMaskLineTemplateZ dmltZ, LockZ lockZ, BAsyncResult<DocMaskLineTemplate[]> result)
	{
		BRequest_IXServicePortIF_checkoutDocMaskLineTemplates request = new BRequest_IXServicePortIF_checkoutDocMaskLineTemplates ();
		// The array is stored by reference and not copied. Changing its elements before the call
		// completes can change what is sent.
		request.groups = groups;
		request.dmltZ = dmltZ;
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public void deleteDocMaskLineTemplates (String[] groups, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Object> result = new BSyncResult<Object>();
		deleteDocMaskLineTemplates(groups, unlockZ, result);
		// The void call's value is thrown away, but getResult is still called. That makes the
		// blocking form wait for the reply, and it lets a RemoteException reach the caller.
		result.getResult();
	}
	
	@Override
	public void deleteDocMaskLineTemplates (String[] groups, LockZ unlockZ, BAsyncResult<Object> result)
	{
		BRequest_IXServicePortIF_deleteDocMaskLineTemplates request = new BRequest_IXServicePortIF_deleteDocMaskLineTemplates ();
		request.groups = groups;
		// Delete, forward, activate and deactivate calls carry an unlockZ, while checkout and
		// begin-forward calls carry a lockZ. The stub copies only whichever one the signature
		// names and never picks either itself.
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public de.brivetor.ix.client.WFEditNode beginForwardWorkflowNode (int flowId, int nodeId, BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ)
	throws RemoteException {
		BSyncResult<WFEditNode> result = new BSyncResult<WFEditNode>();
		beginForwardWorkflowNode(flowId, nodeId, fwdInfo, lockZ, result);
		return result.getResult();
	}
	
	@Override
	public void beginForwardWorkflowNode (int flowId, int nodeId, BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ, BAsyncResult<WFEditNode> result)
	{
		BRequest_IXServicePortIF_beginForwardWorkflowNode request = new BRequest_IXServicePortIF_beginForwardWorkflowNode ();
		// flowId and nodeId are plain ints copied as they are. Zero or negative ids are not
		// rejected before sending.
		request.flowId = flowId;
		request.nodeId = nodeId;
		request.fwdInfo = fwdInfo;
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public ForwardWorkflowNodeResult forwardWorkflowNode (int flowId, int nodeId, ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<ForwardWorkflowNodeResult> result = new BSyncResult<ForwardWorkflowNodeResult>();
		forwardWorkflowNode(flowId, nodeId, fwdInfo, unlockZ, result);
		return result.getResult();
	}
	
	@Override
	public void forwardWorkflowNode (int flowId, int nodeId, ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ, BAsyncResult<ForwardWorkflowNodeResult> result)
	{
		BRequest_IXServicePortIF_forwardWorkflowNode request = new BRequest_IXServicePortIF_forwardWorkflowNode ();
		request.flowId = flowId;
		request.nodeId = nodeId;
		request.fwdInfo = fwdInfo;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public FindResult findFirstUsers (FindUserInfo findUserInfo, int max)
	throws RemoteException {
		BSyncResult<FindResult> result = new BSyncResult<FindResult>();
		findFirstUsers(findUserInfo, max, result);
		return result.getResult();
	}
	
	@Override
	public void findFirstUsers (FindUserInfo findUserInfo, int max, BAsyncResult<FindResult> result)
	{
		BRequest_IXServicePortIF_findFirstUsers request = new BRequest_IXServicePortIF_findFirstUsers ();
		request.findUserInfo = findUserInfo;
		// max is sent unchanged; no lower or upper bound is enforced in the stub.
		request.max = max;
		transport.sendMethod(request, result);
	}
	@Override
	public FindResult findNextUsers (String searchId, int idx, int max)
	throws RemoteException {
		BSyncResult<FindResult> result = new BSyncResult<FindResult>();
		findNextUsers(searchId, idx, max, result);
		return result.getResult();
	}
	
	@Override
	public void findNextUsers (String searchId, int idx, int max, BAsyncResult<FindResult> result)
	{
		BRequest_IXServicePortIF_findNextUsers request = new BRequest_IXServicePortIF_findNextUsers ();
		request.searchId = searchId;
		// searchId, idx and max pass through without any check. A negative index or zero max
		// reaches the server as is.
		request.idx = idx;
		request.max = max;
		transport.sendMethod(request, result);
	}
	@Override
	public LicenseResult checkLicense (LicenseInfo licenseInfo)
	throws RemoteException {
		BSyncResult<LicenseResult> result = new BSyncResult<LicenseResult>();
		checkLicense(licenseInfo, result);
		return result.getResult();
	}
	
	@Override
	public void checkLicense (LicenseInfo licenseInfo, BAsyncResult<LicenseResult> result)
	{
		BRequest_IXServicePortIF_checkLicense request = new BRequest_IXServicePortIF_checkLicense ();
		request.licenseInfo = licenseInfo;
		transport.sendMethod(request, result);
	}
	@Override
	public JobState moveDocuments (MoveDocumentsInfo moveDocumentsInfo)
	throws RemoteException {
		BSyncResult<JobState> result = new BSyncResult<JobState>();
		moveDocuments(moveDocumentsInfo, result);
		return result.getResult();
	}
	
	@Override
	public void moveDocuments (MoveDocumentsInfo moveDocumentsInfo, BAsyncResult<JobState> result)
	{
		BRequest_IXServicePortIF_moveDocuments request = new BRequest_IXServicePortIF_moveDocuments ();
		request.moveDocumentsInfo = moveDocumentsInfo;
		transport.sendMethod(request, result);
	}
	@Override
	public int startWorkFlow2 (String objId, StartWorkflowInfo startWorkflowInfo)
	throws RemoteException {
		BSyncResult<Integer> result = new BSyncResult<Integer>();
		startWorkFlow2(objId, startWorkflowInfo, result);
		// Same unboxing as checkinDocMaskLineTemplate: a null Integer result fails here, not in
		// the asynchronous form.
		return result.getResult().intValue();
	}
	
	@Override
	public void startWorkFlow2 (String objId, StartWorkflowInfo startWorkflowInfo, BAsyncResult<Integer> result)
	{
		BRequest_IXServicePortIF_startWorkFlow2 request = new BRequest_IXServicePortIF_startWorkFlow2 ();
		request.objId = objId;
		request.startWorkflowInfo = startWorkflowInfo;
		transport.sendMethod(request, result);
	}
	@Override
	public ESStatusObj checkoutEsStatus ()
	throws RemoteException {
		BSyncResult<ESStatusObj> result = new BSyncResult<ESStatusObj>();
		checkoutEsStatus(result);
		return result.getResult();
	}
	
	@Override
	public void checkoutEsStatus (BAsyncResult<ESStatusObj> result)
	{
		// This request has no fields to fill. Its type alone selects the server operation, and the
		// same holds for checkoutEsInfo and checkoutEsSettings.
		BRequest_IXServicePortIF_checkoutEsStatus request = new BRequest_IXServicePortIF_checkoutEsStatus ();
		transport.sendMethod(request, result);
	}
	@Override
	public ESInfoObj checkoutEsInfo ()
	throws RemoteException {
		BSyncResult<ESInfoObj> result = new BSyncResult<ESInfoObj>();
		checkoutEsInfo(result);
		return result.getResult();
	}
	
	@Override
	public void checkoutEsInfo (BAsyncResult<ESInfoObj> result)
	{
		BRequest_IXServicePortIF_checkoutEsInfo request = new BRequest_IXServicePortIF_checkoutEsInfo ();
		transport.sendMethod(request, result);
	}
	@Override
	public ESSettingsObj checkoutEsSettings ()
	throws RemoteException {
		BSyncResult<ESSettingsObj> result = new BSyncResult<ESSettingsObj>();
		checkoutEsSettings(result);
		return result.getResult();
	}
	
	@Override
	public void checkoutEsSettings (BAsyncResult<ESSettingsObj> result)
	{
		BRequest_IXServicePortIF_checkoutEsSettings request = new BRequest_IXServicePortIF_checkoutEsSettings ();
		transport.sendMethod(request, result);
	}
	@Override
	public ESSettingsObj checkinEsSettings (ESSettingsObj settings)
	throws RemoteException {
		BSyncResult<ESSettingsObj> result = new BSyncResult<ESSettingsObj>();
		checkinEsSettings(settings, result);
		return result.getResult();
	}
	
	@Override
	public void checkinEsSettings (ESSettingsObj settings, BAsyncResult<ESSettingsObj> result)
	{
		BRequest_IXServicePortIF_checkinEsSettings request = new BRequest_IXServicePortIF_checkinEsSettings ();
		// The settings object itself is sent. The blocking form returns the ESSettingsObj from the
		// reply, which may be a different object from the one passed in.
		request.settings = settings;
		transport.sendMethod(request, result);
	}
	@Override
	public boolean runEsProcess (String processName, boolean startProcess)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		runEsProcess(processName, startProcess, result);
		// The Boolean is unboxed, so a null result throws a NullPointerException here. Callers of
		// the asynchronous overload get the boxed value and must handle null themselves.
		return result.getResult().booleanValue();
	}
	
	@Override
	public void runEsProcess (String processName, boolean startProcess, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_runEsProcess request = new BRequest_IXServicePortIF_runEsProcess ();
		request.processName = processName;
		request.startProcess = startProcess;
		transport.sendMethod(request, result);
	}
	@Override
	public de.brivetor.ix.client.subs.SubstitutionsResult checkinSubstitutions (CheckinSubstitutionsInfo checkinSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<SubstitutionsResult> result = new BSyncResult<SubstitutionsResult>();
		checkinSubstitutions(checkinSubstitutionsInfo, substitutionZ, unlockZ, result);
		return result.getResult();
	}
	
	@Override
	public void checkinSubstitutions (CheckinSubstitutionsInfo checkinSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ unlockZ, BAsyncResult<SubstitutionsResult> result)
	{
		BRequest_IXServicePortIF_checkinSubstitutions request = new BRequest_IXServicePortIF_checkinSubstitutions ();
		request.checkinSubstitutionsInfo = checkinSubstitutionsInfo;
		request.substitutionZ = substitutionZ;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public de.brivetor.ix.client.subs.SubstitutionsResult checkoutSubstitutions (CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ)
	throws RemoteException {
		BSyncResult<SubstitutionsResult> result = new BSyncResult<SubstitutionsResult>();
		checkoutSubstitutions(checkoutSubstitutionsInfo, substitutionZ, lockZ, result);
		return result.getResult();
	}
	
	@Override
	public void checkoutSubstitutions (CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ, BAsyncResult<SubstitutionsResult> result)
	{
		BRequest_IXServicePortIF_checkoutSubstitutions request = new BRequest_IXServicePortIF_checkoutSubstitutions ();
		request.checkoutSubstitutionsInfo = checkoutSubstitutionsInfo;
		request.substitutionZ = substitutionZ;
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public boolean deleteSubstitutions (DeleteSubstitutionsInfo deleteSubstitutionsInfo, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		deleteSubstitutions(deleteSubstitutionsInfo, unlockZ, result);
		// Same Boolean unboxing as runEsProcess. A null result fails only in this blocking form.
		return result.getResult().booleanValue();
	}
	
	@Override
	public void deleteSubstitutions (DeleteSubstitutionsInfo deleteSubstitutionsInfo, LockZ unlockZ, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_deleteSubstitutions request = new BRequest_IXServicePortIF_deleteSubstitutions ();
		request.deleteSubstitutionsInfo = deleteSubstitutionsInfo;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public boolean activateSubstitution (String substitutionGuid, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		activateSubstitution(substitutionGuid, unlockZ, result);
		return result.getResult().booleanValue();
	}
	
	@Override
	public void activateSubstitution (String substitutionGuid, LockZ unlockZ, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_activateSubstitution request = new BRequest_IXServicePortIF_activateSubstitution ();
		request.substitutionGuid = substitutionGuid;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public boolean deactivateSubstitution (String substitutionGuid, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		deactivateSubstitution(substitutionGuid, unlockZ, result);
		return result.getResult().booleanValue();
	}
	
	@Override
	public void deactivateSubstitution (String substitutionGuid, LockZ unlockZ, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_deactivateSubstitution request = new BRequest_IXServicePortIF_deactivateSubstitution ();
		request.substitutionGuid = substitutionGuid;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public String createSuperiorSubstitution (CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo)
	throws RemoteException {
		BSyncResult<String> result = new BSyncResult<String>();
		createSuperiorSubstitution(createSuperiorSubstitutionInfo, result);
		return result.getResult();
	}
	
	@Override
	public void createSuperiorSubstitution (CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo, BAsyncResult<String> result)
	{
		BRequest_IXServicePortIF_createSuperiorSubstitution request = new BRequest_IXServicePortIF_createSuperiorSubstitution ();
		request.createSuperiorSubstitutionInfo = createSuperiorSubstitutionInfo;
		transport.sendMethod(request, result);
	}
	@Override
	public String forwardSubstitution (ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<String> result = new BSyncResult<String>();
		forwardSubstitution(forwardSubstitutionInfo, unlockZ, result);
		return result.getResult();
	}
	
	@Override
	public void forwardSubstitution (ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ unlockZ, BAsyncResult<String> result)
	{
		BRequest_IXServicePortIF_forwardSubstitution request = new BRequest_IXServicePortIF_forwardSubstitution ();
		request.forwardSubstitutionInfo = forwardSubstitutionInfo;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}
	@Override
	public License configureLicense (String licenseFileContent)
	throws RemoteException {
		BSyncResult<License> result = new BSyncResult<License>();
		configureLicense(licenseFileContent, result);
		return result.getResult();
	}
	
	@Override
	public void configureLicense (String licenseFileContent, BAsyncResult<License> result)
	{
		BRequest_IXServicePortIF_configureLicense request = new BRequest_IXServicePortIF_configureLicense ();
		// The license text is sent as one string without being read or checked here.
		request.licenseFileContent = licenseFileContent;
		transport.sendMethod(request, result);
	}
	@Override
	public ComputeDocumentHashResult computeDocumentHash (ComputeDocumentHashInfo computeInfo)
	throws RemoteException {
		BSyncResult<ComputeDocumentHashResult> result = new BSyncResult<ComputeDocumentHashResult>();
		computeDocumentHash(computeInfo, result);
		return result.getResult();
	}
	
	@Override
	public void computeDocumentHash (ComputeDocumentHashInfo computeInfo, BAsyncResult<ComputeDocumentHashResult> result)
	{
		BRequest_IXServicePortIF_computeDocumentHash request = new BRequest_IXServicePortIF_computeDocumentHash ();
		// computeInfo is stored as given; a null value is sent rather than rejected by the stub.
		request.computeInfo = computeInfo;
		transport.sendMethod(request, result);
	}
}
