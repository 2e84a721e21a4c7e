/*
 * Declares the callable surface for server-side event hooks, pairing each hook with two overloads:
 * a blocking form that returns its value or throws RemoteException, and a callback form that takes
 * the same arguments plus a BAsyncResult and reports the outcome through it. Hooks with no return
 * value use BAsyncResult<Object>, so the callback only signals completion or failure, and
 * primitive results such as boolean arrive boxed as Boolean. Most hooks come as before/after pairs
 * around an operation on Sord objects, users, map entries, notes, reminders, activities, workflows
 * or searches, and the paired forms mostly take identical parameter lists.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

/**
 * Extends IXServerEvents and BRemote, redeclaring each blocking method next to its callback
 * overload so that one type offers both calling styles to the byps runtime.
 */
public interface IXServerEventsAsync extends BRemote, IXServerEvents {

    String getAppInfo(IXServerEventsContext context) throws RemoteException;

    /**
     * Callback form of getAppInfo: the String the blocking form would return is passed to result
     * instead.
     */
    void getAppInfo(IXServerEventsContext context, BAsyncResult<String> result);

    boolean hasMethod(IXServerEventsContext context, String name) throws RemoteException;

    /**
     * The boolean answer is delivered boxed as Boolean, since a generic BAsyncResult cannot hold a
     * primitive.
     */
    void hasMethod(IXServerEventsContext context, String name, BAsyncResult<Boolean> result);

    /**
     * Besides the Sord itself this hook receives its parent, a mapSord and the SordZ and LockZ
     * arguments, the same list that onAfterCheckinSord takes.
     */
    void onBeforeCheckinSord(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mapSord, SordZ sordZ, LockZ lockZ) throws RemoteException;

    void onBeforeCheckinSord(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mapSord, SordZ sordZ, LockZ lockZ, BAsyncResult<Object> result);

    void onAfterCheckinSord(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mapSord, SordZ sordZ, LockZ lockZ) throws RemoteException;

