package de.brivetor.ix.client;

/**
 * Parameters for script execution
 * 
 */
public class ExecuteScriptParams {
	protected String scriptEngine;
	/**
	 * byte code of script
	 */
	protected FileData scriptCode;

	/**
	 * script code string
	 */
	protected String scriptString;

	/**
	 * script object id
	 */
	protected String scriptObjId;

	/**
	 * function name
	 */
	protected String functionName;
	
	/**
	 * parameters of script
	 */
	protected String[] functionParams;

	/**
	 * creates an empty instance
	 */
	public ExecuteScriptParams() {
	}

	/**
	 * creates a copy of the given instance
	 * @param rhs original
	 */
	public ExecuteScriptParams(ExecuteScriptParams rhs) {
		// The copy is shallow: scriptCode and functionParams are shared with rhs, so changing the
		// FileData or the array elements affects both instances.
		this.scriptEngine = rhs.scriptEngine;
		this.scriptCode = rhs.scriptCode;
		this.scriptString = rhs.scriptString;
		this.scriptObjId = rhs.scriptObjId;
		this.functionName = rhs.functionName;
		this.functionParams = rhs.functionParams;
	}

	/**
	 * get script code object
	 * @return script code object
	 */
	public FileData getScriptCode() {
		return scriptCode;
	}

	/**
	 * sets script code parameter
	 * @param scriptCode script code, possibly null
	 */
	public void setScriptCode(FileData scriptCode) {
		this.scriptCode = scriptCode;
	}

	/**
	 * get script code string
	 * @return script code string
	 */
	public String getScriptString() {
		// The getter replaces a null field with "" and keeps it, so after this call toString shows
		// an empty value instead of null.
		if (this.scriptString == null) {
			this.scriptString = "";
		}
		return this.scriptString;
	}

	/**
	 * sets script code string parameter
	 * @param scriptString script code string, possibly null
	 */
	public void setScriptString(String scriptString) {
		this.scriptString = scriptString;
	}

	/**
	 * get script object ID
	 * @return script object ID, never null
	 */
	public String getScriptObjId() {
		// Like the other string getters, this stores "" in place of null, so a later read of the
		// field never sees null.
		if (this.scriptObjId == null) {
			this.scriptObjId = "";
		}
		return this.scriptObjId;
	}

	/**
	 * sets script object ID parameter
	 * @param scriptObjId script ID, possibly null
	 */
	public void setScriptObjId(String scriptObjId) {
		this.scriptObjId = scriptObjId;
	}
	/**
	 * get function name which is called in the script
	 * @return function name
	 */
	public String getFunctionName() {
		return functionName;
	}

	/**
	 * set function name which is called in the script
	 * @param functionName function name
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	

	/**
	 * get parameters of the function
	 * @return array of parameter, possibly null
	 */
	public String[] getFunctionParams() {
		return functionParams;
	}

	/**
	 * sets parameters of the function
	 * @param functionParams parameters, possibly null
	 */
	public void setFunctionParams(String[] functionParams) {
		this.functionParams = functionParams;
	}

	/**
	 * get script engine
	 * @return name of script engine
	 */
	public String getScriptEngine() {
		// An unset engine is returned and stored as "", never null.
		if (this.scriptEngine == null) {
			this.scriptEngine = "";
		}
		return this.scriptEngine;
	}

	/**
	 * sets script engine parameter
	 * @param scriptEngine name of script engine, possibly null
	 */
	public void setScriptEngine(String scriptEngine) {
		this.scriptEngine = scriptEngine;
	}
	
	@Override
	public String toString() {
		// Fields are printed raw, so unset strings show as "null" here even though their getters
		// would return "".
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[scriptEngine=").append(this.scriptEngine);
		sbuf.append(",scriptCode=").append(this.scriptCode);
		// Only presence is logged: any non-empty script text prints as "..." and empty or null
		// prints as "null".
		sbuf.append(",scriptString=").append(
				this.scriptString == null || this.scriptString.length() == 0 ? "null" : "..."
				);
		sbuf.append(",scriptObjId=").append(this.scriptObjId);
		sbuf.append(",functionName=").append(this.functionName);
		// Arrays have no content-based toString, so this prints the array's identity, not its
		// elements.
		sbuf.append(",functionParams=").append(this.functionParams);
		sbuf.append("]");
		return sbuf.toString();
	}
}
