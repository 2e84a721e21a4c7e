/*
 * Converts values between Java and Rhino JavaScript. javaToJS wraps an object for the given scope
 * through Rhino's Context, and jsToJava maps null and undefined to null, turns JavaScript arrays
 * into Object[] element by element, and converts anything else to a plain Java Object.
 */
package de.brivetor.ix.scripting;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class JavaToJS {

	public static Object javaToJS(Object javaObj, ScriptableObject threadScope) {
		Object jsObj = javaObj;
		
		jsObj = Context.javaToJS(javaObj, threadScope);
		
		return jsObj;
	}

	public static Object jsToJava(Object jsObj) {
		if (log.isDebugEnabled())
			log.debug("jsToJava(" + jsObj);

		Object javaObj = null;
		// The empty branch leaves javaObj null for both null and undefined input.
		if (jsObj == null || jsObj instanceof Undefined);
		else if (jsObj instanceof NativeArray) {
			if (log.isDebugEnabled())
				log.debug("is JS array");		
			Object[] arr = (Object[]) Context.jsToJava(jsObj, Object[].class);
			for (int i=0; i < arr.length; i++) {
				if (log.isDebugEnabled())
					log.debug("jsToJava arr[" + i + "]");
				// Converting each element recursively turns nested JavaScript arrays into nested
				// Object[].
				arr[i] = jsToJava(arr[i]);
			}
			javaObj = arr;
		}
		else
			javaObj = Context.jsToJava(jsObj, Object.class);
		
		if (log.isDebugEnabled())
			log.debug(")jsToJava=" + javaObj);

		return javaObj;
	}

	private static final Log log = LogFactory.getLog(JavaToJS.class);

}
