package de.brivetor.am.server;

public class EloAmRequest {
	// one of the Constants error categories
	public int errorCategory = Constants.ERROR_UNSPECIFIED;
	public String errorMessage = "";

	/**
	 * A new request reports an unspecified error until a caller sets a result.
	 */
	public EloAmRequest() {
	}
}
