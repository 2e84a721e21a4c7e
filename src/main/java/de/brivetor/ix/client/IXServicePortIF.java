/*
 * Declares the whole set of operations a client invokes through the BYPS library. Every method
 * takes a ClientInfo as its first argument and declares byps.RemoteException, so any call can end
 * in that exception instead of returning. Most object families share one shape: create, checkout,
 * checkin and delete methods, where checkout, checkin and delete usually also take a LockZ and
 * often a type with a Z suffix such as SordZ or NoteZ. Searches are split into a findFirst method
 * that takes a query object and returns a FindResult, and a findNext method that takes a String
 * search id, a position and a count. Several writes and edits are split into a begin call and an
 * end call that exchange the same object type.
 */
package de.brivetor.ix.client;

import byps.Remote;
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
 * Extending byps.Remote marks the interface for BYPS remote calls. It declares no fields or
 * constants; getConstants returns an IXServicePortC object for that instead.
 */
public interface IXServicePortIF extends Remote {
	
	void reload(ClientInfo ci) throws RemoteException;
	
	/**
	 * setServerInfo and getServerInfo exchange the same ServerInfo type, so a value read with the
	 * getter can be changed and passed back to the setter; setServerInfoDM and getServerInfoDM
	 * repeat this pattern for ServerInfoDM.
	 */
	void setServerInfo(ClientInfo ci, ServerInfo info) throws RemoteException;
	
	void alive(ClientInfo ci) throws RemoteException;
	
	IXServicePortC getConstants(ClientInfo ci) throws RemoteException;
	
	/**
	 * setSessionOptions takes the same SessionOptions type that getSessionOptions returns, which
	 * allows a read, change and write round trip.
	 */
	void setSessionOptions(ClientInfo ci, SessionOptions sessionOptions) throws RemoteException;
	
	SessionOptions getSessionOptions(ClientInfo ci) throws RemoteException;
	
	ServerInfo getServerInfo(ClientInfo ci) throws RemoteException;
	
	/**
	 * Each of the four login methods returns a LoginResult and differs only in the credential it
	 * takes: an int ticket here, a byte array ticket in loginKerberos, and a user name with a
	 * password in loginAdmin and login. Only loginKerberos has no language argument.
	 */
	LoginResult loginEloProf(ClientInfo ci, int ticket, String clientInfo, String language) throws RemoteException;
	
	LoginResult loginKerberos(ClientInfo ci, byte[] ticket, String clientInfo) throws RemoteException;
	
	/**
	 * loginAdmin and login have identical parameter lists, so which one a caller reaches depends
	 * on the method name alone. Both userName and password are Strings next to each other, so
	 * swapping them still compiles.
	 */
	LoginResult loginAdmin(ClientInfo ci, String userName, String password, String clientInfo, String language) throws RemoteException;
	
	LoginResult login(ClientInfo ci, String userName, String password, String clientInfo, String language) throws RemoteException;
	
	void logout(ClientInfo ci) throws RemoteException;
	
	/**
	 * findFirstSords takes the query as a FindInfo, while findNextSords takes only a String search
	 * id, a position and a count. Both take a SordZ, so the continuation call receives its own
	 * mask argument.
	 */
	FindResult findFirstSords(ClientInfo ci, FindInfo ff, int maxResults, SordZ sordZ) throws RemoteException;
	
	FindResult findNextSords(ClientInfo ci, String searchId, int position, int maxResults, SordZ sordZ) throws RemoteException;
	
	/**
	 * Unlike findFirstSords, findFirstTasks has no result-count argument, only an int type. Its
	 * continuation, findNextTasks, names its count parameter count and takes no mask.
	 */
	FindResult findFirstTasks(ClientInfo ci, FindTasksInfo ff, int type) throws RemoteException;
	
	FindResult findNextTasks(ClientInfo ci, String searchId, int position, int count) throws RemoteException;
	
	/**
	 * findClose is the only method declared with just a search id; the interface declares no
	 * separate close method for the other find families.
	 */
	void findClose(ClientInfo ci, String searchId) throws RemoteException;
	
	/**
	 * checkinSord returns a single int for one Sord. checkinSordPath takes a Sord array and a path
	 * string and returns an int array, and it is the only Sord check-in here without a LockZ.
	 */
	int checkinSord(ClientInfo ci, Sord sord, SordZ mask, LockZ lockFlags) throws RemoteException;
	
	int[] checkinSordPath(ClientInfo ci, String currentMAWPath, Sord[] sords, SordZ mask) throws RemoteException;
	
	/**
	 * checkinDocBegin takes and returns a Document, and checkinDocEnd takes a Document again,
	 * together with the Sord, its SordZ and a LockZ. A Document returned by the begin call
	 * therefore has the type the end call expects.
	 */
	Document checkinDocBegin(ClientInfo ci, Document doc) throws RemoteException;
	
	Document checkinDocEnd(ClientInfo ci, Sord sord, SordZ mask, Document doc, LockZ lockFlags) throws RemoteException;
	
	/**
	 * checkinDocDupl has exactly the same parameter list and return type as checkinDocEnd.
	 */
	Document checkinDocDupl(ClientInfo ci, Sord sord, SordZ mask, Document doc, LockZ lockFlags) throws RemoteException;
	
	/**
	 * The array variants mirror the single calls. checkinDocsEnd takes one SordZ per entry as an
	 * array, where checkinDocEnd takes a single mask, and a single LockZ covers the whole call.
	 */
	Document[] checkinDocsBegin(ClientInfo ci, Document[] docs) throws RemoteException;
	
	Document[] checkinDocsEnd(ClientInfo ci, Sord[] sords, SordZ[] masks, Document[] docs, LockZ lockFlags) throws RemoteException;
	
	/**
	 * All notes passed to checkinNotes belong to the one objId and share a single NoteZ mask, and
	 * the result is an int array. deleteNotes, by contrast, takes only the note ids and no objId.
	 */
	int[] checkinNotes(ClientInfo ci, String objId, Note[] notes, NoteZ mask, LockZ lockFlags) throws RemoteException;
	
