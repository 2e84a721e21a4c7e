package de.brivetor.ix.client;

/**
 * Output object for the execution of a server-side script.
 * 
 */
public class ExecuteScriptResult {
	protected String returnedString;
	protected String errorMessage;
	/**
	 * Line and column default to 0 when nothing is set; the getters never map them to anything
	 * else.
	 */
	protected int errorLine;
	protected int errorColumn;

	public ExecuteScriptResult() {
	}

	/**
	 * Copy constructor. Does not clone any internal JAVA Objects of the
	 * parameter structure.
	 * 
	 * @param rhs
	 *            The structure to read all values from.
	 */
	public ExecuteScriptResult(ExecuteScriptResult rhs) {
		// Shallow copy of two strings and two ints, so the copy is independent of rhs.
		this.returnedString = rhs.returnedString;
		this.errorMessage = rhs.errorMessage;
		this.errorLine = rhs.errorLine;
		this.errorColumn = rhs.errorColumn;
	}

	/**
	 * @see #setReturnedString
	 */
	public String getReturnedString() {
		// Null is turned into an empty string and stored, so callers can compare without a null
		// check.
		if (returnedString == null)
			returnedString = "";
		return returnedString;
	}

	/**
	 * When executing script code, this is the return value of the script or the
	 * script function as string. Empty string if the return value was not of
	 * type String.
	 * 
	 * @see #setReturnedString
	 */
	public void setReturnedString(String returnedString) {
		this.returnedString = returnedString;
	}

	/**
	 * @see #setErrorMessage
	 */
	public String getErrorMessage() {
		if (errorMessage == null)
			errorMessage = "";
		return errorMessage;
	}

	/**
	 * When executing script code and the execution goes wrong some error text
	 * will be returned here. Empty String when no error occurred.
	 * 
	 * @see #setErrorMessage
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * @see #setErrorLine
	 */
	public int getErrorLine() {
		return errorLine;
	}

	/**
	 * @see #getErrorLine()
	 */
	public void setErrorLine(int errorLine) {
		this.errorLine = errorLine;
	}

	/**
	 * @see #setErrorColumn
	 */
	public int getErrorColumn() {
		return errorColumn;
	}

	/**
	 * @see #getErrorLine
	 */
	public void setErrorColumn(int errorColumn) {
		this.errorColumn = errorColumn;
	}

	public String toString() {
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");

		// Reads the fields directly, so a field the getter has not touched yet prints as "null".
		sbuf.append("returnedString=").append(returnedString);
		sbuf.append(",errorMessage=").append(errorMessage);
		sbuf.append(",errorLine=").append(errorLine);
		sbuf.append(",errorColumn=").append(errorColumn);

		sbuf.append("]");

		return sbuf.toString();
	}
}
