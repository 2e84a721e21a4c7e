package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;

/**
 * Client-side proxy for the IX service port. Every operation comes in two overloads. The blocking
 * one returns the value or throws RemoteException. The other takes a BAsyncResult callback and
 * returns as soon as the request is sent. The blocking overload never builds a request itself: it
 * always delegates to the callback overload. Any change to how a request is filled therefore
 * belongs only in the callback overload. All calls go through the transport inherited from BStub.
 */
@SuppressWarnings("all")
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable {

    /**
     * Blocking form of getScriptsToDebug. Every blocking method below has the same three steps:
     * make a result holder, run the callback overload with it, then read the result.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public String getScriptsToDebug() throws RemoteException {
        // A new BSyncResult per call serves as the callback, so concurrent blocking calls on one
        // stub never share a result holder.
        BSyncResult<String> __res = new BSyncResult<String>();
        getScriptsToDebug(__res);
        // Returns whatever result the callback received. The blocking methods add no handling of
        // their own, so an error from getResult reaches the caller unchanged.
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getScriptsToDebug(BAsyncResult<String> callback) {
        // There are no arguments, so the request is sent with no fields set. A new request
        // instance per call keeps concurrent calls independent.
        BRequest_IXServicePortIF_getScriptsToDebug __req = new BRequest_IXServicePortIF_getScriptsToDebug();
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void setScriptsToDebug(String scriptsToDebug) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        setScriptsToDebug(scriptsToDebug, __res);
        // A void operation has no value to return, but getResult is still called. This makes the
        // method wait for the outcome and pass on any failure. Without it, the method would return
        // right after sending.
        __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void setScriptsToDebug(String scriptsToDebug, BAsyncResult<Object> callback) {
        // Each async overload follows the same order: create a request, copy every argument onto
        // it, then send. Fields set after sendMethod may not be part of the request.
        BRequest_IXServicePortIF_setScriptsToDebug __req = new BRequest_IXServicePortIF_setScriptsToDebug();
        __req.scriptsToDebug = scriptsToDebug;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public int getDebuggerPort() throws RemoteException {
        BSyncResult<Integer> __res = new BSyncResult<Integer>();
        getDebuggerPort(__res);
        // getResult yields an Integer that is auto-unboxed to int. A null result would throw
        // NullPointerException here, not RemoteException.
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getDebuggerPort(BAsyncResult<Integer> callback) {
        BRequest_IXServicePortIF_getDebuggerPort __req = new BRequest_IXServicePortIF_getDebuggerPort();
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteKeywordList(String kwid, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        deleteKeywordList(kwid, unlockZ, __res);
        __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteKeywordList(String kwid, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_deleteKeywordList __req = new BRequest_IXServicePortIF_deleteKeywordList();
        __req.kwid = kwid;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public KeywordList checkoutKeywordList(String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {
        BSyncResult<KeywordList> __res = new BSyncResult<KeywordList>();
        checkoutKeywordList(kwid, keywordZ, max, lockZ, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkoutKeywordList(String kwid, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<KeywordList> callback) {
        BRequest_IXServicePortIF_checkoutKeywordList __req = new BRequest_IXServicePortIF_checkoutKeywordList();
        __req.kwid = kwid;
        __req.keywordZ = keywordZ;
        __req.max = max;
        __req.lockZ = lockZ;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinKeywordList(KeywordList kwList, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        checkinKeywordList(kwList, unlockZ, __res);
        __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinKeywordList(KeywordList kwList, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_checkinKeywordList __req = new BRequest_IXServicePortIF_checkinKeywordList();
        __req.kwList = kwList;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }
    /**
     * Both arrays are passed straight through: null or empty lhs and rhs are not caught here.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public CombineAclResult combineAcl(AclItem[] lhs, AclItem[] rhs, CombineAclOptions options) throws RemoteException {
        BSyncResult<CombineAclResult> __res = new BSyncResult<CombineAclResult>();
        combineAcl(lhs, rhs, options, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void combineAcl(AclItem[] lhs, AclItem[] rhs, CombineAclOptions options, BAsyncResult<CombineAclResult> callback) {
        BRequest_IXServicePortIF_combineAcl __req = new BRequest_IXServicePortIF_combineAcl();
        // The stub stores the caller's array references without copying them.
        __req.lhs = lhs;
        __req.rhs = rhs;
        __req.options = options;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public AclAccessResult getAclAccess(AclAccessInfo aai) throws RemoteException {
        BSyncResult<AclAccessResult> __res = new BSyncResult<AclAccessResult>();
        getAclAccess(aai, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getAclAccess(AclAccessInfo aai, BAsyncResult<AclAccessResult> callback) {
        BRequest_IXServicePortIF_getAclAccess __req = new BRequest_IXServicePortIF_getAclAccess();
        __req.aai = aai;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public EditInfo[] getEditInfoFromESW(FileData[] fileDatas, EditInfoEswOptions eswOptions) throws RemoteException {
        BSyncResult<EditInfo[]> __res = new BSyncResult<EditInfo[]>();
        getEditInfoFromESW(fileDatas, eswOptions, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getEditInfoFromESW(FileData[] fileDatas, EditInfoEswOptions eswOptions, BAsyncResult<EditInfo[]> callback) {
        BRequest_IXServicePortIF_getEditInfoFromESW __req = new BRequest_IXServicePortIF_getEditInfoFromESW();
        __req.fileDatas = fileDatas;
        __req.eswOptions = eswOptions;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public FileData[] getESWFromEditInfo(EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws RemoteException {
        BSyncResult<FileData[]> __res = new BSyncResult<FileData[]>();
        getESWFromEditInfo(editInfos, eswOptions, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getESWFromEditInfo(EditInfo[] editInfos, EditInfoEswOptions eswOptions, BAsyncResult<FileData[]> callback) {
        BRequest_IXServicePortIF_getESWFromEditInfo __req = new BRequest_IXServicePortIF_getESWFromEditInfo();
        __req.editInfos = editInfos;
        __req.eswOptions = eswOptions;
        transport.sendMethod(__req, callback);
    }
    /**
     * options is an int passed through verbatim. The stub gives its bits no meaning.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public LoginResult getSessionFromTicket(int options) throws RemoteException {
        BSyncResult<LoginResult> __res = new BSyncResult<LoginResult>();
        getSessionFromTicket(options, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getSessionFromTicket(int options, BAsyncResult<LoginResult> callback) {
        BRequest_IXServicePortIF_getSessionFromTicket __req = new BRequest_IXServicePortIF_getSessionFromTicket();
        __req.options = options;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public SessionInfo[] getSessionInfos(SessionInfoParams params) throws RemoteException {
        BSyncResult<SessionInfo[]> __res = new BSyncResult<SessionInfo[]>();
        getSessionInfos(params, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getSessionInfos(SessionInfoParams params, BAsyncResult<SessionInfo[]> callback) {
        BRequest_IXServicePortIF_getSessionInfos __req = new BRequest_IXServicePortIF_getSessionInfos();
        __req.params = params;
        transport.sendMethod(__req, callback);
    }
    /**
     * The whole ExecuteScriptParams object is forwarded as one field. The stub neither inspects
     * nor fills any of its members.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ExecuteScriptResult executeScript(ExecuteScriptParams params) throws RemoteException {
        BSyncResult<ExecuteScriptResult> __res = new BSyncResult<ExecuteScriptResult>();
        executeScript(params, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void executeScript(ExecuteScriptParams params, BAsyncResult<ExecuteScriptResult> callback) {
        BRequest_IXServicePortIF_executeScript __req = new BRequest_IXServicePortIF_executeScript();
        __req.params = params;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public FileData exportWorkflow(WorkflowExportOptions wfExportOptions) throws RemoteException {
        BSyncResult<FileData> __res = new BSyncResult<FileData>();
        exportWorkflow(wfExportOptions, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void exportWorkflow(WorkflowExportOptions wfExportOptions, BAsyncResult<FileData> callback) {
        BRequest_IXServicePortIF_exportWorkflow __req = new BRequest_IXServicePortIF_exportWorkflow();
        __req.wfExportOptions = wfExportOptions;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ValuesOfObjKey getDistinctValuesOfObjKey(String okeyName, ValuesOfObjKeyOptions opts) throws RemoteException {
        BSyncResult<ValuesOfObjKey> __res = new BSyncResult<ValuesOfObjKey>();
        getDistinctValuesOfObjKey(okeyName, opts, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getDistinctValuesOfObjKey(String okeyName, ValuesOfObjKeyOptions opts, BAsyncResult<ValuesOfObjKey> callback) {
        BRequest_IXServicePortIF_getDistinctValuesOfObjKey __req = new BRequest_IXServicePortIF_getDistinctValuesOfObjKey();
        __req.okeyName = okeyName;
        __req.opts = opts;
        transport.sendMethod(__req, callback);
    }
    /**
     * opts is a long here, unlike the int options of other calls, and is forwarded at full width.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ArchiveStatistics getArchiveStatistics(long opts) throws RemoteException {
        BSyncResult<ArchiveStatistics> __res = new BSyncResult<ArchiveStatistics>();
        getArchiveStatistics(opts, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getArchiveStatistics(long opts, BAsyncResult<ArchiveStatistics> callback) {
        BRequest_IXServicePortIF_getArchiveStatistics __req = new BRequest_IXServicePortIF_getArchiveStatistics();
        __req.opts = opts;
        transport.sendMethod(__req, callback);
    }
    /**
     * Like getScriptsToDebug, this sends a request with no fields. The array result comes back as
     * delivered, which may be null or empty.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public MapDomain[] collectMapDomains() throws RemoteException {
        BSyncResult<MapDomain[]> __res = new BSyncResult<MapDomain[]>();
        collectMapDomains(__res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void collectMapDomains(BAsyncResult<MapDomain[]> callback) {
        BRequest_IXServicePortIF_collectMapDomains __req = new BRequest_IXServicePortIF_collectMapDomains();
        transport.sendMethod(__req, callback);
    }
    /**
     * Checkout methods take a lockZ, while checkin and delete methods take an unlockZ. The stub
     * forwards either one unchanged and never pairs or orders these calls itself. Any
     * checkout-then-checkin sequence is up to the caller.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMapDomain(MapDomain mapDomain, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        checkinMapDomain(mapDomain, unlockZ, __res);
        __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMapDomain(MapDomain mapDomain, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_checkinMapDomain __req = new BRequest_IXServicePortIF_checkinMapDomain();
        __req.mapDomain = mapDomain;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public MapDomain checkoutMapDomain(String domainName, LockZ lockZ) throws RemoteException {
        BSyncResult<MapDomain> __res = new BSyncResult<MapDomain>();
        checkoutMapDomain(domainName, lockZ, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkoutMapDomain(String domainName, LockZ lockZ, BAsyncResult<MapDomain> callback) {
        BRequest_IXServicePortIF_checkoutMapDomain __req = new BRequest_IXServicePortIF_checkoutMapDomain();
        __req.domainName = domainName;
        __req.lockZ = lockZ;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMapDomain(String domainName, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        deleteMapDomain(domainName, unlockZ, __res);
        __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMapDomain(String domainName, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_deleteMapDomain __req = new BRequest_IXServicePortIF_deleteMapDomain();
        __req.domainName = domainName;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }
    /**
     * All five arguments, including the primitive objId and the data array, are forwarded
     * unchanged. domainName and id are not checked for null or empty values.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMap(String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        checkinMap(domainName, id, objId, data, unlockZ, __res);
        __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMap(String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_checkinMap __req = new BRequest_IXServicePortIF_checkinMap();
        __req.domainName = domainName;
        __req.id = id;
        __req.objId = objId;
        __req.data = data;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }
    /**
     * keyNames is sent as the caller's array reference. A null or empty array is forwarded as-is,
     * and the stub gives it no meaning.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public MapData checkoutMap(String domainName, String id, String[] keyNames, LockZ lockZ) throws RemoteException {
        BSyncResult<MapData> __res = new BSyncResult<MapData>();
        checkoutMap(domainName, id, keyNames, lockZ, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkoutMap(String domainName, String id, String[] keyNames, LockZ lockZ, BAsyncResult<MapData> callback) {
        BRequest_IXServicePortIF_checkoutMap __req = new BRequest_IXServicePortIF_checkoutMap();
        __req.domainName = domainName;
        __req.id = id;
        __req.keyNames = keyNames;
        __req.lockZ = lockZ;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMap(String domainName, String id, String[] keyNames, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        deleteMap(domainName, id, keyNames, unlockZ, __res);
        __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMap(String domainName, String id, String[] keyNames, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_deleteMap __req = new BRequest_IXServicePortIF_deleteMap();
        __req.domainName = domainName;
        __req.id = id;
        __req.keyNames = keyNames;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ContextTerm[] getContextTerms(FindInfo findInfo, String field, int max) throws RemoteException {
        BSyncResult<ContextTerm[]> __res = new BSyncResult<ContextTerm[]>();
        getContextTerms(findInfo, field, max, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getContextTerms(FindInfo findInfo, String field, int max, BAsyncResult<ContextTerm[]> callback) {
        BRequest_IXServicePortIF_getContextTerms __req = new BRequest_IXServicePortIF_getContextTerms();
        __req.findInfo = findInfo;
        __req.field = field;
        __req.max = max;
        transport.sendMethod(__req, callback);
    }
    /**
     * param is an Any and travels as-is. The Any returned is whatever the server sent back.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public Any executeRegisteredFunction(String functionName, Any param) throws RemoteException {
        BSyncResult<Any> __res = new BSyncResult<Any>();
        executeRegisteredFunction(functionName, param, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void executeRegisteredFunction(String functionName, Any param, BAsyncResult<Any> callback) {
        BRequest_IXServicePortIF_executeRegisteredFunction __req = new BRequest_IXServicePortIF_executeRegisteredFunction();
        __req.functionName = functionName;
        __req.param = param;
        transport.sendMethod(__req, callback);
    }
    /**
     * Same shape as executeRegisteredFunction, but the argument and result are plain Strings, so
     * no Any wrapping is involved.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public String executeRegisteredFunctionString(String functionName, String param) throws RemoteException {
        BSyncResult<String> __res = new BSyncResult<String>();
        executeRegisteredFunctionString(functionName, param, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void executeRegisteredFunctionString(String functionName, String param, BAsyncResult<String> callback) {
        BRequest_IXServicePortIF_executeRegisteredFunctionString __req = new BRequest_IXServicePortIF_executeRegisteredFunctionString();
        __req.functionName = functionName;
        __req.param = param;
        transport.sendMethod(__req, callback);
    }
    /**
     * termType is an int passed through verbatim. The stub accepts any value.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public String[] getSearchTerms(FindInfo findInfo, int termType) throws RemoteException {
        BSyncResult<String[]> __res = new BSyncResult<String[]>();
        getSearchTerms(findInfo, termType, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getSearchTerms(FindInfo findInfo, int termType, BAsyncResult<String[]> callback) {
        BRequest_IXServicePortIF_getSearchTerms __req = new BRequest_IXServicePortIF_getSearchTerms();
        __req.findInfo = findInfo;
        __req.termType = termType;
        transport.sendMethod(__req, callback);
    }
    /**
     * mode is forwarded as an int, and the int result is unboxed as in getDebuggerPort.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public int adminMode(int mode) throws RemoteException {
        BSyncResult<Integer> __res = new BSyncResult<Integer>();
        adminMode(mode, __res);
        // A null Integer from getResult would throw NullPointerException on unboxing to int.
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void adminMode(int mode, BAsyncResult<Integer> callback) {
        BRequest_IXServicePortIF_adminMode __req = new BRequest_IXServicePortIF_adminMode();
        __req.mode = mode;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public FulltextConfig configureFulltext(String userId, FulltextConfig opts) throws RemoteException {
        BSyncResult<FulltextConfig> __res = new BSyncResult<FulltextConfig>();
        configureFulltext(userId, opts, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void configureFulltext(String userId, FulltextConfig opts, BAsyncResult<FulltextConfig> callback) {
        BRequest_IXServicePortIF_configureFulltext __req = new BRequest_IXServicePortIF_configureFulltext();
        __req.userId = userId;
        __req.opts = opts;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public NotifyServerResult notifyServer(NotifyServerInfo msg) throws RemoteException {
        BSyncResult<NotifyServerResult> __res = new BSyncResult<NotifyServerResult>();
        notifyServer(msg, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void notifyServer(NotifyServerInfo msg, BAsyncResult<NotifyServerResult> callback) {
        BRequest_IXServicePortIF_notifyServer __req = new BRequest_IXServicePortIF_notifyServer();
        __req.msg = msg;
        transport.sendMethod(__req, callback);
    }
    /**
     * The profile array is sent as the caller's reference. The array returned comes from the
     * server reply, not from the argument.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public BackupProfile[] configureBackup(BackupProfile[] backupProfiles) throws RemoteException {
        BSyncResult<BackupProfile[]> __res = new BSyncResult<BackupProfile[]>();
        configureBackup(backupProfiles, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void configureBackup(BackupProfile[] backupProfiles, BAsyncResult<BackupProfile[]> callback) {
        BRequest_IXServicePortIF_configureBackup __req = new BRequest_IXServicePortIF_configureBackup();
        __req.backupProfiles = backupProfiles;
        transport.sendMethod(__req, callback);
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public BackupPurgeStatus controlBackup(ControlBackupInfo controlBackupInfo) throws RemoteException {
        BSyncResult<BackupPurgeStatus> __res = new BSyncResult<BackupPurgeStatus>();
        controlBackup(controlBackupInfo, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void controlBackup(ControlBackupInfo controlBackupInfo, BAsyncResult<BackupPurgeStatus> callback) {
        BRequest_IXServicePortIF_controlBackup __req = new BRequest_IXServicePortIF_controlBackup();
        __req.controlBackupInfo = controlBackupInfo;
        transport.sendMethod(__req, callback);
    }
    /**
     * The PurgeSettings returned is the server's reply, separate from the object passed in. The
     * stub does not merge the two.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public PurgeSettings configurePurge(PurgeSettings purgeSettings) throws RemoteException {
        BSyncResult<PurgeSettings> __res = new BSyncResult<PurgeSettings>();
        configurePurge(purgeSettings, __res);
        return __res.getResult();
    }
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void configurePurge(PurgeSettings purgeSettings, BAsyncResult<PurgeSettings> callback) {
        BRequest_IXServicePortIF_configurePurge __req = new BRequest_IXServicePortIF_configurePurge();
        __req.purgeSettings = purgeSettings;
        transport.sendMethod(__req, callback);
    }
}
