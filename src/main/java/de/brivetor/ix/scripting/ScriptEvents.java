/*
 * Forwards each document-server event to a script function of the same name and converts what the
 * script returns. Each call builds a fresh ScriptImpl from the ExecContext held in ec.dbHelper, so
 * nothing is kept between events, and ec.dbHelper must be an ExecContext or the cast throws. Event
 * hooks go through ScriptImpl.executeScriptMethod, which runs the function only when the scripts
 * report having it and otherwise yields null. Results are mapped to a boolean for access checks,
 * to an Any for registered functions and to a UserName array for user lookups; void hooks drop
 * whatever the script returns.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.CheckAccessOptions;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.HttpRequestInfo;
import de.brivetor.ix.client.HttpResponseInfo;
import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserName;
import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.ServerObject;
import de.brivetor.ix.jscript.FindObjects;
import de.brivetor.utils.net.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptableObject;

public class ScriptEvents implements IXServerEvents {

    /**
     * An IXException from si() is rethrown as a RemoteException that carries only the exception's
     * toString text, not the exception itself.
     */
    public ServerObject getServerObject(IXServerEventsContext ec) throws RemoteException {
	try {
	    return ((ExecContext) ec.dbHelper).si();
	} catch (IXException e) {
	    throw new RemoteException(e.toString());
	}
    }

    /**
     * A new ScriptImpl per call also builds a new ScriptExecContext, which is the first argument
     * the script function receives.
     */
    public ScriptImpl getScriptImpl(IXServerEventsContext ec) {
	ExecContext ecix = (ExecContext) ec.dbHelper;
	return new ScriptImpl(ecix);
    }

    @Override
    public String getAppInfo(IXServerEventsContext ec) throws RemoteException {
	// Fixed identifier of this event handler; it does not depend on the loaded scripts.
	return "ScriptEvents";
    }

    @Override
    public void onReadSord(IXServerEventsContext ec, Sord sord, SordZ sordZ, Document doc, LockZ lockZ)
	    throws RemoteException {
	// The script is called as onReadSord(context, sord, sordZ, doc, lockZ), so the script context
	// shifts every parameter one place to the right.
	getScriptImpl(ec).executeScriptMethod("onReadSord", sord, sordZ, doc, lockZ);
    }

    @Override
    public boolean onCheckSordAccess(IXServerEventsContext ec, Sord sord, SordZ sordZ, int lur, CheckAccessOptions opts)
	    throws RemoteException {
	// Access is granted only when the script returns exactly Boolean.TRUE. A missing function
	// (null), no return value, a number such as 1 or the string "true" all yield false.
	Object objRet = getScriptImpl(ec).executeScriptMethod("onCheckSordAccess", sord, sordZ, lur, opts);
	return objRet != null && Boolean.TRUE.equals(objRet);
    }

    /**
     * Called after check-in of a SORD. Forwards to the script method "onAfterCheckinSord", if one exists.
     *
     * @param ec
     *            Execution context with helpful information.
     * @param sord
     *            The SORD after the operation (=current).
     * @param sordDB
     *            The SORD before the operation (=old)
     * @param parentSord
     *            The parent SORD.
     * @param sordZ
     *            The SordZ that defines the fields included into sord.
     * @param lockZ
     *            The LockZ of the operation.
     * @throws RemoteException
     *             Something went wrong and/or the operation should be aborted.
     */
    @Override
    public void onAfterCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ lockZ)
	    throws RemoteException {
	// The script receives the current SORD before the old one, so scripts that compare the two
	// must keep this argument order.
	getScriptImpl(ec).executeScriptMethod("onAfterCheckinSord", sord, sordDB, parentSord, sordZ, lockZ);
    }

    @Override
    public void onAfterCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ lockZ)
	    throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onAfterCheckinDocEnd", sord, sordDB, parentSord, doc, sordZ, lockZ);
    }

    @Override
    public void onAfterDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ lockZ, DeleteOptions delOpts, boolean ret)
	    throws RemoteException {
	// The boolean ret is passed on unchanged as the last argument, after the delete options.
	getScriptImpl(ec).executeScriptMethod("onAfterDeleteSord", parentSord, sord, lockZ, delOpts, ret);
    }

    @Override
    public void onAfterRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex)
	    throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onAfterRefSord", parentSordOld, parentSordNew, sord, manSortIndex);
    }

    @Override
    public void onAfterStartWorkFlow(IXServerEventsContext ec, WFDiagram workflow, Sord sord, SordZ sordZ) throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onAfterStartWorkFlow", workflow, sord, sordZ);
    }

    @Override
    public void onAfterEndEditWorkFlowNode(IXServerEventsContext ec, WFDiagram workflow, int nodeId, Sord sord, SordZ sordZ)
	    throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onAfterEndEditWorkFlowNode", workflow, nodeId, sord, sordZ);
    }

    @Override
    public void onAfterCheckinReminder(IXServerEventsContext ec, Reminder[] remiArray, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onAfterCheckinReminder", remiArray, sord, sordZ, lockZ);
    }

    /**
     * Unlike the event hooks, this calls executeExistingScriptMethod directly and skips the
     * hasMethod check.
     */
    @Override
    public Any executeRegisteredFunction(IXServerEventsContext ec, String functionName, Any args) throws RemoteException {
	Any ret = null;
	try {
	    Object[] params = null;
	    // The Any is unwrapped into a single script argument. With null args the script receives
	    // only the context.
	    if (args != null) {
		params = new Object[] { args.toObject() };
	    }
	    Object objRet = getScriptImpl(ec).executeExistingScriptMethod(functionName, params);
	    if (objRet != null) {
		// A script object is turned into a FindSordsByScriptObject query, and a FindObjects result
		// is used as it is. Either one is wrapped in ValueClassForFindObjects before it goes into
		// the Any. Any other non-null value is wrapped directly, and a null result returns null.
		if (objRet instanceof ScriptableObject) {
		    ScriptableObject scriptObject = (ScriptableObject) objRet;
		    ExecContext ecix = (ExecContext) ec.dbHelper;
		    FindObjects sqlQuery = new FindSordsByScriptObject(ecix, scriptObject);
		    ValueClass wrapper = new ValueClassForFindObjects(sqlQuery);
		    ret = new Any(wrapper);
		} else if (objRet instanceof FindObjects) {
		    FindObjects sqlQuery = (FindObjects) objRet;
		    ValueClass wrapper = new ValueClassForFindObjects(sqlQuery);
		    ret = new Any(wrapper);
		} else {
		    ret = new Any(objRet);
		}
	    }
	    return ret;
	} catch (Throwable e) {
	    log.error("executeRegisteredFunction failed", e);
	    throw new RemoteException("", e);
	}
    }

    @Override
    public void onBeforeCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ)
	    throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onBeforeCheckinActivity", act, isNew, sord, sordZ, unlockZ);
    }

    @Override
    public void onAfterCheckinActivity(IXServerEventsContext ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ)
	    throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onAfterCheckinActivity", act, isNew, sord, sordZ, unlockZ);
    }

    @Override
    public boolean hasMethod(IXServerEventsContext ec, String methodName) throws RemoteException {
	// Asks the server's script registry directly, with no ScriptImpl involved.
	return getServerObject(ec).getServerEvents().getServerScripts().hasMethod(methodName);
    }

    @Override
    public void onFileUploadBuildResponse(IXServerEventsContext ec, DocVersion dv, String filePath, HttpRequestInfo httpServletRequest,
	    HttpResponseInfo httpServletResponse) throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onFileUploadBuildResponse", dv, filePath, httpServletRequest, httpServletResponse);
    }

    @Override
    public void onBeforeCheckinSord(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ lockZ) throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onBeforeCheckinSord", sord, sordDB, parentSord, sordZ, lockZ);
    }

    @Override
    public void onBeforeCheckinDocEnd(IXServerEventsContext ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ lockZ)
	    throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onBeforeCheckinDocEnd", sord, sordDB, parentSord, doc, sordZ, lockZ);
    }

    @Override
    public void onBeforeDeleteSord(IXServerEventsContext ec, Sord parentSord, Sord sord, LockZ lockZ, DeleteOptions delOpts) throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onBeforeDeleteSord", parentSord, sord, lockZ, delOpts);
    }

    @Override
    public void onBeforeRefSord(IXServerEventsContext ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex) throws RemoteException {
	getScriptImpl(ec).executeScriptMethod("onBeforeRefSord", parentSordOld, parentSordNew, sord, manSortIndex);
    }

    private static Log log = LogFactory.getLog(ScriptEvents.class);

    /**
     * The script may return one of three shapes. Any other result, including null when the
     * function does not exist, makes this method return null.
     */
    @Override
    public UserName[] getUserNames(IXServerEventsContext ec, String[] ids, CheckoutUsersZ checkoutUsersZ) throws RemoteException {
	if (log.isDebugEnabled()) {
	    log.debug("getUserNames(");
	}
	Object objRet = getScriptImpl(ec).executeScriptMethod("getUserNames", ids, checkoutUsersZ);
	if (log.isDebugEnabled()) {
	    log.debug("objRet=" + objRet);
	}
	UserName[] ret = null;
	// This check must stay first. A UserName[] is also an Object[], and here it is returned as the
	// same array without the per-element copy below.
	if (objRet instanceof UserName[]) {
	    if (log.isDebugEnabled()) {
		log.debug("objRet is UserName[]");
	    }
	    ret = (UserName[]) objRet;
	} else if (objRet instanceof NativeArray) {
	    if (log.isDebugEnabled()) {
		log.debug("objRet is NativeArray");
	    }
	    // Rhino converts a JavaScript array into a Java UserName[].
	    ret = (UserName[]) Context.jsToJava(objRet, UserName[].class);
	} else if (objRet instanceof Object[]) {
	    if (log.isDebugEnabled()) {
		log.debug("objRet is Object[]");
	    }
	    // Every element must be a UserName. For example, [u1, "x"] throws at index 1, while an
	    // empty Object[] gives an empty UserName[].
	    Object[] objs = (Object[]) objRet;
	    ret = new UserName[objs.length];
	    for (int i = 0; i < objs.length; ++i) {
		if (!(objs[i] instanceof UserName)) {
		    throw new IllegalStateException("Script function getUserNames does not return a UserName[].");
		}
		ret[i] = (UserName) objs[i];
	    }
	}
	if (log.isDebugEnabled()) {
	    log.debug(")getUserNames");
	}
	return ret;
    }

}
