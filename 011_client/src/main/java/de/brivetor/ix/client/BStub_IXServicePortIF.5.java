package de.brivetor.ix.client;

import byps.RemoteException;

/**
 * Client-side stub for the IXServicePortIF service; every method only builds a request object and
 * hands it to the inherited transport. Each operation comes in two overloads. The one taking a
 * byps.BAsyncResult returns at once and reports later through that callback. The other wraps it
 * and blocks the calling thread until the reply arrives.
 */
public class BStub_IXServicePortIF extends byps.BStub implements IXServicePortIFAuth, java.io.Serializable
{

    // String startExport(String[] topLevelIDs, long options);
    
    @Override
    public String startExport(String[] topLevelIDs, long options) 
            throws RemoteException
    {        
        // Blocking pattern used by every synchronous overload: a BSyncResult serves as the
        // callback for the asynchronous overload, and getResult waits for it. Remote failures come
        // back out of getResult as RemoteException, so there is no try/catch here.
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        // Delegates to the asynchronous overload, so the request is built in exactly one place. A
        // change to how the request is filled only has to be made there.
        startExport(topLevelIDs, options, asyncResult);
        // Returns whatever reference the reply carries, which may be null if the server sends
        // none; this method does no null check.
        return asyncResult.getResult();
    }

    /**
     * Asynchronous overload: it never throws RemoteException itself. Success and failure are both
     * delivered to asyncResult, possibly on another thread.
     */
    @Override
    public void startExport(String[] topLevelIDs, long options, byps.BAsyncResult<String> asyncResult) 
    {        
        // A new request object per call, so concurrent calls on the same stub do not share request
        // fields.
        BRequest_IXServicePortIF_startExport req = new BRequest_IXServicePortIF_startExport();
        req.topLevelIDs = topLevelIDs;
        req.options = options;
        // All request fields are set before this call; sendMethod takes the request as it is at
        // that moment. The same order holds in every method below.
        transport.sendMethod(req, asyncResult);
    }

    
    // String startExportExt(ExportExtOptions options);
    
    @Override
    public String startExportExt(ExportExtOptions options) 
            throws RemoteException
    {        
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        startExportExt(options, asyncResult);
        return asyncResult.getResult();
    }

    /**
     * The whole options object is placed in the request as one field; nothing is unpacked or
     * checked on the client side.
     */
    @Override
    public void startExportExt(ExportExtOptions options, byps.BAsyncResult<String> asyncResult) 
    {        
        BRequest_IXServicePortIF_startExportExt req = new BRequest_IXServicePortIF_startExportExt();
        req.options = options;
        transport.sendMethod(req, asyncResult);
    }

    
    // String startImport(String filingPath, int guidMethod, long options);
    
    @Override
    public String startImport(String filingPath, int guidMethod, long options) 
            throws RemoteException
    {        
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        startImport(filingPath, guidMethod, options, asyncResult);
        return asyncResult.getResult();
    }

    /**
     * The arguments are passed on unchanged, with no range check on guidMethod or options; the
     * server decides what values it accepts.
     */
    @Override
    public void startImport(String filingPath, int guidMethod, long options, byps.BAsyncResult<String> asyncResult) 
    {        
        BRequest_IXServicePortIF_startImport req = new BRequest_IXServicePortIF_startImport();
        req.filingPath = filingPath;
        req.guidMethod = guidMethod;
        req.options = options;
        transport.sendMethod(req, asyncResult);
    }

    
    // int startWorkFlow(String templFlowId, String flowName, String objId);
    
    @Override
    public int startWorkFlow(String templFlowId, String flowName, String objId) 
            throws RemoteException
    {        
        // The callback type is the boxed Integer because generics cannot hold int.
        byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
        startWorkFlow(templFlowId, flowName, objId, asyncResult);
        // The reply is auto-unboxed to int here. A null Integer in the reply would throw
        // NullPointerException at this line rather than a RemoteException.
        return asyncResult.getResult();
    }

