/*
 * Builds a commons-httpclient client over a pooled multi-threaded connection manager, using one
 * timeout for socket reads and for waiting on a pooled connection. reload builds a new client with
 * the old one's connection limit and socket timeout, then retires the old one through done. done
 * closes idle connections on a background daemon thread. doneAll shuts down every multi-threaded
 * connection manager in the process.
 */
package de.brivetor.utils.net;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

public class HttpClientM extends HttpClient
{
	/**
	 * A timeout of zero or less passed to the constructor is replaced by this value.
	 */
	public static int DEFAULT_TIMEOUT = 600000; // 10 minutes
	/**
	 * Used both as the total pool size and as the per-host limit.
	 */
	public static int DEFAULT_MAX_CONNECTIONS = 2;

	public HttpClientM(int nMaxConnections,int nTimeoutMillis)
	{
		super(makeParams(nMaxConnections,(nTimeoutMillis > 0) ? nTimeoutMillis : DEFAULT_TIMEOUT),
				makeCnnMgr (nMaxConnections,(nTimeoutMillis > 0) ? nTimeoutMillis : DEFAULT_TIMEOUT));
		init();
	}

	// default constructor - uses DEFAULT_MAX_CONNECTIONS and DEFAULT_TIMEOUT
	public HttpClientM()
	{
		this(DEFAULT_MAX_CONNECTIONS,DEFAULT_TIMEOUT);
		init();
	}

	/**
	 * Loads four library classes ahead of use; if any is missing, construction fails with
	 * IllegalStateException.
	 */
	public static void init()
	{
		// Preload HTTP method classes
		try{
			Class.forName("org.apache.commons.httpclient.methods.PostMethod");
			Class.forName("org.apache.commons.httpclient.methods.GetMethod");
			Class.forName("org.apache.commons.httpclient.Cookie");
			Class.forName("org.apache.commons.httpclient.HttpConnection");
		} catch (ClassNotFoundException x){
			throw new IllegalStateException(x.toString());
		}
	}
	
	/**
	 * Max connections come from the old pool and socket timeout from the old client params; a
	 * stored timeout of zero falls back to DEFAULT_TIMEOUT in the constructor.
	 */
	public static HttpClientM reload(HttpClientM oldObj){
		HttpConnectionManagerParams cnnParams = oldObj.getHttpConnectionManager().getParams();
		int nMaxConnections = cnnParams.getMaxTotalConnections();
		
		HttpClientParams params = oldObj.getParams();
		int nTimeout = params.getSoTimeout();
		oldObj.done();
		return new HttpClientM(nMaxConnections,nTimeout);
	}

	/**
	 * Returns at once; the daemon thread closes connections idle longer than 1000 ms and ignores
	 * any error, including a manager that is not multi-threaded.
	 */
	public void done()
	{
		Thread t = new Thread(){
			public void run(){
				try{
					MultiThreadedHttpConnectionManager cnnMgr = (MultiThreadedHttpConnectionManager)getHttpConnectionManager();
					cnnMgr.closeIdleConnections(1000);
				} catch(Throwable x){
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Blocks the caller for at most 5000 ms while the shutdown runs.
	 */
	public static void doneAll()
	{
		Thread t = new Thread(){
			public void run(){
				try{
					MultiThreadedHttpConnectionManager.shutdownAll();
				} catch(Throwable x){
				}
			}
		};
		t.setDaemon(true);
		t.start();
		// Try to wait some time to allow closing all cnns
		try{
			t.join(5000);
		} catch(InterruptedException x){}
	}

	protected static MultiThreadedHttpConnectionManager makeCnnMgr(int nMaxConnections,int nTimeoutMillis)
	{
		HttpConnectionManagerParams m_paramsManager = new HttpConnectionManagerParams();
		m_paramsManager.setMaxTotalConnections(nMaxConnections);
		m_paramsManager.setDefaultMaxConnectionsPerHost(nMaxConnections);
		m_paramsManager.setSoTimeout(nTimeoutMillis);
		MultiThreadedHttpConnectionManager m_cnnManager = new MultiThreadedHttpConnectionManager();
		m_cnnManager.setParams(m_paramsManager);
		return m_cnnManager;

	}

	protected static HttpClientParams makeParams(int nMaxConnections,int nTimeoutMillis)
	{
		// Copies the library defaults, then sets the socket timeout and how long to wait for a
		// free pooled connection.
		HttpClientParams m_paramsClient = new HttpClientParams(HttpClientParams.getDefaultParams());
		m_paramsClient.setSoTimeout(nTimeoutMillis);
		m_paramsClient.setConnectionManagerTimeout(nTimeoutMillis);
		return m_paramsClient;

	}
}
