/*
 * Declares the callback-style client contract for a remote service. Every operation appears twice:
 * once with a trailing BAsyncResult callback, and once as the blocking form re-declared with
 * @Override and throws RemoteException. The callback's type argument is the blocking return type,
 * boxed for primitives (int becomes Integer, boolean becomes Boolean, long becomes Long), and
 * Object where the blocking form returns void, so switching styles changes only the last argument.
 * Every operation takes a ClientInfo first, and most calls that write or read stored objects end
 * with a LockZ, giving the whole surface one calling shape. Several families are split into steps
 * whose types hand results on to the next call, such as findFirst*, findNext* and findClose
 * sharing a searchId string, or a Begin call followed by an End call.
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
 * Extends both BRemote and IXServicePortIF, so a concrete implementation must supply the inherited
 * blocking methods as well as each callback overload declared here. One stub object then serves
 * both calling styles. Because each callback overload has exactly one more parameter than its
 * blocking partner, Java picks the overload by argument count and never finds a call ambiguous
 * between the two.
 */
public interface IXServicePortIFAsync extends BRemote, IXServicePortIF  {

	/**
	 * The blocking alive returns void, so the callback is typed BAsyncResult<Object>. No typed
	 * value is carried; a caller can only learn that the call finished.
	 */
	public void alive(ClientInfo ci, BAsyncResult<Object> _callback);

	@Override
	public void alive(ClientInfo ci) throws RemoteException;

	/**
	 * Pairs with endEditWorkFlowNode further down. This call picks the node by an int id, an int
	 * node type and a LockZ, and yields a WFEditNode. The ending call takes the workflow id and
	 * node id plus commit flags. Both ids here are plain ints, so passing nodeType in the nodeId
	 * slot still compiles.
	 */
	public void beginEditWorkFlowNode(ClientInfo ci, int nodeId, int nodeType, LockZ lockZ, BAsyncResult<WFEditNode> _callback);

	@Override
	public WFEditNode beginEditWorkFlowNode(ClientInfo ci, int nodeId, int nodeType, LockZ lockZ) throws RemoteException;

	/**
	 * Takes the Sord itself rather than an id, together with the target mask name as a string and
	 * an EditInfoZ. The callback is typed EditInfo, the same result type as checkoutSord,
	 * createSord and createDoc.
	 */
	public void changeSordMask(ClientInfo ci, Sord sord, String maskName, EditInfoZ editInfoZ, BAsyncResult<EditInfo> _callback);

	@Override
	public EditInfo changeSordMask(ClientInfo ci, Sord sord, String maskName, EditInfoZ editInfoZ) throws RemoteException;

