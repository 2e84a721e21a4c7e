/*
 * Loads a JavaScript file into a Rhino scope once, then on each call re-runs the compiled script,
 * looks up the named function and calls it with the caller's string map as one object argument,
 * optionally turning the JSON text it returns into XML.
 */
package eu.fenvatia.sap.jco3;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;

/**
 * Compiles a JavaScript file and calls the functions it defines.
 */
public class SAPIdxScript {
	private Script script;
	private Scriptable scope;
	/**
	 * Context.enter binds this context to the thread that creates the object, so calls belong on
	 * that thread.
	 */
	private Context cx = Context.enter();

	public SAPIdxScript(File f) throws FileNotFoundException, IOException {

		scope = cx.initStandardObjects();
		try (FileReader fr = new FileReader(f)) {
			script = cx.compileReader(fr, "script", 0, null);
		}

	}

	public String callFuba(String fubaName, HashMap<String, String> parameters, boolean convertToXml)
			throws JSONException {

		// Re-executing before the lookup re-runs the script's top-level code into the same scope
		// on every call.
		script.exec(cx, scope);

		// Resolve the function name
		if (fubaName == null || fubaName.length() == 0)
			throw new IllegalArgumentException("FubaName parameter is empty");

		// Get the functionName defined in JavaScript object.
		Object funcObj = scope.get(fubaName, scope);
		if (funcObj instanceof Function) {
			Function func = (Function) scope.get(fubaName, scope);
			Object[] args = {};
			NativeObject so = new NativeObject();
			for (Map.Entry<String, String> entry : parameters.entrySet()) {
				// Attribute 1 is Rhino's READONLY flag, so the function cannot reassign these
				// values.
				so.defineProperty(entry.getKey(), entry.getValue(), 1);
			}
			args = new Object[] { so };
			String tmp = func.call(cx, scope, scope, args).toString();

			if (convertToXml) {
				// The result must be JSON object text or this throws JSONException; {"a":"1"}
				// becomes <a>1</a>.
				JSONObject json = new JSONObject(tmp);
				tmp = XML.toString(json);
			}

			return tmp.toString();

		}
		// Reached when the name is undefined or bound to something other than a function.
		throw new IllegalArgumentException("Unknown object " + fubaName);

	}
}
