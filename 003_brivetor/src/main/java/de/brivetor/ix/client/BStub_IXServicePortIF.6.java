package de.brivetor.ix.client;

import byps.BAsyncResult;

/**
 * Stub class that forwards the service calls to the transport.
 */
public class BStub_IXServicePortIF extends byps.BStub implements de.brivetor.ix.client.IXServicePortIFAuth, java.io.Serializable {

  /**
   * Each operation comes as a pair: a blocking overload that declares RemoteException, and a
   * callback overload that takes a BAsyncResult. The blocking overload always delegates to the
   * callback one, so the request is built in one place. Changing an operation's parameters means
   * changing both overloads and the matching request class together.
   */
  @Override
  public void checkinWorkflowTemplate (WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult ) {

    BRequest_IXServicePortIF_checkinWorkflowTemplate req = new BRequest_IXServicePortIF_checkinWorkflowTemplate();
    // Arguments are stored in the request as given. No copy is made here, and null values are not
    // checked but passed on unchanged.
    req.wf = wf;
    req.wfZ = wfZ;
    req.unlockZ = unlockZ;

    // The request is handed to the transport and this method returns without waiting. The outcome,
    // whether a value or an error, reaches the caller only through asyncResult. Every callback
    // overload in this class follows the same shape: one new request object per call, its fields
    // set from the arguments, then a single sendMethod.
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void deleteWorkflowTemplate (String flowId, String versionId, LockZ unlockZ) throws byps.RemoteException {
    // Void operations use BSyncResult<Object> so they share the same blocking path as the
    // value-returning ones. Only completion or failure matters here.
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteWorkflowTemplate (flowId, versionId, unlockZ, asyncResult);
    // Calling getResult is what makes this overload blocking. It waits for the reply delivered to
    // asyncResult and surfaces a remote failure as the declared RemoteException. The value is
    // dropped because the operation returns nothing. Without this call the method would return
    // before the server answered, and any error would be lost.
    asyncResult.getResult();
  }

  @Override
  public void deleteWorkflowTemplate (String flowId, String versionId, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteWorkflowTemplate req = new BRequest_IXServicePortIF_deleteWorkflowTemplate();
    req.flowId = flowId;
    req.versionId = versionId;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public NoteTemplate[] checkoutNoteTemplates (String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<NoteTemplate[]> asyncResult = new byps.BSyncResult<NoteTemplate[]>();
    checkoutNoteTemplates (userId, ids, ntemplZ, lockZ, asyncResult);
    // Value-returning blocking overloads return whatever getResult yields, including null if the
    // reply carries none. getDebuggerPort is the only one in this class that unboxes its result.
    return asyncResult.getResult();
  }

  @Override
  public void checkoutNoteTemplates (String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ, BAsyncResult<NoteTemplate[]> asyncResult ) {

    BRequest_IXServicePortIF_checkoutNoteTemplates req = new BRequest_IXServicePortIF_checkoutNoteTemplates();
    req.userId = userId;
    req.ids = ids;
    req.ntemplZ = ntemplZ;
    // Checkout operations pass a lockZ and checkin or delete operations pass an unlockZ. The stub
    // forwards both untouched and ties them to the request only by field name.
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public NoteTemplate createNoteTemplate (String userId) throws byps.RemoteException {
    byps.BSyncResult<NoteTemplate> asyncResult = new byps.BSyncResult<NoteTemplate>();
    createNoteTemplate (userId, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void createNoteTemplate (String userId, BAsyncResult<NoteTemplate> asyncResult ) {

    BRequest_IXServicePortIF_createNoteTemplate req = new BRequest_IXServicePortIF_createNoteTemplate();
    req.userId = userId;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void deleteNoteTemplates (String userId, String[] ids, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteNoteTemplates (userId, ids, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void deleteNoteTemplates (String userId, String[] ids, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteNoteTemplates req = new BRequest_IXServicePortIF_deleteNoteTemplates();
    req.userId = userId;
    req.ids = ids;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public int[] checkinNoteTemplates (NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<int[]> asyncResult = new byps.BSyncResult<int[]>();
    checkinNoteTemplates (noteTemplates, ntemplZ, unlockZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkinNoteTemplates (NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult ) {

    BRequest_IXServicePortIF_checkinNoteTemplates req = new BRequest_IXServicePortIF_checkinNoteTemplates();
    req.noteTemplates = noteTemplates;
    req.ntemplZ = ntemplZ;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void reload () throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    reload (asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void reload (BAsyncResult<Object> asyncResult ) {

    // Parameterless operations still send a fresh request object. It carries no fields, so the
    // request class alone identifies the operation.
    BRequest_IXServicePortIF_reload req = new BRequest_IXServicePortIF_reload();

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void reloadScripts () throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    reloadScripts (asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void reloadScripts (BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_reloadScripts req = new BRequest_IXServicePortIF_reloadScripts();

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public java.util.Map<Integer,String> getCompiledScripts () throws byps.RemoteException {
    // The map comes back exactly as the transport delivers it, with no copy or null check in this
    // stub.
    byps.BSyncResult<java.util.Map<Integer,String>> asyncResult = new byps.BSyncResult<java.util.Map<Integer,String>>();
    getCompiledScripts (asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getCompiledScripts (BAsyncResult<java.util.Map<Integer,String>> asyncResult ) {

    BRequest_IXServicePortIF_getCompiledScripts req = new BRequest_IXServicePortIF_getCompiledScripts();

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public String getScriptsToDebug () throws byps.RemoteException {
    byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
    getScriptsToDebug (asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getScriptsToDebug (BAsyncResult<String> asyncResult ) {

    BRequest_IXServicePortIF_getScriptsToDebug req = new BRequest_IXServicePortIF_getScriptsToDebug();

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void setScriptsToDebug (String scriptsToDebug) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    setScriptsToDebug (scriptsToDebug, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void setScriptsToDebug (String scriptsToDebug, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_setScriptsToDebug req = new BRequest_IXServicePortIF_setScriptsToDebug();
    req.scriptsToDebug = scriptsToDebug;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public int getDebuggerPort () throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    getDebuggerPort (asyncResult);
    // The reply arrives as an Integer and is unboxed here, so the server must send a non-null
    // value. A null reply would raise NullPointerException instead of returning a port.
    return asyncResult.getResult().intValue();
  }

  @Override
  public void getDebuggerPort (BAsyncResult<Integer> asyncResult ) {

    BRequest_IXServicePortIF_getDebuggerPort req = new BRequest_IXServicePortIF_getDebuggerPort();

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void deleteKeywordList (String kwid, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteKeywordList (kwid, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void deleteKeywordList (String kwid, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteKeywordList req = new BRequest_IXServicePortIF_deleteKeywordList();
    req.kwid = kwid;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public KeywordList checkoutKeywordList (String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<KeywordList> asyncResult = new byps.BSyncResult<KeywordList>();
    checkoutKeywordList (kwid, keywordZ, max, lockZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkoutKeywordList (String kwid, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<KeywordList> asyncResult ) {

    BRequest_IXServicePortIF_checkoutKeywordList req = new BRequest_IXServicePortIF_checkoutKeywordList();
    req.kwid = kwid;
    req.keywordZ = keywordZ;
    // max travels as a plain int with no range check here, so zero or negative values reach the
    // server unchanged.
    req.max = max;
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void checkinKeywordList (KeywordList kwList, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinKeywordList (kwList, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void checkinKeywordList (KeywordList kwList, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_checkinKeywordList req = new BRequest_IXServicePortIF_checkinKeywordList();
    req.kwList = kwList;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public CombineAclResult combineAcl (de.brivetor.ix.client.AclItem[] lhs, de.brivetor.ix.client.AclItem[] rhs, CombineAclOptions options) throws byps.RemoteException {
    byps.BSyncResult<CombineAclResult> asyncResult = new byps.BSyncResult<CombineAclResult>();
    combineAcl (lhs, rhs, options, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void combineAcl (de.brivetor.ix.client.AclItem[] lhs, de.brivetor.ix.client.AclItem[] rhs, CombineAclOptions options, BAsyncResult<CombineAclResult> asyncResult ) {

    BRequest_IXServicePortIF_combineAcl req = new BRequest_IXServicePortIF_combineAcl();
    req.lhs = lhs;
    req.rhs = rhs;
    req.options = options;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public AclAccessResult getAclAccess (AclAccessInfo aai) throws byps.RemoteException {
    byps.BSyncResult<AclAccessResult> asyncResult = new byps.BSyncResult<AclAccessResult>();
    getAclAccess (aai, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getAclAccess (AclAccessInfo aai, BAsyncResult<AclAccessResult> asyncResult ) {

    BRequest_IXServicePortIF_getAclAccess req = new BRequest_IXServicePortIF_getAclAccess();
    req.aai = aai;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public EditInfo[] getEditInfoFromESW (FileData[] fileDatas, EditInfoEswOptions eswOptions) throws byps.RemoteException {
    byps.BSyncResult<EditInfo[]> asyncResult = new byps.BSyncResult<EditInfo[]>();
    getEditInfoFromESW (fileDatas, eswOptions, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getEditInfoFromESW (FileData[] fileDatas, EditInfoEswOptions eswOptions, BAsyncResult<EditInfo[]> asyncResult ) {

    BRequest_IXServicePortIF_getEditInfoFromESW req = new BRequest_IXServicePortIF_getEditInfoFromESW();
    req.fileDatas = fileDatas;
    req.eswOptions = eswOptions;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FileData[] getESWFromEditInfo (EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws byps.RemoteException {
    byps.BSyncResult<FileData[]> asyncResult = new byps.BSyncResult<FileData[]>();
    getESWFromEditInfo (editInfos, eswOptions, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getESWFromEditInfo (EditInfo[] editInfos, EditInfoEswOptions eswOptions, BAsyncResult<FileData[]> asyncResult ) {

    BRequest_IXServicePortIF_getESWFromEditInfo req = new BRequest_IXServicePortIF_getESWFromEditInfo();
    req.editInfos = editInfos;
    req.eswOptions = eswOptions;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public LoginResult getSessionFromTicket (int options) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> asyncResult = new byps.BSyncResult<LoginResult>();
    getSessionFromTicket (options, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getSessionFromTicket (int options, BAsyncResult<LoginResult> asyncResult ) {

    BRequest_IXServicePortIF_getSessionFromTicket req = new BRequest_IXServicePortIF_getSessionFromTicket();
    // options is forwarded as a raw int with no validation here.
    req.options = options;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public SessionInfo[] getSessionInfos (SessionInfoParams params) throws byps.RemoteException {
    byps.BSyncResult<SessionInfo[]> asyncResult = new byps.BSyncResult<SessionInfo[]>();
    getSessionInfos (params, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getSessionInfos (SessionInfoParams params, BAsyncResult<SessionInfo[]> asyncResult ) {

    BRequest_IXServicePortIF_getSessionInfos req = new BRequest_IXServicePortIF_getSessionInfos();
    req.params = params;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public ExecuteScriptResult executeScript (ExecuteScriptParams params) throws byps.RemoteException {
    byps.BSyncResult<ExecuteScriptResult> asyncResult = new byps.BSyncResult<ExecuteScriptResult>();
    executeScript (params, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void executeScript (ExecuteScriptParams params, BAsyncResult<ExecuteScriptResult> asyncResult ) {

    BRequest_IXServicePortIF_executeScript req = new BRequest_IXServicePortIF_executeScript();
    req.params = params;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FileData exportWorkflow (WorkflowExportOptions wfExportOptions) throws byps.RemoteException {
    byps.BSyncResult<FileData> asyncResult = new byps.BSyncResult<FileData>();
    exportWorkflow (wfExportOptions, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void exportWorkflow (WorkflowExportOptions wfExportOptions, BAsyncResult<FileData> asyncResult ) {

    BRequest_IXServicePortIF_exportWorkflow req = new BRequest_IXServicePortIF_exportWorkflow();
    req.wfExportOptions = wfExportOptions;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public ValuesOfObjKey getDistinctValuesOfObjKey (String okeyName, ValuesOfObjKeyOptions opts) throws byps.RemoteException {
    byps.BSyncResult<ValuesOfObjKey> asyncResult = new byps.BSyncResult<ValuesOfObjKey>();
    getDistinctValuesOfObjKey (okeyName, opts, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getDistinctValuesOfObjKey (String okeyName, ValuesOfObjKeyOptions opts, BAsyncResult<ValuesOfObjKey> asyncResult ) {

    BRequest_IXServicePortIF_getDistinctValuesOfObjKey req = new BRequest_IXServicePortIF_getDistinctValuesOfObjKey();
    req.okeyName = okeyName;
    req.opts = opts;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public ArchiveStatistics getArchiveStatistics (long opts) throws byps.RemoteException {
    byps.BSyncResult<ArchiveStatistics> asyncResult = new byps.BSyncResult<ArchiveStatistics>();
    getArchiveStatistics (opts, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getArchiveStatistics (long opts, BAsyncResult<ArchiveStatistics> asyncResult ) {

    BRequest_IXServicePortIF_getArchiveStatistics req = new BRequest_IXServicePortIF_getArchiveStatistics();
    // opts passes through at its full 64-bit width. The stub neither narrows nor validates it.
    req.opts = opts;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public MapDomain[] collectMapDomains () throws byps.RemoteException {
    byps.BSyncResult<MapDomain[]> asyncResult = new byps.BSyncResult<MapDomain[]>();
    collectMapDomains (asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void collectMapDomains (BAsyncResult<MapDomain[]> asyncResult ) {

    BRequest_IXServicePortIF_collectMapDomains req = new BRequest_IXServicePortIF_collectMapDomains();

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void checkinMapDomain (MapDomain mapDomain, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinMapDomain (mapDomain, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void checkinMapDomain (MapDomain mapDomain, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_checkinMapDomain req = new BRequest_IXServicePortIF_checkinMapDomain();
    req.mapDomain = mapDomain;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public MapDomain checkoutMapDomain (String domainName, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<MapDomain> asyncResult = new byps.BSyncResult<MapDomain>();
    checkoutMapDomain (domainName, lockZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkoutMapDomain (String domainName, LockZ lockZ, BAsyncResult<MapDomain> asyncResult ) {

    BRequest_IXServicePortIF_checkoutMapDomain req = new BRequest_IXServicePortIF_checkoutMapDomain();
    req.domainName = domainName;
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void deleteMapDomain (String domainName, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteMapDomain (domainName, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void deleteMapDomain (String domainName, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteMapDomain req = new BRequest_IXServicePortIF_deleteMapDomain();
    req.domainName = domainName;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void checkinMap (String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinMap (domainName, id, objId, data, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void checkinMap (String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_checkinMap req = new BRequest_IXServicePortIF_checkinMap();
    req.domainName = domainName;
    req.id = id;
    // objId is a primitive int, so unlike the string and array arguments beside it, it can never
    // be null.
    req.objId = objId;
    req.data = data;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public MapData checkoutMap (String domainName, String id, String[] keyNames, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<MapData> asyncResult = new byps.BSyncResult<MapData>();
    checkoutMap (domainName, id, keyNames, lockZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkoutMap (String domainName, String id, String[] keyNames, LockZ lockZ, BAsyncResult<MapData> asyncResult ) {

    BRequest_IXServicePortIF_checkoutMap req = new BRequest_IXServicePortIF_checkoutMap();
    req.domainName = domainName;
    req.id = id;
    req.keyNames = keyNames;
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void deleteMap (String domainName, String id, String[] keyNames, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteMap (domainName, id, keyNames, unlockZ, asyncResult);
    asyncResult.getResult();
  }

  @Override
  public void deleteMap (String domainName, String id, String[] keyNames, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteMap req = new BRequest_IXServicePortIF_deleteMap();
    req.domainName = domainName;
    req.id = id;
    req.keyNames = keyNames;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }
}
