package eu.fenvatia.sap.jco3;

/**
 * How a result table is written as CSV: the delimiter between values (request parameter
 * sap_delimiter, default ","), the quotes put around each value (sap_quotes, default none) and
 * whether a first line names the columns.
 */
public class SAPIdxCSVOptions {

	private String  delimiter    = ",";
	private String  quotes       = null;
	private boolean printHeaders = true;

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public String getQuotes() {
		return quotes;
	}

	public void setQuotes(String quotes) {
		this.quotes = quotes;
	}

	/**
	 * There is no setter in this class, so this is true for every instance.
	 */
	public boolean isPrintHeaders() {
		return printHeaders;
	}
}