	void deleteNotes(ClientInfo ci, String[] ids, LockZ lockFlags) throws RemoteException;
	
	Note createNote(ClientInfo ci, String objId) throws RemoteException;
	
	/**
	 * createNote2 extends createNote with an int note type and a template id string. The plain
	 * version takes only the object id.
	 */
	Note createNote2(ClientInfo ci, String objId, int noteType, String templateId) throws RemoteException;
	
	Note[] checkoutNotes(ClientInfo ci, String objId, String[] ids, NoteZ mask, LockZ lockFlags) throws RemoteException;
	
	@Deprecated
	IdName[] collectWorkFlows(ClientInfo ci, WFTypeZ wfTypeZ) throws RemoteException;
	
	WFDiagram createWorkFlow(ClientInfo ci, String name, WFTypeZ mask) throws RemoteException;
	
	WFDiagram checkoutWorkFlow(ClientInfo ci, String name, WFTypeZ wfTypeZ, WFDiagramZ wfDiagramZ, LockZ lockFlags) throws RemoteException;
	
	int checkinWorkFlow(ClientInfo ci, WFDiagram wfDiagram, WFDiagramZ wfDiagramZ, LockZ lockFlags) throws RemoteException;
	
	void deleteWorkFlow(ClientInfo ci, String name, WFTypeZ type, LockZ lockFlags) throws RemoteException;

	/**
	 * This deprecated method passes every filter as a separate positional argument. Adjacent
	 * Strings (ownerName, participantName, stateNames) and the two trailing booleans share types,
	 * so if they are swapped the call still compiles and simply sends the values to the wrong
	 * filters.
	 */
	@Deprecated
	WFCollectNode[] collectWorkFlowNodes(ClientInfo ci, String flowNames, WFTypeZ wfTypeZ, String objKey, int nodeState, String ownerName,
			String participantName, String stateNames, String[] keywords, boolean forGroup, boolean priorityHigherOrEqual) throws RemoteException;
	
	/**
	 * findFirstWorkflows takes its filters as one FindWorkflowInfo object. Its continuation,
	 * findNextWorkflows, calls the offset startIndex rather than position and takes no WFDiagramZ.
	 */
	FindResult findFirstWorkflows(ClientInfo ci, FindWorkflowInfo ff, int maxResultsPerChunk, WFDiagramZ wfDiagramZ) throws RemoteException;
	
	FindResult findNextWorkflows(ClientInfo ci, String searchId, int startIndex, int maxResults) throws RemoteException;
	
	/**
	 * Both arguments of createWFNode are ints, so passing nodeType and wfId in the wrong order
	 * still compiles.
	 */
	WFNode createWFNode(ClientInfo ci, int wfId, int nodeType) throws RemoteException;
	
	/**
	 * Users come in plural and singular forms. checkoutUsers and checkinUsers work on arrays, and
	 * checkinUsers returns an int array, while checkoutUser and checkinUser handle one UserInfo
	 * and checkinUser returns a single int. Both forms share the CheckoutUsersZ and CheckinUsersZ
	 * masks.
	 */
	void deleteUsers(ClientInfo ci, String[] names, LockZ lockFlags) throws RemoteException;
	
	UserInfo[] checkoutUsers(ClientInfo ci, String[] names, CheckoutUsersZ checkoutUsersZ, LockZ lockFlags) throws RemoteException;
	
	int[] checkinUsers(ClientInfo ci, UserInfo[] users, CheckinUsersZ checkinUsersZ, LockZ lockFlags) throws RemoteException;
	
	void deleteUser(ClientInfo ci, String name, LockZ lockFlags) throws RemoteException;
	
	UserInfo checkoutUser(ClientInfo ci, String name, CheckoutUsersZ checkoutUsersZ, LockZ lockFlags) throws RemoteException;
	
	int checkinUser(ClientInfo ci, UserInfo user, CheckinUsersZ checkinUsersZ, LockZ lockFlags) throws RemoteException;
	
	/**
	 * A UserProfile object does double duty. In checkoutUserProfile and deleteUserProfile it is
	 * passed as the mask, and in checkinUserProfile it carries the data to store.
	 */
	UserProfile checkoutUserProfile(ClientInfo ci, UserProfile mask, LockZ lockFlags) throws RemoteException;
	
	void deleteUserProfile(ClientInfo ci, UserProfile mask, LockZ lockFlags) throws RemoteException;
	
	void checkinUserProfile(ClientInfo ci, UserProfile profile, LockZ lockFlags) throws RemoteException;
	
	UserInfo createUser(ClientInfo ci, String name) throws RemoteException;
	
	/**
	 * checkinOrgUnits and checkoutOrgUnits both return a Map keyed by Integer, whereas
	 * deleteOrgUnits identifies units by String ids.
	 */
	Map<Integer, OrgUnitInfo> checkinOrgUnits(ClientInfo ci, OrgUnitInfo[] orgUnits, CheckinOrgUnitInfo checkinInfo, LockZ lockFlags) throws RemoteException;
	
	void deleteOrgUnits(ClientInfo ci, String[] ids, LockZ lockFlags) throws RemoteException;
	
	Map<Integer, OrgUnitInfo> checkoutOrgUnits(ClientInfo ci, CheckoutOrgUnitInfo checkoutInfo, LockZ lockFlags) throws RemoteException;
	
	/**
	 * The withValues boolean is the only argument besides names and lock flags, so
	 * checkoutCounters controls whether counter values come back in the same call.
	 */
	CounterInfo[] checkoutCounters(ClientInfo ci, String[] names, boolean withValues, LockZ lockFlags) throws RemoteException;
	
	void checkinCounters(ClientInfo ci, CounterInfo[] counters, LockZ lockFlags) throws RemoteException;
	
	void deleteCounters(ClientInfo ci, String[] counterNames, LockZ lockFlags) throws RemoteException;
	
	KeyInfo[] checkoutKeys(ClientInfo ci, String[] names, LockZ lockFlags) throws RemoteException;
	
