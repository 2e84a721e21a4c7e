/*
 * Compiles server-side JavaScript files with Rhino and caches each compiled script together with
 * its own scope. It also indexes every top-level function a script defines, so a caller can invoke
 * a function by name in all scripts that define it. setIndexServerInterface must run before any
 * compile or call, because it creates the scope factory both of them use. compileAllScripts walks
 * a directory tree and sets the root used for absolute names; each file goes through
 * getCompiledScript, which reuses a cached entry unless the file changed or now resolves
 * elsewhere. executeScriptMethod finds the scripts by function name and calls the function in
 * each, through the debug threads or in a fresh Rhino context with a per-call thread scope.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.IXServicePortIF;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.IXSession;
import de.brivetor.utils.exception.ErrorListener;
import de.brivetor.utils.text.ScriptIncluder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class ServerScripts {

	private static Log log = LogFactory.getLog(ServerScripts.class);

	// scriptname -> compiled script
	protected Map<String, CompiledScript> compiledScripts = new HashMap<String, CompiledScript>();
	// functionname, compiled script
	protected Map<String, Set<CompiledScript>> compiledScriptsByMethod = new HashMap<String, Set<CompiledScript>>();
	/**
	 * Names already looked up through getCompiledScript(String) and found missing from the cache;
	 * later lookups of these names return null without consulting the cache again.
	 */
	protected Set<String> unknownScripts = new HashSet<String>();

	protected String instanceName;
	protected File configDir;
	/**
	 * Root directory set by compileAllScripts; names starting with a separator are resolved
	 * against it, and getScriptFile(String) uses it as the current directory.
	 */
	protected File scriptDirNew;
	
	protected IXServicePortIF ix;
	protected IXServicePortC CONST;
	
	/**
	 * Kept from the constructor; no method here reads it.
	 */
	protected EventThreads scriptThreads;
	/**
	 * Receives the scope factory in setIndexServerInterface and runs a script's functions itself
	 * when isDebugScript accepts the script's file name.
	 */
	protected DebugThreads debugThreads;
	/**
	 * Set by compileAllScripts; the errors of files that fail to compile go to the listener passed
	 * there.
	 */
	protected ErrorListener serverErrors;
	
	protected ScriptScopeFactory scriptScopeFactory;
	
	/**
	 * Names whose expanded source is handed to debugThreads after a successful compile; they are
	 * compared with the requested script name, not the file name.
	 */
	protected Collection<String> scriptsToDebug;
	
	public ServerScripts(String instanceName, File configDir, EventThreads scriptThreads, DebugThreads debugThreads, Collection<String> scriptsToDebug) {

		this.instanceName = instanceName;
		this.configDir = configDir;
    
    this.scriptThreads = scriptThreads;
    this.debugThreads = debugThreads;
    this.scriptsToDebug = scriptsToDebug;
	}
	
	/**
	 * Must be called before any compile or execution: the scope factory created here is used by
	 * compileScript and executeMethodOneScript and is also passed to debugThreads.
	 */
	public void setIndexServerInterface(IXServicePortIF ix, IXServicePortC CONST) {
		
		this.ix = ix;
		this.CONST = CONST;
		
		scriptScopeFactory = new ScriptScopeFactory(ix, CONST);
		
		debugThreads.init(scriptScopeFactory);
	}
	
	// -------------------------------------------------------------------------------
	
	protected synchronized CompiledScript getScript(String key) {
		
		return compiledScripts.get(key);
	}
	
	protected synchronized void removeScript(String key) {
		
		compiledScripts.remove(key);
	}
	
	protected synchronized void putScript(String key, CompiledScript script) {
		
		compiledScripts.put(key, script);
	}

	// -------------------------------------------------------------------------------

	public static class ScriptMethod {
		protected String name;
		/**
		 * Java arguments; execute converts them to JavaScript values again on every call and
		 * leaves this array unchanged.
		 */
		protected Object[] params;

		public ScriptMethod(String name, Object[] params) {
			this.name = name;
			this.params = params;
		}

		public String getName() {
			return name;
		}

		public Object[] getParams() {
			return params;
		}

		/**
		 * Converts each parameter with JavaToJS into threadScope, calls the function of that name
		 * found through the thread scope, and converts the result back to Java; an empty params
		 * array calls the function with no arguments.
		 */
		public Object execute(Context cx, ScriptableObject threadScope) throws RuntimeException {

		  Object[] jsparams = new Object[params.length];
	    for (int i = 0; i < jsparams.length; i++) {
        jsparams[i] = JavaToJS.javaToJS(params[i], threadScope);
      }
      
      Object jsRet = ScriptableObject.callMethod(cx, threadScope, getName(), jsparams);
      
			return JavaToJS.jsToJava(jsRet);
		}
	}

	// -------------------------------------------------------------------------------
	// compile a single script

	private File getScriptFile(File currentDir, String scriptName) {
		
    // The name is lowercased before any path is built; on a case-sensitive file system a file
    // whose name has upper-case letters is then matched ignoring case.
    scriptName = scriptName.toLowerCase();
    
    if (log.isDebugEnabled())
      log.debug("getScriptFile(scriptName="+scriptName);
    
		File scriptFile = null;
    try {
  		// A name without an extension gets ".js" appended; a name with a dot anywhere but no ".js"
  		// ending yields null, so "report" becomes "report.js" while "report.vbs" is rejected.
  		if (!scriptName.endsWith(".js")) {
  		  if (scriptName.indexOf('.') >= 0) {
  		    if (log.isDebugEnabled())
  		      log.debug("Cannot execute this script type.");
  		    return null;
  		  }
  		  scriptName += ".js";
  		}
  
  		// A leading separator or slash makes the name relative to the root from compileAllScripts,
  		// e.g. "/lib/util.js" becomes scriptDirNew/lib/util.js with the first character dropped.
  		if (scriptName.startsWith(File.separator) || scriptName.startsWith("/")) {
  			scriptFile = new File(scriptDirNew, scriptName.substring(1));
  
  		} else {
  			scriptFile = new File(currentDir, scriptName);
  		}
  		// Only the parent directory is scanned, and if several names differ only in case, the
  		// first one listFiles returns is taken.
  		if (!scriptFile.exists() && scriptFile.getParentFile() != null) {
  		  String lowerName = scriptFile.getName();
  		  File[] sameName = scriptFile.getParentFile().listFiles((d, n) -> n.equalsIgnoreCase(lowerName));
  		  if (sameName != null && sameName.length != 0)
  		    scriptFile = sameName[0];
  		}
  
  		if (log.isDebugEnabled())
        log.debug("scriptFile="+scriptFile.getAbsolutePath()+", exists="+scriptFile.exists());
  		
  		// The last fallback resolves the bare name against the process working directory; if that
  		// also fails the result is null, which callers treat as a client script.
  		if (!scriptFile.exists()) {
  			scriptFile = new File(scriptName);
        if (log.isDebugEnabled())
          log.debug("scriptFile="+scriptFile.getAbsolutePath()+", exists="+scriptFile.exists());
			  if (!scriptFile.exists()) {
  			  if (log.isDebugEnabled())
  			    log.debug("cannot find script file, scriptName="+scriptName);
  				scriptFile = null;
			  }
  		}
    } finally {
      // Runs on every return path, including the early null for an unsupported extension, so the
      // result is always logged at debug level.
      if (log.isDebugEnabled())
        log.debug(")getScriptFile="+scriptFile);
    }
		return scriptFile;
	}

	private Script compileOneScript(Context cx, String sourceCode, String scriptName) throws Exception {
		
	  Script script = null;
    try {
      if (log.isDebugEnabled())
        log.debug("compileReader...");
  		script = cx.compileString(sourceCode, scriptName, 1, null);
      if (log.isDebugEnabled())
        log.debug("compileReader OK");
      
    } catch (Exception e) {
      String msg = "compileOneScript failed: " + scriptName+", err="+e;
      log.error(msg);
      throw e;
    }
    return script;
	}
	
	
	/**
	 * Resolves the file, expands its includes into one source string, compiles that string and
	 * wraps it with the file; returns null when no file is found. The include list starts empty
	 * for each top-level compile.
	 */
	private ScriptFile compileScript(Context cx, File currentDir, String scriptName, ArrayList<String> alreadyIncludedScriptNames) throws Exception {

    if (log.isDebugEnabled())
      log.debug("compileScript(scriptName="+scriptName);
    
		ScriptFile ret = null;
		File scriptFile = getScriptFile(currentDir, scriptName);
		if (scriptFile == null) {

      if (log.isDebugEnabled())
        log.debug("script "+scriptName+" not found - client script");

      return null;
		}
		
		try {
	  	// The whole expanded text is compiled as one unit, so error line numbers count through
	  	// this combined source.
	  	String scriptSource = ScriptIncluder.getSourceWithIncludes(scriptFile, alreadyIncludedScriptNames);
				
      if (log.isDebugEnabled())
        log.debug(scriptSource);
		
			if (log.isDebugEnabled())
        log.debug("compileOneScript...");
			Script script = compileOneScript(cx, scriptSource, scriptName);

  		// Constructing the ScriptFile records the file's modification time now, which isModified
  		// later compares against.
  		ret = new ScriptFile(script, scriptSource, scriptFile);
      if (log.isDebugEnabled())
        log.debug("compileOneScript OK");
  
      // Debug registration happens only after a successful compile, keyed by the name as
      // requested.
      if (scriptsToDebug.contains(scriptName)) {
        debugThreads.addDebugScript(scriptName, scriptSource);
      }
    	
		} catch (Exception e) {
		  
		  log.error("compileScript failed: " + scriptFile + ", err="+e);
			throw e;
		}

    if (log.isDebugEnabled())
      log.debug(")compileScript");

		return ret;
	}

	// -------------------------------------------------------------------------------

	public synchronized CompiledScript getCompiledScript(String scriptName) {
	  // Only reads the cache and never compiles; "x" and "x.js" share one key. A miss is
	  // remembered in unknownScripts, so that name returns null on later calls as well.
	  CompiledScript cscript = null;
    if (!scriptName.endsWith(".js")) {
      scriptName += ".js";
    }
    
	  if (!unknownScripts.contains(scriptName)) {
      cscript = getScript(scriptName);
      if (cscript == null) {
        unknownScripts.add(scriptName);
      }
	  }
	  return cscript;
	}
	
  public synchronized File getScriptFile(String scriptName) throws Exception {
    return getScriptFile(scriptDirNew, scriptName);
  }

  /**
   * Returns the set held in the index itself, or null when no compiled script defines that
   * function.
   */
  public synchronized Collection<CompiledScript> getCompiledScriptsWithMethod(String methodName) {
    return compiledScriptsByMethod.get(methodName);
  }
  
  public synchronized boolean hasMethod(String methodName) {
    return compiledScriptsByMethod.containsKey(methodName);
  }

	// compile or get compiled script
  private synchronized CompiledScript getCompiledScript(File baseDir, String scriptName) throws Exception {
    if (log.isDebugEnabled())
      log.debug("getCompiledScript(scriptName="+scriptName);

		CompiledScript cscript = null;
    try {
	    if (log.isDebugEnabled())
	      log.debug("get script file");
	    // A null file means the name has an unsupported extension or cannot be found; the caller
	    // receives null and nothing is cached.
	    File scriptFile = getScriptFile(baseDir, scriptName);
	    if (scriptFile == null) {
        if (log.isDebugEnabled())
          log.debug("script not found - client script.");
        return null;
	    }
	    
	    if (log.isDebugEnabled())
		    log.debug("already compiled?");
			cscript = getScript(scriptName);
			// The cache is keyed by name alone, so an entry is reused only if it was built from
			// the same resolved file; "util.js" compiled in one subdirectory is recompiled when
			// resolved in another.
			if (cscript != null && !cscript.serverScript.file.equals(scriptFile)) {
			  cscript = null;
			}
			if (cscript != null) {
        if (log.isDebugEnabled())
          log.debug("already compiled");
  			// A changed modification time forces a recompile, and the stale entry is dropped; its
  			// function registrations are replaced later in compileScript.
  			if (cscript.isModified()) {
          if (log.isDebugEnabled())
    				log.debug("script was changed, recompile");
  				cscript = null;
  				removeScript(scriptName);
  			}
			} else {
        if (log.isDebugEnabled())
          log.debug("not compiled");
			}
			
			if (cscript == null) {
	      cscript = compileScript(scriptFile, baseDir, scriptName);
			}
    
    } catch (Exception e) {
      log.error("get compiled script failed: " + scriptName +", error="+e);
      // On any failure the cache entry for this name is removed, so the next call tries to compile
      // again.
      removeScript(scriptName);
      throw e;
    }
    
    if (log.isDebugEnabled())
      log.debug(")getCompiledScript");

    return cscript;
	}

	/**
	 * Builds a new scope, compiles and caches the script, runs its body once, then rebuilds the
	 * function index for its file; the script file is resolved again from baseDir inside
	 * compileScript(cx, ...).
	 */
	private CompiledScript compileScript(File scriptFile, File baseDir, String scriptName) throws Exception {

	  if (log.isDebugEnabled())
      log.debug("compile script...");
		
		CompiledScript cscript = null;
		Context cx = null;
		try {
			// Context.exit runs in the finally block on every path.
			cx = Context.enter();
			ScriptableObject scriptScope = scriptScopeFactory.makeScriptScope(cx, scriptName);
			
	    if (log.isDebugEnabled())
	      log.debug("compileScripts...");
	    ScriptFile serverScript = compileScript(cx, baseDir, scriptName, new ArrayList<String>());
	    if (serverScript == null)
	      return null;
	    
	    if (log.isDebugEnabled())
	      log.debug("compileScripts OK");
	    
  			if (log.isDebugEnabled())
  			  log.debug("put into map...");
  			cscript = new CompiledScript(serverScript, scriptScope);
  			// The entry is cached before the body runs, so if exec throws, the catch in
  			// getCompiledScript removes it again.
  			putScript(scriptName, cscript);
  			if (log.isDebugEnabled())
  			  log.debug("put into map OK");
			
      // Executing the body once defines the script's top-level functions and variables in
      // scriptScope, which the loop below reads.
      serverScript.getScript().exec(cx, scriptScope);
  	
  	  // Registrations left from earlier compiles of the same file are removed first, so a function
  	  // deleted from the file no longer points to it; function sets left empty are dropped.
  	  unregisterScriptFile(serverScript.file);
  	  // register every function defined by the script
  	  Object[] ids = scriptScope.getAllIds();
  	  for (int i = 0; i < ids.length; i++) {
  	    String name = ids[i].toString();
  	    Object value = scriptScope.get(name, scriptScope);
  	    if (value instanceof Function) {
  	      if (log.isDebugEnabled())
  	        log.debug("function="+name);
  	      // A function name defined in several scripts maps to one set that holds each of them.
  	      Set<CompiledScript> scripts = compiledScriptsByMethod.get(name);
  	      if (scripts == null) {
  	        scripts = new HashSet<CompiledScript>();
  	        compiledScriptsByMethod.put(name, scripts);
  	      }
  	      scripts.add(cscript);
  	    }
  	  }
		} finally {
			if (cx != null)
				Context.exit();
		}
    if (log.isDebugEnabled())
      log.debug("compile script OK");
		return cscript;
	}

	/**
	 * Matches by File equality, not by name, so a script of the same name in another directory
	 * keeps its registrations.
	 */
	private void unregisterScriptFile(File scriptFile) {
	  Iterator<Set<CompiledScript>> it = compiledScriptsByMethod.values().iterator();
	  while (it.hasNext()) {
	    Set<CompiledScript> scripts = it.next();
	    Iterator<CompiledScript> sit = scripts.iterator();
	    while (sit.hasNext()) {
	      if (sit.next().serverScript.file.equals(scriptFile))
	        sit.remove();
	    }
	    if (scripts.isEmpty())
	      it.remove();
	  }
	}

	// -------------------------------------------------------------------------------

	public static class ScriptFile {

		protected final Script script;
		protected final String source;
		protected final File file;
		/**
		 * Value of file.lastModified() when this object was built; isModified compares it to the
		 * current value.
		 */
		protected long lastModifiedAtCompileTime;

		public ScriptFile(Script script, String source, File file) {
			this.script = script;
			this.source = source;
			this.file = file;

			this.lastModifiedAtCompileTime = file.lastModified();
		}

		/**
		 * Any difference counts as modified, including an older time after the file is replaced,
		 * and an exception during the check does too.
		 */
		public boolean isModified() {
			try {
				return (lastModifiedAtCompileTime != file.lastModified());
			} catch (Exception e) {
				return true;
			}
		}

		@Override
		public String toString() {
			return "[" + file.getName() + "]";
		}

		public Script getScript() {
			return script;
		}

    public String getSource() {
      return source;
    }
	}

	// -------------------------------------------------------------------------------

	public static class CompiledScript {
		public final Scriptable scriptScope;
		public final ScriptFile serverScript;

		public CompiledScript(ScriptFile serverScript, Scriptable scriptGlobalScope) {
			this.serverScript = serverScript;
			this.scriptScope = scriptGlobalScope;
		}

		public boolean isModified() {
			return serverScript.isModified();
		}

		/**
		 * True only when the scope holds a Function under that name; Rhino's get returns a
		 * NOT_FOUND marker rather than null for missing names, which the instanceof test excludes.
		 */
		public boolean isMethodAvailable(String methodName) {
			Object obj = scriptScope.get(methodName, scriptScope);
			return obj != null && ((obj instanceof Function));
		}

		@Override
		public String toString() {
			return "[" + serverScript + "]";
		}

    public String getSource() {
      return serverScript.getSource();
    }
	}

  /**
   * Stores the root for absolute names before compiling, so scripts referenced with a leading
   * slash during this walk already resolve against it.
   */
  public void compileAllScripts(File dir, ErrorListener serverErrors) {

    this.serverErrors = serverErrors;
    scriptDirNew = dir;
    compileAllScriptsRecursive(dir, serverErrors);
  }
	
	private void compileAllScriptsRecursive(File dir, ErrorListener serverErrors) {
		if (log.isDebugEnabled())
			log.debug("compileAllScripts(" + dir);
		if (log.isInfoEnabled())
      log.info("compile scripts in directory="+dir);
		
		File[] files = dir.listFiles();
		for (File f : files) {
			if (f.isDirectory()) {
				compileAllScriptsRecursive(f, serverErrors);
				
			} else {
				// The file is resolved inside its own directory under its lowercased name; files
				// with other extensions come back null and are only logged.
				String scriptName = f.getName().toLowerCase();
				try {
					CompiledScript cscript = getCompiledScript(dir, scriptName);
					if (log.isDebugEnabled())
						log.debug("compiled script="+cscript);
					if (cscript != null) {
            log.info("script=" + scriptName+" is successfully compiled");
					} else {
            log.debug("script=" + scriptName+", is not a JScript");
          }

				} catch (Exception e) {
					// A failing file is reported to the listener with code 8 and logged, and the
					// loop goes on with the remaining files.
					String msg = "Cannot compile script=" + f;
					serverErrors.notifyError(8, msg, e);
					log.error(msg, e);
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug(")compileAllScripts");
	}
	
	 // -------------------------------------------------------------------------------

  public Object executeScriptMethod(ExecContext ec, ScriptMethod scriptMethod) throws IXException {
    // Returns null when no compiled script defines the function; otherwise returns the result of
    // the synchronous call.
    if (log.isDebugEnabled())
      log.debug("executeScriptMethod(scriptMethod="+scriptMethod.getName());

    Object ret = null;

    if (log.isDebugEnabled())
      log.debug("get scripts...");
    Collection<CompiledScript> cscripts = getCompiledScriptsWithMethod(scriptMethod.getName());
    if (cscripts != null) {
      ret = executeScriptMethodSync(ec, cscripts, scriptMethod);
    }
    if (log.isDebugEnabled())
      log.debug(")executeScriptMethod="+ret);

    return ret;
  }
  
  // -------------------------------------------------------------------------------

  /**
   * Call the script method in all given scripts
   * @param ec
   * @param cscripts
   * @param scriptMethod
   * @return
   * @throws IXException 
   */
  protected Object executeScriptMethodSync(ExecContext ec, Collection<CompiledScript> cscripts, ScriptMethod scriptMethod) throws IXException {

    if (log.isDebugEnabled())
      log.debug("executeScriptMethodSync(scriptMethod="+scriptMethod.getName());

    Object ret = null;

    // Scripts are called one after another in the set's iteration order; the returned value is the
    // last call's result, and an exception ends the loop at once.
    for (CompiledScript cscript : cscripts) {

      try {
        String scriptName = cscript.serverScript.file.getName();
        // The debug check uses the file name, such as "util.js", while debug registration used the
        // requested script name.
        if (debugThreads.isDebugScript(scriptName)) {
          ret = debugThreads.execute(ec, scriptName, scriptMethod);
          
        } else {
      		Context cx = null;
      		try {  			
            if (log.isDebugEnabled())
              log.debug("Context.enter...");
            // Each script call enters its own Rhino context on this thread, and the finally block
            // exits it even when the call throws.
            cx = Context.enter();
            if (log.isDebugEnabled())
              log.debug("Context.enter OK");
     
      		  ret = executeMethodOneScript(ec, cx, cscript, scriptMethod);
      		} finally {
      			if (cx != null)
      				Context.exit();
      		}
        }
      } catch (Throwable e) {
        throw e;
      }
    }
    if (log.isDebugEnabled())
      log.debug(")executeScriptMethodSync="+ret);

    return ret;
  }
  
  private Object executeMethodOneScript(ExecContext ec, Context cx, CompiledScript cscript, ScriptMethod scriptMethod) {

    Object ret = null;
    
    if (log.isDebugEnabled())
      log.debug("initThreadScope...");
    // A new thread scope is built over the shared script scope for every call.
    ScriptableObject threadScope = scriptScopeFactory.makeThreadScope(cx, cscript.scriptScope);
    if (log.isDebugEnabled())
      log.debug("initThreadScope OK");
    
    try {
      // ciAdmin copies the caller's client info and sets the session's ticket and the current
      // thread name as call id. It is put on the shared script scope, so concurrent calls to one
      // script write the same property. A failure to get the ticket becomes an
      // IllegalStateException.
      IXSession adminSession = ec.si().getIxSession();
      String adminTicket = adminSession.sess.getTicket();

      ClientInfo ciAdmin = new ClientInfo(ec.ci);
      ciAdmin.setTicket(adminTicket);
      ciAdmin.setCallId(Thread.currentThread().getName());
      ScriptableObject.putProperty(cscript.scriptScope, "ciAdmin", ciAdmin);
      
    } catch (IXException e) {
      String msg = "Cannot obtain administrative ticket.";
      log.error(msg, e);
      throw new IllegalStateException(msg + " " + e);
    }

    try {
      // The exec context is bound to this thread only for the call and is removed in finally, even
      // when the script throws.
      ScriptThreadContext.setExecContext(ec);
      if (log.isDebugEnabled())
        log.debug("exec method...");
      ret = scriptMethod.execute(cx, threadScope);
      if (log.isDebugEnabled())
        log.debug("exec method OK");
      
    } finally {
      ScriptThreadContext.removeExecContext();
    }
    return ret;
  }
}
