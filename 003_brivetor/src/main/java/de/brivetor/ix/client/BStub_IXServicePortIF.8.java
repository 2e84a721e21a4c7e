package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;

import java.io.Serializable;

/*
 * Stub methods for the activity, OCR, document, job, download, subscription, note, report
 * and link operations. Each method wraps its arguments in a request object and sends it
 * through the transport, either synchronously or with an asynchronous result.
 */
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable  {

    /**
     * Blocking form of the paging call. It delegates to the asynchronous overload with a
     * BSyncResult and then waits for the reply. searchId, idx and max go out unchanged, with no
     * range or null check here, so a negative idx or a zero max is left to the server to accept or
     * refuse.
     */
    @Override
    public FindResult findNextActivities(
        String searchId,
        int idx,
        int max,
        ActivityZ activityZ) throws RemoteException {
        // Each call gets a fresh BSyncResult, so concurrent callers on the same stub never read
        // each other's replies.
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findNextActivities(searchId, idx, max, activityZ, res);
        // getResult waits until the transport has completed res. A failure delivered there reaches
        // the caller as the RemoteException this method declares.
        return res.getResult();
    }

    /**
     * Asynchronous form. It returns once the request is handed to the transport, and the outcome
     * arrives later through res. Every other pair in this class has the same two-step shape: the
     * blocking method builds a BSyncResult and calls this overload, so request building lives in
     * one place per operation.
     */
    @Override
    public void findNextActivities(
        String searchId,
        int idx,
        int max,
        ActivityZ activityZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findNextActivities req;
        // A new request object per call keeps the argument fields of calls in flight apart.
        req = new BRequest_IXServicePortIF_findNextActivities();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        req.activityZ = activityZ;
        // All fields are assigned before this line because sendMethod is the point where req is
        // handed over. Moving an assignment below it would mean that argument is no longer set
        // when the request leaves.
        this.transport.sendMethod(req, res);
    }

    /**
     * Same blocking pattern with a single argument. The worker object is forwarded as given and
     * the server's version of it is returned.
     */
    @Override
    public OcrWorker registerOcrWorker(OcrWorker ocrWorker) throws RemoteException {
        BSyncResult<OcrWorker> res = new BSyncResult<OcrWorker>();
        this.registerOcrWorker(ocrWorker, res);
        return res.getResult();
    }

    @Override
    public void registerOcrWorker(
        OcrWorker ocrWorker,
        BAsyncResult<OcrWorker> res) {
        BRequest_IXServicePortIF_registerOcrWorker req;
        req = new BRequest_IXServicePortIF_registerOcrWorker();
        req.ocrWorker = ocrWorker;
        this.transport.sendMethod(req, res);
    }

    @Override
    public OcrResult processOcr(OcrInfo ocrInfo) throws RemoteException {
        BSyncResult<OcrResult> res = new BSyncResult<OcrResult>();
        this.processOcr(ocrInfo, res);
        return res.getResult();
    }

    @Override
    public void processOcr(
        OcrInfo ocrInfo,
        BAsyncResult<OcrResult> res) {
        BRequest_IXServicePortIF_processOcr req;
        req = new BRequest_IXServicePortIF_processOcr();
        req.ocrInfo = ocrInfo;
        this.transport.sendMethod(req, res);
    }

    /**
     * The three arguments are forwarded in order. Any of them may be null at this level, since
     * nothing here checks them.
     */
    @Override
    public AutoFilingResult evalAutoFiling(
        String maskId,
        Sord sord,
        AutoFilingOptions opts) throws RemoteException {
        BSyncResult<AutoFilingResult> res = new BSyncResult<AutoFilingResult>();
        this.evalAutoFiling(maskId, sord, opts, res);
        return res.getResult();
    }

    @Override
    public void evalAutoFiling(
        String maskId,
        Sord sord,
        AutoFilingOptions opts,
        BAsyncResult<AutoFilingResult> res) {
        BRequest_IXServicePortIF_evalAutoFiling req;
        req = new BRequest_IXServicePortIF_evalAutoFiling();
        req.maskId = maskId;
        req.sord = sord;
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }

    @Override
    public MapHist[] checkoutMapHistory(
        String domainName,
        String mapId,
        MapHistZ membersZ) throws RemoteException {
        BSyncResult<MapHist[]> res = new BSyncResult<MapHist[]>();
        this.checkoutMapHistory(domainName, mapId, membersZ, res);
        return res.getResult();
    }

    @Override
    public void checkoutMapHistory(
        String domainName,
        String mapId,
        MapHistZ membersZ,
        BAsyncResult<MapHist[]> res) {
        BRequest_IXServicePortIF_checkoutMapHistory req;
        req = new BRequest_IXServicePortIF_checkoutMapHistory();
        req.domainName = domainName;
        req.mapId = mapId;
        req.membersZ = membersZ;
        this.transport.sendMethod(req, res);
    }

    /**
     * The returned Document is the server's answer, not the argument passed in. Callers that keep
     * using the argument will not see what the server changed.
     */
    @Override
    public Document checkinDocBegin2(
        Sord sord,
        Document document,
        CheckinDocOptions opts) throws RemoteException {
        BSyncResult<Document> res = new BSyncResult<Document>();
        this.checkinDocBegin2(sord, document, opts, res);
        return res.getResult();
    }

    @Override
    public void checkinDocBegin2(
        Sord sord,
        Document document,
        CheckinDocOptions opts,
        BAsyncResult<Document> res) {
        BRequest_IXServicePortIF_checkinDocBegin2 req;
        req = new BRequest_IXServicePortIF_checkinDocBegin2();
        req.sord = sord;
        req.document = document;
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }

    /**
     * Sends a JobState and returns the state the server reports back. The argument is not updated
     * in place here.
     */
    @Override
    public JobState controlBackgroundThread(JobState jobState) throws RemoteException {
        BSyncResult<JobState> res = new BSyncResult<JobState>();
        this.controlBackgroundThread(jobState, res);
        return res.getResult();
    }

    @Override
    public void controlBackgroundThread(
        JobState jobState,
        BAsyncResult<JobState> res) {
        BRequest_IXServicePortIF_controlBackgroundThread req;
        req = new BRequest_IXServicePortIF_controlBackgroundThread();
        req.jobState = jobState;
        this.transport.sendMethod(req, res);
    }

    @Override
    public FindResult findBackgroundThreads(FindBackgroundThreadOptions findBackgroundThreadOptions) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findBackgroundThreads(findBackgroundThreadOptions, res);
        return res.getResult();
    }

    @Override
    public void findBackgroundThreads(
        FindBackgroundThreadOptions findBackgroundThreadOptions,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findBackgroundThreads req;
        req = new BRequest_IXServicePortIF_findBackgroundThreads();
        req.findBackgroundThreadOptions = findBackgroundThreadOptions;
        this.transport.sendMethod(req, res);
    }

    @Override
    public QueryJobProtocolResult queryJobProtocol(QueryJobProtocolInfo queryJobProtocolInfo) throws RemoteException {
        BSyncResult<QueryJobProtocolResult> res = new BSyncResult<QueryJobProtocolResult>();
        this.queryJobProtocol(queryJobProtocolInfo, res);
        return res.getResult();
    }

    @Override
    public void queryJobProtocol(
        QueryJobProtocolInfo queryJobProtocolInfo,
        BAsyncResult<QueryJobProtocolResult> res) {
        BRequest_IXServicePortIF_queryJobProtocol req;
        req = new BRequest_IXServicePortIF_queryJobProtocol();
        req.queryJobProtocolInfo = queryJobProtocolInfo;
        this.transport.sendMethod(req, res);
    }

    @Override
    public KeywordsDynamicResult checkoutKeywordsDynamic(KeywordsDynamicInfo keywordsDynamicInfo) throws RemoteException {
        BSyncResult<KeywordsDynamicResult> res = new BSyncResult<KeywordsDynamicResult>();
        this.checkoutKeywordsDynamic(keywordsDynamicInfo, res);
        return res.getResult();
    }

    @Override
    public void checkoutKeywordsDynamic(
        KeywordsDynamicInfo keywordsDynamicInfo,
        BAsyncResult<KeywordsDynamicResult> res) {
        BRequest_IXServicePortIF_checkoutKeywordsDynamic req;
        req = new BRequest_IXServicePortIF_checkoutKeywordsDynamic();
        req.keywordsDynamicInfo = keywordsDynamicInfo;
        this.transport.sendMethod(req, res);
    }

    @Override
    public SordPaths checkoutSordPath(
        String objId,
        SordZ sordZ,
        CheckoutSordPathInfo csi) throws RemoteException {
        BSyncResult<SordPaths> res = new BSyncResult<SordPaths>();
        this.checkoutSordPath(objId, sordZ, csi, res);
        return res.getResult();
    }

    @Override
    public void checkoutSordPath(
        String objId,
        SordZ sordZ,
        CheckoutSordPathInfo csi,
        BAsyncResult<SordPaths> res) {
        BRequest_IXServicePortIF_checkoutSordPath req;
        req = new BRequest_IXServicePortIF_checkoutSordPath();
        req.objId = objId;
        req.sordZ = sordZ;
        req.csi = csi;
        this.transport.sendMethod(req, res);
    }

    @Override
    public PreviewImageResult checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo) throws RemoteException {
        BSyncResult<PreviewImageResult> res = new BSyncResult<PreviewImageResult>();
        this.checkoutPreviewImageURLs(previewImageInfo, res);
        return res.getResult();
    }

    @Override
    public void checkoutPreviewImageURLs(
        PreviewImageInfo previewImageInfo,
        BAsyncResult<PreviewImageResult> res) {
        BRequest_IXServicePortIF_checkoutPreviewImageURLs req;
        req = new BRequest_IXServicePortIF_checkoutPreviewImageURLs();
        req.previewImageInfo = previewImageInfo;
        this.transport.sendMethod(req, res);
    }

    @Override
    public ApplyForNotificationsInfo applyForNotifications(ApplyForNotificationsInfo info) throws RemoteException {
        BSyncResult<ApplyForNotificationsInfo> res = new BSyncResult<ApplyForNotificationsInfo>();
        this.applyForNotifications(info, res);
        return res.getResult();
    }

    @Override
    public void applyForNotifications(
        ApplyForNotificationsInfo info,
        BAsyncResult<ApplyForNotificationsInfo> res) {
        BRequest_IXServicePortIF_applyForNotifications req;
        req = new BRequest_IXServicePortIF_applyForNotifications();
        req.info = info;
        this.transport.sendMethod(req, res);
    }

    /**
     * The result type is a List, so the BSyncResult is parameterised with the full generic type.
     * An empty list and null are both passed through as the transport delivers them.
     */
    @Override
    public java.util.List<PublicDownload> getPublicDownloads(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<java.util.List<PublicDownload>> res = new BSyncResult<java.util.List<PublicDownload>>();
        this.getPublicDownloads(opts, res);
        return res.getResult();
    }

    @Override
    public void getPublicDownloads(
        PublicDownloadOptions opts,
        BAsyncResult<java.util.List<PublicDownload>> res) {
        BRequest_IXServicePortIF_getPublicDownloads req;
        req = new BRequest_IXServicePortIF_getPublicDownloads();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }

    /**
     * Operations without a return value still wait on a BSyncResult<Object>, so the blocking form
     * does not return before the server has answered.
     */
    @Override
    public void terminatePublicDownloadUrls(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.terminatePublicDownloadUrls(opts, res);
        // The value is discarded, but the call must stay. Without it the method would return at
        // once, and a server-side failure would never be thrown to the caller.
        res.getResult();
    }

    @Override
    public void terminatePublicDownloadUrls(
        PublicDownloadOptions opts,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_terminatePublicDownloadUrls req;
        req = new BRequest_IXServicePortIF_terminatePublicDownloadUrls();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }

    @Override
    public void editPublicDownloadUrls(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.editPublicDownloadUrls(opts, res);
        res.getResult();
    }

    @Override
    public void editPublicDownloadUrls(
        PublicDownloadOptions opts,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_editPublicDownloadUrls req;
        req = new BRequest_IXServicePortIF_editPublicDownloadUrls();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }

    @Override
    public java.util.List<ResolveRightsResult> resolveRights(
        UserInfo ui,
        ResolveRightsInfo info) throws RemoteException {
        BSyncResult<java.util.List<ResolveRightsResult>> res = new BSyncResult<java.util.List<ResolveRightsResult>>();
        this.resolveRights(ui, info, res);
        return res.getResult();
    }

    @Override
    public void resolveRights(
        UserInfo ui,
        ResolveRightsInfo info,
        BAsyncResult<java.util.List<ResolveRightsResult>> res) {
        BRequest_IXServicePortIF_resolveRights req;
        req = new BRequest_IXServicePortIF_resolveRights();
        req.ui = ui;
        req.info = info;
        this.transport.sendMethod(req, res);
    }

    /**
     * The reply travels as an Integer because the result holder is generic and cannot hold a
     * primitive.
     */
    @Override
    public int startAdHocWorkFlow2(
        String name,
        String objId,
        UserNodeInfo[] userNodeInfo,
        StartAdHocWorkflowInfo startWfInfo) throws RemoteException {
        BSyncResult<Integer> res = new BSyncResult<Integer>();
        this.startAdHocWorkFlow2(name, objId, userNodeInfo, startWfInfo, res);
        // intValue unboxes the reply. If the transport completes res with a null value, this line
        // throws NullPointerException instead of returning a number.
        return res.getResult().intValue();
    }

    @Override
    public void startAdHocWorkFlow2(
        String name,
        String objId,
        UserNodeInfo[] userNodeInfo,
        StartAdHocWorkflowInfo startWfInfo,
        BAsyncResult<Integer> res) {
        // userNodeInfo is stored as the same array reference, and a null or empty array is not
        // rejected here.
        BRequest_IXServicePortIF_startAdHocWorkFlow2 req;
        req = new BRequest_IXServicePortIF_startAdHocWorkFlow2();
        req.name = name;
        req.objId = objId;
        req.userNodeInfo = userNodeInfo;
        req.startWfInfo = startWfInfo;
        this.transport.sendMethod(req, res);
    }

    /**
     * Same as startAdHocWorkFlow2 but without the user node array, with the same unboxing rule on
     * the returned number.
     */
    @Override
    public int startAdHocWorkFlow3(
        String name,
        String objId,
        StartAdHocWorkflowInfo startWfInfo) throws RemoteException {
        BSyncResult<Integer> res = new BSyncResult<Integer>();
        this.startAdHocWorkFlow3(name, objId, startWfInfo, res);
        return res.getResult().intValue();
    }

    @Override
    public void startAdHocWorkFlow3(
        String name,
        String objId,
        StartAdHocWorkflowInfo startWfInfo,
        BAsyncResult<Integer> res) {
        BRequest_IXServicePortIF_startAdHocWorkFlow3 req;
        req = new BRequest_IXServicePortIF_startAdHocWorkFlow3();
        req.name = name;
        req.objId = objId;
        req.startWfInfo = startWfInfo;
        this.transport.sendMethod(req, res);
    }

    @Override
    public PublicDownload insertPublicDownload(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<PublicDownload> res = new BSyncResult<PublicDownload>();
        this.insertPublicDownload(opts, res);
        return res.getResult();
    }

    @Override
    public void insertPublicDownload(
        PublicDownloadOptions opts,
        BAsyncResult<PublicDownload> res) {
        BRequest_IXServicePortIF_insertPublicDownload req;
        req = new BRequest_IXServicePortIF_insertPublicDownload();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }

    @Override
    public Subscription createSubscription(String watchGuid) throws RemoteException {
        BSyncResult<Subscription> res = new BSyncResult<Subscription>();
        this.createSubscription(watchGuid, res);
        return res.getResult();
    }

    @Override
    public void createSubscription(
        String watchGuid,
        BAsyncResult<Subscription> res) {
        BRequest_IXServicePortIF_createSubscription req;
        req = new BRequest_IXServicePortIF_createSubscription();
        req.watchGuid = watchGuid;
        this.transport.sendMethod(req, res);
    }

    @Override
    public Subscription checkinSubscription(
        Subscription subs,
        SubscriptionZ subsZ) throws RemoteException {
        BSyncResult<Subscription> res = new BSyncResult<Subscription>();
        this.checkinSubscription(subs, subsZ, res);
        return res.getResult();
    }

    @Override
    public void checkinSubscription(
        Subscription subs,
        SubscriptionZ subsZ,
        BAsyncResult<Subscription> res) {
        BRequest_IXServicePortIF_checkinSubscription req;
        req = new BRequest_IXServicePortIF_checkinSubscription();
        req.subs = subs;
        req.subsZ = subsZ;
        this.transport.sendMethod(req, res);
    }

    /**
     * Blocking delete with no return value. It waits only so that errors reach the caller.
     */
    @Override
    public void deleteSubscription(Subscription subs) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.deleteSubscription(subs, res);
        res.getResult();
    }

    @Override
    public void deleteSubscription(
        Subscription subs,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_deleteSubscription req;
        req = new BRequest_IXServicePortIF_deleteSubscription();
        req.subs = subs;
        this.transport.sendMethod(req, res);
    }

    /**
     * Opens a paged search. max is forwarded unchanged, and zero or negative values are not
     * rejected here.
     */
    @Override
    public FindResult findFirstSubscriptions(
        FindSubscriptionInfo findInfo,
        int max,
        SubscriptionZ subsZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findFirstSubscriptions(findInfo, max, subsZ, res);
        return res.getResult();
    }

    @Override
    public void findFirstSubscriptions(
        FindSubscriptionInfo findInfo,
        int max,
        SubscriptionZ subsZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findFirstSubscriptions req;
        req = new BRequest_IXServicePortIF_findFirstSubscriptions();
        req.findInfo = findInfo;
        req.max = max;
        req.subsZ = subsZ;
        this.transport.sendMethod(req, res);
    }

    /**
     * Continues a paged search by searchId from position idx. The stub does not check that
     * searchId came from an earlier findFirstSubscriptions call.
     */
    @Override
    public FindResult findNextSubscriptions(
        String searchId,
        int idx,
        int max,
        SubscriptionZ subsZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findNextSubscriptions(searchId, idx, max, subsZ, res);
        return res.getResult();
    }

    @Override
    public void findNextSubscriptions(
        String searchId,
        int idx,
        int max,
        SubscriptionZ subsZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findNextSubscriptions req;
        req = new BRequest_IXServicePortIF_findNextSubscriptions();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        req.subsZ = subsZ;
        this.transport.sendMethod(req, res);
    }

    /**
     * Same paging shape as the subscription search, with NoteZ in place of SubscriptionZ.
     */
    @Override
    public FindResult findFirstNotes(
        FindInfo findInfo,
        int max,
        NoteZ noteZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findFirstNotes(findInfo, max, noteZ, res);
        return res.getResult();
    }

    @Override
    public void findFirstNotes(
        FindInfo findInfo,
        int max,
        NoteZ noteZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findFirstNotes req;
        req = new BRequest_IXServicePortIF_findFirstNotes();
        req.findInfo = findInfo;
        req.max = max;
        req.noteZ = noteZ;
        this.transport.sendMethod(req, res);
    }

    @Override
    public FindResult findNextNotes(
        String searchId,
        int idx,
        int max,
        NoteZ noteZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findNextNotes(searchId, idx, max, noteZ, res);
        return res.getResult();
    }

    @Override
    public void findNextNotes(
        String searchId,
        int idx,
        int max,
        NoteZ noteZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findNextNotes req;
        req = new BRequest_IXServicePortIF_findNextNotes();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        req.noteZ = noteZ;
        this.transport.sendMethod(req, res);
    }

    /**
     * All three arguments, including reserved, are forwarded unchanged. Passing null for any of
     * them is not checked here.
     */
    @Override
    public void checkinReport(
        ReportInfo report,
        CheckinReportInfo reserved,
        LockZ lockZ) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.checkinReport(report, reserved, lockZ, res);
        res.getResult();
    }

    @Override
    public void checkinReport(
        ReportInfo report,
        CheckinReportInfo reserved,
        LockZ lockZ,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_checkinReport req;
        req = new BRequest_IXServicePortIF_checkinReport();
        req.report = report;
        req.reserved = reserved;
        req.lockZ = lockZ;
        this.transport.sendMethod(req, res);
    }

    /**
     * Links one source to many targets in a single request. toIds is sent as given, so duplicates,
     * nulls or an empty array are left to the server.
     */
    @Override
    public void linkSords2(
        String fromId,
        String[] toIds,
        LinkSordZ linkSordZ,
        LinkSordInfo linkSordInfo) throws RemoteException {
        // No value is returned, but getResult is still called so the link call completes, or
        // fails, before this method returns.
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.linkSords2(fromId, toIds, linkSordZ, linkSordInfo, res);
        res.getResult();
    }

    @Override
    public void linkSords2(
        String fromId,
        String[] toIds,
        LinkSordZ linkSordZ,
        LinkSordInfo linkSordInfo,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_linkSords2 req;
        req = new BRequest_IXServicePortIF_linkSords2();
        req.fromId = fromId;
        req.toIds = toIds;
        req.linkSordZ = linkSordZ;
        req.linkSordInfo = linkSordInfo;
        this.transport.sendMethod(req, res);
    }

    /**
     * Returns whatever String the server sends, which may be null. objId is not validated before
     * sending.
     */
    @Override
    public String getWebDAVPathFromObjID(String objId) throws RemoteException {
        BSyncResult<String> res = new BSyncResult<String>();
        this.getWebDAVPathFromObjID(objId, res);
        return res.getResult();
    }

    @Override
    public void getWebDAVPathFromObjID(
        String objId,
        BAsyncResult<String> res) {
        BRequest_IXServicePortIF_getWebDAVPathFromObjID req;
        req = new BRequest_IXServicePortIF_getWebDAVPathFromObjID();
        req.objId = objId;
        this.transport.sendMethod(req, res);
    }
}