	void deleteKeys(ClientInfo ci, String[] keyNames, LockZ lockFlags) throws RemoteException;
	
	/**
	 * checkinKeys returns an int array. createKey is the only create method in this group that
	 * takes no name or id at all.
	 */
	int[] checkinKeys(ClientInfo ci, KeyInfo[] keys, LockZ lockFlags) throws RemoteException;
	
	KeyInfo createKey(ClientInfo ci) throws RemoteException;

	/**
	 * The storage methods name their lock argument lockZ, and checkinStorage returns a StoreInfo
	 * array instead of void or ids.
	 */
	StoreInfo[] checkoutStorage(ClientInfo ci, String[] storeNames, LockZ lockZ) throws RemoteException;
	
	StoreInfo[] checkinStorage(ClientInfo ci, StoreInfo[] storeInfos, LockZ lockZ) throws RemoteException;
	
	ReportOptions checkoutReportOptions(ClientInfo ci, LockZ lockFlags) throws RemoteException;
	
	void checkinReportOptions(ClientInfo ci, ReportOptions repopt, LockZ lockFlags) throws RemoteException;
	
	/**
	 * Sord types are addressed by int ids, while most other families address their objects by
	 * String names or ids.
	 */
	SordType[] checkoutSordTypes(ClientInfo ci, int[] ids, SordTypeZ mask, LockZ lockFlags) throws RemoteException;
	
	void deleteSordTypes(ClientInfo ci, int[] ids, LockZ lockFlags) throws RemoteException;
	
