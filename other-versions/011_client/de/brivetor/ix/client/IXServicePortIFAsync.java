/*
 * Declares the remote operations a client can call on the service. Each operation comes as an
 * overload pair sharing one name and one argument list. One form returns void and takes a trailing
 * byps BAsyncResult typed with the boxed result. The other returns the result directly and
 * declares byps RemoteException. Every method takes a ClientInfo first. Several groups are linked
 * only through their types: a begin call returns what its end call takes, findFirst calls precede
 * findNext and findClose calls that take a String id, and openEventBus returns the long that
 * closeEventBus and sendEvents take back.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

import java.util.List;

/**
 * Extends BRemote and IXServicePortIF, so an implementation of this type can be passed wherever
 * either of those is expected. The compiler picks the overload from the argument list. Adding a
 * BAsyncResult as the last argument selects the non-blocking form, and leaving it off selects the
 * blocking one; nothing happens at run time to choose between them.
 */
public interface IXServicePortIFAsync extends BRemote, IXServicePortIF {

  /**
   * The int pair flowId and flowElemId taken here is the same pair that endEditWorkFlowNode takes,
   * and the WFEditNode result arrives through the callback instead of as a return value. This form
   * declares no checked exception, so a failure cannot surface from the call itself as a
   * RemoteException.
   */
  void beginEditWorkFlowNode(ClientInfo clientInfo, int flowId, int flowElemId,
      LockZ options, BAsyncResult<WFEditNode> asyncResult);

  /**
   * Blocking counterpart: it either returns the WFEditNode or throws RemoteException, so the
   * calling thread does not continue until one of the two happens.
   */
  WFEditNode beginEditWorkFlowNode(ClientInfo clientInfo, int flowId, int flowElemId,
      LockZ options) throws RemoteException;