	/**
	 * In the void operations such as checkinColors, the callback stays typed Object. An
	 * implementation has nothing typed to pass, so callers should not read meaning into the
	 * delivered value.
	 */
	public void checkinColors(ClientInfo ci, ColorData[] colorDatas, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinColors(ClientInfo ci, ColorData[] colorDatas, LockZ lockZ) throws RemoteException;

	/**
	 * Single-call form of the config file check-in. Below it sits a two-step form,
	 * checkinConfigFilesBegin with only String names, then checkinConfigFilesEnd with ConfigFile
	 * objects and a LockZ. The single call returns nothing, while both steps return ConfigFile
	 * arrays.
	 */
	public void checkinConfigFiles(ClientInfo ci, ConfigFile[] configFiles, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinConfigFiles(ClientInfo ci, ConfigFile[] configFiles, LockZ lockZ) throws RemoteException;

	/**
	 * Begin step: takes only names as a String[] and returns ConfigFile[]. That is the very type
	 * checkinConfigFilesEnd accepts, which lets a caller feed one call's result straight into the
	 * next.
	 */
	public void checkinConfigFilesBegin(ClientInfo ci, String[] configFiles, BAsyncResult<ConfigFile[]> _callback);

	@Override
	public ConfigFile[] checkinConfigFilesBegin(ClientInfo ci, String[] configFiles) throws RemoteException;

	/**
	 * End step: takes and returns ConfigFile[]. Unlike the Begin step it also takes a LockZ, so
	 * any locking choice is made only at this point of the two-step sequence.
	 */
	public void checkinConfigFilesEnd(ClientInfo ci, ConfigFile[] configFiles, LockZ lockZ, BAsyncResult<ConfigFile[]> _callback);

	@Override
	public ConfigFile[] checkinConfigFilesEnd(ClientInfo ci, ConfigFile[] configFiles, LockZ lockZ) throws RemoteException;

	/**
	 * The counters go in as one CounterInfo[] batch in a single remote call; the singular
	 * parameter name does not limit the count. checkoutCounters below returns the same element
	 * type, so checked-out counters can be sent straight back.
	 */
	public void checkinCounters(ClientInfo ci, CounterInfo[] counterInfo, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinCounters(ClientInfo ci, CounterInfo[] counterInfo, LockZ lockZ) throws RemoteException;

	/**
	 * Of the checkinDocBegin and checkinDocEnd pair, only the End call carries the Sord, SordZ and
	 * LockZ. This Begin call maps one Document to one Document. checkinDocBegin2 further down is a
	 * separate variant that already takes a Sord and a CheckinDocOptions at the start.
	 */
	public void checkinDocBegin(ClientInfo ci, Document document, BAsyncResult<Document> _callback);

	@Override
	public Document checkinDocBegin(ClientInfo ci, Document document) throws RemoteException;

	/**
	 * Same parameter list and result type as checkinDocEnd (Sord, SordZ, Document, LockZ in,
	 * Document out). A caller switching between the two changes only the method name.
	 */
	public void checkinDocDupl(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ lockZ, BAsyncResult<Document> _callback);

	@Override
	public Document checkinDocDupl(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ lockZ) throws RemoteException;

	/**
	 * End step of the single-document check-in. Its argument types line up one-for-one with
	 * checkinDocDupl just above, and it returns a Document like checkinDocBegin.
	 */
	public void checkinDocEnd(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ lockZ, BAsyncResult<Document> _callback);

	@Override
	public Document checkinDocEnd(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ lockZ) throws RemoteException;

	/**
	 * The blocking form returns a primitive int. Java generics cannot take primitive type
	 * arguments, so the callback is BAsyncResult<Integer> and callback code receives a boxed
	 * value.
	 */
	public void checkinDocMask(ClientInfo ci, DocMask docMask, DocMaskZ docMaskZ, LockZ lockZ, BAsyncResult<Integer> _callback);

	@Override
	public int checkinDocMask(ClientInfo ci, DocMask docMask, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException;

	/**
	 * Array form of checkinDocBegin. The parameter is named doc here and docs on the blocking form
	 * below. Java ignores parameter names when matching overrides and overloads, so both still
	 * take one Document[] and pair correctly.
	 */
	public void checkinDocsBegin(ClientInfo ci, Document[] doc, BAsyncResult<Document[]> _callback);

	@Override
	public Document[] checkinDocsBegin(ClientInfo ci, Document[] docs) throws RemoteException;

	/**
	 * Batch End step taking three separate arrays, Sord[], SordZ[] and Document[], plus one LockZ.
	 * Nothing in the signature ties the array lengths together, so any required correspondence
	 * between their entries is left to the implementation.
	 */
	public void checkinDocsEnd(ClientInfo ci, Sord[] sord, SordZ[] sordZ, Document[] doc, LockZ lockZ, BAsyncResult<Document[]> _callback);

	@Override
	public Document[] checkinDocsEnd(ClientInfo ci, Sord[] sord, SordZ[] sordZ, Document[] doc, LockZ lockZ) throws RemoteException;

	/**
	 * Arrays are reference types, so an int[] result needs no boxing. The callback is
	 * BAsyncResult<int[]>, whereas a single int result such as checkinSord's becomes Integer.
	 */
	public void checkinKeys(ClientInfo ci, KeyInfo[] keyInfo, LockZ lockZ, BAsyncResult<int[]> _callback);

	@Override
	public int[] checkinKeys(ClientInfo ci, KeyInfo[] keyInfo, LockZ lockZ) throws RemoteException;

	/**
	 * Keywords go in as a Keyword[] batch and nothing comes back. checkoutKeywords below returns
	 * the same Keyword[] type, and deleteKeywords addresses entries by String match codes instead.
	 */
	public void checkinKeywords(ClientInfo ci, Keyword[] keywords, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinKeywords(ClientInfo ci, Keyword[] keywords, LockZ lockZ) throws RemoteException;

	/**
	 * Notes are written against the object named by the objId string, with one NoteZ applying to
	 * the whole Note[] batch. The int[] result is delivered unboxed through the callback.
	 */
	public void checkinNotes(ClientInfo ci, String objId, Note[] notes, NoteZ noteZ, LockZ lockZ, BAsyncResult<int[]> _callback);

	@Override
	public int[] checkinNotes(ClientInfo ci, String objId, Note[] notes, NoteZ noteZ, LockZ lockZ) throws RemoteException;

	/**
	 * Unlike most check-in calls here this one takes no LockZ. The NotificationZ travels alongside
	 * the Notification, and the callback receives a Notification rather than an id.
	 */
	public void checkinNotification(ClientInfo ci, Notification notification, NotificationZ notificationZ, BAsyncResult<Notification> _callback);

	@Override
	public Notification checkinNotification(ClientInfo ci, Notification notification, NotificationZ notificationZ) throws RemoteException;

	/**
	 * Besides the Reminder, the call takes an array of objIds and a selfRemind flag, so one
	 * reminder can be written against several objects in one call. The answer is an int[].
	 */
	public void checkinReminder(ClientInfo ci, Reminder reminder, String[] objIds, boolean selfRemind, LockZ lockZ, BAsyncResult<int[]> _callback);

	@Override
	public int[] checkinReminder(ClientInfo ci, Reminder reminder, String[] objIds, boolean selfRemind, LockZ lockZ) throws RemoteException;

	/**
	 * Replication set names are written as a ReplSetName[] batch. checkoutReplNames reads the same
	 * type back with only a LockZ as selector.
	 */
	public void checkinReplNames(ClientInfo ci, ReplSetName[] replNames, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinReplNames(ClientInfo ci, ReplSetName[] replNames, LockZ lockZ) throws RemoteException;

	public void checkinReportOptions(ClientInfo ci, ReportOptions reportOptions, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinReportOptions(ClientInfo ci, ReportOptions reportOptions, LockZ lockZ) throws RemoteException;

	/**
	 * Single-object Sord check-in with its own SordZ and a LockZ. checkinSordPath below instead
	 * takes a path string and a Sord[] and answers with int[].
	 */
	public void checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ lockZ, BAsyncResult<Integer> _callback);

	@Override
	public int checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Unlike checkinSord, this takes one SordZ for the whole Sord[] and no LockZ at all. The array
	 * result arrives in BAsyncResult<int[]>.
	 */
	public void checkinSordPath(ClientInfo ci, String path, Sord[] sord, SordZ sordZ, BAsyncResult<int[]> _callback);

	@Override
	public int[] checkinSordPath(ClientInfo ci, String path, Sord[] sord, SordZ sordZ) throws RemoteException;

	/**
	 * Sord types are written as SordType objects, but checkoutSordTypes and deleteSordTypes
	 * address them by int[]. Code that deletes or reads back must therefore keep the int
	 * identifiers, not the objects.
	 */
	public void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ lockZ) throws RemoteException;

	/**
	 * The storage check-in returns StoreInfo[] rather than void. The callback carries that array
	 * back, so callers of the callback form must read the result to see what was stored.
	 */
	public void checkinStorage(ClientInfo ci, StoreInfo[] storeInfo, LockZ lockZ, BAsyncResult<StoreInfo[]> _callback);

	@Override
	public StoreInfo[] checkinStorage(ClientInfo ci, StoreInfo[] storeInfo, LockZ lockZ) throws RemoteException;

	/**
	 * Substitution entries are written as SubsInfo[] and read back by checkoutSubs per user name.
	 * deleteSubs takes the same SubsInfo[] type as this call.
	 */
	public void checkinSubs(ClientInfo ci, SubsInfo[] subs, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinSubs(ClientInfo ci, SubsInfo[] subs, LockZ lockZ) throws RemoteException;

	/**
	 * The profile check-in returns void, while checkoutUserProfile, which takes the same
	 * UserProfile type as an argument, returns one.
	 */
	public void checkinUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void checkinUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ) throws RemoteException;

	/**
	 * Plural user check-in returning int[]. The singular checkinUser below shares CheckinUsersZ
	 * and LockZ but returns a single int, boxed to Integer in its callback.
	 */
	public void checkinUsers(ClientInfo ci, UserInfo[] userInfo, CheckinUsersZ checkinUsersZ, LockZ lockZ, BAsyncResult<int[]> _callback);

	@Override
	public int[] checkinUsers(ClientInfo ci, UserInfo[] userInfo, CheckinUsersZ checkinUsersZ, LockZ lockZ) throws RemoteException;

	/**
	 * Singular form of checkinUsers. Both overloads of this name return one int, so a batch caller
	 * must use checkinUsers to get one result per user.
	 */
	public void checkinUser(ClientInfo ci, UserInfo userInfo, CheckinUsersZ checkinUsersZ, LockZ lockZ, BAsyncResult<Integer> _callback);

	@Override
	public int checkinUser(ClientInfo ci, UserInfo userInfo, CheckinUsersZ checkinUsersZ, LockZ lockZ) throws RemoteException;

	/**
	 * The callback spells out the full Map<Integer, OrgUnitInfo> type. Java generics are
	 * invariant, so a BAsyncResult typed with any other map parameters would not be accepted here.
	 */
	public void checkinOrgUnits(ClientInfo ci, OrgUnitInfo[] orgUnitInfos, CheckinOrgUnitInfo checkinOrgUnitInfo,
			LockZ lockZ, BAsyncResult<Map<Integer, OrgUnitInfo>> _callback);

	@Override
	public Map<Integer, OrgUnitInfo> checkinOrgUnits(ClientInfo ci, OrgUnitInfo[] orgUnitInfos, CheckinOrgUnitInfo checkinOrgUnitInfo,
			LockZ lockZ) throws RemoteException;

	/**
	 * Org units are deleted by String names. Check-in and checkout, by contrast, exchange a Map
	 * keyed by Integer, so deleting needs the names rather than the map keys.
	 */
	public void deleteOrgUnits(ClientInfo ci, String[] names, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteOrgUnits(ClientInfo ci, String[] names, LockZ lockZ) throws RemoteException;

	/**
	 * Checkout takes no name list, only a CheckoutOrgUnitInfo and a LockZ. It yields the same
	 * Map<Integer, OrgUnitInfo> shape that checkinOrgUnits returns.
	 */
	public void checkoutOrgUnits(ClientInfo ci, CheckoutOrgUnitInfo checkoutOrgUnitInfo, LockZ lockZ, BAsyncResult<Map<Integer, OrgUnitInfo>> _callback);

	@Override
	public Map<Integer, OrgUnitInfo> checkoutOrgUnits(ClientInfo ci, CheckoutOrgUnitInfo checkoutOrgUnitInfo, LockZ lockZ) throws RemoteException;

	/**
	 * Writes a WFDiagram with its WFDiagramZ and returns an int, boxed to Integer in the callback.
	 * checkWorkflowTemplate further down takes the same three arguments but returns int[].
	 */
	public void checkinWorkFlow(ClientInfo ci, WFDiagram wfDiagram, WFDiagramZ wfDiagramZ, LockZ lockZ, BAsyncResult<Integer> _callback);

	@Override
	public int checkinWorkFlow(ClientInfo ci, WFDiagram wfDiagram, WFDiagramZ wfDiagramZ, LockZ lockZ) throws RemoteException;

	/**
	 * Colors are read with only a LockZ as selector and come back as ColorData[], the type
	 * checkinColors accepts.
	 */
	public void checkoutColors(ClientInfo ci, LockZ lockZ, BAsyncResult<ColorData[]> _callback);

	@Override
	public ColorData[] checkoutColors(ClientInfo ci, LockZ lockZ) throws RemoteException;

	/**
	 * Selects files by String names and a ConfigFileZ and returns ConfigFile[]. That is the type
	 * checkinConfigFiles accepts, so files can be read, changed and written back without
	 * converting types.
	 */
	public void checkoutConfigFiles(ClientInfo ci, String[] names, ConfigFileZ configFileZ, LockZ lockZ, BAsyncResult<ConfigFile[]> _callback);

	@Override
	public ConfigFile[] checkoutConfigFiles(ClientInfo ci, String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException;

	/**
	 * The peek boolean sits between the names and the LockZ. The callback receives the
	 * CounterInfo[] exactly as the blocking form would return it.
	 */
	public void checkoutCounters(ClientInfo ci, String[] names, boolean peek, LockZ lockZ, BAsyncResult<CounterInfo[]> _callback);

	@Override
	public CounterInfo[] checkoutCounters(ClientInfo ci, String[] names, boolean peek, LockZ lockZ) throws RemoteException;

	/**
	 * Both id and version are passed as strings. The result is an EditInfo, the same type
	 * checkoutSord returns, which has no version parameter.
	 */
	public void checkoutDoc(ClientInfo ci, String id, String version, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> _callback);

	@Override
	public EditInfo checkoutDoc(ClientInfo ci, String id, String version, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException;

	/**
	 * One mask is selected by name with a DocMaskZ and LockZ. The returned DocMask has the type
	 * checkinDocMask accepts, and createDocMask yields the same type from a template name.
	 */
	public void checkoutDocMask(ClientInfo ci, String maskName, DocMaskZ docMaskZ, LockZ lockZ, BAsyncResult<DocMask> _callback);

	@Override
	public DocMask checkoutDocMask(ClientInfo ci, String maskName, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException;

	/**
	 * Keys are selected by a String[] named guid. checkinKeys writes KeyInfo[] and deleteKeys
	 * takes a String[] named index, so the three key calls use different parameter names for
	 * string identifiers.
	 */
	public void checkoutKeys(ClientInfo ci, String[] guid, LockZ lockZ, BAsyncResult<KeyInfo[]> _callback);

	@Override
	public KeyInfo[] checkoutKeys(ClientInfo ci, String[] guid, LockZ lockZ) throws RemoteException;

	/**
	 * The int design argument is passed through unchanged. Nothing in this interface constrains
	 * its range, and checkoutKeywordList takes an int design in the same position.
	 */
	public void checkoutKeywords(ClientInfo ci, String[] matchCodeList, KeywordZ options, int design, LockZ lockZ, BAsyncResult<Keyword[]> _callback);

	@Override
	public Keyword[] checkoutKeywords(ClientInfo ci, String[] matchCodeList, KeywordZ options, int design, LockZ lockZ) throws RemoteException;

	/**
	 * Notes are read by an object id plus a String[] index and a NoteZ. deleteNotes uses a
	 * String[] index without the object id.
	 */
	public void checkoutNotes(ClientInfo ci, String id, String[] index, NoteZ options, LockZ lockZ, BAsyncResult<Note[]> _callback);

	@Override
	public Note[] checkoutNotes(ClientInfo ci, String id, String[] index, NoteZ options, LockZ lockZ) throws RemoteException;

	/**
	 * Notifications are addressed by an id plus a userName with no LockZ. deleteNotification uses
	 * the same pair, and checkinNotification takes the object itself.
	 */
	public void checkoutNotification(ClientInfo ci, String id, String userName, BAsyncResult<Notification> _callback);

	@Override
	public Notification checkoutNotification(ClientInfo ci, String id, String userName) throws RemoteException;

	/**
	 * Reminders are selected by int[] indices here and in deleteReminders, while checkinReminder
	 * returns int[]. A caller can therefore reuse the check-in result as the selector for these
	 * two.
	 */
	public void checkoutReminders(ClientInfo ci, int[] index, LockZ lockZ, BAsyncResult<Reminder[]> _callback);

	@Override
	public Reminder[] checkoutReminders(ClientInfo ci, int[] index, LockZ lockZ) throws RemoteException;

	/**
	 * Takes no selector beyond the LockZ and returns the whole ReplSetName[], the type
	 * checkinReplNames writes.
	 */
	public void checkoutReplNames(ClientInfo ci, LockZ lockZ, BAsyncResult<ReplSetName[]> _callback);

	@Override
	public ReplSetName[] checkoutReplNames(ClientInfo ci, LockZ lockZ) throws RemoteException;

	/**
	 * Reads a single ReportOptions object with only a LockZ, mirroring checkinReportOptions.
	 */
	public void checkoutReportOptions(ClientInfo ci, LockZ lockZ, BAsyncResult<ReportOptions> _callback);

	@Override
	public ReportOptions checkoutReportOptions(ClientInfo ci, LockZ lockZ) throws RemoteException;

	/**
	 * Returns EditInfo like checkoutDoc, with the same EditInfoZ and LockZ but without
	 * checkoutDoc's version string.
	 */
	public void checkoutSord(ClientInfo ci, String objId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> _callback);

	@Override
	public EditInfo checkoutSord(ClientInfo ci, String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException;

	/**
	 * History checkout takes only the objId string, with no options object or LockZ, and returns
	 * SordHist[].
	 */
	public void checkoutSordHistory(ClientInfo ci, String objId, BAsyncResult<SordHist[]> _callback);

	@Override
	public SordHist[] checkoutSordHistory(ClientInfo ci, String objId) throws RemoteException;

	/**
	 * Sord types are picked by int[] together with a SordTypeZ and LockZ. The result is
	 * SordType[], the type checkinSordTypes accepts.
	 */
	public void checkoutSordTypes(ClientInfo ci, int[] sordTypes, SordTypeZ sordTypeZ, LockZ lockZ, BAsyncResult<SordType[]> _callback);

	@Override
	public SordType[] checkoutSordTypes(ClientInfo ci, int[] sordTypes, SordTypeZ sordTypeZ, LockZ lockZ) throws RemoteException;

	/**
	 * Storage entries are selected by a String[] named guid, the same parameter shape checkoutKeys
	 * uses.
	 */
	public void checkoutStorage(ClientInfo ci, String[] guid, LockZ lockZ, BAsyncResult<StoreInfo[]> _callback);

	@Override
	public StoreInfo[] checkoutStorage(ClientInfo ci, String[] guid, LockZ lockZ) throws RemoteException;

	/**
	 * Substitutions are read per user name and come back as SubsInfo[], the type checkinSubs and
	 * deleteSubs take.
	 */
	public void checkoutSubs(ClientInfo ci, String userName, LockZ lockZ, BAsyncResult<SubsInfo[]> _callback);

	@Override
	public SubsInfo[] checkoutSubs(ClientInfo ci, String userName, LockZ lockZ) throws RemoteException;

	/**
	 * The UserProfile is both argument and result here. checkinUserProfile and deleteUserProfile
	 * take the same type, so one object can travel through all three calls.
	 */
	public void checkoutUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ, BAsyncResult<UserProfile> _callback);

	@Override
	public UserProfile checkoutUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ) throws RemoteException;

	/**
	 * Plural user checkout by String[] names. checkoutUser below takes one name and returns one
	 * UserInfo. Both share CheckoutUsersZ, which getUserNames also accepts.
	 */
	public void checkoutUsers(ClientInfo ci, String[] names, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<UserInfo[]> _callback);

	@Override
	public UserInfo[] checkoutUsers(ClientInfo ci, String[] names, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException;

	/**
	 * Singular counterpart of checkoutUsers, returning a single UserInfo instead of an array.
	 */
	public void checkoutUser(ClientInfo ci, String name, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<UserInfo> _callback);

	@Override
	public UserInfo checkoutUser(ClientInfo ci, String name, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException;
	/**
	 * Looks a workflow up by name and qualifies it with both a WFTypeZ and a WFDiagramZ.
	 * checkoutWorkflowTemplate further down instead looks templates up by a wfGuid and version
	 * string.
	 */
	public void checkoutWorkFlow(ClientInfo ci, String name, WFTypeZ wfTypeZ, WFDiagramZ wfDiagramZ, LockZ lockZ, BAsyncResult<WFDiagram> _callback);

	@Override
	public WFDiagram checkoutWorkFlow(ClientInfo ci, String name, WFTypeZ wfTypeZ, WFDiagramZ wfDiagramZ, LockZ lockZ) throws RemoteException;

	/**
	 * cleanupStart, cleanupState and cleanupStop form a control set. Start and stop return
	 * boolean, so their callbacks are typed Boolean. The state query returns a JobState like the
	 * other job calls.
	 */
	public void cleanupStart(ClientInfo ci, DeleteOptions deleteOptions, BAsyncResult<Boolean> _callback);

	@Override
	public boolean cleanupStart(ClientInfo ci, DeleteOptions deleteOptions) throws RemoteException;

	/**
	 * Takes nothing beyond ClientInfo. The JobState it returns is the same type queryJobState and
	 * collectJobStates deliver.
	 */
	public void cleanupState(ClientInfo ci, BAsyncResult<JobState> _callback);

	@Override
	public JobState cleanupState(ClientInfo ci) throws RemoteException;

	/**
	 * Stop counterpart to cleanupStart. Like the start call it answers with a boolean, boxed to
	 * Boolean for the callback.
	 */
	public void cleanupStop(ClientInfo ci, BAsyncResult<Boolean> _callback);

	@Override
	public boolean cleanupStop(ClientInfo ci) throws RemoteException;

	/**
	 * Three positional booleans select which job states to include. The order running, finished,
	 * failed must be kept, because swapping two boolean arguments compiles without complaint.
	 */
	public void collectJobStates(ClientInfo ci, boolean running, boolean finished, boolean failed, BAsyncResult<JobState[]> _callback);

	@Override
	public JobState[] collectJobStates(ClientInfo ci, boolean running, boolean finished, boolean failed) throws RemoteException;

	/**
	 * Eleven arguments precede the callback. The string filters and two booleans are all
	 * positional, so swapping same-typed neighbours such as destGroup and destUser, or
	 * onlyActiveUser and onlyUserDestNodes, still compiles.
	 */
	public void collectWorkFlowNodes(ClientInfo ci, String owner, WFTypeZ wfTypeZ, String nodeNameMask, int nodeType, String destGroup,
			String destUser, String destNodeNameMask, String[] states, boolean onlyActiveUser, boolean onlyUserDestNodes, BAsyncResult<WFCollectNode[]> _callback);

	@Override
	public WFCollectNode[] collectWorkFlowNodes(ClientInfo ci, String owner, WFTypeZ wfTypeZ, String nodeNameMask, int nodeType, String destGroup,
			String destUser, String destNodeNameMask, String[] states, boolean onlyActiveUser, boolean onlyUserDestNodes) throws RemoteException;

	/**
	 * Workflows are listed as IdName[], a lighter result type than the WFDiagram returned by
	 * checkoutWorkFlow.
	 */
	public void collectWorkFlows(ClientInfo ci, WFTypeZ wfTypeZ, BAsyncResult<IdName[]> _callback);

	@Override
	public IdName[] collectWorkFlows(ClientInfo ci, WFTypeZ wfTypeZ) throws RemoteException;

	/**
	 * Starts a paged workflow search from a FindWorkflowInfo with an int clientPageSize and a
	 * WFDiagramZ. findNextWorkflows below continues by searchId.
	 */
	public void findFirstWorkflows(ClientInfo ci, FindWorkflowInfo findInfo, int clientPageSize, WFDiagramZ wfDiagramZ, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findFirstWorkflows(ClientInfo ci, FindWorkflowInfo findInfo, int clientPageSize, WFDiagramZ wfDiagramZ) throws RemoteException;

	/**
	 * Unlike the other findNext* methods, the position parameter here is named lTo rather than
	 * lFrom. It is still an int in the same slot, so call sites look the same. This call takes no
	 * WFDiagramZ.
	 */
	public void findNextWorkflows(ClientInfo ci, String searchId, int lTo, int clientPageSize, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findNextWorkflows(ClientInfo ci, String searchId, int lTo, int clientPageSize) throws RemoteException;

	/**
	 * Turns one match code string into a String result, with no LockZ or options involved.
	 */
	public void cookKeyword(ClientInfo ci, String matchCode, BAsyncResult<String> _callback);

	@Override
	public String cookKeyword(ClientInfo ci, String matchCode) throws RemoteException;

	/**
	 * Source objId and destination dest are both strings, so swapping them still compiles. The int
	 * result is boxed to Integer in the callback.
	 */
	public void copySord(ClientInfo ci, String objId, String dest, CopyInfo copyInfo, CopySordZ copySordZ, BAsyncResult<Integer> _callback);

	@Override
	public int copySord(ClientInfo ci, String objId, String dest, CopyInfo copyInfo, CopySordZ copySordZ) throws RemoteException;

	/**
	 * createDoc differs from createSord by an extra templateName string between className and
	 * editInfoZ. Both return EditInfo.
	 */
	public void createDoc(ClientInfo ci, String parentId, String className, String templateName, EditInfoZ editInfoZ, BAsyncResult<EditInfo> _callback);

	@Override
	public EditInfo createDoc(ClientInfo ci, String parentId, String className, String templateName, EditInfoZ editInfoZ) throws RemoteException;

	/**
	 * Creates a DocMask from only a template name. The result has the type checkinDocMask accepts.
	 */
	public void createDocMask(ClientInfo ci, String templateName, BAsyncResult<DocMask> _callback);

	@Override
	public DocMask createDocMask(ClientInfo ci, String templateName) throws RemoteException;

	/**
	 * Takes nothing beyond ClientInfo. The returned KeyInfo is the element type checkinKeys
	 * accepts in an array.
	 */
	public void createKey(ClientInfo ci, BAsyncResult<KeyInfo> _callback);

	@Override
	public KeyInfo createKey(ClientInfo ci) throws RemoteException;

	/**
	 * createNote2 below adds an int note type and the note text to this call's objId. Both yield a
	 * Note, the element type of checkinNotes.
	 */
	public void createNote(ClientInfo ci, String objId, BAsyncResult<Note> _callback);

	@Override
	public Note createNote(ClientInfo ci, String objId) throws RemoteException;

	/**
	 * Extended form of createNote. lNoteType and noteText are positional, and the call returns the
	 * same Note type.
	 */
	public void createNote2(ClientInfo ci, String objId, int lNoteType, String noteText, BAsyncResult<Note> _callback);

	@Override
	public Note createNote2(ClientInfo ci, String objId, int lNoteType, String noteText) throws RemoteException;

	/**
	 * Creates a Reminder for one objId. checkinReminder can then write it against several objIds
	 * at once.
	 */
	public void createReminder(ClientInfo ci, String objId, BAsyncResult<Reminder> _callback);

	@Override
	public Reminder createReminder(ClientInfo ci, String objId) throws RemoteException;

	/**
	 * Creates an EditInfo under a parentId for a className. createDoc takes the same arguments
	 * plus a templateName.
	 */
	public void createSord(ClientInfo ci, String parentId, String className, EditInfoZ editInfoZ, BAsyncResult<EditInfo> _callback);

	@Override
	public EditInfo createSord(ClientInfo ci, String parentId, String className, EditInfoZ editInfoZ) throws RemoteException;

	/**
	 * Creates a UserInfo for a user name. checkinUser takes that single object, checkinUsers an
	 * array of it.
	 */
	public void createUser(ClientInfo ci, String userName, BAsyncResult<UserInfo> _callback);

	@Override
	public UserInfo createUser(ClientInfo ci, String userName) throws RemoteException;

	/**
	 * A workflow node is created from a workflow id and a source node id, both plain ints in that
	 * order.
	 */
	public void createWFNode(ClientInfo ci, int workFlowId, int sourceNodeId, BAsyncResult<WFNode> _callback);

	@Override
	public WFNode createWFNode(ClientInfo ci, int workFlowId, int sourceNodeId) throws RemoteException;

	/**
	 * Creates a WFDiagram from a template name and WFTypeZ. The result has the type
	 * checkinWorkFlow writes.
	 */
	public void createWorkFlow(ClientInfo ci, String templateFlow, WFTypeZ wfTypeZ, BAsyncResult<WFDiagram> _callback);

	@Override
	public WFDiagram createWorkFlow(ClientInfo ci, String templateFlow, WFTypeZ wfTypeZ) throws RemoteException;

	/**
	 * In most delete* calls here the result is void, giving BAsyncResult<Object>. deleteDocMask,
	 * deleteSord and deleteNotification are exceptions, returning boolean or int, so their
	 * callbacks use Boolean or Integer.
	 */
	public void deleteConfigFiles(ClientInfo ci, String[] configFileNames, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteConfigFiles(ClientInfo ci, String[] configFileNames, LockZ lockZ) throws RemoteException;

	/**
	 * Counters are deleted by String names, the same selector checkoutCounters uses.
	 */
	public void deleteCounters(ClientInfo ci, String[] counterNames, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteCounters(ClientInfo ci, String[] counterNames, LockZ lockZ) throws RemoteException;

	/**
	 * options is a plain String here rather than a typed options object. The boolean result is
	 * boxed to Boolean in the callback.
	 */
	public void deleteDocMask(ClientInfo ci, String name, String options, LockZ lockZ, BAsyncResult<Boolean> _callback);

	@Override
	public boolean deleteDocMask(ClientInfo ci, String name, String options, LockZ lockZ) throws RemoteException;

	/**
	 * Keys are deleted by a String[] named index, while checkoutKeys names the same-typed selector
	 * guid.
	 */
	public void deleteKeys(ClientInfo ci, String[] index, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteKeys(ClientInfo ci, String[] index, LockZ lockZ) throws RemoteException;

	/**
	 * Keywords are deleted by match codes, the same String[] shape checkoutKeywords takes.
	 */
	public void deleteKeywords(ClientInfo ci, String[] matchCodeList, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteKeywords(ClientInfo ci, String[] matchCodeList, LockZ lockZ) throws RemoteException;

	/**
	 * Notes are deleted by a String[] index alone, without the objId that checkoutNotes also
	 * takes.
	 */
	public void deleteNotes(ClientInfo ci, String[] index, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteNotes(ClientInfo ci, String[] index, LockZ lockZ) throws RemoteException;

	/**
	 * Returns an int, boxed to Integer in the callback, and uses the same id and userName pair as
	 * checkoutNotification.
	 */
	public void deleteNotification(ClientInfo ci, String id, String userName, BAsyncResult<Integer> _callback);

	@Override
	public int deleteNotification(ClientInfo ci, String id, String userName) throws RemoteException;

	/**
	 * Reminders are deleted by int[] indices, the type checkinReminder returns and
	 * checkoutReminders accepts.
	 */
	public void deleteReminders(ClientInfo ci, int[] index, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteReminders(ClientInfo ci, int[] index, LockZ lockZ) throws RemoteException;

	/**
	 * Takes only a report type name and no LockZ.
	 */
	public void deleteReport(ClientInfo ci, String reportTypeName, BAsyncResult<Object> _callback);

	@Override
	public void deleteReport(ClientInfo ci, String reportTypeName) throws RemoteException;

	/**
	 * Here LockZ comes before DeleteOptions, unlike the usual trailing LockZ, so argument order
	 * must follow this declaration. The boolean result arrives as Boolean.
	 */
	public void deleteSord(ClientInfo ci, String objId, String parentId, LockZ lockZ, DeleteOptions deleteOptions, BAsyncResult<Boolean> _callback);

	@Override
	public boolean deleteSord(ClientInfo ci, String objId, String parentId, LockZ lockZ, DeleteOptions deleteOptions) throws RemoteException;

	/**
	 * Sord types are deleted by int[], not by the SordType objects that checkinSordTypes takes.
	 */
	public void deleteSordTypes(ClientInfo ci, int[] sordTypes, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteSordTypes(ClientInfo ci, int[] sordTypes, LockZ lockZ) throws RemoteException;

	/**
	 * Deleting takes the full SubsInfo[] objects, the type checkoutSubs returns.
	 */
	public void deleteSubs(ClientInfo ci, SubsInfo[] subsInfo, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteSubs(ClientInfo ci, SubsInfo[] subsInfo, LockZ lockZ) throws RemoteException;

	/**
	 * Takes the same UserProfile type used by the profile checkout and check-in.
	 */
	public void deleteUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ) throws RemoteException;

	/**
	 * Plural delete by String[] names. deleteUser below takes a single name.
	 */
	public void deleteUsers(ClientInfo ci, String[] names, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteUsers(ClientInfo ci, String[] names, LockZ lockZ) throws RemoteException;

	/**
	 * Singular form of deleteUsers with the same LockZ.
	 */
	public void deleteUser(ClientInfo ci, String name, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteUser(ClientInfo ci, String name, LockZ lockZ) throws RemoteException;

	/**
	 * Deletes by workflow name qualified by WFTypeZ, mirroring the name-based checkoutWorkFlow.
	 */
	public void deleteWorkFlow(ClientInfo ci, String name, WFTypeZ wfTypeZ, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deleteWorkFlow(ClientInfo ci, String name, WFTypeZ wfTypeZ, LockZ lockZ) throws RemoteException;

	/**
	 * Ending an edit takes commit and deleteLocks flags, a user name, a comment and an int[]
	 * index. The two booleans are adjacent and swap without a compile error.
	 */
	public void endEditWorkFlowNode(ClientInfo ci, int workFlowId, int nodeId, boolean commit, boolean deleteLocks,
			String userName, String comment, int[] index, BAsyncResult<Object> _callback);

	@Override
	public void endEditWorkFlowNode(ClientInfo ci, int workFlowId, int nodeId, boolean commit, boolean deleteLocks,
			String userName, String comment, int[] index) throws RemoteException;

	/**
	 * Takes the same searchId string the findNext* calls accept and returns void, so its callback
	 * signals completion only.
	 */
	public void findClose(ClientInfo ci, String searchId, BAsyncResult<Object> _callback);

	@Override
	public void findClose(ClientInfo ci, String searchId) throws RemoteException;

	/**
	 * The findFirst* calls take a query object and an int clientPageSize and return FindResult.
	 * Their findNext* partners take a searchId, an int lFrom and the page size again.
	 */
	public void findFirstConfigFiles(ClientInfo ci, FindConfigFileInfo findInfo, int clientPageSize, ConfigFileZ configFileZ, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findFirstConfigFiles(ClientInfo ci, FindConfigFileInfo findInfo, int clientPageSize, ConfigFileZ configFileZ) throws RemoteException;

	/**
	 * Report search start. Unlike findFirstConfigFiles it carries no Z options argument.
	 */
	public void findFirstReportInfos(ClientInfo ci, FindReportInfo findReportInfo, int clientPageSize, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findFirstReportInfos(ClientInfo ci, FindReportInfo findReportInfo, int clientPageSize) throws RemoteException;

	/**
	 * The SordZ parameter is named sord here and in findNextSords. Its type is SordZ, not Sord.
	 */
	public void findFirstSords(ClientInfo ci, FindInfo findInfo, int clientPageSize, SordZ sord, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findFirstSords(ClientInfo ci, FindInfo findInfo, int clientPageSize, SordZ sord) throws RemoteException;

	/**
	 * Task search start with only a FindTasksInfo and page size.
	 */
	public void findFirstTasks(ClientInfo ci, FindTasksInfo findInfo, int clientPageSize, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findFirstTasks(ClientInfo ci, FindTasksInfo findInfo, int clientPageSize) throws RemoteException;

	/**
	 * Takes the ConfigFileZ again on each page, not only on the first request.
	 */
	public void findNextConfigFiles(ClientInfo ci, String searchId, int lFrom, int clientPageSize, ConfigFileZ configFileZ, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findNextConfigFiles(ClientInfo ci, String searchId, int lFrom, int clientPageSize, ConfigFileZ configFileZ) throws RemoteException;

	/**
	 * Continues a report search. Its parameter list matches findNextTasks and findNextUsers.
	 */
	public void findNextReportInfos(ClientInfo ci, String searchId, int lFrom, int clientPageSize, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findNextReportInfos(ClientInfo ci, String searchId, int lFrom, int clientPageSize) throws RemoteException;

	/**
	 * The SordZ is passed again with each page request, just as in findFirstSords.
	 */
	public void findNextSords(ClientInfo ci, String searchId, int lFrom, int clientPageSize, SordZ sord, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findNextSords(ClientInfo ci, String searchId, int lFrom, int clientPageSize, SordZ sord) throws RemoteException;

	/**
	 * Continues a task search by searchId, lFrom and page size.
	 */
	public void findNextTasks(ClientInfo ci, String searchId, int lFrom, int clientPageSize, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findNextTasks(ClientInfo ci, String searchId, int lFrom, int clientPageSize) throws RemoteException;

	/**
	 * Takes a String id, the same type that startExport and startExportExt return.
	 */
	public void finishExport(ClientInfo ci, String id, BAsyncResult<Object> _callback);

	@Override
	public void finishExport(ClientInfo ci, String id) throws RemoteException;

	/**
	 * Takes nothing beyond ClientInfo and delivers an IXServicePortC object through the callback.
	 */
	public void getConstants(ClientInfo ci, BAsyncResult<IXServicePortC> _callback);

	@Override
	public IXServicePortC getConstants(ClientInfo ci) throws RemoteException;

	/**
	 * The export and import URL lookups both map a String id to a String, so the compiler cannot
	 * tell their arguments apart.
	 */
	public void getExportZipUrl(ClientInfo ci, String id, BAsyncResult<String> _callback);

	@Override
	public String getExportZipUrl(ClientInfo ci, String id) throws RemoteException;

	/**
	 * Import counterpart of getExportZipUrl, with the same String-to-String shape.
	 */
	public void getImportZipUrl(ClientInfo ci, String id, BAsyncResult<String> _callback);

	@Override
	public String getImportZipUrl(ClientInfo ci, String id) throws RemoteException;

	/**
	 * Server info has a getter and a setter, and so does ServerInfoDM below. Both setters return
	 * void.
	 */
	public void getServerInfo(ClientInfo ci, BAsyncResult<ServerInfo> _callback);

	@Override
	public ServerInfo getServerInfo(ClientInfo ci) throws RemoteException;

	/**
	 * Setter taking the same ServerInfo type the getter returns.
	 */
	public void setServerInfo(ClientInfo ci, ServerInfo serverInfo, BAsyncResult<Object> _callback);

	@Override
	public void setServerInfo(ClientInfo ci, ServerInfo serverInfo) throws RemoteException;

	/**
	 * Getter for the ServerInfoDM type that setServerInfoDM accepts.
	 */
	public void getServerInfoDM(ClientInfo ci, BAsyncResult<ServerInfoDM> _callback);

	@Override
	public ServerInfoDM getServerInfoDM(ClientInfo ci) throws RemoteException;

	/**
	 * The parameter is named serverInfo even though its type is ServerInfoDM. Only the type
	 * matters for overload matching.
	 */
	public void setServerInfoDM(ClientInfo ci, ServerInfoDM serverInfo, BAsyncResult<Object> _callback);

	@Override
	public void setServerInfoDM(ClientInfo ci, ServerInfoDM serverInfo) throws RemoteException;

	/**
	 * Pairs with setSessionOptions further down, which takes the same SessionOptions type.
	 */
	public void getSessionOptions(ClientInfo ci, BAsyncResult<SessionOptions> _callback);

	@Override
	public SessionOptions getSessionOptions(ClientInfo ci) throws RemoteException;

	/**
	 * Shares CheckoutUsersZ with the user checkout calls but returns the lighter UserName[] type.
	 */
	public void getUserNames(ClientInfo ci, String[] names, CheckoutUsersZ checkoutUsersZ, BAsyncResult<UserName[]> _callback);

	@Override
	public UserName[] getUserNames(ClientInfo ci, String[] names, CheckoutUsersZ checkoutUsersZ) throws RemoteException;

	/**
	 * Takes a file path and raw byte[] data and returns an int, boxed to Integer. importWorkFlow2
	 * adds WorkflowImportOptions to the same arguments.
	 */
	public void importWorkFlow(ClientInfo ci, String filePath, byte[] data, BAsyncResult<Integer> _callback);

	@Override
	public int importWorkFlow(ClientInfo ci, String filePath, byte[] data) throws RemoteException;

	/**
	 * Same leading arguments as importWorkFlow, plus an options object before the callback.
	 */
	public void importWorkFlow2(ClientInfo ci, String filePath, byte[] data, WorkflowImportOptions workflowImportOptions, BAsyncResult<Integer> _callback);

	@Override
	public int importWorkFlow2(ClientInfo ci, String filePath, byte[] data, WorkflowImportOptions workflowImportOptions) throws RemoteException;

	/**
	 * linkSords and unlinkSords both take one id, an array of ids and a LinkSordZ. linkSords2
	 * further down adds a LinkSordInfo.
	 */
	public void linkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkOptions, BAsyncResult<Object> _callback);

	@Override
	public void linkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkOptions) throws RemoteException;

	/**
	 * Takes a target directory string and returns an int, boxed to Integer in the callback.
	 */
	public void lockArchive(ClientInfo ci, String targetDir, BAsyncResult<Integer> _callback);

	@Override
	public int lockArchive(ClientInfo ci, String targetDir) throws RemoteException;

	/**
	 * login and loginAdmin take four strings after ClientInfo. The order userName, password,
	 * clientComputer, app is not checked by the compiler.
	 */
	public void login(ClientInfo ci, String userName, String password, String clientComputer, String app, BAsyncResult<LoginResult> _callback);

	@Override
	public LoginResult login(ClientInfo ci, String userName, String password, String clientComputer, String app) throws RemoteException;

	/**
	 * Same parameter list and LoginResult type as login, so only the method name distinguishes the
	 * two.
	 */
	public void loginAdmin(ClientInfo ci, String userName, String password, String clientComputer, String app, BAsyncResult<LoginResult> _callback);

	@Override
	public LoginResult loginAdmin(ClientInfo ci, String userName, String password, String clientComputer, String app) throws RemoteException;

	/**
	 * This login variant identifies the caller by an int handle and adds an ip string. Every login
	 * variant here yields LoginResult.
	 */
	public void loginEloProf(ClientInfo ci, int handle, String password, String ip, BAsyncResult<LoginResult> _callback);

	@Override
	public LoginResult loginEloProf(ClientInfo ci, int handle, String password, String ip) throws RemoteException;

	/**
	 * The Kerberos token is passed as a raw byte[] next to the app name.
	 */
	public void loginKerberos(ClientInfo ci, byte[] kerberosToken, String app, BAsyncResult<LoginResult> _callback);

	@Override
	public LoginResult loginKerberos(ClientInfo ci, byte[] kerberosToken, String app) throws RemoteException;

	/**
	 * Returns void, so its callback delivers nothing typed.
	 */
	public void logout(ClientInfo ci, BAsyncResult<Object> _callback);

	@Override
	public void logout(ClientInfo ci) throws RemoteException;

	/**
	 * Takes the xml as a plain string and returns IXExceptionData.
	 */
	public void parseException(ClientInfo ci, String xml, BAsyncResult<IXExceptionData> _callback);

	@Override
	public IXExceptionData parseException(ClientInfo ci, String xml) throws RemoteException;

	/**
	 * processFindResult and processTrees both return JobState with the same ProcessInfo options.
	 * One is driven by a findId string, the other by a NavigationInfo.
	 */
	public void processFindResult(ClientInfo ci, String findId, ProcessInfo processOptions, BAsyncResult<JobState> _callback);

	@Override
	public JobState processFindResult(ClientInfo ci, String findId, ProcessInfo processOptions) throws RemoteException;

	/**
	 * The NavigationInfo parameter is named objIds. Its type, not the name, decides what callers
	 * pass.
	 */
	public void processTrees(ClientInfo ci, NavigationInfo objIds, ProcessInfo processOptions, BAsyncResult<JobState> _callback);

	@Override
	public JobState processTrees(ClientInfo ci, NavigationInfo objIds, ProcessInfo processOptions) throws RemoteException;

	/**
	 * Takes a jobId and three positional booleans, keep, finished and failed. Their order differs
	 * from collectJobStates' running, finished, failed.
	 */
	public void queryJobState(ClientInfo ci, String jobId, boolean keep, boolean finished, boolean failed, BAsyncResult<JobState> _callback);

	@Override
	public JobState queryJobState(ClientInfo ci, String jobId, boolean keep, boolean finished, boolean failed) throws RemoteException;

	/**
	 * Takes three strings and an int mode and returns void. The three string arguments swap freely
	 * at compile time.
	 */
	public void refSord(ClientInfo ci, String ownerId, String objId, String name, int mode, BAsyncResult<Object> _callback);

	@Override
	public void refSord(ClientInfo ci, String ownerId, String objId, String name, int mode) throws RemoteException;

	/**
	 * Restores by objId with RestoreOptions. The boolean result is boxed to Boolean in the
	 * callback.
	 */
	public void restoreSord(ClientInfo ci, String objId, RestoreOptions restoreOptions, BAsyncResult<Boolean> _callback);

	@Override
	public boolean restoreSord(ClientInfo ci, String objId, RestoreOptions restoreOptions) throws RemoteException;

	/**
	 * Setter matching getSessionOptions. It returns void.
	 */
	public void setSessionOptions(ClientInfo ci, SessionOptions sessionOptions, BAsyncResult<Object> _callback);

	@Override
	public void setSessionOptions(ClientInfo ci, SessionOptions sessionOptions) throws RemoteException;

	/**
	 * Eleven positional arguments follow ClientInfo, ending with five consecutive strings after
	 * the two booleans. startAdHocWorkFlow2 and startAdHocWorkFlow3 further down move part of this
	 * into a StartAdHocWorkflowInfo.
	 */
	public void startAdHocWorkFlow(ClientInfo ci, String title, String comment, String[] userNames, String startFrom,
			boolean modifyWorkFlow, boolean modifyAttachments, String workFlowFileName, String mapDomain, String mapName, String mapIn, String mapOut, BAsyncResult<Integer> _callback);

	@Override
	public int startAdHocWorkFlow(ClientInfo ci, String title, String comment, String[] userNames, String startFrom,
			boolean modifyWorkFlow, boolean modifyAttachments, String workFlowFileName, String mapDomain, String mapName, String mapIn, String mapOut) throws RemoteException;

	/**
	 * options is a long here but an ExportExtOptions object in startExportExt. Both return the
	 * String id that finishExport and getExportZipUrl take.
	 */
	public void startExport(ClientInfo ci, String[] objIds, long options, BAsyncResult<String> _callback);

	@Override
	public String startExport(ClientInfo ci, String[] objIds, long options) throws RemoteException;

	/**
	 * Object-based export start returning the same String result type as startExport.
	 */
	public void startExportExt(ClientInfo ci, ExportExtOptions options, BAsyncResult<String> _callback);

	@Override
	public String startExportExt(ClientInfo ci, ExportExtOptions options) throws RemoteException;

	/**
	 * options is an int and mask a long. Swapping two int-valued arguments still compiles, since
	 * the int given for mask widens to long.
	 */
	public void startImport(ClientInfo ci, String filePath, int options, long mask, BAsyncResult<String> _callback);

	@Override
	public String startImport(ClientInfo ci, String filePath, int options, long mask) throws RemoteException;

	/**
	 * Returns an int, boxed to Integer in the callback. startWorkFlow2 further down replaces title
	 * and userName by a StartWorkflowInfo.
	 */
	public void startWorkFlow(ClientInfo ci, String title, String objId, String userName, BAsyncResult<Integer> _callback);

	@Override
	public int startWorkFlow(ClientInfo ci, String title, String objId, String userName) throws RemoteException;

	/**
	 * Uses int workflow and node ids plus a separate int nodeType, the same node addressing as
	 * beginEditWorkFlowNode.
	 */
	public void takeWorkFlowNode(ClientInfo ci, int workFlowId, int nodeId, String userName, int nodeType, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void takeWorkFlowNode(ClientInfo ci, int workFlowId, int nodeId, String userName, int nodeType, LockZ lockZ) throws RemoteException;

	/**
	 * Takes the workflow as a String id, while most other workflow calls here use int ids. The int
	 * result is boxed in the callback.
	 */
	public void terminateWorkFlow(ClientInfo ci, String id, LockZ lockZ, BAsyncResult<Integer> _callback);

	@Override
	public int terminateWorkFlow(ClientInfo ci, String id, LockZ lockZ) throws RemoteException;

	/**
	 * Groups its inputs in a WFDelegateNodeInfo. deferWorkFlowNode below passes a String id, an
	 * int nodeId and a target user directly.
	 */
	public void delegateWorkFlowNode(ClientInfo ci, WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void delegateWorkFlowNode(ClientInfo ci, WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) throws RemoteException;

	/**
	 * The workflow is a String id and the node an int, a mixed addressing not shared by
	 * takeWorkFlowNode.
	 */
	public void deferWorkFlowNode(ClientInfo ci, String id, int nodeId, String targetUser, LockZ lockZ, BAsyncResult<Object> _callback);

	@Override
	public void deferWorkFlowNode(ClientInfo ci, String id, int nodeId, String targetUser, LockZ lockZ) throws RemoteException;

	/**
	 * Same parameter shape as linkSords, so link and unlink differ only by name.
	 */
	public void unlinkSords(ClientInfo ci, String objId, String[] linkIds, LinkSordZ linkOptions, BAsyncResult<Object> _callback);

	@Override
	public void unlinkSords(ClientInfo ci, String objId, String[] linkIds, LinkSordZ linkOptions) throws RemoteException;

	/**
	 * Arguments and result are both String[], so the callback is BAsyncResult<String[]>.
	 */
	public void testAdapter(ClientInfo ci, String adapterName, String[] args, BAsyncResult<String[]> _callback);
	@Override
	public String[] testAdapter(ClientInfo ci, String adapterName, String[] args) throws RemoteException;
	
	/**
	 * Crypt infos follow the checkout and check-in pattern: names in and CryptInfo[] out, then
	 * CryptInfo[] back in with a LockZ.
	 */
	public void checkoutCryptInfos(ClientInfo ci, String[] cryptNames, LockZ lockZ, BAsyncResult<CryptInfo[]> _callback);
	@Override
	public CryptInfo[] checkoutCryptInfos(ClientInfo ci, String[] cryptNames, LockZ lockZ) throws RemoteException;
	
	/**
	 * Writes the CryptInfo[] that checkoutCryptInfos returns and yields nothing.
	 */
	public void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos, LockZ lockZ) throws RemoteException;
	
	/**
	 * Takes a single CryptInfo rather than an array.
	 */
	public void createNewEncryptionSet(ClientInfo ci, CryptInfo cryptInfo, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void createNewEncryptionSet(ClientInfo ci, CryptInfo cryptInfo, LockZ lockZ) throws RemoteException;
	
	/**
	 * Same parameter types as provideSystemCryptPassword, so only the method name distinguishes
	 * the two.
	 */
	public void provideCryptPassword(ClientInfo ci, String cryptGuid, String password, BAsyncResult<Object> _callback);
	@Override
	public void provideCryptPassword(ClientInfo ci, String cryptGuid, String password) throws RemoteException;
	
	/**
	 * Both password arguments here are plain strings next to a cryptGuid string, so their order is
	 * not checked by the compiler.
	 */
	public void provideSystemCryptPassword(ClientInfo ci, String cryptGuid, String password, BAsyncResult<Object> _callback);
	@Override
	public void provideSystemCryptPassword(ClientInfo ci, String cryptGuid, String password) throws RemoteException;

	/**
	 * Takes an int cacheType and returns void. invalidateCache2 below takes an InvalidateCacheInfo
	 * and returns InvalidateCacheResult.
	 */
	public void invalidateCache(ClientInfo ci, int cacheType, BAsyncResult<Object> _callback);

	@Override
	public void invalidateCache(ClientInfo ci, int cacheType) throws RemoteException;

	/**
	 * Object-based form of invalidateCache that also produces a typed result.
	 */
	public void invalidateCache2(ClientInfo ci, InvalidateCacheInfo invalidateCacheInfo, BAsyncResult<InvalidateCacheResult> _callback);
	
	@Override
	public InvalidateCacheResult invalidateCache2(ClientInfo ci, InvalidateCacheInfo invalidateCacheInfo) throws RemoteException;

	/**
	 * Translate terms follow the paged find pattern with a FindTranslateTermInfo start call.
	 */
	public void findFirstTranslateTerms(ClientInfo ci, FindTranslateTermInfo findTranslateTermInfo, int clientPageSize, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findFirstTranslateTerms(ClientInfo ci, FindTranslateTermInfo findTranslateTermInfo, int clientPageSize) throws RemoteException;

	/**
	 * Continues a translate term search by searchId, lFrom and page size.
	 */
	public void findNextTranslateTerms(ClientInfo ci, String searchId, int lFrom, int clientPageSize, BAsyncResult<FindResult> _callback);

	@Override
	public FindResult findNextTranslateTerms(ClientInfo ci, String searchId, int lFrom, int clientPageSize) throws RemoteException;
	
	/**
	 * Reads translate terms by String[] names, the same selector deleteTranslateTerms takes.
	 */
	public void checkoutTranslateTerms(ClientInfo ci, String[] names, LockZ lockZ, BAsyncResult<TranslateTerm[]> _callback);
	@Override
	public TranslateTerm[] checkoutTranslateTerms(ClientInfo ci, String[] names, LockZ lockZ) throws RemoteException;

	/**
	 * The check-in returns String[] rather than void.
	 */
	public void checkinTranslateTerms(ClientInfo ci, TranslateTerm[] translateTerms, LockZ lockZ, BAsyncResult<String[]> _callback);
	@Override
	public String[] checkinTranslateTerms(ClientInfo ci, TranslateTerm[] translateTerms, LockZ lockZ) throws RemoteException;

	/**
	 * Deletes by the same String[] names used by checkoutTranslateTerms.
	 */
	public void deleteTranslateTerms(ClientInfo ci, String[] names, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteTranslateTerms(ClientInfo ci, String[] names, LockZ lockZ) throws RemoteException;

	/**
	 * withNotes is a plain boolean flag, and results arrive as WFVersion[].
	 */
	public void getWorkflowTemplateVersions(ClientInfo ci, String name, boolean withNotes, BAsyncResult<WFVersion[]> _callback);
	@Override
	public WFVersion[] getWorkflowTemplateVersions(ClientInfo ci, String name, boolean withNotes) throws RemoteException;

	/**
	 * Templates are addressed by wfGuid and version strings. checkinWorkflowTemplate returns
	 * int[], and deleteWorkflowTemplate takes the same guid and version pair.
	 */
	public void checkoutWorkflowTemplate(ClientInfo ci, String wfGuid, String version,
			WFDiagramZ wfDiagramZ, LockZ lockZ, BAsyncResult<WFDiagram> _callback);
	@Override
	public WFDiagram checkoutWorkflowTemplate(ClientInfo ci, String wfGuid, String version,
			WFDiagramZ wfDiagramZ, LockZ lockZ) throws RemoteException;

	/**
	 * Takes the same three arguments as checkinWorkFlow but returns int[] instead of int.
	 */
	public void checkinWorkflowTemplate(ClientInfo ci, WFDiagram wfDiagram, WFDiagramZ wfDiagramZ, LockZ lockZ, BAsyncResult<int[]> _callback);
	@Override
	public int[] checkinWorkflowTemplate(ClientInfo ci, WFDiagram wfDiagram, WFDiagramZ wfDiagramZ, LockZ lockZ) throws RemoteException;
	
	/**
	 * Uses the wfGuid and version pair of checkoutWorkflowTemplate.
	 */
	public void deleteWorkflowTemplate(ClientInfo ci, String wfGuid, String version, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteWorkflowTemplate(ClientInfo ci, String wfGuid, String version, LockZ lockZ) throws RemoteException;

	/**
	 * Note templates are selected by a version string plus a noteIds array, with a NoteTemplateZ
	 * and LockZ.
	 */
	public void checkoutNoteTemplates(ClientInfo ci, String version,
			String[] noteIds, NoteTemplateZ noteTemplateZ, LockZ lockZ, BAsyncResult<NoteTemplate[]> _callback);
	@Override
	public NoteTemplate[] checkoutNoteTemplates(ClientInfo ci, String version,
			String[] noteIds, NoteTemplateZ noteTemplateZ, LockZ lockZ) throws RemoteException;
	
	/**
	 * The callback form names its String version while the blocking form names it id. Java ignores
	 * parameter names when matching, so both take one String.
	 */
	public void createNoteTemplate(ClientInfo ci, String version, BAsyncResult<NoteTemplate> _callback);
	@Override
	public NoteTemplate createNoteTemplate(ClientInfo ci, String id) throws RemoteException;

	/**
	 * Deletes by the same version string and noteIds array used for checkout.
	 */
	public void deleteNoteTemplates(ClientInfo ci, String version, String[] noteIds, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteNoteTemplates(ClientInfo ci, String version, String[] noteIds, LockZ lockZ) throws RemoteException;

	/**
	 * Writes NoteTemplate[] and returns int[], delivered unboxed through the callback.
	 */
	public void checkinNoteTemplates(ClientInfo ci, NoteTemplate[] noteTemplates, NoteTemplateZ noteTemplateZ,
			LockZ lockZ, BAsyncResult<int[]> _callback);
	@Override
	public int[] checkinNoteTemplates(ClientInfo ci, NoteTemplate[] noteTemplates, NoteTemplateZ noteTemplateZ,
			LockZ lockZ) throws RemoteException;

	/**
	 * reload and reloadScripts take only ClientInfo and return void.
	 */
	public void reload(ClientInfo ci, BAsyncResult<Object> _callback);
	@Override
	public void reload(ClientInfo ci) throws RemoteException;
	
	public void reloadScripts(ClientInfo ci, BAsyncResult<Object> _callback);
	@Override
	public void reloadScripts(ClientInfo ci) throws RemoteException;
	
	/**
	 * A Map cannot hold primitive keys, hence the Integer key type in both the callback and the
	 * blocking result.
	 */
	public void getCompiledScripts(ClientInfo ci, BAsyncResult<Map<Integer,String>> _callback);
	@Override
	public Map<Integer,String> getCompiledScripts(ClientInfo ci) throws RemoteException;
	
	/**
	 * Returns a single String. setScriptsToDebug takes one string named wfGuids, so the setter
	 * accepts the getter's result type.
	 */
	public void getScriptsToDebug(ClientInfo ci, BAsyncResult<String> _callback);
	@Override
	public String getScriptsToDebug(ClientInfo ci) throws RemoteException;
	
	/**
	 * Setter counterpart of getScriptsToDebug, returning void.
	 */
	public void setScriptsToDebug(ClientInfo ci, String wfGuids, BAsyncResult<Object> _callback);
	@Override
	public void setScriptsToDebug(ClientInfo ci, String wfGuids) throws RemoteException;
	
	/**
	 * The port is an int, boxed to Integer in the callback.
	 */
	public void getDebuggerPort(ClientInfo ci, BAsyncResult<Integer> _callback);
	@Override
	public int getDebuggerPort(ClientInfo ci) throws RemoteException;

	/**
	 * A keyword list is deleted by one match code string. checkoutKeywordList uses the same match
	 * code.
	 */
	public void deleteKeywordList(ClientInfo ci, String matchCode, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteKeywordList(ClientInfo ci, String matchCode, LockZ lockZ) throws RemoteException;

	/**
	 * Writes a whole KeywordList object, the type checkoutKeywordList returns.
	 */
	public void checkinKeywordList(ClientInfo ci, KeywordList keywordList, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void checkinKeywordList(ClientInfo ci, KeywordList keywordList, LockZ lockZ) throws RemoteException;

	/**
	 * Takes the same KeywordZ and int design arguments as checkoutKeywords but returns one
	 * KeywordList.
	 */
	public void checkoutKeywordList(ClientInfo ci, String matchCode, KeywordZ keywordZ, int design, LockZ lockZ, BAsyncResult<KeywordList> _callback);
	@Override
	public KeywordList checkoutKeywordList(ClientInfo ci, String matchCode, KeywordZ keywordZ, int design, LockZ lockZ) throws RemoteException;

	/**
	 * Both ACL arguments are AclItem[], so swapping existingAcl and newAcl compiles.
	 */
	public void combineAcl(ClientInfo ci, AclItem[] existingAcl, AclItem[] newAcl, CombineAclOptions options, BAsyncResult<CombineAclResult> _callback);
	@Override
	public CombineAclResult combineAcl(ClientInfo ci, AclItem[] existingAcl, AclItem[] newAcl, CombineAclOptions options) throws RemoteException;

	/**
	 * Maps an AclAccessInfo to an AclAccessResult, with no LockZ.
	 */
	public void getAclAccess(ClientInfo ci, AclAccessInfo aclAccessInfo, BAsyncResult<AclAccessResult> _callback);
	@Override
	public AclAccessResult getAclAccess(ClientInfo ci, AclAccessInfo aclAccessInfo) throws RemoteException;

	/**
	 * getEditInfoFromESW maps FileData[] to EditInfo[] and getESWFromEditInfo maps back, both with
	 * EditInfoEswOptions. The parameter is named input here and inputs on the blocking form.
	 */
	public void getEditInfoFromESW(ClientInfo ci, FileData[] input, EditInfoEswOptions options, BAsyncResult<EditInfo[]> _callback);
	@Override
	public EditInfo[] getEditInfoFromESW(ClientInfo ci, FileData[] inputs, EditInfoEswOptions options) throws RemoteException;

	/**
	 * Reverse of getEditInfoFromESW. Its result type is the input type of that call.
	 */
	public void getESWFromEditInfo(ClientInfo ci, EditInfo[] input, EditInfoEswOptions options, BAsyncResult<FileData[]> _callback);
	@Override
	public FileData[] getESWFromEditInfo(ClientInfo ci, EditInfo[] inputs, EditInfoEswOptions options) throws RemoteException;

	/**
	 * ticketCode is an int, and the result is the same LoginResult type the login calls produce.
	 */
	public void getSessionFromTicket(ClientInfo ci, int ticketCode, BAsyncResult<LoginResult> _callback);
	@Override
	public LoginResult getSessionFromTicket(ClientInfo ci, int ticketCode) throws RemoteException;

	/**
	 * Returns SessionInfo[] for the given SessionInfoParams.
	 */
	public void getSessionInfos(ClientInfo ci, SessionInfoParams sessionInfoParams, BAsyncResult<SessionInfo[]> _callback);
	@Override
	public SessionInfo[] getSessionInfos(ClientInfo ci, SessionInfoParams sessionInfoParams) throws RemoteException;

	/**
	 * Maps ExecuteScriptParams to ExecuteScriptResult through the callback.
	 */
	public void executeScript(ClientInfo ci, ExecuteScriptParams executeScriptParams, BAsyncResult<ExecuteScriptResult> _callback);
	@Override
	public ExecuteScriptResult executeScript(ClientInfo ci, ExecuteScriptParams executeScriptParams) throws RemoteException;

	/**
	 * Returns a single FileData, while importWorkFlow takes a byte[] and file path instead.
	 */
	public void exportWorkflow(ClientInfo ci, WorkflowExportOptions workflowExportOptions, BAsyncResult<FileData> _callback);
	@Override
	public FileData exportWorkflow(ClientInfo ci, WorkflowExportOptions workflowExportOptions) throws RemoteException;

	/**
	 * The key is named by a string and qualified by ValuesOfObjKeyOptions.
	 */
	public void getDistinctValuesOfObjKey(ClientInfo ci, String objKeyName, ValuesOfObjKeyOptions options, BAsyncResult<ValuesOfObjKey> _callback);
	@Override
	public ValuesOfObjKey getDistinctValuesOfObjKey(ClientInfo ci, String objKeyName, ValuesOfObjKeyOptions options) throws RemoteException;

	/**
	 * options is a long here, passed through unchanged.
	 */
	public void getArchiveStatistics(ClientInfo ci, long options, BAsyncResult<ArchiveStatistics> _callback);
	@Override
	public ArchiveStatistics getArchiveStatistics(ClientInfo ci, long options) throws RemoteException;

	/**
	 * Takes nothing beyond ClientInfo and returns MapDomain[].
	 */
	public void collectMapDomains(ClientInfo ci, BAsyncResult<MapDomain[]> _callback);
	@Override
	public MapDomain[] collectMapDomains(ClientInfo ci) throws RemoteException;

	/**
	 * Writes one MapDomain object. checkoutMapDomain and deleteMapDomain address it by name.
	 */
	public void checkinMapDomain(ClientInfo ci, MapDomain mapDomain, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void checkinMapDomain(ClientInfo ci, MapDomain mapDomain, LockZ lockZ) throws RemoteException;

	/**
	 * Reads a MapDomain by name with a LockZ.
	 */
	public void checkoutMapDomain(ClientInfo ci, String name, LockZ lockZ, BAsyncResult<MapDomain> _callback);
	@Override
	public MapDomain checkoutMapDomain(ClientInfo ci, String name, LockZ lockZ) throws RemoteException;

	/**
	 * Deletes by the same name string checkoutMapDomain uses.
	 */
	public void deleteMapDomain(ClientInfo ci, String name, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteMapDomain(ClientInfo ci, String name, LockZ lockZ) throws RemoteException;

	/**
	 * checkinMap, checkoutMap and deleteMap share the mapDomain and targetKey strings. This one
	 * adds an int options and KeyValue[] data.
	 */
	public void checkinMap(ClientInfo ci, String mapDomain, String targetKey, int options, KeyValue[] mapDatas, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void checkinMap(ClientInfo ci, String mapDomain, String targetKey, int options, KeyValue[] mapDatas, LockZ lockZ) throws RemoteException;

	/**
	 * Selects entries by a String[] of keys and returns one MapData.
	 */
	public void checkoutMap(ClientInfo ci, String mapDomain, String targetKey, String[] keys, LockZ lockZ, BAsyncResult<MapData> _callback);
	@Override
	public MapData checkoutMap(ClientInfo ci, String mapDomain, String targetKey, String[] keys, LockZ lockZ) throws RemoteException;

	/**
	 * Uses the same mapDomain, targetKey and keys arguments as checkoutMap.
	 */
	public void deleteMap(ClientInfo ci, String mapDomain, String targetKey, String[] keys, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteMap(ClientInfo ci, String mapDomain, String targetKey, String[] keys, LockZ lockZ) throws RemoteException;

	/**
	 * Returns ContextTerm[] directly, while findContextTerms below wraps results in a FindResult.
	 */
	public void getContextTerms(ClientInfo ci, FindInfo findInfo, String wfGuid, int options, BAsyncResult<ContextTerm[]> _callback);
	@Override
	public ContextTerm[] getContextTerms(ClientInfo ci, FindInfo findInfo, String wfGuid, int options) throws RemoteException;

	/**
	 * Takes a page size where getContextTerms takes wfGuid and options.
	 */
	public void findContextTerms(ClientInfo ci, FindInfo findInfo, int clientPageSize, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findContextTerms(ClientInfo ci, FindInfo findInfo, int clientPageSize) throws RemoteException;

	/**
	 * Exchanges Any values. The String variant below uses the same functionId with plain strings.
	 */
	public void executeRegisteredFunction(ClientInfo clientInfo, String functionId, Any request, BAsyncResult<Any> _callback);
	@Override
	public Any executeRegisteredFunction(ClientInfo clientInfo, String functionId, Any request) throws RemoteException;

	/**
	 * String form of executeRegisteredFunction.
	 */
	public void executeRegisteredFunctionString(ClientInfo clientInfo, String functionId, String parameters, BAsyncResult<String> _callback);
	@Override
	public String executeRegisteredFunctionString(ClientInfo clientInfo, String functionId, String parameters) throws RemoteException;

	/**
	 * getSearchTerms returns String[], while findSearchTerms and findCompletion take the same
	 * arguments and return FindResult.
	 */
	public void getSearchTerms(ClientInfo clientInfo, FindInfo findInfo, int options, BAsyncResult<String[]> _callback);
	@Override
	public String[] getSearchTerms(ClientInfo clientInfo, FindInfo findInfo, int options) throws RemoteException;

	/**
	 * Same parameters as getSearchTerms and findCompletion, so only the name selects the
	 * operation.
	 */
	public void findSearchTerms(ClientInfo clientInfo, FindInfo findInfo, int options, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findSearchTerms(ClientInfo clientInfo, FindInfo findInfo, int options) throws RemoteException;

	/**
	 * Third call with the FindInfo and int options shape.
	 */
	public void findCompletion(ClientInfo clientInfo, FindInfo findInfo, int options, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findCompletion(ClientInfo clientInfo, FindInfo findInfo, int options) throws RemoteException;

	/**
	 * Takes an int options and returns an int, boxed to Integer in the callback.
	 */
	public void adminMode(ClientInfo clientInfo, int options, BAsyncResult<Integer> _callback);
	@Override
	public int adminMode(ClientInfo clientInfo, int options) throws RemoteException;

	/**
	 * Returns the same FulltextConfig type it takes.
	 */
	public void configureFulltext(ClientInfo clientInfo, String execClassName, FulltextConfig config, BAsyncResult<FulltextConfig> _callback);
	@Override
	public FulltextConfig configureFulltext(ClientInfo clientInfo, String execClassName, FulltextConfig config) throws RemoteException;

	/**
	 * Maps a NotifyServerInfo to a NotifyServerResult.
	 */
	public void notifyServer(ClientInfo clientInfo, NotifyServerInfo notifyServerInfo, BAsyncResult<NotifyServerResult> _callback);
	@Override
	public NotifyServerResult notifyServer(ClientInfo clientInfo, NotifyServerInfo notifyServerInfo) throws RemoteException;

	/**
	 * Takes and returns BackupProfile[], the same array type both ways.
	 */
	public void configureBackup(ClientInfo clientInfo, BackupProfile[] profiles, BAsyncResult<BackupProfile[]> _callback);
	@Override
	public BackupProfile[] configureBackup(ClientInfo clientInfo, BackupProfile[] profiles) throws RemoteException;

	/**
	 * Maps a ControlBackupInfo to a BackupPurgeStatus.
	 */
	public void controlBackup(ClientInfo clientInfo, ControlBackupInfo controlBackupInfo, BAsyncResult<BackupPurgeStatus> _callback);
	@Override
	public BackupPurgeStatus controlBackup(ClientInfo clientInfo, ControlBackupInfo controlBackupInfo) throws RemoteException;

	/**
	 * Takes and returns PurgeSettings.
	 */
	public void configurePurge(ClientInfo clientInfo, PurgeSettings param, BAsyncResult<PurgeSettings> _callback);
	@Override
	public PurgeSettings configurePurge(ClientInfo clientInfo, PurgeSettings param) throws RemoteException;

	/**
	 * Takes a url string and UrlParams and returns a String.
	 */
	public void addUrlParams(ClientInfo clientInfo, String url, UrlParams params, BAsyncResult<String> _callback);
	@Override
	public String addUrlParams(ClientInfo clientInfo, String url, UrlParams params) throws RemoteException;

	/**
	 * The open and create calls return long ids, boxed to Long in callbacks. Those long values are
	 * what closeEventBus and the delete calls take.
	 */
	public void openEventBus(ClientInfo clientInfo, EventBusParams params, BAsyncResult<Long> _callback);
	@Override
	public long openEventBus(ClientInfo clientInfo, EventBusParams params) throws RemoteException;

	/**
	 * Takes the long busId that openEventBus returns.
	 */
	public void closeEventBus(ClientInfo clientInfo, long busId, BAsyncResult<Object> _callback);
	@Override
	public void closeEventBus(ClientInfo clientInfo, long busId) throws RemoteException;

	/**
	 * Returns a long subscriber id, the type createEventBusListener and deleteEventBusSubscriber
	 * take.
	 */
	public void createEventBusSubscriber(ClientInfo clientInfo, BAsyncResult<Long> _callback);
	@Override
	public long createEventBusSubscriber(ClientInfo clientInfo) throws RemoteException;

	/**
	 * Takes the long subscriberId from createEventBusSubscriber.
	 */
	public void deleteEventBusSubscriber(ClientInfo clientInfo, long subscriberId, BAsyncResult<Object> _callback);
	@Override
	public void deleteEventBusSubscriber(ClientInfo clientInfo, long subscriberId) throws RemoteException;

	/**
	 * Every event bus id is a long, so passing a bus id where a subscriber id is expected still
	 * compiles.
	 */
	public void createEventBusListener(ClientInfo clientInfo, long subscriberId, EventListener listener, BAsyncResult<Long> _callback);
	@Override
	public long createEventBusListener(ClientInfo clientInfo, long subscriberId, EventListener listener) throws RemoteException;

	/**
	 * Takes the long listenerId from createEventBusListener.
	 */
	public void deleteEventBusListener(ClientInfo clientInfo, long listenerId, BAsyncResult<Object> _callback);
	@Override
	public void deleteEventBusListener(ClientInfo clientInfo, long listenerId) throws RemoteException;

	/**
	 * subId and timeout are both long, so swapping them compiles. The result is Event[].
	 */
	public void internalReceiveEvents(ClientInfo clientInfo, long subId, long timeout, BAsyncResult<Event[]> _callback);
	@Override
	public Event[] internalReceiveEvents(ClientInfo clientInfo, long subId, long timeout) throws RemoteException;

	/**
	 * Takes a listenerId and an Event[] and returns void.
	 */
	public void sendEvents(ClientInfo clientInfo, long listenerId, Event[] events, BAsyncResult<Object> _callback);
	@Override
	public void sendEvents(ClientInfo clientInfo, long listenerId, Event[] events) throws RemoteException;

	/**
	 * Returns String[] and takes nothing beyond ClientInfo.
	 */
	public void createRsaKeys(ClientInfo clientInfo, BAsyncResult<String[]> _callback);
	@Override
	public String[] createRsaKeys(ClientInfo clientInfo) throws RemoteException;

	/**
	 * Takes two strings, password and pubKey, and an encrypt flag, and returns a String.
	 */
	public void encryptStringRsa(ClientInfo clientInfo, String password, String pubKey, boolean encrypt, BAsyncResult<String> _callback);
	@Override
	public String encryptStringRsa(ClientInfo clientInfo, String password, String pubKey, boolean encrypt) throws RemoteException;

	/**
	 * Creates an ActivityProject from a project key. checkinActivityProject returns a String.
	 */
	public void createActivityProject(ClientInfo clientInfo, String projKey, BAsyncResult<ActivityProject> _callback);
	@Override
	public ActivityProject createActivityProject(ClientInfo clientInfo, String projKey) throws RemoteException;

	/**
	 * Writes an ActivityProject and returns a String.
	 */
	public void checkinActivityProject(ClientInfo clientInfo, ActivityProject activityProj, LockZ lockZ, BAsyncResult<String> _callback);
	@Override
	public String checkinActivityProject(ClientInfo clientInfo, ActivityProject activityProj, LockZ lockZ) throws RemoteException;

	/**
	 * Reads by the same projKey string createActivityProject takes.
	 */
	public void checkoutActivityProject(ClientInfo clientInfo, String projKey, LockZ lockZ, BAsyncResult<ActivityProject> _callback);
	@Override
	public ActivityProject checkoutActivityProject(ClientInfo clientInfo, String projKey, LockZ lockZ) throws RemoteException;

	/**
	 * Deletes by projKey with a LockZ.
	 */
	public void deleteActivityProject(ClientInfo clientInfo, String projKey, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteActivityProject(ClientInfo clientInfo, String projKey, LockZ lockZ) throws RemoteException;

	/**
	 * Returns ActivityProject[] directly rather than a paged FindResult.
	 */
	public void findActivityProjects(ClientInfo clientInfo, FindActivityProjectsInfo findActivityProjectsInfo, BAsyncResult<ActivityProject[]> _callback);
	@Override
	public ActivityProject[] findActivityProjects(ClientInfo clientInfo, FindActivityProjectsInfo findActivityProjectsInfo) throws RemoteException;

	/**
	 * Takes an activity name and responsible user, both strings, so their order is not checked.
	 */
	public void createActivity(ClientInfo clientInfo, String activityName, String responsibleUser, BAsyncResult<Activity> _callback);
	@Override
	public Activity createActivity(ClientInfo clientInfo, String activityName, String responsibleUser) throws RemoteException;

	/**
	 * Writes an Activity and returns a String.
	 */
	public void checkinActivity(ClientInfo clientInfo, Activity activity, LockZ lockZ, BAsyncResult<String> _callback);
	@Override
	public String checkinActivity(ClientInfo clientInfo, Activity activity, LockZ lockZ) throws RemoteException;

	/**
	 * Deletes by activity name with DeleteActivityOptions before LockZ.
	 */
	public void deleteActivity(ClientInfo clientInfo, String activityName, DeleteActivityOptions deleteActivityOptions, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteActivity(ClientInfo clientInfo, String activityName, DeleteActivityOptions deleteActivityOptions, LockZ lockZ) throws RemoteException;

	/**
	 * Reads one Activity by name with a LockZ.
	 */
	public void checkoutActivity(ClientInfo clientInfo, String activityName, LockZ lockZ, BAsyncResult<Activity> _callback);
	@Override
	public Activity checkoutActivity(ClientInfo clientInfo, String activityName, LockZ lockZ) throws RemoteException;

	/**
	 * Activity search start taking an ActivityZ along with the page size.
	 */
	public void findFirstActivities(ClientInfo clientInfo, FindActivityInfo findActivityInfo, int clientPageSize, ActivityZ activityZ, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findFirstActivities(ClientInfo clientInfo, FindActivityInfo findActivityInfo, int clientPageSize, ActivityZ activityZ) throws RemoteException;

	/**
	 * Passes the ActivityZ again with each page.
	 */
	public void findNextActivities(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize, ActivityZ activityZ, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findNextActivities(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize, ActivityZ activityZ) throws RemoteException;

	/**
	 * Returns the same OcrWorker type it takes.
	 */
	public void registerOcrWorker(ClientInfo clientInfo, OcrWorker ocrWorker, BAsyncResult<OcrWorker> _callback);
	@Override
	public OcrWorker registerOcrWorker(ClientInfo clientInfo, OcrWorker ocrWorker) throws RemoteException;

	/**
	 * Maps an OcrInfo to an OcrResult.
	 */
	public void processOcr(ClientInfo clientInfo, OcrInfo ocrInfo, BAsyncResult<OcrResult> _callback);
	@Override
	public OcrResult processOcr(ClientInfo clientInfo, OcrInfo ocrInfo) throws RemoteException;

	/**
	 * Takes a template id string, a Sord and AutoFilingOptions.
	 */
	public void evalAutoFiling(ClientInfo clientInfo, String templateId, Sord sord, AutoFilingOptions afOptions, BAsyncResult<AutoFilingResult> _callback);
	@Override
	public AutoFilingResult evalAutoFiling(ClientInfo clientInfo, String templateId, Sord sord, AutoFilingOptions afOptions) throws RemoteException;

	/**
	 * Returns MapHist[] for a domainId and mapId.
	 */
	public void checkoutMapHistory(ClientInfo clientInfo, String domainId, String mapId, MapHistZ mapHistZ, BAsyncResult<MapHist[]> _callback);
	@Override
	public MapHist[] checkoutMapHistory(ClientInfo clientInfo, String domainId, String mapId, MapHistZ mapHistZ)	throws RemoteException;

	/**
	 * Unlike checkinDocBegin, this takes a Sord and CheckinDocOptions together with the Document.
	 */
	public void checkinDocBegin2(ClientInfo clientInfo, Sord sord, Document doc, CheckinDocOptions checkinDocOptions, BAsyncResult<Document> _callback);
	@Override
	public Document checkinDocBegin2(ClientInfo clientInfo, Sord sord, Document doc, CheckinDocOptions checkinDocOptions) throws RemoteException;

	/**
	 * Takes and returns a JobState.
	 */
	public void controlBackgroundThread(ClientInfo clientInfo, JobState jobState, BAsyncResult<JobState> _callback);
	@Override
	public JobState	controlBackgroundThread(ClientInfo clientInfo, JobState jobState) throws RemoteException;

	/**
	 * Returns a FindResult without a page size parameter.
	 */
	public void findBackgroundThreads(ClientInfo clientInfo, FindBackgroundThreadOptions options, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findBackgroundThreads(ClientInfo clientInfo, FindBackgroundThreadOptions options)	throws RemoteException;

	/**
	 * Maps a QueryJobProtocolInfo to a QueryJobProtocolResult.
	 */
	public void queryJobProtocol(ClientInfo clientInfo, QueryJobProtocolInfo queryJobProtocolInfo, BAsyncResult<QueryJobProtocolResult> _callback);
	@Override
	public QueryJobProtocolResult queryJobProtocol(ClientInfo clientInfo, QueryJobProtocolInfo queryJobProtocolInfo) throws RemoteException;

	/**
	 * Maps a KeywordsDynamicInfo to a KeywordsDynamicResult.
	 */
	public void checkoutKeywordsDynamic(ClientInfo clientInfo, KeywordsDynamicInfo keywordsDynamicInfo, BAsyncResult<KeywordsDynamicResult> _callback);
	@Override
	public KeywordsDynamicResult checkoutKeywordsDynamic(ClientInfo clientInfo, KeywordsDynamicInfo keywordsDynamicInfo) throws RemoteException;

	/**
	 * Takes a path string, SordZ and CheckoutSordPathInfo and returns SordPaths.
	 */
	public void checkoutSordPath(ClientInfo clientInfo, String path, SordZ sordZ, CheckoutSordPathInfo checkoutSordPathInfo, BAsyncResult<SordPaths> _callback);
	@Override
	public SordPaths checkoutSordPath(ClientInfo clientInfo, String path, SordZ sordZ, CheckoutSordPathInfo checkoutSordPathInfo) throws RemoteException;

	/**
	 * Maps a PreviewImageInfo to a PreviewImageResult.
	 */
	public void checkoutPreviewImageURLs(ClientInfo clientInfo, PreviewImageInfo previewImageInfo, BAsyncResult<PreviewImageResult> _callback);
	@Override
	public PreviewImageResult checkoutPreviewImageURLs(ClientInfo clientInfo, PreviewImageInfo previewImageInfo) throws RemoteException;

	/**
	 * Returns the same ApplyForNotificationsInfo type it takes.
	 */
	public void applyForNotifications(ClientInfo clientInfo, ApplyForNotificationsInfo applyForNotificationsInfo, BAsyncResult<ApplyForNotificationsInfo> _callback);
	@Override
	public ApplyForNotificationsInfo applyForNotifications(ClientInfo clientInfo, ApplyForNotificationsInfo applyForNotificationsInfo)	throws RemoteException;

	/**
	 * The callback must be typed exactly BAsyncResult<List<PublicDownload>>, since Java generics
	 * are invariant.
	 */
	public void getPublicDownloads(ClientInfo clientInfo, PublicDownloadOptions options, BAsyncResult<List<PublicDownload>> _callback);
	@Override
	public List<PublicDownload> getPublicDownloads(ClientInfo clientInfo, PublicDownloadOptions options)
			throws RemoteException;

	/**
	 * Shares PublicDownloadOptions with the other public download calls and returns void.
	 */
	public void terminatePublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions options, BAsyncResult<Object> _callback);
	@Override
	public void terminatePublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions options)
			throws RemoteException;

	/**
	 * Same argument type as terminatePublicDownloadUrls, so only the name differs.
	 */
	public void editPublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions options, BAsyncResult<Object> _callback);
	@Override
	public void editPublicDownloadUrls(ClientInfo clientInfo, PublicDownloadOptions options)
			throws RemoteException;

	/**
	 * Returns List<ResolveRightsResult> for a UserInfo and ResolveRightsInfo.
	 */
	public void resolveRights(ClientInfo clientInfo, UserInfo userInfo, ResolveRightsInfo resolveRightsInfo, BAsyncResult<List<ResolveRightsResult>> _callback);
	@Override
	public List<ResolveRightsResult> resolveRights(ClientInfo clientInfo, UserInfo userInfo, ResolveRightsInfo resolveRightsInfo)	throws RemoteException;

	/**
	 * Takes a UserNodeInfo[] and StartAdHocWorkflowInfo in place of most of startAdHocWorkFlow's
	 * positional arguments.
	 */
	public void startAdHocWorkFlow2(ClientInfo clientInfo, String title, String comment, UserNodeInfo[] usersNodes,
			StartAdHocWorkflowInfo startAdHocWorkflowInfo, BAsyncResult<Integer> _callback);
	@Override
	public int startAdHocWorkFlow2(ClientInfo clientInfo, String title, String comment, UserNodeInfo[] usersNodes,
			StartAdHocWorkflowInfo startAdHocWorkflowInfo)	throws RemoteException;

	/**
	 * Third ad hoc variant, keyed by a sordGuid and wfTemplate string.
	 */
	public void startAdHocWorkFlow3(ClientInfo clientInfo, String sordGuid, String wfTemplate,
			StartAdHocWorkflowInfo startAdHocWorkflowInfo, BAsyncResult<Integer> _callback);
	@Override
	public int startAdHocWorkFlow3(ClientInfo clientInfo, String sordGuid, String wfTemplate,
			StartAdHocWorkflowInfo startAdHocWorkflowInfo) throws RemoteException;

	/**
	 * Returns a single PublicDownload.
	 */
	public void insertPublicDownload(ClientInfo clientInfo, PublicDownloadOptions options, BAsyncResult<PublicDownload> _callback);
	@Override
	public PublicDownload insertPublicDownload(ClientInfo clientInfo, PublicDownloadOptions options)
			throws RemoteException;

	/**
	 * Creates a Subscription from a typeId string.
	 */
	public void createSubscription(ClientInfo clientInfo, String typeId, BAsyncResult<Subscription> _callback);
	@Override
	public Subscription createSubscription(ClientInfo clientInfo, String typeId) throws RemoteException;

	/**
	 * Takes a Subscription and SubscriptionZ and returns a Subscription.
	 */
	public void checkinSubscription(ClientInfo clientInfo, Subscription subscription, SubscriptionZ subscriptionZ, BAsyncResult<Subscription> _callback);
	@Override
	public Subscription checkinSubscription(ClientInfo clientInfo, Subscription subscription, SubscriptionZ subscriptionZ) throws RemoteException;

	/**
	 * Deletes by the Subscription object itself.
	 */
	public void deleteSubscription(ClientInfo clientInfo, Subscription subscription, BAsyncResult<Object> _callback);
	@Override
	public void deleteSubscription(ClientInfo clientInfo, Subscription subscription) throws RemoteException;

	/**
	 * Subscription search start with a SubscriptionZ.
	 */
	public void findFirstSubscriptions(ClientInfo clientInfo, FindSubscriptionInfo findSubscriptionInfo, int clientPageSize, SubscriptionZ subscriptionZ, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findFirstSubscriptions(ClientInfo clientInfo, FindSubscriptionInfo findSubscriptionInfo, int clientPageSize, SubscriptionZ subscriptionZ)
			throws RemoteException;

	/**
	 * Passes the SubscriptionZ again with each page.
	 */
	public void findNextSubscriptions(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize, SubscriptionZ subscriptionZ, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findNextSubscriptions(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize, SubscriptionZ subscriptionZ) throws RemoteException;

	/**
	 * Note search start taking a FindInfo and NoteZ.
	 */
	public void findFirstNotes(ClientInfo clientInfo, FindInfo findInfo, int clientPageSize, NoteZ noteZ, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findFirstNotes(ClientInfo clientInfo, FindInfo findInfo, int clientPageSize, NoteZ noteZ) throws RemoteException;

	/**
	 * Passes the NoteZ again with each page.
	 */
	public void findNextNotes(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize, NoteZ noteZ, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findNextNotes(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize, NoteZ noteZ) throws RemoteException;

	/**
	 * Takes a ReportInfo, CheckinReportInfo and LockZ and returns void.
	 */
	public void checkinReport(ClientInfo clientInfo, ReportInfo reportInfo, CheckinReportInfo checkinReportInfo, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void checkinReport(ClientInfo clientInfo, ReportInfo reportInfo, CheckinReportInfo checkinReportInfo, LockZ lockZ) throws RemoteException;

	/**
	 * linkSords plus a LinkSordInfo before the callback.
	 */
	public void linkSords2(ClientInfo clientInfo, String fromId, String[] toIds, LinkSordZ linkOptions, LinkSordInfo linkSordInfo, BAsyncResult<Object> _callback);
	@Override
	public void linkSords2(ClientInfo clientInfo, String fromId, String[] toIds, LinkSordZ linkOptions, LinkSordInfo linkSordInfo) throws RemoteException;

	/**
	 * Maps an objId string to a path string.
	 */
	public void getWebDAVPathFromObjID(ClientInfo clientInfo, String objId, BAsyncResult<String> _callback);
	@Override
	public String getWebDAVPathFromObjID(ClientInfo clientInfo, String objId) throws RemoteException;

	/**
	 * Object-based form returning GetWebDAVPathResult.
	 */
	public void getWebDAVPathFromObjID2(ClientInfo clientInfo, GetWebDAVPathOptions getWebDAVPathOptions, BAsyncResult<GetWebDAVPathResult> _callback);
	@Override
	public GetWebDAVPathResult getWebDAVPathFromObjID2(ClientInfo clientInfo, GetWebDAVPathOptions getWebDAVPathOptions) throws RemoteException;

	/**
	 * Maps the params object to a CheckoutWorkflowHistoryResult.
	 */
	public void checkoutWorkflowHistory(ClientInfo clientInfo, CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams,
			BAsyncResult<CheckoutWorkflowHistoryResult> _callback);
	@Override
	public CheckoutWorkflowHistoryResult checkoutWorkflowHistory(ClientInfo clientInfo,
			CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams) throws RemoteException;

	/**
	 * Returns an int, boxed to Integer in the callback.
	 */
	public void checkinDocMaskLineTemplate(ClientInfo clientInfo, DocMaskLineTemplate docMaskLineTemplate, DocMaskLineTemplateZ docMaskLineTemplateZ,
			CheckInDocMaskLineTemplateOptions checkInDocMaskLineTemplateOptions, LockZ lockZ, BAsyncResult<Integer> _callback);
	@Override
	public int checkinDocMaskLineTemplate(ClientInfo clientInfo, DocMaskLineTemplate docMaskLineTemplate, DocMaskLineTemplateZ docMaskLineTemplateZ,
			CheckInDocMaskLineTemplateOptions checkInDocMaskLineTemplateOptions, LockZ lockZ) throws RemoteException;

	/**
	 * Selects templates by String[] names, as deleteDocMaskLineTemplates does.
	 */
	public void checkoutDocMaskLineTemplates(ClientInfo clientInfo, String[] names, DocMaskLineTemplateZ docMaskLineTemplateZ, LockZ lockZ,
			BAsyncResult<DocMaskLineTemplate[]> _callback);
	@Override
	public DocMaskLineTemplate[] checkoutDocMaskLineTemplates(ClientInfo clientInfo, String[] names, DocMaskLineTemplateZ docMaskLineTemplateZ, LockZ lockZ)
			throws RemoteException;

	/**
	 * Deletes by the names used for checkout.
	 */
	public void deleteDocMaskLineTemplates(ClientInfo clientInfo, String[] names, LockZ lockZ, BAsyncResult<Object> _callback);
	@Override
	public void deleteDocMaskLineTemplates(ClientInfo clientInfo, String[] names, LockZ lockZ) throws RemoteException;

	/**
	 * beginForwardWorkflowNode and forwardWorkflowNode share leading int target and temp
	 * arguments, which swap without a compile error.
	 */
	public void beginForwardWorkflowNode(ClientInfo clientInfo, int target, int temp, BeginForwardWorkflowNodeInfo beginForwardWorkflowNodeInfo,
			LockZ lockZ, BAsyncResult<WFEditNode> _callback);
	@Override
	public WFEditNode beginForwardWorkflowNode(ClientInfo clientInfo, int target, int temp,
			BeginForwardWorkflowNodeInfo beginForwardWorkflowNodeInfo, LockZ lockZ) throws RemoteException;

	/**
	 * Returns ForwardWorkflowNodeResult for the same target and temp ints.
	 */
	public void forwardWorkflowNode(ClientInfo clientInfo, int target, int temp,
			ForwardWorkflowNodeInfo forwardWorkflowNodeInfo, LockZ lockZ, BAsyncResult<ForwardWorkflowNodeResult> _callback);
	@Override
	public ForwardWorkflowNodeResult forwardWorkflowNode(ClientInfo clientInfo, int target, int temp,
			ForwardWorkflowNodeInfo forwardWorkflowNodeInfo, LockZ lockZ) throws RemoteException;

	/**
	 * User search start with a FindUserInfo.
	 */
	public void findFirstUsers(ClientInfo clientInfo, FindUserInfo findUserInfo, int clientPageSize, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findFirstUsers(ClientInfo clientInfo, FindUserInfo findUserInfo, int clientPageSize) throws RemoteException;

	/**
	 * Continues a user search by searchId, lFrom and page size.
	 */
	public void findNextUsers(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize, BAsyncResult<FindResult> _callback);
	@Override
	public FindResult findNextUsers(ClientInfo clientInfo, String searchId, int lFrom, int clientPageSize) throws RemoteException;

	/**
	 * Maps a LicenseInfo to a LicenseResult.
	 */
	public void checkLicense(ClientInfo clientInfo, LicenseInfo licenseInfo, BAsyncResult<LicenseResult> _callback);
	@Override
	public LicenseResult checkLicense(ClientInfo clientInfo, LicenseInfo licenseInfo) throws RemoteException;

	/**
	 * Returns a JobState.
	 */
	public void moveDocuments(ClientInfo clientInfo, MoveDocumentsInfo moveDocumentsInfo, BAsyncResult<JobState> _callback);
	@Override
	public JobState moveDocuments(ClientInfo clientInfo, MoveDocumentsInfo moveDocumentsInfo) throws RemoteException;

	/**
	 * Takes an objId and StartWorkflowInfo and returns an int.
	 */
	public void startWorkFlow2(ClientInfo clientInfo, String objId, StartWorkflowInfo startWorkflowInfo, BAsyncResult<Integer> _callback);
	@Override
	public int startWorkFlow2(ClientInfo clientInfo, String objId, StartWorkflowInfo startWorkflowInfo) throws RemoteException;

	/**
	 * ESStatusObj, ESInfoObj and ESSettingsObj come from de.brivetor.ix.client.esearch.configpage,
	 * hence the explicit imports. Types used here without an import resolve in de.brivetor.ix.client.
	 */
	public void checkoutEsStatus(ClientInfo clientInfo, BAsyncResult<ESStatusObj> _callback);
	/**
	 * Blocking form of checkoutEsStatus. Its callback overload sits just above under the existing
	 * comment.
	 */
	@Override
	public ESStatusObj checkoutEsStatus(ClientInfo clientInfo) throws RemoteException;

	/**
	 * Takes nothing beyond ClientInfo.
	 */
	public void checkoutEsInfo(ClientInfo clientInfo, BAsyncResult<ESInfoObj> _callback);
	@Override
	public ESInfoObj checkoutEsInfo(ClientInfo clientInfo) throws RemoteException;

	/**
	 * Returns ESSettingsObj, the type checkinEsSettings takes.
	 */
	public void checkoutEsSettings(ClientInfo clientInfo, BAsyncResult<ESSettingsObj> _callback);
	@Override
	public ESSettingsObj checkoutEsSettings(ClientInfo clientInfo) throws RemoteException;

	/**
	 * Takes and returns ESSettingsObj.
	 */
	public void checkinEsSettings(ClientInfo clientInfo, ESSettingsObj settings, BAsyncResult<ESSettingsObj> _callback);
	@Override
	public ESSettingsObj checkinEsSettings(ClientInfo clientInfo, ESSettingsObj settings) throws RemoteException;
	
	/**
	 * Takes a process name and removeCheckPoint flag and returns boolean.
	 */
	public void runEsProcess(ClientInfo clientInfo, String processName, boolean removeCheckPoint, BAsyncResult<Boolean> _callback);
	@Override
	public boolean runEsProcess(ClientInfo clientInfo, String processName, boolean removeCheckPoint) throws RemoteException;
	
	/**
	 * The substitution types come from de.brivetor.ix.client.subs and need the imports above. All other
	 * parameter types are resolved in this interface's own package.
	 */
	public void checkinSubstitutions(ClientInfo clientInfo, CheckinSubstitutionsInfo checkinSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ, BAsyncResult<SubstitutionsResult> _callback);
	/**
	 * Blocking counterpart returning SubstitutionsResult.
	 */
	@Override
	public SubstitutionsResult checkinSubstitutions(ClientInfo clientInfo, CheckinSubstitutionsInfo checkinSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ) throws RemoteException;
	
	/**
	 * Same result type as checkinSubstitutions.
	 */
	public void checkoutSubstitutions(ClientInfo clientInfo, CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ, BAsyncResult<SubstitutionsResult> _callback);
	@Override
	public SubstitutionsResult checkoutSubstitutions(ClientInfo clientInfo, CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ) throws RemoteException;
	
	/**
	 * Returns boolean, boxed to Boolean.
	 */
	public void deleteSubstitutions(ClientInfo clientInfo, DeleteSubstitutionsInfo deleteSubstitutionsInfo, LockZ lockZ, BAsyncResult<Boolean> _callback);
	@Override
	public boolean deleteSubstitutions(ClientInfo clientInfo, DeleteSubstitutionsInfo deleteSubstitutionsInfo, LockZ lockZ) throws RemoteException;
	
	/**
	 * activateSubstitution and deactivateSubstitution share the same parameter types.
	 */
	public void activateSubstitution(ClientInfo clientInfo, String id, LockZ lockZ, BAsyncResult<Boolean> _callback);
	@Override
	public boolean activateSubstitution(ClientInfo clientInfo, String id, LockZ lockZ) throws RemoteException;
	
	/**
	 * Same shape as activateSubstitution.
	 */
	public void deactivateSubstitution(ClientInfo clientInfo, String id, LockZ lockZ, BAsyncResult<Boolean> _callback);
	@Override
	public boolean deactivateSubstitution(ClientInfo clientInfo, String id, LockZ lockZ) throws RemoteException;
	
	/**
	 * Returns a String and takes no LockZ.
	 */
	public void createSuperiorSubstitution(ClientInfo clientInfo, CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo, BAsyncResult<String> _callback);
	@Override
	public String createSuperiorSubstitution(ClientInfo clientInfo, CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo) throws RemoteException;
	
	/**
	 * Returns a String, with a LockZ.
	 */
	public void forwardSubstitution(ClientInfo clientInfo, ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ lockZ, BAsyncResult<String> _callback);
	@Override
	public String forwardSubstitution(ClientInfo clientInfo, ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ lockZ) throws RemoteException;

	/**
	 * Takes a licenseKey string and returns a License.
	 */
	public void configureLicense(ClientInfo clientInfo, String licenseKey, BAsyncResult<License> _callback);
	@Override
	public License configureLicense(ClientInfo clientInfo, String licenseKey) throws RemoteException;

	/**
	 * Maps a ComputeDocumentHashInfo to a ComputeDocumentHashResult.
	 */
	public void computeDocumentHash(ClientInfo clientInfo, ComputeDocumentHashInfo computeDocumentHashInfo, BAsyncResult<ComputeDocumentHashResult> _callback);
	@Override
	public ComputeDocumentHashResult computeDocumentHash(ClientInfo clientInfo, ComputeDocumentHashInfo computeDocumentHashInfo) throws RemoteException;
	

}
