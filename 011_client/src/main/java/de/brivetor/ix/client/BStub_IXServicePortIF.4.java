package de.brivetor.ix.client;

/**
 * Stub methods that wrap the find, export, import, server info, login, job and
 * workflow calls. Each synchronous method builds a request, sends it through the
 * transport and returns the result; each asynchronous overload sends the request
 * with the given callback.
 */
public class BStub_IXServicePortIF extends byps.BStub implements IXServicePortIFAuth, java.io.Serializable {

  //
  // Remote methods
  //

  @Override
  public FindResult findFirstSords(FindInfo findInfo, int max, SordZ sordZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    // Each synchronous method passes a BSyncResult to its asynchronous overload as the callback,
    // so each request is built in one place. A new parameter must be added to both signatures, but
    // it is copied into the request only in the asynchronous one.
    findFirstSords(findInfo, max, sordZ, result_);
    return result_.getResult();
  }

  @Override
  public void findFirstSords(FindInfo findInfo, int max, SordZ sordZ, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findFirstSords req = new BRequest_IXServicePortIF_findFirstSords();
    req.findInfo = findInfo;
    // max goes into the request unchanged, and this method does no range check on it.
    req.max = max;
    req.sordZ = sordZ;
    // transport is inherited from byps.BStub, since this class declares no fields of its own.
    // Every call on this stub goes through that one transport.
    transport.sendMethod(req, result_);
  }

  @Override
  public FindResult findFirstTasks(FindTasksInfo findInfo, int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findFirstTasks(findInfo, max, result_);
    return result_.getResult();
  }

  @Override
  public void findFirstTasks(FindTasksInfo findInfo, int max, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findFirstTasks req = new BRequest_IXServicePortIF_findFirstTasks();
    req.findInfo = findInfo;
    req.max = max;
    transport.sendMethod(req, result_);
  }

