package de.brivetor.ix.client;

/**
 * Result from execute script call containing return values and error infos, if any.
 * 
 */
public class ExecuteScriptResult {
	/**
	 * string which has been returned by the script as result
	 */
	protected String returnedString;

	/**
	 * if an error occurred during execution or compilation this
	 * attribute contains an error message
	 */
	protected String errorMessage;

	/**
	 * if an error occurred during execution or compilation this
	 * attribute contains a line number
	 */
	protected int errorLine;

	/**
	 * if an error occurred during execution or compilation this
	 * attribute contains a column number
	 */
	protected int errorColumn;

	public ExecuteScriptResult() {
	}

	/**
	 * The copy is field by field; strings and ints are immutable, so the new instance is
	 * independent of rhs.
	 */
	public ExecuteScriptResult(ExecuteScriptResult rhs) {
		this.returnedString = rhs.returnedString;
		this.errorMessage = rhs.errorMessage;
		this.errorLine = rhs.errorLine;
		this.errorColumn = rhs.errorColumn;
	}

	public String getReturnedString() {
		// Getters turn null into "" and store it, so callers can test with isEmpty() without a
		// null check.
		if (this.returnedString == null) {
			this.returnedString = "";
		}
		return this.returnedString;
	}

	public void setReturnedString(String returnedString) {
		this.returnedString = returnedString;
	}

	public String getErrorMessage() {
		if (this.errorMessage == null) {
			this.errorMessage = "";
		}
		return this.errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Line and column stay 0 unless they are set, so 0 also means no position was reported.
	 */
	public int getErrorLine() {
		return this.errorLine;
	}

	public void setErrorLine(int errorLine) {
		this.errorLine = errorLine;
	}

	public int getErrorColumn() {
		return this.errorColumn;
	}

	public void setErrorColumn(int errorColumn) {
		this.errorColumn = errorColumn;
	}

	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		// Prints the raw fields, so values not yet read through a getter show as "null".
		sbuf.append("[returnedString=").append(this.returnedString);
		sbuf.append(",errorMessage=").append(this.errorMessage);
		sbuf.append(",errorLine=").append(this.errorLine);
		sbuf.append(",errorColumn=").append(this.errorColumn);
		sbuf.append("]");
		return sbuf.toString();
	}
}
