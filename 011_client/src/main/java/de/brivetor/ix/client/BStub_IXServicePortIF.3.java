package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;

/**
 * Stub that forwards calls of the IXServicePortIF interface to a transport.
 * The asynchronous methods build a request object, fill in its fields and hand it to the transport.
 * The blocking methods call them and wait for the result.
 */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable
{

    /**
     * Builds a new request object on every call, so concurrent calls never share request state.
     * Arguments are stored as given, with no null or range check on findInfo, max or wfDiagramZ.
     */
    @Override
    public void findFirstWorkflows(
        FindWorkflowInfo findInfo,
        int max,
        WFDiagramZ wfDiagramZ,
        BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findFirstWorkflows req = new BRequest_IXServicePortIF_findFirstWorkflows();
        req.findInfo = findInfo;
        req.max = max;
        req.wfDiagramZ = wfDiagramZ;
        // The request is handed to the transport only after every field is set. A field assigned
        // after this call may not be part of what is sent.
        transport.sendMethod(req, asyncResult);
    }

    /**
     * The blocking form only delegates to the asynchronous overload of the same name. Any change
     * to how the request is built belongs in that overload, and both forms pick it up.
     */
    @Override
    public FindResult findNextWorkflows(
        java.lang.String searchId,
        int index,
        int maxResults)
        throws RemoteException
    {
        // The BSyncResult is passed in as the asynchronous callback, and the caller then waits on
        // it for the outcome.
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextWorkflows(searchId, index, maxResults, asyncResult);
        // Blocks until the transport delivers the outcome for this request, so this method does
        // not return while the call is still pending.
        return asyncResult.getResult();
    }

    @Override
    public void findNextWorkflows(
        java.lang.String searchId,
        int index,
        int maxResults,
        BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findNextWorkflows req = new BRequest_IXServicePortIF_findNextWorkflows();
        req.searchId = searchId;
        req.index = index;
        req.maxResults = maxResults;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public java.lang.String cookKeyword(java.lang.String kwid)
        throws RemoteException
    {
        BSyncResult<java.lang.String> asyncResult = new BSyncResult<java.lang.String>();
        cookKeyword(kwid, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void cookKeyword(
        java.lang.String kwid,
        BAsyncResult<java.lang.String> asyncResult)
    {
        BRequest_IXServicePortIF_cookKeyword req = new BRequest_IXServicePortIF_cookKeyword();
        req.kwid = kwid;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * newParentId and objId are both Strings and sit next to each other. Swapping them at a call
     * site still compiles and sends the ids in the wrong fields.
     */
    @Override
    public int copySord(
        java.lang.String newParentId,
        java.lang.String objId,
        CopyInfo copyInfo,
        CopySordZ copySordZ)
        throws RemoteException
    {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        copySord(newParentId, objId, copyInfo, copySordZ, asyncResult);
        // The Integer result is auto-unboxed to int, so a null result would throw a
        // NullPointerException here instead of returning.
        return asyncResult.getResult();
    }

    @Override
    public void copySord(
        java.lang.String newParentId,
        java.lang.String objId,
        CopyInfo copyInfo,
        CopySordZ copySordZ,
        BAsyncResult<Integer> asyncResult)
    {
        // The copy request carries all four arguments unchanged. copyInfo and copySordZ go in by
        // reference, so mutating them before the call completes may affect what is sent.
        BRequest_IXServicePortIF_copySord req = new BRequest_IXServicePortIF_copySord();
        req.newParentId = newParentId;
        req.objId = objId;
        req.copyInfo = copyInfo;
        req.copySordZ = copySordZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public EditInfo createDoc(
        java.lang.String parentId,
        java.lang.String maskId,
        java.lang.String docTemplate,
        EditInfoZ editInfoZ)
        throws RemoteException
    {
        BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
        createDoc(parentId, maskId, docTemplate, editInfoZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createDoc(
        java.lang.String parentId,
        java.lang.String maskId,
        java.lang.String docTemplate,
        EditInfoZ editInfoZ,
        BAsyncResult<EditInfo> asyncResult)
    {
        // createDoc differs from createSord only by the extra docTemplate field. Both return an
        // EditInfo through the callback.
        BRequest_IXServicePortIF_createDoc req = new BRequest_IXServicePortIF_createDoc();
        req.parentId = parentId;
        req.maskId = maskId;
        req.docTemplate = docTemplate;
        req.editInfoZ = editInfoZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public DocMask createDocMask(java.lang.String maskId)
        throws RemoteException
    {
        BSyncResult<DocMask> asyncResult = new BSyncResult<DocMask>();
        createDocMask(maskId, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createDocMask(
        java.lang.String maskId,
        BAsyncResult<DocMask> asyncResult)
    {
        BRequest_IXServicePortIF_createDocMask req = new BRequest_IXServicePortIF_createDocMask();
        req.maskId = maskId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public KeyInfo createKey()
        throws RemoteException
    {
        BSyncResult<KeyInfo> asyncResult = new BSyncResult<KeyInfo>();
        createKey(asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createKey(BAsyncResult<KeyInfo> asyncResult)
    {
        // This request carries no fields. The request type alone identifies the call.
        BRequest_IXServicePortIF_createKey req = new BRequest_IXServicePortIF_createKey();
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public Note createNote(java.lang.String objId)
        throws RemoteException
    {
        BSyncResult<Note> asyncResult = new BSyncResult<Note>();
        createNote(objId, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createNote(
        java.lang.String objId,
        BAsyncResult<Note> asyncResult)
    {
        BRequest_IXServicePortIF_createNote req = new BRequest_IXServicePortIF_createNote();
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public Note createNote2(
        java.lang.String objId,
        int noteType,
        java.lang.String templId)
        throws RemoteException
    {
        BSyncResult<Note> asyncResult = new BSyncResult<Note>();
        createNote2(objId, noteType, templId, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createNote2(
        java.lang.String objId,
        int noteType,
        java.lang.String templId,
        BAsyncResult<Note> asyncResult)
    {
        // noteType is an int passed through without range checks, and templId may be null as far
        // as this stub is concerned.
        BRequest_IXServicePortIF_createNote2 req = new BRequest_IXServicePortIF_createNote2();
        req.objId = objId;
        req.noteType = noteType;
        req.templId = templId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public Reminder createReminder(java.lang.String objId)
        throws RemoteException
    {
        BSyncResult<Reminder> asyncResult = new BSyncResult<Reminder>();
        createReminder(objId, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createReminder(
        java.lang.String objId,
        BAsyncResult<Reminder> asyncResult)
    {
        BRequest_IXServicePortIF_createReminder req = new BRequest_IXServicePortIF_createReminder();
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public EditInfo createSord(
        java.lang.String parentId,
        java.lang.String maskId,
        EditInfoZ editInfoZ)
        throws RemoteException
    {
        BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
        createSord(parentId, maskId, editInfoZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createSord(
        java.lang.String parentId,
        java.lang.String maskId,
        EditInfoZ editInfoZ,
        BAsyncResult<EditInfo> asyncResult)
    {
        BRequest_IXServicePortIF_createSord req = new BRequest_IXServicePortIF_createSord();
        req.parentId = parentId;
        req.maskId = maskId;
        req.editInfoZ = editInfoZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public UserInfo createUser(java.lang.String rightsAsUserId)
        throws RemoteException
    {
        BSyncResult<UserInfo> asyncResult = new BSyncResult<UserInfo>();
        createUser(rightsAsUserId, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createUser(
        java.lang.String rightsAsUserId,
        BAsyncResult<UserInfo> asyncResult)
    {
        BRequest_IXServicePortIF_createUser req = new BRequest_IXServicePortIF_createUser();
        req.rightsAsUserId = rightsAsUserId;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * nodeId and nodeTypeC are both ints and sit next to each other, so passing them in the wrong
     * order still compiles.
     */
    @Override
    public WFNode createWFNode(
        int nodeId,
        int nodeTypeC)
        throws RemoteException
    {
        BSyncResult<WFNode> asyncResult = new BSyncResult<WFNode>();
        createWFNode(nodeId, nodeTypeC, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createWFNode(
        int nodeId,
        int nodeTypeC,
        BAsyncResult<WFNode> asyncResult)
    {
        BRequest_IXServicePortIF_createWFNode req = new BRequest_IXServicePortIF_createWFNode();
        req.nodeId = nodeId;
        req.nodeTypeC = nodeTypeC;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public WFDiagram createWorkFlow(
        java.lang.String wfName,
        WFTypeZ typeZ)
        throws RemoteException
    {
        BSyncResult<WFDiagram> asyncResult = new BSyncResult<WFDiagram>();
        createWorkFlow(wfName, typeZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createWorkFlow(
        java.lang.String wfName,
        WFTypeZ typeZ,
        BAsyncResult<WFDiagram> asyncResult)
    {
        BRequest_IXServicePortIF_createWorkFlow req = new BRequest_IXServicePortIF_createWorkFlow();
        req.wfName = wfName;
        req.typeZ = typeZ;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * Void blocking methods use BSyncResult<Object> only to wait for completion. The value it
     * carries is never used.
     */
    @Override
    public void deleteConfigFiles(
        java.lang.String[] names,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteConfigFiles(names, unlockZ, asyncResult);
        // The result is discarded, but this call must stay. Without it the method would return
        // before the transport has answered, and a failure would never reach the caller.
        asyncResult.getResult();
    }

    @Override
    public void deleteConfigFiles(
        java.lang.String[] names,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteConfigFiles req = new BRequest_IXServicePortIF_deleteConfigFiles();
        // The array reference is stored, not copied. Changing the caller's array while the call is
        // pending may change what is sent.
        req.names = names;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteCounters(
        java.lang.String[] counterNames,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteCounters(counterNames, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteCounters(
        java.lang.String[] counterNames,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteCounters req = new BRequest_IXServicePortIF_deleteCounters();
        req.counterNames = counterNames;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public boolean deleteDocMask(
        java.lang.String maskId,
        java.lang.String assignMaskId,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
        deleteDocMask(maskId, assignMaskId, unlockZ, asyncResult);
        // The Boolean result is auto-unboxed to boolean, so a null result would throw a
        // NullPointerException here.
        return asyncResult.getResult();
    }

    @Override
    public void deleteDocMask(
        java.lang.String maskId,
        java.lang.String assignMaskId,
        LockZ unlockZ,
        BAsyncResult<Boolean> asyncResult)
    {
        BRequest_IXServicePortIF_deleteDocMask req = new BRequest_IXServicePortIF_deleteDocMask();
        req.maskId = maskId;
        req.assignMaskId = assignMaskId;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteKeys(
        java.lang.String[] ids,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteKeys(ids, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteKeys(
        java.lang.String[] ids,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteKeys req = new BRequest_IXServicePortIF_deleteKeys();
        // As with the other array arguments, the caller's array itself is placed in the request.
        req.ids = ids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteKeywords(
        java.lang.String[] kwids,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteKeywords(kwids, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteKeywords(
        java.lang.String[] kwids,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteKeywords req = new BRequest_IXServicePortIF_deleteKeywords();
        req.kwids = kwids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteNotes(
        java.lang.String[] noteIds,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteNotes(noteIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteNotes(
        java.lang.String[] noteIds,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteNotes req = new BRequest_IXServicePortIF_deleteNotes();
        req.noteIds = noteIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public int deleteNotification(
        java.lang.String objGuid,
        java.lang.String userGuid)
        throws RemoteException
    {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        deleteNotification(objGuid, userGuid, asyncResult);
        // The Integer result is auto-unboxed, so a null result would throw a NullPointerException
        // rather than return a count.
        return asyncResult.getResult();
    }

    @Override
    public void deleteNotification(
        java.lang.String objGuid,
        java.lang.String userGuid,
        BAsyncResult<Integer> asyncResult)
    {
        BRequest_IXServicePortIF_deleteNotification req = new BRequest_IXServicePortIF_deleteNotification();
        req.objGuid = objGuid;
        req.userGuid = userGuid;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteReminders(
        int[] reminderIds,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteReminders(reminderIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteReminders(
        int[] reminderIds,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteReminders req = new BRequest_IXServicePortIF_deleteReminders();
        // The int[] is shared with the request, not copied, so it must not be modified until the
        // call completes.
        req.reminderIds = reminderIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteReport(java.lang.String endDateISO)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteReport(endDateISO, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteReport(
        java.lang.String endDateISO,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteReport req = new BRequest_IXServicePortIF_deleteReport();
        // endDateISO is passed on as a plain String. No date parsing or format check happens in
        // this stub.
        req.endDateISO = endDateISO;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * parentId and objId are adjacent Strings, so the same swap risk applies as in copySord.
     */
    @Override
    public boolean deleteSord(
        java.lang.String parentId,
        java.lang.String objId,
        LockZ unlockZ,
        DeleteOptions deleteOptions)
        throws RemoteException
    {
        BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
        // Argument order must match the asynchronous overload exactly, because the arguments are
        // forwarded positionally.
        deleteSord(parentId, objId, unlockZ, deleteOptions, asyncResult);
        // The Boolean result is auto-unboxed here, with the same null rule as deleteDocMask.
        return asyncResult.getResult();
    }

    @Override
    public void deleteSord(
        java.lang.String parentId,
        java.lang.String objId,
        LockZ unlockZ,
        DeleteOptions deleteOptions,
        BAsyncResult<Boolean> asyncResult)
    {
        // deleteOptions goes into the request as given. A null value is forwarded, not replaced
        // with a default.
        BRequest_IXServicePortIF_deleteSord req = new BRequest_IXServicePortIF_deleteSord();
        req.parentId = parentId;
        req.objId = objId;
        req.unlockZ = unlockZ;
        req.deleteOptions = deleteOptions;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteSordTypes(
        int[] sordTypeIds,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteSordTypes(sordTypeIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteSordTypes(
        int[] sordTypeIds,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteSordTypes req = new BRequest_IXServicePortIF_deleteSordTypes();
        req.sordTypeIds = sordTypeIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteSubs(
        SubsInfo[] deps,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteSubs(deps, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteSubs(
        SubsInfo[] deps,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteSubs req = new BRequest_IXServicePortIF_deleteSubs();
        // deps is an array of SubsInfo objects held by reference, so neither the array nor its
        // elements should change until the call completes.
        req.deps = deps;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteUserProfile(
        UserProfile userProfile,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteUserProfile(userProfile, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteUserProfile(
        UserProfile userProfile,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteUserProfile req = new BRequest_IXServicePortIF_deleteUserProfile();
        // userProfile is placed in the request as is, the same object the caller holds.
        req.userProfile = userProfile;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteUsers(
        java.lang.String[] ids,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteUsers(ids, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteUsers(
        java.lang.String[] ids,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteUsers req = new BRequest_IXServicePortIF_deleteUsers();
        req.ids = ids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteWorkFlow(
        java.lang.String flowId,
        WFTypeZ typeZ,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteWorkFlow(flowId, typeZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteWorkFlow(
        java.lang.String flowId,
        WFTypeZ typeZ,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteWorkFlow req = new BRequest_IXServicePortIF_deleteWorkFlow();
        // typeZ and unlockZ are forwarded beside flowId with no local interpretation. Their
        // meaning is decided by the receiver.
        req.flowId = flowId;
        req.typeZ = typeZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * This signature has two adjacent ints (nFlowId, nNodeId), two adjacent booleans (bTerminate,
     * bCancel) and two adjacent Strings (sName, sComment). Any swapped pair still compiles, so
     * check call sites by name when editing.
     */
    @Override
    public void endEditWorkFlowNode(
        int nFlowId,
        int nNodeId,
        boolean bTerminate,
        boolean bCancel,
        java.lang.String sName,
        java.lang.String sComment,
        int[] arrEnterNodesIds)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        // Arguments are forwarded in declaration order. Reordering parameters in one overload
        // without the other would silently mix up values of the same type.
        endEditWorkFlowNode(nFlowId, nNodeId, bTerminate, bCancel, sName, sComment, arrEnterNodesIds, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void endEditWorkFlowNode(
        int nFlowId,
        int nNodeId,
        boolean bTerminate,
        boolean bCancel,
        java.lang.String sName,
        java.lang.String sComment,
        int[] arrEnterNodesIds,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_endEditWorkFlowNode req = new BRequest_IXServicePortIF_endEditWorkFlowNode();
        req.nFlowId = nFlowId;
        req.nNodeId = nNodeId;
        req.bTerminate = bTerminate;
        req.bCancel = bCancel;
        req.sName = sName;
        req.sComment = sComment;
        // arrEnterNodesIds is stored by reference like the other arrays, and a null array is
        // passed through unchanged.
        req.arrEnterNodesIds = arrEnterNodesIds;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * Takes the same kind of searchId String that findNextWorkflows receives and sends it
     * unchanged.
     */
    @Override
    public void findClose(java.lang.String searchId)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        findClose(searchId, asyncResult);
        // The call waits even though there is no result value, so findClose has finished on
        // return.
        asyncResult.getResult();
    }

    @Override
    public void findClose(
        java.lang.String searchId,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_findClose req = new BRequest_IXServicePortIF_findClose();
        req.searchId = searchId;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * max is forwarded as is. Any limit on its value is applied beyond this stub, not here.
     */
    @Override
    public FindResult findFirstConfigFiles(
        FindConfigFileInfo findInfo,
        int max,
        ConfigFileZ configFileZ)
        throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstConfigFiles(findInfo, max, configFileZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void findFirstConfigFiles(
        FindConfigFileInfo findInfo,
        int max,
        ConfigFileZ configFileZ,
        BAsyncResult<FindResult> asyncResult)
    {
        // findInfo and configFileZ are stored by reference in the new request, so later changes by
        // the caller may reach the request if it has not been sent yet.
        BRequest_IXServicePortIF_findFirstConfigFiles req = new BRequest_IXServicePortIF_findFirstConfigFiles();
        req.findInfo = findInfo;
        req.max = max;
        req.configFileZ = configFileZ;
        transport.sendMethod(req, asyncResult);
    }

    /**
     * Builds the request from opts and max only, and performs no local validation of either.
     */
    @Override
    public FindResult findFirstReportInfos(
        FindReportInfo opts,
        int max)
        throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstReportInfos(opts, max, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void findFirstReportInfos(
        FindReportInfo opts,
        int max,
        BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findFirstReportInfos req = new BRequest_IXServicePortIF_findFirstReportInfos();
        req.opts = opts;
        req.max = max;
        transport.sendMethod(req, asyncResult);
    }
}