  /**
   * The blocking form of checkinColors returns nothing, so the callback here is typed Object.
   * Callers should treat it only as a signal of completion or failure and not read its value. The
   * same Object typing is used by every void operation in this interface.
   */
  void checkinColors(ClientInfo clientInfo, ColorData[] colorDatas, LockZ options,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinColors(ClientInfo clientInfo, ColorData[] colorDatas, LockZ options)
      throws RemoteException;

  void checkinConfigFiles(ClientInfo clientInfo, ConfigFile[] configFiles, LockZ options,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinConfigFiles(ClientInfo clientInfo, ConfigFile[] configFiles, LockZ options)
      throws RemoteException;

  /**
   * Takes only the format strings and returns ConfigFile[]. checkinConfigFilesEnd then takes a
   * ConfigFile[] plus a LockZ and returns ConfigFile[] again, so the array from this call has
   * exactly the type the end call expects. The one-step checkinConfigFiles above takes the same
   * ConfigFile[] and LockZ but returns nothing.
   */
  void checkinConfigFilesBegin(ClientInfo clientInfo, String[] formats,
      BAsyncResult<ConfigFile[]> asyncResult);

  ConfigFile[] checkinConfigFilesBegin(ClientInfo clientInfo, String[] formats)
      throws RemoteException;

  void checkinConfigFilesEnd(ClientInfo clientInfo, ConfigFile[] configFiles, LockZ options,
      BAsyncResult<ConfigFile[]> asyncResult);

  ConfigFile[] checkinConfigFilesEnd(ClientInfo clientInfo, ConfigFile[] configFiles,
      LockZ options) throws RemoteException;

  void checkinCounters(ClientInfo clientInfo, CounterInfo[] counters, LockZ options,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinCounters(ClientInfo clientInfo, CounterInfo[] counters, LockZ options)
      throws RemoteException;

  /**
   * Takes and returns a single Document. The returned Document has the type checkinDocEnd takes as
   * its fourth argument, after the Sord and SordZ, so the begin result can be handed straight to
   * the end call.
   */
  void checkinDocBegin(ClientInfo clientInfo, Document document,
      BAsyncResult<Document> asyncResult);

  Document checkinDocBegin(ClientInfo clientInfo, Document document) throws RemoteException;

  /**
   * Shares its full argument list with checkinDocEnd (Sord, SordZ, Document, LockZ) and its
   * Document result, so switching a caller between the two changes no arguments, only the
   * operation named.
   */
  void checkinDocDupl(ClientInfo clientInfo, Sord sord, SordZ sordZ, Document document,
      LockZ options, BAsyncResult<Document> asyncResult);

  Document checkinDocDupl(ClientInfo clientInfo, Sord sord, SordZ sordZ, Document document,
      LockZ options) throws RemoteException;

  void checkinDocEnd(ClientInfo clientInfo, Sord sord, SordZ sordZ, Document document, LockZ options,
      BAsyncResult<Document> asyncResult);

  Document checkinDocEnd(ClientInfo clientInfo, Sord sord, SordZ sordZ, Document document,
      LockZ options) throws RemoteException;

  /**
   * The blocking form returns a primitive int, and the async form delivers it boxed as Integer.
   * Unboxing a null Integer from the callback into an int throws NullPointerException, so check
   * the value before assigning it to a primitive.
   */
  void checkinDocMask(ClientInfo clientInfo, DocMask docMask, DocMaskZ options, LockZ lockZ,
      BAsyncResult<Integer> asyncResult);

  int checkinDocMask(ClientInfo clientInfo, DocMask docMask, DocMaskZ options, LockZ lockZ)
      throws RemoteException;

  /**
   * Array form of checkinDocBegin: Document[] in, Document[] out. The result matches the documents
   * argument of checkinDocsEnd, which also takes Sord[] and SordZ[]. Nothing in these signatures
   * ties the lengths of the three arrays together, so any pairing by index is up to the
   * implementation.
   */
  void checkinDocsBegin(ClientInfo clientInfo, Document[] documents,
      BAsyncResult<Document[]> asyncResult);

  Document[] checkinDocsBegin(ClientInfo clientInfo, Document[] documents)
      throws RemoteException;

  void checkinDocsEnd(ClientInfo clientInfo, Sord[] sord, SordZ[] sordZ, Document[] documents,
      LockZ options, BAsyncResult<Document[]> asyncResult);

  Document[] checkinDocsEnd(ClientInfo clientInfo, Sord[] sord, SordZ[] sordZ,
      Document[] documents, LockZ options) throws RemoteException;

  /**
   * Unlike checkinKeywords below, which returns nothing, this returns int[]. A caller that needs
   * that array must read it from the callback value in this form.
   */
  void checkinKeys(ClientInfo clientInfo, KeyInfo[] keyInfos, LockZ options,
      BAsyncResult<int[]> asyncResult);

  int[] checkinKeys(ClientInfo clientInfo, KeyInfo[] keyInfos, LockZ options)
      throws RemoteException;

  void checkinKeywords(ClientInfo clientInfo, Keyword[] keyWords, LockZ options,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinKeywords(ClientInfo clientInfo, Keyword[] keyWords, LockZ options)
      throws RemoteException;

  /**
   * Takes the owning objId as a separate String next to the Note array, plus both a NoteZ and a
   * LockZ. It returns int[], so its async form carries int[] rather than Object.
   */
  void checkinNotes(ClientInfo clientInfo, String objId, Note[] notes, NoteZ options,
      LockZ lockZ, BAsyncResult<int[]> asyncResult);

  int[] checkinNotes(ClientInfo clientInfo, String objId, Note[] notes, NoteZ options,
      LockZ lockZ) throws RemoteException;

  void checkinNotification(ClientInfo clientInfo, Notification notification,
      NotificationZ options, BAsyncResult<Notification> asyncResult);

  Notification checkinNotification(ClientInfo clientInfo, Notification notification,
      NotificationZ options) throws RemoteException;

  /**
   * Takes one Reminder together with a String[] of names and a boolean, and returns int[]. The
   * array result lets a single reminder produce several ints, whereas checkoutReminders takes an
   * int[] of ids back.
   */
  void checkinReminder(ClientInfo clientInfo, Reminder reminder, String[] names, boolean active,
      LockZ lockZ, BAsyncResult<int[]> asyncResult);

  int[] checkinReminder(ClientInfo clientInfo, Reminder reminder, String[] names, boolean active,
      LockZ lockZ) throws RemoteException;

  /**
   * Both overloads take the LockZ third. The parameter is called lockZ here and options in the
   * blocking form, which has no effect on callers because Java binds arguments by position, not by
   * name.
   */
  void checkinReplNames(ClientInfo clientInfo, ReplSetName[] names, LockZ lockZ,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinReplNames(ClientInfo clientInfo, ReplSetName[] names, LockZ options)
      throws RemoteException;

  void checkinReportOptions(ClientInfo clientInfo, ReportOptions options, LockZ lockZ,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinReportOptions(ClientInfo clientInfo, ReportOptions options, LockZ lockZ)
      throws RemoteException;

  /**
   * Returns a single int for one Sord, while checkinSordPath below takes a path String with a Sord
   * array and returns int[].
   */
  void checkinSord(ClientInfo clientInfo, Sord sord, SordZ sordZ, LockZ lockZ,
      BAsyncResult<Integer> asyncResult);

  int checkinSord(ClientInfo clientInfo, Sord sord, SordZ sordZ, LockZ lockZ)
      throws RemoteException;

  void checkinSordPath(ClientInfo clientInfo, String path, Sord[] sords, SordZ options,
      BAsyncResult<int[]> asyncResult);

  int[] checkinSordPath(ClientInfo clientInfo, String path, Sord[] sords, SordZ options)
      throws RemoteException;

  void checkinSordTypes(ClientInfo clientInfo, SordType[] sordTypes, LockZ lockZ,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinSordTypes(ClientInfo clientInfo, SordType[] sordTypes, LockZ options)
      throws RemoteException;

  /**
   * Unlike most checkin methods in this interface, this returns the same array type it takes,
   * StoreInfo[]. Callers that need the stored entries should use the returned array rather than
   * the one they passed in.
   */
  void checkinStorage(ClientInfo clientInfo, StoreInfo[] storeInfos, LockZ lockZ,
      BAsyncResult<StoreInfo[]> asyncResult);

  StoreInfo[] checkinStorage(ClientInfo clientInfo, StoreInfo[] storageInfos, LockZ options)
      throws RemoteException;

  void checkinSubs(ClientInfo clientInfo, SubsInfo[] subs, LockZ options,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinSubs(ClientInfo clientInfo, SubsInfo[] subs, LockZ options) throws RemoteException;

  void checkinUserProfile(ClientInfo clientInfo, UserProfile userProfile, LockZ options,
      BAsyncResult<java.lang.Object> asyncResult);

  void checkinUserProfile(ClientInfo clientInfo, UserProfile userProfile, LockZ options)
      throws RemoteException;

  /**
   * Takes two option objects, CheckinUsersZ and LockZ, in that order; both are the same across the
   * two overloads. The int[] result comes back as int[] in the async form, not boxed.
   */
  void checkinUsers(ClientInfo clientInfo, UserInfo[] users, CheckinUsersZ options, LockZ lockZ,
      BAsyncResult<int[]> asyncResult);

  int[] checkinUsers(ClientInfo clientInfo, UserInfo[] users, CheckinUsersZ options,
      LockZ lockZ) throws RemoteException;

  /**
   * The result is a java.util.Map keyed by Integer. Map defines no iteration order, so callers
   * should look entries up by key and not rely on the order in which they are visited.
   * checkoutOrgUnits returns the same map type.
   */
  void checkinOrgUnits(ClientInfo clientInfo, OrgUnitInfo[] orgUnits,
      CheckinOrgUnitInfo options, LockZ lockZ, BAsyncResult<java.util.Map<java.lang.Integer, OrgUnitInfo>> asyncResult);

  java.util.Map<java.lang.Integer, OrgUnitInfo> checkinOrgUnits(ClientInfo clientInfo, OrgUnitInfo[] orgUnits,
      CheckinOrgUnitInfo options, LockZ lockZ) throws RemoteException;

  /**
   * Org units are deleted by String name here, while checkinOrgUnits and checkoutOrgUnits deal in
   * OrgUnitInfo objects and an Integer-keyed map.
   */
  void deleteOrgUnits(ClientInfo clientInfo, String[] orgUnitNames, LockZ lockZ,
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteOrgUnits(ClientInfo clientInfo, String[] orgUnitNames, LockZ lockZ)
      throws RemoteException;

  void checkoutOrgUnits(ClientInfo clientInfo, CheckoutOrgUnitInfo options, LockZ lockZ,
      BAsyncResult<java.util.Map<java.lang.Integer, OrgUnitInfo>> asyncResult);

  java.util.Map<java.lang.Integer, OrgUnitInfo> checkoutOrgUnits(ClientInfo clientInfo, CheckoutOrgUnitInfo options,
      LockZ lockZ) throws RemoteException;

  /**
   * Takes a WFDiagram, the same type that checkoutWorkFlow and createWorkFlow return. A diagram
   * can therefore go from either call, be changed, and come back here, yielding an int.
   */
  void checkinWorkFlow(ClientInfo clientInfo, WFDiagram diagram, WFDiagramZ options,
      LockZ lockZ, BAsyncResult<Integer> asyncResult);

  int checkinWorkFlow(ClientInfo clientInfo, WFDiagram diagram, WFDiagramZ options,
      LockZ lockZ) throws RemoteException;

  /**
   * Returns ColorData[], the same array type checkinColors takes, so a checked-out set can be
   * edited and written back without conversion.
   */
  void checkoutColors(ClientInfo clientInfo, LockZ lockZ,
      BAsyncResult<ColorData[]> asyncResult);

  ColorData[] checkoutColors(ClientInfo clientInfo, LockZ lockZ)
      throws RemoteException;

  void checkoutConfigFiles(ClientInfo clientInfo, String[] names, ConfigFileZ options,
      LockZ lockZ, BAsyncResult<ConfigFile[]> asyncResult);

  ConfigFile[] checkoutConfigFiles(ClientInfo clientInfo, String[] names, ConfigFileZ options,
      LockZ lockZ) throws RemoteException;

  /**
   * The boolean full sits between the names array and the LockZ. Swapping it with another argument
   * is caught by the compiler only because the types differ.
   */
  void checkoutCounters(ClientInfo clientInfo, String[] names, boolean full, LockZ lockZ,
      BAsyncResult<CounterInfo[]> asyncResult);

  CounterInfo[] checkoutCounters(ClientInfo clientInfo, String[] names, boolean full,
      LockZ lockZ) throws RemoteException;

  /**
   * Takes both an objId and a docVersion String. checkoutSord below takes only the objId but
   * returns the same EditInfo type, so code consuming the result can serve both calls.
   */
  void checkoutDoc(ClientInfo clientInfo, String objId, String docVersion, EditInfoZ options,
      LockZ lockZ, BAsyncResult<EditInfo> asyncResult);

  EditInfo checkoutDoc(ClientInfo clientInfo, String objId, String docVersion,
      EditInfoZ options, LockZ lockZ) throws RemoteException;

  void checkoutDocMask(ClientInfo clientInfo, String maskName, DocMaskZ options, LockZ lockZ, 
      BAsyncResult<DocMask> asyncResult);

  DocMask checkoutDocMask(ClientInfo clientInfo, String maskName, DocMaskZ options, LockZ lockZ)
      throws RemoteException;

  void checkoutKeys(ClientInfo clientInfo, String[] names, LockZ lockZ,
      BAsyncResult<KeyInfo[]> asyncResult);

  KeyInfo[] checkoutKeys(ClientInfo clientInfo, String[] names, LockZ options)
      throws RemoteException;

  /**
   * The int listId sits between the KeywordZ and the LockZ. Being a primitive, it cannot be null,
   * so the caller must always supply some value.
   */
  void checkoutKeywords(ClientInfo clientInfo, String[] names, KeywordZ options, int listId,
      LockZ lockZ, BAsyncResult<Keyword[]> asyncResult);

  Keyword[] checkoutKeywords(ClientInfo clientInfo, String[] names, KeywordZ options,
      int listId, LockZ lockZ) throws RemoteException;

  void checkoutNotes(ClientInfo clientInfo, String objId, String[] names, NoteZ options,
      LockZ lockZ, BAsyncResult<Note[]> asyncResult);

  Note[] checkoutNotes(ClientInfo clientInfo, String objId, String[] names, NoteZ options,
      LockZ lockZ) throws RemoteException;

  /**
   * Takes no LockZ, unlike most checkout methods, and addresses the entry by two Strings, objId
   * and user. deleteNotification takes the same two Strings and returns an int.
   */
  void checkoutNotification(ClientInfo clientInfo, String objId, String user, 
      BAsyncResult<Notification> asyncResult);

  Notification checkoutNotification(ClientInfo clientInfo, String objId, String user)
      throws RemoteException;

  /**
   * Reminders are checked out by an int[] of ids. Each element of an int array is a primitive, so
   * none can be null, though the array itself can be.
   */
  void checkoutReminders(ClientInfo clientInfo, int[] ids, LockZ lockZ,
      BAsyncResult<Reminder[]> asyncResult);

  Reminder[] checkoutReminders(ClientInfo clientInfo, int[] ids, LockZ lockZ)
      throws RemoteException;

  void checkoutReplNames(ClientInfo clientInfo, LockZ lockZ,
      BAsyncResult<ReplSetName[]> asyncResult);

  ReplSetName[] checkoutReplNames(ClientInfo clientInfo, LockZ lockZ)
      throws RemoteException;

  void checkoutReportOptions(ClientInfo clientInfo, LockZ lockZ,
      BAsyncResult<ReportOptions> asyncResult);

  ReportOptions checkoutReportOptions(ClientInfo clientInfo, LockZ lockZ)
      throws RemoteException;

  /**
   * Same shape as checkoutDoc without the version String: objId, EditInfoZ and LockZ in, EditInfo
   * out.
   */
  void checkoutSord(ClientInfo clientInfo, String objId, EditInfoZ options, LockZ lockZ,
      BAsyncResult<EditInfo> asyncResult);

  EditInfo checkoutSord(ClientInfo clientInfo, String objId, EditInfoZ options, LockZ lockZ)
      throws RemoteException;

  /**
   * Takes a single histId String and no options or LockZ, and returns a SordHist array.
   */
  void checkoutSordHistory(ClientInfo clientInfo, String histId, 
      BAsyncResult<SordHist[]> asyncResult);

  SordHist[] checkoutSordHistory(ClientInfo clientInfo, String histId)
      throws RemoteException;

  void checkoutSordTypes(ClientInfo clientInfo, int[] sordTypeIds, SordTypeZ options,
      LockZ lockZ, BAsyncResult<SordType[]> asyncResult);

  SordType[] checkoutSordTypes(ClientInfo clientInfo, int[] sordTypeIds,
      SordTypeZ options, LockZ lockZ) throws RemoteException;

  void checkoutStorage(ClientInfo clientInfo, String[] names, LockZ options,
      BAsyncResult<StoreInfo[]> asyncResult);

  StoreInfo[] checkoutStorage(ClientInfo clientInfo, String[] names, LockZ options)
      throws RemoteException;

  void checkoutSubs(ClientInfo clientInfo, String profile, LockZ lockZ,
      BAsyncResult<SubsInfo[]> asyncResult);

  SubsInfo[] checkoutSubs(ClientInfo clientInfo, String profile, LockZ lockZ)
      throws RemoteException;

  /**
   * Takes a UserProfile and returns a UserProfile. The argument serves as the input that selects
   * what is returned, not as a holder filled in place; callers should use the returned object.
   */
  void checkoutUserProfile(ClientInfo clientInfo, UserProfile userProfile, LockZ lockZ,
      BAsyncResult<UserProfile> asyncResult);

  UserProfile checkoutUserProfile(ClientInfo clientInfo, UserProfile userProfile,
      LockZ options) throws RemoteException;

  void checkoutUsers(ClientInfo clientInfo, String[] names, CheckoutUsersZ options, LockZ lockZ,
      BAsyncResult<UserInfo[]> asyncResult);

  UserInfo[] checkoutUsers(ClientInfo clientInfo, String[] names, CheckoutUsersZ options,
      LockZ lockZ) throws RemoteException;

  /**
   * Takes both a WFTypeZ and a WFDiagramZ before the LockZ. The WFDiagram it returns is the type
   * checkinWorkFlow accepts.
   */
  void checkoutWorkFlow(ClientInfo clientInfo, String name, WFTypeZ options,
      WFDiagramZ diagramZ, LockZ lockZ, BAsyncResult<WFDiagram> asyncResult);

  WFDiagram checkoutWorkFlow(ClientInfo clientInfo, String name, WFTypeZ options,
      WFDiagramZ diagramZ, LockZ lockZ) throws RemoteException;

  /**
   * cleanupStart, cleanupState and cleanupStop take no job id, only ClientInfo (plus DeleteOptions
   * for start). They differ from queryJobState, which addresses a job by String jobNo. Start and
   * stop return boolean; state returns JobState.
   */
  void cleanupStart(ClientInfo clientInfo, DeleteOptions options,
      BAsyncResult<Boolean> asyncResult);

  boolean cleanupStart(ClientInfo clientInfo, DeleteOptions options)
      throws RemoteException;

  void cleanupState(ClientInfo clientInfo, BAsyncResult<JobState> asyncResult);

  JobState cleanupState(ClientInfo clientInfo) throws RemoteException;

  void cleanupStop(ClientInfo clientInfo, BAsyncResult<Boolean> asyncResult);

  boolean cleanupStop(ClientInfo clientInfo) throws RemoteException;

  /**
   * The three booleans running, parked and long0 are adjacent and share one type, so the compiler
   * cannot catch a swapped pair; pass them in exactly this order.
   */
  void collectJobStates(ClientInfo clientInfo, boolean running, boolean parked, boolean long0,
      BAsyncResult<JobState[]> asyncResult);

  JobState[] collectJobStates(ClientInfo clientInfo, boolean running, boolean parked,
      boolean long0) throws RemoteException;

  /**
   * Ten arguments follow the ClientInfo in a fixed order shared by both overloads. preDate and
   * postDate are plain Strings, so their format is not checked at compile time, and the trailing
   * booleans history and reachable are easy to swap unnoticed.
   */
  void collectWorkFlowNodes(ClientInfo clientInfo, String userName, WFTypeZ options,
      String access_, int active, String maskName, String preDate, String postDate,
      String[] users, boolean history, boolean reachable, BAsyncResult<WFCollectNode[]> asyncResult);

  WFCollectNode[] collectWorkFlowNodes(ClientInfo clientInfo, String userName, WFTypeZ diagramZ,
      String access, int active, String maskName, String preDate, String postDate, String[] users,
      boolean history, boolean reachable) throws RemoteException;

  void collectWorkFlows(ClientInfo clientInfo, WFTypeZ options,
      BAsyncResult<IdName[]> asyncResult);

  IdName[] collectWorkFlows(ClientInfo clientInfo, WFTypeZ options)
      throws RemoteException;

  /**
   * Starts a workflow search and returns a FindResult. findNextWorkflows continues it with a
   * String findId and a firstRow/maxRows window, and findClose also takes a String findId.
   */
  void findFirstWorkflows(ClientInfo clientInfo, FindWorkflowInfo findInfo, int maxResults,
      WFDiagramZ diagramZ, BAsyncResult<FindResult> asyncResult);

  FindResult findFirstWorkflows(ClientInfo clientInfo, FindWorkflowInfo findInfo,
      int maxResults, WFDiagramZ diagramZ) throws RemoteException;

  void findNextWorkflows(ClientInfo clientInfo, String findId, int firstRow, int maxRows,
      BAsyncResult<FindResult> asyncResult);

  FindResult findNextWorkflows(ClientInfo clientInfo, String findId, int firstRow, int maxRows)
      throws RemoteException;

  /**
   * Maps one String to another String; the keyword is passed and returned as plain text.
   */
  void cookKeyword(ClientInfo clientInfo, String keyword,
      BAsyncResult<String> asyncResult);

  String cookKeyword(ClientInfo clientInfo, String keyword) throws RemoteException;

  /**
   * Takes a source and a target objId as two adjacent Strings; their order matters and the
   * compiler cannot catch a swap. Returns an int.
   */
  void copySord(ClientInfo clientInfo, String sourceObjId, String targetObjId, CopyInfo info,
      CopySordZ options, BAsyncResult<Integer> asyncResult);

  int copySord(ClientInfo clientInfo, String sourceObjId, String targetObjId, CopyInfo info,
      CopySordZ options) throws RemoteException;

  void createDoc(ClientInfo clientInfo, String objId, String templateid, String docName,
      EditInfoZ options, BAsyncResult<EditInfo> asyncResult);

  EditInfo createDoc(ClientInfo clientInfo, String objId, String templateid, String docName,
      EditInfoZ options) throws RemoteException;

  void createDocMask(ClientInfo clientInfo, String maskName,
      BAsyncResult<DocMask> asyncResult);

  DocMask createDocMask(ClientInfo clientInfo, String maskName) throws RemoteException;

  /**
   * Takes nothing but the ClientInfo and returns a KeyInfo. checkinKeys takes KeyInfo[], so a
   * created key is wrapped in an array for that call.
   */
  void createKey(ClientInfo clientInfo, BAsyncResult<KeyInfo> asyncResult);

  KeyInfo createKey(ClientInfo clientInfo) throws RemoteException;

  void createNote(ClientInfo clientInfo, String name,
      BAsyncResult<Note> asyncResult);

  Note createNote(ClientInfo clientInfo, String name) throws RemoteException;

  /**
   * Extends createNote with an objId String and an int endpar placed before the name. Both return
   * Note.
   */
  void createNote2(ClientInfo clientInfo, String objId, int endpar, String name,
      BAsyncResult<Note> asyncResult);

  Note createNote2(ClientInfo clientInfo, String objId, int endpar, String name) throws RemoteException;

  void createReminder(ClientInfo clientInfo, String objId,
      BAsyncResult<Reminder> asyncResult);

  Reminder createReminder(ClientInfo clientInfo, String objId) throws RemoteException;

  /**
   * Like createDoc without the docName argument: objId, templateid and EditInfoZ in, EditInfo out.
   */
  void createSord(ClientInfo clientInfo, String objId, String templateid, EditInfoZ options,
      BAsyncResult<EditInfo> asyncResult);

  EditInfo createSord(ClientInfo clientInfo, String objId, String templateid, EditInfoZ options)
      throws RemoteException;

  void createUser(ClientInfo clientInfo, String userName,
      BAsyncResult<UserInfo> asyncResult);

  UserInfo createUser(ClientInfo clientInfo, String userName) throws RemoteException;

  /**
   * Takes two ints, nodeId and nodeType, in that order; both are int, so a swap compiles.
   */
  void createWFNode(ClientInfo clientInfo, int nodeId, int nodeType,
      BAsyncResult<WFNode> asyncResult);

  WFNode createWFNode(ClientInfo clientInfo, int nodeId, int nodeType) throws RemoteException;

  void createWorkFlow(ClientInfo clientInfo, String name, WFTypeZ options,
      BAsyncResult<WFDiagram> asyncResult);

  WFDiagram createWorkFlow(ClientInfo clientInfo, String name, WFTypeZ options)
      throws RemoteException;

  /**
   * Config files are deleted by String name, matching the names array checkoutConfigFiles takes.
   */
  void deleteConfigFiles(ClientInfo clientInfo, String[] names, LockZ lockZ,
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteConfigFiles(ClientInfo clientInfo, String[] names, LockZ lockZ)
      throws RemoteException;

  void deleteCounters(ClientInfo clientInfo, String[] names, LockZ lockZ,
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteCounters(ClientInfo clientInfo, String[] names, LockZ lockZ)
      throws RemoteException;

  /**
   * Takes a maskLineName next to the maskName and returns boolean. The async form delivers it as
   * Boolean, which can be null where a primitive boolean cannot.
   */
  void deleteDocMask(ClientInfo clientInfo, String maskName, String maskLineName, LockZ lockZ, 
      BAsyncResult<Boolean> asyncResult);

  boolean deleteDocMask(ClientInfo clientInfo, String maskName, String maskLineName, LockZ lockZ)
      throws RemoteException;

  void deleteKeys(ClientInfo clientInfo, String[] names, LockZ lockZ,
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteKeys(ClientInfo clientInfo, String[] names, LockZ lockZ) throws RemoteException;

  void deleteKeywords(ClientInfo clientInfo, String[] keyWords, LockZ lockZ, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteKeywords(ClientInfo clientInfo, String[] keyWords, LockZ lockZ)
      throws RemoteException;

  void deleteNotes(ClientInfo clientInfo, String[] noteIds, LockZ lockZ, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteNotes(ClientInfo clientInfo, String[] noteIds, LockZ lockZ) throws RemoteException;

  void deleteNotification(ClientInfo clientInfo, String objId, String user, 
      BAsyncResult<Integer> asyncResult);

  int deleteNotification(ClientInfo clientInfo, String objId, String user)
      throws RemoteException;

  void deleteReminders(ClientInfo clientInfo, int[] reminderIds, LockZ lockZ, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteReminders(ClientInfo clientInfo, int[] reminderIds, LockZ lockZ) throws RemoteException;

  /**
   * The only delete in this interface whose argument list has neither a LockZ nor any options:
   * just a single report name.
   */
  void deleteReport(ClientInfo clientInfo, String name,
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteReport(ClientInfo clientInfo, String name) throws RemoteException;

  /**
   * sourceId and parentId are two adjacent Strings, and the DeleteOptions follow the LockZ, which
   * differs from the options-then-LockZ order most methods use here.
   */
  void deleteSord(ClientInfo clientInfo, String sourceId, String parentId, LockZ lockZ,
      DeleteOptions doption, BAsyncResult<Boolean> asyncResult);

  boolean deleteSord(ClientInfo clientInfo, String sourceId, String parentId, LockZ lockZ,
      DeleteOptions doption) throws RemoteException;

  void deleteSordTypes(ClientInfo clientInfo, int[] ids, LockZ lockZ, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteSordTypes(ClientInfo clientInfo, int[] ids, LockZ lockZ) throws RemoteException;

  void deleteSubs(ClientInfo clientInfo, SubsInfo[] subs, LockZ options, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteSubs(ClientInfo clientInfo, SubsInfo[] subs, LockZ options) throws RemoteException;

  void deleteUserProfile(ClientInfo clientInfo, UserProfile userProfile, LockZ options, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteUserProfile(ClientInfo clientInfo, UserProfile userProfile, LockZ options)
      throws RemoteException;

  void deleteUsers(ClientInfo clientInfo, String[] users, LockZ options, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteUsers(ClientInfo clientInfo, String[] users, LockZ options)
      throws RemoteException;

  void deleteWorkFlow(ClientInfo clientInfo, String name, WFTypeZ options, LockZ lockZ, 
      BAsyncResult<java.lang.Object> asyncResult);

  void deleteWorkFlow(ClientInfo clientInfo, String name, WFTypeZ options, LockZ lockZ)
      throws RemoteException;

  /**
   * Closes what beginEditWorkFlowNode opened, matched by the same flowId and flowElemId ints. It
   * adds two booleans, two Strings and an int[] of doorIds, and returns nothing.
   */
  void endEditWorkFlowNode(ClientInfo clientInfo, int flowId, int flowElemId,
      boolean comment, boolean cancel, String startTime, String errMsg, int[] doorIds, 
      BAsyncResult<java.lang.Object> asyncResult);

  void endEditWorkFlowNode(ClientInfo clientInfo, int flowId, int flowElemId,
      boolean comment, boolean cancel, String startTime, String errMsg, int[] doorIds)
      throws RemoteException;

  /**
   * Takes only a String findId and no type-specific options. As far as the signature goes, one
   * method serves ids from every findFirst family in this interface.
   */
  void findClose(ClientInfo clientInfo, String findId, 
      BAsyncResult<java.lang.Object> asyncResult);

  void findClose(ClientInfo clientInfo, String findId) throws RemoteException;

  /**
   * Passes ConfigFileZ on both the first and the next call (findNextConfigFiles), so the same
   * options object can be reused for every page.
   */
  void findFirstConfigFiles(ClientInfo clientInfo, FindConfigFileInfo findInfo, int maxResults,
      ConfigFileZ options, BAsyncResult<FindResult> asyncResult);

  FindResult findFirstConfigFiles(ClientInfo clientInfo, FindConfigFileInfo findInfo,
      int maxResults, ConfigFileZ options) throws RemoteException;

  /**
   * Report searches take no options object on either the first or the next call, unlike config
   * file and sord searches.
   */
  void findFirstReportInfos(ClientInfo clientInfo, FindReportInfo findInfo, int maxResults, 
      BAsyncResult<FindResult> asyncResult);

  FindResult findFirstReportInfos(ClientInfo clientInfo, FindReportInfo findInfo, int maxResults) 
      throws RemoteException;

  /**
   * SordZ is passed again on each findNextSords call, so a caller paging through results must keep
   * the options at hand for the whole search.
   */
  void findFirstSords(ClientInfo clientInfo, FindInfo findInfo, int maxResults, SordZ options,
      BAsyncResult<FindResult> asyncResult);

  FindResult findFirstSords(ClientInfo clientInfo, FindInfo findInfo, int maxResults, SordZ options)
      throws RemoteException;

  void findFirstTasks(ClientInfo clientInfo, FindTasksInfo findInfo, int maxResults, 
      BAsyncResult<FindResult> asyncResult);

  FindResult findFirstTasks(ClientInfo clientInfo, FindTasksInfo findInfo, int maxResults) 
      throws RemoteException;

  void findNextConfigFiles(ClientInfo clientInfo, String findId, int firstRow, int maxRows,
      ConfigFileZ options, BAsyncResult<FindResult> asyncResult);

  FindResult findNextConfigFiles(ClientInfo clientInfo, String findId, int firstRow,
      int maxRows, ConfigFileZ options) throws RemoteException;

  void findNextReportInfos(ClientInfo clientInfo, String findId, int firstRow, int maxRows, BAsyncResult<FindResult> asyncResult);

  FindResult findNextReportInfos(ClientInfo clientInfo, String findId, int firstRow,
      int maxRows) throws RemoteException;

  void findNextSords(ClientInfo clientInfo, String findId, int firstRow, int maxRows,
      SordZ options, BAsyncResult<FindResult> asyncResult);

  FindResult findNextSords(ClientInfo clientInfo, String findId, int firstRow, int maxRows,
      SordZ options) throws RemoteException;

  void findNextTasks(ClientInfo clientInfo, String findId, int firstRow, int maxRows, BAsyncResult<FindResult> asyncResult);

  FindResult findNextTasks(ClientInfo clientInfo, String findId, int firstRow, int maxRows) 
      throws RemoteException;

  /**
   * Takes the String token that startExport and startExportExt return. getExportZipUrl takes the
   * same token.
   */
  void finishExport(ClientInfo clientInfo, String token, BAsyncResult<java.lang.Object> asyncResult);

  void finishExport(ClientInfo clientInfo, String token) throws RemoteException;

  /**
   * Takes only ClientInfo and returns nothing, so a caller learns of failure only from
   * RemoteException or the callback.
   */
  void alive(ClientInfo clientInfo, BAsyncResult<java.lang.Object> asyncResult);

  void alive(ClientInfo clientInfo) throws RemoteException;

  /**
   * Returns IXServicePortC as a single object; getConstants takes no arguments beyond ClientInfo.
   */
  void getConstants(ClientInfo clientInfo, BAsyncResult<IXServicePortC> asyncResult);

  IXServicePortC getConstants(ClientInfo clientInfo) throws RemoteException;

  void getExportZipUrl(ClientInfo clientInfo, String token, BAsyncResult<String> asyncResult);

  String getExportZipUrl(ClientInfo clientInfo, String token) throws RemoteException;

  void getImportZipUrl(ClientInfo clientInfo, String token, 
      BAsyncResult<String> asyncResult);

  String getImportZipUrl(ClientInfo clientInfo, String token) throws RemoteException;

  void getServerInfo(ClientInfo clientInfo, BAsyncResult<ServerInfo> asyncResult);

  ServerInfo getServerInfo(ClientInfo clientInfo) throws RemoteException;

  /**
   * The async form names its ServerInfo parameter name and the blocking form names it serverInfo;
   * both carry the same ServerInfo in second position. getServerInfo returns that type, so a
   * read-modify-write round trip needs no conversion.
   */
  void setServerInfo(ClientInfo clientInfo, ServerInfo name, BAsyncResult<java.lang.Object> asyncResult);

  void setServerInfo(ClientInfo clientInfo, ServerInfo serverInfo) throws RemoteException;

  void getServerInfoDM(ClientInfo clientInfo, BAsyncResult<ServerInfoDM> asyncResult);

  ServerInfoDM getServerInfoDM(ClientInfo clientInfo) throws RemoteException;

  void setServerInfoDM(ClientInfo clientInfo, ServerInfoDM serverInfoDM, BAsyncResult<java.lang.Object> asyncResult);

  void setServerInfoDM(ClientInfo clientInfo, ServerInfoDM serverInfoDM) throws RemoteException;

  void getSessionOptions(ClientInfo clientInfo, BAsyncResult<SessionOptions> asyncResult);

  SessionOptions getSessionOptions(ClientInfo clientInfo) throws RemoteException;

  void getUserNames(ClientInfo clientInfo, String[] names, CheckoutUsersZ options, BAsyncResult<UserName[]> asyncResult);

  UserName[] getUserNames(ClientInfo clientInfo, String[] names, CheckoutUsersZ options) throws RemoteException;

  /**
   * Passes the workflow content as a raw byte array together with a path String. importWorkFlow2
   * adds WorkflowImportOptions; both return int.
   */
  void importWorkFlow(ClientInfo clientInfo, String path, byte[] files, BAsyncResult<Integer> asyncResult);

  int importWorkFlow(ClientInfo clientInfo, String path, byte[] files) throws RemoteException;

  void importWorkFlow2(ClientInfo clientInfo, String path, byte[] files, WorkflowImportOptions options, BAsyncResult<Integer> asyncResult);

  int importWorkFlow2(ClientInfo clientInfo, String path, byte[] files, WorkflowImportOptions options) throws RemoteException;

  /**
   * linkSords and unlinkSords share an identical argument list: one source id, an array of target
   * ids and LinkSordZ.
   */
  void linkSords(ClientInfo clientInfo, String sourceId, String[] targetIds, LinkSordZ options, BAsyncResult<java.lang.Object> asyncResult);

  void linkSords(ClientInfo clientInfo, String sourceId, String[] targetIds, LinkSordZ options) throws RemoteException;

  /**
   * Both overloads take one String after the ClientInfo, named archiveName here and checksum in
   * the blocking form. Callers pass the same value in the same slot either way, and the result is
   * an int.
   */
  void lockArchive(ClientInfo clientInfo, String archiveName, BAsyncResult<Integer> asyncResult);

  int lockArchive(ClientInfo clientInfo, String checksum) throws RemoteException;

  /**
   * The two login forms declare four Strings after the ClientInfo under different names (name,
   * password, language, clientInfo0 versus userName, password, access, contxtPackage). Java binds
   * arguments by position, so follow the position order. The password travels as a String.
   */
  void login(ClientInfo clientInfo, String name, String password, String language, String clientInfo0, BAsyncResult<LoginResult> asyncResult);

  LoginResult login(ClientInfo clientInfo, String userName, String password, String access, String contxtPackage) throws RemoteException;

  /**
   * Same shape as login, four Strings after the ClientInfo with a LoginResult back, though the
   * parameter names differ between the two overloads.
   */
  void loginAdmin(ClientInfo clientInfo, String clientInfo0, String calendarUrl, String humanTaskUrl, String portalTaskUrl, BAsyncResult<LoginResult> asyncResult);

  LoginResult loginAdmin(ClientInfo clientInfo, String userName, String password, String access, String contxtPackage) throws RemoteException;

  void loginEloProf(ClientInfo clientInfo, int supportedBy, String catname, String username, BAsyncResult<LoginResult> asyncResult);

  LoginResult loginEloProf(ClientInfo clientInfo, int profNo, String profName, String profPassword) throws RemoteException;

  /**
   * Takes a byte[] and one String. The async names (accessRights, supportedBy) differ from the
   * blocking ones (kerberostoken, version), and the types and order are what bind.
   */
  void loginKerberos(ClientInfo clientInfo, byte[] accessRights, String supportedBy, BAsyncResult<LoginResult> asyncResult);

  LoginResult loginKerberos(ClientInfo clientInfo, byte[] kerberostoken, String version) throws RemoteException;

  void logout(ClientInfo clientInfo, BAsyncResult<java.lang.Object> asyncResult);

  void logout(ClientInfo clientInfo) throws RemoteException;

  /**
   * Takes an XML String and returns IXExceptionData.
   */
  void parseException(ClientInfo clientInfo, String xml, BAsyncResult<IXExceptionData> asyncResult);

  IXExceptionData parseException(ClientInfo clientInfo, String xml) throws RemoteException;

  /**
   * Takes a String findId of the kind findFirst methods lead to, and returns a JobState rather
   * than a FindResult.
   */
  void processFindResult(ClientInfo clientInfo, String findId, ProcessInfo options, BAsyncResult<JobState> asyncResult);

  JobState processFindResult(ClientInfo clientInfo, String findId, ProcessInfo options) throws RemoteException;

  void processTrees(ClientInfo clientInfo, NavigationInfo navigationInfo, ProcessInfo options, BAsyncResult<JobState> asyncResult);

  JobState processTrees(ClientInfo clientInfo, NavigationInfo navigationInfo, ProcessInfo options) throws RemoteException;

  /**
   * Three adjacent booleans follow the String jobNo, named differently in the two overloads (wait,
   * stop, cancel versus wait, blockTillResp, withComplete). Only their order binds.
   */
  void queryJobState(ClientInfo clientInfo, String jobNo, boolean wait, boolean stop, boolean cancel, BAsyncResult<JobState> asyncResult);

  JobState queryJobState(ClientInfo clientInfo, String jobNo, boolean wait, boolean blockTillResp, boolean withComplete) throws RemoteException;

  void refSord(ClientInfo clientInfo, String templateId, String owner, String startTime, int endTime, BAsyncResult<java.lang.Object> asyncResult);

  void refSord(ClientInfo clientInfo, String templateId, String owner, String startTime, int endTime) throws RemoteException;

  void restoreSord(ClientInfo clientInfo, String key, RestoreOptions options, BAsyncResult<Boolean> asyncResult);

  boolean restoreSord(ClientInfo clientInfo, String key, RestoreOptions options) throws RemoteException;

  void setSessionOptions(ClientInfo clientInfo, SessionOptions sessionOptions, BAsyncResult<java.lang.Object> asyncResult);

  void setSessionOptions(ClientInfo clientInfo, SessionOptions sessionOptions) throws RemoteException;

  /**
   * Eleven arguments follow the ClientInfo: two Strings, a String[], a String, two booleans, then
   * five Strings. The slot names differ between the two overloads, so only the type order is a
   * reliable guide, and mixing up two String slots compiles without complaint.
   */
  void startAdHocWorkFlow(ClientInfo clientInfo, String name, String userName, String[] source, String targetId, boolean title, boolean copyBack, String startTime, String errMsg, String returnChannel, String creator, String className, BAsyncResult<Integer> asyncResult);

  int startAdHocWorkFlow(ClientInfo clientInfo, String name, String name1, String[] userNames, String name2, boolean comment, boolean copySord, String returnChannel, String userName, String creator, String beginDate, String endDate) throws RemoteException;

  /**
   * Takes a String[] and a long and returns a String. The String is the type finishExport and
   * getExportZipUrl take as token.
   */
  void startExport(ClientInfo clientInfo, String[] name, long sordZ, BAsyncResult<String> asyncResult);

  String startExport(ClientInfo clientInfo, String[] sordIds, long version) throws RemoteException;

  void startExportExt(ClientInfo clientInfo, ExportExtOptions options, BAsyncResult<String> asyncResult);

  String startExportExt(ClientInfo clientInfo, ExportExtOptions options) throws RemoteException;

  /**
   * Takes a String, an int and a long and returns a String. getImportZipUrl takes a String token,
   * so the two calls can be chained by type.
   */
  void startImport(ClientInfo clientInfo, String name, int convertAcl2Idx, long iec, BAsyncResult<String> asyncResult);

  String startImport(ClientInfo clientInfo, String token, int sordZ, long version) throws RemoteException;

  /**
   * Three Strings follow the ClientInfo; their names differ between the overloads, so pass them by
   * position. Returns an int.
   */
  void startWorkFlow(ClientInfo clientInfo, String wfName, String comment, String subject, BAsyncResult<Integer> asyncResult);

  int startWorkFlow(ClientInfo clientInfo, String wfDiagramName, String name, String comment) throws RemoteException;

  /**
   * delayedUntil is an int and the String before it is named comment here and title in the
   * blocking form. Returns nothing.
   */
  void takeWorkFlowNode(ClientInfo clientInfo, int flowId, int flowElemId,
      String comment, int delayedUntil, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void takeWorkFlowNode(ClientInfo clientInfo, int flowId, int flowElemId,
      String title, int delayedUntil, LockZ lockZ) throws RemoteException;

  /**
   * Identifies the workflow by one String, wfName here and name in the blocking form, and returns
   * an int.
   */
  void terminateWorkFlow(ClientInfo clientInfo, String wfName, LockZ lockZ, BAsyncResult<Integer> asyncResult);

  int terminateWorkFlow(ClientInfo clientInfo, String name, LockZ lockZ) throws RemoteException;

  void delegateWorkFlowNode(ClientInfo clientInfo, WFDelegateNodeInfo wfDelegateNodeInfo, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void delegateWorkFlowNode(ClientInfo clientInfo, WFDelegateNodeInfo wfDelegateNodeInfo, LockZ lockZ) throws RemoteException;

  /**
   * tillDate is passed as a String, so the compiler does not check its format.
   */
  void deferWorkFlowNode(ClientInfo clientInfo, String wfName, int flowId, String tillDate, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deferWorkFlowNode(ClientInfo clientInfo, String wfName, int flowId, String tillDate, LockZ lockZ) throws RemoteException;

  /**
   * Takes an adapter String and a String[] of values and returns a String[].
   */
  void testAdapter(ClientInfo clientInfo, String adapterString, String[] values, BAsyncResult<String[]> asyncResult);
  
  String[] testAdapter(ClientInfo clientInfo, String adapterString, String[] values) throws RemoteException;
  
  void unlinkSords(ClientInfo clientInfo, String sourceId, String[] targetIds, LinkSordZ options, BAsyncResult<java.lang.Object> asyncResult);

  void unlinkSords(ClientInfo clientInfo, String sourceId, String[] targetIds, LinkSordZ options) throws RemoteException;

  /**
   * Returns CryptInfo[], the type checkinCryptInfos takes back.
   */
  void checkoutCryptInfos(ClientInfo clientInfo, String[] userNames, LockZ lockZ, BAsyncResult<CryptInfo[]> asyncResult);

  CryptInfo[] checkoutCryptInfos(ClientInfo clientInfo, String[] names, LockZ lockZ) throws RemoteException;

  void checkinCryptInfos(ClientInfo clientInfo, CryptInfo[] cryptInfos, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);
 
  void checkinCryptInfos(ClientInfo clientInfo, CryptInfo[] newCryptInfos, LockZ lockZ) throws RemoteException;

  /**
   * The password travels as a plain String next to another String, named url here and owner in the
   * blocking form.
   */
  void provideCryptPassword(ClientInfo clientInfo, String url, String password, BAsyncResult<java.lang.Object> asyncResult);

  void provideCryptPassword(ClientInfo clientInfo, String owner, String password) throws RemoteException;

  /**
   * Selects caches by a single int. invalidateCache2 takes an InvalidateCacheInfo object instead
   * and returns an InvalidateCacheResult, whereas this form returns nothing.
   */
  void invalidateCache(ClientInfo clientInfo, int cacheTypes, BAsyncResult<java.lang.Object> asyncResult);

  void invalidateCache(ClientInfo clientInfo, int cacheTypes) throws RemoteException;

  void invalidateCache2(ClientInfo clientInfo, InvalidateCacheInfo cacheInfo, 
      BAsyncResult<InvalidateCacheResult> asyncResult);

  InvalidateCacheResult invalidateCache2(ClientInfo clientInfo, InvalidateCacheInfo cacheInfo) throws RemoteException;

  /**
   * findNextTranslateTerms takes a String id, an int position and an int maximum, without the
   * FindTranslateTermInfo used here.
   */
  void findFirstTranslateTerms(ClientInfo clientInfo, FindTranslateTermInfo findInfo, int maxResults, BAsyncResult<FindResult> asyncResult);
  
  FindResult findFirstTranslateTerms(ClientInfo clientInfo, FindTranslateTermInfo findInfo, int maxResults) throws RemoteException;

  void findNextTranslateTerms(ClientInfo clientInfo, String intId, int pos, int maxResults, BAsyncResult<FindResult> asyncResult);

  FindResult findNextTranslateTerms(ClientInfo clientInfo, String intId, int pos, int maxResults) throws RemoteException;

  /**
   * Terms are addressed by String intIds, and checkinTranslateTerms returns a String[].
   * deleteTranslateTerms takes the same kind of id array.
   */
  void checkoutTranslateTerms(ClientInfo clientInfo, String[] intIds, LockZ lockZ, BAsyncResult<TranslateTerm[]> asyncResult);

  TranslateTerm[] checkoutTranslateTerms(ClientInfo clientInfo, String[] intIds, LockZ lockZ) throws RemoteException;

  void checkinTranslateTerms(ClientInfo clientInfo, TranslateTerm[] translateTerms, LockZ lockZ, BAsyncResult<String[]> asyncResult);

  String[] checkinTranslateTerms(ClientInfo clientInfo, TranslateTerm[] translateTerms, LockZ lockZ) throws RemoteException;

  void deleteTranslateTerms(ClientInfo clientInfo, String[] intIds, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deleteTranslateTerms(ClientInfo clientInfo, String[] intIds, LockZ lockZ)
      throws RemoteException;

  /**
   * Returns WFVersion[] for one template name. includeInvalid decides, per its name, whether the
   * list covers more than the default set.
   */
  void getWorkflowTemplateVersions(ClientInfo clientInfo, String templateName, boolean includeInvalid, BAsyncResult<WFVersion[]> asyncResult);

  WFVersion[] getWorkflowTemplateVersions(ClientInfo clientInfo, String templateName, boolean includeInvalid) throws RemoteException;

  /**
   * Addresses a template by name plus version String. deleteWorkflowTemplate uses the same pair,
   * while checkinWorkflowTemplate takes the WFDiagram and returns int[].
   */
  void checkoutWorkflowTemplate(ClientInfo clientInfo, String templateName, String version, WFDiagramZ options, LockZ lockZ, BAsyncResult<WFDiagram> asyncResult);

  WFDiagram checkoutWorkflowTemplate(ClientInfo clientInfo, String name,
      String version, WFDiagramZ diagramZ, LockZ lockZ) throws RemoteException;

  void checkinWorkflowTemplate(ClientInfo clientInfo, WFDiagram diagram, WFDiagramZ options, LockZ lockZ, BAsyncResult<int[]> asyncResult);

  int[] checkinWorkflowTemplate(ClientInfo clientInfo, WFDiagram diagram, WFDiagramZ options, LockZ lockZ) throws RemoteException;

  void deleteWorkflowTemplate(ClientInfo clientInfo, String name, String version, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deleteWorkflowTemplate(ClientInfo clientInfo, String name, String version, LockZ lockZ) throws RemoteException;

  /**
   * Note templates are grouped by a templateGroup String that checkout, create and delete all take
   * first.
   */
  void checkoutNoteTemplates(ClientInfo clientInfo, String templateGroup, String[] templateNames, NoteTemplateZ options, LockZ lockZ, BAsyncResult<NoteTemplate[]> asyncResult);
  
  NoteTemplate[] checkoutNoteTemplates(ClientInfo clientInfo, String templateGroup, String[] templateNames, NoteTemplateZ options, LockZ lockZ) throws RemoteException;

  void createNoteTemplate(ClientInfo clientInfo, String templateGroup, BAsyncResult<NoteTemplate> asyncResult);

  NoteTemplate createNoteTemplate(ClientInfo clientInfo, String templateGroup) throws RemoteException;

  void deleteNoteTemplates(ClientInfo clientInfo, String templateGroup, String[] templateNames, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deleteNoteTemplates(ClientInfo clientInfo, String templateGroup,
      String[] templateNames, LockZ lockZ) throws RemoteException;

  /**
   * Takes a NoteTemplate array with NoteTemplateZ and LockZ and returns int[], unlike
   * deleteNoteTemplates, which returns nothing.
   */
  void checkinNoteTemplates(ClientInfo clientInfo, NoteTemplate[] newNoteTemplates, NoteTemplateZ options, LockZ lockZ, BAsyncResult<int[]> asyncResult);

  int[] checkinNoteTemplates(ClientInfo clientInfo, NoteTemplate[] newNoteTemplates, NoteTemplateZ options, LockZ lockZ) throws RemoteException;

  /**
   * reload and reloadScripts take only ClientInfo and return nothing.
   */
  void reload(ClientInfo clientInfo, BAsyncResult<java.lang.Object> asyncResult);

  void reload(ClientInfo clientInfo) throws RemoteException;

  void reloadScripts(ClientInfo clientInfo, BAsyncResult<java.lang.Object> asyncResult);

  void reloadScripts(ClientInfo clientInfo) throws RemoteException;

  /**
   * Returns a Map from Integer to String. As with any java.util.Map, look entries up by key rather
   * than relying on iteration order.
   */
  void getCompiledScripts(ClientInfo clientInfo, BAsyncResult<java.util.Map<java.lang.Integer, java.lang.String>> asyncResult);

  java.util.Map<java.lang.Integer, java.lang.String> getCompiledScripts(ClientInfo clientInfo) throws RemoteException;

  /**
   * getScriptsToDebug and setScriptsToDebug exchange one String, so a value read here can be
   * written back unchanged.
   */
  void getScriptsToDebug(ClientInfo clientInfo, BAsyncResult<String> asyncResult);

  String getScriptsToDebug(ClientInfo clientInfo) throws RemoteException;

  void setScriptsToDebug(ClientInfo clientInfo, String scripts, BAsyncResult<java.lang.Object> asyncResult);

  void setScriptsToDebug(ClientInfo clientInfo, String scripts) throws RemoteException;

  /**
   * Returns a primitive int. The async form delivers it boxed, so guard against null before
   * unboxing.
   */
  void getDebuggerPort(ClientInfo clientInfo, BAsyncResult<Integer> asyncResult);

  int getDebuggerPort(ClientInfo clientInfo) throws RemoteException;

  void deleteKeywordList(ClientInfo clientInfo, String keyWordList, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);
 
  void deleteKeywordList(ClientInfo clientInfo, String keyWordList, LockZ lockZ) throws RemoteException;

  /**
   * The int keywordListVisibility sits between the KeywordZ and the LockZ. checkinKeywordList
   * takes the returned KeywordList back.
   */
  void checkoutKeywordList(ClientInfo clientInfo, String keyWordList, KeywordZ keyWordZ, int keywordListVisibility, LockZ lockZ, BAsyncResult<KeywordList> asyncResult);

  KeywordList checkoutKeywordList(ClientInfo clientInfo, String keyWordList, KeywordZ keyWordZ, int keywordListVisibility, LockZ lockZ) throws RemoteException;

  void checkinKeywordList(ClientInfo clientInfo, KeywordList keyWordList, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void checkinKeywordList(ClientInfo clientInfo, KeywordList keyWordList, LockZ lockZ) throws RemoteException;

  /**
   * Takes two AclItem arrays of the same type in a fixed order, elements0 then elements1, with
   * options last, and returns a CombineAclResult.
   */
  void combineAcl(ClientInfo clientInfo, AclItem[] elements0, AclItem[] elements1, CombineAclOptions combineAclOptions, BAsyncResult<CombineAclResult> asyncResult);

  CombineAclResult combineAcl(ClientInfo clientInfo, AclItem[] elements0, AclItem[] elements1, CombineAclOptions combineAclOptions) throws RemoteException;

  void getAclAccess(ClientInfo clientInfo, AclAccessInfo aclAccessInfo, BAsyncResult<AclAccessResult> asyncResult);

  AclAccessResult getAclAccess(ClientInfo clientInfo, AclAccessInfo aclAccessInfo) throws RemoteException;

  /**
   * getEditInfoFromESW and getESWFromEditInfo are mirror-shaped. One maps FileData[] to EditInfo[]
   * and the other maps EditInfo[] to FileData[], both with EditInfoEswOptions.
   */
  void getEditInfoFromESW(ClientInfo clientInfo, FileData[] fileDatas, EditInfoEswOptions editInfoEswOptions, BAsyncResult<EditInfo[]> asyncResult);

  EditInfo[] getEditInfoFromESW(ClientInfo clientInfo, FileData[] fileDatas, EditInfoEswOptions editInfoEswOptions) throws RemoteException;

  void getESWFromEditInfo(ClientInfo clientInfo, EditInfo[] editInfos, EditInfoEswOptions editInfoEswOptions, BAsyncResult<FileData[]> asyncResult);

  FileData[] getESWFromEditInfo(ClientInfo clientInfo, EditInfo[] editInfos, EditInfoEswOptions editInfoEswOptions) throws RemoteException;

  /**
   * Takes an int and returns a LoginResult, the same type the login methods return.
   */
  void getSessionFromTicket(ClientInfo clientInfo, int sessionOutdatedTicket, BAsyncResult<LoginResult> asyncResult);

  LoginResult getSessionFromTicket(ClientInfo clientInfo, int sessionOutdatedTicket) throws RemoteException;

  void getSessionInfos(ClientInfo clientInfo, SessionInfoParams sessionInfoParams, BAsyncResult<SessionInfo[]> asyncResult);

  SessionInfo[] getSessionInfos(ClientInfo clientInfo, SessionInfoParams sessionInfoParams) throws RemoteException;

  /**
   * Parameters and result travel as single ExecuteScriptParams and ExecuteScriptResult objects.
   */
  void executeScript(ClientInfo clientInfo, ExecuteScriptParams executeScriptParams, BAsyncResult<ExecuteScriptResult> asyncResult);

  ExecuteScriptResult executeScript(ClientInfo clientInfo, ExecuteScriptParams executeScriptParams) throws RemoteException;

  void exportWorkflow(ClientInfo clientInfo, WorkflowExportOptions workflowExportOptions, BAsyncResult<FileData> asyncResult);

  FileData exportWorkflow(ClientInfo clientInfo, WorkflowExportOptions workflowExportOptions) throws RemoteException;

  /**
   * Takes the object key as a String together with an options object and returns ValuesOfObjKey.
   */
  void getDistinctValuesOfObjKey(ClientInfo clientInfo, String objKey, ValuesOfObjKeyOptions valuesOfObjKeyOptions, BAsyncResult<ValuesOfObjKey> asyncResult);
  
  ValuesOfObjKey getDistinctValuesOfObjKey(ClientInfo clientInfo, String objKey, ValuesOfObjKeyOptions valuesOfObjKeyOptions) throws RemoteException;

  /**
   * The long argument is named ticket here and maxMemMB in the blocking form; callers pass one
   * long in that slot either way.
   */
  void getArchiveStatistics(ClientInfo clientInfo, long ticket, BAsyncResult<ArchiveStatistics> asyncResult);

  ArchiveStatistics getArchiveStatistics(ClientInfo clientInfo, long maxMemMB) throws RemoteException;

  /**
   * Returns every map domain visible to the call as MapDomain[]. checkoutMapDomain and
   * deleteMapDomain address one domain by name.
   */
  void collectMapDomains(ClientInfo clientInfo, BAsyncResult<MapDomain[]> asyncResult);

  MapDomain[] collectMapDomains(ClientInfo clientInfo) throws RemoteException;

  void checkinMapDomain(ClientInfo clientInfo, MapDomain mapDomain, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void checkinMapDomain(ClientInfo clientInfo, MapDomain mapDomain, LockZ lockZ) throws RemoteException;

  void checkoutMapDomain(ClientInfo clientInfo, String mapDomainName, LockZ lockZ, BAsyncResult<MapDomain> asyncResult);

  MapDomain checkoutMapDomain(ClientInfo clientInfo, String name, LockZ lockZ) throws RemoteException;

  void deleteMapDomain(ClientInfo clientInfo, String mapDomainName, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deleteMapDomain(ClientInfo clientInfo, String mapDomainName, LockZ lockZ) throws RemoteException;

  /**
   * The int appendMode (mode in the blocking form) sits between the map name and the KeyValue
   * entries. Being a primitive, it must always be given a value.
   */
  void checkinMap(ClientInfo clientInfo, String mapDomainName, String mapName, 
      int appendMode, KeyValue[] entries, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void checkinMap(ClientInfo clientInfo, String mapDomainName, String name, int mode, KeyValue[] mapEntries, LockZ lockZ) throws RemoteException;

  /**
   * Takes a String[] of keys and returns MapData. deleteMap takes the same domain, map and key
   * arguments but returns nothing.
   */
  void checkoutMap(ClientInfo clientInfo, String mapDomainName, String mapName, String[] keys, LockZ lockZ, BAsyncResult<MapData> asyncResult);

  MapData checkoutMap(ClientInfo clientInfo, String mapDomainName, String mapName, String[] keys, LockZ lockZ) throws RemoteException;

  void deleteMap(ClientInfo clientInfo, String mapDomainName, String mapName, String[] keys, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deleteMap(ClientInfo clientInfo, String mapDomainName, String mapName, String[] keys, LockZ lockZ) throws RemoteException;

  /**
   * getContextTerms takes a property String between the FindInfo and the maximum, while
   * getSearchTerms below takes only FindInfo and maximum and returns String[].
   */
  void getContextTerms(ClientInfo clientInfo, FindInfo findInfo, String property, int maxResults, BAsyncResult<ContextTerm[]> asyncResult);

  ContextTerm[] getContextTerms(ClientInfo clientInfo, FindInfo findInfo, String property, int maxResults) throws RemoteException;

  /**
   * Exchanges data as Any in both directions. executeRegisteredFunctionString below does the same
   * with plain Strings.
   */
  void executeRegisteredFunction(ClientInfo clientInfo, String functionKey, Any data, BAsyncResult<Any> asyncResult);

  Any executeRegisteredFunction(ClientInfo clientInfo, String functionKey, Any data) throws RemoteException;

  void executeRegisteredFunctionString(ClientInfo clientInfo, String functionKey, String data, BAsyncResult<String> asyncResult);

  String executeRegisteredFunctionString(ClientInfo clientInfo, String functionKey, String data) throws RemoteException;

  void getSearchTerms(ClientInfo clientInfo, FindInfo findInfo, int maxResults, BAsyncResult<String[]> asyncResult);

  String[] getSearchTerms(ClientInfo clientInfo, FindInfo findInfo, int maxResults) throws RemoteException;

  /**
   * Takes an int and returns an int; both forms box it to Integer in the callback.
   */
  void adminMode(ClientInfo clientInfo, int value, BAsyncResult<Integer> asyncResult);
  
  int adminMode(ClientInfo clientInfo, int value) throws RemoteException;
  
  /**
   * Takes a Sord and a mask name String and returns an EditInfo.
   */
  void changeSordMask(ClientInfo clientInfo, Sord sord, String maskName, EditInfoZ options, BAsyncResult<EditInfo> asyncResult);
  
  EditInfo changeSordMask(ClientInfo clientInfo, Sord sord, String maskName, EditInfoZ options) throws RemoteException;
  
  void configureFulltext(ClientInfo clientInfo, String name, FulltextConfig ftConfig, BAsyncResult<FulltextConfig> asyncResult);

  FulltextConfig configureFulltext(ClientInfo clientInfo, String name, FulltextConfig ftConfig) throws RemoteException;

  void notifyServer(ClientInfo clientInfo, NotifyServerInfo notifyInfo, BAsyncResult<NotifyServerResult> asyncResult);

  NotifyServerResult notifyServer(ClientInfo clientInfo, NotifyServerInfo notifyInfo) throws RemoteException;

  /**
   * configureBackup, controlBackup and configurePurge each take one argument object.
   * configureBackup and configurePurge return the same type they take.
   */
  void configureBackup(ClientInfo clientInfo, BackupProfile[] profiles, BAsyncResult<BackupProfile[]> asyncResult);

  BackupProfile[] configureBackup(ClientInfo clientInfo, BackupProfile[] profiles) throws RemoteException;

  void controlBackup(ClientInfo clientInfo, ControlBackupInfo controlInfo, BAsyncResult<BackupPurgeStatus> asyncResult);

  BackupPurgeStatus controlBackup(ClientInfo clientInfo, ControlBackupInfo controlInfo) throws RemoteException;

  void configurePurge(ClientInfo clientInfo, PurgeSettings settings, BAsyncResult<PurgeSettings> asyncResult);

  PurgeSettings configurePurge(ClientInfo clientInfo, PurgeSettings settings) throws RemoteException;

  /**
   * Takes a URL String and a UrlParams object and returns a String.
   */
  void addUrlParams(ClientInfo clientInfo, String url, UrlParams urlParams, BAsyncResult<String> asyncResult);

  String addUrlParams(ClientInfo clientInfo, String url, UrlParams urlParams) throws RemoteException;

  /**
   * Returns a long bus id that closeEventBus and sendEvents take. The async form delivers it as
   * Long, which must not be unboxed while null.
   */
  void openEventBus(ClientInfo clientInfo, EventBusParams eventBusParams, BAsyncResult<Long> asyncResult);

  long openEventBus(ClientInfo clientInfo, EventBusParams eventBusParams) throws RemoteException;

  void closeEventBus(ClientInfo clientInfo, long busId, BAsyncResult<java.lang.Object> asyncResult);

  void closeEventBus(ClientInfo clientInfo, long busId) throws RemoteException;

  /**
   * Returns a subscriber id as long. createEventBusListener, deleteEventBusSubscriber and
   * internalReceiveEvents take that id, and createEventBusListener returns a listener id for
   * deleteEventBusListener.
   */
  void createEventBusSubscriber(ClientInfo clientInfo, BAsyncResult<Long> asyncResult);

  long createEventBusSubscriber(ClientInfo clientInfo) throws RemoteException;

  void deleteEventBusSubscriber(ClientInfo clientInfo, long subscriberId, BAsyncResult<java.lang.Object> asyncResult);

  void deleteEventBusSubscriber(ClientInfo clientInfo, long subscriberId)
      throws RemoteException;

  void createEventBusListener(ClientInfo clientInfo, long subscriberId, EventListener eventListener, BAsyncResult<Long> asyncResult);

  long createEventBusListener(ClientInfo clientInfo, long subscriberId, EventListener eventListener) throws RemoteException;

  void deleteEventBusListener(ClientInfo clientInfo, long listenerId, BAsyncResult<java.lang.Object> asyncResult);

  void deleteEventBusListener(ClientInfo clientInfo, long listenerId) throws RemoteException;

  /**
   * maxWaitMs is a long in milliseconds by its name, passed after the subscriber id; both are
   * longs, so a swap compiles.
   */
  void internalReceiveEvents(ClientInfo clientInfo, long subscriberId, long maxWaitMs, BAsyncResult<Event[]> asyncResult);

  Event[] internalReceiveEvents(ClientInfo clientInfo, long subscriberId, long maxWaitMs)
      throws RemoteException;

  void sendEvents(ClientInfo clientInfo, long busId, Event[] events, BAsyncResult<java.lang.Object> asyncResult);

  void sendEvents(ClientInfo clientInfo, long busId, Event[] events) throws RemoteException;

  /**
   * Returns a String array. encryptStringRsa takes a single key String plus an encode flag and
   * returns a String.
   */
  void createRsaKeys(ClientInfo clientInfo, BAsyncResult<String[]> asyncResult);

  String[] createRsaKeys(ClientInfo clientInfo) throws RemoteException;

  void encryptStringRsa(ClientInfo clientInfo, String inputString, String privatePublicKey, boolean encode, BAsyncResult<String> asyncResult);

  String encryptStringRsa(ClientInfo clientInfo, String inputString, String privatePublicKey, boolean encode) throws RemoteException;

  /**
   * createActivityProject returns an ActivityProject, checkinActivityProject returns a String, and
   * checkout and delete take a String id.
   */
  void createActivityProject(ClientInfo clientInfo, String project, BAsyncResult<ActivityProject> asyncResult);

  ActivityProject createActivityProject(ClientInfo clientInfo, String project) throws RemoteException;

  void checkinActivityProject(ClientInfo clientInfo, ActivityProject activityProject, LockZ lockZ, BAsyncResult<String> asyncResult);

  String checkinActivityProject(ClientInfo clientInfo, ActivityProject activityProject, LockZ lockZ) throws RemoteException;

  void checkoutActivityProject(ClientInfo clientInfo, String project, LockZ lockZ, BAsyncResult<ActivityProject> asyncResult);

  ActivityProject checkoutActivityProject(ClientInfo clientInfo, String activityProjectId, LockZ lockZ) throws RemoteException;

  void deleteActivityProject(ClientInfo clientInfo, String project, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deleteActivityProject(ClientInfo clientInfo, String activityProjectId, LockZ lockZ) throws RemoteException;

  void findActivityProjects(ClientInfo clientInfo, FindActivityProjectsInfo findActivityProjectsInfo, BAsyncResult<ActivityProject[]> asyncResult);

  ActivityProject[] findActivityProjects(ClientInfo clientInfo, FindActivityProjectsInfo findActivityProjectsInfo) throws RemoteException;

  /**
   * createActivity takes the parent project id and a name. checkinActivity returns a String, and
   * checkout and delete take a String activity id.
   */
  void createActivity(ClientInfo clientInfo, String parentProjectId, String activityName, BAsyncResult<Activity> asyncResult);

  Activity createActivity(ClientInfo clientInfo, String parentProjectId, String activityName) throws RemoteException;

  void checkinActivity(ClientInfo clientInfo, Activity activity, LockZ lockZ, BAsyncResult<String> asyncResult);

  String checkinActivity(ClientInfo clientInfo, Activity activity, LockZ lockZ) throws RemoteException;

  void deleteActivity(ClientInfo clientInfo, String id, DeleteActivityOptions deleteActivityOptions, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);

  void deleteActivity(ClientInfo clientInfo, String activityId, DeleteActivityOptions deleteActivityOptions, LockZ lockZ) throws RemoteException;

  void checkoutActivity(ClientInfo clientInfo, String activityId, LockZ lockZ, BAsyncResult<Activity> asyncResult);

  Activity checkoutActivity(ClientInfo clientInfo, String activityId, LockZ lockZ) throws RemoteException;

  /**
   * Passes ActivityZ on the first and every next call, like the sord and config file searches.
   */
  void findFirstActivities(ClientInfo clientInfo, FindActivityInfo findActivityInfo, int maxResults, ActivityZ activityZ, BAsyncResult<FindResult> asyncResult);

  FindResult findFirstActivities(ClientInfo clientInfo, FindActivityInfo findActivityInfo, int maxResults, ActivityZ activityZ) throws RemoteException;

  void findNextActivities(ClientInfo clientInfo, String findId, int startIndex, int maxResults, ActivityZ activityZ, BAsyncResult<FindResult> asyncResult);

  FindResult findNextActivities(ClientInfo clientInfo, String findId, int startIndex, int maxResults, ActivityZ activityZ) throws RemoteException;

  /**
   * registerOcrWorker takes and returns an OcrWorker. processOcr maps an OcrInfo to an OcrResult.
   */
  void registerOcrWorker(ClientInfo clientInfo, OcrWorker ocrWorker, BAsyncResult<OcrWorker> asyncResult);

  OcrWorker registerOcrWorker(ClientInfo clientInfo, OcrWorker ocrWorker) throws RemoteException;

  void processOcr(ClientInfo clientInfo, OcrInfo ocrInfo, BAsyncResult<OcrResult> asyncResult);

  OcrResult processOcr(ClientInfo clientInfo, OcrInfo ocrInfo) throws RemoteException;
  
  /**
   * Takes a parentId String, a Sord and AutoFilingOptions and returns an AutoFilingResult.
   */
  void evalAutoFiling(ClientInfo clientInfo, String parentId, Sord sord, AutoFilingOptions autoFilingOptions, BAsyncResult<AutoFilingResult> asyncResult);
  
  AutoFilingResult evalAutoFiling(ClientInfo clientInfo, String parentId, Sord sord, AutoFilingOptions autoFilingOptions) throws RemoteException;
  
  /**
   * Takes a domain and map name pair, as checkoutMap does, plus MapHistZ, and returns MapHist[].
   */
  void checkoutMapHistory(ClientInfo clientInfo, String mapDomain, String mapName, MapHistZ mapHistZ, BAsyncResult<MapHist[]> asyncResult);
  
  MapHist[] checkoutMapHistory(ClientInfo clientInfo, String mapDomain, String mapName, MapHistZ mapHistZ) throws RemoteException;
  
  /**
   * Unlike checkinDocBegin, this also takes the Sord and a CheckinDocOptions. It returns a
   * Document of the type checkinDocEnd takes.
   */
  void checkinDocBegin2(ClientInfo clientInfo, Sord sord, Document document, CheckinDocOptions opts, BAsyncResult<Document> asyncResult);
  
  Document checkinDocBegin2(ClientInfo clientInfo, Sord sord, Document document, CheckinDocOptions opts) throws RemoteException;
  
  /**
   * Takes and returns a JobState. findBackgroundThreads below returns a FindResult and takes no
   * maximum count.
   */
  void controlBackgroundThread(ClientInfo clientInfo, JobState jobState, BAsyncResult<JobState> asyncResult);
  
  JobState controlBackgroundThread(ClientInfo clientInfo, JobState jobState) throws RemoteException;
  
  void findBackgroundThreads(ClientInfo clientInfo, FindBackgroundThreadOptions findBackgroundThreadOptions, BAsyncResult<FindResult> asyncResult);
  
  FindResult findBackgroundThreads(ClientInfo clientInfo, FindBackgroundThreadOptions findBackgroundThreadOptions) throws RemoteException;
  
  void queryJobProtocol(ClientInfo clientInfo, QueryJobProtocolInfo queryJobProtocolInfo, BAsyncResult<QueryJobProtocolResult> asyncResult);
  
  QueryJobProtocolResult queryJobProtocol(ClientInfo clientInfo, QueryJobProtocolInfo queryJobProtocolInfo) throws RemoteException;
  
  /**
   * The input and result each travel as one object, KeywordsDynamicInfo and KeywordsDynamicResult.
   */
  void checkoutKeywordsDynamic(ClientInfo clientInfo, KeywordsDynamicInfo keywordsDynamicInfo, BAsyncResult<KeywordsDynamicResult> asyncResult);

  KeywordsDynamicResult checkoutKeywordsDynamic(ClientInfo clientInfo, KeywordsDynamicInfo keywordsDynamicInfo) throws RemoteException;
 
  /**
   * Takes an objId, SordZ and CheckoutSordPathInfo and returns SordPaths.
   */
  void checkoutSordPath(ClientInfo clientInfo, String objId, SordZ options, CheckoutSordPathInfo checkoutSordPathInfo, BAsyncResult<SordPaths> asyncResult);
 
  SordPaths checkoutSordPath(ClientInfo clientInfo, String objId, SordZ options, CheckoutSordPathInfo checkoutSordPathInfo) throws RemoteException;
  
  void checkoutPreviewImageURLs(ClientInfo clientInfo, PreviewImageInfo previewImageInfo, BAsyncResult<PreviewImageResult> asyncResult);
  
  PreviewImageResult checkoutPreviewImageURLs(ClientInfo clientInfo, PreviewImageInfo previewImageInfo) throws RemoteException;
  
  void applyForNotifications(ClientInfo clientInfo, ApplyForNotificationsInfo applyForNotificationsInfo, BAsyncResult<ApplyForNotificationsInfo> asyncResult);
  
  ApplyForNotificationsInfo applyForNotifications(ClientInfo clientInfo, ApplyForNotificationsInfo applyForNotificationsInfo) throws RemoteException;
  
  /**
   * Returns a java.util.List rather than an array, the only shape of its kind besides
   * resolveRights. terminatePublicDownloadUrls and editPublicDownloadUrls take the same
   * PublicDownloadOptions but return nothing.
   */
  void getPublicDownloads(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOptions, BAsyncResult<List<PublicDownload>> asyncResult);
  
  List<PublicDownload> getPublicDownloads(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOptions) throws RemoteException;
  
  void terminatePublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOptions, BAsyncResult<java.lang.Object> asyncResult);
  
  void terminatePublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOptions) throws RemoteException;
  
  void editPublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOptions, BAsyncResult<java.lang.Object> asyncResult);
  
  void editPublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOptions) throws RemoteException;
  
  /**
   * The UserInfo argument is named opts and precedes the ResolveRightsInfo; the result is a List
   * of ResolveRightsResult.
   */
  void resolveRights(ClientInfo clientInfo, UserInfo opts, ResolveRightsInfo resolveRightsInfo, BAsyncResult<List<ResolveRightsResult>> asyncResult);
  
  List<ResolveRightsResult> resolveRights(ClientInfo clientInfo, UserInfo opts, ResolveRightsInfo resolveRightsInfo) throws RemoteException;
  
  /**
   * startAdHocWorkFlow2 adds a UserNodeInfo array between the description and the
   * StartAdHocWorkflowInfo. startAdHocWorkFlow3 drops it; all return an int.
   */
  void startAdHocWorkFlow2(ClientInfo clientInfo, String name, String description, UserNodeInfo[] user_source, StartAdHocWorkflowInfo startAdHocWFInfo, BAsyncResult<Integer> asyncResult);
  
  int startAdHocWorkFlow2(ClientInfo clientInfo, String name, String description, UserNodeInfo[] userSource, StartAdHocWorkflowInfo startAdHocWFInfo) throws RemoteException;
  
  void startAdHocWorkFlow3(ClientInfo clientInfo, String name, String description, StartAdHocWorkflowInfo startAdHocWFInfo,
      BAsyncResult<Integer> asyncResult);
  
  int startAdHocWorkFlow3(ClientInfo clientInfo, String name, String description, StartAdHocWorkflowInfo startAdHocWFInfo)
      throws RemoteException;
  
  /**
   * Returns a single PublicDownload built from the options, whereas getPublicDownloads returns a
   * List.
   */
  void insertPublicDownload(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOpts, BAsyncResult<PublicDownload> asyncResult);
  
  PublicDownload insertPublicDownload(ClientInfo clientInfo, PublicDownloadOptions publicDownloadOpts) throws RemoteException;
  
  void createSubscription(ClientInfo clientInfo, String subscriptionDef,
      BAsyncResult<Subscription> asyncResult);
  
  Subscription createSubscription(ClientInfo clientInfo, String subscriptionDef) throws RemoteException;
  
  /**
   * Takes and returns a Subscription. createSubscription builds one from a definition String, and
   * deleteSubscription takes the object itself.
   */
  void checkinSubscription(ClientInfo clientInfo, Subscription subscription, SubscriptionZ subscriptionZ,
      BAsyncResult<Subscription> asyncResult);
  
  Subscription checkinSubscription(ClientInfo clientInfo, Subscription subscription, SubscriptionZ subscriptionZ) throws RemoteException;
  
  void deleteSubscription(ClientInfo clientInfo, Subscription subscription, BAsyncResult<java.lang.Object> asyncResult);
  
  void deleteSubscription(ClientInfo clientInfo, Subscription subscription) throws RemoteException;
  
  void findFirstSubscriptions(ClientInfo clientInfo, FindSubscriptionInfo findSubscriptionInfo, int maxResults,
      SubscriptionZ subscriptionZ, BAsyncResult<FindResult> asyncResult);
  
  FindResult findFirstSubscriptions(ClientInfo clientInfo, FindSubscriptionInfo findSubscriptionInfo, int maxResults,
      SubscriptionZ subscriptionZ) throws RemoteException;
  
  void findNextSubscriptions(ClientInfo clientInfo, String id, int startIndex, int maxResults,
      SubscriptionZ subscriptionZ, BAsyncResult<FindResult> asyncResult);
  
  FindResult findNextSubscriptions(ClientInfo clientInfo, String id, int startIndex, int maxResults,
      SubscriptionZ subscriptionZ) throws RemoteException;
  
  /**
   * The maximum is named maxResults here and max in the blocking form. NoteZ is passed again on
   * each findNextNotes call.
   */
  void findFirstNotes(ClientInfo clientInfo, FindInfo findInfo, int maxResults, NoteZ noteZ,
      BAsyncResult<FindResult> asyncResult);
  
  FindResult findFirstNotes(ClientInfo clientInfo, FindInfo findInfo, int max, NoteZ noteZ)
      throws RemoteException;
  
  void findNextNotes(ClientInfo clientInfo, String id, int startIndex, int maxResults, 
      NoteZ noteZ, BAsyncResult<FindResult> asyncResult);
  
  FindResult findNextNotes(ClientInfo clientInfo, String id, int startIndex, int max, 
      NoteZ noteZ) throws RemoteException;
  
  /**
   * Takes a ReportInfo with CheckinReportInfo and LockZ. deleteReport, above, removes a report by
   * name.
   */
  void checkinReport(ClientInfo clientInfo, ReportInfo reportInfo, CheckinReportInfo checkinReportInfo, 
      LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);
  
  void checkinReport(ClientInfo clientInfo, ReportInfo reportInfo, CheckinReportInfo checkinReportInfo, 
      LockZ lockZ) throws RemoteException;
  
  /**
   * Adds a LinkSordInfo after the LinkSordZ of linkSords; the other arguments match.
   */
  void linkSords2(ClientInfo clientInfo, String idSource, String[] idTargets, LinkSordZ linkSordZ, 
      LinkSordInfo linkSordInfo, BAsyncResult<java.lang.Object> asyncResult);
  
  void linkSords2(ClientInfo clientInfo, String idSource, String[] idTargets, LinkSordZ linkSordZ, 
      LinkSordInfo linkSordInfo) throws RemoteException;
  
  /**
   * getWebDAVPathFromObjID maps an id String to a path String. The second form takes and returns
   * option and result objects instead.
   */
  void getWebDAVPathFromObjID(ClientInfo clientInfo, String id, BAsyncResult<String> asyncResult);
  
  String getWebDAVPathFromObjID(ClientInfo clientInfo, String id) throws RemoteException;
  
  void getWebDAVPathFromObjID2(ClientInfo clientInfo, GetWebDAVPathOptions getWebDAVPathOptions, BAsyncResult<GetWebDAVPathResult> asyncResult);
  
  GetWebDAVPathResult getWebDAVPathFromObjID2(ClientInfo clientInfo, GetWebDAVPathOptions getWebDAVPathOptions) throws RemoteException;
  
  /**
   * Both the input and the result travel as single objects, CheckoutWorkflowHistoryParams and
   * CheckoutWorkflowHistoryResult.
   */
  void checkoutWorkflowHistory(ClientInfo clientInfo, CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams, 
      BAsyncResult<CheckoutWorkflowHistoryResult> asyncResult);
  
  CheckoutWorkflowHistoryResult checkoutWorkflowHistory(ClientInfo clientInfo, CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams) throws RemoteException;

  /**
   * Takes the template, its Z options, the check-in options and the LockZ in that order, and
   * returns an int.
   */
  void checkinDocMaskLineTemplate(ClientInfo clientInfo, DocMaskLineTemplate docMaskLineTemplate,
      DocMaskLineTemplateZ docMaskLineTemplateZ, CheckInDocMaskLineTemplateOptions docMaskLineTemplateOptions, LockZ lockZ,
      BAsyncResult<Integer> asyncResult);
  
  int checkinDocMaskLineTemplate(ClientInfo clientInfo, DocMaskLineTemplate docMaskLineTemplate,
      DocMaskLineTemplateZ docMaskLineTemplateZ, CheckInDocMaskLineTemplateOptions docMaskLineTemplateOptions,
      LockZ lockZ) throws RemoteException;
  
  void checkoutDocMaskLineTemplates(ClientInfo clientInfo, String[] names, DocMaskLineTemplateZ docMaskLineTemplateZ,
      LockZ lockZ, BAsyncResult<DocMaskLineTemplate[]> asyncResult);
  
  DocMaskLineTemplate[] checkoutDocMaskLineTemplates(ClientInfo clientInfo, String[] names,
      DocMaskLineTemplateZ docMaskLineTemplateZ, LockZ lockZ) throws RemoteException;
  
  void deleteDocMaskLineTemplates(ClientInfo clientInfo, String[] names, LockZ lockZ, BAsyncResult<java.lang.Object> asyncResult);
  
  void deleteDocMaskLineTemplates(ClientInfo clientInfo, String[] names, LockZ lockZ) throws RemoteException;
  
  /**
   * Returns a WFEditNode, the same type as beginEditWorkFlowNode, for a flowId and nodeId pair.
   * forwardWorkflowNode takes that pair again and returns a ForwardWorkflowNodeResult.
   */
  void beginForwardWorkflowNode(ClientInfo clientInfo, int flowId, int nodeId,
      BeginForwardWorkflowNodeInfo beginForwardWorkflowNodeInfo, LockZ lockZ, BAsyncResult<WFEditNode> asyncResult);
  
  WFEditNode beginForwardWorkflowNode(ClientInfo clientInfo, int flowId, int nodeId,
      BeginForwardWorkflowNodeInfo beginForwardWorkflowNodeInfo, LockZ lockZ) throws RemoteException;

  void forwardWorkflowNode(ClientInfo clientInfo, int flowId, int nodeId, ForwardWorkflowNodeInfo forwardWorkflowNodeInfo,
      LockZ lockZ, BAsyncResult<ForwardWorkflowNodeResult> asyncResult);

  ForwardWorkflowNodeResult forwardWorkflowNode(ClientInfo clientInfo, int flowId, int nodeId, ForwardWorkflowNodeInfo forwardWorkflowNodeInfo,
      LockZ lockZ) throws RemoteException;
  
  /**
   * findNextUsers takes a String id, a start index and a count, without the FindUserInfo used on
   * the first call.
   */
  void findFirstUsers(ClientInfo clientInfo, FindUserInfo findInfo, int maxResults,
      BAsyncResult<FindResult> asyncResult);

  FindResult findFirstUsers(ClientInfo clientInfo, FindUserInfo findInfo, int max) throws RemoteException;
  
  void findNextUsers(ClientInfo clientInfo, String id, int startIndex, int count, 
      BAsyncResult<FindResult> asyncResult);

  FindResult findNextUsers(ClientInfo clientInfo, String id, int startIndex, int count) throws RemoteException;
  
  /**
   * Takes a LicenseInfo and returns a LicenseResult.
   */
  void checkLicense(ClientInfo clientInfo, LicenseInfo licenseInfo, BAsyncResult<LicenseResult> asyncResult);
  
  LicenseResult checkLicense(ClientInfo clientInfo, LicenseInfo licenseInfo) throws RemoteException;
  
  /**
   * Returns a JobState rather than a result list, like processTrees and processFindResult.
   */
  void moveDocuments(ClientInfo clientInfo, MoveDocumentsInfo moveDocumentsInfo, BAsyncResult<JobState> asyncResult);
  
  JobState moveDocuments(ClientInfo clientInfo, MoveDocumentsInfo moveDocumentsInfo) throws RemoteException;
  
}
