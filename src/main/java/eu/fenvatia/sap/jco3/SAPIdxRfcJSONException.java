package eu.fenvatia.sap.jco3;

/**
 * An ABAP exception of a JSON RFC call, kept under its ABAP key in the call's exceptions and
 * mapped 1:1 to JSON like the rest of the call.
 */
public class SAPIdxRfcJSONException {

	/**
	 * Set only by the constructor and never changed; null if null was passed.
	 */
	private String message = null;

	public SAPIdxRfcJSONException(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
