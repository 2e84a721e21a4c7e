/*
 * Declares the server event hooks reachable through ByPS remoting, each in two forms: a blocking
 * call that returns its result or throws byps.RemoteException, and a callback form with the same
 * leading parameters plus a trailing byps.BAsyncResult that itself returns void. Where the
 * blocking form returns void, the callback is typed java.lang.Object; otherwise it carries the
 * boxed or array form of the blocking return type. Every hook takes an IXServerEventsContext as
 * its first argument, so that context travels with each call. Many events come in Before/After
 * pairs around one operation, such as checking in a sord, document end, activity, notes, users or
 * a map, deleting a sord or map keys, referencing a sord and starting a workflow.
 */
package de.brivetor.ix.client;

/**
 * Suppresses javadoc warnings, since the methods here carry no doc comments.
 */
@SuppressWarnings("javadoc")
public interface IXServerEventsAsync extends byps.BRemote, IXServerEvents {

	/**
	 * The blocking forms are picked by overload resolution when no BAsyncResult is passed; a
	 * remote failure surfaces as byps.RemoteException rather than through a callback.
	 */
	String getAppInfo(
		IXServerEventsContext ctx)
		throws byps.RemoteException;

	/**
	 * The callback form returns nothing directly; the String that the blocking overload would
	 * return is handed to asyncResult instead.
	 */
	void getAppInfo(
		IXServerEventsContext ctx,
		byps.BAsyncResult<java.lang.String> asyncResult);

	/**
	 * wireMethodName is a plain String, so the caller can ask about a hook by name before invoking
	 * it.
	 */
	boolean hasMethod(
		IXServerEventsContext ctx,
		String wireMethodName)
		throws byps.RemoteException;

	/**
	 * The result arrives as java.lang.Boolean, a reference type; callback code that assigns it to
	 * a boolean unboxes it, and a null value would throw NullPointerException there.
	 */
	void hasMethod(
		IXServerEventsContext ctx,
		String wireMethodName,
		byps.BAsyncResult<java.lang.Boolean> asyncResult);

