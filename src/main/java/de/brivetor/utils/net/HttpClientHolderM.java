/*
 * Holds the current HttpClientM for shared use and replaces it with a rebuilt client on reload.
 */
package de.brivetor.utils.net;

public class HttpClientHolderM {
	protected HttpClientM httpClient;

	public HttpClientHolderM(HttpClientM initialValue) {
		this.httpClient = initialValue;
	}
	
	public HttpClientM getHttpClient() {
		return this.httpClient;
	}
	
	public void reload() {
		this.httpClient = HttpClientM.reload(this.httpClient);
	}
}
