/*
 * Default IXServerEvents implementation meant to be subclassed. The constructor records the names
 * of the methods declared by the runtime class, and hasMethod answers from that set, so callers
 * can learn which events the subclass handles. Every event handler here, and getUserNames, throws
 * UnsupportedOperationException. The two executeRegisteredFunction methods use reflection to call
 * a public method of the subclass by name.
 */
package de.brivetor.ix.client.plugin;

import byps.RemoteException;

import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.CheckAccessOptions;
import de.brivetor.ix.client.CheckinUsersZ;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindInfoAsInternalSQL;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.HttpRequestInfo;
import de.brivetor.ix.client.HttpResponseInfo;
import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.InheritKeywordingResult;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.LoginScriptOptions;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserName;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.feed.FeedPost;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IXServerEventsBase implements IXServerEvents {

	/**
	 * Holds method names only and is filled once in the constructor. Overloads share one entry:
	 * declaring both onReadSord(...) and a helper onReadSord(String) adds "onReadSord" once.
	 */
	protected final Set<String> implementedMethods = new HashSet<String>();
	/**
	 * Kept for subclasses; nothing in this class reads it.
	 */
	protected final PluginActivator activator;

	/**
	 * This constructor keeps a reference on the given activator.
	 * 
	 * @param activator Reference to the activator that plugged in this service
	 */
	public IXServerEventsBase(PluginActivator activator) {
		this.activator = activator;
		
		// Get the methods implemented by the receiver class.
		Method[] methods = getClass().getDeclaredMethods();
		// getClass() returns the runtime subclass even inside this constructor. getDeclaredMethods
		// lists that class's own methods of any visibility, but none that it inherits. Example:
		// with B extends A extends IXServerEventsBase, a handler overridden only in A is missing
		// from the set for a B instance.
		for(Method method: methods) {
			implementedMethods.add(method.getName());
		}
	}
	
	@Override
	public String getAppInfo(IXServerEventsContext ec) throws RemoteException {
		// Returns an empty string unless a subclass overrides it.
		return "";
	}

	@Override
	public boolean hasMethod(IXServerEventsContext ec, String methodName)
			throws RemoteException {
		// The name lookup is exact and case-sensitive. If a subclass overrides only onAfterLogin,
		// hasMethod(ec, "onAfterLogin") is true and hasMethod(ec, "onBeforeLogin") is false, so a
		// caller can avoid a handler that would throw.
		return implementedMethods.contains(methodName);
	}

	@Override
	public void onBeforeCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ)
			throws RemoteException {
		// This handler and the others below throw until overridden. A subclass must declare each
		// handler it wants hasMethod to report, since only declared methods count.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ)
			throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc,
			SordZ sordZ, LockZ unlockZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc,
			SordZ sordZ, LockZ unlockZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord,
			LockZ unlockZ, DeleteOptions delOpts) throws RemoteException {
		// Both delete hooks throw unless the subclass declares them; onAfterDeleteSord also
		// receives a boolean ret.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord,
			LockZ unlockZ, DeleteOptions delOpts, boolean ret) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex) 
			throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex)
			throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterEndEditWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow,
			int nodeId, Sord sord, SordZ sordZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterCheckinReminder(IXServerEventsContext ec, Reminder[] remiArray,
			Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Any executeRegisteredFunction(IXServerEventsContext ec, String functionName,
			Any any) throws RemoteException 
	{
		// The runtime class is searched, so the target may be declared in the subclass.
		Class<?> clazz = getClass();
		try {
			// getMethod finds only public methods, inherited ones included, with exactly the
			// parameter types (IXServerEventsContext, Any). Example: functionName "calc" finds
			// public Any calc(IXServerEventsContext ec, Any a). A private method, or one taking
			// Object, fails with NoSuchMethodException.
			Method method = clazz.getMethod(functionName, IXServerEventsContext.class, Any.class);
			// The return value is cast to Any. A void target yields null, and a target returning
			// another type fails the cast inside the try.
			return (Any)method.invoke(this, ec, any);
		}
		catch(Exception e) {
			// Exceptions thrown by the target itself arrive wrapped in InvocationTargetException,
			// so they become the cause of the new RemoteException. Lookup, access and cast
			// failures end up there as well.
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			throw new RemoteException("executeRegisteredFunctionString failed", e);
		}
	}

	/**
	 * Invoke the public method named functionName with the given argument
	 * on this object.
	 *  
	 * @param ec Client call context
	 * @param functionName Name of the method to be called
	 * @param args The argument transfered to the method
	 * @return Return value from the invoked method
	 * @throws RemoteException Thrown when the method cannot be found or invoked
	 */
	@Override
	public String executeRegisteredFunctionString(IXServerEventsContext ec, String functionName,
			String args) throws RemoteException 
	{
		Class<?> clazz = getClass();
		try {
			// The lookup matches the Any variant but takes String as the second parameter type. So
			// public String hello(IXServerEventsContext ec, String args) matches "hello", while a
			// method taking Any does not.
			Method method = clazz.getMethod(functionName, IXServerEventsContext.class, String.class);
			// A target returning null gives null to the caller; any non-String return fails the
			// cast and is wrapped below.
			return (String)method.invoke(this, ec, args);
		}
		catch(Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException)e;
			throw new RemoteException("executeRegisteredFunctionString failed", e);
		}
	}

	@Override
	public void onBeforeStartWorkFlow(IXServerEventsContext ec,
			WFDiagram workflow, Sord sord, SordZ sordZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterStartWorkFlow(IXServerEventsContext ec, WFDiagram workflow,
			Sord sord, SordZ sordZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord,
			SordZ sordZ, LockZ unlockZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ)
			throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeCheckinNotes(IXServerEventsContext ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterCheckinNotes(IXServerEventsContext ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ)
			throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onFileUploadBuildResponse(IXServerEventsContext ec, DocVersion dv, String fileName, 
			HttpRequestInfo requestInfo, HttpResponseInfo responseInfo) 
			throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public UserName[] getUserNames(IXServerEventsContext ec, String[] ids, CheckoutUsersZ checkoutUsersZ) 
			throws RemoteException 
	{
		// Handlers with a return value also throw instead of returning an empty default, so the
		// base never answers on the subclass's behalf.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onReadSord(IXServerEventsContext ec, Sord sord, SordZ sordZ,
			Document doc, LockZ lockZ) throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean onCheckSordAccess(IXServerEventsContext ec, Sord sord, SordZ sordZ, int lur, CheckAccessOptions opts)
			throws RemoteException 
	{
		// No access decision comes from the base class: this throws rather than returning true or
		// false.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeLogin(IXServerEventsContext ec, String userName, LoginScriptOptions loginScriptOptions) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterLogin(IXServerEventsContext ec, String userName, LoginScriptOptions loginScriptOptions) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public EditInfo onCreateSord(IXServerEventsContext ec, String idOfParent, String maskName, EditInfoZ ediZ) throws RemoteException {
		// onCreateSord and onCreateDoc return no EditInfo from the base; a subclass must build one
		// itself.
		throw new UnsupportedOperationException();
	}

	@Override
	public EditInfo onCreateDoc(IXServerEventsContext ec, String idOfSord, String idOfDoc , String docTemplate, EditInfoZ ediZ) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public UserInfo[] onBeforeCheckinUsers(IXServerEventsContext ec, UserInfo[] users, CheckinUsersZ checkinUsersZ, LockZ unlockZ)
			throws RemoteException 
	{
		// The before-checkin hooks for users and maps return arrays by signature, yet the base
		// throws instead of returning any array.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterCheckinUsers(IXServerEventsContext ec, UserInfo[] users, CheckinUsersZ checkinUsersZ, LockZ unlockZ)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public KeyValue[] onBeforeCheckinMap(IXServerEventsContext ec, String mapName, String mapId, int lockId, KeyValue[] kt, LockZ unlockZ)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterCheckinMap(IXServerEventsContext ec, String mapName, String mapId, int lockId, KeyValue[] kt, LockZ unlockZ)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String[] onBeforeDeleteMap(IXServerEventsContext ec, String mapName, String mapId, String[] keys, LockZ unlockZ)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onAfterDeleteMap(IXServerEventsContext ec, String mapName, String mapId,
			String[] keys, LockZ unlockZ) throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeTakeWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow, WFNode node, UserInfo user, int recursiveLevel, LockZ lockZ)
			throws RemoteException 
	{
		// Workflow hooks, including this one with its recursiveLevel argument, keep the same
		// throwing default.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeFindSords(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onBeforeFindSordsInternalSQL(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ, FindInfoAsInternalSQL internalSQL)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void onFindSordsResult(IXServerEventsContext ec, FindInfo findInfo, SordZ sordZ, FindResult findResult)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * onFindClose receives the cookie as a plain Object; the base throws without inspecting it.
	 */
	@Override
	public void onFindClose(IXServerEventsContext ec, Object cookie)
			throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public InheritKeywordingResult onInheritKeywording(IXServerEventsContext ec, Sord childSord, Sord parentSord, String[] idsOfAdditionalParents, Object reserved) throws RemoteException {
		// The reserved argument is accepted but not used by the base, which throws like every
		// other handler.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onSendSordToISearch(IXServerEventsContext ec, Sord sord, DocMask mask, String ext) throws RemoteException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onSendFeedToISearch(IXServerEventsContext ec, List<FeedPost> posts) throws RemoteException {
		// The last handler follows the same rule: it throws until overridden, and hasMethod
		// reports it only when the subclass declares it.
		throw new UnsupportedOperationException();
	}

	
}
