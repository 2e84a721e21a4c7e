/*
 * Adapts synchronous event handlers to the callback style of IXServerEventsAsync for the byps
 * remoting layer. Every event has two overloads: a synchronous one that, as written here, throws
 * BException with code 17 and an empty message, and an asynchronous one that takes a BAsyncResult,
 * calls the synchronous one and reports the outcome. Control goes in through the async overload,
 * into the sync overload, and back out through the callback as either (result, null) or (null,
 * throwable). A subclass that overrides a sync overload changes what the matching async overload
 * delivers, without touching the wrapper. The class declares no instance fields, so calls share no
 * state through it.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BException;
import byps.BSkeleton;
import byps.RemoteException;

import de.brivetor.ix.client.feed.FeedPost;

import java.util.List;

/**
 * Every method below is an override. No constructor is declared, so instances are built through
 * the implicit default constructor, which runs BSkeleton's no-argument constructor.
 */
public class BSkeleton_IXServerEvents extends BSkeleton implements IXServerEventsAsync {
	/**
	 * Serialization version id. It is public rather than the usual private. Changing it makes
	 * instances serialized earlier incompatible under Java serialization.
	 */
	public static final long serialVersionUID = 1938363825L;
	
	@Override
	public String getAppInfo(IXServerEventsContext ec) throws RemoteException {
		// Default body: no string is ever returned, so a caller gets this exception unless a
		// subclass overrides the method.
		throw new BException(17, "");
	}

	/**
	 * Traced path: with no override, getAppInfo(ec) throws, the catch receives the BException, and
	 * the callback gets (null, exception). With an override that returns "x", the callback gets
	 * ("x", null).
	 */
	@Override
	public void getAppInfo(IXServerEventsContext ec, BAsyncResult<String> __callback) {
		try {
			String __ret = getAppInfo(ec);
			// The success call is inside the try. If the callback itself throws here, the catch
			// hands that throwable back to the same callback as an error.
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			// Catching Throwable rather than Exception also sends Errors and unchecked exceptions
			// to the callback, so nothing the handler throws escapes this method.
			__callback.setAsyncResult(null, e);
		}
	}

	@Override
	public boolean hasMethod(IXServerEventsContext ec, String methodName) throws RemoteException {
		throw new BException(17, "");
	}

