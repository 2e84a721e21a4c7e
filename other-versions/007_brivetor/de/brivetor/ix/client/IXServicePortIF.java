/*
 * Declares the remote service contract that a client calls to log in, search and page through
 * results, read and write archive objects, workflows, users, keywords, configuration files, events
 * and server settings. Every method takes a ClientInfo as its first argument, so each call carries
 * the caller's context, and every method declares RemoteException. Most object families follow one
 * pattern: create builds a new object, checkout reads one (usually with a LockZ), checkin writes
 * it back, and delete removes it. Searches are paged: a findFirst call returns a FindResult, and
 * later calls take a findId string with a start position and a count. Document and
 * configuration-file uploads come in Begin and End pairs that are called in that order.
 */
package de.brivetor.ix.client;

import de.brivetor.utils.net.Remote;
import de.brivetor.utils.net.RemoteException;

/**
 * Extending Remote ties the interface to the project's remote-call layer, which is why each method
 * lists RemoteException that callers must catch or pass on; the abstract modifiers on the
 * interface and its methods are implicit in Java and change nothing.
 */
public abstract interface IXServicePortIF extends Remote {
  /**
   * Takes only the ClientInfo and returns nothing, so a caller learns of a problem only through a
   * thrown RemoteException.
   */
  public abstract void alive(ClientInfo info) throws RemoteException;

  // Login-Dienste

  public abstract LoginResult login(ClientInfo info, String userName, String password, String domain, String workplace) throws RemoteException;

  /**
   * Takes the same five arguments as login and returns the same LoginResult type, so code that
   * handles a login result can handle this one unchanged.
   */
  public abstract LoginResult loginAdmin(ClientInfo info, String userName, String password, String domain, String workplace) throws RemoteException;

  /**
   * Takes a numeric profileId in place of the domain and workplace strings that the other password
   * logins take.
   */
  public abstract LoginResult loginEloProf(ClientInfo info, int profileId, String userName, String password) throws RemoteException;

  /**
   * Takes a byte array token and a mode string instead of a user name and password, so no password
   * crosses this call.
   */
  public abstract LoginResult loginKerberos(ClientInfo info, byte[] token, String mode) throws RemoteException;

  /**
   * Takes nothing but the ClientInfo, so the session to end is named by that object alone.
   */
  public abstract void logout(ClientInfo ci) throws RemoteException;

  /**
   * Names the workflow by a string template id rather than the int wfId that the node calls below
   * use, and returns an int.
   */
  public abstract int terminateWorkFlow(ClientInfo info, String tplId, LockZ z) throws RemoteException;

  // Administrationsdienste

  public abstract void checkinColors(ClientInfo info, ColorData[] colors, LockZ z) throws RemoteException;

  /**
   * Takes no ids or names, so the whole ColorData array comes back; checkinColors above likewise
   * writes an array without a selector.
   */
  public abstract ColorData[] checkoutColors(ClientInfo info, LockZ z) throws RemoteException;

  /**
   * Reads the single ReportOptions object that checkinReportOptions writes back, both with a
   * LockZ.
   */
  public abstract ReportOptions checkoutReportOptions(ClientInfo info, LockZ z) throws RemoteException;

  public abstract void checkinReportOptions(ClientInfo info, ReportOptions ro, LockZ z) throws RemoteException;

  /**
   * Unlike most delete calls in this interface it takes no LockZ, only a report path string.
   */
  public abstract void deleteReport(ClientInfo info, String reportPath) throws RemoteException;

  /**
   * Takes a UserProfile rather than an id and returns one; the checkin and delete calls below take
   * the same type, so one profile object can pass through all three.
   */
  public abstract UserProfile checkoutUserProfile(ClientInfo info, UserProfile prof, LockZ z) throws RemoteException;

  public abstract void checkinUserProfile(ClientInfo info, UserProfile prof, LockZ z) throws RemoteException;

  public abstract void deleteUserProfile(ClientInfo info, UserProfile prof, LockZ z) throws RemoteException;

  // Benutzerverwaltungsdienste

  public abstract UserInfo[] checkoutUsers(ClientInfo info, String[] userNames, CheckoutUsersZ z, LockZ lockZ) throws RemoteException;

  /**
   * Returns an int array rather than the written UserInfo objects, and takes a CheckinUsersZ
   * alongside the LockZ.
   */
  public abstract int[] checkinUsers(ClientInfo info, UserInfo[] users, CheckinUsersZ z, LockZ lockZ) throws RemoteException;

  /**
   * Takes only a user name and no LockZ; the returned UserInfo has the element type checkinUsers
   * accepts, so it can be stored by passing it there in an array.
   */
  public abstract UserInfo createUser(ClientInfo info, String userName) throws RemoteException;

  /**
   * Selects users by id strings, whereas checkoutUsers selects them by name.
   */
  public abstract void deleteUsers(ClientInfo info, String[] ids, LockZ z) throws RemoteException;

