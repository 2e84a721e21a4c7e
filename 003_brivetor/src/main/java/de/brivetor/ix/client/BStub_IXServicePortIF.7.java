package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;

/**
 * Remote-call stubs for context terms, search terms, completion, backup, purge,
 * event bus, RSA, and activity handling. Each method builds a request and hands it to
 * the transport inherited from BStub.
 */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable {

	/**
	 * Every operation comes as a pair: this blocking form creates a BSyncResult, hands it to the
	 * callback overload below and reads the outcome from it. All later blocking methods have the
	 * same shape, so what goes over the wire is decided only in the callback overloads.
	 */
	@Override
	public ContextTerm[] getContextTerms(FindInfo findInfo, java.lang.String field,
			int max) throws RemoteException {
		// A new BSyncResult is created for every call, so threads calling the same stub at once
		// never share a result holder.
		BSyncResult<ContextTerm[]> __result = new BSyncResult<>();
		getContextTerms(findInfo, field, max, __result);
		// The callback overload declares no checked exception, so getResult is the only call here
		// that can raise the declared RemoteException. Server-side failures reach the caller at
		// this point.
		return __result.getResult();
	}

	@Override
	public void getContextTerms(FindInfo findInfo, java.lang.String field,
			int max, BAsyncResult<ContextTerm[]> __result) {
		// A fresh request object is built for every call, and its fields come only from the
		// parameters. A parameter left unassigned would be sent with the Java field default (null,
		// 0 or false) and not with the caller's value.
		BRequest_IXServicePortIF_getContextTerms __request = new BRequest_IXServicePortIF_getContextTerms();
		__request.findInfo = findInfo; 
		__request.field = field; 
		__request.max = max; 
		// This overload returns whatever sendMethod does. The value or error of the call is
		// reported only through __result, never through a return value or a thrown exception.
		transport.sendMethod(__request, __result);
	}

	@Override
	public FindResult findContextTerms(FindInfo findInfo, int maxTermsPerField) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findContextTerms(findInfo, maxTermsPerField, __result);
		return __result.getResult();
	}

	@Override
	public void findContextTerms(FindInfo findInfo, int maxTermsPerField, BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findContextTerms __request = new BRequest_IXServicePortIF_findContextTerms();
		__request.findInfo = findInfo; 
		__request.maxTermsPerField = maxTermsPerField; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public Any executeRegisteredFunction(java.lang.String functionName,
			Any param) throws RemoteException {
		BSyncResult<Any> __result = new BSyncResult<>();
		executeRegisteredFunction(functionName, param, __result);
		return __result.getResult();
	}

	@Override
	public void executeRegisteredFunction(java.lang.String functionName,
			Any param, BAsyncResult<Any> __result) {
		BRequest_IXServicePortIF_executeRegisteredFunction __request = new BRequest_IXServicePortIF_executeRegisteredFunction();
		__request.functionName = functionName; 
		__request.param = param; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public java.lang.String executeRegisteredFunctionString(java.lang.String functionName,
			java.lang.String param) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		executeRegisteredFunctionString(functionName, param, __result);
		return __result.getResult();
	}

	@Override
	public void executeRegisteredFunctionString(java.lang.String functionName,
			java.lang.String param, BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_executeRegisteredFunctionString __request = new BRequest_IXServicePortIF_executeRegisteredFunctionString();
		__request.functionName = functionName; 
		__request.param = param; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public java.lang.String[] getSearchTerms(FindInfo findInfo, int termType) throws RemoteException {
		BSyncResult<java.lang.String[]> __result = new BSyncResult<>();
		getSearchTerms(findInfo, termType, __result);
		return __result.getResult();
	}

	@Override
	public void getSearchTerms(FindInfo findInfo, int termType,
			BAsyncResult<java.lang.String[]> __result) {
		BRequest_IXServicePortIF_getSearchTerms __request = new BRequest_IXServicePortIF_getSearchTerms();
		__request.findInfo = findInfo; 
		__request.termType = termType; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public FindResult findSearchTerms(FindInfo findInfo,
			int max) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findSearchTerms(findInfo, max, __result);
		return __result.getResult();
	}

	@Override
	public void findSearchTerms(FindInfo findInfo, int max,
			BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findSearchTerms __request = new BRequest_IXServicePortIF_findSearchTerms();
		__request.findInfo = findInfo; 
		__request.max = max; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public FindResult findCompletion(FindInfo findInfo, int max) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findCompletion(findInfo, max, __result);
		return __result.getResult();
	}

	@Override
	public void findCompletion(FindInfo findInfo, int max,
			BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findCompletion __request = new BRequest_IXServicePortIF_findCompletion();
		__request.findInfo = findInfo; 
		__request.max = max; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public int adminMode(int mode) throws RemoteException {
		BSyncResult<Integer> __result = new BSyncResult<>();
		adminMode(mode, __result);
		// getResult yields a boxed Integer that is unboxed here. If the result holder carries
		// null, this line throws NullPointerException instead of returning 0.
		return __result.getResult().intValue();
	}

	@Override
	public void adminMode(int mode, BAsyncResult<Integer> __result) {
		BRequest_IXServicePortIF_adminMode __request = new BRequest_IXServicePortIF_adminMode();
		__request.mode = mode; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public FulltextConfig configureFulltext(java.lang.String userId,
			FulltextConfig opts) throws RemoteException {
		BSyncResult<FulltextConfig> __result = new BSyncResult<>();
		configureFulltext(userId, opts, __result);
		return __result.getResult();
	}

	@Override
	public void configureFulltext(java.lang.String userId,
			FulltextConfig opts, BAsyncResult<FulltextConfig> __result) {
		BRequest_IXServicePortIF_configureFulltext __request = new BRequest_IXServicePortIF_configureFulltext();
		__request.userId = userId; 
		__request.opts = opts; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public NotifyServerResult notifyServer(NotifyServerInfo msg) throws RemoteException {
		BSyncResult<NotifyServerResult> __result = new BSyncResult<>();
		notifyServer(msg, __result);
		return __result.getResult();
	}

	@Override
	public void notifyServer(NotifyServerInfo msg,
			BAsyncResult<NotifyServerResult> __result) {
		BRequest_IXServicePortIF_notifyServer __request = new BRequest_IXServicePortIF_notifyServer();
		__request.msg = msg; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public BackupProfile[] configureBackup(BackupProfile[] backupProfiles) throws RemoteException {
		BSyncResult<BackupProfile[]> __result = new BSyncResult<>();
		configureBackup(backupProfiles, __result);
		return __result.getResult();
	}

	@Override
	public void configureBackup(BackupProfile[] backupProfiles,
			BAsyncResult<BackupProfile[]> __result) {
		BRequest_IXServicePortIF_configureBackup __request = new BRequest_IXServicePortIF_configureBackup();
		__request.backupProfiles = backupProfiles; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public BackupPurgeStatus controlBackup(
			ControlBackupInfo controlBackupInfo) throws RemoteException {
		BSyncResult<BackupPurgeStatus> __result = new BSyncResult<>();
		controlBackup(controlBackupInfo, __result);
		return __result.getResult();
	}

	@Override
	public void controlBackup(ControlBackupInfo controlBackupInfo,
			BAsyncResult<BackupPurgeStatus> __result) {
		BRequest_IXServicePortIF_controlBackup __request = new BRequest_IXServicePortIF_controlBackup();
		__request.controlBackupInfo = controlBackupInfo; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public PurgeSettings configurePurge(PurgeSettings purgeSettings) throws RemoteException {
		BSyncResult<PurgeSettings> __result = new BSyncResult<>();
		configurePurge(purgeSettings, __result);
		return __result.getResult();
	}

	@Override
	public void configurePurge(PurgeSettings purgeSettings,
			BAsyncResult<PurgeSettings> __result) {
		BRequest_IXServicePortIF_configurePurge __request = new BRequest_IXServicePortIF_configurePurge();
		__request.purgeSettings = purgeSettings; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public java.lang.String addUrlParams(java.lang.String url,
			UrlParams params) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		addUrlParams(url, params, __result);
		return __result.getResult();
	}

	@Override
	public void addUrlParams(java.lang.String url, UrlParams params,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_addUrlParams __request = new BRequest_IXServicePortIF_addUrlParams();
		__request.url = url; 
		__request.params = params; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public long openEventBus(EventBusParams params) throws RemoteException {
		BSyncResult<Long> __result = new BSyncResult<>();
		openEventBus(params, __result);
		// The Long from getResult is unboxed here. A null result throws NullPointerException
		// rather than producing an id of 0.
		return __result.getResult().longValue();
	}

	@Override
	public void openEventBus(EventBusParams params,
			BAsyncResult<Long> __result) {
		BRequest_IXServicePortIF_openEventBus __request = new BRequest_IXServicePortIF_openEventBus();
		__request.params = params; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public void closeEventBus(long busId) throws RemoteException {
		// A void operation has no value to carry, so the holder is typed Object to match the
		// BAsyncResult<Object> overload.
		BSyncResult<Object> __result = new BSyncResult<>();
		closeEventBus(busId, __result);
		// The returned value is discarded, but the call is still needed. Without it, a
		// RemoteException delivered to the holder would never reach the caller of this void
		// method.
		__result.getResult();
	}

	@Override
	public void closeEventBus(long busId, BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_closeEventBus __request = new BRequest_IXServicePortIF_closeEventBus();
		__request.busId = busId; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public long createEventBusSubscriber() throws RemoteException {
		BSyncResult<Long> __result = new BSyncResult<>();
		createEventBusSubscriber(__result);
		// This is unboxed like openEventBus, so a null result throws NullPointerException.
		return __result.getResult().longValue();
	}

	@Override
	public void createEventBusSubscriber(BAsyncResult<Long> __result) {
		BRequest_IXServicePortIF_createEventBusSubscriber __request = new BRequest_IXServicePortIF_createEventBusSubscriber();
		// The operation takes no arguments, so the request goes out without any field being
		// assigned.
		transport.sendMethod(__request, __result);
	}

	@Override
	public void deleteEventBusSubscriber(long subsId) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteEventBusSubscriber(subsId, __result);
		// Discarding the value is intended; the call is kept so that a failed delete still throws.
		__result.getResult();
	}

	@Override
	public void deleteEventBusSubscriber(long subsId,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteEventBusSubscriber __request = new BRequest_IXServicePortIF_deleteEventBusSubscriber();
		__request.subsId = subsId; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public long createEventBusListener(long subsId, EventListener eventListener) throws RemoteException {
		BSyncResult<Long> __result = new BSyncResult<>();
		createEventBusListener(subsId, eventListener, __result);
		// The subscriber id and the listener are only forwarded. This stub does not check that
		// subsId came from createEventBusSubscriber.
		return __result.getResult().longValue();
	}

	@Override
	public void createEventBusListener(long subsId,
			EventListener eventListener, BAsyncResult<Long> __result) {
		BRequest_IXServicePortIF_createEventBusListener __request = new BRequest_IXServicePortIF_createEventBusListener();
		__request.subsId = subsId; 
		__request.eventListener = eventListener; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public void deleteEventBusListener(long lsnId) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteEventBusListener(lsnId, __result);
		// As in the other void operations, the call is kept only for its exception.
		__result.getResult();
	}

	@Override
	public void deleteEventBusListener(long lsnId,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteEventBusListener __request = new BRequest_IXServicePortIF_deleteEventBusListener();
		__request.lsnId = lsnId; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public Event[] internalReceiveEvents(long subsId,
			long timeoutMillis) throws RemoteException {
		BSyncResult<Event[]> __result = new BSyncResult<>();
		// timeoutMillis is only copied into the request. This stub applies no client-side time
		// limit of its own, and any wait happens inside sendMethod or getResult.
		internalReceiveEvents(subsId, timeoutMillis, __result);
		return __result.getResult();
	}

	@Override
	public void internalReceiveEvents(long subsId, long timeoutMillis,
			BAsyncResult<Event[]> __result) {
		BRequest_IXServicePortIF_internalReceiveEvents __request = new BRequest_IXServicePortIF_internalReceiveEvents();
		__request.subsId = subsId; 
		__request.timeoutMillis = timeoutMillis; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public void sendEvents(long subsId, Event[] events) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		sendEvents(subsId, events, __result);
		// The call is kept only so that a failed send is reported to the caller.
		__result.getResult();
	}

	@Override
	public void sendEvents(long subsId, Event[] events,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_sendEvents __request = new BRequest_IXServicePortIF_sendEvents();
		__request.subsId = subsId; 
		// The events array is placed into the request as given. The stub does not inspect it for
		// null or empty contents.
		__request.events = events; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public java.lang.String[] createRsaKeys() throws RemoteException {
		BSyncResult<java.lang.String[]> __result = new BSyncResult<>();
		createRsaKeys(__result);
		return __result.getResult();
	}

	@Override
	public void createRsaKeys(
			BAsyncResult<java.lang.String[]> __result) {
		BRequest_IXServicePortIF_createRsaKeys __request = new BRequest_IXServicePortIF_createRsaKeys();
		// As with createEventBusSubscriber, no field is assigned before the request is sent.
		transport.sendMethod(__request, __result);
	}

	@Override
	public java.lang.String encryptStringRsa(java.lang.String key,
			java.lang.String data, boolean encryptNotDecrypt) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		encryptStringRsa(key, data, encryptNotDecrypt, __result);
		return __result.getResult();
	}

	@Override
	public void encryptStringRsa(java.lang.String key,
			java.lang.String data, boolean encryptNotDecrypt,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_encryptStringRsa __request = new BRequest_IXServicePortIF_encryptStringRsa();
		__request.key = key; 
		__request.data = data; 
		// The boolean travels unchanged in the request; this stub does not interpret it.
		__request.encryptNotDecrypt = encryptNotDecrypt; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public ActivityProject createActivityProject(java.lang.String projectName) throws RemoteException {
		BSyncResult<ActivityProject> __result = new BSyncResult<>();
		createActivityProject(projectName, __result);
		return __result.getResult();
	}

	@Override
	public void createActivityProject(java.lang.String projectName,
			BAsyncResult<ActivityProject> __result) {
		BRequest_IXServicePortIF_createActivityProject __request = new BRequest_IXServicePortIF_createActivityProject();
		__request.projectName = projectName; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public java.lang.String checkinActivityProject(ActivityProject actProj,
			LockZ unlockZ) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		checkinActivityProject(actProj, unlockZ, __result);
		// The checkin's string result is returned exactly as delivered by the holder.
		return __result.getResult();
	}

	@Override
	public void checkinActivityProject(ActivityProject actProj, LockZ unlockZ,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_checkinActivityProject __request = new BRequest_IXServicePortIF_checkinActivityProject();
		__request.actProj = actProj; 
		// The stub keeps no lock state of its own. unlockZ is only forwarded, so any locking or
		// unlocking happens wherever the request is handled.
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public ActivityProject checkoutActivityProject(
			java.lang.String projectName, LockZ lockZ) throws RemoteException {
		BSyncResult<ActivityProject> __result = new BSyncResult<>();
		checkoutActivityProject(projectName, lockZ, __result);
		return __result.getResult();
	}

	@Override
	public void checkoutActivityProject(java.lang.String projectName,
			LockZ lockZ, BAsyncResult<ActivityProject> __result) {
		BRequest_IXServicePortIF_checkoutActivityProject __request = new BRequest_IXServicePortIF_checkoutActivityProject();
		__request.projectName = projectName; 
		// lockZ is forwarded in the same way; no lock is recorded on the client side.
		__request.lockZ = lockZ; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public void deleteActivityProject(java.lang.String projectName,
			LockZ unlockZ) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteActivityProject(projectName, unlockZ, __result);
		// The call is kept only for its exception; the delete returns nothing.
		__result.getResult();
	}

	@Override
	public void deleteActivityProject(java.lang.String projectName,
			LockZ unlockZ, BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteActivityProject __request = new BRequest_IXServicePortIF_deleteActivityProject();
		__request.projectName = projectName; 
		// Both arguments must be assigned, because an omitted unlockZ would be sent as null.
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public ActivityProject[] findActivityProjects(
			FindActivityProjectsInfo findInfo) throws RemoteException {
		BSyncResult<ActivityProject[]> __result = new BSyncResult<>();
		findActivityProjects(findInfo, __result);
		return __result.getResult();
	}

	@Override
	public void findActivityProjects(FindActivityProjectsInfo findInfo,
			BAsyncResult<ActivityProject[]> __result) {
		BRequest_IXServicePortIF_findActivityProjects __request = new BRequest_IXServicePortIF_findActivityProjects();
		__request.findInfo = findInfo; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public Activity createActivity(java.lang.String projectName,
			java.lang.String objId) throws RemoteException {
		BSyncResult<Activity> __result = new BSyncResult<>();
		createActivity(projectName, objId, __result);
		return __result.getResult();
	}

	@Override
	public void createActivity(java.lang.String projectName,
			java.lang.String objId, BAsyncResult<Activity> __result) {
		BRequest_IXServicePortIF_createActivity __request = new BRequest_IXServicePortIF_createActivity();
		__request.projectName = projectName; 
		__request.objId = objId; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public java.lang.String checkinActivity(Activity act, LockZ unlockZ) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		checkinActivity(act, unlockZ, __result);
		return __result.getResult();
	}

	@Override
	public void checkinActivity(Activity act, LockZ unlockZ,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_checkinActivity __request = new BRequest_IXServicePortIF_checkinActivity();
		__request.act = act; 
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public void deleteActivity(java.lang.String actGuid,
			DeleteActivityOptions deleteOptions, LockZ unlockZ) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteActivity(actGuid, deleteOptions, unlockZ, __result);
		// As with the other void operations, the call is kept only so that a failure still throws.
		__result.getResult();
	}

	@Override
	public void deleteActivity(java.lang.String actGuid,
			DeleteActivityOptions deleteOptions, LockZ unlockZ,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteActivity __request = new BRequest_IXServicePortIF_deleteActivity();
		__request.actGuid = actGuid; 
		__request.deleteOptions = deleteOptions; 
		// All three parameters are copied in. An omitted deleteOptions or unlockZ would be sent as
		// null.
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public Activity checkoutActivity(java.lang.String actGuid, LockZ lockZ) throws RemoteException {
		BSyncResult<Activity> __result = new BSyncResult<>();
		checkoutActivity(actGuid, lockZ, __result);
		return __result.getResult();
	}

	@Override
	public void checkoutActivity(java.lang.String actGuid, LockZ lockZ,
			BAsyncResult<Activity> __result) {
		BRequest_IXServicePortIF_checkoutActivity __request = new BRequest_IXServicePortIF_checkoutActivity();
		__request.actGuid = actGuid; 
		// This request carries the same pair of fields as checkoutActivityProject, with actGuid in
		// place of projectName.
		__request.lockZ = lockZ; 
		transport.sendMethod(__request, __result);
	}

	@Override
	public FindResult findFirstActivities(FindActivityInfo findInfo,
			int max, ActivityZ activityZ) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findFirstActivities(findInfo, max, activityZ, __result);
		return __result.getResult();
	}

	@Override
	public void findFirstActivities(FindActivityInfo findInfo, int max,
			ActivityZ activityZ, BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findFirstActivities __request = new BRequest_IXServicePortIF_findFirstActivities();
		__request.findInfo = findInfo; 
		__request.max = max; 
		// activityZ is the third field of this request and is sent as given, including when it is
		// null.
		__request.activityZ = activityZ; 
		transport.sendMethod(__request, __result);
	}

}
