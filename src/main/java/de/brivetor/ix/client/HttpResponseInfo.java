/*
 * Holds an HTTP response's content type and body text in public fields, with getters that replace
 * null by a stored empty string.
 */
package de.brivetor.ix.client;

public class HttpResponseInfo extends ValueClass {

	public String contentType;
	public String responseString;
	
	private static final long serialVersionUID = 1L;
	
	public HttpResponseInfo() {
	}

	
	public String getContentType() {
		if (contentType == null) contentType = "";
		return contentType;
	}
	
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	

	public String getResponseString() {
		if (responseString == null) responseString = "";
		return responseString;
	}
	
	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}
	
    public String toString() {
    	// Reads the fields directly, so values that never passed through a getter print as null.
    	return "[contentType="+contentType+", responseString="+responseString+"]";
    }
	
}