  /**
   * Takes user ids and the same CheckoutUsersZ type as checkoutUsers, but returns UserName objects
   * instead of full UserInfo.
   */
  public abstract UserName[] getUserNames(ClientInfo info, String[] userIds, CheckoutUsersZ z) throws RemoteException;

  // Archivierungsdienste

  public abstract int startWorkFlow(ClientInfo info, String name, String nodeIds, String nodeData) throws RemoteException;

  /**
   * Takes a user name string and returns an int.
   */
  public abstract int lockArchive(ClientInfo info, String userName) throws RemoteException;

  // Finden von Dokumenten

  public abstract FindResult findFirstSords(ClientInfo info, FindInfo findInfo, int idxSpec, SordZ lDesiredSordZ) throws RemoteException;

  /**
   * Continues the search opened by findFirstSords through its findId string; with startIndex 100
   * and maxCount 100 a caller asks for the hundred results after the first hundred.
   */
  public abstract FindResult findNextSords(ClientInfo info, String findId, int startIndex, int maxCount, SordZ desiredSordZ) throws RemoteException;

  /**
   * Takes a findId and returns nothing; it is the only find call here that yields no results.
   */
  public abstract void findClose(ClientInfo info, String findId) throws RemoteException;

  /**
   * Takes a maxCount directly, where findFirstSords takes an int idxSpec and a SordZ instead.
   */
  public abstract FindResult findFirstTasks(ClientInfo info, FindTasksInfo findInfo, int maxCount) throws RemoteException;

  /**
   * Unlike findNextSords it takes no Z argument, only the findId, start index and count.
   */
  public abstract FindResult findNextTasks(ClientInfo info, String findId, int startIndex, int maxCount) throws RemoteException;

  /**
   * Acts on the results named by a findId and returns a JobState, the same type queryJobState and
   * collectJobStates report.
   */
  public abstract JobState processFindResult(ClientInfo info, String findId, ProcessInfo proc) throws RemoteException;

  /**
   * Takes a job id string and three positional booleans, so callers must keep the order flag,
   * secondFlag, finish.
   */
  public abstract JobState queryJobState(ClientInfo info, String jobId, boolean flag, boolean secondFlag, boolean finish) throws RemoteException;

  /**
   * Takes no job id and returns an array of JobState rather than one.
   */
  public abstract JobState[] collectJobStates(ClientInfo info, boolean waitForFinish, boolean waitForShutdown, boolean reserved) throws RemoteException;

  /**
   * Maps one keyword string to another string.
   */
  public abstract String cookKeyword(ClientInfo info, String keyword) throws RemoteException;

  // Vorgangsdienste

  public abstract WFDiagram createWorkFlow(ClientInfo info, String name, WFTypeZ z) throws RemoteException;

  /**
   * Takes both a WFTypeZ and a WFDiagramZ plus a LockZ, while createWorkFlow above takes only the
   * WFTypeZ.
   */
  public abstract WFDiagram checkoutWorkFlow(ClientInfo info, String name, WFTypeZ wFTypeZ, WFDiagramZ z, LockZ lockZ) throws RemoteException;

  /**
   * Writes the diagram back under the same WFDiagramZ and LockZ types used to check it out, and
   * returns an int.
   */
  public abstract int checkinWorkFlow(ClientInfo info, WFDiagram flow, WFDiagramZ z, LockZ lockZ) throws RemoteException;

  /**
   * Selects the workflow by name together with a WFTypeZ, as checkoutWorkFlow does.
   */
  public abstract void deleteWorkFlow(ClientInfo info, String name, WFTypeZ z, LockZ lockZ) throws RemoteException;

  @Deprecated
  public abstract WFCollectNode[] collectWorkFlowNodes(ClientInfo info, String userName, WFTypeZ typeZ, String wfTypeIds, int maxCount, String sortInfo, String findOptions, String fields, String[] fieldValues, boolean directLinesOnly,
      boolean excludeTakenFromOthers) throws RemoteException;

  /**
   * Opens a paged workflow search, continued by findNextWorkflows with the returned findId.
   */
  public abstract FindResult findFirstWorkflows(ClientInfo info, FindWorkflowInfo findInfo, int maxCount, WFDiagramZ z) throws RemoteException;

  public abstract FindResult findNextWorkflows(ClientInfo info, String findId, int startIndex, int maxCount) throws RemoteException;

  /**
   * Addresses the node by two ints, the workflow id and the node id.
   */
  public abstract WFNode createWFNode(ClientInfo info, int wfId, int nodeId) throws RemoteException;

  /**
   * Returns a WFEditNode under a LockZ; endEditWorkFlowNode below takes the same wfId and nodeId
   * pair, so begin comes before end for one node.
   */
  public abstract WFEditNode beginEditWorkFlowNode(ClientInfo info, int wfId, int nodeId, LockZ z) throws RemoteException;

