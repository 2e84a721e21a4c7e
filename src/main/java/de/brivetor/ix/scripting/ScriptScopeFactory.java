/*
 * Builds the Rhino scope chain that scripts run in. A single global scope is created lazily and
 * cached. Each script then gets a scope whose prototype is that global scope, and a thread scope's
 * prototype is the script scope, so names not found in an inner scope are looked up in the outer
 * one. The global scope exposes ix, CONST, globalScope and Bitset. The script scope adds
 * scriptScope, a per-script log and threadScope. ThreadScope keeps its own properties in a
 * ThreadLocal map, and removeThreadLocal clears the current thread's map.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.Bitset;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.IXServicePortIF;
import de.brivetor.ix.exec.IXException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrappedException;

public class ScriptScopeFactory {

    public ScriptScopeFactory(IXServicePortIF ix, IXServicePortC CONST) {
	this.ix = ix;
	this.CONST = CONST;
    }

    /**
     * Synchronized so that concurrent first calls create only one global scope. Only the Context
     * of the first call is used to build it; later calls return the cached object.
     */
    public synchronized ScriptableObject getGlobalScope(Context cx) throws IXException {
	if (log.isDebugEnabled()) {
	    log.debug("initStandardObjects...");
	}
	if (globalScopeAllScripts == null) {
	    ScriptableObject sharedScope = new ImporterTopLevel(cx);
	    ScriptableObject.putProperty(sharedScope, "ix", new IXServicePortScript(ix));
	    ScriptableObject.putProperty(sharedScope, "CONST", CONST);
	    ScriptableObject.putProperty(sharedScope, "globalScope", new GlobalScope()); // scope == GLOBAL all scripts
	    ScriptableObject.putProperty(sharedScope, "Bitset", new Bitset());

	    globalScopeAllScripts = sharedScope;
	}
	if (log.isDebugEnabled()) {
	    log.debug("initStandardObjects OK");
	}
	return globalScopeAllScripts;
    }

    public ScriptableObject makeScriptScope(Context cx, String scriptName) throws IXException {
	if (log.isDebugEnabled()) {
	    log.debug("make script scope...");
	}
	ScriptableObject globalScope = getGlobalScope(cx);

	// The prototype link makes global names such as ix and CONST visible from the script. A null
	// parent makes this scope a top level of its own.
	ScriptableObject scriptScope = (ScriptableObject) cx.newObject(globalScope);
	scriptScope.setPrototype(globalScope);
	scriptScope.setParentScope(null); // like in initStandardObjects: no parent scope
	if (log.isDebugEnabled()) {
	    log.debug("make script scope OK");
	}

	if (log.isDebugEnabled()) {
	    log.debug("add scriptScope object...");
	}
	ScriptableObject.putProperty(scriptScope, "scriptScope", new ScriptScope()); // scope == current script
	if (log.isDebugEnabled()) {
	    log.debug("add scriptScope object OK");
	}

	if (log.isDebugEnabled()) {
	    log.debug("add logger object...");
	}
	// Each script logs under its own category, for example "de.brivetor.ix.scripts.myscript", so log
	// levels can be set per script.
	String log4jScriptName = LOG4J_SCRIPT_PREFIX + scriptName;
	if (log.isDebugEnabled()) {
	    // Its assumed that log4j.properties has an according definition like:
	    // log4j.logger.de.elo.ix.scripts.[scriptName]=DEBUG, ProdLogConsoleAppender, ProdLogFileAppender,
	    // ProdLogDailyRollingFileAppender
	    log.debug("log4j.properties should have an entry according to: " + "log4j.logger." + log4jScriptName);
	}
	// Each script gets its own logger category, so log levels can be set per script.
	Log scriptLog = LogFactory.getLog(log4jScriptName);
	// Wraps the Java Log so that scripts can call its methods, such as log.info(...).
	Object objLog = Context.javaToJS(scriptLog, scriptScope);
	ScriptableObject.putProperty(scriptScope, "log", objLog);
	if (log.isDebugEnabled()) {
	    log.debug("add logger object OK");
	}

	// Every ThreadScope shares one static per-thread map. A value stored through threadScope by
	// one script is therefore visible through another script's threadScope on the same thread.
	ScriptableObject.putProperty(scriptScope, "threadScope", new ThreadScope());
	return scriptScope;
    }

    /**
     * Creates a scope whose prototype is the given script scope. It also replaces that script
     * scope's threadScope property with a new ThreadScope. Rhino wrapped or evaluator errors are
     * logged and rethrown.
     */
    protected ScriptableObject makeThreadScope(Context cx, Scriptable scriptScope) {
	if (log.isDebugEnabled()) {
	    log.debug("makeThreadScope(");
	}
	ScriptableObject threadScope = null;
	try {
	    threadScope = (ScriptableObject) cx.newObject(scriptScope);
	    threadScope.setPrototype(scriptScope);
	    threadScope.setParentScope(null); // like in initStandardObjects: no parent scope
	    ScriptableObject.putProperty(scriptScope, "threadScope", new ThreadScope()); // scope == thread
	} catch (WrappedException we) {
	    log.error("makeThreadScope failed: error=" + we);
	    throw we;
	} catch (EvaluatorException ee) {
	    log.error("makeThreadScope failed: error=" + ee);
	    throw ee;
	}
	if (log.isDebugEnabled()) {
	    log.debug(")makeThreadScope");
	}
	return threadScope;
    }

    private static class GlobalScope extends ScriptableObject {

	private static final long serialVersionUID = 1L;

	@Override
	public String getClassName() {
	    return GlobalScope.class.getName();
	}
    }

    private static class ScriptScope extends ScriptableObject {

	private static final long serialVersionUID = 1L;

	@Override
	public String getClassName() {
	    return ScriptScope.class.getName();
	}
    }

    /**
     * Drops the current thread's ThreadScope map. Without this, values stored by scripts stay
     * attached to a pooled thread.
     */
    public static void removeThreadLocal() {
	ThreadScope.map.remove();
    }

    /**
     * Scope whose own properties are stored per thread.
     */
    private static class ThreadScope extends ScriptableObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Static, so there is one map per thread shared by every ThreadScope instance, not one map per
	 * instance.
	 */
	protected static ThreadLocal<Map<String, Object>> map = new ThreadLocal<Map<String, Object>>() {
	    @Override
	    protected Map<String, Object> initialValue() {
		return new HashMap<String, Object>();
	    }
	};

	@Override
	public String getClassName() {
	    return ThreadScope.class.getName();
	}

	@Override
	public void delete(String name) {
	    map.get().remove(name);
	}

	@Override
	public boolean has(String name, Scriptable start) {
	    // The thread map is used only when the property is accessed on this object itself. When
	    // this object is reached as a prototype of another object, the normal ScriptableObject
	    // slots are used instead.
	    if (start == this) {
		return map.get().containsKey(name);
	    }

	    return super.has(name, start);
	}

	@Override
	public void put(String name, Scriptable start, Object value) {
	    if (start == this) {
		map.get().put(name, value);
	    } else {
		super.put(name, start, value);
	    }
	}

	@Override
	public Object get(String name, Scriptable start) {
	    if (start == this) {
		Object obj = map.get().get(name);
		// A stored null cannot be told apart from a missing key, so putting null behaves like an
		// absent property.
		return obj != null ? obj : NOT_FOUND;
	    }
	    return super.get(name, start);
	}
    }

    protected IXServicePortIF ix;
    protected IXServicePortC CONST;
    /**
     * Null until the first getGlobalScope call, and reused by every script after that.
     */
    protected ScriptableObject globalScopeAllScripts;

    protected static String LOG4J_SCRIPT_PREFIX = "de.brivetor.ix.scripts.";
    private static Log log = LogFactory.getLog(ScriptScopeFactory.class);
}
