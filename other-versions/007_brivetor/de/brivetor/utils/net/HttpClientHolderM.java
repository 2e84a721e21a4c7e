package de.brivetor.utils.net;

import org.apache.http.client.HttpClient;

/***
 * A simple holder for replacable apache HttpClient instances. Use it instead of a HttpCLient, 
 * (code) that needs http connections will receive HttpClientHolder,and get the HttpClient 
 * by calling {@link #getHttpClient()}. This is so to be able to replace the HttpClient in 
 * case of some malfunction at runtime without renegotiating all references. 
 * 
 */
public class HttpClientHolderM {
	protected HttpClient httpClient;
	
	public HttpClientHolderM (HttpClient initialValue) {
		httpClient = initialValue;
	}
	
	public HttpClientHolderM() {
		// Uses the factory's current default limits and timeout.
		httpClient = HttpClientM.create ();
	}
	
	public HttpClient getHttpClient() {
		return httpClient;
	}
	
	/***
	 * Replaces the held HttpClient by a new one created by {@link HttpClientM#reload(HttpClient)},
	 * which shuts down the connection manager of the old one.
	 */
	public void reload() {
		// Clients fetched earlier through getHttpClient still point at the old connection manager,
		// which is now shut down, so callers must fetch the client again after a reload.
		this.httpClient = HttpClientM.reload (this.httpClient);
	}
}