  /**
   * Carries no LockZ; the trailing nodeIds array and the two booleans closeWorkflow and flag are
   * positional and must stay in order.
   */
  public abstract void endEditWorkFlowNode(ClientInfo info, int wfId, int nodeId, boolean closeWorkflow, boolean flag, String keywordsDifferences, String keywordsComment, int[] nodeIds) throws RemoteException;

  /**
   * Names the workflow by a string flowId while the neighbouring node calls take an int wfId, so a
   * caller holding wfId 42 passes "42" here.
   */
  public abstract void deferWorkFlowNode(ClientInfo info, String flowId, int nodeId, String delay, LockZ lockZ) throws RemoteException;

  /**
   * Takes both a destination user name and a destination user id for the same target.
   */
  public abstract void takeWorkFlowNode(ClientInfo info, int wfId, int nodeId, String destUser, int destUserId, LockZ z) throws RemoteException;

  /**
   * Packs all delegation details into one WFDelegateNodeInfo instead of separate parameters.
   */
  public abstract void delegateWorkFlowNode(ClientInfo info, WFDelegateNodeInfo delnodeInfo, LockZ z) throws RemoteException;

  /**
   * Takes twelve positional parameters; users and node names travel as comma-separated strings
   * such as "a,b", and procedureFlag and notifyFlag are strings, not booleans.
   */
  public abstract int startAdHocWorkFlow(ClientInfo info, String destUserNamesCSV, String flowTitle, String[] flowKeywords, String flowComment, boolean isStartPermit, boolean isStartPerformance, String nodeNamesCSV, String destAttr,
      String procedureFlag, String notifyFlag, String notifyText) throws RemoteException;

  // Administration von Archivelementen

  public abstract void checkinSordTypes(ClientInfo info, SordType[] sordTypes, LockZ lockZ) throws RemoteException;

  /**
   * Selects sord types by int ids, and deleteSordTypes below takes the same id array.
   */
  public abstract SordType[] checkoutSordTypes(ClientInfo info, int[] ids, SordTypeZ z, LockZ lockZ) throws RemoteException;

  public abstract void deleteSordTypes(ClientInfo info, int[] ids, LockZ lockZ) throws RemoteException;

  // Dokumente anlegen

  public abstract EditInfo createDoc(ClientInfo info, String sordZMask, String lpFilePath, String lpFileName, EditInfoZ desiredEditInfoZ) throws RemoteException;

  /**
   * First half of a two-phase upload: the returned Document is what a caller then hands to
   * checkinDocEnd together with the Sord and SordZ.
   */
  public abstract Document checkinDocBegin(ClientInfo info, Document doc) throws RemoteException;

  /**
   * Second half of the upload begun by checkinDocBegin; it adds the Sord, SordZ and LockZ that the
   * first step does not take.
   */
  public abstract Document checkinDocEnd(ClientInfo info, Sord sord, SordZ sordZ, Document doc, LockZ lockZ) throws RemoteException;

  /**
   * Batch form of checkinDocBegin, taking and returning Document arrays; checkinDocsEnd is its
   * second step.
   */
  public abstract Document[] checkinDocsBegin(ClientInfo info, Document[] docs) throws RemoteException;

  public abstract Document[] checkinDocsEnd(ClientInfo info, Sord[] sords, SordZ[] sordZs, Document[] docs, LockZ lockZ) throws RemoteException;

  // ------------------------------------------------------------------------------
  // Dokumenteninformationen abfragen und editieren (checkout/checkin document)
  // ------------------------------------------------------------------------------

  public abstract EditInfo checkoutDoc(ClientInfo info, String docId, String quality, EditInfoZ lDesiredEditInfoZ, LockZ lockZ) throws RemoteException;

  /**
   * Has exactly the parameter list of checkinDocEnd and returns a Document as well.
   */
  public abstract Document checkinDocDupl(ClientInfo info, Sord sord, SordZ sordZ, Document doc, LockZ lockZ) throws RemoteException;

  // ---------------------------------------------------------------------------------------
  // Archivelementeninformationen abfragen (checkout/checkin sord informations)
  // ---------------------------------------------------------------------------------------

  public abstract EditInfo checkoutSord(ClientInfo info, String sordId, EditInfoZ z, LockZ lockZ) throws RemoteException;