    @Override
    public void startWorkFlow(String templFlowId, String flowName, String objId, byps.BAsyncResult<Integer> asyncResult) 
    {        
        BRequest_IXServicePortIF_startWorkFlow req = new BRequest_IXServicePortIF_startWorkFlow();
        req.templFlowId = templFlowId;
        req.flowName = flowName;
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }

    
    // void takeWorkFlowNode(int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ);
    
    @Override
    public void takeWorkFlowNode(int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ) 
            throws RemoteException
    {        
        // Operations with no return value still use a BSyncResult<Object>, so the caller waits for
        // completion and still gets remote errors.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        takeWorkFlowNode(nFlowId, nNodeId, sUserId, nFlags, lockZ, asyncResult);
        // The result value is discarded; this call is kept only to wait for completion and to
        // rethrow a remote failure. Removing it would make the method return before the server has
        // replied.
        asyncResult.getResult();
    }

    /**
     * The void operations take a BAsyncResult<Object>; the value handed to it carries no meaning
     * for the caller, only the fact that it completed or failed.
     */
    @Override
    public void takeWorkFlowNode(int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_takeWorkFlowNode req = new BRequest_IXServicePortIF_takeWorkFlowNode();
        req.nFlowId = nFlowId;
        req.nNodeId = nNodeId;
        req.sUserId = sUserId;
        req.nFlags = nFlags;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // int terminateWorkFlow(String flowId, LockZ unlockZ);
    
    @Override
    public int terminateWorkFlow(String flowId, LockZ unlockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
        terminateWorkFlow(flowId, unlockZ, asyncResult);
        // Same unboxing as in startWorkFlow: a null reply surfaces as NullPointerException here.
        return asyncResult.getResult();
    }

    @Override
    public void terminateWorkFlow(String flowId, LockZ unlockZ, byps.BAsyncResult<Integer> asyncResult) 
    {        
        BRequest_IXServicePortIF_terminateWorkFlow req = new BRequest_IXServicePortIF_terminateWorkFlow();
        req.flowId = flowId;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // void delegateWorkFlowNode(WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ);
    
    @Override
    public void delegateWorkFlowNode(WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        delegateWorkFlowNode(delegateNodeInfo, lockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void delegateWorkFlowNode(WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_delegateWorkFlowNode req = new BRequest_IXServicePortIF_delegateWorkFlowNode();
        req.delegateNodeInfo = delegateNodeInfo;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // void deferWorkFlowNode(String flowId, int nodeId, String userDelayDateIso, LockZ lockZ);
    
    @Override
    public void deferWorkFlowNode(String flowId, int nodeId, String userDelayDateIso, LockZ lockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deferWorkFlowNode(flowId, nodeId, userDelayDateIso, lockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deferWorkFlowNode(String flowId, int nodeId, String userDelayDateIso, LockZ lockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deferWorkFlowNode req = new BRequest_IXServicePortIF_deferWorkFlowNode();
        req.flowId = flowId;
        req.nodeId = nodeId;
        req.userDelayDateIso = userDelayDateIso;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // String[] testAdapter(String fn, String[] params);
    
    @Override
    public String[] testAdapter(String fn, String[] params) 
            throws RemoteException
    {        
        // Array results are returned as the reply delivers them. An empty array and null are not
        // normalised into each other.
        byps.BSyncResult<String[]> asyncResult = new byps.BSyncResult<String[]>();
        testAdapter(fn, params, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void testAdapter(String fn, String[] params, byps.BAsyncResult<String[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_testAdapter req = new BRequest_IXServicePortIF_testAdapter();
        req.fn = fn;
        req.params = params;
        transport.sendMethod(req, asyncResult);
    }

    
    // void unlinkSords(String fromId, String[] toIds, LinkSordZ linkZ);
    
    @Override
    public void unlinkSords(String fromId, String[] toIds, LinkSordZ linkZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        unlinkSords(fromId, toIds, linkZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void unlinkSords(String fromId, String[] toIds, LinkSordZ linkZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_unlinkSords req = new BRequest_IXServicePortIF_unlinkSords();
        req.fromId = fromId;
        req.toIds = toIds;
        req.linkZ = linkZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // CryptInfo[] checkoutCryptInfos(String[] ids, LockZ lockZ);
    
    @Override
    public CryptInfo[] checkoutCryptInfos(String[] ids, LockZ lockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<CryptInfo[]> asyncResult = new byps.BSyncResult<CryptInfo[]>();
        checkoutCryptInfos(ids, lockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutCryptInfos(String[] ids, LockZ lockZ, byps.BAsyncResult<CryptInfo[]> asyncResult) 
    {        
        // Array arguments such as ids are stored into the request by reference. If the caller
        // changes the array before sendMethod has taken it, the change can reach the request.
        BRequest_IXServicePortIF_checkoutCryptInfos req = new BRequest_IXServicePortIF_checkoutCryptInfos();
        req.ids = ids;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ unlockZ);
    
    @Override
    public void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ unlockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        checkinCryptInfos(cryptInfos, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinCryptInfos req = new BRequest_IXServicePortIF_checkinCryptInfos();
        req.cryptInfos = cryptInfos;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // void provideCryptPassword(String encryptionSet, String pwd);
    
    @Override
    public void provideCryptPassword(String encryptionSet, String pwd) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        provideCryptPassword(encryptionSet, pwd, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void provideCryptPassword(String encryptionSet, String pwd, byps.BAsyncResult<Object> asyncResult) 
    {        
        // The password string is put into the request field as given and sent like any other
        // argument.
        BRequest_IXServicePortIF_provideCryptPassword req = new BRequest_IXServicePortIF_provideCryptPassword();
        req.encryptionSet = encryptionSet;
        req.pwd = pwd;
        transport.sendMethod(req, asyncResult);
    }

    
    // void invalidateCache(int flags);
    
    @Override
    public void invalidateCache(int flags) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        invalidateCache(flags, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void invalidateCache(int flags, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_invalidateCache req = new BRequest_IXServicePortIF_invalidateCache();
        req.flags = flags;
        transport.sendMethod(req, asyncResult);
    }

    
    // InvalidateCacheResult invalidateCache2(InvalidateCacheInfo info);
    
    @Override
    public InvalidateCacheResult invalidateCache2(InvalidateCacheInfo info) 
            throws RemoteException
    {        
        byps.BSyncResult<InvalidateCacheResult> asyncResult = new byps.BSyncResult<InvalidateCacheResult>();
        invalidateCache2(info, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void invalidateCache2(InvalidateCacheInfo info, byps.BAsyncResult<InvalidateCacheResult> asyncResult) 
    {        
        BRequest_IXServicePortIF_invalidateCache2 req = new BRequest_IXServicePortIF_invalidateCache2();
        req.info = info;
        transport.sendMethod(req, asyncResult);
    }

    
    // FindResult findFirstTranslateTerms(FindTranslateTermInfo findInfo, int max);
    
    @Override
    public FindResult findFirstTranslateTerms(FindTranslateTermInfo findInfo, int max) 
            throws RemoteException
    {        
        byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
        findFirstTranslateTerms(findInfo, max, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void findFirstTranslateTerms(FindTranslateTermInfo findInfo, int max, byps.BAsyncResult<FindResult> asyncResult) 
    {        
        // max is forwarded as is; the stub does not reject zero or negative values.
        BRequest_IXServicePortIF_findFirstTranslateTerms req = new BRequest_IXServicePortIF_findFirstTranslateTerms();
        req.findInfo = findInfo;
        req.max = max;
        transport.sendMethod(req, asyncResult);
    }

    
    // FindResult findNextTranslateTerms(String searchId, int idx, int max);
    
    @Override
    public FindResult findNextTranslateTerms(String searchId, int idx, int max) 
            throws RemoteException
    {        
        byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
        findNextTranslateTerms(searchId, idx, max, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void findNextTranslateTerms(String searchId, int idx, int max, byps.BAsyncResult<FindResult> asyncResult) 
    {        
        // searchId, idx and max are forwarded without validation; an unknown searchId is reported
        // by the server through asyncResult.
        BRequest_IXServicePortIF_findNextTranslateTerms req = new BRequest_IXServicePortIF_findNextTranslateTerms();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        transport.sendMethod(req, asyncResult);
    }

    
    // TranslateTerm[] checkoutTranslateTerms(String[] termIds, LockZ lockZ);
    
    @Override
    public TranslateTerm[] checkoutTranslateTerms(String[] termIds, LockZ lockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<TranslateTerm[]> asyncResult = new byps.BSyncResult<TranslateTerm[]>();
        checkoutTranslateTerms(termIds, lockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutTranslateTerms(String[] termIds, LockZ lockZ, byps.BAsyncResult<TranslateTerm[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkoutTranslateTerms req = new BRequest_IXServicePortIF_checkoutTranslateTerms();
        req.termIds = termIds;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // String[] checkinTranslateTerms(TranslateTerm[] tterms, LockZ unlockZ);
    
    @Override
    public String[] checkinTranslateTerms(TranslateTerm[] tterms, LockZ unlockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<String[]> asyncResult = new byps.BSyncResult<String[]>();
        checkinTranslateTerms(tterms, unlockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkinTranslateTerms(TranslateTerm[] tterms, LockZ unlockZ, byps.BAsyncResult<String[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinTranslateTerms req = new BRequest_IXServicePortIF_checkinTranslateTerms();
        req.tterms = tterms;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // void deleteTranslateTerms(String[] termIds, LockZ unlockZ);
    
    @Override
    public void deleteTranslateTerms(String[] termIds, LockZ unlockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deleteTranslateTerms(termIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteTranslateTerms(String[] termIds, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deleteTranslateTerms req = new BRequest_IXServicePortIF_deleteTranslateTerms();
        req.termIds = termIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // WFVersion[] getWorkflowTemplateVersions(String flowId, boolean onlyDeleted);
    
    @Override
    public WFVersion[] getWorkflowTemplateVersions(String flowId, boolean onlyDeleted) 
            throws RemoteException
    {        
        byps.BSyncResult<WFVersion[]> asyncResult = new byps.BSyncResult<WFVersion[]>();
        getWorkflowTemplateVersions(flowId, onlyDeleted, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void getWorkflowTemplateVersions(String flowId, boolean onlyDeleted, byps.BAsyncResult<WFVersion[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_getWorkflowTemplateVersions req = new BRequest_IXServicePortIF_getWorkflowTemplateVersions();
        req.flowId = flowId;
        req.onlyDeleted = onlyDeleted;
        transport.sendMethod(req, asyncResult);
    }

    
    // WFDiagram checkoutWorkflowTemplate(String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ);
    
    @Override
    public WFDiagram checkoutWorkflowTemplate(String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<WFDiagram> asyncResult = new byps.BSyncResult<WFDiagram>();
        checkoutWorkflowTemplate(flowId, versionId, wfZ, lockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutWorkflowTemplate(String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ, byps.BAsyncResult<WFDiagram> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkoutWorkflowTemplate req = new BRequest_IXServicePortIF_checkoutWorkflowTemplate();
        req.flowId = flowId;
        req.versionId = versionId;
        req.wfZ = wfZ;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // int[] checkinWorkflowTemplate(WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ);
    
    @Override
    public int[] checkinWorkflowTemplate(WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ) 
            throws RemoteException
    {        
        // int[] needs no unboxing, so a null reply reaches the caller as null instead of throwing.
        byps.BSyncResult<int[]> asyncResult = new byps.BSyncResult<int[]>();
        checkinWorkflowTemplate(wf, wfZ, unlockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkinWorkflowTemplate(WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ, byps.BAsyncResult<int[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinWorkflowTemplate req = new BRequest_IXServicePortIF_checkinWorkflowTemplate();
        req.wf = wf;
        req.wfZ = wfZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // void deleteWorkflowTemplate(String flowId, String versionId, LockZ unlockZ);
    
    @Override
    public void deleteWorkflowTemplate(String flowId, String versionId, LockZ unlockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deleteWorkflowTemplate(flowId, versionId, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteWorkflowTemplate(String flowId, String versionId, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deleteWorkflowTemplate req = new BRequest_IXServicePortIF_deleteWorkflowTemplate();
        req.flowId = flowId;
        req.versionId = versionId;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // NoteTemplate[] checkoutNoteTemplates(String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ);
    
    @Override
    public NoteTemplate[] checkoutNoteTemplates(String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<NoteTemplate[]> asyncResult = new byps.BSyncResult<NoteTemplate[]>();
        checkoutNoteTemplates(userId, ids, ntemplZ, lockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutNoteTemplates(String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ, byps.BAsyncResult<NoteTemplate[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkoutNoteTemplates req = new BRequest_IXServicePortIF_checkoutNoteTemplates();
        req.userId = userId;
        req.ids = ids;
        req.ntemplZ = ntemplZ;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // NoteTemplate createNoteTemplate(String userId);
    
    @Override
    public NoteTemplate createNoteTemplate(String userId) 
            throws RemoteException
    {        
        byps.BSyncResult<NoteTemplate> asyncResult = new byps.BSyncResult<NoteTemplate>();
        createNoteTemplate(userId, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createNoteTemplate(String userId, byps.BAsyncResult<NoteTemplate> asyncResult) 
    {        
        BRequest_IXServicePortIF_createNoteTemplate req = new BRequest_IXServicePortIF_createNoteTemplate();
        req.userId = userId;
        transport.sendMethod(req, asyncResult);
    }

    
    // void deleteNoteTemplates(String userId, String[] ids, LockZ unlockZ);
    
    @Override
    public void deleteNoteTemplates(String userId, String[] ids, LockZ unlockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deleteNoteTemplates(userId, ids, unlockZ, asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void deleteNoteTemplates(String userId, String[] ids, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deleteNoteTemplates req = new BRequest_IXServicePortIF_deleteNoteTemplates();
        req.userId = userId;
        req.ids = ids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // int[] checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ);
    
    @Override
    public int[] checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ) 
            throws RemoteException
    {        
        byps.BSyncResult<int[]> asyncResult = new byps.BSyncResult<int[]>();
        checkinNoteTemplates(noteTemplates, ntemplZ, unlockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ, byps.BAsyncResult<int[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinNoteTemplates req = new BRequest_IXServicePortIF_checkinNoteTemplates();
        req.noteTemplates = noteTemplates;
        req.ntemplZ = ntemplZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    
    // void reload();
    
    @Override
    public void reload() 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        reload(asyncResult);
        asyncResult.getResult();
    }

    /**
     * Operations without parameters still send a request object, because the request type alone
     * tells the transport which method to invoke.
     */
    @Override
    public void reload(byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_reload req = new BRequest_IXServicePortIF_reload();
        transport.sendMethod(req, asyncResult);
    }

    
    // void reloadScripts();
    
    @Override
    public void reloadScripts() 
            throws RemoteException
    {        
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        reloadScripts(asyncResult);
        asyncResult.getResult();
    }

    @Override
    public void reloadScripts(byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_reloadScripts req = new BRequest_IXServicePortIF_reloadScripts();
        transport.sendMethod(req, asyncResult);
    }

    
    // Map<Integer, String> getCompiledScripts();
    
    @Override
    public java.util.Map<Integer, String> getCompiledScripts() 
            throws RemoteException
    {        
        // The map type is spelled out in full because the file imports only RemoteException. Keys
        // are Integer, so a caller reading entries into int must handle a possible null value
        // itself.
        byps.BSyncResult<java.util.Map<Integer, String>> asyncResult = new byps.BSyncResult<java.util.Map<Integer, String>>();
        getCompiledScripts(asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void getCompiledScripts(byps.BAsyncResult<java.util.Map<Integer, String>> asyncResult) 
    {        
        BRequest_IXServicePortIF_getCompiledScripts req = new BRequest_IXServicePortIF_getCompiledScripts();
        transport.sendMethod(req, asyncResult);
    }

    
}
