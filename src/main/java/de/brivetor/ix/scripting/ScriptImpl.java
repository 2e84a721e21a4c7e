/*
 * Runs named script functions through the ServerScripts reached via the ExecContext's server
 * object. Every call puts the ScriptExecContext built once in the constructor in front of the
 * caller's arguments. executeScriptMethod checks that the function exists and returns null if it
 * does not, wrapping an IXException in a RemoteException. executeExistingScriptMethod skips that
 * check. executeScriptMethodWith looks up one compiled script by its lower-cased name and runs the
 * method against only that script.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.net.RemoteException;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.ScriptableObject;

public class ScriptImpl {

    public ScriptImpl(ExecContext ec) {
	this.ec = ec;
	ecjs = new ScriptExecContext(ec);
    }

    /**
     * Runs the compiled script's top-level code in the given thread scope. A JavaScriptException
     * is logged and rethrown unchanged.
     */
    protected Object executeScript(Context cx, ServerScripts.CompiledScript cscript, ScriptableObject threadScope) throws JavaScriptException {
	if (log.isDebugEnabled()) {
	    log.debug("executeScript(");
	}
	Object ret = null;
	try {
	    if (log.isDebugEnabled()) {
		log.debug("execute script.file=" + cscript.serverScript);
	    }
	    ret = cscript.serverScript.getScript().exec(cx, threadScope);
	} catch (JavaScriptException jse) {
	    log.error("execute script failed: error=" + jse);
	    throw jse;
	}
	if (log.isDebugEnabled()) {
	    log.debug(")executeScript");
	}
	return ret;
    }

    private Object executeScriptMethod(ServerScripts.ScriptMethod scriptMethod) throws IXException {
	// ServerScripts is fetched again on each call rather than cached, so every call uses whatever
	// the server currently holds.
	ServerScripts serverScripts = ec.si().getServerEvents().getServerScripts();
	return serverScripts.executeScriptMethod(ec, scriptMethod);
    }

    /**
     * A missing function is not an error. It returns null, the same as a function that returns
     * nothing.
     */
    public Object executeScriptMethod(String methodName, Object... params) throws RemoteException {
	if (log.isDebugEnabled()) {
	    log.debug("executeScriptMethod(" + methodName);
	}
	Object ret = null;
	try {
	    boolean hasMethod = ec.si().getServerEvents().getServerScripts().hasMethod(methodName);
	    if (log.isDebugEnabled()) {
		log.debug("hasMethod=" + hasMethod);
	    }
	    if (hasMethod) {
		ret = executeExistingScriptMethod(methodName, params);
	    }
	} catch (IXException ex) {
	    throw new RemoteException(ex.toString());
	}
	if (log.isDebugEnabled()) {
	    log.debug(")executeScriptMethod=" + ret);
	}
	return ret;
    }

    /**
     * Builds the argument array. For example, ("a", 5) becomes [ecjs, "a", 5], and null or an
     * empty array becomes [ecjs].
     */
    public Object executeExistingScriptMethod(String methodName, Object params[]) throws IXException {
	Object[] methodParams = null;
	if (params == null || params.length == 0) {
	    methodParams = new Object[1];
	} else {
	    methodParams = new Object[params.length + 1];
	    System.arraycopy(params, 0, methodParams, 1, params.length);
	}
	// the script context is always passed as first argument
	methodParams[0] = ecjs;
	ServerScripts.ScriptMethod scriptMethod = new ServerScripts.ScriptMethod(methodName, methodParams);
	return executeScriptMethod(scriptMethod);
    }

    /**
     * Returns null without any lookup for a null or empty name. The name is lower-cased, so
     * "MyScript" looks up "myscript". An unknown script also returns null. Otherwise the method
     * runs synchronously against a one-element script list.
     */
    public Object executeScriptMethodWith(String scriptName, ServerScripts.ScriptMethod scriptMethod) throws IXException {
	if (log.isDebugEnabled()) {
	    log.debug("executeScriptMethodWithInit(scriptName=" + scriptName);
	}
	Object ret = null;
	if (scriptName == null || scriptName.length() == 0) {
	    if (log.isDebugEnabled()) {
		log.debug(")executeScriptMethodWithInit");
	    }
	    return ret;
	}
	scriptName = scriptName.toLowerCase();

	try {
	    if (log.isDebugEnabled()) {
		log.debug("Context.enter...");
	    }
	    ServerScripts serverScripts = ec.si().getServerEvents().getServerScripts();
	    if (log.isDebugEnabled()) {
		log.debug("get script...");
	    }
	    ServerScripts.CompiledScript cscript = serverScripts.getCompiledScript(scriptName);
	    if (cscript == null) {
		if (log.isDebugEnabled()) {
		    log.debug("script not found - client script.");
		}
		return ret;
	    } else {
		if (log.isDebugEnabled()) {
		    log.debug("get script OK");
		}
	    }
	    ArrayList<ServerScripts.CompiledScript> cscripts = new ArrayList<ServerScripts.CompiledScript>(1);
	    cscripts.add(cscript);
	    ret = serverScripts.executeScriptMethodSync(ec, cscripts, scriptMethod);
	} catch (Throwable e) {
	    throw e;
	}
	if (log.isDebugEnabled()) {
	    log.debug(")executeScriptMethodWithInit=" + ret);
	}
	return ret;
    }

    /**
     * Uses the same lower-cased lookup as executeScriptMethodWith, so the two agree on which names
     * exist. A null or empty name gives false.
     */
    public boolean hasScript(String scriptName) throws IXException {
	if (log.isDebugEnabled()) {
	    log.debug("hasScript(" + scriptName);
	}
	boolean ret = false;
	if (scriptName != null && scriptName.length() != 0) {
	    scriptName = scriptName.toLowerCase();

	    ret = ec.si().getServerEvents().getServerScripts().getCompiledScript(scriptName) != null;
	}
	if (log.isDebugEnabled()) {
	    log.debug(")hasScript=" + ret);
	}
	return ret;
    }

    private static Log log = LogFactory.getLog(ScriptImpl.class);
    /**
     * Server context used to reach ServerScripts on every call.
     */
    protected ExecContext ec;
    /**
     * Built once per ScriptImpl and passed as the first argument of every script call.
     */
    protected ScriptExecContext ecjs;
}
