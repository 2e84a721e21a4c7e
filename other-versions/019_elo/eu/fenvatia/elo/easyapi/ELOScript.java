/*
 * Holds a Rhino context, scope and compiled script so that callers can inject Java objects into
 * the scope, run the script, or call one of its functions by name.
 */
package eu.fenvatia.elo.easyapi;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class ELOScript {

	protected Context m_currentContext = null;
	protected Scriptable m_currentScope = null;
	protected Script m_script = null;
	
	public ELOScript(Context cx, Scriptable scope, Script script) {
		this.m_currentContext = cx;
		this.m_currentScope = scope;
		this.m_script = script;
	}
	
	public void close(){
		// Context.exit leaves the context entered on the current thread, so close must be called
		// on that thread.
		Context.exit();
	}
	
	public Object callMethod(String mtdName, Object[] args){
		// The script is run again before each call so that its top-level functions are defined in
		// the scope, and any top-level side effects repeat each time.
		this.run();
		// Throws ClassCastException if the name is not bound to a function.
		Function func = (Function)this.m_currentScope.get(mtdName, this.m_currentScope);
		return func.call(this.m_currentContext, this.m_currentScope, this.m_currentScope, args);
	}
	
	public void put(String name, Object obj){
		ScriptableObject.putProperty(this.m_currentScope, name, obj);
	}
	
	public Object run(){
		return this.m_script.exec(this.m_currentContext, this.m_currentScope);
	}
	
}