  /**
   * Returns an int, whereas checkoutSord hands back an EditInfo; the Sord written here is passed
   * with its own SordZ.
   */
  public abstract int checkinSord(ClientInfo info, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

  /**
   * Builds a new EditInfo under a parent id and mask id without any LockZ.
   */
  public abstract EditInfo createSord(ClientInfo info, String parentId, String maskId, EditInfoZ z) throws RemoteException;

  // Dokumente wieder herstellen

  public abstract boolean restoreSord(ClientInfo info, String lObjId, RestoreOptions lOpts) throws RemoteException;

  // ------------------------------------------------------------------------------
  // Archivelemente verschieben / kopieren / listen / loeschen ...
  // ------------------------------------------------------------------------------

  public abstract int[] checkinSordPath(ClientInfo info, String name, Sord[] sords, SordZ sordZ) throws RemoteException;

  /**
   * Copies from a source id to a destination id, configured by CopyInfo and CopySordZ, and returns
   * an int.
   */
  public abstract int copySord(ClientInfo info, String sourceId, String destId, CopyInfo copyInfo, CopySordZ lDesiredCopySordZ) throws RemoteException;

  /**
   * Takes a reference key, name and int refType, and no LockZ.
   */
  public abstract void refSord(ClientInfo info, String sordId, String refKey, String refName, int refType) throws RemoteException;

  /**
   * Identifies the object by both a parentId and an objId, and reports its outcome as a boolean.
   */
  public abstract boolean deleteSord(ClientInfo info, String parentId, String objId, LockZ lockZ, DeleteOptions options) throws RemoteException;

  // ----------------------------------------------------------------------------------------------------------
  // Aufzeichnung editieren und Datenaenderungen an Dokumente und Archivelemente (notes / sord history)
  // ----------------------------------------------------------------------------------------------------------

  public abstract Note[] checkoutNotes(ClientInfo info, String objId, String[] noteIds, NoteZ lNoteZ, LockZ z) throws RemoteException;

  /**
   * Writes notes for one objId and returns an int array.
   */
  public abstract int[] checkinNotes(ClientInfo info, String objId, Note[] lNotes, NoteZ lNoteZ, LockZ z) throws RemoteException;

  /**
   * Deletes notes by their ids alone, without the objId that checkoutNotes and checkinNotes take.
   */
  public abstract void deleteNotes(ClientInfo info, String[] noteIds, LockZ z) throws RemoteException;

  /**
   * createNote2 below extends this with an int objType and a value string.
   */
  public abstract Note createNote(ClientInfo info, String objId) throws RemoteException;

  public abstract Note createNote2(ClientInfo info, String objId, int objType, String value) throws RemoteException;

  /**
   * Takes no LockZ, as a history read needs none of the checkout locking the other calls use.
   */
  public abstract SordHist[] checkoutSordHistory(ClientInfo info, String objId) throws RemoteException;

  // ------------------------------------------------------------------------------
  // Reminder management (verwalten)
  // ------------------------------------------------------------------------------

  public abstract Reminder[] checkoutReminders(ClientInfo info, int[] ids, LockZ lockZ) throws RemoteException;

  /**
   * Writes one Reminder but returns an int array; userIdsToInform and the sentMail flag travel
   * with it.
   */
  public abstract int[] checkinReminder(ClientInfo info, Reminder rem, String[] userIdsToInform, boolean sentMail, LockZ lockZ) throws RemoteException;

  public abstract void deleteReminders(ClientInfo info, int[] ids, LockZ z) throws RemoteException;

  public abstract Reminder createReminder(ClientInfo info, String objId) throws RemoteException;

  // ------------------------------------------------------------------------------
  // Speicherfunktionen (storage / file services)
  // ------------------------------------------------------------------------------

  public abstract StoreInfo[] checkoutStorage(ClientInfo info, String[] fileNames, LockZ lockZ) throws RemoteException;

  /**
   * Returns a StoreInfo array rather than void, unlike most checkin calls here.
   */
  public abstract StoreInfo[] checkinStorage(ClientInfo info, StoreInfo[] storeInfos, LockZ lockZ) throws RemoteException;

  // Beginne Ex-/Import

  public abstract String startImport(ClientInfo info, String procedure, int startNumber, long options) throws RemoteException;

  /**
   * Returns a string; finishExport and getExportZipUrl both take an exportId string.
   */
  public abstract String startExport(ClientInfo info, String[] objSelection, long options) throws RemoteException;

  /**
   * Closes an export named by the exportId string that startExport returned.
   */
  public abstract void finishExport(ClientInfo info, String exportId) throws RemoteException;

  /**
   * Takes a parameter named exportId although it returns the import zip URL.
   */
  public abstract String getImportZipUrl(ClientInfo info, String exportId) throws RemoteException;

  public abstract String getExportZipUrl(ClientInfo info, String exportId) throws RemoteException;

  /**
   * Bundles its settings in one ExportExtOptions object instead of a selection array and long
   * options.
   */
  public abstract String startExportExt(ClientInfo info, ExportExtOptions opt) throws RemoteException;

  // ------------------------------------------------------------------------------
  // Schlagwortlisten-Management (keyword list management)
  // ------------------------------------------------------------------------------

  public abstract void checkinKeywords(ClientInfo info, Keyword[] keywords, LockZ lockZ) throws RemoteException;

  /**
   * Takes an int option in addition to the keyword names, KeywordZ and LockZ.
   */
  public abstract Keyword[] checkoutKeywords(ClientInfo info, String[] keywords, KeywordZ lKeywordZ, int option, LockZ lockZ) throws RemoteException;

  public abstract void deleteKeywords(ClientInfo info, String[] keywords, LockZ lockZ) throws RemoteException;

  // ------------------------------------------------------------------------------
  // Schlagwort management (keyword management)
  // ------------------------------------------------------------------------------

  public abstract KeyInfo createKey(ClientInfo info) throws RemoteException;

  /**
   * Selects keys by name; checkinKeys returns an int array and deleteKeys takes the same name
   * array.
   */
  public abstract KeyInfo[] checkoutKeys(ClientInfo info, String[] keyNames, LockZ lockZ) throws RemoteException;

  public abstract int[] checkinKeys(ClientInfo info, KeyInfo[] keys, LockZ lockZ) throws RemoteException;

  public abstract void deleteKeys(ClientInfo info, String[] keyNames, LockZ lockZ) throws RemoteException;

  /**
   * Has the same parameters as unlinkSords below: one source id, an array of target ids and a
   * LinkSordZ.
   */
  public abstract void linkSords(ClientInfo info, String fromId, String[] toIds, LinkSordZ z) throws RemoteException;

  public abstract void unlinkSords(ClientInfo info, String fromId, String[] toIds, LinkSordZ z) throws RemoteException;

  // ------------------------------------------------------------------------------
  // Weiteres
  // ------------------------------------------------------------------------------

  public abstract ServerInfo getServerInfo(ClientInfo ci) throws RemoteException;

  /**
   * Sends a string array of parameters to a named adapter and returns a string array.
   */
  public abstract String[] testAdapter(ClientInfo info, String adapterName, String[] params) throws RemoteException;

  // Configuration Objects

  public abstract void checkinConfigFiles(ClientInfo info, ConfigFile[] files, LockZ lockZ) throws RemoteException;

  /**
   * Reads configuration files by name under a ConfigFileZ and a LockZ.
   */
  public abstract ConfigFile[] checkoutConfigFiles(ClientInfo info, String[] names, ConfigFileZ z, LockZ lockZ) throws RemoteException;

  /**
   * First half of a two-phase write: the returned ConfigFile array is what checkinConfigFilesEnd
   * then takes with a LockZ.
   */
  public abstract ConfigFile[] checkinConfigFilesBegin(ClientInfo info, String[] names) throws RemoteException;

  public abstract ConfigFile[] checkinConfigFilesEnd(ClientInfo info, ConfigFile[] files, LockZ lockZ) throws RemoteException;

  public abstract void deleteConfigFiles(ClientInfo info, String[] names, LockZ lockZ) throws RemoteException;

  /**
   * Opens a paged search continued by findNextConfigFiles, which also takes a ConfigFileZ.
   */
  public abstract FindResult findFirstConfigFiles(ClientInfo info, FindConfigFileInfo findInfo, int maxCount, ConfigFileZ z) throws RemoteException;

  public abstract FindResult findNextConfigFiles(ClientInfo info, String findId, int startCount, int maxCount, ConfigFileZ z) throws RemoteException;

  /**
   * Supplies a password string for a crypt id and returns nothing.
   */
  public abstract void provideCryptPassword(ClientInfo info, String cryptId, String password) throws RemoteException;

  // Cryptophie / Rotationslisten

  public abstract CryptInfo[] checkoutCryptInfos(ClientInfo info, String[] ids, LockZ lockZ) throws RemoteException;

  /**
   * Writes back the CryptInfo array read by checkoutCryptInfos, both under a LockZ.
   */
  public abstract void checkinCryptInfos(ClientInfo info, CryptInfo[] cryptInfos, LockZ lockZ) throws RemoteException;

  // Report Interface

  public abstract FindResult findFirstReportInfos(ClientInfo info, FindReportInfo findInfo, int maxCount) throws RemoteException;

  /**
   * Continues a report search by findId with a start count and maximum count.
   */
  public abstract FindResult findNextReportInfos(ClientInfo info, String findId, int startCount, int maxCount) throws RemoteException;

  /**
   * Takes the workflow as a file name and raw bytes and returns an int.
   */
  public abstract int importWorkFlow(ClientInfo info, String fileName, byte[] data) throws RemoteException;

  /**
   * Takes a Sord and a new mask name and returns an EditInfo.
   */
  public abstract EditInfo changeSordMask(ClientInfo info, Sord sord, String newMask, EditInfoZ z) throws RemoteException;

  public abstract DocMask checkoutDocMask(ClientInfo info, String maskName, DocMaskZ z, LockZ lockZ) throws RemoteException;

  public abstract int checkinDocMask(ClientInfo info, DocMask mask, DocMaskZ z, LockZ lockZ) throws RemoteException;

  /**
   * Besides the mask to delete it takes a replacementMask name, and returns a boolean.
   */
  public abstract boolean deleteDocMask(ClientInfo info, String newMaskName, String replacementMask, LockZ lockZ) throws RemoteException;

  /**
   * Takes the name of an existing mask to copy from.
   */
  public abstract DocMask createDocMask(ClientInfo info, String copyMask) throws RemoteException;

  /**
   * Selects a template by name and version string; its two locking arguments are a WFDiagramZ and
   * a LockZ.
   */
  public abstract WFDiagram checkoutWorkflowTemplate(ClientInfo info, String name, String templVersion, WFDiagramZ z, LockZ z1) throws RemoteException;

  public abstract String addUrlParams(ClientInfo info, String url, UrlParams params) throws RemoteException;

  /**
   * Returns an int array, unlike checkinWorkFlow which returns one int.
   */
  public abstract int[] checkinWorkflowTemplate(ClientInfo ifContext, WFDiagram wfTemplate, WFDiagramZ z, LockZ lockZ) throws RemoteException;

  public abstract void deleteWorkflowTemplate(ClientInfo ifContext, String name, String version, LockZ lockZ) throws RemoteException;

  /**
   * The fromDb flag chooses where the version list is read from.
   */
  public abstract WFVersion[] getWorkflowTemplateVersions(ClientInfo ifContext, String name, boolean fromDb) throws RemoteException;

  public abstract FindResult findFirstTranslateTerms(ClientInfo info, FindTranslateTermInfo findInfo, int maxCount) throws RemoteException;

  public abstract FindResult findNextTranslateTerms(ClientInfo info, String findId, int startCount, int maxCount) throws RemoteException;

  /**
   * Reads translate terms by a string selection under a LockZ.
   */
  public abstract TranslateTerm[] checkoutTranslateTerms(ClientInfo info, String[] selection, LockZ lockZ) throws RemoteException;

  public abstract void deleteSubs(ClientInfo info, SubsInfo[] subs, LockZ lockZ) throws RemoteException;

  public abstract void checkinSubs(ClientInfo info, SubsInfo[] subs, LockZ lockZ) throws RemoteException;

  public abstract ReplSetName[] checkoutReplNames(ClientInfo info, LockZ lockZ) throws RemoteException;

  /**
   * Selects subscriptions by a config string.
   */
  public abstract SubsInfo[] checkoutSubs(ClientInfo info, String config, LockZ lockZ) throws RemoteException;

  public abstract void checkinReplNames(ClientInfo info, ReplSetName[] names, LockZ lockZ) throws RemoteException;

  @Deprecated
  public abstract IdName[] collectWorkFlows(ClientInfo info, WFTypeZ z) throws RemoteException;

  /**
   * Returns a string array for the terms written.
   */
  public abstract String[] checkinTranslateTerms(ClientInfo info, TranslateTerm[] terms, LockZ lockz) throws RemoteException;

  public abstract void deleteTranslateTerms(ClientInfo info, String[] names, LockZ lockZ) throws RemoteException;

  public abstract void checkinCounters(ClientInfo info, CounterInfo[] counters, LockZ z) throws RemoteException;

  /**
   * The recount flag is passed with the counter names before the LockZ.
   */
  public abstract CounterInfo[] checkoutCounters(ClientInfo info, String[] names, boolean recount, LockZ locz) throws RemoteException;

  public abstract void deleteCounters(ClientInfo info, String[] counterNames, LockZ locz) throws RemoteException;

  public abstract NoteTemplate createNoteTemplate(ClientInfo info, String noteType) throws RemoteException;

  /**
   * Takes an objId and noteIds, the same selection shape as checkoutNotes.
   */
  public abstract NoteTemplate[] checkoutNoteTemplates(ClientInfo info, String objId, String[] noteIds, NoteTemplateZ z, LockZ lockZ) throws RemoteException;

  /**
   * Takes a key and an array of note types.
   */
  public abstract void deleteNoteTemplates(ClientInfo info, String key, String[] noteTypes, LockZ lockz) throws RemoteException;

  public abstract int[] checkinNoteTemplates(ClientInfo info, NoteTemplate[] noteTemplates, NoteTemplateZ z, LockZ lockZ) throws RemoteException;

  public abstract void deleteKeywordList(ClientInfo ci, String listName, LockZ lockz) throws RemoteException;

  /**
   * Takes an int idx in addition to the list name and KeywordZ.
   */
  public abstract KeywordList checkoutKeywordList(ClientInfo info, String listName, KeywordZ keywordZ, int idx, LockZ lockz) throws RemoteException;

  public abstract void checkinKeywordList(ClientInfo ci, KeywordList keywordList, LockZ lockz) throws RemoteException;

  public abstract void reload(ClientInfo ifContext) throws RemoteException;

  /**
   * Selects the cache by an int; invalidateCache2 below takes an info object and returns a result.
   */
  public abstract void invalidateCache(ClientInfo info, int cacheType) throws RemoteException;

  public abstract InvalidateCacheResult invalidateCache2(ClientInfo info, InvalidateCacheInfo cacheInfo) throws RemoteException;

  public abstract ValuesOfObjKey getDistinctValuesOfObjKey(ClientInfo ci, String key, ValuesOfObjKeyOptions opt) throws RemoteException;

  /**
   * Returns a LoginResult from an int ticket id, the same type the login calls return.
   */
  public abstract LoginResult getSessionFromTicket(ClientInfo ci, int ticketId) throws RemoteException;

  /**
   * Takes a long kNum.
   */
  public abstract ArchiveStatistics getArchiveStatistics(ClientInfo ci, long kNum) throws RemoteException;

  public abstract ExecuteScriptResult executeScript(ClientInfo ci, ExecuteScriptParams params) throws RemoteException;

  /**
   * Turns exception text into an IXExceptionData object.
   */
  public abstract IXExceptionData parseException(ClientInfo ci, String exceptionText) throws RemoteException;

  public abstract ServerInfoDM getServerInfoDM(ClientInfo ci) throws RemoteException;

  /**
   * Writes the SessionOptions that getSessionOptions below reads.
   */
  public abstract void setSessionOptions(ClientInfo info, SessionOptions options) throws RemoteException;

  /**
   * Writes the ServerInfo type that getServerInfo reads; setServerInfoDM does the same for
   * ServerInfoDM.
   */
  public abstract void setServerInfo(ClientInfo ci, ServerInfo si) throws RemoteException;

  public abstract void setServerInfoDM(ClientInfo ci, ServerInfoDM si) throws RemoteException;
  
  public abstract IXServicePortC getConstants(ClientInfo info) throws RemoteException;

  /**
   * Takes DeleteOptions and returns a boolean; cleanupStop and cleanupState take only the
   * ClientInfo.
   */
  public abstract boolean cleanupStart(ClientInfo ci, DeleteOptions opt) throws RemoteException;

  public abstract boolean cleanupStop(ClientInfo ci) throws RemoteException;

  public abstract JobState cleanupState(ClientInfo ci) throws RemoteException;

  /** Liest die Optionen der Session aus */
  public abstract SessionOptions getSessionOptions(ClientInfo info) throws RemoteException;

  /**
   * Converts FileData into EditInfo, while getESWFromEditInfo below converts the other way under
   * the same options type.
   */
  public abstract EditInfo[] getEditInfoFromESW(ClientInfo ci, FileData[] files, EditInfoEswOptions eswOptions) throws RemoteException;

  public abstract FileData[] getESWFromEditInfo(ClientInfo ci, EditInfo[] info, EditInfoEswOptions args) throws RemoteException;

  public abstract SessionInfo[] getSessionInfos(ClientInfo info, SessionInfoParams params) throws RemoteException;

  public abstract FileData exportWorkflow(ClientInfo info, WorkflowExportOptions options) throws RemoteException;

  /**
   * Writes one MapDomain; checkout and delete select it by a domainId string.
   */
  public abstract void checkinMapDomain(ClientInfo ci, MapDomain domain, LockZ locker) throws RemoteException;

  public abstract MapDomain checkoutMapDomain(ClientInfo ci, String domainId, LockZ locker) throws RemoteException;

  public abstract void deleteMapDomain(ClientInfo ci, String domainId, LockZ locker) throws RemoteException;

  public abstract MapDomain[] collectMapDomains(ClientInfo ci) throws RemoteException;

  /**
   * Writes key-value pairs under a domain id and key, with an int fixed value.
   */
  public abstract void checkinMap(ClientInfo ci, String domainId, String key, int fixed, KeyValue[] values, LockZ locker) throws RemoteException;

  /**
   * Takes a key and an array of keys to select map entries.
   */
  public abstract MapData checkoutMap(ClientInfo ci, String domainId, String key, String[] keys, LockZ locker) throws RemoteException;

  public abstract void deleteMap(ClientInfo ci, String domainId, String key, String[] keys, LockZ locker) throws RemoteException;

  public abstract ContextTerm[] getContextTerms(ClientInfo ci, FindInfo findInfo, String term, int maxCount) throws RemoteException;

  /**
   * Passes an Any parameter to a function named by a string and returns an Any.
   */
  public abstract Any executeRegisteredFunction(ClientInfo info, String name, Any param) throws RemoteException;

  public abstract String[] getSearchTerms(ClientInfo info, FindInfo findInfo, int maxItems) throws RemoteException;

  public abstract AclAccessResult getAclAccess(ClientInfo info, AclAccessInfo accessInfo) throws RemoteException;

  /**
   * Takes an int mode to set and returns an int.
   */
  public abstract int adminMode(ClientInfo info, int setModeTo) throws RemoteException;

  public abstract FulltextConfig configureFulltext(ClientInfo info, String command, FulltextConfig config) throws RemoteException;

  public abstract NotifyServerResult notifyServer(ClientInfo info, NotifyServerInfo notifyServerInfo) throws RemoteException;

  public abstract JobState processTrees(ClientInfo info, NavigationInfo nav, ProcessInfo proc) throws RemoteException;

  /**
   * Combines separate user and group AclItem arrays under CombineAclOptions.
   */
  public abstract CombineAclResult combineAcl(ClientInfo info, AclItem[] userAcls, AclItem[] groupAcls, CombineAclOptions options) throws RemoteException;

  public abstract BackupProfile[] configureBackup(ClientInfo info, BackupProfile[] configs) throws RemoteException;

  public abstract BackupPurgeStatus controlBackup(ClientInfo info, ControlBackupInfo controlBackupInfo) throws RemoteException;
 
  /** Konfiguration für die Startlöschung (purge)  */
  public abstract PurgeSettings configurePurge(ClientInfo info, PurgeSettings configPurge) throws RemoteException;

  /**
   * Returns a long id, which closeEventBus takes back.
   */
  public abstract long openEventBus(ClientInfo info, EventBusParams eventBusParams) throws RemoteException;

  public abstract void closeEventBus(ClientInfo info, long eventBusId) throws RemoteException;

  /**
   * Returns a long subscriber id that createEventBusListener, internalReceiveEvents and sendEvents
   * take.
   */
  public abstract long createEventBusSubscriber(ClientInfo info) throws RemoteException;

  public abstract void deleteEventBusSubscriber(ClientInfo info, long eventBusId) throws RemoteException;

  public abstract long createEventBusListener(ClientInfo info, long subscriberId, EventListener eventListener) throws RemoteException;

  public abstract void deleteEventBusListener(ClientInfo info, long eventBusId) throws RemoteException;

  /**
   * The timeout is in milliseconds, so 30000 waits up to thirty seconds.
   */
  public abstract Event[] internalReceiveEvents(ClientInfo info, long subscriberId, long timeoutMillis) throws RemoteException;

  public abstract void sendEvents(ClientInfo info, long subscriberId, Event[] events) throws RemoteException;

  /**
   * Returns the generated RSA keys as strings.
   */
  public abstract String[] createRsaKeys(ClientInfo info) throws RemoteException;

  /**
   * The isPublicKey flag tells whether key is the public or the private half.
   */
  public abstract String encryptStringRsa(ClientInfo keyLock, String plainText, String key, boolean isPublicKey) throws RemoteException;

  public abstract ActivityProject createActivityProject(ClientInfo keyLock, String projectName) throws RemoteException;

  /**
   * Returns a string rather than void.
   */
  public abstract String checkinActivityProject(ClientInfo keyLock, ActivityProject project, LockZ z) throws RemoteException;

  public abstract ActivityProject checkoutActivityProject(ClientInfo keyLock, String projectId, LockZ z) throws RemoteException;

  public abstract void deleteActivityProject(ClientInfo keyLock, String projectId, LockZ z) throws RemoteException;

  public abstract ActivityProject[] findActivityProjects(ClientInfo keyLock, FindActivityProjectsInfo param) throws RemoteException;
  
  /**
   * Takes the id of the activity project the activity belongs to.
   */
  public abstract Activity createActivity(ClientInfo info, String activityName, String activityProjectId) throws RemoteException;
  
  public abstract String checkinActivity(ClientInfo info, Activity activity, LockZ z) throws RemoteException;
  
  public abstract void deleteActivity(ClientInfo info, String activityId, DeleteActivityOptions options, LockZ z) throws RemoteException;
  
  public abstract Activity checkoutActivity(ClientInfo info, String activityId, LockZ z) throws RemoteException;
  
  /**
   * Continued by findNextActivities with the same ActivityZ type.
   */
  public abstract FindResult findFirstActivities(ClientInfo info, FindActivityInfo findInfo, int maxItems, ActivityZ returnedObjs) throws RemoteException;
  
  public abstract FindResult findNextActivities(ClientInfo info, String refId, int startCount, int maxItems, ActivityZ returnedObjs) throws RemoteException;
  
  public abstract OcrWorker registerOcrWorker(ClientInfo info, OcrWorker worker) throws RemoteException;
  
  /**
   * Takes one OcrInfo and returns an OcrResult.
   */
  public abstract OcrResult processOcr(ClientInfo info, OcrInfo ocr) throws RemoteException;
  
  /**
   * Takes a source file name and a target Sord.
   */
  public abstract AutoFilingResult evalAutoFiling(ClientInfo info, String sourceFile, Sord targetObject, AutoFilingOptions autoFilingOptions) throws RemoteException;
  
  public abstract MapHist[] checkoutMapHistory(ClientInfo info, String name, String key, MapHistZ mapHistZ) throws RemoteException;
  
  /**
   * Extends checkinDocBegin with the current Sord and a CheckinDocOptions object.
   */
  public abstract Document checkinDocBegin2(ClientInfo info, Sord curSord, Document doc, CheckinDocOptions options) throws RemoteException;
  
  /**
   * Takes a JobState and returns one.
   */
  public abstract JobState controlBackgroundThread(ClientInfo info, JobState findData) throws RemoteException;
  
  /**
   * Takes a single options object and returns a FindResult.
   */
  public abstract FindResult findBackgroundThreads(ClientInfo info, FindBackgroundThreadOptions options) throws RemoteException;
}
