/*
 * Gives each operation of the service interface two forms: a synchronous one that throws
 * BException with code 17 and an asynchronous overload that calls the synchronous one and reports
 * the outcome through a BAsyncResult callback. A subclass serves an operation by overriding the
 * synchronous form. Because the asynchronous overload reaches it through virtual dispatch, the
 * async path then works with no further code. The class holds no state apart from its
 * serialization constant, so the methods share nothing and need no order of calls. Errors never
 * escape an asynchronous overload: any Throwable, including the code 17 exception, is handed to
 * the callback with a null result.
 */
package de.brivetor.ix.client;

/**
 * Server side base of IXServicePortIF: a subclass overrides the methods it serves; the others answer
 * with BException 17 (not implemented).
 */
@SuppressWarnings("all")
public class BSkeleton_IXServicePortIF extends byps.BSkeleton implements IXServicePortIFAsync {

	/**
	 * Constant used by Java serialization if instances are ever serialized; deserialization
	 * compares it, so changing the value makes streams written with the old value fail to load.
	 */
	public static final long serialVersionUID = 1795705954L;

	/**
	 * Throws BException 17 before reading its ClientInfo argument, so even a null argument gives
	 * that same error rather than a NullPointerException.
	 */
	@Override
	public void alive(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs alive and reports the outcome through the callback. Success is signalled by a null
	 * result with a null error, since the operation returns nothing. If alive throws, the
	 * exception goes to the callback as the error and the caller of this overload sees no
	 * exception.
	 */
	@Override
	public void alive(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<Object> asyncResult) {
		try {
			alive(ci);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Fails with BException 17 whatever nodeId and nodeType hold, so values such as 0 or negatives
	 * are never checked here. A subclass serving beginEditWorkFlowNode returns a WFEditNode, which
	 * the async form passes on.
	 */
	@Override
	public de.brivetor.ix.client.WFEditNode beginEditWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, int nodeId, int nodeType, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls the synchronous beginEditWorkFlowNode with the same four arguments in the same order.
	 * On success the returned WFEditNode goes to the callback as the result with a null error.
	 * Because an override may itself return null, a null result alone does not mean failure; check
	 * the error argument.
	 */
	@Override
	public void beginEditWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, int nodeId, int nodeType, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFEditNode> asyncResult) {
		try {
			de.brivetor.ix.client.WFEditNode ret = beginEditWorkFlowNode(ci, nodeId, nodeType, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without looking at the Sord, maskName or EditInfoZ, so none of them is
	 * changed by this default.
	 */
	@Override
	public de.brivetor.ix.client.EditInfo changeSordMask(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, java.lang.String maskName, de.brivetor.ix.client.EditInfoZ editInfoZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to the synchronous changeSordMask and hands its EditInfo to the callback; a thrown
	 * exception, including the default BException 17, arrives as the error with a null result.
	 */
	@Override
	public void changeSordMask(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, java.lang.String maskName, de.brivetor.ix.client.EditInfoZ editInfoZ, byps.BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {
		try {
			de.brivetor.ix.client.EditInfo ret = changeSordMask(ci, sord, maskName, editInfoZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinColors: throws BException 17 and leaves the ColorData array untouched. An
	 * empty or null array gives the same outcome.
	 */
	@Override
	public void checkinColors(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ColorData[] colorDatas, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinColors and, because that method is void, signals success to the callback as
	 * (null, null); on failure it reports (null, exception).
	 */
	@Override
	public void checkinColors(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ColorData[] colorDatas, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinColors(ci, colorDatas, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 regardless of the ConfigFile array and LockZ passed in; nothing is
	 * written or locked here.
	 */
	@Override
	public void checkinConfigFiles(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinConfigFiles and reports a null result on success. The catch takes Throwable, so
	 * an Error raised by an override is also delivered to the callback rather than thrown.
	 */
	@Override
	public void checkinConfigFiles(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinConfigFiles(ci, configFiles, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinConfigFilesBegin: throws BException 17 before reading the String array of
	 * names.
	 */
	@Override
	public de.brivetor.ix.client.ConfigFile[] checkinConfigFilesBegin(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] configFiles) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinConfigFilesBegin and passes its ConfigFile array reference to the callback
	 * without copying it in this method; an exception becomes the error with a null result.
	 */
	@Override
	public void checkinConfigFilesBegin(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] configFiles, byps.BAsyncResult<de.brivetor.ix.client.ConfigFile[]> asyncResult) {
		try {
			de.brivetor.ix.client.ConfigFile[] ret = checkinConfigFilesBegin(ci, configFiles);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinConfigFilesEnd: throws BException 17. This skeleton keeps no state
	 * linking a Begin call to an End call, so either one may be called first and both fail the
	 * same way until overridden.
	 */
	@Override
	public de.brivetor.ix.client.ConfigFile[] checkinConfigFilesEnd(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to checkinConfigFilesEnd with the ConfigFile array and LockZ and hands the returned
	 * ConfigFile array to the callback; on failure the callback gets a null result and the
	 * exception.
	 */
	@Override
	public void checkinConfigFilesEnd(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.ConfigFile[]> asyncResult) {
		try {
			de.brivetor.ix.client.ConfigFile[] ret = checkinConfigFilesEnd(ci, configFiles, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and ignores the CounterInfo array, so no counter value is stored by
	 * this default.
	 */
	@Override
	public void checkinCounters(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CounterInfo[] counterInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinCounters; as a void operation its success reaches the callback as (null, null),
	 * and any Throwable as (null, e).
	 */
	@Override
	public void checkinCounters(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CounterInfo[] counterInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinCounters(ci, counterInfo, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinDocBegin: throws BException 17 without inspecting the Document, so the
	 * caller's Document object is not modified.
	 */
	@Override
	public de.brivetor.ix.client.Document checkinDocBegin(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Document document) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinDocBegin and gives the callback the Document it returns, which may be a
	 * different object from the argument; an exception arrives as the error with a null result.
	 */
	@Override
	public void checkinDocBegin(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Document document, byps.BAsyncResult<de.brivetor.ix.client.Document> asyncResult) {
		try {
			de.brivetor.ix.client.Document ret = checkinDocBegin(ci, document);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading any of its five arguments, so the Sord, SordZ, Document
	 * and LockZ combination is never validated here.
	 */
	@Override
	public de.brivetor.ix.client.Document checkinDocDupl(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinDocDupl with the same five arguments and forwards the returned Document; for
	 * example an override returning a Document d yields setAsyncResult(d, null), while the default
	 * yields (null, BException 17).
	 */
	@Override
	public void checkinDocDupl(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.Document> asyncResult) {
		try {
			de.brivetor.ix.client.Document ret = checkinDocDupl(ci, sord, sordZ, document, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinDocEnd: throws BException 17. Nothing here requires checkinDocBegin to
	 * have run first, since no state is kept between them.
	 */
	@Override
	public de.brivetor.ix.client.Document checkinDocEnd(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards the Sord, SordZ, Document and LockZ to checkinDocEnd and hands the resulting
	 * Document to the callback; failures are reported as (null, exception).
	 */
	@Override
	public void checkinDocEnd(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.Document> asyncResult) {
		try {
			de.brivetor.ix.client.Document ret = checkinDocEnd(ci, sord, sordZ, document, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and so never returns an int; an override's int return value is what the
	 * async overload boxes.
	 */
	@Override
	public int checkinDocMask(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.DocMask docMask, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinDocMask and autoboxes its int into an Integer. For example, a return of 42
	 * reaches the callback as Integer 42 with a null error. Since boxing never yields null, a null
	 * result here only occurs on the failure path.
	 */
	@Override
	public void checkinDocMask(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.DocMask docMask, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Integer> asyncResult) {
		try {
			// Assigning the primitive int to Integer autoboxes it, which is what lets it fit the
			// BAsyncResult<Integer> callback type.
			Integer ret = checkinDocMask(ci, docMask, docMaskZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinDocsBegin: throws BException 17 before looking at the Document array, so
	 * an empty array fails exactly like a filled one.
	 */
	@Override
	public de.brivetor.ix.client.Document[] checkinDocsBegin(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Document[] doc) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinDocsBegin and hands the Document array it returns to the callback; on any
	 * Throwable the callback receives null and the exception.
	 */
	@Override
	public void checkinDocsBegin(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Document[] doc, byps.BAsyncResult<de.brivetor.ix.client.Document[]> asyncResult) {
		try {
			de.brivetor.ix.client.Document[] ret = checkinDocsBegin(ci, doc);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without checking whether the Sord, SordZ and Document arrays have
	 * matching lengths; no length rule is enforced by this default.
	 */
	@Override
	public de.brivetor.ix.client.Document[] checkinDocsEnd(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord[] sord, de.brivetor.ix.client.SordZ[] sordZ, de.brivetor.ix.client.Document[] doc, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinDocsEnd with the three arrays and the LockZ in the same order and forwards the
	 * returned Document array; exceptions become the callback's error with a null result.
	 */
	@Override
	public void checkinDocsEnd(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord[] sord, de.brivetor.ix.client.SordZ[] sordZ, de.brivetor.ix.client.Document[] doc, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.Document[]> asyncResult) {
		try {
			de.brivetor.ix.client.Document[] ret = checkinDocsEnd(ci, sord, sordZ, doc, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinKeys: throws BException 17 and returns no int array; the KeyInfo array is
	 * not read.
	 */
	@Override
	public int[] checkinKeys(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.KeyInfo[] keyInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to checkinKeys and passes its int array result to the callback unchanged; a
	 * primitive array needs no boxing, so an override may return null here and still signal
	 * success with a null error.
	 */
	@Override
	public void checkinKeys(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.KeyInfo[] keyInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<int[]> asyncResult) {
		try {
			int[] ret = checkinKeys(ci, keyInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any Keyword array and LockZ, null included.
	 */
	@Override
	public void checkinKeywords(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Keyword[] keywords, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinKeywords; success is reported as (null, null) because nothing is returned, and
	 * failure as (null, exception).
	 */
	@Override
	public void checkinKeywords(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Keyword[] keywords, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinKeywords(ci, keywords, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinNotes: throws BException 17 without reading objId, the Note array, NoteZ
	 * or LockZ.
	 */
	@Override
	public int[] checkinNotes(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.NoteZ noteZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinNotes with its five arguments and passes the returned int array to the
	 * callback; an exception becomes the error with a null result.
	 */
	@Override
	public void checkinNotes(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.NoteZ noteZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<int[]> asyncResult) {
		try {
			int[] ret = checkinNotes(ci, objId, notes, noteZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and leaves the given Notification and NotificationZ unchanged.
	 */
	@Override
	public de.brivetor.ix.client.Notification checkinNotification(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Notification notification, de.brivetor.ix.client.NotificationZ notificationZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinNotification and forwards the Notification it returns; on failure the callback
	 * gets null and the exception instead.
	 */
	@Override
	public void checkinNotification(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Notification notification, de.brivetor.ix.client.NotificationZ notificationZ, byps.BAsyncResult<de.brivetor.ix.client.Notification> asyncResult) {
		try {
			de.brivetor.ix.client.Notification ret = checkinNotification(ci, notification, notificationZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinReminder: throws BException 17 whether selfRemind is true or false, so
	 * the flag has no effect here.
	 */
	@Override
	public int[] checkinReminder(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Reminder reminder, java.lang.String[] objIds, boolean selfRemind, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards the Reminder, objIds array, selfRemind flag and LockZ to checkinReminder and passes
	 * the int array result to the callback; any Throwable is reported as the error.
	 */
	@Override
	public void checkinReminder(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Reminder reminder, java.lang.String[] objIds, boolean selfRemind, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<int[]> asyncResult) {
		try {
			int[] ret = checkinReminder(ci, reminder, objIds, selfRemind, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the ReplSetName array.
	 */
	@Override
	public void checkinReplNames(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ReplSetName[] replNames, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinReplNames and reports (null, null) on success since the operation returns
	 * nothing; failures arrive as (null, exception).
	 */
	@Override
	public void checkinReplNames(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ReplSetName[] replNames, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinReplNames(ci, replNames, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinReportOptions: throws BException 17 and leaves the ReportOptions argument
	 * untouched.
	 */
	@Override
	public void checkinReportOptions(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ReportOptions reportOptions, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinReportOptions; the callback gets a null result on success and the thrown
	 * exception on failure, never both non-null.
	 */
	@Override
	public void checkinReportOptions(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ReportOptions reportOptions, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinReportOptions(ci, reportOptions, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17, so no int is returned until a subclass overrides checkinSord.
	 */
	@Override
	public int checkinSord(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinSord and autoboxes its int into an Integer; for instance a return of 7 reaches
	 * the callback as Integer 7, while the default path delivers (null, BException 17).
	 */
	@Override
	public void checkinSord(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = checkinSord(ci, sord, sordZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinSordPath: throws BException 17 without parsing the path string or reading
	 * the Sord array.
	 */
	@Override
	public int[] checkinSordPath(de.brivetor.ix.client.ClientInfo ci, java.lang.String path, de.brivetor.ix.client.Sord[] sord, de.brivetor.ix.client.SordZ sordZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards path, Sord array and SordZ to checkinSordPath and hands back the int array it
	 * returns; an exception goes to the callback with a null result.
	 */
	@Override
	public void checkinSordPath(de.brivetor.ix.client.ClientInfo ci, java.lang.String path, de.brivetor.ix.client.Sord[] sord, de.brivetor.ix.client.SordZ sordZ, byps.BAsyncResult<int[]> asyncResult) {
		try {
			int[] ret = checkinSordPath(ci, path, sord, sordZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any SordType array.
	 */
	@Override
	public void checkinSordTypes(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SordType[] sordTypes, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinSordTypes and reports success as (null, null); a thrown exception is caught and
	 * passed on rather than propagated.
	 */
	@Override
	public void checkinSordTypes(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SordType[] sordTypes, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinSordTypes(ci, sordTypes, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinStorage: throws BException 17 without reading the StoreInfo array.
	 */
	@Override
	public de.brivetor.ix.client.StoreInfo[] checkinStorage(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.StoreInfo[] storeInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinStorage and forwards the StoreInfo array it returns, which need not be the
	 * array passed in; on failure the callback gets (null, exception).
	 */
	@Override
	public void checkinStorage(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.StoreInfo[] storeInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.StoreInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.StoreInfo[] ret = checkinStorage(ci, storeInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and ignores the SubsInfo array.
	 */
	@Override
	public void checkinSubs(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SubsInfo[] subs, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinSubs; a void operation, so success reaches the callback as a null result with a
	 * null error.
	 */
	@Override
	public void checkinSubs(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SubsInfo[] subs, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinSubs(ci, subs, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinUserProfile: throws BException 17 and leaves the UserProfile as given.
	 */
	@Override
	public void checkinUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinUserProfile and reports (null, null) on success or (null, exception) on
	 * failure.
	 */
	@Override
	public void checkinUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinUserProfile(ci, userProfile, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the UserInfo array or CheckinUsersZ; the single-user
	 * checkinUser has its own default and does not route through this one.
	 */
	@Override
	public int[] checkinUsers(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserInfo[] userInfo, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to checkinUsers and passes the returned int array to the callback; any Throwable is
	 * reported as the error with a null result.
	 */
	@Override
	public void checkinUsers(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserInfo[] userInfo, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<int[]> asyncResult) {
		try {
			int[] ret = checkinUsers(ci, userInfo, checkinUsersZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinUser: throws BException 17. It is a separate method from checkinUsers, so
	 * overriding one does not make the other work.
	 */
	@Override
	public int checkinUser(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserInfo userInfo, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinUser and autoboxes its int to Integer for the callback; for example a return of
	 * 3 is delivered as Integer 3 with a null error.
	 */
	@Override
	public void checkinUser(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserInfo userInfo, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = checkinUser(ci, userInfo, checkinUsersZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the OrgUnitInfo array or CheckinOrgUnitInfo, so no map
	 * is built.
	 */
	@Override
	public java.util.Map<java.lang.Integer, de.brivetor.ix.client.OrgUnitInfo> checkinOrgUnits(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.OrgUnitInfo[] orgUnitInfos, de.brivetor.ix.client.CheckinOrgUnitInfo checkinOrgUnitInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinOrgUnits and passes the Map keyed by Integer to the callback as returned; on
	 * failure the callback receives null and the exception.
	 */
	@Override
	public void checkinOrgUnits(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.OrgUnitInfo[] orgUnitInfos, de.brivetor.ix.client.CheckinOrgUnitInfo checkinOrgUnitInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.util.Map<java.lang.Integer, de.brivetor.ix.client.OrgUnitInfo>> asyncResult) {
		try {
			java.util.Map<java.lang.Integer, de.brivetor.ix.client.OrgUnitInfo> ret = checkinOrgUnits(ci, orgUnitInfos, checkinOrgUnitInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteOrgUnits: throws BException 17 for any names array, so nothing is removed
	 * here.
	 */
	@Override
	public void deleteOrgUnits(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteOrgUnits and reports a null result on success, since the operation returns
	 * nothing; failures arrive as the error argument.
	 */
	@Override
	public void deleteOrgUnits(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteOrgUnits(ci, names, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the CheckoutOrgUnitInfo, so no Map is produced.
	 */
	@Override
	public java.util.Map<java.lang.Integer, de.brivetor.ix.client.OrgUnitInfo> checkoutOrgUnits(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CheckoutOrgUnitInfo checkoutOrgUnitInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to checkoutOrgUnits and hands the returned Map to the callback unchanged; a thrown
	 * exception is delivered as (null, exception).
	 */
	@Override
	public void checkoutOrgUnits(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CheckoutOrgUnitInfo checkoutOrgUnitInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.util.Map<java.lang.Integer, de.brivetor.ix.client.OrgUnitInfo>> asyncResult) {
		try {
			java.util.Map<java.lang.Integer, de.brivetor.ix.client.OrgUnitInfo> ret = checkoutOrgUnits(ci, checkoutOrgUnitInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinWorkFlow: throws BException 17 and never returns an int.
	 */
	@Override
	public int checkinWorkFlow(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFDiagram wfDiagram, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinWorkFlow and autoboxes its int into Integer; a null result can therefore only
	 * come from the failure path.
	 */
	@Override
	public void checkinWorkFlow(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFDiagram wfDiagram, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = checkinWorkFlow(ci, wfDiagram, wfDiagramZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 regardless of the LockZ passed in.
	 */
	@Override
	public de.brivetor.ix.client.ColorData[] checkoutColors(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutColors and gives its ColorData array to the callback; failure is reported as a
	 * null result with the exception.
	 */
	@Override
	public void checkoutColors(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.ColorData[]> asyncResult) {
		try {
			de.brivetor.ix.client.ColorData[] ret = checkoutColors(ci, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutConfigFiles: throws BException 17 without reading the names array or
	 * ConfigFileZ.
	 */
	@Override
	public de.brivetor.ix.client.ConfigFile[] checkoutConfigFiles(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.ConfigFileZ configFileZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards names, ConfigFileZ and LockZ to checkoutConfigFiles and passes on the ConfigFile
	 * array it returns; any Throwable becomes the callback error.
	 */
	@Override
	public void checkoutConfigFiles(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.ConfigFileZ configFileZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.ConfigFile[]> asyncResult) {
		try {
			de.brivetor.ix.client.ConfigFile[] ret = checkoutConfigFiles(ci, names, configFileZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whether peek is true or false; the flag is not read by this default.
	 */
	@Override
	public de.brivetor.ix.client.CounterInfo[] checkoutCounters(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, boolean peek, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutCounters with the peek flag as given and forwards the CounterInfo array it
	 * returns; on failure the callback gets (null, exception).
	 */
	@Override
	public void checkoutCounters(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, boolean peek, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.CounterInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.CounterInfo[] ret = checkoutCounters(ci, names, peek, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutDoc: throws BException 17 without reading the version string, so an
	 * empty or null version gives the same error.
	 */
	@Override
	public de.brivetor.ix.client.EditInfo checkoutDoc(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String version, de.brivetor.ix.client.EditInfoZ editInfoZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutDoc with its five arguments and hands the EditInfo to the callback;
	 * exceptions, including the default code 17 one, are reported with a null result.
	 */
	@Override
	public void checkoutDoc(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String version, de.brivetor.ix.client.EditInfoZ editInfoZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {
		try {
			de.brivetor.ix.client.EditInfo ret = checkoutDoc(ci, id, version, editInfoZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any maskName, including null.
	 */
	@Override
	public de.brivetor.ix.client.DocMask checkoutDocMask(de.brivetor.ix.client.ClientInfo ci, java.lang.String maskName, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutDocMask and forwards the DocMask it returns; the catch delivers any Throwable
	 * as the error instead of throwing it.
	 */
	@Override
	public void checkoutDocMask(de.brivetor.ix.client.ClientInfo ci, java.lang.String maskName, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.DocMask> asyncResult) {
		try {
			de.brivetor.ix.client.DocMask ret = checkoutDocMask(ci, maskName, docMaskZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutKeys: throws BException 17 without reading the guid array.
	 */
	@Override
	public de.brivetor.ix.client.KeyInfo[] checkoutKeys(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] guid, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to checkoutKeys and passes its KeyInfo array to the callback; on failure the result
	 * is null and the error holds the exception.
	 */
	@Override
	public void checkoutKeys(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] guid, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.KeyInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.KeyInfo[] ret = checkoutKeys(ci, guid, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and ignores the design int, the match code list and the KeywordZ
	 * options.
	 */
	@Override
	public de.brivetor.ix.client.Keyword[] checkoutKeywords(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] matchCodeList, de.brivetor.ix.client.KeywordZ options, int design, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutKeywords with its five arguments in order and hands back the Keyword array; a
	 * thrown exception arrives at the callback as (null, e).
	 */
	@Override
	public void checkoutKeywords(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] matchCodeList, de.brivetor.ix.client.KeywordZ options, int design, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.Keyword[]> asyncResult) {
		try {
			de.brivetor.ix.client.Keyword[] ret = checkoutKeywords(ci, matchCodeList, options, design, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutNotes: throws BException 17 without reading the String index array.
	 */
	@Override
	public de.brivetor.ix.client.Note[] checkoutNotes(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String[] index, de.brivetor.ix.client.NoteZ options, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutNotes and forwards the Note array it returns; any Throwable becomes the
	 * callback's error with a null result.
	 */
	@Override
	public void checkoutNotes(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String[] index, de.brivetor.ix.client.NoteZ options, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.Note[]> asyncResult) {
		try {
			de.brivetor.ix.client.Note[] ret = checkoutNotes(ci, id, index, options, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any userName, null included.
	 */
	@Override
	public de.brivetor.ix.client.Notification checkoutNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String userName) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutNotification and passes the Notification to the callback; on failure the
	 * callback gets null and the exception.
	 */
	@Override
	public void checkoutNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String userName, byps.BAsyncResult<de.brivetor.ix.client.Notification> asyncResult) {
		try {
			de.brivetor.ix.client.Notification ret = checkoutNotification(ci, id, userName);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutReminders: throws BException 17 without reading the int index array,
	 * which here is int-typed unlike the String index arrays of the note methods.
	 */
	@Override
	public de.brivetor.ix.client.Reminder[] checkoutReminders(de.brivetor.ix.client.ClientInfo ci, int[] index, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards the int index array and LockZ to checkoutReminders and hands on the Reminder array;
	 * exceptions reach the callback as the error.
	 */
	@Override
	public void checkoutReminders(de.brivetor.ix.client.ClientInfo ci, int[] index, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.Reminder[]> asyncResult) {
		try {
			de.brivetor.ix.client.Reminder[] ret = checkoutReminders(ci, index, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 regardless of the LockZ.
	 */
	@Override
	public de.brivetor.ix.client.ReplSetName[] checkoutReplNames(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutReplNames and forwards its ReplSetName array; failure is reported as (null,
	 * exception).
	 */
	@Override
	public void checkoutReplNames(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.ReplSetName[]> asyncResult) {
		try {
			de.brivetor.ix.client.ReplSetName[] ret = checkoutReplNames(ci, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutReportOptions: throws BException 17, so no ReportOptions object is
	 * produced.
	 */
	@Override
	public de.brivetor.ix.client.ReportOptions checkoutReportOptions(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutReportOptions and hands the ReportOptions to the callback; a null result with
	 * a null error means an override returned null.
	 */
	@Override
	public void checkoutReportOptions(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.ReportOptions> asyncResult) {
		try {
			de.brivetor.ix.client.ReportOptions ret = checkoutReportOptions(ci, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading objId or EditInfoZ.
	 */
	@Override
	public de.brivetor.ix.client.EditInfo checkoutSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, de.brivetor.ix.client.EditInfoZ editInfoZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutSord and forwards the EditInfo it returns; any Throwable is caught and
	 * delivered as the error with a null result.
	 */
	@Override
	public void checkoutSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, de.brivetor.ix.client.EditInfoZ editInfoZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {
		try {
			de.brivetor.ix.client.EditInfo ret = checkoutSord(ci, objId, editInfoZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutSordHistory: throws BException 17 and takes no LockZ, unlike most
	 * checkout methods here.
	 */
	@Override
	public de.brivetor.ix.client.SordHist[] checkoutSordHistory(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards objId to checkoutSordHistory and passes the SordHist array to the callback;
	 * failures arrive as (null, exception).
	 */
	@Override
	public void checkoutSordHistory(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, byps.BAsyncResult<de.brivetor.ix.client.SordHist[]> asyncResult) {
		try {
			de.brivetor.ix.client.SordHist[] ret = checkoutSordHistory(ci, objId);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the int array of sord types or the SordTypeZ.
	 */
	@Override
	public de.brivetor.ix.client.SordType[] checkoutSordTypes(de.brivetor.ix.client.ClientInfo ci, int[] sordTypes, de.brivetor.ix.client.SordTypeZ sordTypeZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutSordTypes and hands back the SordType array; on failure the callback gets a
	 * null result and the exception.
	 */
	@Override
	public void checkoutSordTypes(de.brivetor.ix.client.ClientInfo ci, int[] sordTypes, de.brivetor.ix.client.SordTypeZ sordTypeZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.SordType[]> asyncResult) {
		try {
			de.brivetor.ix.client.SordType[] ret = checkoutSordTypes(ci, sordTypes, sordTypeZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutStorage: throws BException 17 for any guid array, empty or null.
	 */
	@Override
	public de.brivetor.ix.client.StoreInfo[] checkoutStorage(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] guid, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutStorage and passes its StoreInfo array to the callback; any Throwable becomes
	 * the error.
	 */
	@Override
	public void checkoutStorage(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] guid, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.StoreInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.StoreInfo[] ret = checkoutStorage(ci, guid, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading userName.
	 */
	@Override
	public de.brivetor.ix.client.SubsInfo[] checkoutSubs(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to checkoutSubs and delivers the SubsInfo array; failures are reported as (null,
	 * exception).
	 */
	@Override
	public void checkoutSubs(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.SubsInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.SubsInfo[] ret = checkoutSubs(ci, userName, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutUserProfile: throws BException 17 and leaves the UserProfile argument
	 * unchanged.
	 */
	@Override
	public de.brivetor.ix.client.UserProfile checkoutUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutUserProfile and forwards the UserProfile it returns, which may or may not be
	 * the argument object; exceptions reach the callback as the error.
	 */
	@Override
	public void checkoutUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.UserProfile> asyncResult) {
		try {
			de.brivetor.ix.client.UserProfile ret = checkoutUserProfile(ci, userProfile, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the names array; checkoutUser for a single name has its
	 * own separate default.
	 */
	@Override
	public de.brivetor.ix.client.UserInfo[] checkoutUsers(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutUsers and hands the UserInfo array to the callback; on failure it gets null and
	 * the exception.
	 */
	@Override
	public void checkoutUsers(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.UserInfo[] ret = checkoutUsers(ci, names, checkoutUsersZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutUser: throws BException 17. Overriding checkoutUsers does not make this
	 * method work, since neither calls the other.
	 */
	@Override
	public de.brivetor.ix.client.UserInfo checkoutUser(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards name, CheckoutUsersZ and LockZ to checkoutUser and delivers the UserInfo; any
	 * Throwable is reported as (null, e).
	 */
	@Override
	public void checkoutUser(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.UserInfo> asyncResult) {
		try {
			de.brivetor.ix.client.UserInfo ret = checkoutUser(ci, name, checkoutUsersZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading name, WFTypeZ, WFDiagramZ or LockZ.
	 */
	@Override
	public de.brivetor.ix.client.WFDiagram checkoutWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.WFTypeZ wfTypeZ, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutWorkFlow with its five arguments and passes the WFDiagram to the callback;
	 * exceptions arrive with a null result.
	 */
	@Override
	public void checkoutWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.WFTypeZ wfTypeZ, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFDiagram> asyncResult) {
		try {
			de.brivetor.ix.client.WFDiagram ret = checkoutWorkFlow(ci, name, wfTypeZ, wfDiagramZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for cleanupStart: throws BException 17, so it returns neither true nor false.
	 */
	@Override
	public boolean cleanupStart(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.DeleteOptions deleteOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs cleanupStart and autoboxes its boolean. A false return reaches the callback as
	 * Boolean.FALSE, not null, so a null result here only happens on the failure path.
	 */
	@Override
	public void cleanupStart(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.DeleteOptions deleteOptions, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = cleanupStart(ci, deleteOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any ClientInfo.
	 */
	@Override
	public de.brivetor.ix.client.JobState cleanupState(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls cleanupState and forwards the JobState it returns; a thrown exception is reported to
	 * the callback with a null result.
	 */
	@Override
	public void cleanupState(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {
		try {
			de.brivetor.ix.client.JobState ret = cleanupState(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for cleanupStop: throws BException 17. This skeleton tracks no cleanup state, so
	 * calling it without a prior cleanupStart fails the same way.
	 */
	@Override
	public boolean cleanupStop(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs cleanupStop and boxes its boolean into a Boolean for the callback; for example a true
	 * return is delivered as Boolean.TRUE with a null error.
	 */
	@Override
	public void cleanupStop(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = cleanupStop(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the running, finished and failed flags are; with all three
	 * false it fails the same as with all true.
	 */
	@Override
	public de.brivetor.ix.client.JobState[] collectJobStates(de.brivetor.ix.client.ClientInfo ci, boolean running, boolean finished, boolean failed) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards the three flags to collectJobStates in order and passes the JobState array to the
	 * callback; failures arrive as (null, exception).
	 */
	@Override
	public void collectJobStates(de.brivetor.ix.client.ClientInfo ci, boolean running, boolean finished, boolean failed, byps.BAsyncResult<de.brivetor.ix.client.JobState[]> asyncResult) {
		try {
			de.brivetor.ix.client.JobState[] ret = collectJobStates(ci, running, finished, failed);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for collectWorkFlowNodes: throws BException 17 without reading any of its eleven
	 * parameters.
	 */
	@Override
	public de.brivetor.ix.client.WFCollectNode[] collectWorkFlowNodes(de.brivetor.ix.client.ClientInfo ci, java.lang.String owner, de.brivetor.ix.client.WFTypeZ wfTypeZ, java.lang.String nodeNameMask, int nodeType, java.lang.String destGroup, java.lang.String destUser, java.lang.String destNodeNameMask, java.lang.String[] states, boolean onlyActiveUser, boolean onlyUserDestNodes) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls collectWorkFlowNodes with all eleven arguments in the same order; the two trailing
	 * booleans, onlyActiveUser and onlyUserDestNodes, keep their positions, so reordering them in
	 * either overload would silently swap their meaning. The returned WFCollectNode array goes to
	 * the callback.
	 */
	@Override
	public void collectWorkFlowNodes(de.brivetor.ix.client.ClientInfo ci, java.lang.String owner, de.brivetor.ix.client.WFTypeZ wfTypeZ, java.lang.String nodeNameMask, int nodeType, java.lang.String destGroup, java.lang.String destUser, java.lang.String destNodeNameMask, java.lang.String[] states, boolean onlyActiveUser, boolean onlyUserDestNodes, byps.BAsyncResult<de.brivetor.ix.client.WFCollectNode[]> asyncResult) {
		try {
			de.brivetor.ix.client.WFCollectNode[] ret = collectWorkFlowNodes(ci, owner, wfTypeZ, nodeNameMask, nodeType, destGroup, destUser, destNodeNameMask, states, onlyActiveUser, onlyUserDestNodes);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and ignores the WFTypeZ.
	 */
	@Override
	public de.brivetor.ix.client.IdName[] collectWorkFlows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFTypeZ wfTypeZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs collectWorkFlows and forwards the IdName array; any Throwable is delivered as the error
	 * with a null result.
	 */
	@Override
	public void collectWorkFlows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFTypeZ wfTypeZ, byps.BAsyncResult<de.brivetor.ix.client.IdName[]> asyncResult) {
		try {
			de.brivetor.ix.client.IdName[] ret = collectWorkFlows(ci, wfTypeZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstWorkflows: throws BException 17 whatever clientPageSize is, so 0 or
	 * negative sizes are not checked here.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstWorkflows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindWorkflowInfo findInfo, int clientPageSize, de.brivetor.ix.client.WFDiagramZ wfDiagramZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findFirstWorkflows and hands the FindResult to the callback; on failure the callback
	 * gets null and the exception.
	 */
	@Override
	public void findFirstWorkflows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindWorkflowInfo findInfo, int clientPageSize, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstWorkflows(ci, findInfo, clientPageSize, wfDiagramZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. Its second int is named lTo, while the other findNext methods here
	 * name it lFrom; the name only affects the parameter, since the value is passed on by
	 * position.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextWorkflows(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lTo, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards searchId, lTo and clientPageSize to findNextWorkflows and passes on the FindResult.
	 * No search state is kept here, so a searchId never comes from findFirstWorkflows until both
	 * are overridden.
	 */
	@Override
	public void findNextWorkflows(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lTo, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextWorkflows(ci, searchId, lTo, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for cookKeyword: throws BException 17 without reading matchCode.
	 */
	@Override
	public java.lang.String cookKeyword(de.brivetor.ix.client.ClientInfo ci, java.lang.String matchCode) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs cookKeyword and passes its String to the callback; a null result with a null error
	 * means an override returned null, while failure supplies the exception.
	 */
	@Override
	public void cookKeyword(de.brivetor.ix.client.ClientInfo ci, java.lang.String matchCode, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = cookKeyword(ci, matchCode);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17, returning no int; objId, dest, CopyInfo and CopySordZ are not read.
	 */
	@Override
	public int copySord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, java.lang.String dest, de.brivetor.ix.client.CopyInfo copyInfo, de.brivetor.ix.client.CopySordZ copySordZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls copySord with its five arguments and autoboxes the int; for example a return of 12
	 * reaches the callback as Integer 12.
	 */
	@Override
	public void copySord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, java.lang.String dest, de.brivetor.ix.client.CopyInfo copyInfo, de.brivetor.ix.client.CopySordZ copySordZ, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = copySord(ci, objId, dest, copyInfo, copySordZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for createDoc: throws BException 17 without reading parentId, className or
	 * templateName.
	 */
	@Override
	public de.brivetor.ix.client.EditInfo createDoc(de.brivetor.ix.client.ClientInfo ci, java.lang.String parentId, java.lang.String className, java.lang.String templateName, de.brivetor.ix.client.EditInfoZ editInfoZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to createDoc and delivers the EditInfo it returns; a thrown exception arrives as
	 * the error with a null result.
	 */
	@Override
	public void createDoc(de.brivetor.ix.client.ClientInfo ci, java.lang.String parentId, java.lang.String className, java.lang.String templateName, de.brivetor.ix.client.EditInfoZ editInfoZ, byps.BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {
		try {
			de.brivetor.ix.client.EditInfo ret = createDoc(ci, parentId, className, templateName, editInfoZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any templateName.
	 */
	@Override
	public de.brivetor.ix.client.DocMask createDocMask(de.brivetor.ix.client.ClientInfo ci, java.lang.String templateName) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createDocMask and passes the DocMask to the callback; failures are reported as (null,
	 * exception).
	 */
	@Override
	public void createDocMask(de.brivetor.ix.client.ClientInfo ci, java.lang.String templateName, byps.BAsyncResult<de.brivetor.ix.client.DocMask> asyncResult) {
		try {
			de.brivetor.ix.client.DocMask ret = createDocMask(ci, templateName);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for createKey: throws BException 17; it takes only the ClientInfo.
	 */
	@Override
	public de.brivetor.ix.client.KeyInfo createKey(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createKey and hands the KeyInfo to the callback, or null and the exception on failure.
	 */
	@Override
	public void createKey(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.KeyInfo> asyncResult) {
		try {
			de.brivetor.ix.client.KeyInfo ret = createKey(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading objId; createNote2 is a separate method with its own
	 * default.
	 */
	@Override
	public de.brivetor.ix.client.Note createNote(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createNote and forwards the Note; any Throwable becomes the callback error.
	 */
	@Override
	public void createNote(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, byps.BAsyncResult<de.brivetor.ix.client.Note> asyncResult) {
		try {
			de.brivetor.ix.client.Note ret = createNote(ci, objId);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for createNote2: throws BException 17 whatever lNoteType and noteText hold.
	 */
	@Override
	public de.brivetor.ix.client.Note createNote2(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, int lNoteType, java.lang.String noteText) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards objId, lNoteType and noteText to createNote2 and delivers the Note; on failure the
	 * callback gets (null, exception).
	 */
	@Override
	public void createNote2(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, int lNoteType, java.lang.String noteText, byps.BAsyncResult<de.brivetor.ix.client.Note> asyncResult) {
		try {
			de.brivetor.ix.client.Note ret = createNote2(ci, objId, lNoteType, noteText);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading objId.
	 */
	@Override
	public de.brivetor.ix.client.Reminder createReminder(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createReminder and passes the Reminder to the callback; exceptions arrive with a null
	 * result.
	 */
	@Override
	public void createReminder(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, byps.BAsyncResult<de.brivetor.ix.client.Reminder> asyncResult) {
		try {
			de.brivetor.ix.client.Reminder ret = createReminder(ci, objId);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for createSord: throws BException 17, not reading parentId, className or EditInfoZ.
	 */
	@Override
	public de.brivetor.ix.client.EditInfo createSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String parentId, java.lang.String className, de.brivetor.ix.client.EditInfoZ editInfoZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createSord and forwards the EditInfo it returns; any Throwable is caught and delivered
	 * as the error.
	 */
	@Override
	public void createSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String parentId, java.lang.String className, de.brivetor.ix.client.EditInfoZ editInfoZ, byps.BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {
		try {
			de.brivetor.ix.client.EditInfo ret = createSord(ci, parentId, className, editInfoZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any userName.
	 */
	@Override
	public de.brivetor.ix.client.UserInfo createUser(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createUser and hands the UserInfo to the callback; failure gives (null, exception).
	 */
	@Override
	public void createUser(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName, byps.BAsyncResult<de.brivetor.ix.client.UserInfo> asyncResult) {
		try {
			de.brivetor.ix.client.UserInfo ret = createUser(ci, userName);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for createWFNode: throws BException 17 whatever workFlowId and sourceNodeId are.
	 */
	@Override
	public de.brivetor.ix.client.WFNode createWFNode(de.brivetor.ix.client.ClientInfo ci, int workFlowId, int sourceNodeId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards both ints to createWFNode in the same order and passes on the WFNode; swapping them
	 * would be accepted by the compiler since both are int.
	 */
	@Override
	public void createWFNode(de.brivetor.ix.client.ClientInfo ci, int workFlowId, int sourceNodeId, byps.BAsyncResult<de.brivetor.ix.client.WFNode> asyncResult) {
		try {
			de.brivetor.ix.client.WFNode ret = createWFNode(ci, workFlowId, sourceNodeId);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading templateFlow or WFTypeZ.
	 */
	@Override
	public de.brivetor.ix.client.WFDiagram createWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String templateFlow, de.brivetor.ix.client.WFTypeZ wfTypeZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createWorkFlow and delivers the WFDiagram; a thrown exception is reported to the
	 * callback with a null result.
	 */
	@Override
	public void createWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String templateFlow, de.brivetor.ix.client.WFTypeZ wfTypeZ, byps.BAsyncResult<de.brivetor.ix.client.WFDiagram> asyncResult) {
		try {
			de.brivetor.ix.client.WFDiagram ret = createWorkFlow(ci, templateFlow, wfTypeZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteConfigFiles: throws BException 17, so no file is removed.
	 */
	@Override
	public void deleteConfigFiles(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] configFileNames, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteConfigFiles; success is reported as (null, null) because the operation returns
	 * nothing, failure as (null, exception).
	 */
	@Override
	public void deleteConfigFiles(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] configFileNames, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteConfigFiles(ci, configFileNames, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any counterNames array.
	 */
	@Override
	public void deleteCounters(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] counterNames, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteCounters and reports a null result on success; any Throwable becomes the error.
	 */
	@Override
	public void deleteCounters(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] counterNames, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteCounters(ci, counterNames, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteDocMask: throws BException 17 without reading the options string.
	 */
	@Override
	public boolean deleteDocMask(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, java.lang.String options, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to deleteDocMask and boxes its boolean; a false return arrives as Boolean.FALSE
	 * with a null error, which differs from the failure case of a null result with an exception.
	 */
	@Override
	public void deleteDocMask(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, java.lang.String options, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = deleteDocMask(ci, name, options, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any index array.
	 */
	@Override
	public void deleteKeys(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] index, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteKeys and signals success with a null result; failures carry the exception.
	 */
	@Override
	public void deleteKeys(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] index, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteKeys(ci, index, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteKeywords: throws BException 17 without reading the match code list.
	 */
	@Override
	public void deleteKeywords(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] matchCodeList, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteKeywords and reports (null, null) on success or (null, exception) on failure.
	 */
	@Override
	public void deleteKeywords(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] matchCodeList, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteKeywords(ci, matchCodeList, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and does not read the String index array.
	 */
	@Override
	public void deleteNotes(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] index, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteNotes; as a void operation its success is a null result with a null error.
	 */
	@Override
	public void deleteNotes(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] index, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteNotes(ci, index, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteNotification: throws BException 17 and returns no int.
	 */
	@Override
	public int deleteNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String userName) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards id and userName to deleteNotification and autoboxes the int result; for example a
	 * return of 0 reaches the callback as Integer 0, not as null.
	 */
	@Override
	public void deleteNotification(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, java.lang.String userName, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = deleteNotification(ci, id, userName);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any int index array.
	 */
	@Override
	public void deleteReminders(de.brivetor.ix.client.ClientInfo ci, int[] index, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteReminders and reports success as (null, null); any Throwable is delivered as the
	 * error.
	 */
	@Override
	public void deleteReminders(de.brivetor.ix.client.ClientInfo ci, int[] index, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteReminders(ci, index, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteReport: throws BException 17 without reading reportTypeName and takes no
	 * LockZ.
	 */
	@Override
	public void deleteReport(de.brivetor.ix.client.ClientInfo ci, java.lang.String reportTypeName) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteReport and signals success with a null result; failure passes the exception on.
	 */
	@Override
	public void deleteReport(de.brivetor.ix.client.ClientInfo ci, java.lang.String reportTypeName, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteReport(ci, reportTypeName);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading objId, parentId, LockZ or DeleteOptions.
	 */
	@Override
	public boolean deleteSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, java.lang.String parentId, de.brivetor.ix.client.LockZ lockZ, de.brivetor.ix.client.DeleteOptions deleteOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteSord with its five arguments and boxes the boolean result into a Boolean for the
	 * callback; a null result only arises on the failure path.
	 */
	@Override
	public void deleteSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, java.lang.String parentId, de.brivetor.ix.client.LockZ lockZ, de.brivetor.ix.client.DeleteOptions deleteOptions, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = deleteSord(ci, objId, parentId, lockZ, deleteOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteSordTypes: throws BException 17 for any int array.
	 */
	@Override
	public void deleteSordTypes(de.brivetor.ix.client.ClientInfo ci, int[] sordTypes, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteSordTypes and reports (null, null) on success.
	 */
	@Override
	public void deleteSordTypes(de.brivetor.ix.client.ClientInfo ci, int[] sordTypes, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteSordTypes(ci, sordTypes, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and ignores the SubsInfo array.
	 */
	@Override
	public void deleteSubs(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SubsInfo[] subsInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteSubs; success reaches the callback as a null result with no error, failure as
	 * (null, exception).
	 */
	@Override
	public void deleteSubs(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SubsInfo[] subsInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteSubs(ci, subsInfo, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteUserProfile: throws BException 17 and leaves the UserProfile argument as
	 * is.
	 */
	@Override
	public void deleteUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteUserProfile and reports a null result on success; any Throwable becomes the
	 * error.
	 */
	@Override
	public void deleteUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteUserProfile(ci, userProfile, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any names array; deleteUser for one name is a separate default.
	 */
	@Override
	public void deleteUsers(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteUsers and signals success with (null, null).
	 */
	@Override
	public void deleteUsers(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteUsers(ci, names, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteUser: throws BException 17. It does not delegate to deleteUsers, so each
	 * must be overridden on its own.
	 */
	@Override
	public void deleteUser(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteUser and reports success as a null result; failures are passed on as the error.
	 */
	@Override
	public void deleteUser(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteUser(ci, name, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading name, WFTypeZ or LockZ.
	 */
	@Override
	public void deleteWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.WFTypeZ wfTypeZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteWorkFlow and reports (null, null) on success or (null, exception) on failure.
	 */
	@Override
	public void deleteWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.WFTypeZ wfTypeZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteWorkFlow(ci, name, wfTypeZ, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for endEditWorkFlowNode: throws BException 17 whatever the commit and deleteLocks
	 * flags are; no node edit started by beginEditWorkFlowNode is tracked here.
	 */
	@Override
	public void endEditWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, int workFlowId, int nodeId, boolean commit, boolean deleteLocks, java.lang.String userName, java.lang.String comment, int[] index) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards all eight arguments to endEditWorkFlowNode in order; commit and deleteLocks are
	 * adjacent booleans, so their positions must stay matched between the two overloads. Success
	 * is reported as a null result.
	 */
	@Override
	public void endEditWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, int workFlowId, int nodeId, boolean commit, boolean deleteLocks, java.lang.String userName, java.lang.String comment, int[] index, byps.BAsyncResult<Object> asyncResult) {
		try {
			endEditWorkFlowNode(ci, workFlowId, nodeId, commit, deleteLocks, userName, comment, index);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any searchId; no open search is held by this class to close.
	 */
	@Override
	public void findClose(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findClose and signals success with (null, null); any Throwable becomes the callback
	 * error.
	 */
	@Override
	public void findClose(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, byps.BAsyncResult<Object> asyncResult) {
		try {
			findClose(ci, searchId);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstConfigFiles: throws BException 17 without reading FindConfigFileInfo,
	 * clientPageSize or ConfigFileZ.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstConfigFiles(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindConfigFileInfo findInfo, int clientPageSize, de.brivetor.ix.client.ConfigFileZ configFileZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findFirstConfigFiles and hands the FindResult to the callback; on failure it gets null
	 * and the exception.
	 */
	@Override
	public void findFirstConfigFiles(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindConfigFileInfo findInfo, int clientPageSize, de.brivetor.ix.client.ConfigFileZ configFileZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstConfigFiles(ci, findInfo, clientPageSize, configFileZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any FindReportInfo and page size.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstReportInfos(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindReportInfo findReportInfo, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findFirstReportInfos and forwards the FindResult; failures arrive as (null, exception).
	 */
	@Override
	public void findFirstReportInfos(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindReportInfo findReportInfo, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstReportInfos(ci, findReportInfo, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstSords: throws BException 17. Its last parameter is a SordZ named sord,
	 * which is passed on by position like the others.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstSords(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, int clientPageSize, de.brivetor.ix.client.SordZ sord) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards FindInfo, clientPageSize and the SordZ to findFirstSords and delivers the
	 * FindResult; any Throwable becomes the error.
	 */
	@Override
	public void findFirstSords(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, int clientPageSize, de.brivetor.ix.client.SordZ sord, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstSords(ci, findInfo, clientPageSize, sord);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading FindTasksInfo or clientPageSize.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstTasks(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindTasksInfo findInfo, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findFirstTasks and passes the FindResult to the callback; on failure the result is
	 * null.
	 */
	@Override
	public void findFirstTasks(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindTasksInfo findInfo, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstTasks(ci, findInfo, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findNextConfigFiles: throws BException 17 whatever lFrom and clientPageSize are.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextConfigFiles(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.ConfigFileZ configFileZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findNextConfigFiles with searchId, lFrom, clientPageSize and ConfigFileZ and forwards
	 * the FindResult; lFrom and clientPageSize are both int, so their order must match between
	 * overloads.
	 */
	@Override
	public void findNextConfigFiles(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.ConfigFileZ configFileZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextConfigFiles(ci, searchId, lFrom, clientPageSize, configFileZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any searchId.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextReportInfos(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findNextReportInfos and delivers the FindResult; exceptions reach the callback as the
	 * error.
	 */
	@Override
	public void findNextReportInfos(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextReportInfos(ci, searchId, lFrom, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findNextSords: throws BException 17 without reading searchId, lFrom,
	 * clientPageSize or the SordZ.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextSords(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.SordZ sord) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards the four arguments to findNextSords and hands on the FindResult; failure gives
	 * (null, exception).
	 */
	@Override
	public void findNextSords(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.SordZ sord, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextSords(ci, searchId, lFrom, clientPageSize, sord);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the paging ints hold.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextTasks(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findNextTasks and passes the FindResult to the callback; any Throwable is reported as
	 * the error.
	 */
	@Override
	public void findNextTasks(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextTasks(ci, searchId, lFrom, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for finishExport: throws BException 17 for any export id; no export started by
	 * startExport is tracked here.
	 */
	@Override
	public void finishExport(de.brivetor.ix.client.ClientInfo ci, java.lang.String id) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls finishExport and signals success with a null result, failure with the exception.
	 */
	@Override
	public void finishExport(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, byps.BAsyncResult<Object> asyncResult) {
		try {
			finishExport(ci, id);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17, so no IXServicePortC is produced.
	 */
	@Override
	public de.brivetor.ix.client.IXServicePortC getConstants(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getConstants and forwards the IXServicePortC it returns; a thrown exception arrives
	 * with a null result.
	 */
	@Override
	public void getConstants(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.IXServicePortC> asyncResult) {
		try {
			de.brivetor.ix.client.IXServicePortC ret = getConstants(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getExportZipUrl: throws BException 17 without reading the id.
	 */
	@Override
	public java.lang.String getExportZipUrl(de.brivetor.ix.client.ClientInfo ci, java.lang.String id) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getExportZipUrl and passes its String to the callback; an empty string from an
	 * override is delivered as is.
	 */
	@Override
	public void getExportZipUrl(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = getExportZipUrl(ci, id);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any id.
	 */
	@Override
	public java.lang.String getImportZipUrl(de.brivetor.ix.client.ClientInfo ci, java.lang.String id) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getImportZipUrl and hands the String to the callback, or null and the exception on
	 * failure.
	 */
	@Override
	public void getImportZipUrl(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = getImportZipUrl(ci, id);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getServerInfo: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.ServerInfo getServerInfo(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getServerInfo and delivers the ServerInfo; exceptions are reported as the error.
	 */
	@Override
	public void getServerInfo(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.ServerInfo> asyncResult) {
		try {
			de.brivetor.ix.client.ServerInfo ret = getServerInfo(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and stores nothing; a later getServerInfo would not see this value even
	 * if it were overridden, since no field holds it.
	 */
	@Override
	public void setServerInfo(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ServerInfo serverInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs setServerInfo and reports (null, null) on success.
	 */
	@Override
	public void setServerInfo(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ServerInfo serverInfo, byps.BAsyncResult<Object> asyncResult) {
		try {
			setServerInfo(ci, serverInfo);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getServerInfoDM: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.ServerInfoDM getServerInfoDM(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getServerInfoDM and forwards the ServerInfoDM; any Throwable becomes the callback
	 * error.
	 */
	@Override
	public void getServerInfoDM(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.ServerInfoDM> asyncResult) {
		try {
			de.brivetor.ix.client.ServerInfoDM ret = getServerInfoDM(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and keeps no copy of the ServerInfoDM argument.
	 */
	@Override
	public void setServerInfoDM(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ServerInfoDM serverInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs setServerInfoDM and signals success with a null result.
	 */
	@Override
	public void setServerInfoDM(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ServerInfoDM serverInfo, byps.BAsyncResult<Object> asyncResult) {
		try {
			setServerInfoDM(ci, serverInfo);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getSessionOptions: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.SessionOptions getSessionOptions(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getSessionOptions and hands the SessionOptions to the callback; failure gives (null,
	 * exception).
	 */
	@Override
	public void getSessionOptions(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.SessionOptions> asyncResult) {
		try {
			de.brivetor.ix.client.SessionOptions ret = getSessionOptions(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading names or CheckoutUsersZ.
	 */
	@Override
	public de.brivetor.ix.client.UserName[] getUserNames(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getUserNames and forwards the UserName array; exceptions arrive with a null result.
	 */
	@Override
	public void getUserNames(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, byps.BAsyncResult<de.brivetor.ix.client.UserName[]> asyncResult) {
		try {
			de.brivetor.ix.client.UserName[] ret = getUserNames(ci, names, checkoutUsersZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for importWorkFlow: throws BException 17 without reading filePath or the byte array,
	 * so its length is never checked here.
	 */
	@Override
	public int importWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String filePath, byte[] data) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls importWorkFlow and autoboxes the int it returns; for example 5 reaches the callback as
	 * Integer 5.
	 */
	@Override
	public void importWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String filePath, byte[] data, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = importWorkFlow(ci, filePath, data);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. It does not fall back to importWorkFlow, so the two must be overridden
	 * separately.
	 */
	@Override
	public int importWorkFlow2(de.brivetor.ix.client.ClientInfo ci, java.lang.String filePath, byte[] data, de.brivetor.ix.client.WorkflowImportOptions workflowImportOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards filePath, data and WorkflowImportOptions to importWorkFlow2 and boxes its int for
	 * the callback; any Throwable is delivered as the error.
	 */
	@Override
	public void importWorkFlow2(de.brivetor.ix.client.ClientInfo ci, java.lang.String filePath, byte[] data, de.brivetor.ix.client.WorkflowImportOptions workflowImportOptions, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = importWorkFlow2(ci, filePath, data, workflowImportOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for linkSords: throws BException 17 without reading fromId, toIds or LinkSordZ.
	 */
	@Override
	public void linkSords(de.brivetor.ix.client.ClientInfo ci, java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs linkSords and reports (null, null) on success; linkSords2 is a separate method with its
	 * own default.
	 */
	@Override
	public void linkSords(de.brivetor.ix.client.ClientInfo ci, java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkOptions, byps.BAsyncResult<Object> asyncResult) {
		try {
			linkSords(ci, fromId, toIds, linkOptions);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any targetDir and returns no int.
	 */
	@Override
	public int lockArchive(de.brivetor.ix.client.ClientInfo ci, java.lang.String targetDir) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls lockArchive and boxes its int into Integer; a null result only comes from the failure
	 * path.
	 */
	@Override
	public void lockArchive(de.brivetor.ix.client.ClientInfo ci, java.lang.String targetDir, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = lockArchive(ci, targetDir);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for login: throws BException 17 before reading userName, password, clientComputer or
	 * app.
	 */
	@Override
	public de.brivetor.ix.client.LoginResult login(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName, java.lang.String password, java.lang.String clientComputer, java.lang.String app) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs login with its five arguments and passes the LoginResult to the callback; a thrown
	 * exception, including the code 17 default, is delivered with a null result.
	 */
	@Override
	public void login(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName, java.lang.String password, java.lang.String clientComputer, java.lang.String app, byps.BAsyncResult<de.brivetor.ix.client.LoginResult> asyncResult) {
		try {
			de.brivetor.ix.client.LoginResult ret = login(ci, userName, password, clientComputer, app);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. It does not fall back to login, so each login variant needs its own
	 * override.
	 */
	@Override
	public de.brivetor.ix.client.LoginResult loginAdmin(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName, java.lang.String password, java.lang.String clientComputer, java.lang.String app) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls loginAdmin and forwards the LoginResult; failures arrive as (null, exception).
	 */
	@Override
	public void loginAdmin(de.brivetor.ix.client.ClientInfo ci, java.lang.String userName, java.lang.String password, java.lang.String clientComputer, java.lang.String app, byps.BAsyncResult<de.brivetor.ix.client.LoginResult> asyncResult) {
		try {
			de.brivetor.ix.client.LoginResult ret = loginAdmin(ci, userName, password, clientComputer, app);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for loginEloProf: throws BException 17 whatever the int handle holds.
	 */
	@Override
	public de.brivetor.ix.client.LoginResult loginEloProf(de.brivetor.ix.client.ClientInfo ci, int handle, java.lang.String password, java.lang.String ip) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards handle, password and ip to loginEloProf and delivers the LoginResult; any Throwable
	 * becomes the error.
	 */
	@Override
	public void loginEloProf(de.brivetor.ix.client.ClientInfo ci, int handle, java.lang.String password, java.lang.String ip, byps.BAsyncResult<de.brivetor.ix.client.LoginResult> asyncResult) {
		try {
			de.brivetor.ix.client.LoginResult ret = loginEloProf(ci, handle, password, ip);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the byte array or app.
	 */
	@Override
	public de.brivetor.ix.client.LoginResult loginKerberos(de.brivetor.ix.client.ClientInfo ci, byte[] kerberosToken, java.lang.String app) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs loginKerberos and hands the LoginResult to the callback; on failure the callback gets
	 * null and the exception.
	 */
	@Override
	public void loginKerberos(de.brivetor.ix.client.ClientInfo ci, byte[] kerberosToken, java.lang.String app, byps.BAsyncResult<de.brivetor.ix.client.LoginResult> asyncResult) {
		try {
			de.brivetor.ix.client.LoginResult ret = loginKerberos(ci, kerberosToken, app);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for logout: throws BException 17 for any ClientInfo.
	 */
	@Override
	public void logout(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls logout and signals success with (null, null).
	 */
	@Override
	public void logout(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<Object> asyncResult) {
		try {
			logout(ci);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without parsing the xml string, so malformed input gives the same error
	 * as well-formed input.
	 */
	@Override
	public de.brivetor.ix.client.IXExceptionData parseException(de.brivetor.ix.client.ClientInfo ci, java.lang.String xml) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs parseException and forwards the IXExceptionData; a thrown exception arrives at the
	 * callback as the error.
	 */
	@Override
	public void parseException(de.brivetor.ix.client.ClientInfo ci, java.lang.String xml, byps.BAsyncResult<de.brivetor.ix.client.IXExceptionData> asyncResult) {
		try {
			de.brivetor.ix.client.IXExceptionData ret = parseException(ci, xml);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for processFindResult: throws BException 17 without reading findId or ProcessInfo.
	 */
	@Override
	public de.brivetor.ix.client.JobState processFindResult(de.brivetor.ix.client.ClientInfo ci, java.lang.String findId, de.brivetor.ix.client.ProcessInfo processOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls processFindResult and passes the JobState to the callback; failure gives a null
	 * result.
	 */
	@Override
	public void processFindResult(de.brivetor.ix.client.ClientInfo ci, java.lang.String findId, de.brivetor.ix.client.ProcessInfo processOptions, byps.BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {
		try {
			de.brivetor.ix.client.JobState ret = processFindResult(ci, findId, processOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. The NavigationInfo parameter is named objIds; it is passed on by
	 * position like the rest.
	 */
	@Override
	public de.brivetor.ix.client.JobState processTrees(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.NavigationInfo objIds, de.brivetor.ix.client.ProcessInfo processOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs processTrees and delivers the JobState; any Throwable becomes the callback error.
	 */
	@Override
	public void processTrees(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.NavigationInfo objIds, de.brivetor.ix.client.ProcessInfo processOptions, byps.BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {
		try {
			de.brivetor.ix.client.JobState ret = processTrees(ci, objIds, processOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for queryJobState: throws BException 17 whatever the keep, finished and failed flags
	 * hold.
	 */
	@Override
	public de.brivetor.ix.client.JobState queryJobState(de.brivetor.ix.client.ClientInfo ci, java.lang.String jobId, boolean keep, boolean finished, boolean failed) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards jobId and the three booleans to queryJobState in order and passes on the JobState.
	 * The flags are all boolean, so the compiler would not catch a reordering.
	 */
	@Override
	public void queryJobState(de.brivetor.ix.client.ClientInfo ci, java.lang.String jobId, boolean keep, boolean finished, boolean failed, byps.BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {
		try {
			de.brivetor.ix.client.JobState ret = queryJobState(ci, jobId, keep, finished, failed);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the int mode is.
	 */
	@Override
	public void refSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String ownerId, java.lang.String objId, java.lang.String name, int mode) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs refSord with ownerId, objId, name and mode and reports (null, null) on success.
	 */
	@Override
	public void refSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String ownerId, java.lang.String objId, java.lang.String name, int mode, byps.BAsyncResult<Object> asyncResult) {
		try {
			refSord(ci, ownerId, objId, name, mode);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for restoreSord: throws BException 17 without reading RestoreOptions.
	 */
	@Override
	public boolean restoreSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, de.brivetor.ix.client.RestoreOptions restoreOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls restoreSord and boxes the boolean; a false return is delivered as Boolean.FALSE with a
	 * null error, unlike failure, which gives a null result and an exception.
	 */
	@Override
	public void restoreSord(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, de.brivetor.ix.client.RestoreOptions restoreOptions, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = restoreSord(ci, objId, restoreOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and keeps no copy of the SessionOptions, so getSessionOptions cannot
	 * observe it.
	 */
	@Override
	public void setSessionOptions(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SessionOptions sessionOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs setSessionOptions and signals success with a null result.
	 */
	@Override
	public void setSessionOptions(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SessionOptions sessionOptions, byps.BAsyncResult<Object> asyncResult) {
		try {
			setSessionOptions(ci, sessionOptions);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for startAdHocWorkFlow: throws BException 17 without reading any of its twelve
	 * parameters.
	 */
	@Override
	public int startAdHocWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String title, java.lang.String comment, java.lang.String[] userNames, java.lang.String startFrom, boolean modifyWorkFlow, boolean modifyAttachments, java.lang.String workFlowFileName, java.lang.String mapDomain, java.lang.String mapName, java.lang.String mapIn, java.lang.String mapOut) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards all twelve arguments to startAdHocWorkFlow in order; the four map strings at the
	 * end are of the same type, so a mismatch in their order would compile. The int result is
	 * boxed for the callback.
	 */
	@Override
	public void startAdHocWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String title, java.lang.String comment, java.lang.String[] userNames, java.lang.String startFrom, boolean modifyWorkFlow, boolean modifyAttachments, java.lang.String workFlowFileName, java.lang.String mapDomain, java.lang.String mapName, java.lang.String mapIn, java.lang.String mapOut, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = startAdHocWorkFlow(ci, title, comment, userNames, startFrom, modifyWorkFlow, modifyAttachments, workFlowFileName, mapDomain, mapName, mapIn, mapOut);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the long options value holds.
	 */
	@Override
	public java.lang.String startExport(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] objIds, long options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls startExport and passes its String to the callback; failures arrive as (null,
	 * exception).
	 */
	@Override
	public void startExport(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] objIds, long options, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = startExport(ci, objIds, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for startExportExt: throws BException 17 without reading ExportExtOptions.
	 */
	@Override
	public java.lang.String startExportExt(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ExportExtOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs startExportExt and hands the String to the callback; any Throwable becomes the error.
	 */
	@Override
	public void startExportExt(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ExportExtOptions options, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = startExportExt(ci, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the int options and long mask hold.
	 */
	@Override
	public java.lang.String startImport(de.brivetor.ix.client.ClientInfo ci, java.lang.String filePath, int options, long mask) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards filePath, options and mask to startImport and delivers the String; the int and long
	 * keep their distinct types, so swapping them would not compile.
	 */
	@Override
	public void startImport(de.brivetor.ix.client.ClientInfo ci, java.lang.String filePath, int options, long mask, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = startImport(ci, filePath, options, mask);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for startWorkFlow: throws BException 17 without reading title, objId or userName.
	 */
	@Override
	public int startWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String title, java.lang.String objId, java.lang.String userName) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls startWorkFlow and boxes its int; the three String arguments share a type, so their
	 * order must stay matched between overloads.
	 */
	@Override
	public void startWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String title, java.lang.String objId, java.lang.String userName, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = startWorkFlow(ci, title, objId, userName);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever workFlowId, nodeId and nodeType hold.
	 */
	@Override
	public void takeWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, int workFlowId, int nodeId, java.lang.String userName, int nodeType, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs takeWorkFlowNode with its six arguments and reports (null, null) on success.
	 */
	@Override
	public void takeWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, int workFlowId, int nodeId, java.lang.String userName, int nodeType, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			takeWorkFlowNode(ci, workFlowId, nodeId, userName, nodeType, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for terminateWorkFlow: throws BException 17 and returns no int.
	 */
	@Override
	public int terminateWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls terminateWorkFlow and boxes the int into Integer for the callback; a null result only
	 * comes from the failure path.
	 */
	@Override
	public void terminateWorkFlow(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = terminateWorkFlow(ci, id, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading WFDelegateNodeInfo.
	 */
	@Override
	public void delegateWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFDelegateNodeInfo delegateNodeInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs delegateWorkFlowNode and signals success with a null result; any Throwable is reported
	 * as the error.
	 */
	@Override
	public void delegateWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFDelegateNodeInfo delegateNodeInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			delegateWorkFlowNode(ci, delegateNodeInfo, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deferWorkFlowNode: throws BException 17 without reading id, nodeId or
	 * targetUser.
	 */
	@Override
	public void deferWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, int nodeId, java.lang.String targetUser, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards to deferWorkFlowNode and reports (null, null) on success or (null, exception) on
	 * failure.
	 */
	@Override
	public void deferWorkFlowNode(de.brivetor.ix.client.ClientInfo ci, java.lang.String id, int nodeId, java.lang.String targetUser, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deferWorkFlowNode(ci, id, nodeId, targetUser, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any linkIds array.
	 */
	@Override
	public void unlinkSords(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, java.lang.String[] linkIds, de.brivetor.ix.client.LinkSordZ linkOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs unlinkSords and signals success with a null result.
	 */
	@Override
	public void unlinkSords(de.brivetor.ix.client.ClientInfo ci, java.lang.String objId, java.lang.String[] linkIds, de.brivetor.ix.client.LinkSordZ linkOptions, byps.BAsyncResult<Object> asyncResult) {
		try {
			unlinkSords(ci, objId, linkIds, linkOptions);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for testAdapter: throws BException 17 without reading adapterName or args.
	 */
	@Override
	public java.lang.String[] testAdapter(de.brivetor.ix.client.ClientInfo ci, java.lang.String adapterName, java.lang.String[] args) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls testAdapter and passes the String array it returns to the callback; failures arrive
	 * with a null result.
	 */
	@Override
	public void testAdapter(de.brivetor.ix.client.ClientInfo ci, java.lang.String adapterName, java.lang.String[] args, byps.BAsyncResult<java.lang.String[]> asyncResult) {
		try {
			java.lang.String[] ret = testAdapter(ci, adapterName, args);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any cryptNames array.
	 */
	@Override
	public de.brivetor.ix.client.CryptInfo[] checkoutCryptInfos(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] cryptNames, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutCryptInfos and forwards the CryptInfo array; any Throwable becomes the error.
	 */
	@Override
	public void checkoutCryptInfos(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] cryptNames, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.CryptInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.CryptInfo[] ret = checkoutCryptInfos(ci, cryptNames, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinCryptInfos: throws BException 17 without reading the CryptInfo array.
	 */
	@Override
	public void checkinCryptInfos(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CryptInfo[] cryptInfos, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinCryptInfos and reports (null, null) on success.
	 */
	@Override
	public void checkinCryptInfos(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CryptInfo[] cryptInfos, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinCryptInfos(ci, cryptInfos, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the CryptInfo.
	 */
	@Override
	public void createNewEncryptionSet(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CryptInfo cryptInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createNewEncryptionSet and signals success with a null result; failure passes the
	 * exception on.
	 */
	@Override
	public void createNewEncryptionSet(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.CryptInfo cryptInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			createNewEncryptionSet(ci, cryptInfo, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for provideCryptPassword: throws BException 17 without reading cryptGuid or
	 * password, and stores neither.
	 */
	@Override
	public void provideCryptPassword(de.brivetor.ix.client.ClientInfo ci, java.lang.String cryptGuid, java.lang.String password) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls provideCryptPassword and reports (null, null) on success or (null, exception) on
	 * failure.
	 */
	@Override
	public void provideCryptPassword(de.brivetor.ix.client.ClientInfo ci, java.lang.String cryptGuid, java.lang.String password, byps.BAsyncResult<Object> asyncResult) {
		try {
			provideCryptPassword(ci, cryptGuid, password);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. It does not fall back to provideCryptPassword, so each needs its own
	 * override.
	 */
	@Override
	public void provideSystemCryptPassword(de.brivetor.ix.client.ClientInfo ci, java.lang.String cryptGuid, java.lang.String password) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs provideSystemCryptPassword and signals success with a null result.
	 */
	@Override
	public void provideSystemCryptPassword(de.brivetor.ix.client.ClientInfo ci, java.lang.String cryptGuid, java.lang.String password, byps.BAsyncResult<Object> asyncResult) {
		try {
			provideSystemCryptPassword(ci, cryptGuid, password);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for invalidateCache: throws BException 17 whatever the int cacheType holds; this
	 * class keeps no cache of its own.
	 */
	@Override
	public void invalidateCache(de.brivetor.ix.client.ClientInfo ci, int cacheType) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls invalidateCache and reports (null, null) on success.
	 */
	@Override
	public void invalidateCache(de.brivetor.ix.client.ClientInfo ci, int cacheType, byps.BAsyncResult<Object> asyncResult) {
		try {
			invalidateCache(ci, cacheType);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading InvalidateCacheInfo; it does not delegate to
	 * invalidateCache.
	 */
	@Override
	public de.brivetor.ix.client.InvalidateCacheResult invalidateCache2(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.InvalidateCacheInfo invalidateCacheInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs invalidateCache2 and forwards the InvalidateCacheResult; any Throwable becomes the
	 * callback error.
	 */
	@Override
	public void invalidateCache2(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.InvalidateCacheInfo invalidateCacheInfo, byps.BAsyncResult<de.brivetor.ix.client.InvalidateCacheResult> asyncResult) {
		try {
			de.brivetor.ix.client.InvalidateCacheResult ret = invalidateCache2(ci, invalidateCacheInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstTranslateTerms: throws BException 17 whatever clientPageSize is.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstTranslateTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindTranslateTermInfo findTranslateTermInfo, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findFirstTranslateTerms and delivers the FindResult; failures arrive as (null,
	 * exception).
	 */
	@Override
	public void findFirstTranslateTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindTranslateTermInfo findTranslateTermInfo, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstTranslateTerms(ci, findTranslateTermInfo, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any searchId, lFrom and clientPageSize.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextTranslateTerms(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findNextTranslateTerms and passes on the FindResult; lFrom and clientPageSize stay in
	 * the same order as in the synchronous form.
	 */
	@Override
	public void findNextTranslateTerms(de.brivetor.ix.client.ClientInfo ci, java.lang.String searchId, int lFrom, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextTranslateTerms(ci, searchId, lFrom, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutTranslateTerms: throws BException 17 without reading names.
	 */
	@Override
	public de.brivetor.ix.client.TranslateTerm[] checkoutTranslateTerms(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutTranslateTerms and hands the TranslateTerm array to the callback; exceptions
	 * arrive with a null result.
	 */
	@Override
	public void checkoutTranslateTerms(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.TranslateTerm[]> asyncResult) {
		try {
			de.brivetor.ix.client.TranslateTerm[] ret = checkoutTranslateTerms(ci, names, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the TranslateTerm array.
	 */
	@Override
	public java.lang.String[] checkinTranslateTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.TranslateTerm[] translateTerms, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinTranslateTerms and forwards the String array it returns; any Throwable becomes
	 * the error.
	 */
	@Override
	public void checkinTranslateTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.TranslateTerm[] translateTerms, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.String[]> asyncResult) {
		try {
			java.lang.String[] ret = checkinTranslateTerms(ci, translateTerms, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteTranslateTerms: throws BException 17 for any names array.
	 */
	@Override
	public void deleteTranslateTerms(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteTranslateTerms and signals success with (null, null).
	 */
	@Override
	public void deleteTranslateTerms(de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteTranslateTerms(ci, names, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whether withNotes is true or false.
	 */
	@Override
	public de.brivetor.ix.client.WFVersion[] getWorkflowTemplateVersions(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, boolean withNotes) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getWorkflowTemplateVersions and delivers the WFVersion array; failure gives a null
	 * result with the exception.
	 */
	@Override
	public void getWorkflowTemplateVersions(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, boolean withNotes, byps.BAsyncResult<de.brivetor.ix.client.WFVersion[]> asyncResult) {
		try {
			de.brivetor.ix.client.WFVersion[] ret = getWorkflowTemplateVersions(ci, name, withNotes);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutWorkflowTemplate: throws BException 17 without reading wfGuid or
	 * version.
	 */
	@Override
	public de.brivetor.ix.client.WFDiagram checkoutWorkflowTemplate(de.brivetor.ix.client.ClientInfo ci, java.lang.String wfGuid, java.lang.String version, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutWorkflowTemplate with its five arguments and forwards the WFDiagram; wfGuid
	 * and version are both Strings, so their order must stay matched.
	 */
	@Override
	public void checkoutWorkflowTemplate(de.brivetor.ix.client.ClientInfo ci, java.lang.String wfGuid, java.lang.String version, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFDiagram> asyncResult) {
		try {
			de.brivetor.ix.client.WFDiagram ret = checkoutWorkflowTemplate(ci, wfGuid, version, wfDiagramZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the WFDiagram.
	 */
	@Override
	public int[] checkinWorkflowTemplate(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFDiagram wfDiagram, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinWorkflowTemplate and passes its int array to the callback; exceptions arrive as
	 * (null, e).
	 */
	@Override
	public void checkinWorkflowTemplate(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFDiagram wfDiagram, de.brivetor.ix.client.WFDiagramZ wfDiagramZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<int[]> asyncResult) {
		try {
			int[] ret = checkinWorkflowTemplate(ci, wfDiagram, wfDiagramZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteWorkflowTemplate: throws BException 17 for any wfGuid and version.
	 */
	@Override
	public void deleteWorkflowTemplate(de.brivetor.ix.client.ClientInfo ci, java.lang.String wfGuid, java.lang.String version, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteWorkflowTemplate and reports (null, null) on success.
	 */
	@Override
	public void deleteWorkflowTemplate(de.brivetor.ix.client.ClientInfo ci, java.lang.String wfGuid, java.lang.String version, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteWorkflowTemplate(ci, wfGuid, version, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading version, noteIds or NoteTemplateZ.
	 */
	@Override
	public de.brivetor.ix.client.NoteTemplate[] checkoutNoteTemplates(de.brivetor.ix.client.ClientInfo ci, java.lang.String version, java.lang.String[] noteIds, de.brivetor.ix.client.NoteTemplateZ noteTemplateZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutNoteTemplates and delivers the NoteTemplate array; any Throwable becomes the
	 * error.
	 */
	@Override
	public void checkoutNoteTemplates(de.brivetor.ix.client.ClientInfo ci, java.lang.String version, java.lang.String[] noteIds, de.brivetor.ix.client.NoteTemplateZ noteTemplateZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.NoteTemplate[]> asyncResult) {
		try {
			de.brivetor.ix.client.NoteTemplate[] ret = checkoutNoteTemplates(ci, version, noteIds, noteTemplateZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for createNoteTemplate: throws BException 17 for any version string.
	 */
	@Override
	public de.brivetor.ix.client.NoteTemplate createNoteTemplate(de.brivetor.ix.client.ClientInfo ci, java.lang.String version) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createNoteTemplate and hands the NoteTemplate to the callback; failure gives (null,
	 * exception).
	 */
	@Override
	public void createNoteTemplate(de.brivetor.ix.client.ClientInfo ci, java.lang.String version, byps.BAsyncResult<de.brivetor.ix.client.NoteTemplate> asyncResult) {
		try {
			de.brivetor.ix.client.NoteTemplate ret = createNoteTemplate(ci, version);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading version or noteIds.
	 */
	@Override
	public void deleteNoteTemplates(de.brivetor.ix.client.ClientInfo ci, java.lang.String version, java.lang.String[] noteIds, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteNoteTemplates and signals success with a null result.
	 */
	@Override
	public void deleteNoteTemplates(de.brivetor.ix.client.ClientInfo ci, java.lang.String version, java.lang.String[] noteIds, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteNoteTemplates(ci, version, noteIds, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinNoteTemplates: throws BException 17 without reading the NoteTemplate
	 * array.
	 */
	@Override
	public int[] checkinNoteTemplates(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.NoteTemplate[] noteTemplates, de.brivetor.ix.client.NoteTemplateZ noteTemplateZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinNoteTemplates and forwards its int array; exceptions reach the callback as the
	 * error.
	 */
	@Override
	public void checkinNoteTemplates(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.NoteTemplate[] noteTemplates, de.brivetor.ix.client.NoteTemplateZ noteTemplateZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<int[]> asyncResult) {
		try {
			int[] ret = checkinNoteTemplates(ci, noteTemplates, noteTemplateZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any ClientInfo; reloadScripts is a separate method and is not
	 * triggered by this one.
	 */
	@Override
	public void reload(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs reload and reports (null, null) on success or (null, exception) on failure.
	 */
	@Override
	public void reload(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<Object> asyncResult) {
		try {
			reload(ci);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for reloadScripts: throws BException 17.
	 */
	@Override
	public void reloadScripts(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls reloadScripts and signals success with a null result.
	 */
	@Override
	public void reloadScripts(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<Object> asyncResult) {
		try {
			reloadScripts(ci);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17, so no Map of Integer to String is produced.
	 */
	@Override
	public java.util.Map<java.lang.Integer,java.lang.String> getCompiledScripts(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getCompiledScripts and passes the Map to the callback as returned; failures arrive with
	 * a null result.
	 */
	@Override
	public void getCompiledScripts(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<java.util.Map<java.lang.Integer,java.lang.String>> asyncResult) {
		try {
			java.util.Map<java.lang.Integer,java.lang.String> ret = getCompiledScripts(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getScriptsToDebug: throws BException 17.
	 */
	@Override
	public java.lang.String getScriptsToDebug(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getScriptsToDebug and delivers its String; any Throwable becomes the error.
	 */
	@Override
	public void getScriptsToDebug(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = getScriptsToDebug(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and stores no wfGuids value, so getScriptsToDebug cannot return it.
	 */
	@Override
	public void setScriptsToDebug(de.brivetor.ix.client.ClientInfo ci, java.lang.String wfGuids) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs setScriptsToDebug and reports (null, null) on success.
	 */
	@Override
	public void setScriptsToDebug(de.brivetor.ix.client.ClientInfo ci, java.lang.String wfGuids, byps.BAsyncResult<Object> asyncResult) {
		try {
			setScriptsToDebug(ci, wfGuids);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getDebuggerPort: throws BException 17, returning no int.
	 */
	@Override
	public int getDebuggerPort(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getDebuggerPort and boxes the int; for example a port of 8000 reaches the callback as
	 * Integer 8000, while failure gives a null result.
	 */
	@Override
	public void getDebuggerPort(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = getDebuggerPort(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any matchCode.
	 */
	@Override
	public void deleteKeywordList(de.brivetor.ix.client.ClientInfo ci, java.lang.String matchCode, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteKeywordList and signals success with (null, null).
	 */
	@Override
	public void deleteKeywordList(de.brivetor.ix.client.ClientInfo ci, java.lang.String matchCode, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteKeywordList(ci, matchCode, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinKeywordList: throws BException 17 without reading the KeywordList.
	 */
	@Override
	public void checkinKeywordList(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.KeywordList keywordList, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinKeywordList and reports a null result on success.
	 */
	@Override
	public void checkinKeywordList(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.KeywordList keywordList, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinKeywordList(ci, keywordList, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the int design holds.
	 */
	@Override
	public de.brivetor.ix.client.KeywordList checkoutKeywordList(de.brivetor.ix.client.ClientInfo ci, java.lang.String matchCode, de.brivetor.ix.client.KeywordZ keywordZ, int design, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutKeywordList with its five arguments and delivers the KeywordList; exceptions
	 * arrive as (null, e).
	 */
	@Override
	public void checkoutKeywordList(de.brivetor.ix.client.ClientInfo ci, java.lang.String matchCode, de.brivetor.ix.client.KeywordZ keywordZ, int design, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.KeywordList> asyncResult) {
		try {
			de.brivetor.ix.client.KeywordList ret = checkoutKeywordList(ci, matchCode, keywordZ, design, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for combineAcl: throws BException 17 without reading either AclItem array or the
	 * options.
	 */
	@Override
	public de.brivetor.ix.client.CombineAclResult combineAcl(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.AclItem[] existingAcl, de.brivetor.ix.client.AclItem[] newAcl, de.brivetor.ix.client.CombineAclOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls combineAcl with existingAcl before newAcl; both are AclItem arrays, so swapping them
	 * would compile. The CombineAclResult goes to the callback.
	 */
	@Override
	public void combineAcl(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.AclItem[] existingAcl, de.brivetor.ix.client.AclItem[] newAcl, de.brivetor.ix.client.CombineAclOptions options, byps.BAsyncResult<de.brivetor.ix.client.CombineAclResult> asyncResult) {
		try {
			de.brivetor.ix.client.CombineAclResult ret = combineAcl(ci, existingAcl, newAcl, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading AclAccessInfo.
	 */
	@Override
	public de.brivetor.ix.client.AclAccessResult getAclAccess(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.AclAccessInfo aclAccessInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getAclAccess and forwards the AclAccessResult; any Throwable becomes the error.
	 */
	@Override
	public void getAclAccess(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.AclAccessInfo aclAccessInfo, byps.BAsyncResult<de.brivetor.ix.client.AclAccessResult> asyncResult) {
		try {
			de.brivetor.ix.client.AclAccessResult ret = getAclAccess(ci, aclAccessInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getEditInfoFromESW: throws BException 17 without reading the FileData array.
	 */
	@Override
	public de.brivetor.ix.client.EditInfo[] getEditInfoFromESW(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FileData[] input, de.brivetor.ix.client.EditInfoEswOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getEditInfoFromESW and passes the EditInfo array to the callback; failures give a null
	 * result.
	 */
	@Override
	public void getEditInfoFromESW(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FileData[] input, de.brivetor.ix.client.EditInfoEswOptions options, byps.BAsyncResult<de.brivetor.ix.client.EditInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.EditInfo[] ret = getEditInfoFromESW(ci, input, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. It does not call getEditInfoFromESW or the reverse, so the two
	 * conversions are overridden separately.
	 */
	@Override
	public de.brivetor.ix.client.FileData[] getESWFromEditInfo(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.EditInfo[] input, de.brivetor.ix.client.EditInfoEswOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getESWFromEditInfo and delivers the FileData array; exceptions become the callback
	 * error.
	 */
	@Override
	public void getESWFromEditInfo(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.EditInfo[] input, de.brivetor.ix.client.EditInfoEswOptions options, byps.BAsyncResult<de.brivetor.ix.client.FileData[]> asyncResult) {
		try {
			de.brivetor.ix.client.FileData[] ret = getESWFromEditInfo(ci, input, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getSessionFromTicket: throws BException 17 whatever the int ticketCode is.
	 */
	@Override
	public de.brivetor.ix.client.LoginResult getSessionFromTicket(de.brivetor.ix.client.ClientInfo ci, int ticketCode) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getSessionFromTicket and forwards the LoginResult; failures arrive as (null,
	 * exception).
	 */
	@Override
	public void getSessionFromTicket(de.brivetor.ix.client.ClientInfo ci, int ticketCode, byps.BAsyncResult<de.brivetor.ix.client.LoginResult> asyncResult) {
		try {
			de.brivetor.ix.client.LoginResult ret = getSessionFromTicket(ci, ticketCode);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading SessionInfoParams.
	 */
	@Override
	public de.brivetor.ix.client.SessionInfo[] getSessionInfos(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SessionInfoParams sessionInfoParams) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getSessionInfos and hands the SessionInfo array to the callback.
	 */
	@Override
	public void getSessionInfos(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SessionInfoParams sessionInfoParams, byps.BAsyncResult<de.brivetor.ix.client.SessionInfo[]> asyncResult) {
		try {
			de.brivetor.ix.client.SessionInfo[] ret = getSessionInfos(ci, sessionInfoParams);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for executeScript: throws BException 17 without reading ExecuteScriptParams, so no
	 * script runs.
	 */
	@Override
	public de.brivetor.ix.client.ExecuteScriptResult executeScript(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ExecuteScriptParams executeScriptParams) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls executeScript and delivers the ExecuteScriptResult; any Throwable becomes the error
	 * with a null result.
	 */
	@Override
	public void executeScript(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ExecuteScriptParams executeScriptParams, byps.BAsyncResult<de.brivetor.ix.client.ExecuteScriptResult> asyncResult) {
		try {
			de.brivetor.ix.client.ExecuteScriptResult ret = executeScript(ci, executeScriptParams);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading WorkflowExportOptions.
	 */
	@Override
	public de.brivetor.ix.client.FileData exportWorkflow(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WorkflowExportOptions workflowExportOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs exportWorkflow and passes the FileData to the callback; failure gives (null,
	 * exception).
	 */
	@Override
	public void exportWorkflow(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WorkflowExportOptions workflowExportOptions, byps.BAsyncResult<de.brivetor.ix.client.FileData> asyncResult) {
		try {
			de.brivetor.ix.client.FileData ret = exportWorkflow(ci, workflowExportOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getDistinctValuesOfObjKey: throws BException 17 for any objKeyName.
	 */
	@Override
	public de.brivetor.ix.client.ValuesOfObjKey getDistinctValuesOfObjKey(de.brivetor.ix.client.ClientInfo ci, java.lang.String objKeyName, de.brivetor.ix.client.ValuesOfObjKeyOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getDistinctValuesOfObjKey and forwards the ValuesOfObjKey.
	 */
	@Override
	public void getDistinctValuesOfObjKey(de.brivetor.ix.client.ClientInfo ci, java.lang.String objKeyName, de.brivetor.ix.client.ValuesOfObjKeyOptions options, byps.BAsyncResult<de.brivetor.ix.client.ValuesOfObjKey> asyncResult) {
		try {
			de.brivetor.ix.client.ValuesOfObjKey ret = getDistinctValuesOfObjKey(ci, objKeyName, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the long options holds.
	 */
	@Override
	public de.brivetor.ix.client.ArchiveStatistics getArchiveStatistics(de.brivetor.ix.client.ClientInfo ci, long options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getArchiveStatistics and delivers the ArchiveStatistics; exceptions arrive with a null
	 * result.
	 */
	@Override
	public void getArchiveStatistics(de.brivetor.ix.client.ClientInfo ci, long options, byps.BAsyncResult<de.brivetor.ix.client.ArchiveStatistics> asyncResult) {
		try {
			de.brivetor.ix.client.ArchiveStatistics ret = getArchiveStatistics(ci, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for collectMapDomains: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.MapDomain[] collectMapDomains(de.brivetor.ix.client.ClientInfo ci) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls collectMapDomains and passes the MapDomain array to the callback.
	 */
	@Override
	public void collectMapDomains(de.brivetor.ix.client.ClientInfo ci, byps.BAsyncResult<de.brivetor.ix.client.MapDomain[]> asyncResult) {
		try {
			de.brivetor.ix.client.MapDomain[] ret = collectMapDomains(ci);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the MapDomain.
	 */
	@Override
	public void checkinMapDomain(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.MapDomain mapDomain, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinMapDomain and signals success with (null, null).
	 */
	@Override
	public void checkinMapDomain(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.MapDomain mapDomain, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinMapDomain(ci, mapDomain, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutMapDomain: throws BException 17 for any name.
	 */
	@Override
	public de.brivetor.ix.client.MapDomain checkoutMapDomain(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutMapDomain and delivers the MapDomain; failure gives (null, exception).
	 */
	@Override
	public void checkoutMapDomain(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.MapDomain> asyncResult) {
		try {
			de.brivetor.ix.client.MapDomain ret = checkoutMapDomain(ci, name, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any name.
	 */
	@Override
	public void deleteMapDomain(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteMapDomain and reports a null result on success.
	 */
	@Override
	public void deleteMapDomain(de.brivetor.ix.client.ClientInfo ci, java.lang.String name, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteMapDomain(ci, name, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinMap: throws BException 17 whatever the int options and KeyValue array
	 * hold.
	 */
	@Override
	public void checkinMap(de.brivetor.ix.client.ClientInfo ci, java.lang.String mapDomain, java.lang.String targetKey, int options, de.brivetor.ix.client.KeyValue[] mapDatas, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinMap with mapDomain, targetKey, options, mapDatas and lockZ in order; mapDomain
	 * and targetKey are both Strings, so their order must match. Success is (null, null).
	 */
	@Override
	public void checkinMap(de.brivetor.ix.client.ClientInfo ci, java.lang.String mapDomain, java.lang.String targetKey, int options, de.brivetor.ix.client.KeyValue[] mapDatas, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinMap(ci, mapDomain, targetKey, options, mapDatas, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the keys array.
	 */
	@Override
	public de.brivetor.ix.client.MapData checkoutMap(de.brivetor.ix.client.ClientInfo ci, java.lang.String mapDomain, java.lang.String targetKey, java.lang.String[] keys, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutMap and passes the MapData to the callback; any Throwable becomes the error.
	 */
	@Override
	public void checkoutMap(de.brivetor.ix.client.ClientInfo ci, java.lang.String mapDomain, java.lang.String targetKey, java.lang.String[] keys, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.MapData> asyncResult) {
		try {
			de.brivetor.ix.client.MapData ret = checkoutMap(ci, mapDomain, targetKey, keys, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteMap: throws BException 17 for any keys array.
	 */
	@Override
	public void deleteMap(de.brivetor.ix.client.ClientInfo ci, java.lang.String mapDomain, java.lang.String targetKey, java.lang.String[] keys, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteMap and signals success with a null result.
	 */
	@Override
	public void deleteMap(de.brivetor.ix.client.ClientInfo ci, java.lang.String mapDomain, java.lang.String targetKey, java.lang.String[] keys, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteMap(ci, mapDomain, targetKey, keys, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading FindInfo, wfGuid or options.
	 */
	@Override
	public de.brivetor.ix.client.ContextTerm[] getContextTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, java.lang.String wfGuid, int options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getContextTerms and delivers the ContextTerm array; failures arrive as (null,
	 * exception).
	 */
	@Override
	public void getContextTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, java.lang.String wfGuid, int options, byps.BAsyncResult<de.brivetor.ix.client.ContextTerm[]> asyncResult) {
		try {
			de.brivetor.ix.client.ContextTerm[] ret = getContextTerms(ci, findInfo, wfGuid, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findContextTerms: throws BException 17 whatever clientPageSize is.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findContextTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findContextTerms and forwards the FindResult.
	 */
	@Override
	public void findContextTerms(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findContextTerms(ci, findInfo, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading functionId or the Any request, so no function is looked
	 * up.
	 */
	@Override
	public de.brivetor.ix.client.Any executeRegisteredFunction(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String functionId, de.brivetor.ix.client.Any request) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs executeRegisteredFunction and passes the Any it returns to the callback; exceptions
	 * arrive with a null result.
	 */
	@Override
	public void executeRegisteredFunction(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String functionId, de.brivetor.ix.client.Any request, byps.BAsyncResult<de.brivetor.ix.client.Any> asyncResult) {
		try {
			de.brivetor.ix.client.Any ret = executeRegisteredFunction(clientInfo, functionId, request);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for executeRegisteredFunctionString: throws BException 17; it does not delegate to
	 * executeRegisteredFunction.
	 */
	@Override
	public java.lang.String executeRegisteredFunctionString(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String functionId, java.lang.String parameters) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls executeRegisteredFunctionString and delivers its String; any Throwable becomes the
	 * error.
	 */
	@Override
	public void executeRegisteredFunctionString(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String functionId, java.lang.String parameters, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = executeRegisteredFunctionString(clientInfo, functionId, parameters);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whatever the int options holds.
	 */
	@Override
	public java.lang.String[] getSearchTerms(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getSearchTerms and passes the String array to the callback.
	 */
	@Override
	public void getSearchTerms(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int options, byps.BAsyncResult<java.lang.String[]> asyncResult) {
		try {
			java.lang.String[] ret = getSearchTerms(clientInfo, findInfo, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findSearchTerms: throws BException 17; unlike the findFirst methods its int is
	 * named options rather than clientPageSize.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findSearchTerms(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findSearchTerms and delivers the FindResult; failure gives (null, exception).
	 */
	@Override
	public void findSearchTerms(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int options, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findSearchTerms(clientInfo, findInfo, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading FindInfo or options.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findCompletion(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findCompletion and forwards the FindResult.
	 */
	@Override
	public void findCompletion(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int options, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findCompletion(clientInfo, findInfo, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for adminMode: throws BException 17 and returns no int.
	 */
	@Override
	public int adminMode(de.brivetor.ix.client.ClientInfo clientInfo, int options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls adminMode and boxes the int; for example a return of 1 reaches the callback as Integer
	 * 1, while failure gives null.
	 */
	@Override
	public void adminMode(de.brivetor.ix.client.ClientInfo clientInfo, int options, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = adminMode(clientInfo, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading execClassName or the FulltextConfig.
	 */
	@Override
	public de.brivetor.ix.client.FulltextConfig configureFulltext(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String execClassName, de.brivetor.ix.client.FulltextConfig config) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs configureFulltext and passes the FulltextConfig it returns to the callback.
	 */
	@Override
	public void configureFulltext(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String execClassName, de.brivetor.ix.client.FulltextConfig config, byps.BAsyncResult<de.brivetor.ix.client.FulltextConfig> asyncResult) {
		try {
			de.brivetor.ix.client.FulltextConfig ret = configureFulltext(clientInfo, execClassName, config);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for notifyServer: throws BException 17 without reading NotifyServerInfo.
	 */
	@Override
	public de.brivetor.ix.client.NotifyServerResult notifyServer(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.NotifyServerInfo notifyServerInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls notifyServer and delivers the NotifyServerResult; any Throwable becomes the error.
	 */
	@Override
	public void notifyServer(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.NotifyServerInfo notifyServerInfo, byps.BAsyncResult<de.brivetor.ix.client.NotifyServerResult> asyncResult) {
		try {
			de.brivetor.ix.client.NotifyServerResult ret = notifyServer(clientInfo, notifyServerInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any BackupProfile array.
	 */
	@Override
	public de.brivetor.ix.client.BackupProfile[] configureBackup(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.BackupProfile[] profiles) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs configureBackup and forwards the BackupProfile array it returns.
	 */
	@Override
	public void configureBackup(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.BackupProfile[] profiles, byps.BAsyncResult<de.brivetor.ix.client.BackupProfile[]> asyncResult) {
		try {
			de.brivetor.ix.client.BackupProfile[] ret = configureBackup(clientInfo, profiles);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for controlBackup: throws BException 17 without reading ControlBackupInfo.
	 */
	@Override
	public de.brivetor.ix.client.BackupPurgeStatus controlBackup(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ControlBackupInfo controlBackupInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls controlBackup and passes the BackupPurgeStatus to the callback; failure gives (null,
	 * exception).
	 */
	@Override
	public void controlBackup(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ControlBackupInfo controlBackupInfo, byps.BAsyncResult<de.brivetor.ix.client.BackupPurgeStatus> asyncResult) {
		try {
			de.brivetor.ix.client.BackupPurgeStatus ret = controlBackup(clientInfo, controlBackupInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the PurgeSettings.
	 */
	@Override
	public de.brivetor.ix.client.PurgeSettings configurePurge(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PurgeSettings param) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs configurePurge and delivers the PurgeSettings it returns.
	 */
	@Override
	public void configurePurge(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PurgeSettings param, byps.BAsyncResult<de.brivetor.ix.client.PurgeSettings> asyncResult) {
		try {
			de.brivetor.ix.client.PurgeSettings ret = configurePurge(clientInfo, param);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for addUrlParams: throws BException 17 without reading url or UrlParams, so no URL
	 * is built.
	 */
	@Override
	public java.lang.String addUrlParams(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String url, de.brivetor.ix.client.UrlParams params) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls addUrlParams and passes its String to the callback; exceptions arrive with a null
	 * result.
	 */
	@Override
	public void addUrlParams(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String url, de.brivetor.ix.client.UrlParams params, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = addUrlParams(clientInfo, url, params);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17, returning no long bus id.
	 */
	@Override
	public long openEventBus(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.EventBusParams params) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs openEventBus and autoboxes the long into a Long; a null result only comes from the
	 * failure path.
	 */
	@Override
	public void openEventBus(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.EventBusParams params, byps.BAsyncResult<Long> asyncResult) {
		try {
			Long ret = openEventBus(clientInfo, params);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for closeEventBus: throws BException 17 for any busId; no bus opened by openEventBus
	 * is tracked here.
	 */
	@Override
	public void closeEventBus(de.brivetor.ix.client.ClientInfo clientInfo, long busId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls closeEventBus and signals success with (null, null).
	 */
	@Override
	public void closeEventBus(de.brivetor.ix.client.ClientInfo clientInfo, long busId, byps.BAsyncResult<Object> asyncResult) {
		try {
			closeEventBus(clientInfo, busId);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17, so no subscriber id is created.
	 */
	@Override
	public long createEventBusSubscriber(de.brivetor.ix.client.ClientInfo clientInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createEventBusSubscriber and boxes its long into a Long for the callback; for example
	 * 99L arrives as Long 99.
	 */
	@Override
	public void createEventBusSubscriber(de.brivetor.ix.client.ClientInfo clientInfo, byps.BAsyncResult<Long> asyncResult) {
		try {
			Long ret = createEventBusSubscriber(clientInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteEventBusSubscriber: throws BException 17 for any subscriberId.
	 */
	@Override
	public void deleteEventBusSubscriber(de.brivetor.ix.client.ClientInfo clientInfo, long subscriberId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteEventBusSubscriber and reports a null result on success.
	 */
	@Override
	public void deleteEventBusSubscriber(de.brivetor.ix.client.ClientInfo clientInfo, long subscriberId, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteEventBusSubscriber(clientInfo, subscriberId);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading subscriberId or the EventListener.
	 */
	@Override
	public long createEventBusListener(de.brivetor.ix.client.ClientInfo clientInfo, long subscriberId, de.brivetor.ix.client.EventListener listener) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createEventBusListener and boxes the long listener id; failures give (null, exception).
	 */
	@Override
	public void createEventBusListener(de.brivetor.ix.client.ClientInfo clientInfo, long subscriberId, de.brivetor.ix.client.EventListener listener, byps.BAsyncResult<Long> asyncResult) {
		try {
			Long ret = createEventBusListener(clientInfo, subscriberId, listener);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteEventBusListener: throws BException 17 for any listenerId.
	 */
	@Override
	public void deleteEventBusListener(de.brivetor.ix.client.ClientInfo clientInfo, long listenerId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteEventBusListener and signals success with (null, null).
	 */
	@Override
	public void deleteEventBusListener(de.brivetor.ix.client.ClientInfo clientInfo, long listenerId, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteEventBusListener(clientInfo, listenerId);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 at once whatever timeout holds, so it does not wait for events.
	 */
	@Override
	public de.brivetor.ix.client.Event[] internalReceiveEvents(de.brivetor.ix.client.ClientInfo clientInfo, long subId, long timeout) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Forwards subId and timeout to internalReceiveEvents; both are long, so their order must
	 * match between overloads. The Event array goes to the callback.
	 */
	@Override
	public void internalReceiveEvents(de.brivetor.ix.client.ClientInfo clientInfo, long subId, long timeout, byps.BAsyncResult<de.brivetor.ix.client.Event[]> asyncResult) {
		try {
			de.brivetor.ix.client.Event[] ret = internalReceiveEvents(clientInfo, subId, timeout);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for sendEvents: throws BException 17 without reading the Event array.
	 */
	@Override
	public void sendEvents(de.brivetor.ix.client.ClientInfo clientInfo, long listenerId, de.brivetor.ix.client.Event[] events) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs sendEvents and reports (null, null) on success.
	 */
	@Override
	public void sendEvents(de.brivetor.ix.client.ClientInfo clientInfo, long listenerId, de.brivetor.ix.client.Event[] events, byps.BAsyncResult<Object> asyncResult) {
		try {
			sendEvents(clientInfo, listenerId, events);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17, producing no String array.
	 */
	@Override
	public java.lang.String[] createRsaKeys(de.brivetor.ix.client.ClientInfo clientInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createRsaKeys and passes the String array to the callback; failure gives a null
	 * result.
	 */
	@Override
	public void createRsaKeys(de.brivetor.ix.client.ClientInfo clientInfo, byps.BAsyncResult<java.lang.String[]> asyncResult) {
		try {
			java.lang.String[] ret = createRsaKeys(clientInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for encryptStringRsa: throws BException 17 whether encrypt is true or false.
	 */
	@Override
	public java.lang.String encryptStringRsa(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String password, java.lang.String pubKey, boolean encrypt) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs encryptStringRsa with password, pubKey and encrypt in order and delivers the String;
	 * password and pubKey are both Strings, so their order must stay matched.
	 */
	@Override
	public void encryptStringRsa(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String password, java.lang.String pubKey, boolean encrypt, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = encryptStringRsa(clientInfo, password, pubKey, encrypt);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any projKey.
	 */
	@Override
	public de.brivetor.ix.client.ActivityProject createActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String projKey) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createActivityProject and forwards the ActivityProject.
	 */
	@Override
	public void createActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String projKey, byps.BAsyncResult<de.brivetor.ix.client.ActivityProject> asyncResult) {
		try {
			de.brivetor.ix.client.ActivityProject ret = createActivityProject(clientInfo, projKey);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinActivityProject: throws BException 17 without reading the
	 * ActivityProject.
	 */
	@Override
	public java.lang.String checkinActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ActivityProject activityProj, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinActivityProject and passes its String to the callback; exceptions arrive with a
	 * null result.
	 */
	@Override
	public void checkinActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ActivityProject activityProj, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = checkinActivityProject(clientInfo, activityProj, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any projKey.
	 */
	@Override
	public de.brivetor.ix.client.ActivityProject checkoutActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String projKey, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutActivityProject and delivers the ActivityProject; any Throwable becomes the
	 * error.
	 */
	@Override
	public void checkoutActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String projKey, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.ActivityProject> asyncResult) {
		try {
			de.brivetor.ix.client.ActivityProject ret = checkoutActivityProject(clientInfo, projKey, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteActivityProject: throws BException 17.
	 */
	@Override
	public void deleteActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String projKey, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteActivityProject and signals success with (null, null).
	 */
	@Override
	public void deleteActivityProject(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String projKey, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteActivityProject(clientInfo, projKey, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading FindActivityProjectsInfo.
	 */
	@Override
	public de.brivetor.ix.client.ActivityProject[] findActivityProjects(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindActivityProjectsInfo findActivityProjectsInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findActivityProjects and passes the ActivityProject array to the callback; unlike the
	 * findFirst methods it returns an array rather than a FindResult.
	 */
	@Override
	public void findActivityProjects(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindActivityProjectsInfo findActivityProjectsInfo, byps.BAsyncResult<de.brivetor.ix.client.ActivityProject[]> asyncResult) {
		try {
			de.brivetor.ix.client.ActivityProject[] ret = findActivityProjects(clientInfo, findActivityProjectsInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for createActivity: throws BException 17 without reading activityName or
	 * responsibleUser.
	 */
	@Override
	public de.brivetor.ix.client.Activity createActivity(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String activityName, java.lang.String responsibleUser) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs createActivity and delivers the Activity.
	 */
	@Override
	public void createActivity(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String activityName, java.lang.String responsibleUser, byps.BAsyncResult<de.brivetor.ix.client.Activity> asyncResult) {
		try {
			de.brivetor.ix.client.Activity ret = createActivity(clientInfo, activityName, responsibleUser);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the Activity.
	 */
	@Override
	public java.lang.String checkinActivity(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Activity activity, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinActivity and passes its String to the callback; failure gives (null,
	 * exception).
	 */
	@Override
	public void checkinActivity(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Activity activity, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = checkinActivity(clientInfo, activity, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteActivity: throws BException 17 without reading DeleteActivityOptions.
	 */
	@Override
	public void deleteActivity(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String activityName, de.brivetor.ix.client.DeleteActivityOptions deleteActivityOptions, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteActivity and reports a null result on success.
	 */
	@Override
	public void deleteActivity(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String activityName, de.brivetor.ix.client.DeleteActivityOptions deleteActivityOptions, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteActivity(clientInfo, activityName, deleteActivityOptions, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any activityName.
	 */
	@Override
	public de.brivetor.ix.client.Activity checkoutActivity(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String activityName, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutActivity and forwards the Activity; any Throwable becomes the error.
	 */
	@Override
	public void checkoutActivity(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String activityName, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.Activity> asyncResult) {
		try {
			de.brivetor.ix.client.Activity ret = checkoutActivity(clientInfo, activityName, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstActivities: throws BException 17 whatever clientPageSize is.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstActivities(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindActivityInfo findActivityInfo, int clientPageSize, de.brivetor.ix.client.ActivityZ activityZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findFirstActivities and delivers the FindResult.
	 */
	@Override
	public void findFirstActivities(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindActivityInfo findActivityInfo, int clientPageSize, de.brivetor.ix.client.ActivityZ activityZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstActivities(clientInfo, findActivityInfo, clientPageSize, activityZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any searchId and paging values.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextActivities(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.ActivityZ activityZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findNextActivities and passes on the FindResult; lFrom and clientPageSize keep the
	 * same order as in the synchronous form.
	 */
	@Override
	public void findNextActivities(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.ActivityZ activityZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextActivities(clientInfo, searchId, lFrom, clientPageSize, activityZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for registerOcrWorker: throws BException 17 without reading the OcrWorker.
	 */
	@Override
	public de.brivetor.ix.client.OcrWorker registerOcrWorker(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.OcrWorker ocrWorker) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs registerOcrWorker and forwards the OcrWorker it returns.
	 */
	@Override
	public void registerOcrWorker(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.OcrWorker ocrWorker, byps.BAsyncResult<de.brivetor.ix.client.OcrWorker> asyncResult) {
		try {
			de.brivetor.ix.client.OcrWorker ret = registerOcrWorker(clientInfo, ocrWorker);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading OcrInfo.
	 */
	@Override
	public de.brivetor.ix.client.OcrResult processOcr(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.OcrInfo ocrInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls processOcr and delivers the OcrResult; failures arrive as (null, exception).
	 */
	@Override
	public void processOcr(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.OcrInfo ocrInfo, byps.BAsyncResult<de.brivetor.ix.client.OcrResult> asyncResult) {
		try {
			de.brivetor.ix.client.OcrResult ret = processOcr(clientInfo, ocrInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for evalAutoFiling: throws BException 17 without reading templateId, the Sord or
	 * AutoFilingOptions.
	 */
	@Override
	public de.brivetor.ix.client.AutoFilingResult evalAutoFiling(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String templateId, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.AutoFilingOptions afOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs evalAutoFiling and passes the AutoFilingResult to the callback.
	 */
	@Override
	public void evalAutoFiling(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String templateId, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.AutoFilingOptions afOptions, byps.BAsyncResult<de.brivetor.ix.client.AutoFilingResult> asyncResult) {
		try {
			de.brivetor.ix.client.AutoFilingResult ret = evalAutoFiling(clientInfo, templateId, sord, afOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading domainId, mapId or MapHistZ.
	 */
	@Override
	public de.brivetor.ix.client.MapHist[] checkoutMapHistory(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String domainId, java.lang.String mapId, de.brivetor.ix.client.MapHistZ mapHistZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutMapHistory and delivers the MapHist array; domainId and mapId are both
	 * Strings, so their order must match.
	 */
	@Override
	public void checkoutMapHistory(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String domainId, java.lang.String mapId, de.brivetor.ix.client.MapHistZ mapHistZ, byps.BAsyncResult<de.brivetor.ix.client.MapHist[]> asyncResult) {
		try {
			de.brivetor.ix.client.MapHist[] ret = checkoutMapHistory(clientInfo, domainId, mapId, mapHistZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinDocBegin2: throws BException 17. It does not fall back to
	 * checkinDocBegin, so each needs its own override.
	 */
	@Override
	public de.brivetor.ix.client.Document checkinDocBegin2(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.CheckinDocOptions checkinDocOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinDocBegin2 and forwards the Document; any Throwable becomes the error with a null
	 * result.
	 */
	@Override
	public void checkinDocBegin2(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.CheckinDocOptions checkinDocOptions, byps.BAsyncResult<de.brivetor.ix.client.Document> asyncResult) {
		try {
			de.brivetor.ix.client.Document ret = checkinDocBegin2(clientInfo, sord, doc, checkinDocOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the JobState.
	 */
	@Override
	public de.brivetor.ix.client.JobState controlBackgroundThread(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.JobState jobState) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls controlBackgroundThread and passes the JobState it returns to the callback.
	 */
	@Override
	public void controlBackgroundThread(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.JobState jobState, byps.BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {
		try {
			de.brivetor.ix.client.JobState ret = controlBackgroundThread(clientInfo, jobState);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findBackgroundThreads: throws BException 17 without reading the options.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findBackgroundThreads(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindBackgroundThreadOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findBackgroundThreads and delivers the FindResult; failures give (null, exception).
	 */
	@Override
	public void findBackgroundThreads(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindBackgroundThreadOptions options, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findBackgroundThreads(clientInfo, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading QueryJobProtocolInfo.
	 */
	@Override
	public de.brivetor.ix.client.QueryJobProtocolResult queryJobProtocol(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.QueryJobProtocolInfo queryJobProtocolInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls queryJobProtocol and forwards the QueryJobProtocolResult.
	 */
	@Override
	public void queryJobProtocol(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.QueryJobProtocolInfo queryJobProtocolInfo, byps.BAsyncResult<de.brivetor.ix.client.QueryJobProtocolResult> asyncResult) {
		try {
			de.brivetor.ix.client.QueryJobProtocolResult ret = queryJobProtocol(clientInfo, queryJobProtocolInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutKeywordsDynamic: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.KeywordsDynamicResult checkoutKeywordsDynamic(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.KeywordsDynamicInfo keywordsDynamicInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutKeywordsDynamic and passes the KeywordsDynamicResult to the callback.
	 */
	@Override
	public void checkoutKeywordsDynamic(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.KeywordsDynamicInfo keywordsDynamicInfo, byps.BAsyncResult<de.brivetor.ix.client.KeywordsDynamicResult> asyncResult) {
		try {
			de.brivetor.ix.client.KeywordsDynamicResult ret = checkoutKeywordsDynamic(clientInfo, keywordsDynamicInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading path, SordZ or CheckoutSordPathInfo.
	 */
	@Override
	public de.brivetor.ix.client.SordPaths checkoutSordPath(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String path, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.CheckoutSordPathInfo checkoutSordPathInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutSordPath and delivers the SordPaths; any Throwable becomes the error.
	 */
	@Override
	public void checkoutSordPath(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String path, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.CheckoutSordPathInfo checkoutSordPathInfo, byps.BAsyncResult<de.brivetor.ix.client.SordPaths> asyncResult) {
		try {
			de.brivetor.ix.client.SordPaths ret = checkoutSordPath(clientInfo, path, sordZ, checkoutSordPathInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutPreviewImageURLs: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.PreviewImageResult checkoutPreviewImageURLs(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PreviewImageInfo previewImageInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutPreviewImageURLs and forwards the PreviewImageResult.
	 */
	@Override
	public void checkoutPreviewImageURLs(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PreviewImageInfo previewImageInfo, byps.BAsyncResult<de.brivetor.ix.client.PreviewImageResult> asyncResult) {
		try {
			de.brivetor.ix.client.PreviewImageResult ret = checkoutPreviewImageURLs(clientInfo, previewImageInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 and leaves the ApplyForNotificationsInfo argument unchanged.
	 */
	@Override
	public de.brivetor.ix.client.ApplyForNotificationsInfo applyForNotifications(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ApplyForNotificationsInfo applyForNotificationsInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls applyForNotifications and passes the ApplyForNotificationsInfo it returns, which
	 * shares the argument's type but need not be the same object.
	 */
	@Override
	public void applyForNotifications(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ApplyForNotificationsInfo applyForNotificationsInfo, byps.BAsyncResult<de.brivetor.ix.client.ApplyForNotificationsInfo> asyncResult) {
		try {
			de.brivetor.ix.client.ApplyForNotificationsInfo ret = applyForNotifications(clientInfo, applyForNotificationsInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getPublicDownloads: throws BException 17, producing no List.
	 */
	@Override
	public java.util.List<de.brivetor.ix.client.PublicDownload> getPublicDownloads(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getPublicDownloads and passes the List of PublicDownload to the callback as returned.
	 */
	@Override
	public void getPublicDownloads(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options, byps.BAsyncResult<java.util.List<de.brivetor.ix.client.PublicDownload>> asyncResult) {
		try {
			java.util.List<de.brivetor.ix.client.PublicDownload> ret = getPublicDownloads(clientInfo, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading PublicDownloadOptions.
	 */
	@Override
	public void terminatePublicDownloadUrls(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls terminatePublicDownloadUrls and signals success with (null, null).
	 */
	@Override
	public void terminatePublicDownloadUrls(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options, byps.BAsyncResult<Object> asyncResult) {
		try {
			terminatePublicDownloadUrls(clientInfo, options);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for editPublicDownloadUrls: throws BException 17.
	 */
	@Override
	public void editPublicDownloadUrls(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs editPublicDownloadUrls and reports a null result on success.
	 */
	@Override
	public void editPublicDownloadUrls(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options, byps.BAsyncResult<Object> asyncResult) {
		try {
			editPublicDownloadUrls(clientInfo, options);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading the UserInfo or ResolveRightsInfo.
	 */
	@Override
	public java.util.List<de.brivetor.ix.client.ResolveRightsResult> resolveRights(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.UserInfo userInfo, de.brivetor.ix.client.ResolveRightsInfo resolveRightsInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls resolveRights and delivers the List of ResolveRightsResult; failures give (null,
	 * exception).
	 */
	@Override
	public void resolveRights(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.UserInfo userInfo, de.brivetor.ix.client.ResolveRightsInfo resolveRightsInfo, byps.BAsyncResult<java.util.List<de.brivetor.ix.client.ResolveRightsResult>> asyncResult) {
		try {
			java.util.List<de.brivetor.ix.client.ResolveRightsResult> ret = resolveRights(clientInfo, userInfo, resolveRightsInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for startAdHocWorkFlow2: throws BException 17. It does not fall back to
	 * startAdHocWorkFlow.
	 */
	@Override
	public int startAdHocWorkFlow2(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String title, java.lang.String comment, de.brivetor.ix.client.UserNodeInfo[] usersNodes, de.brivetor.ix.client.StartAdHocWorkflowInfo startAdHocWorkflowInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs startAdHocWorkFlow2 and boxes its int; title and comment are both Strings, so their
	 * order must match between overloads.
	 */
	@Override
	public void startAdHocWorkFlow2(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String title, java.lang.String comment, de.brivetor.ix.client.UserNodeInfo[] usersNodes, de.brivetor.ix.client.StartAdHocWorkflowInfo startAdHocWorkflowInfo, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = startAdHocWorkFlow2(clientInfo, title, comment, usersNodes, startAdHocWorkflowInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading sordGuid or wfTemplate.
	 */
	@Override
	public int startAdHocWorkFlow3(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String sordGuid, java.lang.String wfTemplate, de.brivetor.ix.client.StartAdHocWorkflowInfo startAdHocWorkflowInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls startAdHocWorkFlow3 and boxes the int result into Integer for the callback.
	 */
	@Override
	public void startAdHocWorkFlow3(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String sordGuid, java.lang.String wfTemplate, de.brivetor.ix.client.StartAdHocWorkflowInfo startAdHocWorkflowInfo, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = startAdHocWorkFlow3(clientInfo, sordGuid, wfTemplate, startAdHocWorkflowInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for insertPublicDownload: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.PublicDownload insertPublicDownload(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs insertPublicDownload and forwards the PublicDownload.
	 */
	@Override
	public void insertPublicDownload(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.PublicDownloadOptions options, byps.BAsyncResult<de.brivetor.ix.client.PublicDownload> asyncResult) {
		try {
			de.brivetor.ix.client.PublicDownload ret = insertPublicDownload(clientInfo, options);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any typeId.
	 */
	@Override
	public de.brivetor.ix.client.Subscription createSubscription(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String typeId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createSubscription and delivers the Subscription.
	 */
	@Override
	public void createSubscription(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String typeId, byps.BAsyncResult<de.brivetor.ix.client.Subscription> asyncResult) {
		try {
			de.brivetor.ix.client.Subscription ret = createSubscription(clientInfo, typeId);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinSubscription: throws BException 17 without reading the Subscription or
	 * SubscriptionZ.
	 */
	@Override
	public de.brivetor.ix.client.Subscription checkinSubscription(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Subscription subscription, de.brivetor.ix.client.SubscriptionZ subscriptionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinSubscription and passes the Subscription it returns to the callback.
	 */
	@Override
	public void checkinSubscription(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Subscription subscription, de.brivetor.ix.client.SubscriptionZ subscriptionZ, byps.BAsyncResult<de.brivetor.ix.client.Subscription> asyncResult) {
		try {
			de.brivetor.ix.client.Subscription ret = checkinSubscription(clientInfo, subscription, subscriptionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any Subscription.
	 */
	@Override
	public void deleteSubscription(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Subscription subscription) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteSubscription and signals success with (null, null).
	 */
	@Override
	public void deleteSubscription(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.Subscription subscription, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteSubscription(clientInfo, subscription);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstSubscriptions: throws BException 17 whatever clientPageSize is.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstSubscriptions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindSubscriptionInfo findSubscriptionInfo, int clientPageSize, de.brivetor.ix.client.SubscriptionZ subscriptionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findFirstSubscriptions and delivers the FindResult.
	 */
	@Override
	public void findFirstSubscriptions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindSubscriptionInfo findSubscriptionInfo, int clientPageSize, de.brivetor.ix.client.SubscriptionZ subscriptionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstSubscriptions(clientInfo, findSubscriptionInfo, clientPageSize, subscriptionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any searchId and paging values.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextSubscriptions(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.SubscriptionZ subscriptionZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findNextSubscriptions with its five arguments and forwards the FindResult.
	 */
	@Override
	public void findNextSubscriptions(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.SubscriptionZ subscriptionZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextSubscriptions(clientInfo, searchId, lFrom, clientPageSize, subscriptionZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstNotes: throws BException 17 without reading FindInfo or NoteZ.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstNotes(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int clientPageSize, de.brivetor.ix.client.NoteZ noteZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findFirstNotes and passes the FindResult to the callback.
	 */
	@Override
	public void findFirstNotes(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindInfo findInfo, int clientPageSize, de.brivetor.ix.client.NoteZ noteZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstNotes(clientInfo, findInfo, clientPageSize, noteZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any searchId, lFrom and clientPageSize.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextNotes(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.NoteZ noteZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findNextNotes and delivers the FindResult; failures arrive as (null, exception).
	 */
	@Override
	public void findNextNotes(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize, de.brivetor.ix.client.NoteZ noteZ, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextNotes(clientInfo, searchId, lFrom, clientPageSize, noteZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinReport: throws BException 17 without reading ReportInfo or
	 * CheckinReportInfo.
	 */
	@Override
	public void checkinReport(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ReportInfo reportInfo, de.brivetor.ix.client.CheckinReportInfo checkinReportInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinReport and reports a null result on success.
	 */
	@Override
	public void checkinReport(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ReportInfo reportInfo, de.brivetor.ix.client.CheckinReportInfo checkinReportInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			checkinReport(clientInfo, reportInfo, checkinReportInfo, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. It does not fall back to linkSords.
	 */
	@Override
	public void linkSords2(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkOptions, de.brivetor.ix.client.LinkSordInfo linkSordInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls linkSords2 with its five arguments and signals success with (null, null).
	 */
	@Override
	public void linkSords2(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkOptions, de.brivetor.ix.client.LinkSordInfo linkSordInfo, byps.BAsyncResult<Object> asyncResult) {
		try {
			linkSords2(clientInfo, fromId, toIds, linkOptions, linkSordInfo);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for getWebDAVPathFromObjID: throws BException 17 for any objId.
	 */
	@Override
	public java.lang.String getWebDAVPathFromObjID(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String objId) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs getWebDAVPathFromObjID and passes its String to the callback.
	 */
	@Override
	public void getWebDAVPathFromObjID(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String objId, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = getWebDAVPathFromObjID(clientInfo, objId);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading GetWebDAVPathOptions; it does not call the
	 * single-string variant.
	 */
	@Override
	public de.brivetor.ix.client.GetWebDAVPathResult getWebDAVPathFromObjID2(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.GetWebDAVPathOptions getWebDAVPathOptions) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls getWebDAVPathFromObjID2 and delivers the GetWebDAVPathResult.
	 */
	@Override
	public void getWebDAVPathFromObjID2(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.GetWebDAVPathOptions getWebDAVPathOptions, byps.BAsyncResult<de.brivetor.ix.client.GetWebDAVPathResult> asyncResult) {
		try {
			de.brivetor.ix.client.GetWebDAVPathResult ret = getWebDAVPathFromObjID2(clientInfo, getWebDAVPathOptions);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutWorkflowHistory: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.CheckoutWorkflowHistoryResult checkoutWorkflowHistory(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutWorkflowHistory and forwards the CheckoutWorkflowHistoryResult; any Throwable
	 * becomes the error.
	 */
	@Override
	public void checkoutWorkflowHistory(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams, byps.BAsyncResult<de.brivetor.ix.client.CheckoutWorkflowHistoryResult> asyncResult) {
		try {
			de.brivetor.ix.client.CheckoutWorkflowHistoryResult ret = checkoutWorkflowHistory(clientInfo, checkoutWorkflowHistoryParams);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading any of its four template and option arguments.
	 */
	@Override
	public int checkinDocMaskLineTemplate(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.DocMaskLineTemplate docMaskLineTemplate, de.brivetor.ix.client.DocMaskLineTemplateZ docMaskLineTemplateZ, de.brivetor.ix.client.CheckInDocMaskLineTemplateOptions checkInDocMaskLineTemplateOptions, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkinDocMaskLineTemplate and boxes its int into Integer; a null result only comes
	 * from the failure path.
	 */
	@Override
	public void checkinDocMaskLineTemplate(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.DocMaskLineTemplate docMaskLineTemplate, de.brivetor.ix.client.DocMaskLineTemplateZ docMaskLineTemplateZ, de.brivetor.ix.client.CheckInDocMaskLineTemplateOptions checkInDocMaskLineTemplateOptions, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = checkinDocMaskLineTemplate(clientInfo, docMaskLineTemplate, docMaskLineTemplateZ, checkInDocMaskLineTemplateOptions, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutDocMaskLineTemplates: throws BException 17 for any names array.
	 */
	@Override
	public de.brivetor.ix.client.DocMaskLineTemplate[] checkoutDocMaskLineTemplates(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String[] names, de.brivetor.ix.client.DocMaskLineTemplateZ docMaskLineTemplateZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutDocMaskLineTemplates and passes the DocMaskLineTemplate array to the callback.
	 */
	@Override
	public void checkoutDocMaskLineTemplates(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String[] names, de.brivetor.ix.client.DocMaskLineTemplateZ docMaskLineTemplateZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.DocMaskLineTemplate[]> asyncResult) {
		try {
			de.brivetor.ix.client.DocMaskLineTemplate[] ret = checkoutDocMaskLineTemplates(clientInfo, names, docMaskLineTemplateZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any names array.
	 */
	@Override
	public void deleteDocMaskLineTemplates(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls deleteDocMaskLineTemplates and signals success with (null, null).
	 */
	@Override
	public void deleteDocMaskLineTemplates(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String[] names, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Object> asyncResult) {
		try {
			deleteDocMaskLineTemplates(clientInfo, names, lockZ);
			asyncResult.setAsyncResult(null, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for beginForwardWorkflowNode: throws BException 17 whatever target and temp hold.
	 */
	@Override
	public de.brivetor.ix.client.WFEditNode beginForwardWorkflowNode(de.brivetor.ix.client.ClientInfo clientInfo, int target, int temp, de.brivetor.ix.client.BeginForwardWorkflowNodeInfo beginForwardWorkflowNodeInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs beginForwardWorkflowNode with target before temp; both are int, so swapping them would
	 * compile. The WFEditNode goes to the callback.
	 */
	@Override
	public void beginForwardWorkflowNode(de.brivetor.ix.client.ClientInfo clientInfo, int target, int temp, de.brivetor.ix.client.BeginForwardWorkflowNodeInfo beginForwardWorkflowNodeInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFEditNode> asyncResult) {
		try {
			de.brivetor.ix.client.WFEditNode ret = beginForwardWorkflowNode(clientInfo, target, temp, beginForwardWorkflowNodeInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17. No state links it to beginForwardWorkflowNode, so calling it first
	 * fails the same way.
	 */
	@Override
	public de.brivetor.ix.client.ForwardWorkflowNodeResult forwardWorkflowNode(de.brivetor.ix.client.ClientInfo clientInfo, int target, int temp, de.brivetor.ix.client.ForwardWorkflowNodeInfo forwardWorkflowNodeInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls forwardWorkflowNode with its five arguments and delivers the
	 * ForwardWorkflowNodeResult.
	 */
	@Override
	public void forwardWorkflowNode(de.brivetor.ix.client.ClientInfo clientInfo, int target, int temp, de.brivetor.ix.client.ForwardWorkflowNodeInfo forwardWorkflowNodeInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.ForwardWorkflowNodeResult> asyncResult) {
		try {
			de.brivetor.ix.client.ForwardWorkflowNodeResult ret = forwardWorkflowNode(clientInfo, target, temp, forwardWorkflowNodeInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for findFirstUsers: throws BException 17 whatever clientPageSize is.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstUsers(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindUserInfo findUserInfo, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs findFirstUsers and passes the FindResult to the callback.
	 */
	@Override
	public void findFirstUsers(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.FindUserInfo findUserInfo, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findFirstUsers(clientInfo, findUserInfo, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any searchId and paging values.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextUsers(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls findNextUsers and forwards the FindResult; failures arrive as (null, exception).
	 */
	@Override
	public void findNextUsers(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String searchId, int lFrom, int clientPageSize, byps.BAsyncResult<de.brivetor.ix.client.FindResult> asyncResult) {
		try {
			de.brivetor.ix.client.FindResult ret = findNextUsers(clientInfo, searchId, lFrom, clientPageSize);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkLicense: throws BException 17 without reading LicenseInfo.
	 */
	@Override
	public de.brivetor.ix.client.LicenseResult checkLicense(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.LicenseInfo licenseInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkLicense and delivers the LicenseResult.
	 */
	@Override
	public void checkLicense(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.LicenseInfo licenseInfo, byps.BAsyncResult<de.brivetor.ix.client.LicenseResult> asyncResult) {
		try {
			de.brivetor.ix.client.LicenseResult ret = checkLicense(clientInfo, licenseInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading MoveDocumentsInfo, so nothing is moved.
	 */
	@Override
	public de.brivetor.ix.client.JobState moveDocuments(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.MoveDocumentsInfo moveDocumentsInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls moveDocuments and passes the JobState to the callback.
	 */
	@Override
	public void moveDocuments(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.MoveDocumentsInfo moveDocumentsInfo, byps.BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {
		try {
			de.brivetor.ix.client.JobState ret = moveDocuments(clientInfo, moveDocumentsInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for startWorkFlow2: throws BException 17. It does not fall back to startWorkFlow.
	 */
	@Override
	public int startWorkFlow2(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String objId, de.brivetor.ix.client.StartWorkflowInfo startWorkflowInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs startWorkFlow2 and boxes its int into Integer for the callback.
	 */
	@Override
	public void startWorkFlow2(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String objId, de.brivetor.ix.client.StartWorkflowInfo startWorkflowInfo, byps.BAsyncResult<Integer> asyncResult) {
		try {
			Integer ret = startWorkFlow2(clientInfo, objId, startWorkflowInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any ClientInfo.
	 */
	@Override
	public de.brivetor.ix.client.esearch.configpage.ESStatusObj checkoutEsStatus(de.brivetor.ix.client.ClientInfo clientInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutEsStatus and forwards the ESStatusObj from the configpage package.
	 */
	@Override
	public void checkoutEsStatus(de.brivetor.ix.client.ClientInfo clientInfo, byps.BAsyncResult<de.brivetor.ix.client.esearch.configpage.ESStatusObj> asyncResult) {
		try {
			de.brivetor.ix.client.esearch.configpage.ESStatusObj ret = checkoutEsStatus(clientInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkoutEsInfo: throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.esearch.configpage.ESInfoObj checkoutEsInfo(de.brivetor.ix.client.ClientInfo clientInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkoutEsInfo and delivers the ESInfoObj.
	 */
	@Override
	public void checkoutEsInfo(de.brivetor.ix.client.ClientInfo clientInfo, byps.BAsyncResult<de.brivetor.ix.client.esearch.configpage.ESInfoObj> asyncResult) {
		try {
			de.brivetor.ix.client.esearch.configpage.ESInfoObj ret = checkoutEsInfo(clientInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17.
	 */
	@Override
	public de.brivetor.ix.client.esearch.configpage.ESSettingsObj checkoutEsSettings(de.brivetor.ix.client.ClientInfo clientInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutEsSettings and passes the ESSettingsObj to the callback.
	 */
	@Override
	public void checkoutEsSettings(de.brivetor.ix.client.ClientInfo clientInfo, byps.BAsyncResult<de.brivetor.ix.client.esearch.configpage.ESSettingsObj> asyncResult) {
		try {
			de.brivetor.ix.client.esearch.configpage.ESSettingsObj ret = checkoutEsSettings(clientInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinEsSettings: throws BException 17 and stores nothing, so
	 * checkoutEsSettings cannot return the value passed here.
	 */
	@Override
	public de.brivetor.ix.client.esearch.configpage.ESSettingsObj checkinEsSettings(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.esearch.configpage.ESSettingsObj settings) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinEsSettings and forwards the ESSettingsObj it returns.
	 */
	@Override
	public void checkinEsSettings(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.esearch.configpage.ESSettingsObj settings, byps.BAsyncResult<de.brivetor.ix.client.esearch.configpage.ESSettingsObj> asyncResult) {
		try {
			de.brivetor.ix.client.esearch.configpage.ESSettingsObj ret = checkinEsSettings(clientInfo, settings);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 whether removeCheckPoint is true or false.
	 */
	@Override
	public boolean runEsProcess(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String processName, boolean removeCheckPoint) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls runEsProcess and boxes the boolean; a false return arrives as Boolean.FALSE with a
	 * null error, distinct from the failure case.
	 */
	@Override
	public void runEsProcess(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String processName, boolean removeCheckPoint, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = runEsProcess(clientInfo, processName, removeCheckPoint);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for checkinSubstitutions: throws BException 17 without reading its info,
	 * SubstitutionZ or LockZ.
	 */
	@Override
	public de.brivetor.ix.client.subs.SubstitutionsResult checkinSubstitutions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.CheckinSubstitutionsInfo checkinSubstitutionsInfo, de.brivetor.ix.client.subs.SubstitutionZ substitutionZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs checkinSubstitutions and delivers the SubstitutionsResult.
	 */
	@Override
	public void checkinSubstitutions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.CheckinSubstitutionsInfo checkinSubstitutionsInfo, de.brivetor.ix.client.subs.SubstitutionZ substitutionZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.subs.SubstitutionsResult> asyncResult) {
		try {
			de.brivetor.ix.client.subs.SubstitutionsResult ret = checkinSubstitutions(clientInfo, checkinSubstitutionsInfo, substitutionZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading CheckoutSubstitutionsInfo.
	 */
	@Override
	public de.brivetor.ix.client.subs.SubstitutionsResult checkoutSubstitutions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, de.brivetor.ix.client.subs.SubstitutionZ substitutionZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls checkoutSubstitutions and passes the SubstitutionsResult to the callback.
	 */
	@Override
	public void checkoutSubstitutions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, de.brivetor.ix.client.subs.SubstitutionZ substitutionZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.subs.SubstitutionsResult> asyncResult) {
		try {
			de.brivetor.ix.client.subs.SubstitutionsResult ret = checkoutSubstitutions(clientInfo, checkoutSubstitutionsInfo, substitutionZ, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deleteSubstitutions: throws BException 17.
	 */
	@Override
	public boolean deleteSubstitutions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.DeleteSubstitutionsInfo deleteSubstitutionsInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deleteSubstitutions and boxes its boolean into a Boolean for the callback.
	 */
	@Override
	public void deleteSubstitutions(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.DeleteSubstitutionsInfo deleteSubstitutionsInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = deleteSubstitutions(clientInfo, deleteSubstitutionsInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 for any id.
	 */
	@Override
	public boolean activateSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String id, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls activateSubstitution and boxes the boolean; a null result only comes from the failure
	 * path.
	 */
	@Override
	public void activateSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String id, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = activateSubstitution(clientInfo, id, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for deactivateSubstitution: throws BException 17. No active state is kept here, so
	 * calling it without a prior activateSubstitution fails the same way.
	 */
	@Override
	public boolean deactivateSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String id, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs deactivateSubstitution and delivers the boxed Boolean.
	 */
	@Override
	public void deactivateSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String id, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<Boolean> asyncResult) {
		try {
			Boolean ret = deactivateSubstitution(clientInfo, id, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading CreateSuperiorSubstitutionInfo.
	 */
	@Override
	public java.lang.String createSuperiorSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls createSuperiorSubstitution and passes its String to the callback.
	 */
	@Override
	public void createSuperiorSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = createSuperiorSubstitution(clientInfo, createSuperiorSubstitutionInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for forwardSubstitution: throws BException 17.
	 */
	@Override
	public java.lang.String forwardSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.ForwardSubstitutionInfo forwardSubstitutionInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs forwardSubstitution and delivers the String it returns; failures arrive as (null,
	 * exception).
	 */
	@Override
	public void forwardSubstitution(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.subs.ForwardSubstitutionInfo forwardSubstitutionInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.String> asyncResult) {
		try {
			java.lang.String ret = forwardSubstitution(clientInfo, forwardSubstitutionInfo, lockZ);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Throws BException 17 without reading licenseKey.
	 */
	@Override
	public de.brivetor.ix.client.License configureLicense(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String licenseKey) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Calls configureLicense and forwards the License.
	 */
	@Override
	public void configureLicense(de.brivetor.ix.client.ClientInfo clientInfo, java.lang.String licenseKey, byps.BAsyncResult<de.brivetor.ix.client.License> asyncResult) {
		try {
			de.brivetor.ix.client.License ret = configureLicense(clientInfo, licenseKey);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	/**
	 * Default for computeDocumentHash: throws BException 17 without reading
	 * ComputeDocumentHashInfo, so no hash is computed.
	 */
	@Override
	public de.brivetor.ix.client.ComputeDocumentHashResult computeDocumentHash(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ComputeDocumentHashInfo computeDocumentHashInfo) throws byps.RemoteException {
		throw new byps.BException(17, "");
	}
	/**
	 * Runs computeDocumentHash and passes the ComputeDocumentHashResult to the callback; any
	 * Throwable, including the default code 17 exception, is delivered as the error with a null
	 * result.
	 */
	@Override
	public void computeDocumentHash(de.brivetor.ix.client.ClientInfo clientInfo, de.brivetor.ix.client.ComputeDocumentHashInfo computeDocumentHashInfo, byps.BAsyncResult<de.brivetor.ix.client.ComputeDocumentHashResult> asyncResult) {
		try {
			de.brivetor.ix.client.ComputeDocumentHashResult ret = computeDocumentHash(clientInfo, computeDocumentHashInfo);
			asyncResult.setAsyncResult(ret, null);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
}
