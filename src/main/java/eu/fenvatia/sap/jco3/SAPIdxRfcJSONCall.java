package eu.fenvatia.sap.jco3;

import java.util.HashMap;

/**
 * Hält alle Daten eines RFC Aufrufs
 * Die Daten dieses Objekts werden 1:1 nach JSON gemappt</br>
 * 
 *
 */
public class SAPIdxRfcJSONCall {

	/**
	 * Each map starts empty, so a freshly built call serializes its four sections as empty objects
	 * rather than omitting them.
	 */
	private HashMap<String,Object> input = new HashMap<String, Object>();
	private HashMap<String,Object> output = new HashMap<String,Object>();
	private HashMap<String, SAPIdxRfcJSONTable> tables = new HashMap<String,SAPIdxRfcJSONTable>();
	private HashMap<String, SAPIdxRfcJSONException> exceptions = new HashMap<String,SAPIdxRfcJSONException>();

	/**
	 * Liefert alle Eingabeparameter des Aufrufs
	 */
	public HashMap<String, Object> getInput() {
		// Returns the live map, so callers that add parameters change this call directly.
		return input;
	}

	/**
	 * Setzt alle Eingabeparameter für den Ausruf
	 * @param parameters
	 */
	public void setInput(HashMap<String, Object> parameters) {
		// Stores the given map itself; a null here leaves the call with no input map.
		this.input = parameters;
	}

	/**
	 * Liefert alle Table Inputs des RFC-Aufrufs
	 */
	public HashMap<String, SAPIdxRfcJSONTable> getTables() {
		return tables;
	}

	/**
	 * Setzt alle Tabellen für den Aufruf des RFCs
	 * @param tables
	 */
	public void setTables(HashMap<String, SAPIdxRfcJSONTable> tables) {
		this.tables = tables;
	}

	/**
	 * Liefert alle Objekte, die die exports des Rfc Aufrufs beinhalten</br>
	 * @return
	 */
	public HashMap<String, Object> getOutput() {
		return output;
	}

	/**
	 * Setzt alle Exportparameter des RFC Calls
	 * @param exports
	 */
	public void setOutput(HashMap<String, Object> exports) {
		this.output = exports;
	}

	/**
	 * Liefert eine evtl. Exception als Antwort des RFC Calls
	 */
	public HashMap<String, SAPIdxRfcJSONException> getExceptions() {
		return exceptions;
	}

	/**
	 * Setzt die evtl. Exceptions des RFC Calls
	 */
	public void setExceptions(HashMap<String, SAPIdxRfcJSONException> exceptions) {
		this.exceptions = exceptions;
	}

}
