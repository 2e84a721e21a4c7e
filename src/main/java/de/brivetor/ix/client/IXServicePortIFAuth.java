/*
 * Declares the remote contract, extending BRemote, that clients call for stored objects,
 * workflows, users, searches, background jobs and event buses. Each operation appears twice: a
 * blocking overload that returns its value or throws RemoteException, and an overload ending in a
 * BAsyncResult that returns void and receives the value there instead. Objects typically move
 * create*, checkout*, edit, checkin*, delete*, many of them with a LockZ alongside. Searches start
 * with a findFirst* call returning FindResult, continue through findNext* calls keyed by a String
 * searchId, and end with findClose, while long-running work reports through JobState values.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BRemote;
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

import java.util.List;
import java.util.Map;

/**
 * Callers choose per call: the blocking overload holds the calling thread until the value or a
 * RemoteException comes back, whereas the BAsyncResult overload declares no checked exception, so
 * a catch of RemoteException around it does not apply and the outcome has to be handled in the
 * callback.
 */
public interface IXServicePortIFAuth extends BRemote {

  void alive( ) throws RemoteException;
  /**
   * For a void operation the async type argument is Object, so the callback value has no declared
   * meaning and serves as the signal that the call completed; every other void operation below
   * uses BAsyncResult<Object> the same way.
   */
  void alive(BAsyncResult<Object> _asyncResult);

  /**
   * Opens the edit of one workflow node identified by the int pair objId and nodeNumber;
   * endEditWorkFlowNode takes the same two ints, as do beginForwardWorkflowNode and
   * forwardWorkflowNode, so a caller carries both values from begin to end. Primitive results are
   * boxed in the async overloads, int becoming Integer and boolean becoming Boolean throughout.
   */
  WFEditNode beginEditWorkFlowNode(int objId, int nodeNumber, LockZ lockZ ) throws RemoteException;
  void beginEditWorkFlowNode(int objId, int nodeNumber, LockZ lockZ, BAsyncResult<WFEditNode> _asyncResult);

  /**
   * Returns an EditInfo and takes an EditInfoZ, the same result and option types as checkoutSord,
   * checkoutDoc, createSord and createDoc, so code written for their results fits this one; the
   * Sord goes in whole while the target mask is only a String.
   */
  EditInfo changeSordMask(Sord sord, String targetMask, EditInfoZ ezSord ) throws RemoteException;
  void changeSordMask(Sord sord, String targetMask, EditInfoZ ezSord, BAsyncResult<EditInfo> _asyncResult);

