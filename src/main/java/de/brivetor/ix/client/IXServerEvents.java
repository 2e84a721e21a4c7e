package de.brivetor.ix.client;

import byps.Remote;
import byps.RemoteException;

/**
 * The inversed ELOix server interface
 */
public interface IXServerEvents extends Remote {

	/**
	 * Get application information of the IX server script.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @return An application information string.
	 */
	public String getAppInfo(IXServerEventsContext contextInfo) throws RemoteException;

	/**
	 * Find out if an IX server script has a method of a given name.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param methodName
	 *            Name of server script function without parentheses.
	 * @return true if the function name is available, else false.
	 */
	public boolean hasMethod(IXServerEventsContext contextInfo, String methodName) throws RemoteException;

	/**
	 * Called immediately before a sord is checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The sord to be saved.
	 * @param sordOld
	 *            The sord in the database.
	 * @param sordNew
	 *            The sord with modified data.
	 * @param sordZ
	 *            Element selector.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onBeforeCheckinSord(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, Sord sordNew, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called immediately after a sord has been checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The saved sord.
	 * @param sordOld
	 *            The sord in the database.
	 * @param sordNew
	 *            The sord with modified data.
	 * @param sordZ
	 *            Element selector.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onAfterCheckinSord(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, Sord sordNew, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called immediately before the document is saved.
	 */
	public void onBeforeCheckinDocEnd(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, Sord sordNew, Document document, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called immediately after the document has been saved.
	 */
	public void onAfterCheckinDocEnd(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, Sord sordNew, Document document, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called before a sord is deleted. To prevent the deletion, throw an exception.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The sord to be deleted.
	 * @param sordOld
	 *            The sord in the database.
	 * @param lockZ
	 *            Lock information.
	 * @param deleteOpts
	 *            Detailed delete options.
	 */
	public void onBeforeDeleteSord(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, LockZ lockZ, DeleteOptions deleteOpts) throws RemoteException;

	/**
	 * Called after a sord has been deleted.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The deleted sord.
	 * @param sordOld
	 *            The sord in the database before deleting.
	 * @param lockZ
	 *            Lock information.
	 * @param deleteOpts
	 *            Detailed delete options.
	 * @param deleted
	 *            Whether the object has been deleted.
	 */
	public void onAfterDeleteSord(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, LockZ lockZ, DeleteOptions deleteOpts, boolean deleted) throws RemoteException;

	/**
	 * Called before a reference is created. To prevent the reference, throw an exception.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The referenced sord.
	 * @param sordOld
	 *            The old parent.
	 * @param sordNew
	 *            The new parent.
	 * @param lRefType
	 *            Reference type.
	 */
	public void onBeforeRefSord(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, Sord sordNew, int lRefType) throws RemoteException;

	/**
	 * Called after a reference has been created.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The referenced sord.
	 * @param sordOld
	 *            The old parent.
	 * @param sordNew
	 *            The new parent.
	 * @param lRefType
	 *            Reference type.
	 */
	public void onAfterRefSord(IXServerEventsContext contextInfo, Sord sord, Sord sordOld, Sord sordNew, int lRefType) throws RemoteException;

	/**
	 * Called after a workflow node has been edited.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param wfDiagram
	 *            The workflow diagram.
	 * @param node
	 *            The workflow node ID.
	 * @param sord
	 *            The sord of the workflow.
	 * @param sordZ
	 *            Element selector.
	 */
	public void onAfterEndEditWorkFlowNode(IXServerEventsContext contextInfo, WFDiagram wfDiagram, int node, Sord sord, SordZ sordZ) throws RemoteException;

	/**
	 * Called after reminders have been checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param arminx
	 *            The saved reminders.
	 * @param sord
	 *            The sord of the reminders.
	 * @param sordZ
	 *            Element selector.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onAfterCheckinReminder(IXServerEventsContext contextInfo, Reminder[] arminx, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Executes a registered function.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param funcName
	 *            The name of the function.
	 * @param funcPara
	 *            Input parameter, maybe null.
	 * @return The function result, maybe null.
	 */
	public Any executeRegisteredFunction(IXServerEventsContext contextInfo, String funcName, Any funcPara) throws RemoteException;

	/**
	 * Executes a registered function with a String parameter.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param funcName
	 *            The name of the function.
	 * @param funcPara
	 *            Input parameter.
	 * @return The function result.
	 */
	public String executeRegisteredFunctionString(IXServerEventsContext contextInfo, String funcName, String funcPara) throws RemoteException;

	/**
	 * Called before a workflow is started. To prevent the start, throw an exception.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param wfDiagram
	 *            The workflow diagram.
	 * @param sord
	 *            The sord of the workflow.
	 * @param sordZ
	 *            Element selector.
	 */
	public void onBeforeStartWorkFlow(IXServerEventsContext contextInfo, WFDiagram wfDiagram, Sord sord, SordZ sordZ) throws RemoteException;

	/**
	 * Called after a workflow has been started.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param wfDiagram
	 *            The workflow diagram.
	 * @param sord
	 *            The sord of the workflow.
	 * @param sordZ
	 *            Element selector.
	 */
	public void onAfterStartWorkFlow(IXServerEventsContext contextInfo, WFDiagram wfDiagram, Sord sord, SordZ sordZ) throws RemoteException;

	/**
	 * Called before an activity is checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param activity
	 *            The activity.
	 * @param checkin
	 *            Check-in flag.
	 * @param sord
	 *            The sord related to the activity.
	 * @param sordZ
	 *            Element selector.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onBeforeCheckinActivity(IXServerEventsContext contextInfo, Activity activity, boolean checkin, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called after an activity has been checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param activity
	 *            The activity.
	 * @param checkin
	 *            Check-in flag.
	 * @param sord
	 *            The sord related to the activity.
	 * @param sordZ
	 *            Element selector.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onAfterCheckinActivity(IXServerEventsContext contextInfo, Activity activity, boolean checkin, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called before notes are checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param notes
	 *            The notes.
	 * @param sords
	 *            The sords of the notes.
	 * @param checkInMode
	 *            Check-in mode flags.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onBeforeCheckinNotes(IXServerEventsContext contextInfo, Note[] notes, Sord[] sords, long checkInMode, LockZ lockZ) throws RemoteException;

	/**
	 * Called after notes have been checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param notes
	 *            The notes.
	 * @param sords
	 *            The sords of the notes.
	 * @param checkInMode
	 *            Check-in mode flags.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onAfterCheckinNotes(IXServerEventsContext contextInfo, Note[] notes, Sord[] sords, long checkInMode, LockZ lockZ) throws RemoteException;

	/**
	 * Called to build the response of a file upload.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param docVersion
	 *            The uploaded document version.
	 * @param secret
	 *            The security token.
	 * @param requestInfo
	 *            The http request data.
	 * @param responseInfo
	 *            The http response data.
	 */
	public void onFileUploadBuildResponse(IXServerEventsContext contextInfo, DocVersion docVersion, String secret, HttpRequestInfo requestInfo, HttpResponseInfo responseInfo) throws RemoteException;

	/**
	 * Get readable user names for a list of user codes.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param codes
	 *            Internal user codes.
	 * @param checkoutUsersZ
	 *            Element selector.
	 * @return Readable user names.
	 */
	public UserName[] getUserNames(IXServerEventsContext contextInfo, String[] codes, CheckoutUsersZ checkoutUsersZ) throws RemoteException;

	/**
	 * Called after a sord has been read.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The sord read.
	 * @param sordZ
	 *            Element selector.
	 * @param document
	 *            The document read.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onReadSord(IXServerEventsContext contextInfo, Sord sord, SordZ sordZ, Document document, LockZ lockZ) throws RemoteException;

	/**
	 * Check access on a sord.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The sord to check.
	 * @param sordZ
	 *            Element selector.
	 * @param checkMode
	 *            Access to check.
	 * @param accessInfo
	 *            Check options.
	 * @return true if access is granted.
	 */
	public boolean onCheckSordAccess(IXServerEventsContext contextInfo, Sord sord, SordZ sordZ, int checkMode, CheckAccessOptions accessInfo) throws RemoteException;

	/**
	 * Called immediately before login.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param user
	 *            The user name.
	 * @param options
	 *            Login options.
	 */
	public void onBeforeLogin(IXServerEventsContext contextInfo, String user, LoginScriptOptions options) throws RemoteException;

	/**
	 * Called when a sord is created.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The base sord.
	 * @return result
	 */
	public EditInfo onCreateSord(IXServerEventsContext contextInfo, String sord, String mapKeylines, EditInfoZ sordZ) throws RemoteException;

	/**
	 * Called when a document is created.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The base sord.
	 * @return result
	 */
	public EditInfo onCreateDoc(IXServerEventsContext contextInfo, String sord, String mapKeylines, String fullPath, EditInfoZ sordZ) throws RemoteException;

	/**
	 * Called before users are checked in. Changes can be prevented by an exception.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param userInfo
	 *            The users.
	 * @param userInfoZ
	 *            Check-in options.
	 * @param lockZ
	 *            Lock information.
	 * @return The users to check in.
	 */
	public UserInfo[] onBeforeCheckinUsers(IXServerEventsContext contextInfo, UserInfo[] userInfo, CheckinUsersZ userInfoZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called after users have been checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param userInfo
	 *            The users.
	 * @param userInfoZ
	 *            Check-in options.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onAfterCheckinUsers(IXServerEventsContext contextInfo, UserInfo[] userInfo, CheckinUsersZ userInfoZ, LockZ lockZ) throws RemoteException;

	/**
	 * Called before map data is checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param tab
	 *            Map-ID.
	 * @param username
	 *            Map key.
	 * @param flags
	 *            Flags.
	 * @param cols
	 *            Data to check in.
	 * @param mapZ
	 *            Lock information.
	 * @return The data to check in.
	 */
	public KeyValue[] onBeforeCheckinMap(IXServerEventsContext contextInfo, String tab, String username, int flags, KeyValue[] cols, LockZ mapZ) throws RemoteException;

	/**
	 * Called after map data has been checked in.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param tab
	 *            Map-ID.
	 * @param username
	 *            Map key.
	 * @param flags
	 *            Flags.
	 * @param cols
	 *            Data checked in.
	 * @param mapZ
	 *            Lock information.
	 */
	public void onAfterCheckinMap(IXServerEventsContext contextInfo, String tab, String username, int flags, KeyValue[] cols, LockZ mapZ) throws RemoteException;

	/**
	 * Called before map data is deleted.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param mapId
	 *            Map-ID.
	 * @param key
	 *            Key within the map.
	 * @param matchcodes
	 *            Keys of the data to delete.
	 * @param mapZ
	 *            Lock information.
	 * @return The keys of the data to delete.
	 */
	public String[] onBeforeDeleteMap(IXServerEventsContext contextInfo, String mapId, String key, String[] matchcodes, LockZ mapZ) throws RemoteException;

	/**
	 * Called after map data has been deleted.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param mapId
	 *            Map-ID.
	 * @param key
	 *            Key within the map.
	 * @param matchcodes
	 *            Keys of the deleted data.
	 * @param mapZ
	 *            Lock information.
	 */
	public void onAfterDeleteMap(IXServerEventsContext contextInfo, String mapId, String key, String[] matchcodes, LockZ mapZ) throws RemoteException;

	/**
	 * Called before a workflow node is taken.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param wfDiagram
	 *            The workflow diagram.
	 * @param node
	 *            The workflow node.
	 * @param userInfo
	 *            The user taking the node.
	 * @param nTakeType
	 *            Take type.
	 * @param lockZ
	 *            Lock information.
	 */
	public void onBeforeTakeWorkFlowNode(IXServerEventsContext contextInfo, WFDiagram wfDiagram, WFNode node, UserInfo userInfo, int nTakeType, LockZ lockZ) throws RemoteException;

	// *************************************************************************************
	// BEGIN - onFindSords
	// *************************************************************************************
	/**
	 * Called before a search query is assembled.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param findInfoBase
	 *            Search criteria.
	 * @param findInfoZ
	 *            Element selector.
	 */
	public void onBeforeFindSords(IXServerEventsContext contextInfo, FindInfo findInfoBase, SordZ findInfoZ) throws RemoteException;

	/**
	 * Called before a search query is executed.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param findInfoBase
	 *            Search criteria.
	 * @param findInfoZ
	 *            Element selector.
	 * @param findInfoAsInternalSQL
	 *            The assembled SQL query.
	 */
	public void onBeforeFindSordsInternalSQL(IXServerEventsContext contextInfo, FindInfo findInfoBase, SordZ findInfoZ, FindInfoAsInternalSQL findInfoAsInternalSQL) throws RemoteException;

	/**
	 * Operates on the search result.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param findInfoBase
	 *            Search criteria.
	 * @param findInfoZ
	 *            Maybe null
	 * @param findInfoResult
	 *            The search result.
	 */
	public void onFindSordsResult(IXServerEventsContext contextInfo, FindInfo findInfoBase, SordZ findInfoZ, FindResult findInfoResult) throws RemoteException;

	/**
	 * Called when a search is closed.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param objectId
	 *            Identifies the search.
	 */
	public void onFindClose(IXServerEventsContext contextInfo, Object objectId) throws RemoteException;

	/**
	 * Get the information for inheriting keyword fields.
	 * 
	 * @param contextInfo
	 *            Context of the current IX server call.
	 * @param sord
	 *            The sord.
	 * @param sordParent
	 *            The parent sord.
	 * @param secKeys
	 *            The keys to inherit.
	 * @param secKeyData
	 *            Key data.
	 */
	public InheritKeywordingResult onInheritKeywording(IXServerEventsContext contextInfo, Sord sord, Sord sordParent, String[] secKeys, Object secKeyData) throws RemoteException;

	/**
	 * Called after a user has logged in.
	 */
	public void onAfterLogin(IXServerEventsContext ec, String userName, LoginScriptOptions opts) throws RemoteException;

	/**
	 * Called before a sord is sent to the search index.
	 */
	public void onSendSordToISearch(IXServerEventsContext ec, Sord sord, DocMask mask, String fulltext) throws RemoteException;

	/**
	 * Called before feed posts are sent to the search index.
	 */
	public void onSendFeedToISearch(IXServerEventsContext ec, java.util.List<de.brivetor.ix.client.feed.FeedPost> feedPosts) throws RemoteException;
}