    void onAfterCheckinSord(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mapSord, SordZ sordZ, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * Same shape as the checkin-Sord hooks, with an extra Document argument placed before SordZ.
     */
    void onBeforeCheckinDocEnd(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mapSord, Document document, SordZ sordZ, LockZ lockZ) throws RemoteException;

    void onBeforeCheckinDocEnd(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mapSord, Document document, SordZ sordZ, LockZ lockZ, BAsyncResult<Object> result);

    void onAfterCheckinDocEnd(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mapSord, Document document, SordZ sordZ, LockZ lockZ) throws RemoteException;

    void onAfterCheckinDocEnd(IXServerEventsContext context, Sord sord, Sord parentSord, Sord mappedSord, Document document, SordZ sordZ, LockZ lockZ, BAsyncResult<Object> result);

    void onBeforeDeleteSord(IXServerEventsContext context, Sord sord, Sord parentSord, LockZ lockZ, DeleteOptions deleteOptions) throws RemoteException;

    void onBeforeDeleteSord(IXServerEventsContext context, Sord sord, Sord parentSord, LockZ lockZ, DeleteOptions deleteOptions, BAsyncResult<Object> result);

    /**
     * Unlike onBeforeDeleteSord, the after hook gets a deletedSord flag in addition to the same
     * Sord, parent, LockZ and DeleteOptions arguments.
     */
    void onAfterDeleteSord(IXServerEventsContext context, Sord sord, Sord parentSord, LockZ lockZ, DeleteOptions deleteOptions, boolean deletedSord) throws RemoteException;

    void onAfterDeleteSord(IXServerEventsContext context, Sord sord, Sord parentSord, LockZ lockZ, DeleteOptions deleteOptions, boolean deletedSord, BAsyncResult<Object> result);

    /**
     * Takes the folder, the Sord and the reference Sord plus an int options value, the same list
     * as onAfterRefSord.
     */
    void onBeforeRefSord(IXServerEventsContext context, Sord folderSord, Sord sord, Sord refSord, int options) throws RemoteException;

    void onBeforeRefSord(IXServerEventsContext context, Sord folderSord, Sord sord, Sord refSord, int options, BAsyncResult<Object> result);

    void onAfterRefSord(IXServerEventsContext context, Sord folderSord, Sord sord, Sord refSord, int options) throws RemoteException;

    void onAfterRefSord(IXServerEventsContext context, Sord folderSord, Sord sord, Sord refSord, int options, BAsyncResult<Object> result);

    /**
     * The workflow node is given as an int nodeNo within wfDiagram rather than as a node object.
     */
    void onAfterEndEditWorkFlowNode(IXServerEventsContext context, WFDiagram wfDiagram, int nodeNo, Sord sord, SordZ sordZ) throws RemoteException;

    void onAfterEndEditWorkFlowNode(IXServerEventsContext context, WFDiagram wfDiagram, int nodeNo, Sord sord, SordZ sordZ, BAsyncResult<Object> result);

    /**
     * Receives an array of Reminder objects with one Sord, SordZ and LockZ, so one call covers
     * several reminders.
     */
    void onAfterCheckinReminder(IXServerEventsContext context, Reminder[] reminders, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

    void onAfterCheckinReminder(IXServerEventsContext context, Reminder[] reminders, Sord sord, SordZ sordZ, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * Generic entry point that takes a function name and an Any argument and returns an Any; the
     * callback overload receives that Any through BAsyncResult<Any>.
     */
    Any executeRegisteredFunction(IXServerEventsContext context, String name, Any args) throws RemoteException;

    void executeRegisteredFunction(IXServerEventsContext context, String name, Any args, BAsyncResult<Any> result);

    /**
     * String-typed twin of executeRegisteredFunction: both the argument and the result are plain
     * strings instead of Any.
     */
    String executeRegisteredFunctionString(IXServerEventsContext context, String name, String args) throws RemoteException;

    void executeRegisteredFunctionString(IXServerEventsContext context, String name, String args, BAsyncResult<String> result);

    void onBeforeStartWorkFlow(IXServerEventsContext context, WFDiagram wfDiagram, Sord sord, SordZ sordZ) throws RemoteException;

    void onBeforeStartWorkFlow(IXServerEventsContext context, WFDiagram wfDiagram, Sord sord, SordZ sordZ, BAsyncResult<Object> result);

    void onAfterStartWorkFlow(IXServerEventsContext context, WFDiagram wfDiagram, Sord sord, SordZ sordZ) throws RemoteException;

    void onAfterStartWorkFlow(IXServerEventsContext context, WFDiagram wfDiagram, Sord sord, SordZ sordZ, BAsyncResult<Object> result);

    /**
     * dataChanged is passed alongside the Activity, and the before and after activity hooks take
     * the same argument list.
     */
    void onBeforeCheckinActivity(IXServerEventsContext context, Activity activity, boolean dataChanged, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

    void onBeforeCheckinActivity(IXServerEventsContext context, Activity activity, boolean dataChanged, Sord sord, SordZ sordZ, LockZ lockZ, BAsyncResult<Object> result);

    void onAfterCheckinActivity(IXServerEventsContext context, Activity activity, boolean dataChanged, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException;

    void onAfterCheckinActivity(IXServerEventsContext context, Activity activity, boolean dataChanged, Sord sord, SordZ sordZ, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * Unlike most hooks here, the notes hooks take arrays of Note and Sord plus a numeric objId
     * rather than a single Sord.
     */
    void onBeforeCheckinNotes(IXServerEventsContext context, Note[] notes, Sord[] sords, long objId, LockZ lockZ) throws RemoteException;

    void onBeforeCheckinNotes(IXServerEventsContext context, Note[] notes, Sord[] sords, long objId, LockZ lockZ, BAsyncResult<Object> result);

    void onAfterCheckinNotes(IXServerEventsContext context, Note[] notes, Sord[] sords, long objId, LockZ lockZ) throws RemoteException;

    void onAfterCheckinNotes(IXServerEventsContext context, Note[] notes, Sord[] sords, long objId, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * Receives the DocVersion, the httpMethod string and both the request and response info
     * objects in one call.
     */
    void onFileUploadBuildResponse(IXServerEventsContext context, DocVersion docVersion, String httpMethod, HttpRequestInfo httpRequestInfo, HttpResponseInfo httpResponseInfo) throws RemoteException;

    void onFileUploadBuildResponse(IXServerEventsContext context, DocVersion docVersion, String httpMethod, HttpRequestInfo httpRequestInfo, HttpResponseInfo httpResponseInfo, BAsyncResult<Object> result);

    /**
     * Takes an array of id strings and returns a UserName array; the callback form delivers that
     * array as UserName[].
     */
    UserName[] getUserNames(IXServerEventsContext context, String[] ids, CheckoutUsersZ checkoutUsersZ) throws RemoteException;

    void getUserNames(IXServerEventsContext context, String[] ids, CheckoutUsersZ checkoutUsersZ, BAsyncResult<UserName[]> result);

    void onReadSord(IXServerEventsContext context, Sord folderSord, SordZ sordZ, Document document, LockZ lockZ) throws RemoteException;

    void onReadSord(IXServerEventsContext context, Sord folderSord, SordZ sordZ, Document document, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * Returns a boolean for the given mode and CheckAccessOptions; the callback form receives it
     * boxed as Boolean.
     */
    boolean onCheckSordAccess(IXServerEventsContext context, Sord folderSord, SordZ sordZ, int mode, CheckAccessOptions checkAccessOptions) throws RemoteException;

    void onCheckSordAccess(IXServerEventsContext context, Sord folderSord, SordZ sordZ, int mode, CheckAccessOptions checkAccessOptions, BAsyncResult<Boolean> result);

    void onBeforeLogin(IXServerEventsContext context, String connection, LoginScriptOptions loginScriptOptions) throws RemoteException;

    void onBeforeLogin(IXServerEventsContext context, String connection, LoginScriptOptions loginScriptOptions, BAsyncResult<Object> result);

    /**
     * Takes the parent id, a type string and EditInfoZ and returns an EditInfo; onCreateDoc below
     * takes file names in place of the type.
     */
    EditInfo onCreateSord(IXServerEventsContext context, String parentId, String type, EditInfoZ editInfoZ) throws RemoteException;

    void onCreateSord(IXServerEventsContext context, String parentId, String type, EditInfoZ editInfoZ, BAsyncResult<EditInfo> result);

    EditInfo onCreateDoc(IXServerEventsContext context, String parentId, String fileName, String targetFilename, EditInfoZ editInfoZ) throws RemoteException;

    void onCreateDoc(IXServerEventsContext context, String parentId, String fileName, String targetFilename, EditInfoZ editInfoZ, BAsyncResult<EditInfo> result);

    /**
     * The before hook returns a UserInfo array while the after hook returns nothing, so only the
     * before side has a result to hand back.
     */
    UserInfo[] onBeforeCheckinUsers(IXServerEventsContext context, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ lockZ) throws RemoteException;

    void onBeforeCheckinUsers(IXServerEventsContext context, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ lockZ, BAsyncResult<UserInfo[]> result);

    void onAfterCheckinUsers(IXServerEventsContext context, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ lockZ) throws RemoteException;

    void onAfterCheckinUsers(IXServerEventsContext context, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * Returns a KeyValue array; here objKeys is an int, whereas the delete-map hooks below take
     * objKeys as a String array.
     */
    KeyValue[] onBeforeCheckinMap(IXServerEventsContext context, String key, String objId, int objKeys, KeyValue[] values, LockZ lockZ) throws RemoteException;

    void onBeforeCheckinMap(IXServerEventsContext context, String key, String objId, int objKeys, KeyValue[] values, LockZ lockZ, BAsyncResult<KeyValue[]> result);

    void onAfterCheckinMap(IXServerEventsContext context, String key, String objId, int objKeys, KeyValue[] values, LockZ lockZ) throws RemoteException;

    void onAfterCheckinMap(IXServerEventsContext context, String key, String objId, int objKeys, KeyValue[] values, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * Returns a String array, while onAfterDeleteMap with the same parameters returns nothing.
     */
    String[] onBeforeDeleteMap(IXServerEventsContext context, String key, String objId, String[] objKeys, LockZ lockZ) throws RemoteException;

    void onBeforeDeleteMap(IXServerEventsContext context, String key, String objId, String[] objKeys, LockZ lockZ, BAsyncResult<String[]> result);

    void onAfterDeleteMap(IXServerEventsContext context, String key, String objId, String[] objKeys, LockZ lockZ) throws RemoteException;

    void onAfterDeleteMap(IXServerEventsContext context, String key, String objId, String[] objKeys, LockZ lockZ, BAsyncResult<Object> result);

    void onBeforeTakeWorkFlowNode(IXServerEventsContext context, WFDiagram wfDiagram, WFNode wfNode, UserInfo userInfo, int id, LockZ lockZ) throws RemoteException;

    void onBeforeTakeWorkFlowNode(IXServerEventsContext context, WFDiagram wfDiagram, WFNode wfNode, UserInfo userInfo, int id, LockZ lockZ, BAsyncResult<Object> result);

    /**
     * All search hooks take FindInfo; the internal-SQL variant adds a FindInfoAsInternalSQL
     * argument and onFindSordsResult adds a FindResult.
     */
    void onBeforeFindSords(IXServerEventsContext context, FindInfo findInfo, SordZ sordZ) throws RemoteException;

    void onBeforeFindSords(IXServerEventsContext context, FindInfo findInfo, SordZ sordZ, BAsyncResult<Object> result);

    void onBeforeFindSordsInternalSQL(IXServerEventsContext context, FindInfo findInfo, SordZ sordZ, FindInfoAsInternalSQL findInfoAsInternalSQL) throws RemoteException;

    void onBeforeFindSordsInternalSQL(IXServerEventsContext context, FindInfo findInfo, SordZ sordZ, FindInfoAsInternalSQL findInfoAsInternalSQL, BAsyncResult<Object> result);

    void onFindSordsResult(IXServerEventsContext context, FindInfo findInfo, SordZ sordZ, FindResult findResult) throws RemoteException;

    void onFindSordsResult(IXServerEventsContext context, FindInfo findInfo, SordZ sordZ, FindResult findResult, BAsyncResult<Object> result);

    /**
     * onFindClose receives only an untyped Object data value besides the context.
     */
    void onFindClose(IXServerEventsContext context, Object data) throws RemoteException;

    void onFindClose(IXServerEventsContext context, Object data, BAsyncResult<Object> result);

    /**
     * keywording is typed as plain Object, and the result comes back as an InheritKeywordingResult
     * in both forms.
     */
    InheritKeywordingResult onInheritKeywording(IXServerEventsContext context, Sord folderSord, Sord sord, String[] inheritKeywordings, Object keywording) throws RemoteException;

    void onInheritKeywording(IXServerEventsContext context, Sord folderSord, Sord sord, String[] inheritKeywordings, Object keywording, BAsyncResult<InheritKeywordingResult> result);

}