	void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ lockFlags) throws RemoteException;
	
	/**
	 * Config file searches repeat ConfigFileZ on both the first and the next call, just as
	 * findFirstSords and findNextSords both take a SordZ.
	 */
	FindResult findFirstConfigFiles(ClientInfo ci, FindConfigFileInfo ff, int maxResults, ConfigFileZ configFileZ) throws RemoteException;
	
	FindResult findNextConfigFiles(ClientInfo ci, String searchId, int position, int maxResults, ConfigFileZ configFileZ) throws RemoteException;
	
	ConfigFile[] checkoutConfigFiles(ClientInfo ci, String[] names, ConfigFileZ configFileZ, LockZ lockFlags) throws RemoteException;
	
	void deleteConfigFiles(ClientInfo ci, String[] names, LockZ lockFlags) throws RemoteException;
	
	void checkinConfigFiles(ClientInfo ci, ConfigFile[] configFiles, LockZ lockFlags) throws RemoteException;
	
	/**
	 * checkinConfigFiles stores files in one call, while the Begin and End pair splits the same
	 * work into two steps. checkinConfigFilesBegin takes only names and returns ConfigFile
	 * objects, and checkinConfigFilesEnd takes ConfigFile objects back together with a LockZ.
	 */
	ConfigFile[] checkinConfigFilesBegin(ClientInfo ci, String[] names) throws RemoteException;
	
	ConfigFile[] checkinConfigFilesEnd(ClientInfo ci, ConfigFile[] configFiles, LockZ lockFlags) throws RemoteException;
	
	/**
	 * refSord takes fromId, toId and name as three adjacent Strings, so any mix-up among them
	 * compiles.
	 */
	void refSord(ClientInfo ci, String fromId, String toId, String name, int type) throws RemoteException;
	
	/**
	 * linkSords and unlinkSords have identical parameter lists, and linkSords2 adds one
	 * LinkSordInfo after them.
	 */
	void linkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkSordZ) throws RemoteException;
	
	void unlinkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkSordZ) throws RemoteException;
	
	void linkSords2(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkSordZ, LinkSordInfo info) throws RemoteException;
	
	/**
	 * processFindResult takes a search id of the kind the findNext methods take and returns a
	 * JobState, which ties a search result to the job methods below.
	 */
	JobState processFindResult(ClientInfo ci, String searchId, ProcessInfo info) throws RemoteException;
	
	JobState[] collectJobStates(ClientInfo ci, boolean removeFinished, boolean collectMessages, boolean collectProtocols) throws RemoteException;
	
	/**
	 * The booleans of queryJobState come in a different order from collectJobStates:
	 * collectProtocols, removeFinished, collectMessages, against removeFinished, collectMessages,
	 * collectProtocols. Copying an argument list from one call to the other compiles but flips the
	 * flags.
	 */
	JobState queryJobState(ClientInfo ci, String jobId, boolean collectProtocols, boolean removeFinished, boolean collectMessages) throws RemoteException;
	
	JobState processTrees(ClientInfo ci, NavigationInfo navInfo, ProcessInfo processInfo) throws RemoteException;
	
	/**
	 * cleanupStart, cleanupState and cleanupStop take no job id. They are addressed only through
	 * the ClientInfo, and start and stop report a boolean.
	 */
	boolean cleanupStart(ClientInfo ci, DeleteOptions deleteOptions) throws RemoteException;
	
	JobState cleanupState(ClientInfo ci) throws RemoteException;
	
	boolean cleanupStop(ClientInfo ci) throws RemoteException;
	
	SubsInfo[] checkoutSubs(ClientInfo ci, String sourceUser, LockZ lockFlags) throws RemoteException;
	
	void deleteSubs(ClientInfo ci, SubsInfo[] infos, LockZ lockFlags) throws RemoteException;
	
	void checkinSubs(ClientInfo ci, SubsInfo[] infos, LockZ lockFlags) throws RemoteException;
	
	/**
	 * Every create and checkout method in this group returns an EditInfo shaped by an EditInfoZ.
	 * checkoutDoc also takes one String that, according to its name, holds an extension, a file
	 * name or a MIME type.
	 */
	EditInfo createDoc(ClientInfo ci, String parentId, String filename, String docMaskName, EditInfoZ editInfoZ) throws RemoteException;
	
	EditInfo checkoutDoc(ClientInfo ci, String id, String extensionOrFileNameOrMimeType, EditInfoZ editInfoZ, LockZ lockFlags) throws RemoteException;
	
	EditInfo createSord(ClientInfo ci, String parentId, String maskName, EditInfoZ mask) throws RemoteException;
	
	EditInfo checkoutSord(ClientInfo ci, String id, EditInfoZ editInfoZ, LockZ lockFlags) throws RemoteException;
	
	EditInfo changeSordMask(ClientInfo ci, Sord sord, String newMaskName, EditInfoZ editInfoZ) throws RemoteException;
	
	/**
	 * copySord takes the destination parent before the source id, the reverse of the fromId then
	 * toId order in refSord. Since both are Strings, reversing them compiles.
	 */
	int copySord(ClientInfo ci, String destParentId, String sourceId, CopyInfo copyInfo, CopySordZ copySordZ) throws RemoteException;
	
	/**
	 * deleteSord and deleteDocMask return a boolean and take a noteText string, while most other
	 * delete methods here return void.
	 */
	boolean deleteSord(ClientInfo ci, String id, String noteText, LockZ lockFlags, DeleteOptions deleteOptions) throws RemoteException;
	
	boolean restoreSord(ClientInfo ci, String id, RestoreOptions restoreOptions) throws RemoteException;
	
	DocMask checkoutDocMask(ClientInfo ci, String docMaskName, DocMaskZ mask, LockZ lockFlags) throws RemoteException;
	
	int checkinDocMask(ClientInfo ci, DocMask docMask, DocMaskZ mask, LockZ lockFlags) throws RemoteException;
	
	boolean deleteDocMask(ClientInfo ci, String docMaskName, String noteText, LockZ lockFlags) throws RemoteException;
	
	DocMask createDocMask(ClientInfo ci, String name) throws RemoteException;
	
	/**
	 * checkinDocMaskLineTemplate handles one template and returns an int, while checkout and
	 * delete work on arrays of String ids.
	 */
	int checkinDocMaskLineTemplate(ClientInfo ci, DocMaskLineTemplate template, DocMaskLineTemplateZ mask,
			CheckInDocMaskLineTemplateOptions options, LockZ lockFlags) throws RemoteException;
	
	DocMaskLineTemplate[] checkoutDocMaskLineTemplates(ClientInfo ci, String[] ids, DocMaskLineTemplateZ mask, LockZ lockFlags) throws RemoteException;
	
	void deleteDocMaskLineTemplates(ClientInfo ci, String[] ids, LockZ lockFlags) throws RemoteException;
	
	ColorData[] checkoutColors(ClientInfo ci, LockZ lockFlags) throws RemoteException;
	
	void checkinColors(ClientInfo ci, ColorData[] colors, LockZ lockFlags) throws RemoteException;
	
	int lockArchive(ClientInfo ci, String archName) throws RemoteException;
	
	String cookKeyword(ClientInfo ci, String keyword) throws RemoteException;
	
	/**
	 * beginEditWorkFlowNode and endEditWorkFlowNode are addressed by the same two ints, wfId and
	 * nodeId. The end call also takes two adjacent booleans, two adjacent Strings and an int
	 * array, so priority travels as a String here.
	 */
	WFEditNode beginEditWorkFlowNode(ClientInfo ci, int wfId, int nodeId, LockZ lockFlags) throws RemoteException;
	
	void endEditWorkFlowNode(ClientInfo ci, int wfId, int nodeId, boolean completeNode, boolean sendMails, String toState, String toPriority,
			int[] completeNodes) throws RemoteException;

	/**
	 * takeWorkFlowNode takes three ints and a String; id, docId and objType are ints whose order
	 * the compiler cannot check.
	 */
	void takeWorkFlowNode(ClientInfo ci, int id, int docId, String objId, int objType, LockZ lockFlags) throws RemoteException;
	
	int terminateWorkFlow(ClientInfo ci, String objId, LockZ lockFlags) throws RemoteException;
	
	void delegateWorkFlowNode(ClientInfo ci, WFDelegateNodeInfo node, LockZ lockFlags) throws RemoteException;

	/**
	 * The due date is passed as a String, so its format is not checked by the type system.
	 */
	void deferWorkFlowNode(ClientInfo ci, String objId, int docId, String dueDate, LockZ lockFlags) throws RemoteException;

	int startWorkFlow(ClientInfo ci, String wfName, String objId, String comment) throws RemoteException;
	
	/**
	 * startAdHocWorkFlow has twelve parameters, ending in five consecutive Strings: dueDate,
	 * priority, maskName, ownerName and comment. A misordering compiles silently.
	 * startAdHocWorkFlow2 and startAdHocWorkFlow3 carry these values in a StartAdHocWorkflowInfo
	 * object instead.
	 */
	int startAdHocWorkFlow(ClientInfo ci, String wfName, String objId, String[] userNames, String title, boolean addKeywords, boolean sordHasLocks, String dueDate, String priority,
			String maskName, String ownerName, String comment) throws RemoteException;
	
	void deleteKeywords(ClientInfo ci, String[] names, LockZ lockFlags) throws RemoteException;
	
	/**
	 * checkoutKeywords adds an int capabilities argument between the KeywordZ mask and the lock
	 * flags. checkinKeywords and deleteKeywords take neither.
	 */
	Keyword[] checkoutKeywords(ClientInfo ci, String[] names, KeywordZ mask, int capabilities, LockZ lockFlags) throws RemoteException;
	
	int importWorkFlow(ClientInfo ci, String filename, byte[] data) throws RemoteException;
	
	/**
	 * importWorkFlow2 has the same filename and byte array arguments as importWorkFlow, plus a
	 * WorkflowImportOptions object. Both return an int.
	 */
	int importWorkFlow2(ClientInfo ci, String filename, byte[] data, WorkflowImportOptions options) throws RemoteException;
	
	/**
	 * controlBackgroundThread takes a JobState and returns one, the same type that
	 * collectJobStates and queryJobState return.
	 */
	JobState controlBackgroundThread(ClientInfo ci, JobState state) throws RemoteException;
	
	void checkinKeywords(ClientInfo ci, Keyword[] keywords, LockZ lockFlags) throws RemoteException;
	
	String getExportZipUrl(ClientInfo ci, String objId) throws RemoteException;

	/**
	 * startExport and startImport each return a String. getImportZipUrl takes an importId String
	 * and finishExport takes an exportId String. startImport carries both an int options and a
	 * long flags argument.
	 */
	String startExport(ClientInfo ci, String[] docIds, long flags) throws RemoteException;
	
	String startExportExt(ClientInfo ci, ExportExtOptions options) throws RemoteException;
	
	String startImport(ClientInfo ci, String parentId, int options, long flags) throws RemoteException;
	
	String getImportZipUrl(ClientInfo ci, String importId) throws RemoteException;
	
	void finishExport(ClientInfo ci, String exportId) throws RemoteException;
	
	void checkinMapDomain(ClientInfo ci, MapDomain mapDomain, LockZ lockFlags) throws RemoteException;
	
	void deleteMapDomain(ClientInfo ci, String mapName, LockZ lockFlags) throws RemoteException;
	
	MapDomain checkoutMapDomain(ClientInfo ci, String mapName, LockZ lockFlags) throws RemoteException;
	
	MapDomain[] collectMapDomains(ClientInfo ci) throws RemoteException;
	
	void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos, LockZ lockZ) throws RemoteException;
	
	CryptInfo[] checkoutCryptInfos(ClientInfo ci, String[] cryptInfoNames, LockZ lockZ) throws RemoteException;
	
	/**
	 * Map data is addressed by map name plus key. checkinMap also takes an int partition and
	 * KeyValue pairs, while checkoutMap and deleteMap select values by name.
	 */
	void checkinMap(ClientInfo ci, String mapName, String key, int partition, KeyValue[] keyValues, LockZ lockFlags) throws RemoteException;
	
	MapData checkoutMap(ClientInfo ci, String mapName, String key, String[] valueNames, LockZ lockFlags) throws RemoteException;
	
	void deleteMap(ClientInfo ci, String mapName, String key, String[] valueNames, LockZ lockFlags) throws RemoteException;
	
	/**
	 * The term lookups come in pairs that differ only in result type: getContextTerms returns a
	 * ContextTerm array, findContextTerms a FindResult, getSearchTerms a String array and
	 * findSearchTerms a FindResult.
	 */
	ContextTerm[] getContextTerms(ClientInfo ci, FindInfo ff, String aggregateName, int max) throws RemoteException;
	
	FindResult findContextTerms(ClientInfo ci, FindInfo ff, int max) throws RemoteException;
	
	/**
	 * executeRegisteredFunction passes and returns Any, while executeRegisteredFunctionString
	 * passes and returns plain Strings under the same function name.
	 */
	Any executeRegisteredFunction(ClientInfo ci, String functionName, Any args) throws RemoteException;
	
	String executeRegisteredFunctionString(ClientInfo ci, String functionName, String args) throws RemoteException;
	
	String[] getSearchTerms(ClientInfo ci, FindInfo ff, int max) throws RemoteException;
	
	FindResult findSearchTerms(ClientInfo ci, FindInfo ff, int max) throws RemoteException;
	
	FindResult findCompletion(ClientInfo ci, FindInfo ff, int max) throws RemoteException;
	
	String[] testAdapter(ClientInfo ci, String name, String[] arguments) throws RemoteException;
	
	void createNewEncryptionSet(ClientInfo ci, CryptInfo cryptInfo, LockZ lockZ) throws RemoteException;

	/**
	 * provideCryptPassword and provideSystemCryptPassword have identical signatures of two
	 * adjacent Strings, so the id and the password can be swapped without a compile error.
	 */
	void provideCryptPassword(ClientInfo ci, String cryptPasswordId, String cryptPassword) throws RemoteException;
	
	IXExceptionData parseException(ClientInfo ci, String exceptionString) throws RemoteException;
	
	void provideSystemCryptPassword(ClientInfo ci, String cryptPasswordId, String cryptPassword) throws RemoteException;

	/**
	 * invalidateCache takes bit flags as an int and returns nothing, while invalidateCache2 takes
	 * an InvalidateCacheInfo and returns an InvalidateCacheResult.
	 */
	void invalidateCache(ClientInfo ci, int cacheFlags) throws RemoteException;
	
	InvalidateCacheResult invalidateCache2(ClientInfo ci, InvalidateCacheInfo info) throws RemoteException;
	
	FindResult findFirstTranslateTerms(ClientInfo ci, FindTranslateTermInfo ff, int maxResults) throws RemoteException;
	
	FindResult findNextTranslateTerms(ClientInfo ci, String searchId, int position, int maxResults) throws RemoteException;
	
	TranslateTerm[] checkoutTranslateTerms(ClientInfo ci, String[] ids, LockZ lockFlags) throws RemoteException;
	
	/**
	 * checkinTranslateTerms returns String ids, unlike the int arrays returned by checkinNotes or
	 * checkinKeys, and the translate term methods address terms by String ids throughout.
	 */
	String[] checkinTranslateTerms(ClientInfo ci, TranslateTerm[] terms, LockZ lockFlags) throws RemoteException;
	
	void deleteTranslateTerms(ClientInfo ci, String[] ids, LockZ lockFlags) throws RemoteException;
	
	void checkinReport(ClientInfo ci, ReportInfo info, CheckinReportInfo checkinReportInfo, LockZ lockFlags) throws RemoteException;
	
	String getWebDAVPathFromObjID(ClientInfo ci, String objId) throws RemoteException;
	
	GetWebDAVPathResult getWebDAVPathFromObjID2(ClientInfo ci, GetWebDAVPathOptions options) throws RemoteException;
	
	WFVersion[] getWorkflowTemplateVersions(ClientInfo ci, String wfDiagramName, boolean includeCriticalData) throws RemoteException;
	
	WFDiagram checkoutWorkflowTemplate(ClientInfo ci, String wfDiagramName, String versionId, WFDiagramZ wfDiagramZ, LockZ lockFlags) throws RemoteException;
	
	/**
	 * checkinWorkflowTemplate returns an int array where checkinWorkFlow returns a single int.
	 * Template checkout and delete add a versionId String to the diagram name.
	 */
	int[] checkinWorkflowTemplate(ClientInfo ci, WFDiagram wfDiagram, WFDiagramZ wfDiagramZ, LockZ lockFlags) throws RemoteException;
	
	void deleteWorkflowTemplate(ClientInfo ci, String wfDiagramName, String versionId, LockZ lockFlags) throws RemoteException;
	
	/**
	 * The note template methods scope every call by a notePath String, and checkinNoteTemplates
	 * returns an int array.
	 */
	NoteTemplate[] checkoutNoteTemplates(ClientInfo ci, String notePath, String[] ids, NoteTemplateZ mask, LockZ lockFlags) throws RemoteException;
	
	NoteTemplate createNoteTemplate(ClientInfo ci, String notePath) throws RemoteException;
	
	void deleteNoteTemplates(ClientInfo ci, String notePath, String[] ids, LockZ lockFlags) throws RemoteException;
	
	int[] checkinNoteTemplates(ClientInfo ci, NoteTemplate[] templates, NoteTemplateZ mask, LockZ lockFlags) throws RemoteException;

	void reloadScripts(ClientInfo ci) throws RemoteException;
	
	Map<Integer, String> getCompiledScripts(ClientInfo ci) throws RemoteException;
	
	String getScriptsToDebug(ClientInfo ci) throws RemoteException;
	
	void setScriptsToDebug(ClientInfo ci, String scriptPaths) throws RemoteException;
	
	int getDebuggerPort(ClientInfo ci) throws RemoteException;

	void deleteKeywordList(ClientInfo ci, String name, LockZ lockFlags) throws RemoteException;

	/**
	 * checkoutKeywordList takes an int index in addition to the list name and KeywordZ.
	 */
	KeywordList checkoutKeywordList(ClientInfo ci, String name, KeywordZ keywordZ, int index, LockZ lockFlags) throws RemoteException;

	void checkinKeywordList(ClientInfo ci, KeywordList keywordList, LockZ lockFlags) throws RemoteException;

	SordHist[] checkoutSordHistory(ClientInfo ci, String sordId) throws RemoteException;

	/**
	 * Reminder ids mix types. checkoutReminders and deleteReminders take int arrays, while
	 * checkinReminder takes a String array, returns an int array and has an unnamed boolean flag1.
	 */
	Reminder[] checkoutReminders(ClientInfo ci, int[] reminderIds, LockZ lockZ) throws RemoteException;

	Reminder createReminder(ClientInfo ci, String objId) throws RemoteException;

	int[] checkinReminder(ClientInfo ci, Reminder reminder, String[] reminderIds, boolean flag1, LockZ lockz) throws RemoteException;

	void deleteReminders(ClientInfo ci, int[] reminderIds, LockZ lockZ) throws RemoteException;

	int startAdHocWorkFlow2(ClientInfo ci, String wfName, String sordId, UserNodeInfo[] nodesInfo, StartAdHocWorkflowInfo adHocInfo) throws RemoteException;

	void deleteReport(ClientInfo ci, String reportName) throws RemoteException;
	
	FindResult findFirstReportInfos(ClientInfo ci, FindReportInfo ff, int maxResults) throws RemoteException;
	
	FindResult findNextReportInfos(ClientInfo ci, String searchId, int position, int maxResults) throws RemoteException;
	
	ReplSetName[] checkoutReplNames(ClientInfo ci, LockZ lockZ) throws RemoteException;

	void checkinReplNames(ClientInfo ci, ReplSetName[] names, LockZ lockZ) throws RemoteException;

	/**
	 * combineAcl takes the parent ACL and the object ACL as two AclItem arrays of the same type,
	 * so their order matters and is not checked by the compiler.
	 */
	CombineAclResult combineAcl(ClientInfo ci, AclItem[] parentAcl, AclItem[] objectAcl, CombineAclOptions options) throws RemoteException;
	
	AclAccessResult getAclAccess(ClientInfo ci, AclAccessInfo accessInfo) throws RemoteException;

	int startWorkFlow2(ClientInfo ci, String templateName, StartWorkflowInfo workflowInfo) throws RemoteException;

	ExecuteScriptResult executeScript(ClientInfo ci, ExecuteScriptParams scriptParams) throws RemoteException;
	
	FileData exportWorkflow(ClientInfo ci, WorkflowExportOptions options) throws RemoteException;

	LoginResult getSessionFromTicket(ClientInfo ci, int ticket) throws RemoteException;
	
	SessionInfo[] getSessionInfos(ClientInfo ci, SessionInfoParams params) throws RemoteException;
	
	/**
	 * adminMode takes an int and returns an int.
	 */
	int adminMode(ClientInfo ci, int adminMode) throws RemoteException;

	UserName[] getUserNames(ClientInfo ci, String[] userNames, CheckoutUsersZ mask) throws RemoteException;
	
	NotifyServerResult notifyServer(ClientInfo ci, NotifyServerInfo notify) throws RemoteException;

	ValuesOfObjKey getDistinctValuesOfObjKey(ClientInfo ci, String objKeyName, ValuesOfObjKeyOptions options) throws RemoteException;

	/**
	 * The parameter useOnlyDBStats is declared as a long, not a boolean.
	 */
	ArchiveStatistics getArchiveStatistics(ClientInfo ci, long useOnlyDBStats) throws RemoteException;
	
	/**
	 * configureFulltext, configureBackup, configurePurge and configureLicense take settings and
	 * return a value. For the first three the type sent and the type returned are the same.
	 */
	FulltextConfig configureFulltext(ClientInfo ci, String fulltextServer, FulltextConfig config) throws RemoteException;
	
	ServerInfoDM getServerInfoDM(ClientInfo ci) throws RemoteException;

	void setServerInfoDM(ClientInfo ci, ServerInfoDM info) throws RemoteException;
	
	BackupProfile[] configureBackup(ClientInfo ci, BackupProfile[] profiles) throws RemoteException;
	
	BackupPurgeStatus controlBackup(ClientInfo ci, ControlBackupInfo ctrlInfo) throws RemoteException;

	PurgeSettings configurePurge(ClientInfo ci, PurgeSettings purgeSettings) throws RemoteException;
	
	/**
	 * getEditInfoFromESW and getESWFromEditInfo convert between FileData and EditInfo arrays in
	 * opposite directions and share the EditInfoEswOptions type.
	 */
	EditInfo[] getEditInfoFromESW(ClientInfo ci, FileData[] eswList, EditInfoEswOptions options) throws RemoteException;

	FileData[] getESWFromEditInfo(ClientInfo ci, EditInfo[] editInfoList, EditInfoEswOptions options) throws RemoteException;

	String addUrlParams(ClientInfo ci, String url, UrlParams urlParams) throws RemoteException;
	
	/**
	 * The event bus methods pass long handles. openEventBus returns the long that closeEventBus
	 * takes, createEventBusSubscriber returns a long of the type createEventBusListener,
	 * internalReceiveEvents and sendEvents take as subscriberId, and createEventBusListener
	 * returns the long that deleteEventBusListener takes.
	 */
	long openEventBus(ClientInfo ci, EventBusParams eventBusParams) throws RemoteException;
	
	void closeEventBus(ClientInfo ci, long eventBusId) throws RemoteException;
	
	long createEventBusSubscriber(ClientInfo ci) throws RemoteException;
	
	void deleteEventBusSubscriber(ClientInfo ci, long subscriberId) throws RemoteException;
	
	long createEventBusListener(ClientInfo ci, long subscriberId, EventListener eventListener) throws RemoteException;

	void deleteEventBusListener(ClientInfo ci, long listenerId) throws RemoteException;

	/**
	 * internalReceiveEvents takes a second long, wait, next to the subscriber id; both are longs,
	 * so their order is not checked.
	 */
	Event[] internalReceiveEvents(ClientInfo ci, long subscriberId, long wait) throws RemoteException;

	void sendEvents(ClientInfo ci, long subscriberId, Event[] events) throws RemoteException;
	
	/**
	 * createRsaKeys returns a String array. encryptStringRsa takes the public key and the text as
	 * Strings together with a base64 boolean.
	 */
	String[] createRsaKeys(ClientInfo ci) throws RemoteException;
	
	String encryptStringRsa(ClientInfo ci, String publicKey, String text, boolean base64) throws RemoteException;
	
	ActivityProject createActivityProject(ClientInfo ci, String mask) throws RemoteException;
	
	/**
	 * checkinActivityProject and checkinActivity return a String, unlike the int results of most
	 * older check-in methods.
	 */
	String checkinActivityProject(ClientInfo ci, ActivityProject project, LockZ lockz) throws RemoteException;
	
	ActivityProject checkoutActivityProject(ClientInfo ci, String projectId, LockZ lockz) throws RemoteException;
	
	void deleteActivityProject(ClientInfo ci, String projectId, LockZ lockz) throws RemoteException;
	
	/**
	 * findActivityProjects returns an ActivityProject array directly, while activities use the
	 * findFirstActivities and findNextActivities pair with a FindResult and an ActivityZ on both
	 * calls.
	 */
	ActivityProject[] findActivityProjects(ClientInfo ci, FindActivityProjectsInfo information) throws RemoteException;

	Activity createActivity(ClientInfo ci, String projectId, String mask) throws RemoteException;
	
	String checkinActivity(ClientInfo ci, Activity activity, LockZ lockz) throws RemoteException;
	
	void deleteActivity(ClientInfo ci, String activityId, DeleteActivityOptions options, LockZ lockz) throws RemoteException;
	
	Activity checkoutActivity(ClientInfo ci, String activityId, LockZ lockz) throws RemoteException;

	FindResult findFirstActivities(ClientInfo ci, FindActivityInfo information, int maxResults, ActivityZ activity) throws RemoteException;
	
	FindResult findNextActivities(ClientInfo ci, String searchId, int position, int maxResults, ActivityZ activity) throws RemoteException;

	OcrWorker registerOcrWorker(ClientInfo ci, OcrWorker worker) throws RemoteException;
	
	OcrResult processOcr(ClientInfo ci, OcrInfo ocrinfo) throws RemoteException;

	AutoFilingResult evalAutoFiling(ClientInfo ci, String objId, Sord sord, AutoFilingOptions options) throws RemoteException;

	MapHist[] checkoutMapHistory(ClientInfo ci, String domainName, String keyId, MapHistZ mask) throws RemoteException;

	/**
	 * checkinDocBegin2 takes the Sord and a CheckinDocOptions in addition to the Document that
	 * checkinDocBegin takes.
	 */
	Document checkinDocBegin2(ClientInfo ci, Sord sord, Document doc, CheckinDocOptions options) throws RemoteException;

	/**
	 * findBackgroundThreads returns a FindResult, but no matching findNext method is declared for
	 * it.
	 */
	FindResult findBackgroundThreads(ClientInfo ci, FindBackgroundThreadOptions options) throws RemoteException;

	QueryJobProtocolResult queryJobProtocol(ClientInfo clientInfo, QueryJobProtocolInfo info) throws RemoteException;
	
	KeywordsDynamicResult checkoutKeywordsDynamic(ClientInfo ci, KeywordsDynamicInfo options) throws RemoteException;
	
	SordPaths checkoutSordPath(ClientInfo ci, String objId, SordZ mask, CheckoutSordPathInfo info) throws RemoteException;

	PreviewImageResult checkoutPreviewImageURLs(ClientInfo ci, PreviewImageInfo options) throws RemoteException;

	ApplyForNotificationsInfo applyForNotifications(ClientInfo ci, ApplyForNotificationsInfo info) throws RemoteException;
	
	/**
	 * checkinNotification returns a Notification. checkoutNotification and deleteNotification
	 * address it by objId and userId as two adjacent Strings, and deleteNotification returns an
	 * int.
	 */
	Notification checkinNotification(ClientInfo ci, Notification notification, NotificationZ mask) throws RemoteException;
	
	Notification checkoutNotification(ClientInfo ci, String objId, String userId) throws RemoteException;
	
	int deleteNotification(ClientInfo ci, String objId, String userId) throws RemoteException;
	
	/**
	 * getPublicDownloads returns a List instead of an array. It shares PublicDownloadOptions with
	 * the terminate, edit and insert calls.
	 */
	List<PublicDownload> getPublicDownloads(ClientInfo ci, PublicDownloadOptions options) throws RemoteException;

	void terminatePublicDownloadUrls(ClientInfo ci, PublicDownloadOptions options) throws RemoteException;

	void editPublicDownloadUrls(ClientInfo ci, PublicDownloadOptions publicDownloadOptions) throws RemoteException;

	List<ResolveRightsResult> resolveRights(ClientInfo ci, UserInfo currentUser, ResolveRightsInfo resolveRightsInfo) throws RemoteException;

	int startAdHocWorkFlow3(ClientInfo ci, String wfName, String sordId, StartAdHocWorkflowInfo adHocInfo) throws RemoteException;

	PublicDownload insertPublicDownload(ClientInfo ci, PublicDownloadOptions options) throws RemoteException;

	Subscription createSubscription(ClientInfo ci, String objId) throws RemoteException;

	Subscription checkinSubscription(ClientInfo ci, Subscription subscription, SubscriptionZ mask) throws RemoteException;

	/**
	 * deleteSubscription takes the whole Subscription object and no LockZ, unlike most delete
	 * methods, which take ids and lock flags.
	 */
	void deleteSubscription(ClientInfo ci, Subscription subscription) throws RemoteException;

	FindResult findFirstSubscriptions(ClientInfo ci, FindSubscriptionInfo find, int maxResults, SubscriptionZ mask) throws RemoteException;
	
	FindResult findNextSubscriptions(ClientInfo ci, String searchId, int position, int maxResults, SubscriptionZ mask) throws RemoteException;

	FindResult findFirstNotes(ClientInfo ci, FindInfo find, int maxResults, NoteZ mask) throws RemoteException;
	
	FindResult findNextNotes(ClientInfo ci, String searchId, int position, int maxResults, NoteZ mask) throws RemoteException;
	
	/**
	 * beginForwardWorkflowNode and forwardWorkflowNode are addressed by the same two ints,
	 * wfDiagramId and nodeId. The begin call returns a WFEditNode, the same type that
	 * beginEditWorkFlowNode returns.
	 */
	WFEditNode beginForwardWorkflowNode(ClientInfo ci, int wfDiagramId, int nodeId, BeginForwardWorkflowNodeInfo infoBegin, LockZ lockFlags) throws RemoteException;
	ForwardWorkflowNodeResult forwardWorkflowNode(ClientInfo ci, int wfDiagramId, int nodeId, ForwardWorkflowNodeInfo infoNode, LockZ lockFlags) throws RemoteException;

	CheckoutWorkflowHistoryResult checkoutWorkflowHistory(ClientInfo ci, CheckoutWorkflowHistoryParams params) throws RemoteException;
	
	LicenseResult checkLicense(ClientInfo ci, LicenseInfo licenseInfo) throws RemoteException;
	
	JobState moveDocuments(ClientInfo ci, MoveDocumentsInfo options) throws RemoteException;

	FindResult findFirstUsers(ClientInfo ci, FindUserInfo findInfo, int maxResults) throws RemoteException;
	
	FindResult findNextUsers(ClientInfo ci, String searchId, int position, int maxResults) throws RemoteException;

	ESStatusObj checkoutEsStatus(ClientInfo ci) throws RemoteException;

	ESInfoObj checkoutEsInfo(ClientInfo ci) throws RemoteException;
	
	ESSettingsObj checkoutEsSettings(ClientInfo ci) throws RemoteException;

	/**
	 * checkinEsSettings takes and returns the ESSettingsObj type that checkoutEsSettings returns.
	 */
	ESSettingsObj checkinEsSettings(ClientInfo ci, ESSettingsObj settings) throws RemoteException;
	
	boolean runEsProcess(ClientInfo ci, String functionName, boolean clearIndex) throws RemoteException;
	
	/**
	 * The substitution methods use types from the subs package. checkin and checkout return a
	 * SubstitutionsResult, while delete, activate and deactivate report a boolean.
	 */
	SubstitutionsResult checkinSubstitutions(ClientInfo clientInfo, CheckinSubstitutionsInfo checkinSubstitutions, SubstitutionZ mask, LockZ lockZ) throws RemoteException;
	
	SubstitutionsResult checkoutSubstitutions(ClientInfo clientInfo, CheckoutSubstitutionsInfo checkoutInfo, SubstitutionZ mask, LockZ lockZ) throws RemoteException;
	
	boolean deleteSubstitutions(ClientInfo clientInfo, DeleteSubstitutionsInfo substitutionList, LockZ lockZ) throws RemoteException;
	
	boolean activateSubstitution(ClientInfo ci, String substitutionId, LockZ lockZ) throws RemoteException;

	boolean deactivateSubstitution(ClientInfo ci, String substitutionId, LockZ lockZ) throws RemoteException;

	/**
	 * createSuperiorSubstitution returns a String and takes no LockZ, while forwardSubstitution,
	 * which also returns a String, does take one.
	 */
	String createSuperiorSubstitution(ClientInfo ci, CreateSuperiorSubstitutionInfo subsInfo)
			throws RemoteException;

	String forwardSubstitution(ClientInfo ci, ForwardSubstitutionInfo info, LockZ lockZ) throws RemoteException;

	/**
	 * configureLicense takes the license as an XML String and returns a License object.
	 */
	License configureLicense(ClientInfo ci, String licenseXml) throws RemoteException;
	
	/**
	 * computeDocumentHash takes a single ComputeDocumentHashInfo and returns a
	 * ComputeDocumentHashResult.
	 */
	ComputeDocumentHashResult computeDocumentHash(ClientInfo ci, ComputeDocumentHashInfo computeDocumentHashInfo)
			throws RemoteException;
}