  @Override
  public FindResult findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextConfigFiles(searchId, idx, max, configFileZ, result_);
    return result_.getResult();
  }

  @Override
  public void findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextConfigFiles req = new BRequest_IXServicePortIF_findNextConfigFiles();
    req.searchId = searchId;
    // idx and max are adjacent ints, so swapping them compiles without error. This stub
    // range-checks neither, and zero or negative values go into the request as given.
    req.idx = idx;
    req.max = max;
    req.configFileZ = configFileZ;
    transport.sendMethod(req, result_);
  }

  @Override
  public FindResult findNextReportInfos(String searchId, int idx, int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextReportInfos(searchId, idx, max, result_);
    return result_.getResult();
  }

  @Override
  public void findNextReportInfos(String searchId, int idx, int max, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextReportInfos req = new BRequest_IXServicePortIF_findNextReportInfos();
    // idx and max are adjacent ints here too, so a swap compiles.
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    transport.sendMethod(req, result_);
  }

  @Override
  public FindResult findNextSords(String searchId, int idx, int max, SordZ sordZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextSords(searchId, idx, max, sordZ, result_);
    return result_.getResult();
  }

  @Override
  public void findNextSords(String searchId, int idx, int max, SordZ sordZ, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextSords req = new BRequest_IXServicePortIF_findNextSords();
    // idx and max are adjacent ints, so a swap compiles, and neither is range-checked here.
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    req.sordZ = sordZ;
    transport.sendMethod(req, result_);
  }

  @Override
  public FindResult findNextTasks(String searchId, int idx, int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextTasks(searchId, idx, max, result_);
    return result_.getResult();
  }

  @Override
  public void findNextTasks(String searchId, int idx, int max, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextTasks req = new BRequest_IXServicePortIF_findNextTasks();
    // idx and max are adjacent ints, so a swap compiles.
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    transport.sendMethod(req, result_);
  }

  @Override
  public void finishExport(String exportId) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    finishExport(exportId, result_);
    // The value from getResult() is discarded. The call stays so that finishExport returns only
    // after getResult does, and anything getResult throws reaches the caller.
    result_.getResult();
  }

  @Override
  public void finishExport(String exportId, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_finishExport req = new BRequest_IXServicePortIF_finishExport();
    req.exportId = exportId;
    transport.sendMethod(req, result_);
  }

  @Override
  public IXServicePortC getConstants() throws byps.RemoteException {
    byps.BSyncResult<IXServicePortC> result_ = new byps.BSyncResult<IXServicePortC>();
    getConstants(result_);
    return result_.getResult();
  }

  @Override
  public void getConstants(byps.BAsyncResult<IXServicePortC> result_) {
    BRequest_IXServicePortIF_getConstants req = new BRequest_IXServicePortIF_getConstants();
    // getConstants takes no arguments, so no request field is set before sending.
    transport.sendMethod(req, result_);
  }

  @Override
  public String getExportZipUrl(String exportId) throws byps.RemoteException {
    byps.BSyncResult<String> result_ = new byps.BSyncResult<String>();
    getExportZipUrl(exportId, result_);
    return result_.getResult();
  }

  @Override
  public void getExportZipUrl(String exportId, byps.BAsyncResult<String> result_) {
    BRequest_IXServicePortIF_getExportZipUrl req = new BRequest_IXServicePortIF_getExportZipUrl();
    req.exportId = exportId;
    transport.sendMethod(req, result_);
  }

  @Override
  public String getImportZipUrl(String importId) throws byps.RemoteException {
    byps.BSyncResult<String> result_ = new byps.BSyncResult<String>();
    getImportZipUrl(importId, result_);
    return result_.getResult();
  }

  @Override
  public void getImportZipUrl(String importId, byps.BAsyncResult<String> result_) {
    BRequest_IXServicePortIF_getImportZipUrl req = new BRequest_IXServicePortIF_getImportZipUrl();
    req.importId = importId;
    transport.sendMethod(req, result_);
  }

  @Override
  public ServerInfo getServerInfo() throws byps.RemoteException {
    byps.BSyncResult<ServerInfo> result_ = new byps.BSyncResult<ServerInfo>();
    getServerInfo(result_);
    return result_.getResult();
  }

  @Override
  public void getServerInfo(byps.BAsyncResult<ServerInfo> result_) {
    BRequest_IXServicePortIF_getServerInfo req = new BRequest_IXServicePortIF_getServerInfo();
    transport.sendMethod(req, result_);
  }

  @Override
  public void setServerInfo(ServerInfo serverInfo) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    setServerInfo(serverInfo, result_);
    // setServerInfo returns nothing, but the getResult() call still makes it wait, and anything
    // getResult throws reaches the caller.
    result_.getResult();
  }

  @Override
  public void setServerInfo(ServerInfo serverInfo, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_setServerInfo req = new BRequest_IXServicePortIF_setServerInfo();
    req.serverInfo = serverInfo;
    transport.sendMethod(req, result_);
  }

  @Override
  public ServerInfoDM getServerInfoDM() throws byps.RemoteException {
    byps.BSyncResult<ServerInfoDM> result_ = new byps.BSyncResult<ServerInfoDM>();
    getServerInfoDM(result_);
    return result_.getResult();
  }

  @Override
  public void getServerInfoDM(byps.BAsyncResult<ServerInfoDM> result_) {
    BRequest_IXServicePortIF_getServerInfoDM req = new BRequest_IXServicePortIF_getServerInfoDM();
    transport.sendMethod(req, result_);
  }

  @Override
  public void setServerInfoDM(ServerInfoDM serverInfo) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    setServerInfoDM(serverInfo, result_);
    result_.getResult();
  }

  @Override
  public void setServerInfoDM(ServerInfoDM serverInfo, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_setServerInfoDM req = new BRequest_IXServicePortIF_setServerInfoDM();
    // The ServerInfoDM argument is named serverInfo, like the setServerInfo parameter, but it
    // belongs to a different request class and type.
    req.serverInfo = serverInfo;
    transport.sendMethod(req, result_);
  }

  @Override
  public SessionOptions getSessionOptions() throws byps.RemoteException {
    byps.BSyncResult<SessionOptions> result_ = new byps.BSyncResult<SessionOptions>();
    getSessionOptions(result_);
    return result_.getResult();
  }

  @Override
  public void getSessionOptions(byps.BAsyncResult<SessionOptions> result_) {
    BRequest_IXServicePortIF_getSessionOptions req = new BRequest_IXServicePortIF_getSessionOptions();
    transport.sendMethod(req, result_);
  }

  @Override
  public UserName[] getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ) throws byps.RemoteException {
    byps.BSyncResult<UserName[]> result_ = new byps.BSyncResult<UserName[]>();
    getUserNames(ids, checkoutUsersZ, result_);
    return result_.getResult();
  }

  @Override
  public void getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ, byps.BAsyncResult<UserName[]> result_) {
    BRequest_IXServicePortIF_getUserNames req = new BRequest_IXServicePortIF_getUserNames();
    // ids goes into the request by reference. This method makes no copy of the array.
    req.ids = ids;
    req.checkoutUsersZ = checkoutUsersZ;
    transport.sendMethod(req, result_);
  }

  @Override
  public int importWorkFlow(String flowName, byte[] fileData) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    importWorkFlow(flowName, fileData, result_);
    // The Integer result is unboxed into the int return value, so a null result throws
    // NullPointerException here instead of returning 0.
    return result_.getResult();
  }

  @Override
  public void importWorkFlow(String flowName, byte[] fileData, byps.BAsyncResult<Integer> result_) {
    BRequest_IXServicePortIF_importWorkFlow req = new BRequest_IXServicePortIF_importWorkFlow();
    req.flowName = flowName;
    // fileData goes into the request by reference, with no copy made in this method.
    req.fileData = fileData;
    transport.sendMethod(req, result_);
  }

  @Override
  public int importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    importWorkFlow2(flowName, fileData, importOptions, result_);
    return result_.getResult();
  }

  @Override
  public void importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions, byps.BAsyncResult<Integer> result_) {
    // importWorkFlow2 has its own request class rather than reusing importWorkFlow's, so the two
    // requests change independently.
    BRequest_IXServicePortIF_importWorkFlow2 req = new BRequest_IXServicePortIF_importWorkFlow2();
    req.flowName = flowName;
    // fileData goes in by reference here as well, and no copy is made.
    req.fileData = fileData;
    req.importOptions = importOptions;
    transport.sendMethod(req, result_);
  }

  @Override
  public void linkSords(String fromId, String[] toIds, LinkSordZ linkZ) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    linkSords(fromId, toIds, linkZ, result_);
    // The discarded getResult() call still holds linkSords until getResult returns.
    result_.getResult();
  }

  @Override
  public void linkSords(String fromId, String[] toIds, LinkSordZ linkZ, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_linkSords req = new BRequest_IXServicePortIF_linkSords();
    req.fromId = fromId;
    // toIds goes into the request by reference, with no copy made here.
    req.toIds = toIds;
    req.linkZ = linkZ;
    transport.sendMethod(req, result_);
  }

  @Override
  public int lockArchive(String keyId) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    lockArchive(keyId, result_);
    return result_.getResult();
  }

  @Override
  public void lockArchive(String keyId, byps.BAsyncResult<Integer> result_) {
    BRequest_IXServicePortIF_lockArchive req = new BRequest_IXServicePortIF_lockArchive();
    req.keyId = keyId;
    transport.sendMethod(req, result_);
  }

  @Override
  public LoginResult login(String userName, String userPwd, String clientComputer, String runAsUser) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    login(userName, userPwd, clientComputer, runAsUser, result_);
    return result_.getResult();
  }

  @Override
  public void login(String userName, String userPwd, String clientComputer, String runAsUser, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_login req = new BRequest_IXServicePortIF_login();
    req.userName = userName;
    req.userPwd = userPwd;
    req.clientComputer = clientComputer;
    req.runAsUser = runAsUser;
    transport.sendMethod(req, result_);
  }

  @Override
  public LoginResult loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    loginAdmin(userName, userPwd, clientComputer, reportAsUser, result_);
    return result_.getResult();
  }

  @Override
  public void loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_loginAdmin req = new BRequest_IXServicePortIF_loginAdmin();
    req.userName = userName;
    req.userPwd = userPwd;
    req.clientComputer = clientComputer;
    // This request's field is named reportAsUser, while login uses runAsUser. Each assignment must
    // use the field name of its own request class.
    req.reportAsUser = reportAsUser;
    transport.sendMethod(req, result_);
  }

  @Override
  public LoginResult loginEloProf(int userId, String certificate, String clientComputer) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    loginEloProf(userId, certificate, clientComputer, result_);
    return result_.getResult();
  }

  @Override
  public void loginEloProf(int userId, String certificate, String clientComputer, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_loginEloProf req = new BRequest_IXServicePortIF_loginEloProf();
    // userId is a primitive int, so unlike the String arguments it can never be null. A value of 0
    // is sent as is.
    req.userId = userId;
    req.certificate = certificate;
    req.clientComputer = clientComputer;
    transport.sendMethod(req, result_);
  }

  @Override
  public LoginResult loginKerberos(byte[] ticket, String clientComputer) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    loginKerberos(ticket, clientComputer, result_);
    return result_.getResult();
  }

  @Override
  public void loginKerberos(byte[] ticket, String clientComputer, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_loginKerberos req = new BRequest_IXServicePortIF_loginKerberos();
    // ticket goes into the request by reference, and this method does not copy it.
    req.ticket = ticket;
    req.clientComputer = clientComputer;
    transport.sendMethod(req, result_);
  }

  @Override
  public void logout() throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    logout(result_);
    // logout takes no arguments, but it still waits on getResult() before returning.
    result_.getResult();
  }

  @Override
  public void logout(byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_logout req = new BRequest_IXServicePortIF_logout();
    transport.sendMethod(req, result_);
  }

  @Override
  public IXExceptionData parseException(String exceptionString) throws byps.RemoteException {
    byps.BSyncResult<IXExceptionData> result_ = new byps.BSyncResult<IXExceptionData>();
    parseException(exceptionString, result_);
    return result_.getResult();
  }

  @Override
  public void parseException(String exceptionString, byps.BAsyncResult<IXExceptionData> result_) {
    BRequest_IXServicePortIF_parseException req = new BRequest_IXServicePortIF_parseException();
    req.exceptionString = exceptionString;
    transport.sendMethod(req, result_);
  }

  @Override
  public JobState processFindResult(String searchId, ProcessInfo procInfo) throws byps.RemoteException {
    byps.BSyncResult<JobState> result_ = new byps.BSyncResult<JobState>();
    processFindResult(searchId, procInfo, result_);
    return result_.getResult();
  }

  @Override
  public void processFindResult(String searchId, ProcessInfo procInfo, byps.BAsyncResult<JobState> result_) {
    BRequest_IXServicePortIF_processFindResult req = new BRequest_IXServicePortIF_processFindResult();
    req.searchId = searchId;
    req.procInfo = procInfo;
    transport.sendMethod(req, result_);
  }

  @Override
  public JobState processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo) throws byps.RemoteException {
    byps.BSyncResult<JobState> result_ = new byps.BSyncResult<JobState>();
    processTrees(navigationInfo, procInfo, result_);
    return result_.getResult();
  }

  @Override
  public void processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo, byps.BAsyncResult<JobState> result_) {
    BRequest_IXServicePortIF_processTrees req = new BRequest_IXServicePortIF_processTrees();
    req.navigationInfo = navigationInfo;
    req.procInfo = procInfo;
    transport.sendMethod(req, result_);
  }

  @Override
  public JobState queryJobState(String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws byps.RemoteException {
    byps.BSyncResult<JobState> result_ = new byps.BSyncResult<JobState>();
    // The three booleans are adjacent and share a type, so a swap compiles. Their order must match
    // the asynchronous parameters.
    queryJobState(jobGuid, activeJobs, finishedJobs, fullInfo, result_);
    return result_.getResult();
  }

  @Override
  public void queryJobState(String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo, byps.BAsyncResult<JobState> result_) {
    BRequest_IXServicePortIF_queryJobState req = new BRequest_IXServicePortIF_queryJobState();
    req.jobGuid = jobGuid;
    req.activeJobs = activeJobs;
    req.finishedJobs = finishedJobs;
    req.fullInfo = fullInfo;
    transport.sendMethod(req, result_);
  }

  @Override
  public void refSord(String oldParentId, String newParentId, String objId, int manSortIdx) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    // oldParentId, newParentId and objId are all Strings, so a swapped order compiles without
    // error. The order must match the asynchronous signature exactly.
    refSord(oldParentId, newParentId, objId, manSortIdx, result_);
    result_.getResult();
  }

  @Override
  public void refSord(String oldParentId, String newParentId, String objId, int manSortIdx, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_refSord req = new BRequest_IXServicePortIF_refSord();
    req.oldParentId = oldParentId;
    req.newParentId = newParentId;
    req.objId = objId;
    req.manSortIdx = manSortIdx;
    transport.sendMethod(req, result_);
  }

  @Override
  public boolean restoreSord(String objId, RestoreOptions restoreOptions) throws byps.RemoteException {
    byps.BSyncResult<Boolean> result_ = new byps.BSyncResult<Boolean>();
    restoreSord(objId, restoreOptions, result_);
    // restoreSord returns a primitive boolean, so a null Boolean result throws
    // NullPointerException when it is unboxed.
    return result_.getResult();
  }

  @Override
  public void restoreSord(String objId, RestoreOptions restoreOptions, byps.BAsyncResult<Boolean> result_) {
    BRequest_IXServicePortIF_restoreSord req = new BRequest_IXServicePortIF_restoreSord();
    req.objId = objId;
    req.restoreOptions = restoreOptions;
    transport.sendMethod(req, result_);
  }

  @Override
  public void setSessionOptions(SessionOptions opts) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    setSessionOptions(opts, result_);
    // As in the other void methods, the call to getResult() is what ties this method's return to
    // getResult returning.
    result_.getResult();
  }

  @Override
  public void setSessionOptions(SessionOptions opts, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_setSessionOptions req = new BRequest_IXServicePortIF_setSessionOptions();
    req.opts = opts;
    transport.sendMethod(req, result_);
  }

  @Override
  public int startAdHocWorkFlow(String name, String objId, String[] arrUserIds, String nodeName, boolean forValidation, boolean serialFlow, String cancelUserId, String cancelMessage, String finishedUserId, String finishedMessage, String finishedScript) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    // All eleven arguments are forwarded by position. Seven are Strings and two are booleans, so a
    // reordered argument still compiles. Keep this order identical to the asynchronous overload's
    // parameter list.
    startAdHocWorkFlow(name, objId, arrUserIds, nodeName, forValidation, serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript, result_);
    return result_.getResult();
  }

  @Override
  public void startAdHocWorkFlow(String name, String objId, String[] arrUserIds, String nodeName, boolean forValidation, boolean serialFlow, String cancelUserId, String cancelMessage, String finishedUserId, String finishedMessage, String finishedScript, byps.BAsyncResult<Integer> result_) {
    BRequest_IXServicePortIF_startAdHocWorkFlow req = new BRequest_IXServicePortIF_startAdHocWorkFlow();
    // This method copies each parameter into the request with no defaults or checks. Null strings
    // and a null arrUserIds go into the request unchanged.
    req.name = name;
    req.objId = objId;
    req.arrUserIds = arrUserIds;
    req.nodeName = nodeName;
    req.forValidation = forValidation;
    req.serialFlow = serialFlow;
    req.cancelUserId = cancelUserId;
    req.cancelMessage = cancelMessage;
    req.finishedUserId = finishedUserId;
    req.finishedMessage = finishedMessage;
    req.finishedScript = finishedScript;
    transport.sendMethod(req, result_);
  }

}
