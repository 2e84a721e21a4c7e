package de.brivetor.ix.client;

/**
 * Client stub of IXServicePortIF: each call is packed into a request object and sent over the transport.
 */
public class BStub_IXServicePortIF extends byps.BStub implements de.brivetor.ix.client.IXServicePortIFAuth, java.io.Serializable {

	@Override
	public void queryJobState(java.lang.String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo, byps.BAsyncResult<de.brivetor.ix.client.JobState> __result) {
		// A fresh request object is built per call, so concurrent calls never share request state.
		de.brivetor.ix.client.BRequest_IXServicePortIF_queryJobState __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_queryJobState();
		__req.jobGuid = jobGuid;
		__req.activeJobs = activeJobs;
		__req.finishedJobs = finishedJobs;
		__req.fullInfo = fullInfo;
		// sendMethod comes last so the request is complete when handed over. A field assigned
		// after this line, or not at all, would go out with Java's default: null, false or 0.
		transport.sendMethod(__req, __result);
	}

	@Override
	public void refSord(java.lang.String oldParentId, java.lang.String newParentId, java.lang.String objId, int manSortIdx) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		// The blocking form goes through the asynchronous overload with a BSyncResult as the
		// callback. Both forms therefore build and send exactly the same request, and a change to
		// the request fields needs to be made only in the asynchronous method.
		this.refSord(oldParentId, newParentId, objId, manSortIdx, __res);
		// The value is dropped, but the call is still needed. It is the only place the outcome is
		// read from __res, so without it a failed request would never reach the caller.
		__res.getResult();
	}

	@Override
	public void refSord(java.lang.String oldParentId, java.lang.String newParentId, java.lang.String objId, int manSortIdx, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_refSord __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_refSord();
		__req.oldParentId = oldParentId;
		__req.newParentId = newParentId;
		__req.objId = objId;
		// manSortIdx is forwarded as given, so a negative or out-of-range index is not caught on
		// this side.
		__req.manSortIdx = manSortIdx;
		transport.sendMethod(__req, __result);
	}

	/**
	 * This is the blocking form of restoreSord, built on the asynchronous overload. Any error or
	 * value comes from the BSyncResult.
	 */
	@Override
	public boolean restoreSord(java.lang.String objId, de.brivetor.ix.client.RestoreOptions restoreOptions) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Boolean> __res = new byps.BSyncResult<java.lang.Boolean>();
		this.restoreSord(objId, restoreOptions, __res);
		// The cast unboxes the Boolean taken from __res. If the call yields null instead of a
		// value, this line throws NullPointerException rather than returning false.
		return (boolean)(__res.getResult());
	}

	/**
	 * This is the asynchronous form. It returns once the request is handed to the transport, and
	 * the outcome is delivered through __result.
	 */
	@Override
	public void restoreSord(java.lang.String objId, de.brivetor.ix.client.RestoreOptions restoreOptions, byps.BAsyncResult<java.lang.Boolean> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_restoreSord __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_restoreSord();
		__req.objId = objId;
		__req.restoreOptions = restoreOptions;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void setSessionOptions(de.brivetor.ix.client.SessionOptions opts) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.setSessionOptions(opts, __res);
		// The return value is ignored, but reading __res is still required to surface a failure of
		// setSessionOptions to the caller.
		__res.getResult();
	}

	@Override
	public void setSessionOptions(de.brivetor.ix.client.SessionOptions opts, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_setSessionOptions __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_setSessionOptions();
		__req.opts = opts;
		transport.sendMethod(__req, __result);
	}

	@Override
	public int startAdHocWorkFlow(java.lang.String name, java.lang.String objId, java.lang.String[] arrUserIds, java.lang.String nodeName, boolean forValidation, boolean serialFlow, java.lang.String cancelUserId, java.lang.String cancelMessage, java.lang.String finishedUserId, java.lang.String finishedMessage, java.lang.String finishedScript) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Integer> __res = new byps.BSyncResult<java.lang.Integer>();
		this.startAdHocWorkFlow(name, objId, arrUserIds, nodeName, forValidation, serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript, __res);
		// Unboxing cast: a null result throws NullPointerException here instead of coming back as
		// 0.
		return (int)(__res.getResult());
	}

	@Override
	public void startAdHocWorkFlow(java.lang.String name, java.lang.String objId, java.lang.String[] arrUserIds, java.lang.String nodeName, boolean forValidation, boolean serialFlow, java.lang.String cancelUserId, java.lang.String cancelMessage, java.lang.String finishedUserId, java.lang.String finishedMessage, java.lang.String finishedScript, byps.BAsyncResult<java.lang.Integer> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow();
		__req.name = name;
		__req.objId = objId;
		// The request keeps the caller's array itself, because Java assignment copies only the
		// reference. Changes the caller makes to arrUserIds afterwards are seen through the
		// request object.
		__req.arrUserIds = arrUserIds;
		__req.nodeName = nodeName;
		__req.forValidation = forValidation;
		__req.serialFlow = serialFlow;
		__req.cancelUserId = cancelUserId;
		__req.cancelMessage = cancelMessage;
		__req.finishedUserId = finishedUserId;
		__req.finishedMessage = finishedMessage;
		__req.finishedScript = finishedScript;
		// All eleven fields are copied before sending. A parameter left out here would be sent as
		// null or false without any error on this side.
		transport.sendMethod(__req, __result);
	}

	@Override
	public java.lang.String startExport(java.lang.String[] topLevelIDs, long options) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String> __res = new byps.BSyncResult<java.lang.String>();
		this.startExport(topLevelIDs, options, __res);
		// A cast to String passes null through unchanged, so callers of startExport must be ready
		// for a null id.
		return (java.lang.String)(__res.getResult());
	}

	@Override
	public void startExport(java.lang.String[] topLevelIDs, long options, byps.BAsyncResult<java.lang.String> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startExport __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startExport();
		// topLevelIDs is stored by reference, not copied. A null or empty array is passed on as it
		// is; nothing here checks it.
		__req.topLevelIDs = topLevelIDs;
		// The long options value is copied as is, with no validation on this side.
		__req.options = options;
		transport.sendMethod(__req, __result);
	}

	@Override
	public java.lang.String startExportExt(de.brivetor.ix.client.ExportExtOptions options) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String> __res = new byps.BSyncResult<java.lang.String>();
		this.startExportExt(options, __res);
		return (java.lang.String)(__res.getResult());
	}

	@Override
	public void startExportExt(de.brivetor.ix.client.ExportExtOptions options, byps.BAsyncResult<java.lang.String> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startExportExt __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startExportExt();
		__req.options = options;
		transport.sendMethod(__req, __result);
	}

	@Override
	public java.lang.String startImport(java.lang.String filingPath, int guidMethod, long options) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String> __res = new byps.BSyncResult<java.lang.String>();
		this.startImport(filingPath, guidMethod, options, __res);
		return (java.lang.String)(__res.getResult());
	}

	@Override
	public void startImport(java.lang.String filingPath, int guidMethod, long options, byps.BAsyncResult<java.lang.String> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startImport __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startImport();
		__req.filingPath = filingPath;
		// guidMethod is forwarded as a bare int, and its range is not checked here.
		__req.guidMethod = guidMethod;
		// options is a long bit set passed through untouched. No bits are checked or masked on
		// this side.
		__req.options = options;
		transport.sendMethod(__req, __result);
	}

	@Override
	public int startWorkFlow(java.lang.String templFlowId, java.lang.String flowName, java.lang.String objId) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Integer> __res = new byps.BSyncResult<java.lang.Integer>();
		this.startWorkFlow(templFlowId, flowName, objId, __res);
		// As in startAdHocWorkFlow, the cast to int unboxes the Integer, so a null result fails
		// here with NullPointerException.
		return (int)(__res.getResult());
	}

	@Override
	public void startWorkFlow(java.lang.String templFlowId, java.lang.String flowName, java.lang.String objId, byps.BAsyncResult<java.lang.Integer> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startWorkFlow __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startWorkFlow();
		__req.templFlowId = templFlowId;
		__req.flowName = flowName;
		__req.objId = objId;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void takeWorkFlowNode(int nFlowId, int nNodeId, java.lang.String sUserId, int nFlags, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		// A new BSyncResult is made for each call, so results of separate calls cannot mix.
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.takeWorkFlowNode(nFlowId, nNodeId, sUserId, nFlags, lockZ, __res);
		// The result is read only so that an error from takeWorkFlowNode is raised here. Removing
		// the call would hide failures.
		__res.getResult();
	}

	@Override
	public void takeWorkFlowNode(int nFlowId, int nNodeId, java.lang.String sUserId, int nFlags, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_takeWorkFlowNode __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_takeWorkFlowNode();
		__req.nFlowId = nFlowId;
		__req.nNodeId = nNodeId;
		__req.sUserId = sUserId;
		// nFlags is passed through unchanged, and no combination of bits is checked here.
		__req.nFlags = nFlags;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public int terminateWorkFlow(java.lang.String flowId, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Integer> __res = new byps.BSyncResult<java.lang.Integer>();
		this.terminateWorkFlow(flowId, unlockZ, __res);
		// Unboxing cast: a null result throws NullPointerException rather than returning a number.
		return (int)(__res.getResult());
	}

	@Override
	public void terminateWorkFlow(java.lang.String flowId, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Integer> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_terminateWorkFlow __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_terminateWorkFlow();
		__req.flowId = flowId;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void delegateWorkFlowNode(de.brivetor.ix.client.WFDelegateNodeInfo delegateNodeInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.delegateWorkFlowNode(delegateNodeInfo, lockZ, __res);
		__res.getResult();
	}

	@Override
	public void delegateWorkFlowNode(de.brivetor.ix.client.WFDelegateNodeInfo delegateNodeInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_delegateWorkFlowNode __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_delegateWorkFlowNode();
		__req.delegateNodeInfo = delegateNodeInfo;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void deferWorkFlowNode(java.lang.String flowId, int nodeId, java.lang.String userDelayDateIso, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.deferWorkFlowNode(flowId, nodeId, userDelayDateIso, lockZ, __res);
		__res.getResult();
	}

	@Override
	public void deferWorkFlowNode(java.lang.String flowId, int nodeId, java.lang.String userDelayDateIso, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode();
		__req.flowId = flowId;
		__req.nodeId = nodeId;
		// userDelayDateIso is sent as a plain string. It is not parsed or checked against any date
		// format here.
		__req.userDelayDateIso = userDelayDateIso;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public java.lang.String[] testAdapter(java.lang.String fn, java.lang.String[] params) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String[]> __res = new byps.BSyncResult<java.lang.String[]>();
		this.testAdapter(fn, params, __res);
		return (java.lang.String[])(__res.getResult());
	}

	@Override
	public void testAdapter(java.lang.String fn, java.lang.String[] params, byps.BAsyncResult<java.lang.String[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_testAdapter __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_testAdapter();
		__req.fn = fn;
		__req.params = params;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void unlinkSords(java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.unlinkSords(fromId, toIds, linkZ, __res);
		__res.getResult();
	}

	@Override
	public void unlinkSords(java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords();
		__req.fromId = fromId;
		// toIds is stored by reference. Null, empty or duplicate ids are sent as given, with no
		// check on this side.
		__req.toIds = toIds;
		__req.linkZ = linkZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public de.brivetor.ix.client.CryptInfo[] checkoutCryptInfos(java.lang.String[] ids, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.CryptInfo[]> __res = new byps.BSyncResult<de.brivetor.ix.client.CryptInfo[]>();
		this.checkoutCryptInfos(ids, lockZ, __res);
		return (de.brivetor.ix.client.CryptInfo[])(__res.getResult());
	}

	@Override
	public void checkoutCryptInfos(java.lang.String[] ids, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.CryptInfo[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutCryptInfos __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutCryptInfos();
		// ids is stored by reference and sent unchecked, so a null or empty array goes to the
		// server as it is.
		__req.ids = ids;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void checkinCryptInfos(de.brivetor.ix.client.CryptInfo[] cryptInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.checkinCryptInfos(cryptInfos, unlockZ, __res);
		__res.getResult();
	}

	@Override
	public void checkinCryptInfos(de.brivetor.ix.client.CryptInfo[] cryptInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCryptInfos __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCryptInfos();
		// The request holds the caller's CryptInfo array itself, not a copy.
		__req.cryptInfos = cryptInfos;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void createNewEncryptionSet(de.brivetor.ix.client.CryptInfo cryptInfo, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.createNewEncryptionSet(cryptInfo, unlockZ, __res);
		__res.getResult();
	}

	@Override
	public void createNewEncryptionSet(de.brivetor.ix.client.CryptInfo cryptInfo, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_createNewEncryptionSet __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_createNewEncryptionSet();
		__req.cryptInfo = cryptInfo;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void provideCryptPassword(java.lang.String encryptionSet, java.lang.String pwd) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.provideCryptPassword(encryptionSet, pwd, __res);
		__res.getResult();
	}

	@Override
	public void provideCryptPassword(java.lang.String encryptionSet, java.lang.String pwd, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_provideCryptPassword __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_provideCryptPassword();
		__req.encryptionSet = encryptionSet;
		// The value is stored in the request field as given, with no transformation on this side.
		__req.pwd = pwd;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void provideSystemCryptPassword(java.lang.String encryptionSet, java.lang.String pwd) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.provideSystemCryptPassword(encryptionSet, pwd, __res);
		// As with the other void calls, reading the result is what lets a failed request throw at
		// the caller.
		__res.getResult();
	}

	@Override
	public void provideSystemCryptPassword(java.lang.String encryptionSet, java.lang.String pwd, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_provideSystemCryptPassword __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_provideSystemCryptPassword();
		__req.encryptionSet = encryptionSet;
		__req.pwd = pwd;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void invalidateCache(int flags) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.invalidateCache(flags, __res);
		__res.getResult();
	}

	@Override
	public void invalidateCache(int flags, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache();
		// flags is forwarded as an int without masking. Any bit pattern, including 0, is sent as
		// given.
		__req.flags = flags;
		transport.sendMethod(__req, __result);
	}

	@Override
	public de.brivetor.ix.client.InvalidateCacheResult invalidateCache2(de.brivetor.ix.client.InvalidateCacheInfo info) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.InvalidateCacheResult> __res = new byps.BSyncResult<de.brivetor.ix.client.InvalidateCacheResult>();
		this.invalidateCache2(info, __res);
		return (de.brivetor.ix.client.InvalidateCacheResult)(__res.getResult());
	}

	@Override
	public void invalidateCache2(de.brivetor.ix.client.InvalidateCacheInfo info, byps.BAsyncResult<de.brivetor.ix.client.InvalidateCacheResult> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache2 __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache2();
		__req.info = info;
		transport.sendMethod(__req, __result);
	}

	@Override
	public de.brivetor.ix.client.FindResult findFirstTranslateTerms(de.brivetor.ix.client.FindTranslateTermInfo findInfo, int max) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.FindResult> __res = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		this.findFirstTranslateTerms(findInfo, max, __res);
		return (de.brivetor.ix.client.FindResult)(__res.getResult());
	}

	@Override
	public void findFirstTranslateTerms(de.brivetor.ix.client.FindTranslateTermInfo findInfo, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstTranslateTerms();
		__req.findInfo = findInfo;
		// max goes to the server unchanged. A zero or negative value is not rejected here.
		__req.max = max;
		transport.sendMethod(__req, __result);
	}

	@Override
	public de.brivetor.ix.client.FindResult findNextTranslateTerms(java.lang.String searchId, int idx, int max) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.FindResult> __res = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		this.findNextTranslateTerms(searchId, idx, max, __res);
		return (de.brivetor.ix.client.FindResult)(__res.getResult());
	}

	@Override
	public void findNextTranslateTerms(java.lang.String searchId, int idx, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_findNextTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_findNextTranslateTerms();
		__req.searchId = searchId;
		// idx and max are forwarded as given. Nothing on this side checks that they are
		// non-negative or within the result set.
		__req.idx = idx;
		__req.max = max;
		transport.sendMethod(__req, __result);
	}

	@Override
	public de.brivetor.ix.client.TranslateTerm[] checkoutTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.TranslateTerm[]> __res = new byps.BSyncResult<de.brivetor.ix.client.TranslateTerm[]>();
		this.checkoutTranslateTerms(termIds, lockZ, __res);
		return (de.brivetor.ix.client.TranslateTerm[])(__res.getResult());
	}

	@Override
	public void checkoutTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.TranslateTerm[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms();
		// termIds is kept by reference and forwarded without any check for null, empty or
		// duplicate entries.
		__req.termIds = termIds;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public java.lang.String[] checkinTranslateTerms(de.brivetor.ix.client.TranslateTerm[] tterms, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String[]> __res = new byps.BSyncResult<java.lang.String[]>();
		this.checkinTranslateTerms(tterms, unlockZ, __res);
		return (java.lang.String[])(__res.getResult());
	}

	@Override
	public void checkinTranslateTerms(de.brivetor.ix.client.TranslateTerm[] tterms, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.String[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinTranslateTerms();
		// The request holds the caller's TranslateTerm array itself, not a copy.
		__req.tterms = tterms;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public void deleteTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.deleteTranslateTerms(termIds, unlockZ, __res);
		__res.getResult();
	}

	@Override
	public void deleteTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_deleteTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_deleteTranslateTerms();
		__req.termIds = termIds;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public de.brivetor.ix.client.WFVersion[] getWorkflowTemplateVersions(java.lang.String flowId, boolean onlyDeleted) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.WFVersion[]> __res = new byps.BSyncResult<de.brivetor.ix.client.WFVersion[]>();
		this.getWorkflowTemplateVersions(flowId, onlyDeleted, __res);
		return (de.brivetor.ix.client.WFVersion[])(__res.getResult());
	}

	@Override
	public void getWorkflowTemplateVersions(java.lang.String flowId, boolean onlyDeleted, byps.BAsyncResult<de.brivetor.ix.client.WFVersion[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions();
		__req.flowId = flowId;
		__req.onlyDeleted = onlyDeleted;
		transport.sendMethod(__req, __result);
	}

	@Override
	public de.brivetor.ix.client.WFDiagram checkoutWorkflowTemplate(java.lang.String flowId, java.lang.String versionId, de.brivetor.ix.client.WFDiagramZ wfZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.WFDiagram> __res = new byps.BSyncResult<de.brivetor.ix.client.WFDiagram>();
		this.checkoutWorkflowTemplate(flowId, versionId, wfZ, lockZ, __res);
		return (de.brivetor.ix.client.WFDiagram)(__res.getResult());
	}

	@Override
	public void checkoutWorkflowTemplate(java.lang.String flowId, java.lang.String versionId, de.brivetor.ix.client.WFDiagramZ wfZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFDiagram> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutWorkflowTemplate __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutWorkflowTemplate();
		__req.flowId = flowId;
		__req.versionId = versionId;
		__req.wfZ = wfZ;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}

	@Override
	public int[] checkinWorkflowTemplate(de.brivetor.ix.client.WFDiagram wf, de.brivetor.ix.client.WFDiagramZ wfZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> __res = new byps.BSyncResult<int[]>();
		this.checkinWorkflowTemplate(wf, wfZ, unlockZ, __res);
		// An array cast lets null through, so a null result reaches the caller unchanged. This
		// differs from the int and boolean methods, which throw on null.
		return (int[])(__res.getResult());
	}

}
