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
 * Führt Javascript auf eine Datei basierend aus.
 *
 */
public class SAPIdxScript {
	
	private Script script;
	private Scriptable scope;
	/**
	 * The Rhino context is entered on the thread that builds this object and is never exited here,
	 * so calls should stay on that thread.
	 */
	private Context cx = Context.enter();
	
	/**
	 * Compiliert das Skript, dass zur Ausführung bereit gehalten wird
	 * @param file
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	public SAPIdxScript(File file) throws FileNotFoundException, IOException {
		scope = cx.initStandardObjects();
		try (FileReader fr = new FileReader(file)) {
			// Line numbers in script errors are counted from 0 and reported under the name
			// "script".
			script = cx.compileReader(fr, "script", 0, null);
		}
	}
	
	/**
	 * Ruft die Funktion mit dem Namen fubaName auf. Sie erhält die Daten des input objekts</br>
	 * @param fubaName
	 * @param input</br>
	 * @param convertToXml Konvertiert das Ergebnis in eine XML Datei (notwendig bei der Simulation)</br>
	 * @return
	 * @throws JSONException
	 */
	public String callFuba(String fubaName, HashMap<String,String> input, boolean convertToXml) throws JSONException {
		// Runs the whole script on every call, so top-level statements repeat and redefine
		// functions in the shared scope before the lookup.
		script.exec(cx, scope);
		if(fubaName == null || fubaName.length() == 0)
			throw new IllegalArgumentException("FubaName parameter is empty");
		Object funcObj = scope.get(fubaName, scope);
		if (funcObj instanceof Function) {
			Function func = (Function) scope.get(fubaName, scope);
			Object[] args = new Object[0];
			NativeObject so = new NativeObject();
			for(Map.Entry<String,String> entry: input.entrySet()) {
				// Each input entry becomes a read-only property of the single argument object
				// passed to the function.
				so.defineProperty(entry.getKey(), entry.getValue(), NativeObject.READONLY);
			}
			
			args = new Object[] {so};		
			// The function result is turned into text with toString; with convertToXml it must be
			// a JSON object string or JSONObject throws.
			String tmp = func.call(cx, scope, scope, args).toString(); 
			if(convertToXml) {
				JSONObject json = new JSONObject(tmp);
				tmp = XML.toString(json);
			}
			return tmp.toString();			
		}
		else {
			throw new IllegalArgumentException("Unknown object " + fubaName);
		}
	}
}
