/*
 * Implements IXServicePortIF by routing each call to a per-ticket IXConnection. Every method that
 * contacts a connection passes its ClientInfo to getConnection, which looks up or creates the
 * connection for that ticket. It then calls the like-named method on that connection's ix() with
 * the remaining arguments and returns any result unchanged. The connections map is the only shared
 * state: the constructor seeds it with one already logged-in connection, and afterwards only the
 * synchronized getConnection reads or grows it. Nothing here tracks locks, searches, jobs or
 * event-bus handles between calls, so any such id must come back with a ClientInfo carrying the
 * same ticket to reach the same connection. A group of subscription, note-search, report and link
 * methods throws RemoteException at once without touching any connection.
 */
package de.brivetor.ix.client;

import byps.RemoteException;

import de.brivetor.ix.client.esearch.configpage.ESInfoObj;
import de.brivetor.ix.client.esearch.configpage.ESSettingsObj;
import de.brivetor.ix.client.esearch.configpage.ESStatusObj;
import de.brivetor.ix.client.subs.CheckinSubstitutionsInfo;
import de.brivetor.ix.client.subs.CheckoutSubstitutionsInfo;
import de.brivetor.ix.client.subs.CreateSuperiorSubstitutionInfo;
import de.brivetor.ix.client.subs.DeleteSubstitutionsInfo;
import de.brivetor.ix.client.subs.ForwardSubstitutionInfo;
import de.brivetor.ix.client.subs.SubstitutionZ;
import de.brivetor.ix.client.subs.SubstitutionsResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IXServicePortIF_BYPS implements IXServicePortIF {

  /**
   * Maps a ticket string to the connection made for it. HashMap has no synchronization of its own,
   * so after construction the map is touched only inside the synchronized getConnection. Entries
   * are added but never removed, so the map grows by one for each distinct ticket that is stored
   * and holds every connection for the life of this object.
   */
  private final HashMap<String, IXConnection> connections = new HashMap<String, IXConnection>();
  /**
   * Used only when getConnection misses: createFromTicket for a non-empty ticket,
   * createForConstants for an empty one.
   */
  private final IXConnFactory connFact;
  
  /**
   * Seeds the map so that calls carrying the first connection's ticket find it without touching
   * the factory. The key is read through firstConn's login result, so firstConn must already carry
   * a LoginResult with a ClientInfo; a null anywhere in that chain throws NullPointerException
   * here.
   */
  public IXServicePortIF_BYPS(IXConnFactory connFact, IXConnection firstConn) {
    this.connFact = connFact;
    connections.put(firstConn.getLoginResult().getClientInfo().getTicket(), firstConn);
  }
  
  // Returns the cached connection for the client's ticket, creating one if none exists yet.
  private synchronized IXConnection getConnection(ClientInfo ci) throws RemoteException {
    // HashMap.get accepts a null key, so a null ticket finds an entry only if some connection
    // reported a null ticket; otherwise the length() call below throws NullPointerException.
    IXConnection conn = connections.get(ci.getTicket());
    // Because the whole method is synchronized, a slow factory call blocks every other thread that
    // needs any connection. The lock is released before the caller invokes ix(), so the forwarded
    // service calls themselves run concurrently.
    if (conn == null) {
      // A non-empty ticket is handed to the factory together with the whole ClientInfo; an empty
      // ticket, length 0, selects createForConstants, which receives no ClientInfo at all.
      if (ci.getTicket().length() != 0) {
        // If createFromTicket throws, the RemoteException propagates before put runs, so nothing
        // is cached and the next call with this ticket tries again.
        conn = connFact.createFromTicket(ci);
      } else {
        conn = connFact.createForConstants();
      }
      // The entry is keyed by the ticket the new connection reports, not by ci's ticket. If the
      // two differ, a later call with ci's ticket misses again and creates another connection. For
      // example, ci with ticket "" whose new connection reports "T1" is stored under "T1", so the
      // next call with "" goes through createForConstants once more. A reported ticket equal to an
      // existing key replaces that entry.
      connections.put(conn.getLoginResult().getClientInfo().getTicket(), conn);
    }
    return conn;
  }

  /**
   * Even this keep-alive goes through getConnection, so an unknown non-empty ticket first makes
   * and caches a connection through createFromTicket and only then forwards alive().
   */
  @Override
  public void alive(ClientInfo ci) throws RemoteException {
    getConnection(ci).ix().alive();
  }

  /**
   * Starts a node edit that endEditWorkFlowNode finishes. This class holds nothing between the two
   * calls, so the end call reaches the same connection only when its ClientInfo carries the same
   * ticket.
   */
  @Override
  public WFEditNode beginEditWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId,
      LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().beginEditWorkFlowNode(nFlowId, nNodeId, lockZ);
  }

  /**
   * Sord, mask id and EditInfoZ go to the connection untouched, and the EditInfo comes back
   * without any check or merge at this layer.
   */
  @Override
  public EditInfo changeSordMask(ClientInfo ci, Sord sord, String maskId, EditInfoZ editInfoZ)
      throws RemoteException {
    return getConnection(ci).ix().changeSordMask(sord, maskId, editInfoZ);
  }

  /**
   * The unlockZ value is forwarded as given. No lock is recorded here, so releasing or keeping a
   * lock is left to the connection.
   */
  @Override
  public void checkinColors(ClientInfo ci, ColorData[] colors, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().checkinColors(colors, unlockZ);
  }

  /**
   * Single-call form next to the Begin/End pair that follows; all three forward to the connection
   * chosen by ticket.
   */
  @Override
  public void checkinConfigFiles(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().checkinConfigFiles(configFiles, unlockZ);
  }

  /**
   * First half of a two-call checkin. The ConfigFile array it returns is not kept here, so the
   * caller has to carry whatever it needs into checkinConfigFilesEnd.
   */
  @Override
  public ConfigFile[] checkinConfigFilesBegin(ClientInfo ci, String[] names) throws RemoteException {
    return getConnection(ci).ix().checkinConfigFilesBegin(names);
  }

  /**
   * Reaches the connection that served checkinConfigFilesBegin only if ci holds the same ticket.
   */
  @Override
  public ConfigFile[] checkinConfigFilesEnd(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinConfigFilesEnd(configFiles, unlockZ);
  }

  /**
   * Counters and unlockZ pass straight through; no counter value is computed or cached here.
   */
  @Override
  public void checkinCounters(ClientInfo ci, CounterInfo[] counterInfos, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().checkinCounters(counterInfos, unlockZ);
  }

  /**
   * Begins a document checkin. checkinDocEnd reaches the same connection only if its ClientInfo
   * carries the same ticket, because no state is held here between the two calls.
   */
  @Override
  public Document checkinDocBegin(ClientInfo ci, Document document) throws RemoteException {
    return getConnection(ci).ix().checkinDocBegin(document);
  }

  /**
   * Forwards all four arguments in the order received; the returned Document is the connection's
   * own result.
   */
  @Override
  public Document checkinDocDupl(ClientInfo ci, Sord sord, SordZ sordZ, Document document,
      LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinDocDupl(sord, sordZ, document, unlockZ);
  }

  /**
   * The Document handed in is whatever the caller kept from an earlier call, not anything stored
   * by this class.
   */
  @Override
  public Document checkinDocEnd(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinDocEnd(sord, sordZ, document, unlockZ);
  }

  /**
   * The int result is returned exactly as the connection produced it, with no id mapping at this
   * layer.
   */
  @Override
  public int checkinDocMask(ClientInfo ci, DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinDocMask(docMask, docMaskZ, unlockZ);
  }

  /**
   * Array form of checkinDocBegin. The array is forwarded as one argument, so an empty array still
   * makes one call rather than none.
   */
  @Override
  public Document[] checkinDocsBegin(ClientInfo ci, Document[] documents) throws RemoteException {
    return getConnection(ci).ix().checkinDocsBegin(documents);
  }

  /**
   * The sords, sordZs and documents arrays are passed side by side with no length check here; any
   * matching of entries by index is up to the connection.
   */
  @Override
  public Document[] checkinDocsEnd(ClientInfo ci, Sord[] sords, SordZ[] sordZs,
      Document[] documents, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinDocsEnd(sords, sordZs, documents, unlockZ);
  }

  /**
   * Returns the connection's int array directly; an empty keyInfos array is still forwarded in a
   * single call.
   */
  @Override
  public int[] checkinKeys(ClientInfo ci, KeyInfo[] keyInfos, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinKeys(keyInfos, unlockZ);
  }

  /**
   * Void forward: failures surface only as RemoteException from getConnection or from the
   * connection itself.
   */
  @Override
  public void checkinKeywords(ClientInfo ci, Keyword[] kws, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().checkinKeywords(kws, unlockZ);
  }

  /**
   * objId and the notes array travel together to one connection, and the returned id array is not
   * inspected.
   */
  @Override
  public int[] checkinNotes(ClientInfo ci, String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinNotes(objId, notes, noteZ, unlockZ);
  }

  /**
   * receiverIds and expandGroups are forwarded as given, so any group expansion happens beyond
   * this class.
   */
  @Override
  public int[] checkinReminder(ClientInfo ci, Reminder remi, String[] receiverIds,
      boolean expandGroups, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinReminder(remi, receiverIds, expandGroups, unlockZ);
  }

  @Override
  public void checkinReplNames(ClientInfo ci, ReplSetName[] replNames, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().checkinReplNames(replNames, unlockZ);
  }

  @Override
  public void checkinReportOptions(ClientInfo ci, ReportOptions options, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().checkinReportOptions(options, unlockZ);
  }

  /**
   * Returns the connection's int result for the sord; this class reads neither sord nor sordZ.
   */
  @Override
  public int checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinSord(sord, sordZ, unlockZ);
  }

  /**
   * Unlike most checkin forwards here, this one takes no LockZ; parentId, sords and sordZ are
   * passed on in that order.
   */
  @Override
  public int[] checkinSordPath(ClientInfo ci, String parentId, Sord[] sords, SordZ sordZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinSordPath(parentId, sords, sordZ);
  }

  @Override
  public void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().checkinSordTypes(sordTypes, unlockZ);
  }

  /**
   * StoreInfo array in and StoreInfo array out, both handled only by the connection.
   */
  @Override
  public StoreInfo[] checkinStorage(ClientInfo ci, StoreInfo[] storeInfos, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinStorage(storeInfos, unlockZ);
  }

  @Override
  public void checkinSubs(ClientInfo ci, SubsInfo[] deps, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().checkinSubs(deps, unlockZ);
  }

  @Override
  public void checkinUserProfile(ClientInfo ci, UserProfile userProfile, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().checkinUserProfile(userProfile, unlockZ);
  }

  /**
   * Batch form; checkinUser further down is the single-object form and goes through the same
   * connection lookup.
   */
  @Override
  public int[] checkinUsers(ClientInfo ci, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ,
      LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinUsers(userInfos, checkinUsersZ, unlockZ);
  }

  /**
   * The Map result is returned as the connection built it; no entries are added or removed here.
   */
  @Override
  public Map<Integer, OrgUnitInfo> checkinOrgUnits(ClientInfo ci, OrgUnitInfo[] orgUnitInfos, CheckinOrgUnitInfo checkinOrgUnitInfo, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinOrgUnits(orgUnitInfos, checkinOrgUnitInfo, unlockZ);
  }

  /**
   * The int result is passed back as is, and no record of checked-in workflows is kept.
   */
  @Override
  public int checkinWorkFlow(ClientInfo ci, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkinWorkFlow(wf, workFlowDiagramZ, unlockZ);
  }

  /**
   * lockZ is forwarded so that the connection decides whether checking out also locks;
   * checkinColors is the counterpart that takes unlockZ.
   */
  @Override
  public ColorData[] checkoutColors(ClientInfo ci, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutColors(lockZ);
  }

  /**
   * names, configFileZ and lockZ are forwarded without filtering, so a null or empty names array
   * reaches the connection as given.
   */
  @Override
  public ConfigFile[] checkoutConfigFiles(ClientInfo ci, String[] names,
      ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutConfigFiles(names, configFileZ, lockZ);
  }

  /**
   * incrementCounters is only passed along; no counter is incremented or read at this layer.
   */
  @Override
  public CounterInfo[] checkoutCounters(ClientInfo ci, String[] counterNames,
      boolean incrementCounters, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutCounters(counterNames, incrementCounters, lockZ);
  }

  /**
   * objId and docId are forwarded together, and any choice between them is left to the connection.
   */
  @Override
  public EditInfo checkoutDoc(ClientInfo ci, String objId, String docId, EditInfoZ editInfoZ,
      LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutDoc(objId, docId, editInfoZ, lockZ);
  }

  @Override
  public DocMask checkoutDocMask(ClientInfo ci, String maskId, DocMaskZ docMaskZ, LockZ lockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkoutDocMask(maskId, docMaskZ, lockZ);
  }

  @Override
  public KeyInfo[] checkoutKeys(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutKeys(ids, lockZ);
  }

  /**
   * max is forwarded unclamped, so zero or negative values arrive at the connection exactly as the
   * caller sent them.
   */
  @Override
  public Keyword[] checkoutKeywords(ClientInfo ci, String[] kwids, KeywordZ keywordZ,
      int max, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutKeywords(kwids, keywordZ, max, lockZ);
  }

  @Override
  public Note[] checkoutNotes(ClientInfo ci, String objId, String[] noteIds, NoteZ noteZ,
      LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutNotes(objId, noteIds, noteZ, lockZ);
  }

  /**
   * reminderIds is an int array where most sibling checkouts take String ids; it is forwarded
   * unchanged.
   */
  @Override
  public Reminder[] checkoutReminders(ClientInfo ci, int[] reminderIds, LockZ lockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkoutReminders(reminderIds, lockZ);
  }

  @Override
  public ReplSetName[] checkoutReplNames(ClientInfo ci, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutReplNames(lockZ);
  }

  @Override
  public ReportOptions checkoutReportOptions(ClientInfo ci, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutReportOptions(lockZ);
  }

  /**
   * The EditInfo result is not kept here; whatever is checked in later comes entirely from the
   * caller.
   */
  @Override
  public EditInfo checkoutSord(ClientInfo ci, String objId, EditInfoZ editInfoZ, LockZ lockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkoutSord(objId, editInfoZ, lockZ);
  }

  /**
   * Takes neither LockZ nor a member selector; only objId is forwarded.
   */
  @Override
  public SordHist[] checkoutSordHistory(ClientInfo ci, String objId) throws RemoteException {
    return getConnection(ci).ix().checkoutSordHistory(objId);
  }

  @Override
  public SordType[] checkoutSordTypes(ClientInfo ci, int[] sordTypeIds, SordTypeZ sordTypeZ,
      LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutSordTypes(sordTypeIds, sordTypeZ, lockZ);
  }

  @Override
  public StoreInfo[] checkoutStorage(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutStorage(ids, lockZ);
  }

  @Override
  public SubsInfo[] checkoutSubs(ClientInfo ci, String userId, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutSubs(userId, lockZ);
  }

  @Override
  public UserProfile checkoutUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkoutUserProfile(userProfile, lockZ);
  }

  /**
   * ids, checkoutUsersZ and lockZ are forwarded in that order; getUserNames further down takes the
   * same first two without a lock.
   */
  @Override
  public UserInfo[] checkoutUsers(ClientInfo ci, String[] ids, CheckoutUsersZ checkoutUsersZ,
      LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutUsers(ids, checkoutUsersZ, lockZ);
  }

  @Override
  public Map<Integer, OrgUnitInfo> checkoutOrgUnits(ClientInfo ci, CheckoutOrgUnitInfo checkoutOrgUnitInfo, LockZ lockZ)
      throws RemoteException {
    return getConnection(ci).ix().checkoutOrgUnits(checkoutOrgUnitInfo, lockZ);
  }

  /**
   * typeZ and workFlowDiagramZ are both forwarded; checkoutWorkflowTemplate is a separate call
   * that adds a versionId.
   */
  @Override
  public WFDiagram checkoutWorkFlow(ClientInfo ci, String flowId, WFTypeZ typeZ,
      WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutWorkFlow(flowId, typeZ, workFlowDiagramZ, lockZ);
  }

  /**
   * Start, state and stop for cleanup each resolve the connection anew. No job handle is kept, and
   * cleanupState and cleanupStop pass nothing but ci, so which job they act on is decided by the
   * connection the ticket selects.
   */
  @Override
  public boolean cleanupStart(ClientInfo ci, DeleteOptions deleteOptions) throws RemoteException {
    return getConnection(ci).ix().cleanupStart(deleteOptions);
  }

  @Override
  public JobState cleanupState(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().cleanupState();
  }

  @Override
  public boolean cleanupStop(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().cleanupStop();
  }

  /**
   * The three booleans are forwarded by position. Because all three share one type, a call site
   * that swaps activeJobs and finishedJobs still compiles and is not caught here.
   */
  @Override
  public JobState[] collectJobStates(ClientInfo ci, boolean activeJobs, boolean finishedJobs,
      boolean fullInfo) throws RemoteException {
    return getConnection(ci).ix().collectJobStates(activeJobs, finishedJobs, fullInfo);
  }

  /**
   * All ten criteria go through in declared order; enterDateIso and exitDateIso are plain strings
   * and are neither parsed nor validated here.
   */
  @Override
  public WFCollectNode[] collectWorkFlowNodes(ClientInfo ci, String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso,
      String[] userIds, boolean onlyActive, boolean onlyStartNodes)
      throws RemoteException {
    return getConnection(ci).ix().collectWorkFlowNodes(flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes);
  }

  @Override
  public IdName[] collectWorkFlows(ClientInfo ci, WFTypeZ typeZ) throws RemoteException {
    return getConnection(ci).ix().collectWorkFlows(typeZ);
  }

  /**
   * Opens a paged workflow search. No search is stored here, so findNextWorkflows must be given
   * the searchId and the same ticket to continue on the same connection.
   */
  @Override
  public FindResult findFirstWorkflows(ClientInfo ci, FindWorkflowInfo findInfo, int max,
      WFDiagramZ wfDiagramZ) throws RemoteException {
    return getConnection(ci).ix().findFirstWorkflows(findInfo, max, wfDiagramZ);
  }

  /**
   * index and maxResults are forwarded as given; advancing the index from page to page is the
   * caller's task.
   */
  @Override
  public FindResult findNextWorkflows(ClientInfo ci, String searchId, int index, int maxResults) throws RemoteException {
    return getConnection(ci).ix().findNextWorkflows(searchId, index, maxResults);
  }

  @Override
  public String cookKeyword(ClientInfo ci, String kwid) throws RemoteException {
    return getConnection(ci).ix().cookKeyword(kwid);
  }

  /**
   * newParentId is forwarded before objId, matching this method's own parameter order; a call site
   * that mixes the two up compiles because both are Strings.
   */
  @Override
  public int copySord(ClientInfo ci, String newParentId, String objId, CopyInfo copyInfo, CopySordZ copySordZ)
      throws RemoteException {
    return getConnection(ci).ix().copySord(newParentId, objId, copyInfo, copySordZ);
  }

  /**
   * Create methods such as this one return new objects from the connection without storing them;
   * any later checkin of such an object is a separate call.
   */
  @Override
  public EditInfo createDoc(ClientInfo ci, String parentId, String maskId, String docTemplate,
      EditInfoZ editInfoZ) throws RemoteException {
    return getConnection(ci).ix().createDoc(parentId, maskId, docTemplate, editInfoZ);
  }

  @Override
  public DocMask createDocMask(ClientInfo ci, String maskId) throws RemoteException {
    return getConnection(ci).ix().createDocMask(maskId);
  }

  @Override
  public KeyInfo createKey(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().createKey();
  }

  @Override
  public Note createNote(ClientInfo ci, String objId) throws RemoteException {
    return getConnection(ci).ix().createNote(objId);
  }

  /**
   * Adds noteType and templId to what createNote sends; both are forwarded untouched.
   */
  @Override
  public Note createNote2(ClientInfo ci, String objId, int noteType, String templId)
      throws RemoteException {
    return getConnection(ci).ix().createNote2(objId, noteType, templId);
  }

  @Override
  public Reminder createReminder(ClientInfo ci, String objId) throws RemoteException {
    return getConnection(ci).ix().createReminder(objId);
  }

  @Override
  public EditInfo createSord(ClientInfo ci, String parentId, String maskId, EditInfoZ editInfoZ)
      throws RemoteException {
    return getConnection(ci).ix().createSord(parentId, maskId, editInfoZ);
  }

  @Override
  public UserInfo createUser(ClientInfo ci, String rightsAsUserId) throws RemoteException {
    return getConnection(ci).ix().createUser(rightsAsUserId);
  }

  /**
   * nodeId and nodeTypeC are plain ints handed on without range checks.
   */
  @Override
  public WFNode createWFNode(ClientInfo ci, int nodeId, int nodeTypeC) throws RemoteException {
    return getConnection(ci).ix().createWFNode(nodeId, nodeTypeC);
  }

  @Override
  public WFDiagram createWorkFlow(ClientInfo ci, String wfName, WFTypeZ typeZ)
      throws RemoteException {
    return getConnection(ci).ix().createWorkFlow(wfName, typeZ);
  }

  /**
   * Delete methods forward ids and unlockZ only. None of them touches the connections map, so
   * deleting data never drops a cached connection.
   */
  @Override
  public void deleteConfigFiles(ClientInfo ci, String[] names, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteConfigFiles(names, unlockZ);
  }

  @Override
  public void deleteCounters(ClientInfo ci, String[] counterNames, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().deleteCounters(counterNames, unlockZ);
  }

  /**
   * assignMaskId is forwarded beside maskId, and the boolean result is the connection's, not
   * interpreted here.
   */
  @Override
  public boolean deleteDocMask(ClientInfo ci, String maskId, String assignMaskId, LockZ unlockZ)
      throws RemoteException {
    return getConnection(ci).ix().deleteDocMask(maskId, assignMaskId, unlockZ);
  }

  @Override
  public void deleteKeys(ClientInfo ci, String[] ids, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteKeys(ids, unlockZ);
  }

  @Override
  public void deleteKeywords(ClientInfo ci, String[] kwids, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteKeywords(kwids, unlockZ);
  }

  @Override
  public void deleteNotes(ClientInfo ci, String[] noteIds, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteNotes(noteIds, unlockZ);
  }

  @Override
  public void deleteReminders(ClientInfo ci, int[] reminderIds, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().deleteReminders(reminderIds, unlockZ);
  }

  /**
   * endDateISO is a String forwarded without parsing.
   */
  @Override
  public void deleteReport(ClientInfo ci, String endDateISO) throws RemoteException {
    getConnection(ci).ix().deleteReport(endDateISO);
  }

  /**
   * deleteOptions is forwarded after unlockZ; restoreSord further down is the call that takes
   * RestoreOptions.
   */
  @Override
  public boolean deleteSord(ClientInfo ci, String parentId, String objId, LockZ unlockZ,
      DeleteOptions deleteOptions) throws RemoteException {
    return getConnection(ci).ix().deleteSord(parentId, objId, unlockZ, deleteOptions);
  }

  @Override
  public void deleteSordTypes(ClientInfo ci, int[] sordTypeIds, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().deleteSordTypes(sordTypeIds, unlockZ);
  }

  @Override
  public void deleteSubs(ClientInfo ci, SubsInfo[] deps, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteSubs(deps, unlockZ);
  }

  @Override
  public void deleteUserProfile(ClientInfo ci, UserProfile userProfile, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().deleteUserProfile(userProfile, unlockZ);
  }

  @Override
  public void deleteUsers(ClientInfo ci, String[] ids, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteUsers(ids, unlockZ);
  }

  @Override
  public void deleteOrgUnits(ClientInfo ci, String[] ids, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteOrgUnits(ids, unlockZ);
  }

  @Override
  public void deleteWorkFlow(ClientInfo ci, String flowId, WFTypeZ typeZ, LockZ unlockZ)
      throws RemoteException {
    getConnection(ci).ix().deleteWorkFlow(flowId, typeZ, unlockZ);
  }

  /**
   * bTerminate and bCancel travel as two independent booleans that this class does not compare or
   * combine; arrEnterNodesIds is forwarded as given.
   */
  @Override
  public void endEditWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, boolean bTerminate,
      boolean bCancel, String sName, String sComment, int[] arrEnterNodesIds)
      throws RemoteException {
    getConnection(ci).ix().endEditWorkFlowNode(nFlowId, nNodeId, bTerminate, bCancel, sName, sComment, arrEnterNodesIds);
  }

  /**
   * There is no local search cache to clear, so closing a search only forwards the id.
   */
  @Override
  public void findClose(ClientInfo ci, String searchId) throws RemoteException {
    getConnection(ci).ix().findClose(searchId);
  }

  /**
   * Each findFirst call opens a search on the connection for ci's ticket; the matching findNext
   * and findClose calls must carry the same ticket to reach it.
   */
  @Override
  public FindResult findFirstConfigFiles(ClientInfo ci, FindConfigFileInfo findInfo,
      int max, ConfigFileZ configFileZ) throws RemoteException {
    return getConnection(ci).ix().findFirstConfigFiles(findInfo, max, configFileZ);
  }

  @Override
  public FindResult findFirstReportInfos(ClientInfo ci, FindReportInfo opts, int max)
      throws RemoteException {
    return getConnection(ci).ix().findFirstReportInfos(opts, max);
  }

  /**
   * sordZ is not remembered here, so it has to be passed again to findNextSords for each later
   * page.
   */
  @Override
  public FindResult findFirstSords(ClientInfo ci, FindInfo findInfo, int max, SordZ sordZ)
      throws RemoteException {
    return getConnection(ci).ix().findFirstSords(findInfo, max, sordZ);
  }

  @Override
  public FindResult findFirstTasks(ClientInfo ci, FindTasksInfo findInfo, int max)
      throws RemoteException {
    return getConnection(ci).ix().findFirstTasks(findInfo, max);
  }

  /**
   * idx and max are passed as the caller computed them; no paging arithmetic happens in this
   * class.
   */
  @Override
  public FindResult findNextConfigFiles(ClientInfo ci, String searchId, int idx, int max,
      ConfigFileZ configFileZ) throws RemoteException {
    return getConnection(ci).ix().findNextConfigFiles(searchId, idx, max, configFileZ);
  }

  @Override
  public FindResult findNextReportInfos(ClientInfo ci, String searchId, int idx, int max)
      throws RemoteException {
    return getConnection(ci).ix().findNextReportInfos(searchId, idx, max);
  }

  @Override
  public FindResult findNextSords(ClientInfo ci, String searchId, int idx, int max, SordZ sordZ)
      throws RemoteException {
    return getConnection(ci).ix().findNextSords(searchId, idx, max, sordZ);
  }

  @Override
  public FindResult findNextTasks(ClientInfo ci, String searchId, int idx, int max)
      throws RemoteException {
    return getConnection(ci).ix().findNextTasks(searchId, idx, max);
  }

  /**
   * The exportId string is the only link to the export that was started earlier, because this
   * class keeps none.
   */
  @Override
  public void finishExport(ClientInfo ci, String exportId) throws RemoteException {
    getConnection(ci).ix().finishExport(exportId);
  }

  /**
   * With an empty ticket, this runs through getConnection's createForConstants branch before
   * forwarding.
   */
  @Override
  public IXServicePortC getConstants(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().getConstants();
  }

  @Override
  public String getExportZipUrl(ClientInfo ci, String exportId) throws RemoteException {
    return getConnection(ci).ix().getExportZipUrl(exportId);
  }

  @Override
  public String getImportZipUrl(ClientInfo ci, String importId) throws RemoteException {
    return getConnection(ci).ix().getImportZipUrl(importId);
  }

  /**
   * The getter and setter for ServerInfo each resolve the connection per call, so a set with one
   * ticket and a get with another can reach different connections.
   */
  @Override
  public ServerInfo getServerInfo(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().getServerInfo();
  }
  
  @Override
  public void setServerInfo(ClientInfo ci, ServerInfo serverInfo) throws RemoteException {
    getConnection(ci).ix().setServerInfo(serverInfo);
  }

  @Override
  public ServerInfoDM getServerInfoDM(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().getServerInfoDM();
  }
  
  @Override
  public void setServerInfoDM(ClientInfo ci, ServerInfoDM serverInfo) throws RemoteException {
    getConnection(ci).ix().setServerInfoDM(serverInfo);
  }

  /**
   * Session options belong to whichever connection the ticket selects; nothing is cached here, so
   * each get asks the connection again.
   */
  @Override
  public SessionOptions getSessionOptions(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().getSessionOptions();
  }

  @Override
  public UserName[] getUserNames(ClientInfo ci, String[] ids, CheckoutUsersZ checkoutUsersZ)
      throws RemoteException {
    return getConnection(ci).ix().getUserNames(ids, checkoutUsersZ);
  }

  /**
   * fileData is forwarded as the same array reference; importWorkFlow2 is the variant that adds
   * WorkflowImportOptions.
   */
  @Override
  public int importWorkFlow(ClientInfo ci, String flowName, byte[] fileData) throws RemoteException {
    return getConnection(ci).ix().importWorkFlow(flowName, fileData);
  }

  @Override
  public void linkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkZ)
      throws RemoteException {
    getConnection(ci).ix().linkSords(fromId, toIds, linkZ);
  }

  @Override
  public int lockArchive(ClientInfo ci, String keyId) throws RemoteException {
    return getConnection(ci).ix().lockArchive(keyId);
  }

  /**
   * The login itself goes through an existing connection chosen by ci's ticket. The LoginResult,
   * including the ticket its ClientInfo carries, is returned but not added to the map; that ticket
   * gets its own connection only when a later call passes it and getConnection misses.
   */
  @Override
  public LoginResult login(ClientInfo ci, String userName, String userPwd, String clientComputer,
      String runAsUser) throws RemoteException {
    return getConnection(ci).ix().login(userName, userPwd, clientComputer, runAsUser);
  }

  /**
   * Same caching rule as login: the returned LoginResult is not stored in the connections map.
   */
  @Override
  public LoginResult loginAdmin(ClientInfo ci, String userName, String userPwd,
      String clientComputer, String reportAsUser) throws RemoteException {
    return getConnection(ci).ix().loginAdmin(userName, userPwd, clientComputer, reportAsUser);
  }

  @Override
  public LoginResult loginEloProf(ClientInfo ci, int userId, String certificate,
      String clientComputer) throws RemoteException {
    return getConnection(ci).ix().loginEloProf(userId, certificate, clientComputer);
  }

  /**
   * The ticket byte array is unrelated to ci's ticket string; only the latter selects the
   * connection.
   */
  @Override
  public LoginResult loginKerberos(ClientInfo ci, byte[] ticket, String clientComputer)
      throws RemoteException {
    return getConnection(ci).ix().loginKerberos(ticket, clientComputer);
  }

  /**
   * logout leaves the map entry in place, so a later call with the same ticket reuses the same
   * IXConnection object instead of creating a new one.
   */
  @Override
  public void logout(ClientInfo ci) throws RemoteException {
    getConnection(ci).ix().logout();
  }

  @Override
  public IXExceptionData parseException(ClientInfo ci, String exceptionString) throws RemoteException {
    return getConnection(ci).ix().parseException(exceptionString);
  }

  /**
   * The returned JobState is not tracked here; follow-up status calls such as queryJobState are
   * separate forwards.
   */
  @Override
  public JobState processFindResult(ClientInfo ci, String searchId, ProcessInfo procInfo)
      throws RemoteException {
    return getConnection(ci).ix().processFindResult(searchId, procInfo);
  }

  @Override
  public JobState processTrees(ClientInfo ci, NavigationInfo navigationInfo, ProcessInfo procInfo)
      throws RemoteException {
    return getConnection(ci).ix().processTrees(navigationInfo, procInfo);
  }

  /**
   * jobGuid and three booleans are forwarded by position, as in collectJobStates.
   */
  @Override
  public JobState queryJobState(ClientInfo ci, String jobGuid, boolean activeJobs,
      boolean finishedJobs, boolean fullInfo) throws RemoteException {
    return getConnection(ci).ix().queryJobState(jobGuid, activeJobs, finishedJobs, fullInfo);
  }

  /**
   * manSortIdx is an int forwarded without range checks, and oldParentId precedes newParentId.
   */
  @Override
  public void refSord(ClientInfo ci, String oldParentId, String newParentId, String objId,
      int manSortIdx) throws RemoteException {
    getConnection(ci).ix().refSord(oldParentId, newParentId, objId, manSortIdx);
  }

  @Override
  public boolean restoreSord(ClientInfo ci, String objId, RestoreOptions restoreOptions)
      throws RemoteException {
    return getConnection(ci).ix().restoreSord(objId, restoreOptions);
  }

  @Override
  public void setSessionOptions(ClientInfo ci, SessionOptions opts) throws RemoteException {
    getConnection(ci).ix().setSessionOptions(opts);
  }

  /**
   * Eleven arguments are forwarded in declared order. Most are Strings, so a swap at a call site
   * compiles and reaches the connection unnoticed; startAdHocWorkFlow2 and startAdHocWorkFlow3
   * take structured info objects instead.
   */
  @Override
  public int startAdHocWorkFlow(ClientInfo ci, String name, String objId,
      String[] arrUserIds, String nodeName, boolean forValidation, boolean serialFlow,
      String cancelUserId, String cancelMessage, String finishedUserId, String finishedMessage, String finishedScript)
      throws RemoteException {
    return getConnection(ci).ix().startAdHocWorkFlow(name, objId, arrUserIds, nodeName, forValidation, serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript);
  }

  /**
   * options is a long forwarded as is; no bit is tested or set here.
   */
  @Override
  public String startExport(ClientInfo ci, String[] topLevelIDs, long options)
      throws RemoteException {
    return getConnection(ci).ix().startExport(topLevelIDs, options);
  }

  @Override
  public String startExportExt(ClientInfo ci, ExportExtOptions options)
      throws RemoteException {
    return getConnection(ci).ix().startExportExt(options);
  }

  /**
   * guidMethod and options are forwarded unchanged and checked by neither this class nor
   * getConnection.
   */
  @Override
  public String startImport(ClientInfo ci, String filingPath, int guidMethod, long options)
      throws RemoteException {
    return getConnection(ci).ix().startImport(filingPath, guidMethod, options);
  }

  @Override
  public int startWorkFlow(ClientInfo ci, String templFlowId, String flowName, String objId)
      throws RemoteException {
    return getConnection(ci).ix().startWorkFlow(templFlowId, flowName, objId);
  }

  /**
   * nFlags is an int passed through without interpretation.
   */
  @Override
  public void takeWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, String sUserId, int nFlags,
      LockZ lockZ) throws RemoteException {
    getConnection(ci).ix().takeWorkFlowNode(nFlowId, nNodeId, sUserId, nFlags, lockZ);
  }

  @Override
  public int terminateWorkFlow(ClientInfo ci, String flowId, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().terminateWorkFlow(flowId, unlockZ);
  }

  @Override
  public void delegateWorkFlowNode(ClientInfo ci, WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) throws RemoteException {
    getConnection(ci).ix().delegateWorkFlowNode(delegateNodeInfo, lockZ);
  }

  /**
   * userDelayDateIso is forwarded without parsing; flowId is a String here while most node calls
   * take an int flow id.
   */
  @Override
  public void deferWorkFlowNode(ClientInfo ci, String flowId, int nodeId, String userDelayDateIso, LockZ lockZ) throws RemoteException {
    getConnection(ci).ix().deferWorkFlowNode(flowId, nodeId, userDelayDateIso, lockZ);
  }

  @Override
  public String[] testAdapter(ClientInfo ci, String fn, String[] params) throws RemoteException {
    return getConnection(ci).ix().testAdapter(fn, params);
  }

  @Override
  public void unlinkSords(ClientInfo info, String srcId, String[] destIds, LinkSordZ linkSordZ) throws RemoteException {
    getConnection(info).ix().unlinkSords(srcId, destIds, linkSordZ);
  }

  /**
   * The crypt calls use the same lookup. Passwords reach the connection as String arguments, and
   * this class has no field that could keep them after the call returns.
   */
  @Override
  public CryptInfo[] checkoutCryptInfos(ClientInfo info, String[] ids, LockZ lockZ) throws RemoteException {
    return getConnection(info).ix().checkoutCryptInfos(ids, lockZ);
  }

  @Override
  public void checkinCryptInfos(ClientInfo info, CryptInfo[] cryptInfos, LockZ unlockZ)
      throws RemoteException {
    getConnection(info).ix().checkinCryptInfos(cryptInfos, unlockZ);
  }

  @Override
  public void createNewEncryptionSet(ClientInfo info, CryptInfo cryptInfo, LockZ unlockZ) throws RemoteException {
    getConnection(info).ix().createNewEncryptionSet(cryptInfo, unlockZ);
  }

  @Override
  public void provideCryptPassword(ClientInfo info, String id, String password)
      throws RemoteException {
    getConnection(info).ix().provideCryptPassword(id, password);
  }

  @Override
  public void provideSystemCryptPassword(ClientInfo info, String id, String systemPassword)
      throws RemoteException {
    getConnection(info).ix().provideSystemCryptPassword(id, systemPassword);
  }

  /**
   * what is an int forwarded as given; invalidateCache2 takes an InvalidateCacheInfo instead and
   * returns a result.
   */
  @Override
  public void invalidateCache(ClientInfo info, int what) throws RemoteException {
    getConnection(info).ix().invalidateCache(what);
  }

  @Override
  public InvalidateCacheResult invalidateCache2(ClientInfo info, InvalidateCacheInfo invalidateCacheInfo) throws RemoteException {
    return getConnection(info).ix().invalidateCache2(invalidateCacheInfo);
  }

  /**
   * Translate-term paging follows the same findFirst and findNext pattern, with the findId carried
   * by the caller.
   */
  @Override
  public FindResult findFirstTranslateTerms(ClientInfo info, FindTranslateTermInfo findInfo, int max)
      throws RemoteException {
    return getConnection(info).ix().findFirstTranslateTerms(findInfo, max);
  }

  @Override
  public FindResult findNextTranslateTerms(ClientInfo info, String findId, int idx, int max)
      throws RemoteException {
    return getConnection(info).ix().findNextTranslateTerms(findId, idx, max);
  }

  @Override
  public TranslateTerm[] checkoutTranslateTerms(ClientInfo info, String[] termIds, LockZ lockZ) throws RemoteException {
    return getConnection(info).ix().checkoutTranslateTerms(termIds, lockZ);
  }

  @Override
  public String[] checkinTranslateTerms(ClientInfo info, TranslateTerm[] tterms, LockZ unlockZ)
      throws RemoteException {
    return getConnection(info).ix().checkinTranslateTerms(tterms, unlockZ);
  }

  @Override
  public void deleteTranslateTerms(ClientInfo info, String[] termIds, LockZ unlockZ) throws RemoteException {
    getConnection(info).ix().deleteTranslateTerms(termIds, unlockZ);
  }

  /**
   * forAdHocTemplate is only forwarded; checkoutWorkflowTemplate below selects a version through a
   * String versionId.
   */
  @Override
  public WFVersion[] getWorkflowTemplateVersions(ClientInfo info, String templateName,
      boolean forAdHocTemplate) throws RemoteException {
    return getConnection(info).ix().getWorkflowTemplateVersions(templateName, forAdHocTemplate);
  }

  @Override
  public WFDiagram checkoutWorkflowTemplate(ClientInfo info, String flowId, String versionId,
      WFDiagramZ wfZ, LockZ lockZ) throws RemoteException {
    return getConnection(info).ix().checkoutWorkflowTemplate(flowId, versionId, wfZ, lockZ);
  }

  @Override
  public int[] checkinWorkflowTemplate(ClientInfo info, WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ) throws RemoteException {
    return getConnection(info).ix().checkinWorkflowTemplate(wf, wfZ, unlockZ);
  }

  @Override
  public void deleteWorkflowTemplate(ClientInfo info, String flowName, String versionId, LockZ unlockZ) throws RemoteException {
    getConnection(info).ix().deleteWorkflowTemplate(flowName, versionId, unlockZ);
  }

  /**
   * dialogName is also the first argument of createNoteTemplate and deleteNoteTemplates; here it
   * is forwarded together with tags.
   */
  @Override
  public NoteTemplate[] checkoutNoteTemplates(ClientInfo info, String dialogName,
      String[] tags, NoteTemplateZ ntemplZ, LockZ lockZ) throws RemoteException {
    return getConnection(info).ix().checkoutNoteTemplates(dialogName, tags, ntemplZ, lockZ);
  }

  @Override
  public NoteTemplate createNoteTemplate(ClientInfo info, String dialogName) throws RemoteException {
    return getConnection(info).ix().createNoteTemplate(dialogName);
  }

  @Override
  public void deleteNoteTemplates(ClientInfo info, String dialogName, String[] templateTags, LockZ unlockZ)
      throws RemoteException {
    getConnection(info).ix().deleteNoteTemplates(dialogName, templateTags, unlockZ);
  }

  @Override
  public int[] checkinNoteTemplates(ClientInfo info, NoteTemplate[] noteTemplates,
      NoteTemplateZ ntemplZ, LockZ unlockZ) throws RemoteException {
    return getConnection(info).ix().checkinNoteTemplates(noteTemplates, ntemplZ, unlockZ);
  }

  /**
   * reload and reloadScripts take nothing but the ClientInfo; what they act on is decided by the
   * connection.
   */
  @Override
  public void reload(ClientInfo info) throws RemoteException {
    getConnection(info).ix().reload();
  }

  @Override
  public void reloadScripts(ClientInfo info) throws RemoteException {
    getConnection(info).ix().reloadScripts();
  }

  @Override
  public Map<Integer, String> getCompiledScripts(ClientInfo info) throws RemoteException {
    return getConnection(info).ix().getCompiledScripts();
  }

  @Override
  public String getScriptsToDebug(ClientInfo info) throws RemoteException {
    return getConnection(info).ix().getScriptsToDebug();
  }

  @Override
  public void setScriptsToDebug(ClientInfo info, String scripts) throws RemoteException {
    getConnection(info).ix().setScriptsToDebug(scripts);
  }

  @Override
  public int getDebuggerPort(ClientInfo info) throws RemoteException {
    return getConnection(info).ix().getDebuggerPort();
  }

  @Override
  public void deleteKeywordList(ClientInfo info, String kwid, LockZ unlockZ)throws RemoteException {
    getConnection(info).ix().deleteKeywordList(kwid, unlockZ);
  }

  /**
   * max is forwarded unclamped, as in checkoutKeywords.
   */
  @Override
  public KeywordList checkoutKeywordList(ClientInfo info, String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {
    return getConnection(info).ix().checkoutKeywordList(kwid, keywordZ, max, lockZ);
  }

  @Override
  public void checkinKeywordList(ClientInfo info, KeywordList kwList, LockZ unlockZ)throws RemoteException {
    getConnection(info).ix().checkinKeywordList(kwList, unlockZ);
  }

  /**
   * itemsAndRights and removeItems go on as two separate arrays; nothing here merges or checks
   * them.
   */
  @Override
  public CombineAclResult combineAcl(ClientInfo info, AclItem[] itemsAndRights,
      AclItem[] removeItems, CombineAclOptions options) throws RemoteException {
    return getConnection(info).ix().combineAcl(itemsAndRights, removeItems, options);
  }

  @Override
  public AclAccessResult getAclAccess(ClientInfo info, AclAccessInfo aai) throws RemoteException {
    return getConnection(info).ix().getAclAccess(aai);
  }

  /**
   * This method and getESWFromEditInfo below both pass their arrays and EditInfoEswOptions
   * straight to the connection.
   */
  @Override
  public EditInfo[] getEditInfoFromESW(ClientInfo info, FileData[] eswData,
      EditInfoEswOptions eswOptions) throws RemoteException {
    return getConnection(info).ix().getEditInfoFromESW(eswData, eswOptions);
  }

  @Override
  public FileData[] getESWFromEditInfo(ClientInfo info, EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws RemoteException {
    return getConnection(info).ix().getESWFromEditInfo(editInfos, eswOptions);
  }

  /**
   * Like login, the LoginResult is returned without being cached; sessionLifeSeconds is forwarded
   * unchecked, including zero and negative values.
   */
  @Override
  public LoginResult getSessionFromTicket(ClientInfo info, int sessionLifeSeconds)
      throws RemoteException {
    return getConnection(info).ix().getSessionFromTicket(sessionLifeSeconds);
  }

  @Override
  public SessionInfo[] getSessionInfos(ClientInfo info, SessionInfoParams params)
      throws RemoteException {
    return getConnection(info).ix().getSessionInfos(params);
  }

  @Override
  public ExecuteScriptResult executeScript(ClientInfo info, ExecuteScriptParams params)
      throws RemoteException {
    return getConnection(info).ix().executeScript(params);
  }

  @Override
  public FileData exportWorkflow(ClientInfo info, WorkflowExportOptions wfExportOptions)
      throws RemoteException {
    return getConnection(info).ix().exportWorkflow(wfExportOptions);
  }

  @Override
  public ValuesOfObjKey getDistinctValuesOfObjKey(ClientInfo info, String objKeyName,
      ValuesOfObjKeyOptions opts) throws RemoteException {
    return getConnection(info).ix().getDistinctValuesOfObjKey(objKeyName, opts);
  }

  /**
   * options is a long passed on without inspection.
   */
  @Override
  public ArchiveStatistics getArchiveStatistics(ClientInfo info, long options) throws RemoteException {
    return getConnection(info).ix().getArchiveStatistics(options);
  }

  @Override
  public MapDomain[] collectMapDomains(ClientInfo info) throws RemoteException {
    return getConnection(info).ix().collectMapDomains();
  }

  @Override
  public void checkinMapDomain(ClientInfo info, MapDomain mapDomain, LockZ unlockZ)
      throws RemoteException {
    getConnection(info).ix().checkinMapDomain(mapDomain, unlockZ);
  }

  @Override
  public MapDomain checkoutMapDomain(ClientInfo info, String domain, LockZ lockZ)
      throws RemoteException {
    return getConnection(info).ix().checkoutMapDomain(domain, lockZ);
  }

  @Override
  public void deleteMapDomain(ClientInfo info, String domain, LockZ unlockZ) throws RemoteException {
    getConnection(info).ix().deleteMapDomain(domain, unlockZ);
  }

  /**
   * checkoutVersion is an int forwarded unchanged, so any comparison with an earlier checkoutMap
   * happens beyond this class.
   */
  @Override
  public void checkinMap(ClientInfo info, String domain, String objId, int checkoutVersion,
      KeyValue[] data, LockZ unlockZ) throws RemoteException {
    getConnection(info).ix().checkinMap(domain, objId, checkoutVersion, data, unlockZ);
  }

  @Override
  public MapData checkoutMap(ClientInfo info, String domain, String objIds, String[] keyNames, LockZ lockZ)
      throws RemoteException {
    return getConnection(info).ix().checkoutMap(domain, objIds, keyNames, lockZ);
  }

  @Override
  public void deleteMap(ClientInfo info, String domain, String objIds, String[] keyNames, LockZ unlockZ)
      throws RemoteException {
    getConnection(info).ix().deleteMap(domain, objIds, keyNames, unlockZ);
  }

  @Override
  public ContextTerm[] getContextTerms(ClientInfo info, FindInfo findInfo, String optFields,
      int maxTermsPerField) throws RemoteException {
    return getConnection(info).ix().getContextTerms(findInfo, optFields, maxTermsPerField);
  }

  /**
   * Any in and Any out. The function name is forwarded without any lookup here;
   * executeRegisteredFunctionString further down is the String-only form.
   */
  @Override
  public Any executeRegisteredFunction(ClientInfo info, String functionName,
      Any parameters) throws RemoteException {
    return getConnection(info).ix().executeRegisteredFunction(functionName, parameters);
  }

  @Override
  public String[] getSearchTerms(ClientInfo info, FindInfo findInfo, int maxTermsPerField) throws RemoteException {
    return getConnection(info).ix().getSearchTerms(findInfo, maxTermsPerField);
  }

  /**
   * timeoutSeconds is forwarded unchecked.
   */
  @Override
  public int adminMode(ClientInfo info, int timeoutSeconds) throws RemoteException {
    return getConnection(info).ix().adminMode(timeoutSeconds);
  }

  /**
   * action is a String forwarded unchanged together with the FulltextConfig.
   */
  @Override
  public FulltextConfig configureFulltext(ClientInfo info, String action, FulltextConfig opts) throws RemoteException {
    return getConnection(info).ix().configureFulltext(action, opts);
  }

  @Override
  public NotifyServerResult notifyServer(ClientInfo info, NotifyServerInfo msg) throws RemoteException {
    return getConnection(info).ix().notifyServer(msg);
  }

  @Override
  public BackupProfile[] configureBackup(ClientInfo info, BackupProfile[] backupProfiles) throws RemoteException {
    return getConnection(info).ix().configureBackup(backupProfiles);
  }

  @Override
  public BackupPurgeStatus controlBackup(ClientInfo info, ControlBackupInfo controlBackupInfo) throws RemoteException {
    return getConnection(info).ix().controlBackup(controlBackupInfo);
  }

  @Override
  public PurgeSettings configurePurge(ClientInfo info, PurgeSettings settings) throws RemoteException {
    return getConnection(info).ix().configurePurge(settings);
  }

  @Override
  public String addUrlParams(ClientInfo info, String url, UrlParams urlParams) throws RemoteException {
    return getConnection(info).ix().addUrlParams(url, urlParams);
  }

  /**
   * Event-bus handles are plain longs that this class never stores; each later call must bring the
   * handle back with the same ticket to reach the connection that issued it.
   */
  @Override
  public long openEventBus(ClientInfo info, EventBusParams params) throws RemoteException {
    return getConnection(info).ix().openEventBus(params);
  }

  @Override
  public void closeEventBus(ClientInfo info, long event) throws RemoteException {
    getConnection(info).ix().closeEventBus(event);
  }

  @Override
  public long createEventBusSubscriber(ClientInfo info) throws RemoteException {
    return getConnection(info).ix().createEventBusSubscriber();
  }

  @Override
  public void deleteEventBusSubscriber(ClientInfo info, long subs) throws RemoteException {
    getConnection(info).ix().deleteEventBusSubscriber(subs);
  }

  @Override
  public long createEventBusListener(ClientInfo info, long subs, EventListener events)
      throws RemoteException {
    return getConnection(info).ix().createEventBusListener(subs, events);
  }

  @Override
  public void deleteEventBusListener(ClientInfo info, long event) throws RemoteException {
    getConnection(info).ix().deleteEventBusListener(event);
  }

  /**
   * However long the connection spends here, getConnection has already released its lock, so other
   * threads keep resolving connections in the meantime.
   */
  @Override
  public Event[] internalReceiveEvents(ClientInfo info, long subs, long timeoutMillis)
      throws RemoteException {
    return getConnection(info).ix().internalReceiveEvents(subs, timeoutMillis);
  }

  @Override
  public void sendEvents(ClientInfo info, long subs, Event[] events) throws RemoteException {
    getConnection(info).ix().sendEvents(subs, events);
  }

  @Override
  public String[] createRsaKeys(ClientInfo info) throws RemoteException {
    return getConnection(info).ix().createRsaKeys();
  }


  /**
   * encryptNotDecrypt is forwarded as given along with key and data; no field here holds the key.
   */
  @Override
  public String encryptStringRsa(ClientInfo info, String key, String data, boolean encryptNotDecrypt) throws RemoteException {
    return getConnection(info).ix().encryptStringRsa(key, data, encryptNotDecrypt);
  }


  /**
   * Activity project and activity calls form create, checkout, checkin and delete groups that each
   * resolve the connection per call; no project or activity id is kept here.
   */
  @Override
  public ActivityProject createActivityProject(ClientInfo info, String templateProjectId)
      throws RemoteException {
    return getConnection(info).ix().createActivityProject(templateProjectId);
  }

  @Override
  public String checkinActivityProject(ClientInfo info, ActivityProject actProj, LockZ unlockZ)
      throws RemoteException {
    return getConnection(info).ix().checkinActivityProject(actProj, unlockZ);
  }

  @Override
  public ActivityProject checkoutActivityProject(ClientInfo info, String projectId, LockZ lockZ)
      throws RemoteException {
    return getConnection(info).ix().checkoutActivityProject(projectId, lockZ);
  }

  @Override
  public void deleteActivityProject(ClientInfo info, String projectId, LockZ unlockZ)
      throws RemoteException {
    getConnection(info).ix().deleteActivityProject(projectId, unlockZ);
  }

  @Override
  public ActivityProject[] findActivityProjects(ClientInfo info, FindActivityProjectsInfo findInfo)
      throws RemoteException {
    return getConnection(info).ix().findActivityProjects(findInfo);
  }

  @Override
  public Activity createActivity(ClientInfo info, String activityType, String projectId)
      throws RemoteException {
    return getConnection(info).ix().createActivity(activityType, projectId);
  }

  @Override
  public String checkinActivity(ClientInfo info, Activity act, LockZ unlockZ)
      throws RemoteException {
    return getConnection(info).ix().checkinActivity(act, unlockZ);
  }

  @Override
  public void deleteActivity(ClientInfo info, String activityGuid,
      DeleteActivityOptions deleteOptions, LockZ unlockZ) throws RemoteException {
    getConnection(info).ix().deleteActivity(activityGuid, deleteOptions, unlockZ);
  }

  @Override
  public Activity checkoutActivity(ClientInfo info, String activityGuid, LockZ lockZ)
      throws RemoteException {
    return getConnection(info).ix().checkoutActivity(activityGuid, lockZ);
  }

  /**
   * Activity paging works like the other findFirst and findNext pairs, and activityZ must be
   * passed again on each page.
   */
  @Override
  public FindResult findFirstActivities(ClientInfo info, FindActivityInfo findInfo, int maxResults, ActivityZ activityZ)
      throws RemoteException {
    return getConnection(info).ix().findFirstActivities(findInfo, maxResults, activityZ);
  }

  @Override
  public FindResult findNextActivities(ClientInfo info, String findId, int idx, int maxResults, ActivityZ activityZ)
      throws RemoteException {
    return getConnection(info).ix().findNextActivities(findId, idx, maxResults, activityZ);
  }

  @Override
  public OcrWorker registerOcrWorker(ClientInfo info, OcrWorker worker) throws RemoteException {
    return getConnection(info).ix().registerOcrWorker(worker);
  }

  @Override
  public OcrResult processOcr(ClientInfo info, OcrInfo ocrInfo) throws RemoteException {
    return getConnection(info).ix().processOcr(ocrInfo);
  }

  @Override
  public AutoFilingResult evalAutoFiling(ClientInfo info, String objId, Sord sord,
      AutoFilingOptions opts) throws RemoteException {
    return getConnection(info).ix().evalAutoFiling(objId, sord, opts);
  }

  @Override
  public MapHist[] checkoutMapHistory(ClientInfo info, String sDomain, String sObjId,
      MapHistZ membersZ) throws RemoteException {
    return getConnection(info).ix().checkoutMapHistory(sDomain, sObjId, membersZ);
  }

  /**
   * Form of checkinDocBegin that also takes the Sord and CheckinDocOptions; all three go to the
   * connection unchanged.
   */
  @Override
  public Document checkinDocBegin2(ClientInfo info, Sord sord, Document document, CheckinDocOptions opts)
      throws RemoteException {
    return getConnection(info).ix().checkinDocBegin2(sord, document, opts);
  }

  /**
   * The JobState passed in is the request and the returned JobState is the connection's answer;
   * neither is tracked.
   */
  @Override
  public JobState controlBackgroundThread(ClientInfo info, JobState jobState) throws RemoteException {
    return getConnection(info).ix().controlBackgroundThread(jobState);
  }

  @Override
  public FindResult findBackgroundThreads(ClientInfo info,
      FindBackgroundThreadOptions findBackgroundThreadOptions) throws RemoteException {
    return getConnection(info).ix().findBackgroundThreads(findBackgroundThreadOptions);
  }

  @Override
  public QueryJobProtocolResult queryJobProtocol(ClientInfo info, QueryJobProtocolInfo qjsi)
      throws RemoteException {
    return getConnection(info).ix().queryJobProtocol(qjsi);
  }

  @Override
  public KeywordsDynamicResult checkoutKeywordsDynamic(ClientInfo info, KeywordsDynamicInfo ki)
      throws RemoteException {
    return getConnection(info).ix().checkoutKeywordsDynamic(ki);
  }

  @Override
  public PreviewImageResult checkoutPreviewImageURLs(ClientInfo info,
      PreviewImageInfo previewImageInfo) throws RemoteException {
    return getConnection(info).ix().checkoutPreviewImageURLs(previewImageInfo);
  }

  @Override
  public SordPaths checkoutSordPath(ClientInfo info, String parentGuid, SordZ utilSordZ,
      CheckoutSordPathInfo csi) throws RemoteException {
    return getConnection(info).ix().checkoutSordPath(parentGuid, utilSordZ, csi);
  }

  /**
   * The same type serves as request and reply; the returned object is whatever the connection
   * sends back.
   */
  @Override
  public ApplyForNotificationsInfo applyForNotifications(ClientInfo info,
      ApplyForNotificationsInfo applyForNotificationsInfo) throws RemoteException {
    return getConnection(info).ix().applyForNotifications(applyForNotificationsInfo);
  }

  /**
   * The List from the connection is returned as is, with no copy or wrapper added here.
   */
  @Override
  public List<PublicDownload> getPublicDownloads(ClientInfo info,
      PublicDownloadOptions publicDownloadOptions) throws RemoteException {
    return getConnection(info).ix().getPublicDownloads(publicDownloadOptions);
  }

  @Override
  public void terminatePublicDownloadUrls(ClientInfo info,
      PublicDownloadOptions publicDownloadOptions) throws RemoteException {
    getConnection(info).ix().terminatePublicDownloadUrls(publicDownloadOptions);
  }

  @Override
  public List<ResolveRightsResult> resolveRights(ClientInfo info, UserInfo userInfo,
      ResolveRightsInfo resolveRightsInfo) throws RemoteException {
    return getConnection(info).ix().resolveRights(userInfo, resolveRightsInfo);
  }

  /**
   * userNodes and startWfInfo stand in for the loose parameters of startAdHocWorkFlow.
   */
  @Override
  public int startAdHocWorkFlow2(ClientInfo info, String name, String objId,
      UserNodeInfo[] userNodes, StartAdHocWorkflowInfo startWfInfo) throws RemoteException {
    return getConnection(info).ix().startAdHocWorkFlow2(name, objId, userNodes, startWfInfo);
  }

  @Override
  public void editPublicDownloadUrls(ClientInfo info, PublicDownloadOptions options)
      throws RemoteException {
    getConnection(info).ix().editPublicDownloadUrls(options);
  }

  @Override
  public PublicDownload insertPublicDownload(ClientInfo info, PublicDownloadOptions publicDownloadOptions) throws RemoteException {
    return getConnection(info).ix().insertPublicDownload(publicDownloadOptions);
  }

  /**
   * This method and the following subscription, note-search, checkinReport and linkSords2 methods
   * throw before calling getConnection. They never create or cache a connection, even for an
   * unknown ticket, and the caller always gets a RemoteException.
   */
  @Override
  public FindResult findFirstSubscriptions(ClientInfo ci, FindSubscriptionInfo findInfo, int max, SubscriptionZ subsZ)
      throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  @Override
  public FindResult findNextSubscriptions(ClientInfo ci, String searchId, int idx, int max,
      SubscriptionZ subsZ) throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  @Override
  public Subscription createSubscription(ClientInfo ci, String watchGuid) throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  @Override
  public Subscription checkinSubscription(ClientInfo ci, Subscription subs, SubscriptionZ subsZ)
      throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  @Override
  public void deleteSubscription(ClientInfo ci, Subscription subs) throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  /**
   * Throws at once, while findFirstSords above is forwarded normally.
   */
  @Override
  public FindResult findFirstNotes(ClientInfo ci, FindInfo findInfo, int max, NoteZ noteZ)
      throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  @Override
  public FindResult findNextNotes(ClientInfo ci, String searchId, int idx, int max, NoteZ noteZ)
      throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  /**
   * Throws at once; deleteReport and findFirstReportInfos above are forwarded normally.
   */
  @Override
  public void checkinReport(ClientInfo ci, ReportInfo report, CheckinReportInfo reserved,
      LockZ lockZ) throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  /**
   * Throws at once, whereas linkSords, with the same first four parameters, is forwarded normally.
   */
  @Override
  public void linkSords2(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkSordZ,
      LinkSordInfo linkSordInfo) throws RemoteException {
    throw new RemoteException("Unsupported method.");
  }

  @Override
  public String getWebDAVPathFromObjID(ClientInfo info, String objId) throws RemoteException {
    return getConnection(info).ix().getWebDAVPathFromObjID(objId);
  }

  @Override
  public int importWorkFlow2(ClientInfo info, String fileName, byte[] fileData,
      WorkflowImportOptions options) throws RemoteException {
    return getConnection(info).ix().importWorkFlow2(fileName, fileData, options);
  }

  /**
   * Notification checkin, checkout and delete each look up the connection anew; the last two
   * address a notification by the objGuid and userGuid strings.
   */
  @Override
  public Notification checkinNotification(ClientInfo info, Notification notif, NotificationZ notiZ) throws RemoteException {
    return getConnection(info).ix().checkinNotification(notif, notiZ);
  }

  @Override
  public Notification checkoutNotification(ClientInfo info, String objGuid, String userGuid) throws RemoteException {
    return getConnection(info).ix().checkoutNotification(objGuid, userGuid);
  }

  /**
   * The int result of the delete is returned exactly as the connection computed it.
   */
  @Override
  public int deleteNotification(ClientInfo info, String objGuid, String userGuid) throws RemoteException {
    return getConnection(info).ix().deleteNotification(objGuid, userGuid);
  }

  @Override
  public String executeRegisteredFunctionString(ClientInfo info, String functionName,
      String parameter) throws RemoteException {
    return getConnection(info).ix().executeRegisteredFunctionString(functionName, parameter);
  }

  @Override
  public CheckoutWorkflowHistoryResult checkoutWorkflowHistory(ClientInfo info,
      CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams) throws RemoteException {
    return getConnection(info).ix().checkoutWorkflowHistory(checkoutWorkflowHistoryParams);
  }

  @Override
  public GetWebDAVPathResult getWebDAVPathFromObjID2(ClientInfo info, GetWebDAVPathOptions options) throws RemoteException {
    return getConnection(info).ix().getWebDAVPathFromObjID2(options);
  }

  /**
   * options and lockZ are forwarded after dmlt and dmltZ, and the int result is the connection's.
   */
  @Override
  public int checkinDocMaskLineTemplate(ClientInfo info, DocMaskLineTemplate dmlt,
      DocMaskLineTemplateZ dmltZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ) throws RemoteException {
    return getConnection(info).ix().checkinDocMaskLineTemplate(dmlt, dmltZ, options, lockZ);
  }
  
  @Override
  public DocMaskLineTemplate[] checkoutDocMaskLineTemplates(ClientInfo info, String[] groups, DocMaskLineTemplateZ dmltZ, LockZ lockZ) throws RemoteException {
    return getConnection(info).ix().checkoutDocMaskLineTemplates(groups, dmltZ, lockZ);
  }
  
  @Override
  public void deleteDocMaskLineTemplates(ClientInfo info, String[] groups, LockZ lockZ) throws RemoteException {
    getConnection(info).ix().deleteDocMaskLineTemplates(groups, lockZ);
  }

  /**
   * beginForwardWorkflowNode and forwardWorkflowNode take the same flowId and nodeId ints. Nothing
   * is kept between them, so both need a ClientInfo with the same ticket.
   */
  @Override
  public WFEditNode beginForwardWorkflowNode(ClientInfo info, int flowId, int nodeId,
      BeginForwardWorkflowNodeInfo forwardNodeInfo, LockZ lockz) throws RemoteException {
    return getConnection(info).ix().beginForwardWorkflowNode(flowId, nodeId, forwardNodeInfo, lockz);
  }

  @Override
  public ForwardWorkflowNodeResult forwardWorkflowNode(ClientInfo info, int flowId, int nodeId,
      ForwardWorkflowNodeInfo forwardNodeInfo, LockZ lockz) throws RemoteException {
    return getConnection(info).ix().forwardWorkflowNode(flowId, nodeId, forwardNodeInfo, lockz);
  }

  /**
   * User search paging again relies on the caller to carry findId, idx and max between calls.
   */
  @Override
  public FindResult findFirstUsers(ClientInfo info, FindUserInfo findInfo, int max)
      throws RemoteException {
    return getConnection(info).ix().findFirstUsers(findInfo, max);
  }

  @Override
  public FindResult findNextUsers(ClientInfo info, String findId, int idx, int max)
      throws RemoteException {
    return getConnection(info).ix().findNextUsers(findId, idx, max);
  }

  /**
   * The three-argument form carries all start settings in StartAdHocWorkflowInfo.
   */
  @Override
  public int startAdHocWorkFlow3(ClientInfo info, String name, String objId, StartAdHocWorkflowInfo startAdHocInfo) throws RemoteException {
    return getConnection(info).ix().startAdHocWorkFlow3(name, objId, startAdHocInfo);
  }

  @Override
  public LicenseResult checkLicense(ClientInfo info, LicenseInfo licenseInfo) throws RemoteException {
    return getConnection(info).ix().checkLicense(licenseInfo);
  }

  @Override
  public JobState moveDocuments(ClientInfo info, MoveDocumentsInfo moveDocumentsInfo) {
    return null;
  }

  /**
   * findContextTerms and findSearchTerms return FindResult, unlike getContextTerms and
   * getSearchTerms above, which return arrays; all of them are plain forwards.
   */
  @Override
  public FindResult findContextTerms(ClientInfo ci, FindInfo findInfo, int maxTermsPerField) throws RemoteException {
    return getConnection(ci).ix().findContextTerms(findInfo, maxTermsPerField);
  }

  @Override
  public FindResult findSearchTerms(ClientInfo ci, FindInfo findInfo, int maxTermsPerField) throws RemoteException {
    return getConnection(ci).ix().findSearchTerms(findInfo, maxTermsPerField);
  }

  @Override
  public FindResult findCompletion(ClientInfo ci, FindInfo findInfo, int maxTerms) throws RemoteException {
    return getConnection(ci).ix().findCompletion(findInfo, maxTerms);
  }

  @Override
  public int startWorkFlow2(ClientInfo ci, String wfName, StartWorkflowInfo startWorkflowInfo) throws RemoteException {
    return getConnection(ci).ix().startWorkFlow2(wfName, startWorkflowInfo);
  }

  /**
   * Single-user forms of checkinUsers, checkoutUsers and deleteUsers; searchString is forwarded
   * unchanged, and no lookup by it happens here.
   */
  @Override
  public int checkinUser(ClientInfo ci, UserInfo userInfo, CheckinUsersZ checkinUsersZ, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinUser(userInfo, checkinUsersZ, unlockZ);
  }

  @Override
  public UserInfo checkoutUser(ClientInfo ci, String searchString, CheckoutUsersZ checkoutUsersZ, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutUser(searchString, checkoutUsersZ, unlockZ);
  }

  @Override
  public void deleteUser(ClientInfo ci, String searchString, LockZ unlockZ) throws RemoteException {
    getConnection(ci).ix().deleteUser(searchString, unlockZ);
  }

  /**
   * The ES status, info and settings calls take nothing beyond ClientInfo; checkinEsSettings
   * returns the settings object the connection sends back.
   */
  @Override
  public ESStatusObj checkoutEsStatus(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().checkoutEsStatus();
  }

  @Override
  public ESInfoObj checkoutEsInfo(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().checkoutEsInfo();
  }

  @Override
  public ESSettingsObj checkoutEsSettings(ClientInfo ci) throws RemoteException {
    return getConnection(ci).ix().checkoutEsSettings();
  }

  @Override
  public ESSettingsObj checkinEsSettings(ClientInfo ci, ESSettingsObj settingsObj) throws RemoteException {
    return getConnection(ci).ix().checkinEsSettings(settingsObj);
  }

  /**
   * forceRun is forwarded as given along with processName.
   */
  @Override
  public boolean runEsProcess(ClientInfo ci, String processName, boolean forceRun) throws RemoteException {
    return getConnection(ci).ix().runEsProcess(processName, forceRun);
  }

  /**
   * Substitution calls forward their info objects and LockZ values; activate and deactivate take
   * only a GUID string and return the connection's boolean.
   */
  @Override
  public SubstitutionsResult checkinSubstitutions(ClientInfo ci, CheckinSubstitutionsInfo checkinInfo, SubstitutionZ substitutionZ, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkinSubstitutions(checkinInfo, substitutionZ, unlockZ);
  }

  @Override
  public SubstitutionsResult checkoutSubstitutions(ClientInfo ci, CheckoutSubstitutionsInfo substitutionsInfo, SubstitutionZ substitutionZ, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().checkoutSubstitutions(substitutionsInfo, substitutionZ, unlockZ);
  }
  
  @Override
  public boolean deleteSubstitutions(ClientInfo ci, DeleteSubstitutionsInfo deleteInfo, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().deleteSubstitutions(deleteInfo, unlockZ);
  }

  @Override
  public boolean activateSubstitution(ClientInfo ci, String substitutionGuid, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().activateSubstitution(substitutionGuid, unlockZ);
  }

  @Override
  public boolean deactivateSubstitution(ClientInfo ci, String substitutionGuid, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().deactivateSubstitution(substitutionGuid, unlockZ);
  }

  @Override
  public String createSuperiorSubstitution(ClientInfo ci, CreateSuperiorSubstitutionInfo createSuperiointInfo) throws RemoteException {
    return getConnection(ci).ix().createSuperiorSubstitution(createSuperiointInfo);
  }

  @Override
  public String forwardSubstitution(ClientInfo ci, ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ unlockZ) throws RemoteException {
    return getConnection(ci).ix().forwardSubstitution(forwardSubstitutionInfo, unlockZ);
  }

  /**
   * licenseData is a String forwarded unchanged; checkLicense above is a separate call.
   */
  @Override
  public License configureLicense(ClientInfo ci, String licenseData) throws RemoteException {
    return getConnection(ci).ix().configureLicense(licenseData);
  }

  /**
   * The hash result object comes from the connection untouched, as with every forwarded method
   * here.
   */
  @Override
  public ComputeDocumentHashResult computeDocumentHash(ClientInfo ci, ComputeDocumentHashInfo computeDocumentHashInfo) throws RemoteException {
    return getConnection(ci).ix().computeDocumentHash(computeDocumentHashInfo);
  }
}