	/**
	 * The primitive boolean result is autoboxed for the BAsyncResult<Boolean> callback. For
	 * example, true arrives as Boolean.TRUE, while a failure arrives as a null Boolean together
	 * with the error.
	 */
	@Override
	public void hasMethod(IXServerEventsContext ec, String methodName, BAsyncResult<Boolean> __callback) {
		try {
			boolean __ret = hasMethod(ec, methodName);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Void handlers like this one have no result. Their async form reports success by calling the
	 * callback with (null, null), so a null result with a null error means the handler returned
	 * normally.
	 */
	@Override
	public void onBeforeCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			// The event arguments are forwarded in the same order and unchanged. Because nothing
			// is returned, any change the handler makes reaches the async caller only through the
			// shared object references.
			onBeforeCheckinSord(ec, sord, sordDB, parentSord, sordZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Same parameter list as onBeforeCheckinSord. The two pairs differ only in name, and both
	 * throw code 17 by default.
	 */
	@Override
	public void onAfterCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onAfterCheckinSord(ec, sord, sordDB, parentSord, sordZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Takes a Document in addition to the checkin-sord arguments, placed between parentSord and
	 * sordZ. The async overload keeps that order when it delegates.
	 */
	@Override
	public void onBeforeCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc,
			SordZ sordZ, LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc,
			SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onBeforeCheckinDocEnd(ec, sord, sordDB, parentSord, doc, sordZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	@Override
	public void onAfterCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc,
			SordZ sordZ, LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	/**
	 * The callback is always the last parameter. That trailing BAsyncResult is what tells each
	 * async overload apart from its sync twin during overload resolution.
	 */
	@Override
	public void onAfterCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc,
			SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onAfterCheckinDocEnd(ec, sord, sordDB, parentSord, doc, sordZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Here parentSord comes before sord, the reverse of the checkin events. Both are Sord, and the
	 * async form forwards them by position, so swapping them in one overload would compile and
	 * silently mix them up.
	 */
	@Override
	public void onBeforeDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ unlockZ,
			DeleteOptions delOpts) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ unlockZ,
			DeleteOptions delOpts, BAsyncResult<Object> __callback) {
		try {
			onBeforeDeleteSord(ec, parentSord, sord, unlockZ, delOpts);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	@Override
	public void onAfterDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ unlockZ,
			DeleteOptions delOpts, boolean ret) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ unlockZ,
			DeleteOptions delOpts, boolean ret, BAsyncResult<Object> __callback) {
		try {
			// The boolean ret is an input passed through to the handler. It is not the handler's
			// result, and the callback still receives null on success.
			onAfterDeleteSord(ec, parentSord, sord, unlockZ, delOpts, ret);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Takes both the old and the new parent Sord plus an int manSortIndex. All of them are
	 * forwarded as given; neither overload checks the index's range.
	 */
	@Override
	public void onBeforeRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord,
			int manSortIndex) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord,
			int manSortIndex, BAsyncResult<Object> __callback) {
		try {
			onBeforeRefSord(ec, parentSordOld, parentSordNew, sord, manSortIndex);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Mirror of onBeforeRefSord with identical parameters and default behaviour.
	 */
	@Override
	public void onAfterRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord,
			int manSortIndex) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord,
			int manSortIndex, BAsyncResult<Object> __callback) {
		try {
			onAfterRefSord(ec, parentSordOld, parentSordNew, sord, manSortIndex);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * nodeId is a plain int passed through. Neither overload checks it against the WFDiagram.
	 */
	@Override
	public void onAfterEndEditWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow, int nodeId, Sord sord,
			SordZ sordZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterEndEditWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow, int nodeId, Sord sord,
			SordZ sordZ, BAsyncResult<Object> __callback) {
		try {
			onAfterEndEditWorkFlowNode(ec, workflow, nodeId, sord, sordZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * remiArray is forwarded as the same array reference, so a null or empty array reaches the
	 * handler unchanged. The default handler throws before it reads the array.
	 */
	@Override
	public void onAfterCheckinReminder(IXServerEventsContext ec, Reminder[] remiArray, Sord sord, SordZ sordZ,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterCheckinReminder(IXServerEventsContext ec, Reminder[] remiArray, Sord sord, SordZ sordZ,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onAfterCheckinReminder(ec, remiArray, sord, sordZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	@Override
	public Any executeRegisteredFunction(IXServerEventsContext ec, String functionName, Any any) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void executeRegisteredFunction(IXServerEventsContext ec, String functionName, Any any,
			BAsyncResult<Any> __callback) {
		try {
			// A non-void handler that returns null is delivered as (null, null). It then looks the
			// same as a void handler's success, because only the error slot tells success from
			// failure.
			Any __ret = executeRegisteredFunction(ec, functionName, any);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * String-based counterpart of executeRegisteredFunction: same context and function name, but a
	 * String argument and a String result in place of Any.
	 */
	@Override
	public String executeRegisteredFunctionString(IXServerEventsContext ec, String functionName, String args)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void executeRegisteredFunctionString(IXServerEventsContext ec, String functionName, String args,
			BAsyncResult<String> __callback) {
		try {
			String __ret = executeRegisteredFunctionString(ec, functionName, args);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Takes the diagram, the Sord and its SordZ, and returns nothing. The async form reports only
	 * success or failure.
	 */
	@Override
	public void onBeforeStartWorkFlow(IXServerEventsContext ec, WFDiagram workflow, Sord sord, SordZ sordZ)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeStartWorkFlow(IXServerEventsContext ec, WFDiagram workflow, Sord sord, SordZ sordZ,
			BAsyncResult<Object> __callback) {
		try {
			onBeforeStartWorkFlow(ec, workflow, sord, sordZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Same parameters as onBeforeStartWorkFlow, delegated the same way.
	 */
	@Override
	public void onAfterStartWorkFlow(IXServerEventsContext ec, WFDiagram workflow, Sord sord, SordZ sordZ)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterStartWorkFlow(IXServerEventsContext ec, WFDiagram workflow, Sord sord, SordZ sordZ,
			BAsyncResult<Object> __callback) {
		try {
			onAfterStartWorkFlow(ec, workflow, sord, sordZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * The boolean isNew is forwarded unchanged. This pair follows the checkin-sord pair's shape,
	 * with an Activity and the flag placed before sord.
	 */
	@Override
	public void onBeforeCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onBeforeCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	@Override
	public void onAfterCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onAfterCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * The Note and Sord arrays and the long noteC are passed through without any check. The
	 * default handler throws before it uses them.
	 */
	@Override
	public void onBeforeCheckinNotes(IXServerEventsContext ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeCheckinNotes(IXServerEventsContext ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ,
			BAsyncResult<Object> __callback) {
		try {
			onBeforeCheckinNotes(ec, notes, sords, noteC, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * After-counterpart of onBeforeCheckinNotes with the same parameter list.
	 */
	@Override
	public void onAfterCheckinNotes(IXServerEventsContext ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterCheckinNotes(IXServerEventsContext ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ,
			BAsyncResult<Object> __callback) {
		try {
			onAfterCheckinNotes(ec, notes, sords, noteC, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Receives both request and response info objects and returns nothing. Any output an override
	 * produces must therefore go through the passed objects or other side effects; the async form
	 * only reports success or failure.
	 */
	@Override
	public void onFileUploadBuildResponse(IXServerEventsContext ec, DocVersion dv, String fileName,
			HttpRequestInfo requestInfo, HttpResponseInfo responseInfo) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onFileUploadBuildResponse(IXServerEventsContext ec, DocVersion dv, String fileName,
			HttpRequestInfo requestInfo, HttpResponseInfo responseInfo, BAsyncResult<Object> __callback) {
		try {
			onFileUploadBuildResponse(ec, dv, fileName, requestInfo, responseInfo);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * The async form hands the returned UserName array to the callback as the same reference. An
	 * override that returns null or an empty array is still delivered as a success.
	 */
	@Override
	public UserName[] getUserNames(IXServerEventsContext ec, String[] ids, CheckoutUsersZ checkoutUsersZ)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void getUserNames(IXServerEventsContext ec, String[] ids, CheckoutUsersZ checkoutUsersZ,
			BAsyncResult<UserName[]> __callback) {
		try {
			UserName[] __ret = getUserNames(ec, ids, checkoutUsersZ);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Takes a parameter named lockZ, where the checkin events take unlockZ. It is forwarded as is.
	 */
	@Override
	public void onReadSord(IXServerEventsContext ec, Sord sord, SordZ sordZ, Document doc, LockZ lockZ)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onReadSord(IXServerEventsContext ec, Sord sord, SordZ sordZ, Document doc, LockZ lockZ,
			BAsyncResult<Object> __callback) {
		try {
			onReadSord(ec, sord, sordZ, doc, lockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	@Override
	public boolean onCheckSordAccess(IXServerEventsContext ec, Sord sord, SordZ sordZ, int lur, CheckAccessOptions opts)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onCheckSordAccess(IXServerEventsContext ec, Sord sord, SordZ sordZ, int lur, CheckAccessOptions opts,
			BAsyncResult<Boolean> __callback) {
		try {
			// After boxing, a denied check arrives as (Boolean.FALSE, null), which is distinct
			// from a failure arriving as (null, throwable). Callers must look at the error slot
			// before reading the value.
			boolean __ret = onCheckSordAccess(ec, sord, sordZ, lur, opts);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * The user name string and options are forwarded verbatim. No null or empty check is made
	 * before the handler runs.
	 */
	@Override
	public void onBeforeLogin(IXServerEventsContext ec, String userName, LoginScriptOptions opts)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeLogin(IXServerEventsContext ec, String userName, LoginScriptOptions opts,
			BAsyncResult<Object> __callback) {
		try {
			onBeforeLogin(ec, userName, opts);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * After-counterpart of onBeforeLogin with the same parameters.
	 */
	@Override
	public void onAfterLogin(IXServerEventsContext ec, String userName, LoginScriptOptions opts)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterLogin(IXServerEventsContext ec, String userName, LoginScriptOptions opts,
			BAsyncResult<Object> __callback) {
		try {
			onAfterLogin(ec, userName, opts);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Returns an EditInfo built from the parent and mask id strings. The async form passes that
	 * object, or null, straight to the callback.
	 */
	@Override
	public EditInfo onCreateSord(IXServerEventsContext ec, String parentId, String maskId, EditInfoZ editZ)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onCreateSord(IXServerEventsContext ec, String parentId, String maskId, EditInfoZ editZ,
			BAsyncResult<EditInfo> __callback) {
		try {
			EditInfo __ret = onCreateSord(ec, parentId, maskId, editZ);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Same as onCreateSord, with an extra docTemplate string between maskId and editInfoZ.
	 */
	@Override
	public EditInfo onCreateDoc(IXServerEventsContext ec, String parentId, String maskId, String docTemplate,
			EditInfoZ editInfoZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onCreateDoc(IXServerEventsContext ec, String parentId, String maskId, String docTemplate,
			EditInfoZ editInfoZ, BAsyncResult<EditInfo> __callback) {
		try {
			EditInfo __ret = onCreateDoc(ec, parentId, maskId, docTemplate, editInfoZ);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Unlike onAfterCheckinUsers, this variant returns a UserInfo array, so its callback is typed
	 * BAsyncResult<UserInfo[]>. It receives whatever array the override returns, which need not be
	 * the userInfos passed in.
	 */
	@Override
	public UserInfo[] onBeforeCheckinUsers(IXServerEventsContext ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeCheckinUsers(IXServerEventsContext ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ,
			LockZ unlockZ, BAsyncResult<UserInfo[]> __callback) {
		try {
			UserInfo[] __ret = onBeforeCheckinUsers(ec, userInfos, checkinUsersZ, unlockZ);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Void counterpart: the user array is only an input here, and success is reported as (null,
	 * null).
	 */
	@Override
	public void onAfterCheckinUsers(IXServerEventsContext ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterCheckinUsers(IXServerEventsContext ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onAfterCheckinUsers(ec, userInfos, checkinUsersZ, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Returns a KeyValue array, so an override can hand back a different array from data. The int
	 * objId is forwarded without validation.
	 */
	@Override
	public KeyValue[] onBeforeCheckinMap(IXServerEventsContext ec, String domainName, String id, int objId,
			KeyValue[] data, LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeCheckinMap(IXServerEventsContext ec, String domainName, String id, int objId, KeyValue[] data,
			LockZ unlockZ, BAsyncResult<KeyValue[]> __callback) {
		try {
			KeyValue[] __ret = onBeforeCheckinMap(ec, domainName, id, objId, data, unlockZ);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Void after-counterpart of onBeforeCheckinMap with the same inputs.
	 */
	@Override
	public void onAfterCheckinMap(IXServerEventsContext ec, String domainName, String id, int objId, KeyValue[] data,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterCheckinMap(IXServerEventsContext ec, String domainName, String id, int objId, KeyValue[] data,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onAfterCheckinMap(ec, domainName, id, objId, data, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Returns a String array delivered to a BAsyncResult<String[]> callback, in contrast to the
	 * void onAfterDeleteMap.
	 */
	@Override
	public String[] onBeforeDeleteMap(IXServerEventsContext ec, String domainName, String id, String[] keyNames,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeDeleteMap(IXServerEventsContext ec, String domainName, String id, String[] keyNames,
			LockZ unlockZ, BAsyncResult<String[]> __callback) {
		try {
			String[] __ret = onBeforeDeleteMap(ec, domainName, id, keyNames, unlockZ);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Same inputs as onBeforeDeleteMap, but no result: the callback receives null on success.
	 */
	@Override
	public void onAfterDeleteMap(IXServerEventsContext ec, String domainName, String id, String[] keyNames,
			LockZ unlockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onAfterDeleteMap(IXServerEventsContext ec, String domainName, String id, String[] keyNames,
			LockZ unlockZ, BAsyncResult<Object> __callback) {
		try {
			onAfterDeleteMap(ec, domainName, id, keyNames, unlockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * The int flags value is forwarded raw, with no bit decoding in either overload. This method
	 * takes lockZ rather than unlockZ.
	 */
	@Override
	public void onBeforeTakeWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow, WFNode node, UserInfo user,
			int flags, LockZ lockZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeTakeWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow, WFNode node, UserInfo user,
			int flags, LockZ lockZ, BAsyncResult<Object> __callback) {
		try {
			onBeforeTakeWorkFlowNode(ec, workflow, node, user, flags, lockZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Takes only the FindInfo and SordZ. Any effect of an override has to come through those
	 * objects, since nothing is returned.
	 */
	@Override
	public void onBeforeFindSords(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeFindSords(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ,
			BAsyncResult<Object> __callback) {
		try {
			onBeforeFindSords(ec, findInfo, sordZ);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Same as onBeforeFindSords, plus a FindInfoAsInternalSQL argument, which is forwarded last
	 * before the callback.
	 */
	@Override
	public void onBeforeFindSordsInternalSQL(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ,
			FindInfoAsInternalSQL findSql) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onBeforeFindSordsInternalSQL(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ,
			FindInfoAsInternalSQL findSql, BAsyncResult<Object> __callback) {
		try {
			onBeforeFindSordsInternalSQL(ec, findInfo, sordZ, findSql);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Adds the FindResult after findInfo and sordZ. The async form forwards all three in the same
	 * order.
	 */
	@Override
	public void onFindSordsResult(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ, FindResult findResult)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onFindSordsResult(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ, FindResult findResult,
			BAsyncResult<Object> __callback) {
		try {
			onFindSordsResult(ec, findInfo, sordZ, findResult);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * findInfo is typed Object, not FindInfo, so any object, including null, passes through both
	 * overloads unchanged.
	 */
	@Override
	public void onFindClose(IXServerEventsContext ec, Object findInfo) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onFindClose(IXServerEventsContext ec, Object findInfo, BAsyncResult<Object> __callback) {
		try {
			onFindClose(ec, findInfo);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * The reserved Object is forwarded untouched alongside the Sord, its parent Sord and the
	 * okeyNames array. The result object goes to the callback as returned.
	 */
	@Override
	public InheritKeywordingResult onInheritKeywording(IXServerEventsContext ec, Sord sord, Sord parentSord,
			String[] okeyNames, Object reserved) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onInheritKeywording(IXServerEventsContext ec, Sord sord, Sord parentSord, String[] okeyNames,
			Object reserved, BAsyncResult<InheritKeywordingResult> __callback) {
		try {
			InheritKeywordingResult __ret = onInheritKeywording(ec, sord, parentSord, okeyNames, reserved);
			__callback.setAsyncResult(__ret, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * Receives the Sord, its DocMask and a fulltext string. The string is forwarded without a null
	 * or length check.
	 */
	@Override
	public void onSendSordToISearch(IXServerEventsContext ec, Sord sord, DocMask mask, String fulltext)
			throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onSendSordToISearch(IXServerEventsContext ec, Sord sord, DocMask mask, String fulltext,
			BAsyncResult<Object> __callback) {
		try {
			onSendSordToISearch(ec, sord, mask, fulltext);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

	/**
	 * This is the only method that uses the java.util.List and FeedPost imports.
	 */
	@Override
	public void onSendFeedToISearch(IXServerEventsContext ec, List<FeedPost> feedPosts) throws RemoteException {
		throw new BException(17, "");
	}

	@Override
	public void onSendFeedToISearch(IXServerEventsContext ec, List<FeedPost> feedPosts,
			BAsyncResult<Object> __callback) {
		// The same List reference is forwarded, so an override that changes the list changes the
		// caller's list too.
		try {
			onSendFeedToISearch(ec, feedPosts);
			__callback.setAsyncResult(null, null);
		} catch (Throwable e) {
			__callback.setAsyncResult(null, e);
		}
	}

}