  /**
   * One half of a checkout/checkin pair: checkoutColors returns ColorData[] and this method takes
   * ColorData[] plus a LockZ, so a round trip fetches the array, edits it and passes it back here.
   * The same array-out, array-in shape repeats for counters, keys, keywords, repl names, sord
   * types, storage and subs.
   */
  void checkinColors(ColorData[] colors, LockZ lockZ ) throws RemoteException;
  void checkinColors(ColorData[] colors, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Writes a ConfigFile[] in one call and returns nothing, whereas the checkinConfigFilesBegin and
   * checkinConfigFilesEnd pair below splits the write into two steps and hands arrays back from
   * both.
   */
  void checkinConfigFiles(ConfigFile[] configFiles, LockZ lockZ ) throws RemoteException;
  void checkinConfigFiles(ConfigFile[] configFiles, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * First half of a two-step write: it takes only names and returns ConfigFile[], the type
   * checkinConfigFilesEnd expects, so the usual sequence fills in this array and passes it on to
   * checkinConfigFilesEnd together with a LockZ.
   */
  ConfigFile[] checkinConfigFilesBegin(String[] name ) throws RemoteException;
  void checkinConfigFilesBegin(String[] name, BAsyncResult<ConfigFile[]> _asyncResult);

  ConfigFile[] checkinConfigFilesEnd(ConfigFile[] configFiles, LockZ lockZ ) throws RemoteException;
  void checkinConfigFilesEnd(ConfigFile[] configFiles, LockZ lockZ, BAsyncResult<ConfigFile[]> _asyncResult);

  void checkinCounters(CounterInfo[] counterInfos, LockZ lockZ ) throws RemoteException;
  void checkinCounters(CounterInfo[] counterInfos, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Starts a single-document upload; the returned Document is the type checkinDocEnd and
   * checkinDocDupl take as their third argument, next to the Sord and SordZ that describe the
   * target, so the Document travels from this call into one of those.
   */
  Document checkinDocBegin(Document document ) throws RemoteException;
  void checkinDocBegin(Document document, BAsyncResult<Document> _asyncResult);

  /**
   * Takes exactly the argument list of checkinDocEnd and also returns a Document, so a call site
   * can switch between the two without reshaping its arguments.
   */
  Document checkinDocDupl(Sord sord, SordZ sordZ, Document document, LockZ lockZ ) throws RemoteException;
  void checkinDocDupl(Sord sord, SordZ sordZ, Document document, LockZ lockZ, BAsyncResult<Document> _asyncResult);

  Document checkinDocEnd(Sord sord, SordZ sordZ, Document document, LockZ lockZ ) throws RemoteException;
  void checkinDocEnd(Sord sord, SordZ sordZ, Document document, LockZ lockZ, BAsyncResult<Document> _asyncResult);

  /**
   * Returns an int that the async overload delivers as Integer; createDocMask returns the DocMask
   * this method accepts, and checkoutDocMask takes the same DocMaskZ type that is named dmLines
   * here.
   */
  int checkinDocMask(DocMask docMask, DocMaskZ dmLines, LockZ lockZ ) throws RemoteException;
  void checkinDocMask(DocMask docMask, DocMaskZ dmLines, LockZ lockZ, BAsyncResult<Integer> _asyncResult);

  /**
   * Array form of checkinDocBegin; checkinDocsEnd then takes sords, sordZ and documents as three
   * separate arrays, and the signature itself does not bind an element of one array to an element
   * of another.
   */
  Document[] checkinDocsBegin(Document[] documents ) throws RemoteException;
  void checkinDocsBegin(Document[] documents, BAsyncResult<Document[]> _asyncResult);

  Document[] checkinDocsEnd(Sord[] sords, SordZ[] sordZ, Document[] documents, LockZ lockZ ) throws RemoteException;
  void checkinDocsEnd(Sord[] sords, SordZ[] sordZ, Document[] documents, LockZ lockZ, BAsyncResult<Document[]> _asyncResult);

  int[] checkinKeys(KeyInfo[] keys, LockZ lockZ ) throws RemoteException;
  void checkinKeys(KeyInfo[] keys, LockZ lockZ, BAsyncResult<int[]> _asyncResult);

  void checkinKeywords(Keyword[] words, LockZ lockZ ) throws RemoteException;
  void checkinKeywords(Keyword[] words, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * objId is a String here and in the other note, sord, notification and reminder calls, whereas
   * the workflow node calls take objId as an int, so a caller moving an id between those groups
   * has to convert it.
   */
  int[] checkinNotes(String objId, Note[] notes, NoteZ noteZ, LockZ lockZ ) throws RemoteException;
  void checkinNotes(String objId, Note[] notes, NoteZ noteZ, LockZ lockZ, BAsyncResult<int[]> _asyncResult);

  Notification checkinNotification(Notification notification, NotificationZ ezNotification ) throws RemoteException;
  void checkinNotification(Notification notification, NotificationZ ezNotification, BAsyncResult<Notification> _asyncResult);

  /**
   * Takes a single Reminder but an array of user names and returns int[], the same type that
   * checkoutReminders and deleteReminders take as ids.
   */
  int[] checkinReminder(Reminder reminder, String[] userNames, boolean atTerminDate, LockZ lockZ ) throws RemoteException;
  void checkinReminder(Reminder reminder, String[] userNames, boolean atTerminDate, LockZ lockZ, BAsyncResult<int[]> _asyncResult);

  void checkinReplNames(ReplSetName[] names, LockZ lockZ ) throws RemoteException;
  void checkinReplNames(ReplSetName[] names, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void checkinReportOptions(ReportOptions reportOptions, LockZ lockZ ) throws RemoteException;
  void checkinReportOptions(ReportOptions reportOptions, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Returns a single int; checkinSordPath instead takes a String path and a Sord[] sharing one
   * SordZ and returns int[], and neither it nor checkoutSordPath takes a LockZ.
   */
  int checkinSord(Sord sord, SordZ sordZ, LockZ lockZ ) throws RemoteException;
  void checkinSord(Sord sord, SordZ sordZ, LockZ lockZ, BAsyncResult<Integer> _asyncResult);

  int[] checkinSordPath(String path, Sord[] sords, SordZ sordZ ) throws RemoteException;
  void checkinSordPath(String path, Sord[] sords, SordZ sordZ, BAsyncResult<int[]> _asyncResult);

  void checkinSordTypes(SordType[] types, LockZ lockZ ) throws RemoteException;
  void checkinSordTypes(SordType[] types, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  StoreInfo[] checkinStorage(StoreInfo[] info, LockZ lockZ ) throws RemoteException;
  void checkinStorage(StoreInfo[] info, LockZ lockZ, BAsyncResult<StoreInfo[]> _asyncResult);

  void checkinSubs(SubsInfo[] subsInfos, LockZ lockZ ) throws RemoteException;
  void checkinSubs(SubsInfo[] subsInfos, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void checkinUserProfile(UserProfile userProfile, LockZ lockZ ) throws RemoteException;
  void checkinUserProfile(UserProfile userProfile, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * The plural and singular user check-ins share CheckinUsersZ and LockZ; the plural returns int[]
   * and the singular int, so switching between them changes only the shape of the first argument
   * and of the result.
   */
  int[] checkinUsers(UserInfo[] users, CheckinUsersZ checkinUsersZ, LockZ lockZ ) throws RemoteException;
  void checkinUsers(UserInfo[] users, CheckinUsersZ checkinUsersZ, LockZ lockZ, BAsyncResult<int[]> _asyncResult);

  int checkinUser( UserInfo user, CheckinUsersZ checkinUsersZ, LockZ lockZ ) throws RemoteException;
  void checkinUser(UserInfo user, CheckinUsersZ checkinUsersZ, LockZ lockZ, BAsyncResult<Integer> _asyncResult);

  /**
   * Returns Map<Integer, OrgUnitInfo>, the same type checkoutOrgUnits returns, and the async
   * overload carries that map as its type argument. The map keys are Integer while deleteOrgUnits
   * takes String[], so no value from the map fits that call without conversion. The LockZ
   * parameter is named lock here.
   */
  Map<Integer, OrgUnitInfo> checkinOrgUnits(OrgUnitInfo[] orgUnits, CheckinOrgUnitInfo checkinOrgUnitInfo, LockZ lock ) throws RemoteException;
  void checkinOrgUnits(OrgUnitInfo[] orgUnits, CheckinOrgUnitInfo checkinOrgUnitInfo, LockZ lock, BAsyncResult<Map<Integer,OrgUnitInfo>> _asyncResult);

  void deleteOrgUnits(String[] orgUnits, LockZ lockZ ) throws RemoteException;
  void deleteOrgUnits(String[] orgUnits, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  Map<Integer, OrgUnitInfo> checkoutOrgUnits(CheckoutOrgUnitInfo checkoutOrgUnitInfo, LockZ lock ) throws RemoteException;
  void checkoutOrgUnits(CheckoutOrgUnitInfo checkoutOrgUnitInfo, LockZ lock, BAsyncResult<Map<Integer,OrgUnitInfo>> _asyncResult);

  int checkinWorkFlow(WFDiagram diagram, WFDiagramZ diagramZ, LockZ lockZ ) throws RemoteException;
  void checkinWorkFlow(WFDiagram diagram, WFDiagramZ diagramZ, LockZ lockZ, BAsyncResult<Integer> _asyncResult);

  ColorData[] checkoutColors(LockZ lockZ ) throws RemoteException;
  void checkoutColors(LockZ lockZ, BAsyncResult<ColorData[]> _asyncResult);

  ConfigFile[] checkoutConfigFiles(String[] name, ConfigFileZ ezConfigFile, LockZ lockZ ) throws RemoteException;
  void checkoutConfigFiles(String[] name, ConfigFileZ ezConfigFile, LockZ lockZ, BAsyncResult<ConfigFile[]> _asyncResult);

  /**
   * withValue is a plain boolean between the names and the LockZ; checkinCounters takes back the
   * CounterInfo[] type returned here, while deleteCounters takes the String[] names form.
   */
  CounterInfo[] checkoutCounters(String[] counterNames, boolean withValue, LockZ lockZ ) throws RemoteException;
  void checkoutCounters(String[] counterNames, boolean withValue, LockZ lockZ, BAsyncResult<CounterInfo[]> _asyncResult);

  EditInfo checkoutDoc(String objId, String name, EditInfoZ editInfoZ, LockZ lockZ ) throws RemoteException;
  void checkoutDoc(String objId, String name, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> _asyncResult);

  DocMask checkoutDocMask(String name, DocMaskZ docMaskZ, LockZ lockZ ) throws RemoteException;
  void checkoutDocMask(String name, DocMaskZ docMaskZ, LockZ lockZ, BAsyncResult<DocMask> _asyncResult);

  KeyInfo[] checkoutKeys(String[] names, LockZ lockZ ) throws RemoteException;
  void checkoutKeys(String[] names, LockZ lockZ, BAsyncResult<KeyInfo[]> _asyncResult);

  /**
   * type is a bare int; checkoutKeywordList likewise takes an int listType and a KeywordZ, but
   * this call returns Keyword[] and that one a single KeywordList.
   */
  Keyword[] checkoutKeywords(String[] names, KeywordZ ezKeyword, int type, LockZ lockZ ) throws RemoteException;
  void checkoutKeywords(String[] names, KeywordZ ezKeyword, int type, LockZ lockZ, BAsyncResult<Keyword[]> _asyncResult);

  Note[] checkoutNotes(String objId, String[] types, NoteZ noteZ, LockZ lockZ ) throws RemoteException;
  void checkoutNotes(String objId, String[] types, NoteZ noteZ, LockZ lockZ, BAsyncResult<Note[]> _asyncResult);

  Notification checkoutNotification(String objId, String name ) throws RemoteException;
  void checkoutNotification(String objId, String name, BAsyncResult<Notification> _asyncResult);

  Reminder[] checkoutReminders(int[] ids, LockZ lockZ ) throws RemoteException;
  void checkoutReminders(int[] ids, LockZ lockZ, BAsyncResult<Reminder[]> _asyncResult);

  ReplSetName[] checkoutReplNames(LockZ lockZ ) throws RemoteException;
  void checkoutReplNames(LockZ lockZ, BAsyncResult<ReplSetName[]> _asyncResult);

  ReportOptions checkoutReportOptions(LockZ lockZ ) throws RemoteException;
  void checkoutReportOptions(LockZ lockZ, BAsyncResult<ReportOptions> _asyncResult);

  /**
   * Fetches by String objId and returns EditInfo; checkoutSordHistory takes the same String objId
   * with no LockZ and returns SordHist[].
   */
  EditInfo checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ ) throws RemoteException;
  void checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> _asyncResult);

  SordHist[] checkoutSordHistory(String objId ) throws RemoteException;
  void checkoutSordHistory(String objId, BAsyncResult<SordHist[]> _asyncResult);

  SordType[] checkoutSordTypes(int[] objIds, SordTypeZ sordTypeZ, LockZ lockZ ) throws RemoteException;
  void checkoutSordTypes(int[] objIds, SordTypeZ sordTypeZ, LockZ lockZ, BAsyncResult<SordType[]> _asyncResult);

  StoreInfo[] checkoutStorage(String[] storageIds, LockZ lockZ ) throws RemoteException;
  void checkoutStorage(String[] storageIds, LockZ lockZ, BAsyncResult<StoreInfo[]> _asyncResult);

  SubsInfo[] checkoutSubs(String userId, LockZ lockZ ) throws RemoteException;
  void checkoutSubs(String userId, LockZ lockZ, BAsyncResult<SubsInfo[]> _asyncResult);

  UserProfile checkoutUserProfile(UserProfile userProfile, LockZ lockZ ) throws RemoteException;
  void checkoutUserProfile(UserProfile userProfile, LockZ lockZ, BAsyncResult<UserProfile> _asyncResult);

  UserInfo[] checkoutUsers(String[] names, CheckoutUsersZ checkoutUsersZ, LockZ lockZ ) throws RemoteException;
  void checkoutUsers(String[] names, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<UserInfo[]> _asyncResult);

  UserInfo checkoutUser(String name, CheckoutUsersZ checkoutUsersZ, LockZ lockZ ) throws RemoteException;
  void checkoutUser(String name, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<UserInfo> _asyncResult);

  WFDiagram checkoutWorkFlow(String objId, WFTypeZ ezWFType, WFDiagramZ ezWFDiagram, LockZ lockZ ) throws RemoteException;
  void checkoutWorkFlow(String objId, WFTypeZ ezWFType, WFDiagramZ ezWFDiagram, LockZ lockZ, BAsyncResult<WFDiagram> _asyncResult);

  /**
   * cleanupStart, cleanupState and cleanupStop take no job identifier, unlike queryJobState, which
   * takes a String id, so they address the cleanup job without naming it; cleanupStart takes
   * DeleteOptions, the type deleteSord also takes.
   */
  boolean cleanupStart(DeleteOptions deleteOptions ) throws RemoteException;
  void cleanupStart(DeleteOptions deleteOptions, BAsyncResult<Boolean> _asyncResult);

  JobState cleanupState( ) throws RemoteException;
  void cleanupState(BAsyncResult<JobState> _asyncResult);

  boolean cleanupStop( ) throws RemoteException;
  void cleanupStop(BAsyncResult<Boolean> _asyncResult);

  /**
   * The three booleans running, finished and failed are positional, so a swapped pair still
   * compiles; the result is JobState[], the array form of what cleanupState and queryJobState
   * return.
   */
  JobState[] collectJobStates(boolean running, boolean finished, boolean failed ) throws RemoteException;
  void collectJobStates(boolean running, boolean finished, boolean failed, BAsyncResult<JobState[]> _asyncResult);

  /**
   * Ten positional parameters, with the Strings name, maskFilter and userName side by side and two
   * booleans at the end, so swapped arguments still compile; check each call against this order.
   * nodeType is a bare int, as in createWFNode.
   */
  WFCollectNode[] collectWorkFlowNodes(String flowId, WFTypeZ ezWFType, String taskStatus, int nodeType, String name, String maskFilter, String userName, String[] searchIn, boolean refresh, boolean queryMaps ) throws RemoteException;
  void collectWorkFlowNodes(String flowId, WFTypeZ ezWFType, String taskStatus, int nodeType, String name, String maskFilter, String userName, String[] searchIn, boolean refresh, boolean queryMaps, BAsyncResult<WFCollectNode[]> _asyncResult);

  IdName[] collectWorkFlows(WFTypeZ ezWFType ) throws RemoteException;
  void collectWorkFlows(WFTypeZ ezWFType, BAsyncResult<IdName[]> _asyncResult);

  /**
   * Workflow search cursor: findFirstWorkflows returns a FindResult and findNextWorkflows
   * continues with a String searchId and the ints maxResults and cookie, the shape shared by the
   * config file, report info, sord, task, translate term, user and activity cursors.
   */
  FindResult findFirstWorkflows(FindWorkflowInfo findInfo, int nMode, WFDiagramZ ezWFDiagram ) throws RemoteException;
  void findFirstWorkflows(FindWorkflowInfo findInfo, int nMode, WFDiagramZ ezWFDiagram, BAsyncResult<FindResult> _asyncResult);

  /**
   * maxResults and cookie are adjacent ints, so the compiler will not catch a swap between them.
   */
  FindResult findNextWorkflows(String searchId, int maxResults, int cookie ) throws RemoteException;
  void findNextWorkflows(String searchId, int maxResults, int cookie, BAsyncResult<FindResult> _asyncResult);

  String cookKeyword(String query ) throws RemoteException;
  void cookKeyword(String query, BAsyncResult<String> _asyncResult);

  /**
   * Both the source and the target parent are String ids in adjacent positions, so their order
   * decides the direction of the copy; the result is an int.
   */
  int copySord(String sourceParentId, String targetParentId, CopyInfo info, CopySordZ ezCopySord ) throws RemoteException;
  void copySord(String sourceParentId, String targetParentId, CopyInfo info, CopySordZ ezCopySord, BAsyncResult<Integer> _asyncResult);

  EditInfo createDoc(String sordId, String docName, String newVersionName, EditInfoZ editInfoZ ) throws RemoteException;
  void createDoc(String sordId, String docName, String newVersionName, EditInfoZ editInfoZ, BAsyncResult<EditInfo> _asyncResult);

  /**
   * createDocMask, createReminder, createUser and createWorkFlow return the types that
   * checkinDocMask, checkinReminder, checkinUser and checkinWorkFlow take, so the natural flow is
   * create, edit, then check in.
   */
  DocMask createDocMask(String name ) throws RemoteException;
  void createDocMask(String name, BAsyncResult<DocMask> _asyncResult);

  KeyInfo createKey( ) throws RemoteException;
  void createKey(BAsyncResult<KeyInfo> _asyncResult);

  Note createNote(String objId ) throws RemoteException;
  void createNote(String objId, BAsyncResult<Note> _asyncResult);

  /**
   * createNote2 extends createNote with an int page and a String classification; both return a
   * Note, the element type of the array checkinNotes takes.
   */
  Note createNote2(String objId, int page, String classification ) throws RemoteException;
  void createNote2(String objId, int page, String classification, BAsyncResult<Note> _asyncResult);

  Reminder createReminder(String objId ) throws RemoteException;
  void createReminder(String objId, BAsyncResult<Reminder> _asyncResult);

  EditInfo createSord(String objId, String type, EditInfoZ editInfoZ ) throws RemoteException;
  void createSord(String objId, String type, EditInfoZ editInfoZ, BAsyncResult<EditInfo> _asyncResult);

  UserInfo createUser(String userName ) throws RemoteException;
  void createUser(String userName, BAsyncResult<UserInfo> _asyncResult);

  /**
   * Takes two bare ints, nodeType and groupMode, and returns a WFNode; no other method in this
   * interface takes a WFNode parameter.
   */
  WFNode createWFNode(int nodeType, int groupMode ) throws RemoteException;
  void createWFNode(int nodeType, int groupMode, BAsyncResult<WFNode> _asyncResult);

  WFDiagram createWorkFlow(String name, WFTypeZ ezWFType ) throws RemoteException;
  void createWorkFlow(String name, WFTypeZ ezWFType, BAsyncResult<WFDiagram> _asyncResult);

  void deleteConfigFiles(String[] names, LockZ lockZ ) throws RemoteException;
  void deleteConfigFiles(String[] names, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteCounters(String[] counterNames, LockZ lockZ ) throws RemoteException;
  void deleteCounters(String[] counterNames, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Returns boolean; newDefaultMask is a second mask name passed alongside the one being deleted.
   */
  boolean deleteDocMask(String name, String newDefaultMask, LockZ lockZ ) throws RemoteException;
  void deleteDocMask(String name, String newDefaultMask, LockZ lockZ, BAsyncResult<Boolean> _asyncResult);

  void deleteKeys(String[] names, LockZ lockZ ) throws RemoteException;
  void deleteKeys(String[] names, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteKeywords(String[] names, LockZ lockZ ) throws RemoteException;
  void deleteKeywords(String[] names, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteNotes(String[] types, LockZ lockZ ) throws RemoteException;
  void deleteNotes(String[] types, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Returns an int and takes the same String objId that checkoutNotification takes, but a user
   * name where checkoutNotification takes a name.
   */
  int deleteNotification(String objId, String userName ) throws RemoteException;
  void deleteNotification(String objId, String userName, BAsyncResult<Integer> _asyncResult);

  void deleteReminders(int[] ids, LockZ lockZ ) throws RemoteException;
  void deleteReminders(int[] ids, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteReport(String type ) throws RemoteException;
  void deleteReport(String type, BAsyncResult<Object> _asyncResult);

  /**
   * Takes both a LockZ and DeleteOptions and returns boolean; restoreSord takes the same String
   * objId with RestoreOptions, also returns boolean, and takes no LockZ.
   */
  boolean deleteSord(String objId, String docName, LockZ lockZ, DeleteOptions options ) throws RemoteException;
  void deleteSord(String objId, String docName, LockZ lockZ, DeleteOptions options, BAsyncResult<Boolean> _asyncResult);

  void deleteSordTypes(int[] typeIds, LockZ lockZ ) throws RemoteException;
  void deleteSordTypes(int[] typeIds, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteSubs(SubsInfo[] subsIds, LockZ lockZ ) throws RemoteException;
  void deleteSubs(SubsInfo[] subsIds, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteUserProfile(UserProfile userProfile, LockZ lockZ ) throws RemoteException;
  void deleteUserProfile(UserProfile userProfile, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteUsers(String[] userNames, LockZ lockZ ) throws RemoteException;
  void deleteUsers(String[] userNames, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteUser(String name, LockZ lockZ ) throws RemoteException;
  void deleteUser(String name, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deleteWorkFlow(String name, WFTypeZ ezWFType, LockZ lockZ ) throws RemoteException;
  void deleteWorkFlow(String name, WFTypeZ ezWFType, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Ends the edit begun by beginEditWorkFlowNode using the same objId and nodeNumber; force and
   * commit are adjacent booleans and comment and participants are adjacent Strings, so argument
   * order needs care, with objIds as an extra int[] at the end.
   */
  void endEditWorkFlowNode(int objId, int nodeNumber, boolean force, boolean commit, String comment, String participants, int[] objIds ) throws RemoteException;
  void endEditWorkFlowNode(int objId, int nodeNumber, boolean force, boolean commit, String comment, String participants, int[] objIds, BAsyncResult<Object> _asyncResult);

  /**
   * The only method that closes a search; it takes just the String searchId that each findNext*
   * method takes as its first argument.
   */
  void findClose(String searchId ) throws RemoteException;
  void findClose(String searchId, BAsyncResult<Object> _asyncResult);

  FindResult findFirstConfigFiles(FindConfigFileInfo findInfo, int nMode, ConfigFileZ ezConfigFile ) throws RemoteException;
  void findFirstConfigFiles(FindConfigFileInfo findInfo, int nMode, ConfigFileZ ezConfigFile, BAsyncResult<FindResult> _asyncResult);

  FindResult findFirstReportInfos(FindReportInfo findInfo, int nMode ) throws RemoteException;
  void findFirstReportInfos(FindReportInfo findInfo, int nMode, BAsyncResult<FindResult> _asyncResult);

  FindResult findFirstSords(FindInfo findInfo, int nMode, SordZ ezSord ) throws RemoteException;
  void findFirstSords(FindInfo findInfo, int nMode, SordZ ezSord, BAsyncResult<FindResult> _asyncResult);

  FindResult findFirstTasks(FindTasksInfo findInfo, int nMode ) throws RemoteException;
  void findFirstTasks(FindTasksInfo findInfo, int nMode, BAsyncResult<FindResult> _asyncResult);

  /**
   * Unlike the workflow, report info, task, translate term and user cursors, the sord, config
   * file, activity, subscription and note cursors take their Z-typed options again on each
   * findNext* call, so a caller passes one to the first call and to every next call.
   */
  FindResult findNextConfigFiles(String searchId, int maxResults, int cookie, ConfigFileZ ezConfigFile ) throws RemoteException;
  void findNextConfigFiles(String searchId, int maxResults, int cookie, ConfigFileZ ezConfigFile, BAsyncResult<FindResult> _asyncResult);

  FindResult findNextReportInfos(String searchId, int maxResults, int cookie ) throws RemoteException;
  void findNextReportInfos(String searchId, int maxResults, int cookie, BAsyncResult<FindResult> _asyncResult);

  FindResult findNextSords(String searchId, int maxResults, int cookie, SordZ ezSord ) throws RemoteException;
  void findNextSords(String searchId, int maxResults, int cookie, SordZ ezSord, BAsyncResult<FindResult> _asyncResult);

  FindResult findNextTasks(String searchId, int maxResults, int cookie ) throws RemoteException;
  void findNextTasks(String searchId, int maxResults, int cookie, BAsyncResult<FindResult> _asyncResult);

  /**
   * finishExport, getExportZipUrl and getImportZipUrl each take a String, the type that
   * startExport, startExportExt and startImport return, so the value from a start call is the
   * natural one to hand on to them.
   */
  void finishExport(String id ) throws RemoteException;
  void finishExport(String id, BAsyncResult<Object> _asyncResult);

  IXServicePortC getConstants( ) throws RemoteException;
  void getConstants(BAsyncResult<IXServicePortC> _asyncResult);

  String getExportZipUrl(String exportId ) throws RemoteException;
  void getExportZipUrl(String exportId, BAsyncResult<String> _asyncResult);

  String getImportZipUrl(String importId ) throws RemoteException;
  void getImportZipUrl(String importId, BAsyncResult<String> _asyncResult);

  ServerInfo getServerInfo( ) throws RemoteException;
  void getServerInfo(BAsyncResult<ServerInfo> _asyncResult);

  /**
   * setServerInfo and setServerInfoDM take back the types their getters return, so a
   * read-modify-write passes the object from getServerInfo or getServerInfoDM here;
   * getSessionOptions and setSessionOptions follow the same shape.
   */
  void setServerInfo(ServerInfo serverInfo ) throws RemoteException;
  void setServerInfo(ServerInfo serverInfo, BAsyncResult<Object> _asyncResult);

  ServerInfoDM getServerInfoDM( ) throws RemoteException;
  void getServerInfoDM(BAsyncResult<ServerInfoDM> _asyncResult);

  void setServerInfoDM(ServerInfoDM serverInfoDM ) throws RemoteException;
  void setServerInfoDM(ServerInfoDM serverInfoDM, BAsyncResult<Object> _asyncResult);

  SessionOptions getSessionOptions( ) throws RemoteException;
  void getSessionOptions(BAsyncResult<SessionOptions> _asyncResult);

  UserName[] getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ ) throws RemoteException;
  void getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ, BAsyncResult<UserName[]> _asyncResult);

  /**
   * importWorkFlow takes a name and a raw byte[] and returns an int; importWorkFlow2 adds
   * WorkflowImportOptions, and exportWorkflow returns FileData rather than byte[], so its output
   * does not fit importWorkFlow's parameter directly.
   */
  int importWorkFlow(String wfName, byte[] wfDiagram ) throws RemoteException;
  void importWorkFlow(String wfName, byte[] wfDiagram, BAsyncResult<Integer> _asyncResult);

  int importWorkFlow2(String wfName, byte[] wfExport, WorkflowImportOptions options ) throws RemoteException;
  void importWorkFlow2(String wfName, byte[] wfExport, WorkflowImportOptions options, BAsyncResult<Integer> _asyncResult);

  /**
   * linkSords and unlinkSords share one signature: a String objId, a String[] of targets and a
   * LinkSordZ; linkSords2 adds a LinkSordInfo.
   */
  void linkSords(String objId, String[] targetIds, LinkSordZ options ) throws RemoteException;
  void linkSords(String objId, String[] targetIds, LinkSordZ options, BAsyncResult<Object> _asyncResult);

  int lockArchive(String name ) throws RemoteException;
  void lockArchive(String name, BAsyncResult<Integer> _asyncResult);

  /**
   * The four login calls and getSessionFromTicket all return LoginResult and differ in what they
   * take: language and clientTZ Strings with description fields, an admin user and password as
   * Strings, an int authType, a byte[] for the Kerberos call, or an int ticket.
   */
  LoginResult login(String language, String clientTZ, String description, String implSpecs ) throws RemoteException;
  void login(String language, String clientTZ, String description, String implSpecs, BAsyncResult<LoginResult> _asyncResult);

  LoginResult loginAdmin(String adminUser, String adminPwd, String language, String clientTZ ) throws RemoteException;
  void loginAdmin(String adminUser, String adminPwd, String language, String clientTZ, BAsyncResult<LoginResult> _asyncResult);

  LoginResult loginEloProf(int authType, String language, String clientTZ ) throws RemoteException;
  void loginEloProf(int authType, String language, String clientTZ, BAsyncResult<LoginResult> _asyncResult);

  LoginResult loginKerberos(byte[] krbApReqAsn1, String clientDescription ) throws RemoteException;
  void loginKerberos(byte[] krbApReqAsn1, String clientDescription, BAsyncResult<LoginResult> _asyncResult);

  void logout( ) throws RemoteException;
  void logout(BAsyncResult<Object> _asyncResult);

  /**
   * Turns a String into IXExceptionData through a full remote call rather than a local helper, so
   * the parsing itself can throw RemoteException.
   */
  IXExceptionData parseException(String str ) throws RemoteException;
  void parseException(String str, BAsyncResult<IXExceptionData> _asyncResult);

  /**
   * Bridges a search and a job: it takes a searchId like the findNext* calls and returns a
   * JobState, as processTrees does for a NavigationInfo, and both take the same ProcessInfo.
   */
  JobState processFindResult(String searchId, ProcessInfo processInfo ) throws RemoteException;
  void processFindResult(String searchId, ProcessInfo processInfo, BAsyncResult<JobState> _asyncResult);

  JobState processTrees(NavigationInfo navigationInfo, ProcessInfo processInfo ) throws RemoteException;
  void processTrees(NavigationInfo navigationInfo, ProcessInfo processInfo, BAsyncResult<JobState> _asyncResult);

  /**
   * Takes a String id and then three booleans, retry, remove and forceThreadClose, in a row, so
   * their positions must match this declaration exactly.
   */
  JobState queryJobState(String id, boolean retry, boolean remove, boolean forceThreadClose ) throws RemoteException;
  void queryJobState(String id, boolean retry, boolean remove, boolean forceThreadClose, BAsyncResult<JobState> _asyncResult);

  void refSord(String sourceId, String sourceMaskId, String docName, int nRef ) throws RemoteException;
  void refSord(String sourceId, String sourceMaskId, String docName, int nRef, BAsyncResult<Object> _asyncResult);

  boolean restoreSord(String objId, RestoreOptions options ) throws RemoteException;
  void restoreSord(String objId, RestoreOptions options, BAsyncResult<Boolean> _asyncResult);

  void setSessionOptions(SessionOptions sessionOptions ) throws RemoteException;
  void setSessionOptions(SessionOptions sessionOptions, BAsyncResult<Object> _asyncResult);

  /**
   * Eleven positional parameters, nine of them String or String[], with two booleans in the
   * middle; startAdHocWorkFlow2 and startAdHocWorkFlow3 move most settings into a
   * StartAdHocWorkflowInfo and so take far fewer positional arguments.
   */
  int startAdHocWorkFlow(String wfName, String wfTemplate, String[] names, String objects, boolean finishOnCheckin, boolean startDirect, String wfDeadlineTime, String wfToutProfile, String wfToutUser, String wfToutSubst, String wfMask ) throws RemoteException;
  void startAdHocWorkFlow(String wfName, String wfTemplate, String[] names, String objects, boolean finishOnCheckin, boolean startDirect, String wfDeadlineTime, String wfToutProfile, String wfToutUser, String wfToutSubst, String wfMask, BAsyncResult<Integer> _asyncResult);

  /**
   * optionFlags is a long in both startExport and startImport, and startImport adds an int
   * docMode; each returns a String.
   */
  String startExport(String[] objIds, long optionFlags ) throws RemoteException;
  void startExport(String[] objIds, long optionFlags, BAsyncResult<String> _asyncResult);

  String startExportExt(ExportExtOptions options ) throws RemoteException;
  void startExportExt(ExportExtOptions options, BAsyncResult<String> _asyncResult);

  String startImport(String baseObjId, int docMode, long optionFlags ) throws RemoteException;
  void startImport(String baseObjId, int docMode, long optionFlags, BAsyncResult<String> _asyncResult);

  /**
   * startWorkFlow and startWorkFlow2 take the String docNumber and return int; startWorkFlow2
   * replaces name and wfMask with a StartWorkflowInfo.
   */
  int startWorkFlow(String docNumber, String name, String wfMask ) throws RemoteException;
  void startWorkFlow(String docNumber, String name, String wfMask, BAsyncResult<Integer> _asyncResult);

  /**
   * Takes the same int objId and nodeNumber as the edit calls, plus an int nodeFlags and a String
   * participantListView.
   */
  void takeWorkFlowNode(int objId, int nodeNumber, String participantListView, int nodeFlags, LockZ lockZ ) throws RemoteException;
  void takeWorkFlowNode(int objId, int nodeNumber, String participantListView, int nodeFlags, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Takes the workflow objId as a String, unlike the node calls, which take it as an int, and
   * returns an int.
   */
  int terminateWorkFlow(String objId, LockZ lockZ ) throws RemoteException;
  void terminateWorkFlow(String objId, LockZ lockZ, BAsyncResult<Integer> _asyncResult);

  /**
   * delegateWorkFlowNode wraps its node data in WFDelegateNodeInfo, while deferWorkFlowNode takes
   * wfName, an int objId and a String until directly, so the until value travels as text.
   */
  void delegateWorkFlowNode(WFDelegateNodeInfo delegateInfo, LockZ lockZ ) throws RemoteException;
  void delegateWorkFlowNode(WFDelegateNodeInfo delegateInfo, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void deferWorkFlowNode(String wfName, int objId, String until, LockZ lockZ ) throws RemoteException;
  void deferWorkFlowNode(String wfName, int objId, String until, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  String[] testAdapter(String adapterName, String[] args ) throws RemoteException;
  void testAdapter(String adapterName, String[] args, BAsyncResult<String[]> _asyncResult);

  void unlinkSords(String objId, String[] targetIds, LinkSordZ options ) throws RemoteException;
  void unlinkSords(String objId, String[] targetIds, LinkSordZ options, BAsyncResult<Object> _asyncResult);

  /**
   * checkoutCryptInfos and checkinCryptInfos exchange CryptInfo[] under a LockZ, and
   * createNewEncryptionSet takes one CryptInfo; provideCryptPassword and
   * provideSystemCryptPassword take two Strings each with no LockZ, the second call's second
   * argument being named filename.
   */
  CryptInfo[] checkoutCryptInfos(String[] cryptIds, LockZ lockZ ) throws RemoteException;
  void checkoutCryptInfos(String[] cryptIds, LockZ lockZ, BAsyncResult<CryptInfo[]> _asyncResult);

  void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ lockZ ) throws RemoteException;
  void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void createNewEncryptionSet(CryptInfo cryptInfo, LockZ lockZ ) throws RemoteException;
  void createNewEncryptionSet(CryptInfo cryptInfo, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  void provideCryptPassword(String text, String password ) throws RemoteException;
  void provideCryptPassword(String text, String password, BAsyncResult<Object> _asyncResult);

  void provideSystemCryptPassword(String text, String filename ) throws RemoteException;
  void provideSystemCryptPassword(String text, String filename, BAsyncResult<Object> _asyncResult);

  /**
   * invalidateCache takes one bare int and returns nothing, while invalidateCache2 takes an
   * InvalidateCacheInfo and returns an InvalidateCacheResult.
   */
  void invalidateCache(int type ) throws RemoteException;
  void invalidateCache(int type, BAsyncResult<Object> _asyncResult);

  InvalidateCacheResult invalidateCache2(InvalidateCacheInfo info ) throws RemoteException;
  void invalidateCache2(InvalidateCacheInfo info, BAsyncResult<InvalidateCacheResult> _asyncResult);

  /**
   * Translate terms use a findFirst/findNext cursor to locate them, checkoutTranslateTerms by
   * String ids, checkinTranslateTerms returning String[], and deleteTranslateTerms by String ids,
   * so the ids returned from a checkin have the type the checkout and delete calls take.
   */
  FindResult findFirstTranslateTerms(FindTranslateTermInfo findInfo, int nMode ) throws RemoteException;
  void findFirstTranslateTerms(FindTranslateTermInfo findInfo, int nMode, BAsyncResult<FindResult> _asyncResult);

  FindResult findNextTranslateTerms(String searchId, int maxResults, int cookie ) throws RemoteException;
  void findNextTranslateTerms(String searchId, int maxResults, int cookie, BAsyncResult<FindResult> _asyncResult);

  TranslateTerm[] checkoutTranslateTerms(String[] lstTranslateTermIDs, LockZ lockZ ) throws RemoteException;
  void checkoutTranslateTerms(String[] lstTranslateTermIDs, LockZ lockZ, BAsyncResult<TranslateTerm[]> _asyncResult);

  String[] checkinTranslateTerms(TranslateTerm[] lstTTerms, LockZ lockZ ) throws RemoteException;
  void checkinTranslateTerms(TranslateTerm[] lstTTerms, LockZ lockZ, BAsyncResult<String[]> _asyncResult);

  void deleteTranslateTerms(String[] lstTIDs, LockZ lockZ ) throws RemoteException;
  void deleteTranslateTerms(String[] lstTIDs, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Workflow templates are addressed by a String name plus a String version:
   * getWorkflowTemplateVersions returns WFVersion[] for a name, and checkoutWorkflowTemplate and
   * deleteWorkflowTemplate both need the version String.
   */
  WFVersion[] getWorkflowTemplateVersions(String workflowName, boolean lastReviewedAt ) throws RemoteException;
  void getWorkflowTemplateVersions(String workflowName, boolean lastReviewedAt, BAsyncResult<WFVersion[]> _asyncResult);

  WFDiagram checkoutWorkflowTemplate(String workflowName, String version, WFDiagramZ options, LockZ lockZ ) throws RemoteException;
  void checkoutWorkflowTemplate(String workflowName, String version, WFDiagramZ options, LockZ lockZ, BAsyncResult<WFDiagram> _asyncResult);

  /**
   * Has the same parameter types as checkinWorkFlow but returns int[] instead of int, so the two
   * cannot share result handling.
   */
  int[] checkinWorkflowTemplate(WFDiagram diagram, WFDiagramZ diagramZ, LockZ lockZ ) throws RemoteException;
  void checkinWorkflowTemplate(WFDiagram diagram, WFDiagramZ diagramZ, LockZ lockZ, BAsyncResult<int[]> _asyncResult);

  void deleteWorkflowTemplate(String workflowName, String version, LockZ lockZ ) throws RemoteException;
  void deleteWorkflowTemplate(String workflowName, String version, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Note templates are keyed by workflowName and a String[] of nodes in both checkoutNoteTemplates
   * and deleteNoteTemplates, whereas checkinNoteTemplates takes the NoteTemplate[] objects
   * themselves with a NoteTemplateZ.
   */
  NoteTemplate[] checkoutNoteTemplates(String workflowName, String[] nodes, NoteTemplateZ options, LockZ lockZ ) throws RemoteException;
  void checkoutNoteTemplates(String workflowName, String[] nodes, NoteTemplateZ options, LockZ lockZ, BAsyncResult<NoteTemplate[]> _asyncResult);

  NoteTemplate createNoteTemplate(String templateName ) throws RemoteException;
  void createNoteTemplate(String templateName, BAsyncResult<NoteTemplate> _asyncResult);

  void deleteNoteTemplates(String workflowName, String[] nodes, LockZ lockZ ) throws RemoteException;
  void deleteNoteTemplates(String workflowName, String[] nodes, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  int[] checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ options, LockZ lockZ ) throws RemoteException;
  void checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ options, LockZ lockZ, BAsyncResult<int[]> _asyncResult);

  /**
   * reload and reloadScripts take nothing and return nothing; getCompiledScripts returns
   * Map<Integer, String>, which the async overload delivers as BAsyncResult<Map<Integer,String>>.
   */
  void reload( ) throws RemoteException;
  void reload(BAsyncResult<Object> _asyncResult);

  void reloadScripts( ) throws RemoteException;
  void reloadScripts(BAsyncResult<Object> _asyncResult);

  Map<Integer, String> getCompiledScripts( ) throws RemoteException;
  void getCompiledScripts(BAsyncResult<Map<Integer,String>> _asyncResult);

  /**
   * getScriptsToDebug returns a single String and setScriptsToDebug takes one, so the list travels
   * as text; getDebuggerPort returns an int.
   */
  String getScriptsToDebug( ) throws RemoteException;
  void getScriptsToDebug(BAsyncResult<String> _asyncResult);

  void setScriptsToDebug(String dsList ) throws RemoteException;
  void setScriptsToDebug(String dsList, BAsyncResult<Object> _asyncResult);

  int getDebuggerPort( ) throws RemoteException;
  void getDebuggerPort(BAsyncResult<Integer> _asyncResult);

  /**
   * Keyword lists are handled by a single String name: checkoutKeywordList returns one
   * KeywordList, checkinKeywordList takes it back with a LockZ, and deleteKeywordList removes by
   * name.
   */
  void deleteKeywordList(String name, LockZ lockZ ) throws RemoteException;
  void deleteKeywordList(String name, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  KeywordList checkoutKeywordList(String name, KeywordZ keywordZ, int listType, LockZ lockZ ) throws RemoteException;
  void checkoutKeywordList(String name, KeywordZ keywordZ, int listType, LockZ lockZ, BAsyncResult<KeywordList> _asyncResult);

  void checkinKeywordList(KeywordList keywordList, LockZ lockZ ) throws RemoteException;
  void checkinKeywordList(KeywordList keywordList, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Takes two AclItem[] arrays positionally, with CombineAclOptions last, and returns a
   * CombineAclResult rather than an AclItem[].
   */
  CombineAclResult combineAcl(AclItem[] acl1, AclItem[] acl2, CombineAclOptions options ) throws RemoteException;
  void combineAcl(AclItem[] acl1, AclItem[] acl2, CombineAclOptions options, BAsyncResult<CombineAclResult> _asyncResult);

  AclAccessResult getAclAccess(AclAccessInfo accessInfo ) throws RemoteException;
  void getAclAccess(AclAccessInfo accessInfo, BAsyncResult<AclAccessResult> _asyncResult);

  /**
   * getEditInfoFromESW and getESWFromEditInfo run in opposite directions between FileData[] and
   * EditInfo[] and share EditInfoEswOptions, so the output of one has the input type of the other.
   */
  EditInfo[] getEditInfoFromESW(FileData[] files, EditInfoEswOptions options ) throws RemoteException;
  void getEditInfoFromESW(FileData[] files, EditInfoEswOptions options, BAsyncResult<EditInfo[]> _asyncResult);

  FileData[] getESWFromEditInfo(EditInfo[] editInfos, EditInfoEswOptions options ) throws RemoteException;
  void getESWFromEditInfo(EditInfo[] editInfos, EditInfoEswOptions options, BAsyncResult<FileData[]> _asyncResult);

  LoginResult getSessionFromTicket(int ticket ) throws RemoteException;
  void getSessionFromTicket(int ticket, BAsyncResult<LoginResult> _asyncResult);

  /**
   * getSessionInfos takes a params object and returns SessionInfo[]; executeScript below follows
   * the same params-in, result-out shape.
   */
  SessionInfo[] getSessionInfos(SessionInfoParams params ) throws RemoteException;
  void getSessionInfos(SessionInfoParams params, BAsyncResult<SessionInfo[]> _asyncResult);

  ExecuteScriptResult executeScript(ExecuteScriptParams params ) throws RemoteException;
  void executeScript(ExecuteScriptParams params, BAsyncResult<ExecuteScriptResult> _asyncResult);

  FileData exportWorkflow(WorkflowExportOptions options ) throws RemoteException;
  void exportWorkflow(WorkflowExportOptions options, BAsyncResult<FileData> _asyncResult);

  ValuesOfObjKey getDistinctValuesOfObjKey(String objectKey, ValuesOfObjKeyOptions options ) throws RemoteException;
  void getDistinctValuesOfObjKey(String objectKey, ValuesOfObjKeyOptions options, BAsyncResult<ValuesOfObjKey> _asyncResult);

  ArchiveStatistics getArchiveStatistics(long startTime ) throws RemoteException;
  void getArchiveStatistics(long startTime, BAsyncResult<ArchiveStatistics> _asyncResult);

  /**
   * Map domains are addressed by a String mapDomainId: collectMapDomains returns MapDomain[],
   * checkinMapDomain takes one whole domain, and checkoutMapDomain and deleteMapDomain take the
   * id.
   */
  MapDomain[] collectMapDomains( ) throws RemoteException;
  void collectMapDomains(BAsyncResult<MapDomain[]> _asyncResult);

  void checkinMapDomain(MapDomain mapDomain, LockZ lockZ ) throws RemoteException;
  void checkinMapDomain(MapDomain mapDomain, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  MapDomain checkoutMapDomain(String mapDomainId, LockZ lockZ ) throws RemoteException;
  void checkoutMapDomain(String mapDomainId, LockZ lockZ, BAsyncResult<MapDomain> _asyncResult);

  void deleteMapDomain(String mapDomainId, LockZ lockZ ) throws RemoteException;
  void deleteMapDomain(String mapDomainId, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * checkinMap, checkoutMap and deleteMap each take the mapDomainId first and the map id second;
   * checkinMap adds an int mode and KeyValue[], while checkoutMap and deleteMap take a String[] of
   * keys.
   */
  void checkinMap(String mapDomainId, String mapId, int mode, KeyValue[] lstKeyValues, LockZ lockZ ) throws RemoteException;
  void checkinMap(String mapDomainId, String mapId, int mode, KeyValue[] lstKeyValues, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  MapData checkoutMap(String mapDomainId, String id, String[] keys, LockZ lockZ ) throws RemoteException;
  void checkoutMap(String mapDomainId, String id, String[] keys, LockZ lockZ, BAsyncResult<MapData> _asyncResult);

  void deleteMap(String mapDomainId, String id, String[] keys, LockZ lockZ ) throws RemoteException;
  void deleteMap(String mapDomainId, String id, String[] keys, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  /**
   * Each term search comes in two forms over a FindInfo: getContextTerms and getSearchTerms return
   * plain arrays, while findContextTerms, findSearchTerms and findCompletion return a FindResult;
   * only getContextTerms adds a String field.
   */
  ContextTerm[] getContextTerms(FindInfo findInfo, String field, int nListSize ) throws RemoteException;
  void getContextTerms(FindInfo findInfo, String field, int nListSize, BAsyncResult<ContextTerm[]> _asyncResult);

  FindResult findContextTerms(FindInfo findInfo, int nListSize ) throws RemoteException;
  void findContextTerms(FindInfo findInfo, int nListSize, BAsyncResult<FindResult> _asyncResult);

  /**
   * executeRegisteredFunction passes and returns Any, while executeRegisteredFunctionString passes
   * and returns Strings for the same String id.
   */
  Any executeRegisteredFunction(String id, Any globals ) throws RemoteException;
  void executeRegisteredFunction(String id, Any globals, BAsyncResult<Any> _asyncResult);

  String executeRegisteredFunctionString(String id, String globalsAsString ) throws RemoteException;
  void executeRegisteredFunctionString(String id, String globalsAsString, BAsyncResult<String> _asyncResult);

  String[] getSearchTerms(FindInfo findInfo, int nListSize ) throws RemoteException;
  void getSearchTerms(FindInfo findInfo, int nListSize, BAsyncResult<String[]> _asyncResult);

  FindResult findSearchTerms(FindInfo findInfo, int nListSize ) throws RemoteException;
  void findSearchTerms(FindInfo findInfo, int nListSize, BAsyncResult<FindResult> _asyncResult);

  FindResult findCompletion(FindInfo findInfo, int nListSize ) throws RemoteException;
  void findCompletion(FindInfo findInfo, int nListSize, BAsyncResult<FindResult> _asyncResult);

  /**
   * Takes an int topicFlags and returns an int.
   */
  int adminMode(int topicFlags ) throws RemoteException;
  void adminMode(int topicFlags, BAsyncResult<Integer> _asyncResult);

  /**
   * configureFulltext, configureBackup and configurePurge each take and return the same type, so a
   * caller hands in an object and gets back one of that type; configureFulltext also takes a
   * String command.
   */
  FulltextConfig configureFulltext(String command, FulltextConfig fulltextConfig ) throws RemoteException;
  void configureFulltext(String command, FulltextConfig fulltextConfig, BAsyncResult<FulltextConfig> _asyncResult);

  NotifyServerResult notifyServer(NotifyServerInfo info ) throws RemoteException;
  void notifyServer(NotifyServerInfo info, BAsyncResult<NotifyServerResult> _asyncResult);

  BackupProfile[] configureBackup(BackupProfile[] backupProfiles ) throws RemoteException;
  void configureBackup(BackupProfile[] backupProfiles, BAsyncResult<BackupProfile[]> _asyncResult);

  /**
   * controlBackup takes a ControlBackupInfo and returns a BackupPurgeStatus, separate from the
   * BackupProfile[] that configureBackup exchanges.
   */
  BackupPurgeStatus controlBackup(ControlBackupInfo controlBackupInfo ) throws RemoteException;
  void controlBackup(ControlBackupInfo controlBackupInfo, BAsyncResult<BackupPurgeStatus> _asyncResult);

  PurgeSettings configurePurge(PurgeSettings purgeSettings ) throws RemoteException;
  void configurePurge(PurgeSettings purgeSettings, BAsyncResult<PurgeSettings> _asyncResult);

  String addUrlParams(String url, UrlParams options ) throws RemoteException;
  void addUrlParams(String url, UrlParams options, BAsyncResult<String> _asyncResult);

  /**
   * Event bus ids are all long: openEventBus returns the busId that closeEventBus and sendEvents
   * take, createEventBusSubscriber returns the subscrId that createEventBusListener and
   * deleteEventBusSubscriber take, and createEventBusListener returns the listenerId that
   * internalReceiveEvents and deleteEventBusListener take. A subscriber therefore exists before
   * its listener, and since each id is a long, passing one kind where another belongs still
   * compiles.
   */
  long openEventBus(EventBusParams params ) throws RemoteException;
  void openEventBus(EventBusParams params, BAsyncResult<Long> _asyncResult);

  void closeEventBus(long busId ) throws RemoteException;
  void closeEventBus(long busId, BAsyncResult<Object> _asyncResult);

  long createEventBusSubscriber( ) throws RemoteException;
  void createEventBusSubscriber(BAsyncResult<Long> _asyncResult);

  void deleteEventBusSubscriber(long subscrId ) throws RemoteException;
  void deleteEventBusSubscriber(long subscrId, BAsyncResult<Object> _asyncResult);

  long createEventBusListener(long subscrId, EventListener specs ) throws RemoteException;
  void createEventBusListener(long subscrId, EventListener specs, BAsyncResult<Long> _asyncResult);

  void deleteEventBusListener(long listenerId ) throws RemoteException;
  void deleteEventBusListener(long listenerId, BAsyncResult<Object> _asyncResult);

  /**
   * maxEvents is a long and listenerId comes from createEventBusListener; the result is Event[],
   * the same element type sendEvents takes.
   */
  Event[] internalReceiveEvents(long listenerId, long maxEvents ) throws RemoteException;
  void internalReceiveEvents(long listenerId, long maxEvents, BAsyncResult<Event[]> _asyncResult);

  void sendEvents(long busId, Event[] events ) throws RemoteException;
  void sendEvents(long busId, Event[] events, BAsyncResult<Object> _asyncResult);

  /**
   * createRsaKeys returns a String[], and encryptStringRsa takes a publicKey String, the text and
   * a boolean deflate and returns a String, so keys and output both travel as text.
   */
  String[] createRsaKeys( ) throws RemoteException;
  void createRsaKeys(BAsyncResult<String[]> _asyncResult);

  String encryptStringRsa(String publicKey, String text, boolean deflate ) throws RemoteException;
  void encryptStringRsa(String publicKey, String text, boolean deflate, BAsyncResult<String> _asyncResult);

  /**
   * createActivityProject takes a template name, checkinActivityProject returns a String, and
   * checkoutActivityProject and deleteActivityProject take a String activityProjectId;
   * findActivityProjects returns an array directly rather than a FindResult.
   */
  ActivityProject createActivityProject(String templateName ) throws RemoteException;
  void createActivityProject(String templateName, BAsyncResult<ActivityProject> _asyncResult);

  String checkinActivityProject(ActivityProject activityProject, LockZ lockZ ) throws RemoteException;
  void checkinActivityProject(ActivityProject activityProject, LockZ lockZ, BAsyncResult<String> _asyncResult);

  ActivityProject checkoutActivityProject(String activityProjectId, LockZ lockZ ) throws RemoteException;
  void checkoutActivityProject(String activityProjectId, LockZ lockZ, BAsyncResult<ActivityProject> _asyncResult);

  void deleteActivityProject(String activityProjectId, LockZ lockZ ) throws RemoteException;
  void deleteActivityProject(String activityProjectId, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  ActivityProject[] findActivityProjects(FindActivityProjectsInfo options ) throws RemoteException;
  void findActivityProjects(FindActivityProjectsInfo options, BAsyncResult<ActivityProject[]> _asyncResult);

  /**
   * createActivity needs a String activityProjectId, so a project is referenced before an activity
   * is made; checkinActivity returns a String, and checkoutActivity and deleteActivity take a
   * String activityId, deleteActivity adding DeleteActivityOptions before its LockZ.
   */
  Activity createActivity(String activityProjectId, String activityTemplateName ) throws RemoteException;
  void createActivity(String activityProjectId, String activityTemplateName, BAsyncResult<Activity> _asyncResult);

  String checkinActivity(Activity activity, LockZ lockZ ) throws RemoteException;
  void checkinActivity(Activity activity, LockZ lockZ, BAsyncResult<String> _asyncResult);

  void deleteActivity(String activityId, DeleteActivityOptions options, LockZ lockZ ) throws RemoteException;
  void deleteActivity(String activityId, DeleteActivityOptions options, LockZ lockZ, BAsyncResult<Object> _asyncResult);

  Activity checkoutActivity(String activityId, LockZ lockZ ) throws RemoteException;
  void checkoutActivity(String activityId, LockZ lockZ, BAsyncResult<Activity> _asyncResult);

  /**
   * findFirstActivities takes an int cursorType where other findFirst* calls take nMode, and
   * findNextActivities takes ActivityZ again on every call.
   */
  FindResult findFirstActivities(FindActivityInfo options, int cursorType, ActivityZ activityZ ) throws RemoteException;
  void findFirstActivities(FindActivityInfo options, int cursorType, ActivityZ activityZ, BAsyncResult<FindResult> _asyncResult);

  FindResult findNextActivities(String searchId, int maxResults, int cookie, ActivityZ activityZ ) throws RemoteException;
  void findNextActivities(String searchId, int maxResults, int cookie, ActivityZ activityZ, BAsyncResult<FindResult> _asyncResult);

  OcrWorker registerOcrWorker(OcrWorker worker ) throws RemoteException;
  void registerOcrWorker(OcrWorker worker, BAsyncResult<OcrWorker> _asyncResult);

  OcrResult processOcr(OcrInfo ocrParams ) throws RemoteException;
  void processOcr(OcrInfo ocrParams, BAsyncResult<OcrResult> _asyncResult);

  /**
   * Takes a String rulesId, a whole Sord and AutoFilingOptions and returns an AutoFilingResult.
   */
  AutoFilingResult evalAutoFiling(String rulesId, Sord sord, AutoFilingOptions options ) throws RemoteException;
  void evalAutoFiling(String rulesId, Sord sord, AutoFilingOptions options, BAsyncResult<AutoFilingResult> _asyncResult);

  /**
   * Takes domainName and mapName, while checkoutMap takes mapDomainId and id, though both calls
   * take two Strings in the same places.
   */
  MapHist[] checkoutMapHistory(String domainName, String mapName, MapHistZ optPar ) throws RemoteException;
  void checkoutMapHistory(String domainName, String mapName, MapHistZ optPar, BAsyncResult<MapHist[]> _asyncResult);

  /**
   * Takes a Sord, an upload Document and CheckinDocOptions and returns a Document, whereas
   * checkinDocBegin takes the Document alone.
   */
  Document checkinDocBegin2(Sord sord, Document uploadDoc, CheckinDocOptions options ) throws RemoteException;
  void checkinDocBegin2(Sord sord, Document uploadDoc, CheckinDocOptions options, BAsyncResult<Document> _asyncResult);

  /**
   * controlBackgroundThread takes and returns a JobState, findBackgroundThreads returns a
   * FindResult, and queryJobProtocol returns a QueryJobProtocolResult.
   */
  JobState controlBackgroundThread(JobState jobState ) throws RemoteException;
  void controlBackgroundThread(JobState jobState, BAsyncResult<JobState> _asyncResult);

  FindResult findBackgroundThreads(FindBackgroundThreadOptions options ) throws RemoteException;
  void findBackgroundThreads(FindBackgroundThreadOptions options, BAsyncResult<FindResult> _asyncResult);

  QueryJobProtocolResult queryJobProtocol(QueryJobProtocolInfo info ) throws RemoteException;
  void queryJobProtocol(QueryJobProtocolInfo info, BAsyncResult<QueryJobProtocolResult> _asyncResult);

  KeywordsDynamicResult checkoutKeywordsDynamic(KeywordsDynamicInfo info ) throws RemoteException;
  void checkoutKeywordsDynamic(KeywordsDynamicInfo info, BAsyncResult<KeywordsDynamicResult> _asyncResult);

  /**
   * checkoutSordPath takes a String objId and returns SordPaths, while checkinSordPath goes the
   * other way, from a String path to int[].
   */
  SordPaths checkoutSordPath(String objId, SordZ sordZ, CheckoutSordPathInfo checkoutSordPathInfo ) throws RemoteException;
  void checkoutSordPath(String objId, SordZ sordZ, CheckoutSordPathInfo checkoutSordPathInfo, BAsyncResult<SordPaths> _asyncResult);

  PreviewImageResult checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo ) throws RemoteException;
  void checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo, BAsyncResult<PreviewImageResult> _asyncResult);

  ApplyForNotificationsInfo applyForNotifications(ApplyForNotificationsInfo applyInfo ) throws RemoteException;
  void applyForNotifications(ApplyForNotificationsInfo applyInfo, BAsyncResult<ApplyForNotificationsInfo> _asyncResult);

  /**
   * getPublicDownloads, terminatePublicDownloadUrls, editPublicDownloadUrls and
   * insertPublicDownload all take PublicDownloadOptions; only the first returns a List, delivered
   * async as BAsyncResult<List<PublicDownload>>, and insertPublicDownload returns a single
   * PublicDownload.
   */
  List<PublicDownload> getPublicDownloads(PublicDownloadOptions options ) throws RemoteException;
  void getPublicDownloads(PublicDownloadOptions options, BAsyncResult<List<PublicDownload>> _asyncResult);

  void terminatePublicDownloadUrls(PublicDownloadOptions options ) throws RemoteException;
  void terminatePublicDownloadUrls(PublicDownloadOptions options, BAsyncResult<Object> _asyncResult);

  void editPublicDownloadUrls(PublicDownloadOptions options ) throws RemoteException;
  void editPublicDownloadUrls(PublicDownloadOptions options, BAsyncResult<Object> _asyncResult);

  /**
   * Takes a UserInfo, the type checkoutUser returns, with a ResolveRightsInfo, and returns a List
   * rather than an array.
   */
  List<ResolveRightsResult> resolveRights(UserInfo user, ResolveRightsInfo resolveInfo ) throws RemoteException;
  void resolveRights(UserInfo user, ResolveRightsInfo resolveInfo, BAsyncResult<List<ResolveRightsResult>> _asyncResult);

  /**
   * startAdHocWorkFlow2 takes a docNumber, a name and a UserNodeInfo[]; startAdHocWorkFlow3 takes
   * a name and an exportData String instead; both take StartAdHocWorkflowInfo and return int.
   */
  int startAdHocWorkFlow2(String docNumber, String name, UserNodeInfo[] userNodes, StartAdHocWorkflowInfo startAdHocWorkflowInfo ) throws RemoteException;
  void startAdHocWorkFlow2(String docNumber, String name, UserNodeInfo[] userNodes, StartAdHocWorkflowInfo startAdHocWorkflowInfo, BAsyncResult<Integer> _asyncResult);

  int startAdHocWorkFlow3(String name, String exportData, StartAdHocWorkflowInfo startAdHocWorkflowInfo ) throws RemoteException;
  void startAdHocWorkFlow3(String name, String exportData, StartAdHocWorkflowInfo startAdHocWorkflowInfo, BAsyncResult<Integer> _asyncResult);

  PublicDownload insertPublicDownload(PublicDownloadOptions publicDownloadOptions ) throws RemoteException;
  void insertPublicDownload(PublicDownloadOptions publicDownloadOptions, BAsyncResult<PublicDownload> _asyncResult);

  /**
   * createSubscription takes users as a single String, checkinSubscription returns a Subscription,
   * and deleteSubscription takes the whole object rather than an id.
   */
  Subscription createSubscription(String users ) throws RemoteException;
  void createSubscription(String users, BAsyncResult<Subscription> _asyncResult);

  Subscription checkinSubscription(Subscription subscription, SubscriptionZ subSubcription ) throws RemoteException;
  void checkinSubscription(Subscription subscription, SubscriptionZ subSubcription, BAsyncResult<Subscription> _asyncResult);

  void deleteSubscription(Subscription subscription ) throws RemoteException;
  void deleteSubscription(Subscription subscription, BAsyncResult<Object> _asyncResult);

  /**
   * findFirstSubscriptions takes an int maxChunkSize, and findNextSubscriptions takes searchId,
   * then offset, then maxChunkSize.
   */
  FindResult findFirstSubscriptions(FindSubscriptionInfo findSubscriptionInfo, int maxChunkSize, SubscriptionZ subSubscription ) throws RemoteException;
  void findFirstSubscriptions(FindSubscriptionInfo findSubscriptionInfo, int maxChunkSize, SubscriptionZ subSubscription, BAsyncResult<FindResult> _asyncResult);

  FindResult findNextSubscriptions(String searchId, int offset, int maxChunkSize, SubscriptionZ subSubscription ) throws RemoteException;
  void findNextSubscriptions(String searchId, int offset, int maxChunkSize, SubscriptionZ subSubscription, BAsyncResult<FindResult> _asyncResult);

  FindResult findFirstNotes(FindInfo findInfo, int bFields, NoteZ noteZ ) throws RemoteException;
  void findFirstNotes(FindInfo findInfo, int bFields, NoteZ noteZ, BAsyncResult<FindResult> _asyncResult);

  /**
   * findNextNotes takes maxChunkSize before offset, the reverse of findNextSubscriptions, and both
   * are ints, so copying a call between the two silently swaps them; findFirstNotes takes an int
   * bFields where other findFirst* calls take nMode.
   */
  FindResult findNextNotes(String searchId, int maxChunkSize, int offset, NoteZ noteZ ) throws RemoteException;
  void findNextNotes(String searchId, int maxChunkSize, int offset, NoteZ noteZ, BAsyncResult<FindResult> _asyncResult);

  /**
   * Takes ReportInfo, CheckinReportInfo and a LockZ named lock and returns nothing; deleteReport
   * takes only a String type.
   */
  void checkinReport(ReportInfo report, CheckinReportInfo reportInfo, LockZ lock ) throws RemoteException;
  void checkinReport(ReportInfo report, CheckinReportInfo reportInfo, LockZ lock, BAsyncResult<Object> _asyncResult);

  /**
   * Its LinkSordZ parameter is named ezCopySord, but the type is the same LinkSordZ that linkSords
   * and unlinkSords take as options.
   */
  void linkSords2(String objId, String[] targetIds, LinkSordZ ezCopySord, LinkSordInfo info ) throws RemoteException;
  void linkSords2(String objId, String[] targetIds, LinkSordZ ezCopySord, LinkSordInfo info, BAsyncResult<Object> _asyncResult);

  /**
   * getWebDAVPathFromObjID maps a String objId to a String path, and getWebDAVPathFromObjID2 wraps
   * input and output in GetWebDAVPathOptions and GetWebDAVPathResult.
   */
  String getWebDAVPathFromObjID(String objId ) throws RemoteException;
  void getWebDAVPathFromObjID(String objId, BAsyncResult<String> _asyncResult);

  GetWebDAVPathResult getWebDAVPathFromObjID2(GetWebDAVPathOptions options ) throws RemoteException;
  void getWebDAVPathFromObjID2(GetWebDAVPathOptions options, BAsyncResult<GetWebDAVPathResult> _asyncResult);

  CheckoutWorkflowHistoryResult checkoutWorkflowHistory(CheckoutWorkflowHistoryParams params ) throws RemoteException;
  void checkoutWorkflowHistory(CheckoutWorkflowHistoryParams params, BAsyncResult<CheckoutWorkflowHistoryResult> _asyncResult);

  /**
   * checkinDocMaskLineTemplate takes one template and returns an int, checkoutDocMaskLineTemplates
   * takes String[] names and returns an array, and deleteDocMaskLineTemplates takes names with its
   * LockZ named lkz.
   */
  int checkinDocMaskLineTemplate(DocMaskLineTemplate docMaskLineTemplate, DocMaskLineTemplateZ addlLineZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ ) throws RemoteException;
  void checkinDocMaskLineTemplate(DocMaskLineTemplate docMaskLineTemplate, DocMaskLineTemplateZ addlLineZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ, BAsyncResult<Integer> _asyncResult);

  DocMaskLineTemplate[] checkoutDocMaskLineTemplates(String[] names, DocMaskLineTemplateZ addlLineZ, LockZ lockZ ) throws RemoteException;
  void checkoutDocMaskLineTemplates(String[] names, DocMaskLineTemplateZ addlLineZ, LockZ lockZ, BAsyncResult<DocMaskLineTemplate[]> _asyncResult);

  void deleteDocMaskLineTemplates(String[] names, LockZ lkz ) throws RemoteException;
  void deleteDocMaskLineTemplates(String[] names, LockZ lkz, BAsyncResult<Object> _asyncResult);

  /**
   * beginForwardWorkflowNode returns a WFEditNode as beginEditWorkFlowNode does, and
   * forwardWorkflowNode takes the same int objId and nodeNumber plus a ForwardWorkflowNodeInfo and
   * LockZ, returning a ForwardWorkflowNodeResult.
   */
  WFEditNode beginForwardWorkflowNode(int objId, int nodeNumber, BeginForwardWorkflowNodeInfo ezBeginForwardWorkflowOptions, LockZ lockZ ) throws RemoteException;
  void beginForwardWorkflowNode(int objId, int nodeNumber, BeginForwardWorkflowNodeInfo ezBeginForwardWorkflowOptions, LockZ lockZ, BAsyncResult<WFEditNode> _asyncResult);

  ForwardWorkflowNodeResult forwardWorkflowNode(int objId, int nodeNumber, ForwardWorkflowNodeInfo forwardWorkflowNodeInfo, LockZ lockZ ) throws RemoteException;
  void forwardWorkflowNode(int objId, int nodeNumber, ForwardWorkflowNodeInfo forwardWorkflowNodeInfo, LockZ lockZ, BAsyncResult<ForwardWorkflowNodeResult> _asyncResult);

  FindResult findFirstUsers(FindUserInfo findUserInfo, int nMode ) throws RemoteException;
  void findFirstUsers(FindUserInfo findUserInfo, int nMode, BAsyncResult<FindResult> _asyncResult);

  FindResult findNextUsers(String searchId, int maxResults, int cookie ) throws RemoteException;
  void findNextUsers(String searchId, int maxResults, int cookie, BAsyncResult<FindResult> _asyncResult);

  /**
   * checkLicense takes a LicenseInfo, while configureLicense takes the license as a String and
   * returns a License object.
   */
  LicenseResult checkLicense(LicenseInfo checkLicenseInfo ) throws RemoteException;
  void checkLicense(LicenseInfo checkLicenseInfo, BAsyncResult<LicenseResult> _asyncResult);

  /**
   * Returns a JobState, the type cleanupState, queryJobState and controlBackgroundThread also use.
   */
  JobState moveDocuments(MoveDocumentsInfo moveDocumentsInfo ) throws RemoteException;
  void moveDocuments(MoveDocumentsInfo moveDocumentsInfo, BAsyncResult<JobState> _asyncResult);

  int startWorkFlow2(String docNumber, StartWorkflowInfo options ) throws RemoteException;
  void startWorkFlow2(String docNumber, StartWorkflowInfo options, BAsyncResult<Integer> _asyncResult);

  /**
   * The ES*Obj types come from the esearch.configpage package; checkinEsSettings returns the same
   * ESSettingsObj type checkoutEsSettings returns, and runEsProcess takes a process name and a
   * restart flag and returns boolean.
   */
  ESStatusObj checkoutEsStatus( ) throws RemoteException;
  void checkoutEsStatus(BAsyncResult<ESStatusObj> _asyncResult);

  ESInfoObj checkoutEsInfo( ) throws RemoteException;
  void checkoutEsInfo(BAsyncResult<ESInfoObj> _asyncResult);

  ESSettingsObj checkoutEsSettings( ) throws RemoteException;
  void checkoutEsSettings(BAsyncResult<ESSettingsObj> _asyncResult);

  ESSettingsObj checkinEsSettings(ESSettingsObj esSettings ) throws RemoteException;
  void checkinEsSettings(ESSettingsObj esSettings, BAsyncResult<ESSettingsObj> _asyncResult);

  boolean runEsProcess(String processName, boolean restart ) throws RemoteException;
  void runEsProcess(String processName, boolean restart, BAsyncResult<Boolean> _asyncResult);

  /**
   * checkinSubstitutions and checkoutSubstitutions both return SubstitutionsResult and take a
   * SubstitutionZ and LockZ, while deleteSubstitutions, activateSubstitution and
   * deactivateSubstitution return boolean; createSuperiorSubstitution takes no LockZ, and it and
   * forwardSubstitution return a String.
   */
  SubstitutionsResult checkinSubstitutions(CheckinSubstitutionsInfo info, SubstitutionZ substitutionZ, LockZ lockZ ) throws RemoteException;
  void checkinSubstitutions(CheckinSubstitutionsInfo info, SubstitutionZ substitutionZ, LockZ lockZ, BAsyncResult<SubstitutionsResult> _asyncResult);

  SubstitutionsResult checkoutSubstitutions(CheckoutSubstitutionsInfo info, SubstitutionZ substitutionZ, LockZ lockZ ) throws RemoteException;
  void checkoutSubstitutions(CheckoutSubstitutionsInfo info, SubstitutionZ substitutionZ, LockZ lockZ, BAsyncResult<SubstitutionsResult> _asyncResult);

  boolean deleteSubstitutions(DeleteSubstitutionsInfo info, LockZ lockZ ) throws RemoteException;
  void deleteSubstitutions(DeleteSubstitutionsInfo info, LockZ lockZ, BAsyncResult<Boolean> _asyncResult);

  boolean activateSubstitution(String id, LockZ lockZ ) throws RemoteException;
  void activateSubstitution(String id, LockZ lockZ, BAsyncResult<Boolean> _asyncResult);

  boolean deactivateSubstitution(String id, LockZ lockZ ) throws RemoteException;
  void deactivateSubstitution(String id, LockZ lockZ, BAsyncResult<Boolean> _asyncResult);

  String createSuperiorSubstitution(CreateSuperiorSubstitutionInfo superiorSubstitutionInfo ) throws RemoteException;
  void createSuperiorSubstitution(CreateSuperiorSubstitutionInfo superiorSubstitutionInfo, BAsyncResult<String> _asyncResult);

  String forwardSubstitution(ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ lockZ ) throws RemoteException;
  void forwardSubstitution(ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ lockZ, BAsyncResult<String> _asyncResult);

  License configureLicense(String license ) throws RemoteException;
  void configureLicense(String license, BAsyncResult<License> _asyncResult);

  /**
   * Takes a ComputeDocumentHashInfo and returns a ComputeDocumentHashResult, with no LockZ passed.
   */
  ComputeDocumentHashResult computeDocumentHash(ComputeDocumentHashInfo hashInfo ) throws RemoteException;
  void computeDocumentHash(ComputeDocumentHashInfo hashInfo, BAsyncResult<ComputeDocumentHashResult> _asyncResult);

}