	/**
	 * Before and after variants of a check-in take identical parameter lists, so the same Sord,
	 * parent, original, SordZ and LockZ values can be passed to both.
	 */
	void onBeforeCheckinSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord parent,
		Sord original,
		SordZ sordZ,
		LockZ lsz)
		throws byps.RemoteException;

	void onBeforeCheckinSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord parent,
		Sord original,
		SordZ sordZ,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Same parameter list as onBeforeCheckinSord; only the hook name tells the two apart.
	 */
	void onAfterCheckinSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord parent,
		Sord original,
		SordZ sordZ,
		LockZ lsz)
		throws byps.RemoteException;

	void onAfterCheckinSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord parent,
		Sord original,
		SordZ sordZ,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Extends the sord check-in parameters with a Document, placed between the Sord arguments and
	 * the SordZ.
	 */
	void onBeforeCheckinDocEnd(
		IXServerEventsContext ctx,
		Sord sord,
		Sord parent,
		Sord original,
		Document doc,
		SordZ sordZ,
		LockZ lsz)
		throws byps.RemoteException;

	void onBeforeCheckinDocEnd(
		IXServerEventsContext ctx,
		Sord sord,
		Sord parent,
		Sord original,
		Document doc,
		SordZ sordZ,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	void onAfterCheckinDocEnd(
		IXServerEventsContext ctx,
		Sord sord,
		Sord parent,
		Sord original,
		Document doc,
		SordZ sordZ,
		LockZ lsz)
		throws byps.RemoteException;

	/**
	 * Arguments bind by position, so the second, third and fourth arguments land in the same slots
	 * as in the blocking overload above, whatever the parameter names.
	 */
	void onAfterCheckinDocEnd(
		IXServerEventsContext ctx,
		Sord sord,
		Sord original,
		Sord mainChild,
		Document doc,
		SordZ sordZ,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Deletion hooks take no parent, only the sord, its original, the lock selector and the
	 * DeleteOptions.
	 */
	void onBeforeDeleteSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord original,
		LockZ lsz,
		DeleteOptions options)
		throws byps.RemoteException;

	void onBeforeDeleteSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord original,
		LockZ lsz,
		DeleteOptions options,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Adds a deleteLastVersion flag that the before-delete hook does not receive.
	 */
	void onAfterDeleteSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord original,
		LockZ lsz,
		DeleteOptions options,
		boolean deleteLastVersion)
		throws byps.RemoteException;

	/**
	 * Matches the blocking overload slot for slot; oldSord and lockZ occupy the positions named
	 * original and lsz there.
	 */
	void onAfterDeleteSord(
		IXServerEventsContext ctx,
		Sord sord,
		Sord oldSord,
		LockZ lockZ,
		DeleteOptions options,
		boolean deleteLastVersion,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Reference hooks pass three Sord values plus an int of flags, and no SordZ or LockZ.
	 */
	void onBeforeRefSord(
		IXServerEventsContext ctx,
		Sord oldKeywords,
		Sord newKeywords,
		Sord oldParent,
		int flags)
		throws byps.RemoteException;

	void onBeforeRefSord(
		IXServerEventsContext ctx,
		Sord oldKeywords,
		Sord newKeywords,
		Sord oldParent,
		int flags,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	void onAfterRefSord(
		IXServerEventsContext ctx,
		Sord oldKeywords,
		Sord newKeywords,
		Sord oldParent,
		int flags)
		throws byps.RemoteException;

	void onAfterRefSord(
		IXServerEventsContext ctx,
		Sord oldKeywords,
		Sord newKeywords,
		Sord oldParent,
		int flags,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Takes the workflow diagram with a node id as an int, not a WFNode object.
	 */
	void onAfterEndEditWorkFlowNode(
		IXServerEventsContext ctx,
		WFDiagram diag,
		int wfNodeId,
		Sord sord,
		SordZ sordZ)
		throws byps.RemoteException;

	void onAfterEndEditWorkFlowNode(
		IXServerEventsContext ctx,
		WFDiagram diag,
		int wfNodeId,
		Sord sord,
		SordZ sordZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Receives reminders as an array together with a single document sord; there is no
	 * before-check-in hook for reminders here.
	 */
	void onAfterCheckinReminder(
		IXServerEventsContext ctx,
		Reminder[] reminders,
		Sord docSord,
		SordZ sordZ,
		LockZ lsz)
		throws byps.RemoteException;

	void onAfterCheckinReminder(
		IXServerEventsContext ctx,
		Reminder[] reminders,
		Sord docSord,
		SordZ sordZ,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Parameter and result are both of type Any; the callback form is typed
	 * de.brivetor.ix.client.Any accordingly.
	 */
	Any executeRegisteredFunction(
		IXServerEventsContext ctx,
		String functionName,
		Any parameter)
		throws byps.RemoteException;

	void executeRegisteredFunction(
		IXServerEventsContext ctx,
		String functionName,
		Any parameter,
		byps.BAsyncResult<de.brivetor.ix.client.Any> asyncResult);

	/**
	 * String-only variant of executeRegisteredFunction, for callers that pass and receive text
	 * instead of Any.
	 */
	String executeRegisteredFunctionString(
		IXServerEventsContext ctx,
		String functionName,
		String parameter)
		throws byps.RemoteException;

	void executeRegisteredFunctionString(
		IXServerEventsContext ctx,
		String functionName,
		String parameter,
		byps.BAsyncResult<java.lang.String> asyncResult);

	/**
	 * Start-workflow hooks take no LockZ, only the diagram, the document sord and a SordZ.
	 */
	void onBeforeStartWorkFlow(
		IXServerEventsContext ctx,
		WFDiagram flow,
		Sord doc,
		SordZ sordZ)
		throws byps.RemoteException;

	void onBeforeStartWorkFlow(
		IXServerEventsContext ctx,
		WFDiagram flow,
		Sord doc,
		SordZ sordZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	void onAfterStartWorkFlow(
		IXServerEventsContext ctx,
		WFDiagram inputFlow,
		Sord doc,
		SordZ sordZ)
		throws byps.RemoteException;

	void onAfterStartWorkFlow(
		IXServerEventsContext ctx,
		WFDiagram inputFlow,
		Sord doc,
		SordZ sordZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * isNew is passed alongside the Activity, so one hook serves both first and repeated
	 * check-ins.
	 */
	void onBeforeCheckinActivity(
		IXServerEventsContext ctx,
		Activity activity,
		boolean isNew,
		Sord sord,
		SordZ sordZ,
		LockZ lockZ)
		throws byps.RemoteException;

	void onBeforeCheckinActivity(
		IXServerEventsContext ctx,
		Activity activity,
		boolean isNew,
		Sord sord,
		SordZ sordZ,
		LockZ lockZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	void onAfterCheckinActivity(
		IXServerEventsContext ctx,
		Activity activity,
		boolean isNew,
		Sord sord,
		SordZ sordZ,
		LockZ lockZ)
		throws byps.RemoteException;

	void onAfterCheckinActivity(
		IXServerEventsContext ctx,
		Activity activity,
		boolean isNew,
		Sord sord,
		SordZ sordZ,
		LockZ lockZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Notes and sords travel as parallel arrays with a long options value, unlike the int flags of
	 * other hooks.
	 */
	void onBeforeCheckinNotes(
		IXServerEventsContext ctx,
		Note[] notes,
		Sord[] sords,
		long options,
		LockZ locksz)
		throws byps.RemoteException;

	void onBeforeCheckinNotes(
		IXServerEventsContext ctx,
		Note[] notes,
		Sord[] sords,
		long options,
		LockZ locksz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	void onAfterCheckinNotes(
		IXServerEventsContext ctx,
		Note[] notes,
		Sord[] sords,
		long options,
		LockZ locksz)
		throws byps.RemoteException;

	void onAfterCheckinNotes(
		IXServerEventsContext ctx,
		Note[] notes,
		Sord[] sords,
		long options,
		LockZ locksz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Receives both request and response info objects, plus the multipart field name of the
	 * upload.
	 */
	void onFileUploadBuildResponse(
		IXServerEventsContext ctx,
		DocVersion docVersion,
		String multiPartFieldName,
		HttpRequestInfo request,
		HttpResponseInfo response)
		throws byps.RemoteException;

	void onFileUploadBuildResponse(
		IXServerEventsContext ctx,
		DocVersion docVersion,
		String multiPartFieldName,
		HttpRequestInfo request,
		HttpResponseInfo response,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Takes an array of GUID strings and returns a UserName array; the callback delivers that
	 * array type.
	 */
	UserName[] getUserNames(
		IXServerEventsContext ctx,
		String[] userGuids,
		CheckoutUsersZ cuz)
		throws byps.RemoteException;

	void getUserNames(
		IXServerEventsContext ctx,
		String[] userGuids,
		CheckoutUsersZ cuz,
		byps.BAsyncResult<de.brivetor.ix.client.UserName[]> asyncResult);

	/**
	 * Read hook with a Document parameter in addition to the sord, SordZ and LockZ.
	 */
	void onReadSord(
		IXServerEventsContext ctx,
		Sord sord,
		SordZ sordZ,
		Document doc,
		LockZ lsz)
		throws byps.RemoteException;

	void onReadSord(
		IXServerEventsContext ctx,
		Sord sord,
		SordZ sordZ,
		Document doc,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * One of the few hooks with a boolean result; bDesiredAccess is an int passed through
	 * unchanged by this interface.
	 */
	boolean onCheckSordAccess(
		IXServerEventsContext ctx,
		Sord sord,
		SordZ sordZ,
		int bDesiredAccess,
		CheckAccessOptions options)
		throws byps.RemoteException;

	void onCheckSordAccess(
		IXServerEventsContext ctx,
		Sord sord,
		SordZ sordZ,
		int bDesiredAccess,
		CheckAccessOptions options,
		byps.BAsyncResult<java.lang.Boolean> asyncResult);

	/**
	 * Receives the user name as a String before any session-specific sord types are involved.
	 */
	void onBeforeLogin(
		IXServerEventsContext ctx,
		String userName,
		LoginScriptOptions options)
		throws byps.RemoteException;

	void onBeforeLogin(
		IXServerEventsContext ctx,
		String userName,
		LoginScriptOptions options,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Returns an EditInfo built from a parent id and mask name given as strings, not Sord objects.
	 */
	EditInfo onCreateSord(
		IXServerEventsContext ctx,
		String parentId,
		String maskName,
		EditInfoZ editInfoZ)
		throws byps.RemoteException;

	void onCreateSord(
		IXServerEventsContext ctx,
		String parentId,
		String maskName,
		EditInfoZ editInfoZ,
		byps.BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult);

	/**
	 * Same as onCreateSord with an extra filePath string placed before the EditInfoZ.
	 */
	EditInfo onCreateDoc(
		IXServerEventsContext ctx,
		String parentId,
		String maskName,
		String filePath,
		EditInfoZ editInfoZ)
		throws byps.RemoteException;

	void onCreateDoc(
		IXServerEventsContext ctx,
		String parentId,
		String maskName,
		String filePath,
		EditInfoZ editInfoZ,
		byps.BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult);

	/**
	 * Unlike most before-hooks, returns a value whose type matches the userInfos input, a UserInfo
	 * array.
	 */
	UserInfo[] onBeforeCheckinUsers(
		IXServerEventsContext ctx,
		UserInfo[] userInfos,
		CheckinUsersZ checkinUsersZ,
		LockZ lsz)
		throws byps.RemoteException;

	void onBeforeCheckinUsers(
		IXServerEventsContext ctx,
		UserInfo[] userInfos,
		CheckinUsersZ checkinUsersZ,
		LockZ lsz,
		byps.BAsyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult);

	void onAfterCheckinUsers(
		IXServerEventsContext ctx,
		UserInfo[] userInfos,
		CheckinUsersZ checkinUsersZ,
		LockZ lsz)
		throws byps.RemoteException;

	void onAfterCheckinUsers(
		IXServerEventsContext ctx,
		UserInfo[] userInfos,
		CheckinUsersZ checkinUsersZ,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Also returns a value of its input type, here a KeyValue array; the callback is typed to
	 * match.
	 */
	KeyValue[] onBeforeCheckinMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		int mapOptions,
		KeyValue[] keyValue,
		LockZ lockZ)
		throws byps.RemoteException;

	void onBeforeCheckinMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		int mapOptions,
		KeyValue[] keyValue,
		LockZ lockZ,
		byps.BAsyncResult<de.brivetor.ix.client.KeyValue[]> asyncResult);

	void onAfterCheckinMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		int mapOptions,
		KeyValue[] keyValue,
		LockZ lockZ)
		throws byps.RemoteException;

	void onAfterCheckinMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		int mapOptions,
		KeyValue[] keyValue,
		LockZ lockZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Returns a String array, the same type as the keys argument.
	 */
	String[] onBeforeDeleteMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		String[] keys,
		LockZ lockZ)
		throws byps.RemoteException;

	void onBeforeDeleteMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		String[] keys,
		LockZ lockZ,
		byps.BAsyncResult<java.lang.String[]> asyncResult);

	void onAfterDeleteMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		String[] keys,
		LockZ lockZ)
		throws byps.RemoteException;

	void onAfterDeleteMap(
		IXServerEventsContext ctx,
		String mapDomain,
		String mapName,
		String[] keys,
		LockZ lockZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Takes the activated node as a WFNode and a substitute UserInfo; there is no matching
	 * after-hook here.
	 */
	void onBeforeTakeWorkFlowNode(
		IXServerEventsContext ctx,
		WFDiagram diagram,
		WFNode activatedNode,
		UserInfo substitute,
		int flags,
		LockZ lsz)
		throws byps.RemoteException;

	void onBeforeTakeWorkFlowNode(
		IXServerEventsContext ctx,
		WFDiagram diagram,
		WFNode activatedNode,
		UserInfo substitute,
		int flags,
		LockZ lsz,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Search hooks receive a FindInfo and SordZ; this one has no result argument.
	 */
	void onBeforeFindSords(
		IXServerEventsContext ctx,
		FindInfo findInfo,
		SordZ sordZ)
		throws byps.RemoteException;

	void onBeforeFindSords(
		IXServerEventsContext ctx,
		FindInfo findInfo,
		SordZ sordZ,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Adds a FindInfoAsInternalSQL argument to the plain before-find parameters.
	 */
	void onBeforeFindSordsInternalSQL(
		IXServerEventsContext ctx,
		FindInfo findInfo,
		SordZ sordZ,
		FindInfoAsInternalSQL findInfoAsInternalSQL)
		throws byps.RemoteException;

	void onBeforeFindSordsInternalSQL(
		IXServerEventsContext ctx,
		FindInfo findInfo,
		SordZ sordZ,
		FindInfoAsInternalSQL findInfoAsInternalSQL,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * Adds the FindResult to the same FindInfo and SordZ pair.
	 */
	void onFindSordsResult(
		IXServerEventsContext ctx,
		FindInfo findInfo,
		SordZ sordZ,
		FindResult findResult)
		throws byps.RemoteException;

	void onFindSordsResult(
		IXServerEventsContext ctx,
		FindInfo findInfo,
		SordZ sordZ,
		FindResult findResult,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * findContext is typed only as Object, so this interface imposes no structure on it.
	 */
	void onFindClose(
		IXServerEventsContext ctx,
		Object findContext)
		throws byps.RemoteException;

	void onFindClose(
		IXServerEventsContext ctx,
		Object findContext,
		byps.BAsyncResult<java.lang.Object> asyncResult);

	/**
	 * inOut is a plain Object parameter; the typed outcome comes back as InheritKeywordingResult.
	 */
	InheritKeywordingResult onInheritKeywording(
		IXServerEventsContext ctx,
		Sord originalTargetSord,
		Sord firstSourceSord,
		String[] mapNames,
		Object inOut)
		throws byps.RemoteException;

	/**
	 * The callback carries de.brivetor.ix.client.InheritKeywordingResult, the blocking form's
	 * return type.
	 */
	void onInheritKeywording(
		IXServerEventsContext ctx,
		Sord originalTargetSord,
		Sord firstSourceSord,
		String[] mapNames,
		Object inOut,
		byps.BAsyncResult<de.brivetor.ix.client.InheritKeywordingResult> asyncResult);


}
