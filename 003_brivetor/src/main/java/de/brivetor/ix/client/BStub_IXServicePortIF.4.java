package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;

/**
 * Client-side stub methods for the service's workflow, search, export/import, login and job operations.
 * Each synchronous method sends the request through its asynchronous variant and waits for the result.
 */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable {

    @Override public 
    void deleteWorkFlow(String flowId, WFTypeZ typeZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        // Each call builds a fresh request object and never reuses it, so concurrent calls on the
        // same stub cannot overwrite each other's fields.
        BRequest_IXServicePortIF_deleteWorkFlow r = new BRequest_IXServicePortIF_deleteWorkFlow();
        r.flowId = flowId;
        r.typeZ = typeZ;
        r.unlockZ = unlockZ;
        // All fields must be set before this hand-off, because the request goes out with whatever
        // values it holds at this point. The method returns without waiting, and the outcome
        // arrives only through asyncResult.
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void endEditWorkFlowNode(int nFlowId, int nNodeId, boolean bTerminate, boolean bCancel, String sName, String sComment, int[] arrEnterNodesIds, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_endEditWorkFlowNode r = new BRequest_IXServicePortIF_endEditWorkFlowNode();
        r.nFlowId = nFlowId;
        r.nNodeId = nNodeId;
        r.bTerminate = bTerminate;
        r.bCancel = bCancel;
        r.sName = sName;
        r.sComment = sComment;
        // The array is stored as given, and no copy is made in this method. A null array is
        // forwarded as null, with no check on the client side.
        r.arrEnterNodesIds = arrEnterNodesIds;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findClose(String searchId, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_findClose r = new BRequest_IXServicePortIF_findClose();
        r.searchId = searchId;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findFirstConfigFiles(FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstConfigFiles r = new BRequest_IXServicePortIF_findFirstConfigFiles();
        r.findInfo = findInfo;
        // The max value is forwarded unchanged. Zero or negative values are not rejected here and
        // reach the server as given.
        r.max = max;
        r.configFileZ = configFileZ;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findFirstReportInfos(FindReportInfo opts, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstReportInfos r = new BRequest_IXServicePortIF_findFirstReportInfos();
        r.opts = opts;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findFirstSords(FindInfo findInfo, int max, SordZ sordZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstSords r = new BRequest_IXServicePortIF_findFirstSords();
        r.findInfo = findInfo;
        r.max = max;
        r.sordZ = sordZ;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findFirstTasks(FindTasksInfo findInfo, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstTasks r = new BRequest_IXServicePortIF_findFirstTasks();
        r.findInfo = findInfo;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextConfigFiles r = new BRequest_IXServicePortIF_findNextConfigFiles();
        r.searchId = searchId;
        // The values of idx and max pass through without any range check. The server alone decides
        // what an index past the end, or a zero page size, means.
        r.idx = idx;
        r.max = max;
        r.configFileZ = configFileZ;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findNextReportInfos(String searchId, int idx, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextReportInfos r = new BRequest_IXServicePortIF_findNextReportInfos();
        r.searchId = searchId;
        r.idx = idx;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findNextSords(String searchId, int idx, int max, SordZ sordZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextSords r = new BRequest_IXServicePortIF_findNextSords();
        r.searchId = searchId;
        r.idx = idx;
        r.max = max;
        r.sordZ = sordZ;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void findNextTasks(String searchId, int idx, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextTasks r = new BRequest_IXServicePortIF_findNextTasks();
        r.searchId = searchId;
        r.idx = idx;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void finishExport(String exportId, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_finishExport r = new BRequest_IXServicePortIF_finishExport();
        r.exportId = exportId;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void getConstants(BAsyncResult<IXServicePortC> asyncResult) {
        // This request carries no arguments. Only its type tells the server which operation to
        // run.
        BRequest_IXServicePortIF_getConstants r = new BRequest_IXServicePortIF_getConstants();
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void getExportZipUrl(String exportId, BAsyncResult<String> asyncResult) {
        BRequest_IXServicePortIF_getExportZipUrl r = new BRequest_IXServicePortIF_getExportZipUrl();
        r.exportId = exportId;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void getImportZipUrl(String importId, BAsyncResult<String> asyncResult) {
        BRequest_IXServicePortIF_getImportZipUrl r = new BRequest_IXServicePortIF_getImportZipUrl();
        r.importId = importId;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void getServerInfo(BAsyncResult<ServerInfo> asyncResult) {
        BRequest_IXServicePortIF_getServerInfo r = new BRequest_IXServicePortIF_getServerInfo();
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void setServerInfo(ServerInfo serverInfo, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_setServerInfo r = new BRequest_IXServicePortIF_setServerInfo();
        r.serverInfo = serverInfo;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void getServerInfoDM(BAsyncResult<ServerInfoDM> asyncResult) {
        BRequest_IXServicePortIF_getServerInfoDM r = new BRequest_IXServicePortIF_getServerInfoDM();
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void setServerInfoDM(ServerInfoDM serverInfo, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_setServerInfoDM r = new BRequest_IXServicePortIF_setServerInfoDM();
        r.serverInfo = serverInfo;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void getSessionOptions(BAsyncResult<SessionOptions> asyncResult) {
        BRequest_IXServicePortIF_getSessionOptions r = new BRequest_IXServicePortIF_getSessionOptions();
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ, BAsyncResult<UserName[]> asyncResult) {
        BRequest_IXServicePortIF_getUserNames r = new BRequest_IXServicePortIF_getUserNames();
        // Both the ids array and checkoutUsersZ are forwarded as given, so null or duplicate ids
        // reach the server unfiltered.
        r.ids = ids;
        r.checkoutUsersZ = checkoutUsersZ;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void importWorkFlow(String flowName, byte[] fileData, BAsyncResult<Integer> asyncResult) {
        BRequest_IXServicePortIF_importWorkFlow r = new BRequest_IXServicePortIF_importWorkFlow();
        r.flowName = flowName;
        // The fileData array is passed by reference without a length or null check. An empty array
        // is sent as an empty payload.
        r.fileData = fileData;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions, BAsyncResult<Integer> asyncResult) {
        BRequest_IXServicePortIF_importWorkFlow2 r = new BRequest_IXServicePortIF_importWorkFlow2();
        r.flowName = flowName;
        r.fileData = fileData;
        r.importOptions = importOptions;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void linkSords(String fromId, String[] toIds, LinkSordZ linkZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_linkSords r = new BRequest_IXServicePortIF_linkSords();
        r.fromId = fromId;
        // The toIds array is forwarded as is. Duplicates or an empty array are left for the server
        // to handle.
        r.toIds = toIds;
        r.linkZ = linkZ;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void lockArchive(String groupId, BAsyncResult<Integer> asyncResult) {
        BRequest_IXServicePortIF_lockArchive r = new BRequest_IXServicePortIF_lockArchive();
        r.groupId = groupId;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void login(String userName, String userPwd, String clientComputer, String runAsUser, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_login r = new BRequest_IXServicePortIF_login();
        r.userName = userName;
        // The password is placed in the request as given. This stub neither checks nor changes it.
        r.userPwd = userPwd;
        r.clientComputer = clientComputer;
        r.runAsUser = runAsUser;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_loginAdmin r = new BRequest_IXServicePortIF_loginAdmin();
        r.userName = userName;
        r.userPwd = userPwd;
        r.clientComputer = clientComputer;
        r.reportAsUser = reportAsUser;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void loginEloProf(int userId, String certificate, String clientComputer, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_loginEloProf r = new BRequest_IXServicePortIF_loginEloProf();
        r.userId = userId;
        r.certificate = certificate;
        r.clientComputer = clientComputer;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void loginKerberos(byte[] ticket, String clientComputer, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_loginKerberos r = new BRequest_IXServicePortIF_loginKerberos();
        // The ticket bytes are stored by reference, and clientComputer may be null, since nothing
        // here validates either.
        r.ticket = ticket;
        r.clientComputer = clientComputer;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void logout(BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_logout r = new BRequest_IXServicePortIF_logout();
        // Logout sends a request with no fields, and any outcome is reported only through
        // asyncResult.
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void parseException(String exceptionString, BAsyncResult<IXExceptionData> asyncResult) {
        BRequest_IXServicePortIF_parseException r = new BRequest_IXServicePortIF_parseException();
        r.exceptionString = exceptionString;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void processFindResult(String searchId, ProcessInfo procInfo, BAsyncResult<JobState> asyncResult) {
        BRequest_IXServicePortIF_processFindResult r = new BRequest_IXServicePortIF_processFindResult();
        r.searchId = searchId;
        r.procInfo = procInfo;
        transport.sendMethod(r, asyncResult);
    }

    @Override public 
    void processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo, BAsyncResult<JobState> asyncResult) {
        BRequest_IXServicePortIF_processTrees r = new BRequest_IXServicePortIF_processTrees();
        r.navigationInfo = navigationInfo;
        r.procInfo = procInfo;
        transport.sendMethod(r, asyncResult);
    }

    @Override public  
    void endEditWorkFlowNode(int nFlowId, int nNodeId, boolean bTerminate, boolean bCancel, String sName, String sComment, int[] arrEnterNodesIds) throws RemoteException {
        // The result holder is a local variable, so each blocking call waits on its own holder.
        // Parallel synchronous calls through one stub do not see each other's results.
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        // The extra asyncResult argument picks the asynchronous overload. If the two signatures
        // ever matched exactly, this line would call itself instead.
        endEditWorkFlowNode(nFlowId,nNodeId,bTerminate,bCancel,sName,sComment,arrEnterNodesIds, asyncResult);
        // The returned value is discarded, but the call still matters. It makes the method wait
        // for completion and lets a failure surface as RemoteException; without it, the method
        // would return before the server answered and errors would be lost.
        asyncResult.getResult();
    }
    
    @Override public  
    void findClose(String searchId) throws RemoteException {
        // Like every synchronous method here, this one is a thin wrapper: it allocates a holder,
        // delegates to the asynchronous overload, and blocks on the holder.
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        findClose(searchId, asyncResult);
        asyncResult.getResult();
    }
    
    @Override public  
    FindResult findFirstConfigFiles(FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstConfigFiles(findInfo,max,configFileZ, asyncResult);
        // The FindResult is returned exactly as delivered, with no post-processing on the client
        // side.
        return asyncResult.getResult();
    }
    
    @Override public  
    FindResult findFirstReportInfos(FindReportInfo opts, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstReportInfos(opts,max, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    FindResult findFirstSords(FindInfo findInfo, int max, SordZ sordZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstSords(findInfo,max,sordZ, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    FindResult findFirstTasks(FindTasksInfo findInfo, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstTasks(findInfo,max, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    FindResult findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextConfigFiles(searchId,idx,max,configFileZ, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    FindResult findNextReportInfos(String searchId, int idx, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextReportInfos(searchId,idx,max, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    FindResult findNextSords(String searchId, int idx, int max, SordZ sordZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextSords(searchId,idx,max,sordZ, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    FindResult findNextTasks(String searchId, int idx, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextTasks(searchId,idx,max, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    void finishExport(String exportId) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        finishExport(exportId, asyncResult);
        // The result is ignored, but blocking here still ensures the export has finished or failed
        // before the caller continues.
        asyncResult.getResult();
    }
    
    @Override public  
    IXServicePortC getConstants() throws RemoteException {
        BSyncResult<IXServicePortC> asyncResult = new BSyncResult<IXServicePortC>();
        getConstants(asyncResult);
        // The constants object is fetched from the server on every call; nothing is cached in this
        // stub.
        return asyncResult.getResult();
    }
    
    @Override public  
    String getExportZipUrl(String exportId) throws RemoteException {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        getExportZipUrl(exportId, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    String getImportZipUrl(String importId) throws RemoteException {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        getImportZipUrl(importId, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    ServerInfo getServerInfo() throws RemoteException {
        BSyncResult<ServerInfo> asyncResult = new BSyncResult<ServerInfo>();
        getServerInfo(asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    void setServerInfo(ServerInfo serverInfo) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        setServerInfo(serverInfo, asyncResult);
        // Waiting for the result means a rejected update is reported to the caller instead of
        // being silently dropped.
        asyncResult.getResult();
    }
    
    @Override public  
    ServerInfoDM getServerInfoDM() throws RemoteException {
        BSyncResult<ServerInfoDM> asyncResult = new BSyncResult<ServerInfoDM>();
        getServerInfoDM(asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    void setServerInfoDM(ServerInfoDM serverInfo) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        setServerInfoDM(serverInfo, asyncResult);
        asyncResult.getResult();
    }
    
    @Override public  
    SessionOptions getSessionOptions() throws RemoteException {
        BSyncResult<SessionOptions> asyncResult = new BSyncResult<SessionOptions>();
        getSessionOptions(asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    UserName[] getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ) throws RemoteException {
        BSyncResult<UserName[]> asyncResult = new BSyncResult<UserName[]>();
        // A null ids array is forwarded unchanged, so any error for it comes back from the server
        // through the result holder.
        getUserNames(ids,checkoutUsersZ, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    int importWorkFlow(String flowName, byte[] fileData) throws RemoteException {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        importWorkFlow(flowName,fileData, asyncResult);
        // The Integer result is auto-unboxed to int. A delivered value of 42 returns 42, but a
        // null result would throw NullPointerException here rather than RemoteException.
        return asyncResult.getResult();
    }
    
    @Override public  
    int importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions) throws RemoteException {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        importWorkFlow2(flowName,fileData,importOptions, asyncResult);
        // The same unboxing applies as in importWorkFlow: a null Integer from the holder ends in
        // NullPointerException.
        return asyncResult.getResult();
    }
    
    @Override public  
    void linkSords(String fromId, String[] toIds, LinkSordZ linkZ) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        linkSords(fromId,toIds,linkZ, asyncResult);
        // Blocking until completion makes sure the links exist, or the failure has been raised,
        // before this method returns.
        asyncResult.getResult();
    }
    
    @Override public  
    int lockArchive(String groupId) throws RemoteException {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        lockArchive(groupId, asyncResult);
        // The int return type forces unboxing, so a null lock result would throw
        // NullPointerException instead of returning a value.
        return asyncResult.getResult();
    }
    
    @Override public  
    LoginResult login(String userName, String userPwd, String clientComputer, String runAsUser) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        login(userName,userPwd,clientComputer,runAsUser, asyncResult);
        // The LoginResult is returned as delivered, and this stub keeps no session state from it.
        return asyncResult.getResult();
    }
    
    @Override public  
    LoginResult loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        loginAdmin(userName,userPwd,clientComputer,reportAsUser, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    LoginResult loginEloProf(int userId, String certificate, String clientComputer) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        loginEloProf(userId,certificate,clientComputer, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    LoginResult loginKerberos(byte[] ticket, String clientComputer) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        loginKerberos(ticket,clientComputer, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    void logout() throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        logout(asyncResult);
        // The wait is kept even though nothing is returned, so the caller knows the logout request
        // was completed or failed.
        asyncResult.getResult();
    }
    
    @Override public  
    IXExceptionData parseException(String exceptionString) throws RemoteException {
        BSyncResult<IXExceptionData> asyncResult = new BSyncResult<IXExceptionData>();
        parseException(exceptionString, asyncResult);
        // The exception string is parsed on the server. This method only forwards it and returns
        // the delivered data.
        return asyncResult.getResult();
    }
    
    @Override public  
    JobState processFindResult(String searchId, ProcessInfo procInfo) throws RemoteException {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        processFindResult(searchId,procInfo, asyncResult);
        // The JobState is returned as received. Any polling for progress has to be done by the
        // caller.
        return asyncResult.getResult();
    }
    
    @Override public  
    JobState processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo) throws RemoteException {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        processTrees(navigationInfo,procInfo, asyncResult);
        return asyncResult.getResult();
    }
    
    @Override public  
    JobState queryJobState(String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        // This delegates to the asynchronous queryJobState overload with all four arguments in the
        // same order, so the three boolean flags must stay aligned with that signature.
        queryJobState(jobGuid,activeJobs,finishedJobs,fullInfo, asyncResult);
        return asyncResult.getResult();
    }

}
