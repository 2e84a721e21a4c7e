package de.brivetor.ix.client;

/**
 * Parameter object for the execution of a server-side script. This structure
 * can be used to specify the script code, any function name and corresponding
 * parameters.
 * 
 */
public class ExecuteScriptParams {
	/**
	 * An unset engine reads back as an empty string through the getter, and an empty string stands
	 * for the local server.
	 */
	protected String scriptEngine;
	protected FileData scriptCode;
	/**
	 * Stays null until set; the getter turns null into an empty string, which falls back to
	 * scriptCode.
	 */
	protected String scriptString;
	protected String scriptObjId;
	protected String functionName;
	protected String[] functionParams;

	/**
	 * Creates an empty object.
	 */
	public ExecuteScriptParams() {
	}

	/**
	 * Copy constructor. Does not clone any internal JAVA Objects of the
	 * parameter structure.
	 * 
	 * @param rhs
	 *            The structure to read all values from.
	 */
	public ExecuteScriptParams(ExecuteScriptParams rhs) {
		// Shallow copy: scriptCode and the functionParams array are shared with rhs, so changing
		// an element through one object shows in both.
		this.scriptEngine = rhs.scriptEngine;
		this.scriptCode = rhs.scriptCode;
		this.scriptString = rhs.scriptString;
		this.scriptObjId = rhs.scriptObjId;
		this.functionName = rhs.functionName;
		this.functionParams = rhs.functionParams;
	}

	/**
	 * @see #setScriptCode
	 */
	public FileData getScriptCode() {
		return scriptCode;
	}

	/**
	 * Sets a {@link FileData} object which contains the (probably large) script
	 * code. Setting {@link #setScriptString} is still possible to execute
	 * (small) script code fast.
	 */
	public void setScriptCode(FileData scriptCode) {
		this.scriptCode = scriptCode;
	}

	/**
	 * @see #setScriptString
	 */
	public String getScriptString() {
		// Lazy default: the getter writes the empty string back into the field, so toString reads
		// that field differently before and after this call.
		if (scriptString == null)
			scriptString = "";
		return scriptString;
	}

	/**
	 * This code will be used when the script code is executed. If an empty
	 * string is specified here, the method will try to use the code specified
	 * in the Java object denoted by the {@link #setScriptCode} parameter.
	 * 
	 * @see #setScriptCode
	 */
	public void setScriptString(String scriptString) {
		this.scriptString = scriptString;
	}

	/**
	 * @see #setScriptObjId
	 */
	public String getScriptObjId() {
		if (scriptObjId == null)
			scriptObjId = "";
		return scriptObjId;
	}

	/**
	 * Alternatively to the direct specification of the script code in one of
	 * the {@link #setScriptCode} or {@link #setScriptString} parameters, a
	 * repository Object to execute can be specified here. If an empty string is
	 * specified, the method will use the script code specified in one of the
	 * previous parameters.
	 * 
	 * @see #setScriptCode
	 * @see #setScriptString
	 */
	public void setScriptObjId(String scriptObjId) {
		this.scriptObjId = scriptObjId;
	}

	/**
	 * @see #setFunctionName
	 */
	public String getFunctionName() {
		return functionName;
	}

	/**
	 * If a name of a function inside the code is specified here, the given
	 * function will be called after the loading of the code.
	 * <p/>
	 * Use the {@link #setFunctionParams(String[])} parameters to pass any
	 * function parameter.
	 * 
	 * @see #setFunctionParams(String[])
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	/**
	 * @see #setFunctionParams(String[])
	 */
	public String[] getFunctionParams() {
		return functionParams;
	}

	/**
	 * If a function name is specified using the functionName parameter, this
	 * parameter holds all parameters that will be passed to the function call.
	 */
	public void setFunctionParams(String[] functionParams) {
		this.functionParams = functionParams;
	}

	/**
	 * @see #getScriptEngine()
	 */
	public String getScriptEngine() {
		if (scriptEngine == null)
			scriptEngine = "";
		return scriptEngine;
	}

	/**
	 * Particular IX that provides the spezial script engine. Empty string for
	 * local server.
	 * 
	 * @see #getScriptEngine()
	 */
	public void setScriptEngine(String scriptEngine) {
		this.scriptEngine = scriptEngine;
	}

	public String toString() {
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");

		// No comma goes before scriptCode, so the output reads "scriptEngine=xscriptCode=...".
		sbuf.append("scriptEngine=").append(scriptEngine);
		sbuf.append("scriptCode=").append(scriptCode);
		// The script text is never printed; only null versus non-empty shows, so large code does
		// not flood the log.
		sbuf.append(",scriptString=").append(
				(scriptString == null || scriptString.length() == 0) ? "null"
						: "...");
		sbuf.append(",scriptObjId=").append(scriptObjId);
		sbuf.append(",functionName=").append(functionName);
		// Appending the array prints its identity string, not its elements.
		sbuf.append(",functionParams=").append(functionParams);

		sbuf.append("]");

		return sbuf.toString();
	}

}
