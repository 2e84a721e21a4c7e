package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;

// Each synchronous method builds a request and waits for its result, while the
// asynchronous overload hands the request to the transport.
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable
{

    @Override
    public String addUrlParams(String url, UrlParams params) throws RemoteException
    {
        // BSyncResult is the callback for the asynchronous overload, so the request is built in
        // one place only. getResult then waits for that callback. It is the only call in this
        // method that can throw the declared RemoteException, because the overload called before
        // it declares no checked exception.
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        addUrlParams(url, params, asyncResult);
        // The String comes back exactly as the server or transport delivered it. This stub does
        // not check it for null or empty.
        return asyncResult.getResult();
    }

    @Override
    public void addUrlParams(String url, UrlParams params, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_addUrlParams req = new BRequest_IXServicePortIF_addUrlParams();
        req.url = url;
        req.params = params;
        // All request fields are set before sendMethod, so the request is complete when it is
        // handed over. From here on, success or failure reaches the caller only through
        // asyncResult, never as a thrown exception.
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public long openEventBus(EventBusParams params) throws RemoteException
    {
        // The Long result is unboxed on return. If the transport delivered null, the caller would
        // get a NullPointerException here rather than a RemoteException.
        BSyncResult<Long> asyncResult = new BSyncResult<Long>();
        openEventBus(params, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void openEventBus(EventBusParams params, BAsyncResult<Long> asyncResult)
    {
        BRequest_IXServicePortIF_openEventBus req = new BRequest_IXServicePortIF_openEventBus();
        req.params = params;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void closeEventBus(long busId) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        closeEventBus(busId, asyncResult);
        // The Object result is thrown away, but the call must stay. It blocks until the server
        // answers, and it is where a server-side failure comes back as RemoteException. Without
        // it, closeEventBus would return before the bus is closed, and any error would be lost.
        asyncResult.getResult();
    }

    @Override
    public void closeEventBus(long busId, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_closeEventBus req = new BRequest_IXServicePortIF_closeEventBus();
        req.busId = busId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public long createEventBusSubscriber() throws RemoteException
    {
        BSyncResult<Long> asyncResult = new BSyncResult<Long>();
        createEventBusSubscriber(asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createEventBusSubscriber(BAsyncResult<Long> asyncResult)
    {
        BRequest_IXServicePortIF_createEventBusSubscriber req = new BRequest_IXServicePortIF_createEventBusSubscriber();
        // The request has no fields. The returned long is taken from the result exactly as
        // delivered.
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteEventBusSubscriber(long subsId) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteEventBusSubscriber(subsId, asyncResult);
        // As in closeEventBus, getResult is called only to wait and to rethrow a failure. Deleting
        // it would let the caller carry on before the subscriber is removed.
        asyncResult.getResult();
    }

    @Override
    public void deleteEventBusSubscriber(long subsId, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteEventBusSubscriber req = new BRequest_IXServicePortIF_deleteEventBusSubscriber();
        req.subsId = subsId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public long createEventBusListener(long subsId, EventListener eventListener) throws RemoteException
    {
        BSyncResult<Long> asyncResult = new BSyncResult<Long>();
        createEventBusListener(subsId, eventListener, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createEventBusListener(long subsId, EventListener eventListener, BAsyncResult<Long> asyncResult)
    {
        BRequest_IXServicePortIF_createEventBusListener req = new BRequest_IXServicePortIF_createEventBusListener();
        req.subsId = subsId;
        req.eventListener = eventListener;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteEventBusListener(long lsnId) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteEventBusListener(lsnId, asyncResult);
        // Same rule as the other void wrappers: the discarded getResult call is what makes this
        // method synchronous and lets errors propagate.
        asyncResult.getResult();
    }

    @Override
    public void deleteEventBusListener(long lsnId, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteEventBusListener req = new BRequest_IXServicePortIF_deleteEventBusListener();
        req.lsnId = lsnId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public Event[] internalReceiveEvents(long subsId, long timeoutMillis) throws RemoteException
    {
        BSyncResult<Event[]> asyncResult = new BSyncResult<Event[]>();
        // timeoutMillis goes to the server unchanged. This stub adds no timeout of its own, so how
        // long the calling thread stays in getResult depends only on the server and the transport.
        internalReceiveEvents(subsId, timeoutMillis, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void internalReceiveEvents(long subsId, long timeoutMillis, BAsyncResult<Event[]> asyncResult)
    {
        BRequest_IXServicePortIF_internalReceiveEvents req = new BRequest_IXServicePortIF_internalReceiveEvents();
        req.subsId = subsId;
        // Neither subsId nor timeoutMillis is range-checked here. A zero or negative value is sent
        // exactly as given.
        req.timeoutMillis = timeoutMillis;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void sendEvents(long subsId, Event[] events) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        sendEvents(subsId, events, asyncResult);
        // Without this wait, sendEvents would return before the events are confirmed, and a
        // rejected batch would go unnoticed.
        asyncResult.getResult();
    }

    @Override
    public void sendEvents(long subsId, Event[] events, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_sendEvents req = new BRequest_IXServicePortIF_sendEvents();
        req.subsId = subsId;
        // The caller's array itself is stored in the request, not a copy made here. It should
        // therefore stay unchanged until asyncResult has been called.
        req.events = events;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public String[] createRsaKeys() throws RemoteException
    {
        BSyncResult<String[]> asyncResult = new BSyncResult<String[]>();
        createRsaKeys(asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createRsaKeys(BAsyncResult<String[]> asyncResult)
    {
        BRequest_IXServicePortIF_createRsaKeys req = new BRequest_IXServicePortIF_createRsaKeys();
        // Like createEventBusSubscriber, this sends an empty request. The String array is returned
        // as is, with no check on its length or on null elements.
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public String encryptStringRsa(String key, String data, boolean encryptNotDecrypt) throws RemoteException
    {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        encryptStringRsa(key, data, encryptNotDecrypt, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void encryptStringRsa(String key, String data, boolean encryptNotDecrypt, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_encryptStringRsa req = new BRequest_IXServicePortIF_encryptStringRsa();
        req.key = key;
        req.data = data;
        // The boolean is forwarded unchanged. key and data are not checked for null here.
        req.encryptNotDecrypt = encryptNotDecrypt;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public ActivityProject createActivityProject(String projectName) throws RemoteException
    {
        BSyncResult<ActivityProject> asyncResult = new BSyncResult<ActivityProject>();
        createActivityProject(projectName, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createActivityProject(String projectName, BAsyncResult<ActivityProject> asyncResult)
    {
        BRequest_IXServicePortIF_createActivityProject req = new BRequest_IXServicePortIF_createActivityProject();
        req.projectName = projectName;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public String checkinActivityProject(ActivityProject actProj, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        checkinActivityProject(actProj, unlockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkinActivityProject(ActivityProject actProj, LockZ unlockZ, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_checkinActivityProject req = new BRequest_IXServicePortIF_checkinActivityProject();
        req.actProj = actProj;
        // unlockZ is forwarded without a null check. Any validation of the lock argument happens
        // beyond this stub.
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public ActivityProject checkoutActivityProject(String projectName, LockZ lockZ) throws RemoteException
    {
        BSyncResult<ActivityProject> asyncResult = new BSyncResult<ActivityProject>();
        checkoutActivityProject(projectName, lockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutActivityProject(String projectName, LockZ lockZ, BAsyncResult<ActivityProject> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutActivityProject req = new BRequest_IXServicePortIF_checkoutActivityProject();
        req.projectName = projectName;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteActivityProject(String projectName, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteActivityProject(projectName, unlockZ, asyncResult);
        // getResult is kept only for its blocking and its exception. The delete counts as finished
        // only after it returns.
        asyncResult.getResult();
    }

    @Override
    public void deleteActivityProject(String projectName, LockZ unlockZ, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteActivityProject req = new BRequest_IXServicePortIF_deleteActivityProject();
        req.projectName = projectName;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public ActivityProject[] findActivityProjects(FindActivityProjectsInfo findInfo) throws RemoteException
    {
        BSyncResult<ActivityProject[]> asyncResult = new BSyncResult<ActivityProject[]>();
        findActivityProjects(findInfo, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void findActivityProjects(FindActivityProjectsInfo findInfo, BAsyncResult<ActivityProject[]> asyncResult)
    {
        BRequest_IXServicePortIF_findActivityProjects req = new BRequest_IXServicePortIF_findActivityProjects();
        req.findInfo = findInfo;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public Activity createActivity(String projectName, String objId) throws RemoteException
    {
        BSyncResult<Activity> asyncResult = new BSyncResult<Activity>();
        createActivity(projectName, objId, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void createActivity(String projectName, String objId, BAsyncResult<Activity> asyncResult)
    {
        BRequest_IXServicePortIF_createActivity req = new BRequest_IXServicePortIF_createActivity();
        req.projectName = projectName;
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public String checkinActivity(Activity act, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        checkinActivity(act, unlockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkinActivity(Activity act, LockZ unlockZ, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_checkinActivity req = new BRequest_IXServicePortIF_checkinActivity();
        req.act = act;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public void deleteActivity(String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteActivity(actGuid, deleteOptions, unlockZ, asyncResult);
        // All three arguments go out in one request. If getResult throws, the caller cannot tell
        // from this stub which argument the server objected to.
        asyncResult.getResult();
    }

    @Override
    public void deleteActivity(String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteActivity req = new BRequest_IXServicePortIF_deleteActivity();
        req.actGuid = actGuid;
        req.deleteOptions = deleteOptions;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public Activity checkoutActivity(String actGuid, LockZ lockZ) throws RemoteException
    {
        BSyncResult<Activity> asyncResult = new BSyncResult<Activity>();
        checkoutActivity(actGuid, lockZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutActivity(String actGuid, LockZ lockZ, BAsyncResult<Activity> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutActivity req = new BRequest_IXServicePortIF_checkoutActivity();
        req.actGuid = actGuid;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public FindResult findFirstActivities(FindActivityInfo findInfo, int max, ActivityZ activityZ) throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstActivities(findInfo, max, activityZ, asyncResult);
        // The FindResult is returned as delivered. Whether more results follow is decided only by
        // its contents, not by this stub.
        return asyncResult.getResult();
    }

    @Override
    public void findFirstActivities(FindActivityInfo findInfo, int max, ActivityZ activityZ, BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findFirstActivities req = new BRequest_IXServicePortIF_findFirstActivities();
        req.findInfo = findInfo;
        // max is not checked here. Zero or negative values reach the server as given.
        req.max = max;
        req.activityZ = activityZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public FindResult findNextActivities(String searchId, int idx, int max, ActivityZ activityZ) throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextActivities(searchId, idx, max, activityZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void findNextActivities(String searchId, int idx, int max, ActivityZ activityZ, BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findNextActivities req = new BRequest_IXServicePortIF_findNextActivities();
        req.searchId = searchId;
        // idx and max are passed through unchecked. Paging correctness rests entirely on the
        // values the caller supplies together with searchId.
        req.idx = idx;
        req.max = max;
        req.activityZ = activityZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public OcrWorker registerOcrWorker(OcrWorker ocrWorker) throws RemoteException
    {
        BSyncResult<OcrWorker> asyncResult = new BSyncResult<OcrWorker>();
        registerOcrWorker(ocrWorker, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void registerOcrWorker(OcrWorker ocrWorker, BAsyncResult<OcrWorker> asyncResult)
    {
        BRequest_IXServicePortIF_registerOcrWorker req = new BRequest_IXServicePortIF_registerOcrWorker();
        req.ocrWorker = ocrWorker;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public OcrResult processOcr(OcrInfo ocrInfo) throws RemoteException
    {
        BSyncResult<OcrResult> asyncResult = new BSyncResult<OcrResult>();
        processOcr(ocrInfo, asyncResult);
        // processOcr blocks the calling thread for the whole server-side run. Use the asynchronous
        // overload to avoid holding a thread.
        return asyncResult.getResult();
    }

    @Override
    public void processOcr(OcrInfo ocrInfo, BAsyncResult<OcrResult> asyncResult)
    {
        BRequest_IXServicePortIF_processOcr req = new BRequest_IXServicePortIF_processOcr();
        req.ocrInfo = ocrInfo;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public AutoFilingResult evalAutoFiling(String maskId, Sord sord, AutoFilingOptions opts) throws RemoteException
    {
        BSyncResult<AutoFilingResult> asyncResult = new BSyncResult<AutoFilingResult>();
        evalAutoFiling(maskId, sord, opts, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void evalAutoFiling(String maskId, Sord sord, AutoFilingOptions opts, BAsyncResult<AutoFilingResult> asyncResult)
    {
        BRequest_IXServicePortIF_evalAutoFiling req = new BRequest_IXServicePortIF_evalAutoFiling();
        req.maskId = maskId;
        req.sord = sord;
        // maskId, sord and opts are copied into the request fields in parameter order. Each field
        // must match the parameter of the same name, since the request type carries no other link
        // between them.
        req.opts = opts;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public MapHist[] checkoutMapHistory(String domainName, String mapId, MapHistZ membersZ) throws RemoteException
    {
        BSyncResult<MapHist[]> asyncResult = new BSyncResult<MapHist[]>();
        checkoutMapHistory(domainName, mapId, membersZ, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutMapHistory(String domainName, String mapId, MapHistZ membersZ, BAsyncResult<MapHist[]> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutMapHistory req = new BRequest_IXServicePortIF_checkoutMapHistory();
        req.domainName = domainName;
        req.mapId = mapId;
        // membersZ travels with the request unchanged. The returned array may be null or empty,
        // and this stub does not distinguish the two.
        req.membersZ = membersZ;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public Document checkinDocBegin2(Sord sord, Document document, CheckinDocOptions opts) throws RemoteException
    {
        BSyncResult<Document> asyncResult = new BSyncResult<Document>();
        checkinDocBegin2(sord, document, opts, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkinDocBegin2(Sord sord, Document document, CheckinDocOptions opts, BAsyncResult<Document> asyncResult)
    {
        BRequest_IXServicePortIF_checkinDocBegin2 req = new BRequest_IXServicePortIF_checkinDocBegin2();
        req.sord = sord;
        req.document = document;
        req.opts = opts;
        // sord, document and opts are all assigned before sending. A field left unset would be
        // sent with its default value instead of the caller's argument.
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public JobState controlBackgroundThread(JobState jobState) throws RemoteException
    {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        controlBackgroundThread(jobState, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void controlBackgroundThread(JobState jobState, BAsyncResult<JobState> asyncResult)
    {
        BRequest_IXServicePortIF_controlBackgroundThread req = new BRequest_IXServicePortIF_controlBackgroundThread();
        req.jobState = jobState;
        // The JobState argument is sent out, and the JobState returned by the server is a separate
        // result. The caller should use the returned one.
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public FindResult findBackgroundThreads(FindBackgroundThreadOptions findBackgroundThreadOptions) throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findBackgroundThreads(findBackgroundThreadOptions, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void findBackgroundThreads(FindBackgroundThreadOptions findBackgroundThreadOptions, BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findBackgroundThreads req = new BRequest_IXServicePortIF_findBackgroundThreads();
        req.findBackgroundThreadOptions = findBackgroundThreadOptions;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public QueryJobProtocolResult queryJobProtocol(QueryJobProtocolInfo queryJobProtocolInfo) throws RemoteException
    {
        BSyncResult<QueryJobProtocolResult> asyncResult = new BSyncResult<QueryJobProtocolResult>();
        queryJobProtocol(queryJobProtocolInfo, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void queryJobProtocol(QueryJobProtocolInfo queryJobProtocolInfo, BAsyncResult<QueryJobProtocolResult> asyncResult)
    {
        BRequest_IXServicePortIF_queryJobProtocol req = new BRequest_IXServicePortIF_queryJobProtocol();
        req.queryJobProtocolInfo = queryJobProtocolInfo;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public KeywordsDynamicResult checkoutKeywordsDynamic(KeywordsDynamicInfo keywordsDynamicInfo) throws RemoteException
    {
        BSyncResult<KeywordsDynamicResult> asyncResult = new BSyncResult<KeywordsDynamicResult>();
        checkoutKeywordsDynamic(keywordsDynamicInfo, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutKeywordsDynamic(KeywordsDynamicInfo keywordsDynamicInfo, BAsyncResult<KeywordsDynamicResult> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutKeywordsDynamic req = new BRequest_IXServicePortIF_checkoutKeywordsDynamic();
        req.keywordsDynamicInfo = keywordsDynamicInfo;
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public SordPaths checkoutSordPath(String objId, SordZ sordZ, CheckoutSordPathInfo csi) throws RemoteException
    {
        BSyncResult<SordPaths> asyncResult = new BSyncResult<SordPaths>();
        checkoutSordPath(objId, sordZ, csi, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutSordPath(String objId, SordZ sordZ, CheckoutSordPathInfo csi, BAsyncResult<SordPaths> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutSordPath req = new BRequest_IXServicePortIF_checkoutSordPath();
        req.objId = objId;
        req.sordZ = sordZ;
        req.csi = csi;
        // objId, sordZ and csi are forwarded without checks. A null objId is sent as null.
        transport.sendMethod(req, asyncResult);
    }

    @Override
    public PreviewImageResult checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo) throws RemoteException
    {
        BSyncResult<PreviewImageResult> asyncResult = new BSyncResult<PreviewImageResult>();
        checkoutPreviewImageURLs(previewImageInfo, asyncResult);
        return asyncResult.getResult();
    }

    @Override
    public void checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo, BAsyncResult<PreviewImageResult> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutPreviewImageURLs req = new BRequest_IXServicePortIF_checkoutPreviewImageURLs();
        req.previewImageInfo = previewImageInfo;
        // As everywhere in this class, this overload does not wait. The PreviewImageResult arrives
        // only through asyncResult.
        transport.sendMethod(req, asyncResult);
    }

}
