package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.RemoteException;

import java.io.Serializable;
import java.util.List;

/**
 * Client stub for the IX service port. Each synchronous wrapper delegates to its
 * asynchronous counterpart and waits for the result; each asynchronous wrapper fills
 * a request object and sends it through the transport.
 */
@SuppressWarnings("all")
public class BStub_IXServicePortIF extends BStub implements IXServicePortIFAuth, Serializable {

  @Override
  public de.brivetor.ix.client.ApplyForNotificationsInfo applyForNotifications(de.brivetor.ix.client.ApplyForNotificationsInfo info) throws byps.RemoteException {
    // A new BSyncResult for every call means that concurrent callers of the same stub never share
    // a result holder. Each synchronous wrapper follows this pattern.
    byps.BSyncResult<de.brivetor.ix.client.ApplyForNotificationsInfo> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.ApplyForNotificationsInfo>();
    applyForNotifications(info, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void applyForNotifications(de.brivetor.ix.client.ApplyForNotificationsInfo info,
                                    byps.BAsyncResult<de.brivetor.ix.client.ApplyForNotificationsInfo> asyncResult) {
    // Each call builds its own request object, so requests are never reused between calls. No
    // argument is checked here: a null info is placed in the request and sent as is.
    BRequest_IXServicePortIF_applyForNotifications req = new BRequest_IXServicePortIF_applyForNotifications();
    req.info = info;
    // sendMethod returns without waiting. The reply or the failure is delivered later through
    // asyncResult, so the caller must not treat a normal return as completion. All asynchronous
    // overloads in this class behave this way.
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public List<de.brivetor.ix.client.PublicDownload> getPublicDownloads(
      PublicDownloadOptions opts) throws byps.RemoteException {
    byps.BSyncResult<List<de.brivetor.ix.client.PublicDownload>> asyncResult = new byps.BSyncResult<>();
    getPublicDownloads(opts, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getPublicDownloads(PublicDownloadOptions opts,
                                 BAsyncResult<List<de.brivetor.ix.client.PublicDownload>> asyncResult) {
    BRequest_IXServicePortIF_getPublicDownloads req = new BRequest_IXServicePortIF_getPublicDownloads();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void terminatePublicDownloadUrls(
      PublicDownloadOptions opts) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    terminatePublicDownloadUrls(opts, asyncResult);
    // The returned value is thrown away, but this call must stay. The asynchronous overload
    // declares no checked exception, so this is the only place a RemoteException can come from.
    // Without it the method would return before the server replied and would hide any failure.
    asyncResult.getResult();
  }

  @Override
  public void terminatePublicDownloadUrls(PublicDownloadOptions opts,
                                          BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_terminatePublicDownloadUrls req = new BRequest_IXServicePortIF_terminatePublicDownloadUrls();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void editPublicDownloadUrls(PublicDownloadOptions opts) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    editPublicDownloadUrls(opts, asyncResult);
    // As with the other void wrappers, this call blocks until the server finishes and is where a
    // RemoteException is raised. Removing it would make the edit look complete when it may still
    // be pending or may have failed.
    asyncResult.getResult();
  }

  @Override
  public void editPublicDownloadUrls(PublicDownloadOptions opts, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_editPublicDownloadUrls req = new BRequest_IXServicePortIF_editPublicDownloadUrls();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public List<ResolveRightsResult> resolveRights(UserInfo ui,
                                                 ResolveRightsInfo info) throws byps.RemoteException {
    byps.BSyncResult<List<ResolveRightsResult>> asyncResult = new byps.BSyncResult<List<ResolveRightsResult>>();
    resolveRights(ui, info, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void resolveRights(UserInfo ui, ResolveRightsInfo info,
                            BAsyncResult<List<ResolveRightsResult>> asyncResult) {
    BRequest_IXServicePortIF_resolveRights req = new BRequest_IXServicePortIF_resolveRights();
    // Each argument goes into its own named field before sendMethod, so the order of these
    // assignments has no effect on what is sent. Only the final send must come last.
    req.ui = ui;
    req.info = info;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public int startAdHocWorkFlow2(String name, String objId, UserNodeInfo[] userNodeInfo,
                                 StartAdHocWorkflowInfo startWfInfo) throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    startAdHocWorkFlow2(name, objId, userNodeInfo, startWfInfo, asyncResult);
    // getResult() hands back an Integer that Java unboxes to int here. A null result would throw
    // NullPointerException at this line rather than a RemoteException, so callers cannot tell a
    // missing value apart from zero by catching RemoteException.
    return asyncResult.getResult();
  }

  @Override
  public void startAdHocWorkFlow2(String name, String objId, UserNodeInfo[] userNodeInfo,
                                  StartAdHocWorkflowInfo startWfInfo, BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_startAdHocWorkFlow2 req = new BRequest_IXServicePortIF_startAdHocWorkFlow2();
    req.name = name;
    req.objId = objId;
    // The caller's array is stored by reference, not copied. The caller should leave it unchanged
    // until the call completes, or the request may carry the altered contents.
    req.userNodeInfo = userNodeInfo;
    req.startWfInfo = startWfInfo;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public int startAdHocWorkFlow3(String name, String objId,
                                 StartAdHocWorkflowInfo startWfInfo) throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    startAdHocWorkFlow3(name, objId, startWfInfo, asyncResult);
    // The Integer from getResult() is unboxed for the int return. A null result throws
    // NullPointerException here instead of surfacing as a RemoteException.
    return asyncResult.getResult();
  }

  @Override
  public void startAdHocWorkFlow3(String name, String objId, StartAdHocWorkflowInfo startWfInfo,
                                  BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_startAdHocWorkFlow3 req = new BRequest_IXServicePortIF_startAdHocWorkFlow3();
    req.name = name;
    req.objId = objId;
    req.startWfInfo = startWfInfo;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public PublicDownload insertPublicDownload(PublicDownloadOptions opts) throws byps.RemoteException {
    byps.BSyncResult<PublicDownload> asyncResult = new byps.BSyncResult<PublicDownload>();
    insertPublicDownload(opts, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void insertPublicDownload(PublicDownloadOptions opts,
                                   BAsyncResult<PublicDownload> asyncResult) {
    BRequest_IXServicePortIF_insertPublicDownload req = new BRequest_IXServicePortIF_insertPublicDownload();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public Subscription createSubscription(String watchGuid) throws byps.RemoteException {
    byps.BSyncResult<Subscription> asyncResult = new byps.BSyncResult<Subscription>();
    createSubscription(watchGuid, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void createSubscription(String watchGuid, BAsyncResult<Subscription> asyncResult) {
    BRequest_IXServicePortIF_createSubscription req = new BRequest_IXServicePortIF_createSubscription();
    // A null watchGuid is not rejected here. It is placed in the request and sent.
    req.watchGuid = watchGuid;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public Subscription checkinSubscription(Subscription subs,
                                          SubscriptionZ subsZ) throws byps.RemoteException {
    byps.BSyncResult<Subscription> asyncResult = new byps.BSyncResult<Subscription>();
    checkinSubscription(subs, subsZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkinSubscription(Subscription subs, SubscriptionZ subsZ,
                                  BAsyncResult<Subscription> asyncResult) {
    BRequest_IXServicePortIF_checkinSubscription req = new BRequest_IXServicePortIF_checkinSubscription();
    req.subs = subs;
    req.subsZ = subsZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void deleteSubscription(Subscription subs) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteSubscription(subs, asyncResult);
    // The result is discarded, but waiting for it is what makes the delete synchronous and lets
    // its failure reach the caller.
    asyncResult.getResult();
  }

  @Override
  public void deleteSubscription(Subscription subs, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteSubscription req = new BRequest_IXServicePortIF_deleteSubscription();
    req.subs = subs;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FindResult findFirstSubscriptions(FindSubscriptionInfo findInfo,
                                           int max, SubscriptionZ subsZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findFirstSubscriptions(findInfo, max, subsZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void findFirstSubscriptions(FindSubscriptionInfo findInfo, int max, SubscriptionZ subsZ,
                                     BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findFirstSubscriptions req = new BRequest_IXServicePortIF_findFirstSubscriptions();
    req.findInfo = findInfo;
    // max is sent without any range check. Zero, negative or very large values reach the server
    // untouched, and the server decides what they mean.
    req.max = max;
    req.subsZ = subsZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FindResult findNextSubscriptions(String searchId, int idx, int max,
                                          SubscriptionZ subsZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findNextSubscriptions(searchId, idx, max, subsZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void findNextSubscriptions(String searchId, int idx, int max, SubscriptionZ subsZ,
                                    BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findNextSubscriptions req = new BRequest_IXServicePortIF_findNextSubscriptions();
    // searchId, idx and max go to the server exactly as given. Nothing in this stub ties searchId
    // to an earlier findFirstSubscriptions call or checks that idx is non-negative.
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    req.subsZ = subsZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FindResult findFirstNotes(FindInfo findInfo, int max,
                                   NoteZ noteZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findFirstNotes(findInfo, max, noteZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void findFirstNotes(FindInfo findInfo, int max, NoteZ noteZ,
                             BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findFirstNotes req = new BRequest_IXServicePortIF_findFirstNotes();
    req.findInfo = findInfo;
    req.max = max;
    req.noteZ = noteZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FindResult findNextNotes(String searchId, int idx, int max,
                                  NoteZ noteZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findNextNotes(searchId, idx, max, noteZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void findNextNotes(String searchId, int idx, int max, NoteZ noteZ,
                            BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findNextNotes req = new BRequest_IXServicePortIF_findNextNotes();
    // As with subscriptions, the search handle and the position values are forwarded without
    // validation.
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    req.noteZ = noteZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void checkinReport(ReportInfo report, CheckinReportInfo reserved,
                            LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinReport(report, reserved, lockZ, asyncResult);
    // The call blocks until the check-in is acknowledged and rethrows any failure. Without it,
    // this method would silently start the request and return at once.
    asyncResult.getResult();
  }

  @Override
  public void checkinReport(ReportInfo report, CheckinReportInfo reserved, LockZ lockZ,
                            BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_checkinReport req = new BRequest_IXServicePortIF_checkinReport();
    req.report = report;
    // reserved is forwarded exactly as received, including null. The stub does not interpret it.
    req.reserved = reserved;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void linkSords2(String fromId, String[] toIds, LinkSordZ linkSordZ, LinkSordInfo linkSordInfo) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    linkSords2(fromId, toIds, linkSordZ, linkSordInfo, asyncResult);
    // The call waits for the link request to finish and reports a failure. The null Object result
    // carries no information.
    asyncResult.getResult();
  }

  @Override
  public void linkSords2(String fromId, String[] toIds, LinkSordZ linkSordZ, LinkSordInfo linkSordInfo, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_linkSords2 req = new BRequest_IXServicePortIF_linkSords2();
    req.fromId = fromId;
    // toIds is kept as the caller's array reference. Changing its elements before the link request
    // completes can change which targets are sent. An empty array is forwarded unchanged.
    req.toIds = toIds;
    req.linkSordZ = linkSordZ;
    req.linkSordInfo = linkSordInfo;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public String getWebDAVPathFromObjID(String objId) throws byps.RemoteException {
    byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
    getWebDAVPathFromObjID(objId, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getWebDAVPathFromObjID(String objId, BAsyncResult<String> asyncResult) {
    BRequest_IXServicePortIF_getWebDAVPathFromObjID req = new BRequest_IXServicePortIF_getWebDAVPathFromObjID();
    req.objId = objId;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public GetWebDAVPathResult getWebDAVPathFromObjID2(GetWebDAVPathOptions options) throws byps.RemoteException {
    byps.BSyncResult<GetWebDAVPathResult> asyncResult = new byps.BSyncResult<GetWebDAVPathResult>();
    getWebDAVPathFromObjID2(options, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void getWebDAVPathFromObjID2(GetWebDAVPathOptions options, BAsyncResult<GetWebDAVPathResult> asyncResult) {
    BRequest_IXServicePortIF_getWebDAVPathFromObjID2 req = new BRequest_IXServicePortIF_getWebDAVPathFromObjID2();
    req.options = options;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public de.brivetor.ix.client.CheckoutWorkflowHistoryResult checkoutWorkflowHistory(
      de.brivetor.ix.client.CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams) throws byps.RemoteException {
    byps.BSyncResult<de.brivetor.ix.client.CheckoutWorkflowHistoryResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.CheckoutWorkflowHistoryResult>();
    checkoutWorkflowHistory(checkoutWorkflowHistoryParams, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkoutWorkflowHistory(
      de.brivetor.ix.client.CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams,
      byps.BAsyncResult<de.brivetor.ix.client.CheckoutWorkflowHistoryResult> asyncResult) {
    BRequest_IXServicePortIF_checkoutWorkflowHistory req = new BRequest_IXServicePortIF_checkoutWorkflowHistory();
    req.checkoutWorkflowHistoryParams = checkoutWorkflowHistoryParams;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public int checkinDocMaskLineTemplate(DocMaskLineTemplate dmlt,
                                        DocMaskLineTemplateZ dmltZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    checkinDocMaskLineTemplate(dmlt, dmltZ, options, lockZ, asyncResult);
    // Unboxing the Integer result to int means a null reply fails with NullPointerException at
    // this line.
    return asyncResult.getResult();
  }

  @Override
  public void checkinDocMaskLineTemplate(DocMaskLineTemplate dmlt, DocMaskLineTemplateZ dmltZ,
                                         CheckInDocMaskLineTemplateOptions options, LockZ lockZ, BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_checkinDocMaskLineTemplate req = new BRequest_IXServicePortIF_checkinDocMaskLineTemplate();
    req.dmlt = dmlt;
    req.dmltZ = dmltZ;
    req.options = options;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public DocMaskLineTemplate[] checkoutDocMaskLineTemplates(String[] groups,
                                                            DocMaskLineTemplateZ dmltZ, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<DocMaskLineTemplate[]> asyncResult = new byps.BSyncResult<DocMaskLineTemplate[]>();
    checkoutDocMaskLineTemplates(groups, dmltZ, lockZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkoutDocMaskLineTemplates(String[] groups, DocMaskLineTemplateZ dmltZ, LockZ lockZ,
                                           BAsyncResult<DocMaskLineTemplate[]> asyncResult) {
    BRequest_IXServicePortIF_checkoutDocMaskLineTemplates req = new BRequest_IXServicePortIF_checkoutDocMaskLineTemplates();
    // groups is stored by reference, not copied, so it should stay unmodified until the reply
    // arrives.
    req.groups = groups;
    req.dmltZ = dmltZ;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public void deleteDocMaskLineTemplates(String[] groups,
                                         LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteDocMaskLineTemplates(groups, unlockZ, asyncResult);
    // The call blocks until the delete completes and surfaces errors as RemoteException.
    asyncResult.getResult();
  }

  @Override
  public void deleteDocMaskLineTemplates(String[] groups, LockZ unlockZ,
                                         BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteDocMaskLineTemplates req = new BRequest_IXServicePortIF_deleteDocMaskLineTemplates();
    // The same caller-owned array is placed in the request. It is not copied or checked for null
    // or empty.
    req.groups = groups;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public WFEditNode beginForwardWorkflowNode(int flowId, int nodeId,
                                             BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<WFEditNode> asyncResult = new byps.BSyncResult<WFEditNode>();
    beginForwardWorkflowNode(flowId, nodeId, fwdInfo, lockZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void beginForwardWorkflowNode(int flowId, int nodeId,
                                       BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ,
                                       BAsyncResult<WFEditNode> asyncResult) {
    BRequest_IXServicePortIF_beginForwardWorkflowNode req = new BRequest_IXServicePortIF_beginForwardWorkflowNode();
    req.flowId = flowId;
    req.nodeId = nodeId;
    // Both ids are primitive ints and cannot be null. The fwdInfo and lockZ references are
    // forwarded even when null.
    req.fwdInfo = fwdInfo;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public ForwardWorkflowNodeResult forwardWorkflowNode(int flowId, int nodeId,
                                                       ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<de.brivetor.ix.client.ForwardWorkflowNodeResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.ForwardWorkflowNodeResult>();
    forwardWorkflowNode(flowId, nodeId, fwdInfo, unlockZ, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void forwardWorkflowNode(int flowId, int nodeId,
                                  ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ,
                                  byps.BAsyncResult<ForwardWorkflowNodeResult> asyncResult) {
    BRequest_IXServicePortIF_forwardWorkflowNode req = new BRequest_IXServicePortIF_forwardWorkflowNode();
    req.flowId = flowId;
    req.nodeId = nodeId;
    req.fwdInfo = fwdInfo;
    // This request field is unlockZ, while beginForwardWorkflowNode fills lockZ. The two requests
    // carry their lock argument under different field names, so copying code between them must
    // keep the names distinct.
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FindResult findFirstUsers(FindUserInfo findUserInfo,
                                   int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findFirstUsers(findUserInfo, max, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void findFirstUsers(FindUserInfo findUserInfo, int max,
                             BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findFirstUsers req = new BRequest_IXServicePortIF_findFirstUsers();
    req.findUserInfo = findUserInfo;
    req.max = max;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public FindResult findNextUsers(String searchId, int idx,
                                  int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findNextUsers(searchId, idx, max, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void findNextUsers(String searchId, int idx, int max,
                            BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findNextUsers req = new BRequest_IXServicePortIF_findNextUsers();
    // searchId, idx and max are passed through unchecked. Any mismatch with an earlier
    // findFirstUsers call is detected only remotely, if at all.
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public LicenseResult checkLicense(LicenseInfo licenseInfo) throws RemoteException {
    byps.BSyncResult<LicenseResult> asyncResult = new byps.BSyncResult<LicenseResult>();
    checkLicense(licenseInfo, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void checkLicense(LicenseInfo licenseInfo, BAsyncResult<LicenseResult> asyncResult) {
    BRequest_IXServicePortIF_checkLicense req = new BRequest_IXServicePortIF_checkLicense();
    // The request holds the caller's LicenseInfo reference. The stub keeps no copy and performs no
    // checks.
    req.licenseInfo = licenseInfo;
    transport.sendMethod(req, asyncResult);
  }

  @Override
  public JobState moveDocuments(MoveDocumentsInfo moveDocumentsInfo) throws RemoteException {
    byps.BSyncResult<JobState> asyncResult = new byps.BSyncResult<JobState>();
    moveDocuments(moveDocumentsInfo, asyncResult);
    return asyncResult.getResult();
  }

  @Override
  public void moveDocuments(MoveDocumentsInfo moveDocumentsInfo, BAsyncResult<JobState> asyncResult) {
    BRequest_IXServicePortIF_moveDocuments req = new BRequest_IXServicePortIF_moveDocuments();
    // moveDocumentsInfo is sent unchanged. The returned JobState comes solely from the server's
    // reply.
    req.moveDocumentsInfo = moveDocumentsInfo;
    transport.sendMethod(req, asyncResult);
  }

}
