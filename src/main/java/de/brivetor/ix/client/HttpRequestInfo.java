/*
 * Holds the parts of an HTTP request as plain values: header, cookie and parameter key-value
 * arrays plus the request URI and the full URL. Only the URI getter turns null into a stored empty
 * string; the URL getter and the array getters return whatever was set, including null.
 */
package de.brivetor.ix.client;

public class HttpRequestInfo extends ValueClass {
	protected KeyValue[] headers;
	protected KeyValue[] cookies;
	protected KeyValue[] requestParams;
	protected String requestURI;	
	protected String requestURL;

	private static final long serialVersionUID = 1L;

	public HttpRequestInfo() {
	}

	
	public String getRequestURI() {
		if(requestURI == null)
			requestURI = "";
		return requestURI;
	}
	
	public void setRequestURI(String requestURI) {
		this.requestURI = requestURI;
	}
	
	public String getRequestURL() {
		return requestURL;
	}

	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}

	public KeyValue[] getHeaders() {
		return headers;
	}

	public void setHeaders(KeyValue[] headers) {
		this.headers = headers;
	}

	public KeyValue[] getCookies() {
		return cookies;
	}

	public void setCookies(KeyValue[] cookies) {
		this.cookies = cookies;
	}


	public KeyValue[] getRequestParams() {
		return requestParams;
	}

	public void setRequestParams(KeyValue[] requestParams) {
		this.requestParams = requestParams;
	}

	
    public String toString() {
        StringBuilder sbuf = new StringBuilder();

        sbuf.append("[");
        // Only the URL is shown, so an unset URL prints as [null].
        sbuf.append(requestURL);
        sbuf.append("]");

        return sbuf.toString();
    }

}
