package de.brivetor.utils.net;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/***
 * Factory for apache HttpClient. Is allways returns instances of DefaultHttpClient configured according to the
 * params.
 *
 */
public class HttpClientM {
public static int DEFAULT_TIMEOUT = 600000;
public static int DEFAULT_MAX_CONNECTIONS = 30;
	
	/***
	 * Creates Http client with a pooling connection manager and sets the socket and
	 * connection timeouts, the socket buffer size and TCP_NODELAY.
	 * @param nMaxConnections max connections per route and in total
	 * @param nTimeoutMillis socket and connection timeout in milliseconds
	 */
	public static HttpClient create(int nMaxConnections, int nTimeoutMillis) {
		HttpClient httpClient=null;
		
        try {
        	PoolingClientConnectionManager cm = new PoolingClientConnectionManager();
	        // One value caps both per-route and total connections, so with 30 a single host may
	        // take the whole pool.
	        cm.setDefaultMaxPerRoute (nMaxConnections);
	        cm.setMaxTotal(nMaxConnections);
        		httpClient = new DefaultHttpClient(cm);
        		httpClient.getParams().setIntParameter("http.socket.timeout", nTimeoutMillis)
                .setIntParameter("http.connection.timeout", nTimeoutMillis)
                .setIntParameter("http.socket.buffer-size", 8 * 1024)
                .setBooleanParameter("http.tcp.nodelay", true);
			return httpClient;
        } catch (Throwable e) {
        	throw new IllegalStateException(e);
        }
	}

	/***
	 * Same as create with the static values as params (see
	 *  {@link #DEFAULT_MAX_CONNECTIONS}, {@link #DEFAULT_TIMEOUT} )
	 */
	public static HttpClient create() {
		return create(DEFAULT_MAX_CONNECTIONS, DEFAULT_TIMEOUT);
	}
	
	/***
	 * Returns a new Http client instance using the old one's connection limits, timeouts and
	 * socket settings. The old client's connection manager must be a PoolingClientConnectionManager.
	 * Shuts down the old connection manager after getting the settings, allways! 
	 */
	public static HttpClient reload (HttpClient oldObj) {
        // The cast throws ClassCastException unless the old client uses a pooling manager, as
        // every client from create() does.
        PoolingClientConnectionManager cmOld = (PoolingClientConnectionManager) oldObj.getConnectionManager ();
        
        PoolingClientConnectionManager cm = new PoolingClientConnectionManager();
        cm.setMaxTotal (cmOld.getMaxTotal ());
        cm.setDefaultMaxPerRoute (cmOld.getDefaultMaxPerRoute ());

        HttpClient newObj = new DefaultHttpClient (cm); 
        // 0 is the fallback when no connection timeout was set; in HttpClient it means no timeout.
        int timeout = oldObj.getParams ().getIntParameter ("http.connection.timeout", 0);
        newObj.getParams ().setIntParameter ("http.connection.timeout", timeout)
                .setIntParameter ("http.socket.timeout", oldObj.getParams ().getIntParameter ("http.socket.timeout", 0))
                .setIntParameter ("http.socket.buffer-size", oldObj.getParams ().getIntParameter ("http.socket.buffer-size", 8 * 1024))
                .setBooleanParameter ("http.tcp.nodelay", oldObj.getParams ().getBooleanParameter ("http.tcp.nodelay", true));
        // Shut down only after its limits are read. This closes the old client's pooled
        // connections, so the old client must not be used afterwards.
        cmOld.shutdown ();
        
        return newObj;
	}
	
	/***
	 * Does nothing.
	 */
	public static void doneAll() {
	}
}
