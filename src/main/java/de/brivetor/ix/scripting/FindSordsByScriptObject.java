/*
 * Adapts a JavaScript object to FindObjects: each query hook calls the same-named function on the
 * object with the ExecContext set for the call, and converts the result to Java. getFrom,
 * getWhere, bindParams and next are called without checking that the function exists. getAlias,
 * close and getCurrentPosAsString are called only if the object has the property; otherwise they
 * return null or do nothing. getFrom and getWhere fall back to the FindObjects query parts when
 * the function returns null.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.jscript.FindObjects;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

public class FindSordsByScriptObject extends FindObjects {
  private ExecContext ec;
  private ScriptableObject scriptObject;

  public FindSordsByScriptObject(ExecContext ec, ScriptableObject scriptObject) {
    if (log.isDebugEnabled()) {
      log.debug("FindSordsByScriptObject(" + scriptObject);
    }
    this.ec = ec;
    this.scriptObject = scriptObject;
    if (log.isDebugEnabled()) {
      log.debug(")FindSordsByScriptObject");
    }
  }
  
  public String getAlias() {
    Object ret = execScriptFunction("getAlias", null, false);
    return (String)ret;
  }
  
  public String getFrom() {
    Object ret = execScriptFunction("getFrom", null, true);
    if (ret == null) {
      ret = super.getFrom();
    }
    return (String)ret;
  }

  public String getWhere() {
    Object ret = execScriptFunction("getWhere", null, true);
    if (ret == null) {
      ret = super.getWhere();
    }
    return (String)ret;
  }

  public void bindParams(PreparedStatement pstmt, int startCol) throws SQLException {
    // startCol is boxed to an Integer and passed as the second argument of the script function.
    execScriptFunction("bindParams", new Object[] {pstmt, startCol}, true);
  }

  public boolean next() throws SQLException {
    Object ret = execScriptFunction("next", null, true);
    // A null result counts as false, and any other value is cast to Boolean.
    return (ret != null) ? ((Boolean)ret).booleanValue() : false;
  }

  public void close() throws SQLException {
    execScriptFunction("close", null, false);
  }

  public String getCurrentPosAsString() {
    Object ret = execScriptFunction("getCurrentPosAsString", null, false);
    return (ret != null) ? ret.toString() : null;
  }


  /**
   * When mandatoryFunction is true, callMethod is invoked without a has check, so a missing
   * function surfaces as the exception from Rhino's callMethod.
   */
  private Object execScriptFunction(String functionName, Object[] params, boolean mandatoryFunction) {
    if (log.isDebugEnabled()) {
      log.debug("execScriptFunction(" + functionName + ", params=" + params + ", mandatoryFunction=" + mandatoryFunction);
    }
    Object ret = null;
    boolean callFunction = mandatoryFunction;
    if (!mandatoryFunction) {
      // ScriptableObject.has looks only at the object's own properties, not its prototype chain.
      boolean hasFunction = scriptObject.has(functionName, scriptObject);
      if (log.isDebugEnabled()) {
        log.debug("hasFunction=" + hasFunction);
      }
      callFunction = hasFunction;
    }
    if (callFunction) {
      Context cx = null;
      try {
        ScriptThreadContext.setExecContext(ec);
        if (log.isDebugEnabled()) {
          log.debug("callMethod...");
        }
        // A Context is entered for each call and exited in finally only if the enter succeeded.
        cx = Context.enter();
        ret = ScriptableObject.callMethod(cx, scriptObject, functionName, params);
        if (log.isDebugEnabled()) {
          log.debug("callMethod OK, ret=" + ret);
        }
        // The result is converted here so that the casts to String and Boolean in the callers
        // apply to Java values.
        ret = JavaToJS.jsToJava(ret);
      }
      finally {
        // The ExecContext is removed even when the call throws, so the thread does not keep it
        // afterwards.
        ScriptThreadContext.removeExecContext();
        if (cx != null) {
          Context.exit();
        }
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")execScriptFunction=" + ret);
    }
    return ret;
  }

  private static Log log = LogFactory.getLog(FindSordsByScriptObject.class);

}
