package de.brivetor.ix.client;

import byps.BContentStream;
import byps.BTargetId;
import byps.http.HWireClient;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.Properties;
import java.util.concurrent.Executor;

@SuppressWarnings("javadoc")
public class IXWireClient extends HWireClient {

	/**
	 * Both ids hold the same value and are used together to address the status stream.
	 */
	public static final long STATUS_PROPERTIES_STREAMID = 4106618058706291376L;
	public static final long STATUS_PROPERTIES_MESSAGEID = 4106618058706291376L;
	
	public IXWireClient(String url, int protocol, int timeoutSeconds, Executor threadPool) {
		super(url, protocol, timeoutSeconds, threadPool);
	}
	
	public Properties getStatusProperties () throws IOException {
		// The first BTargetId argument is 0. The message id and stream id are the constants above.
		BTargetId targetId = new BTargetId(0, STATUS_PROPERTIES_MESSAGEID, STATUS_PROPERTIES_STREAMID);
		BContentStream strm = super.getStream(targetId);
		Properties props = new Properties();
		// Properties.load expects the stream in the java.util.Properties text format and throws
		// IOException on read failure.
		try {
			props.load(strm);
		} finally {
			strm.close();
		}
		return props;
	}

	/**
	 * @return JSESSIONID cookie value, or an empty string if there is none
	 */
	public String getJSESSIONID () {
		// Assumes the session context is a CookieManager. Any other type raises
		// ClassCastException.
		CookieManager cookieManager = (CookieManager) this.getSessionContext();
		for (HttpCookie c : cookieManager.getCookieStore().getCookies()) {
	        // Cookie names are compared case-sensitively. The first match wins.
	        if (c.getName().equals("JSESSIONID")) {
	        	return c.getValue();
	        }
	    }
		return "";
	}
	
	/**
	 * Return "/byps" - The servlet path used to retrieve ByPS Contracts and for authentication.
	 */
	@Override
	public String getServletPathForNegotiationAndAuthentication () {
		return "/byps";
	}
	
	/**
	 * Authentication URL: the server URL up to its last slash, followed by "/bypsauth/auth".
	 */
	public String getUrlForAuthentication() {
		String authUrl = surl;
		int slashIndex = authUrl.lastIndexOf('/');
		if (slashIndex >= 0) {
			authUrl = authUrl.substring(0, slashIndex);
		}
		authUrl += "/bypsauth/auth";
		return authUrl;
	}

	/**
	 * Run the callback with a background thread
	 */
	public void executeInBackground (Runnable run) {
		// Runs on the thread pool given to the constructor, so it returns before run finishes.
		threadPool.execute(run);
	}
	
	/**
	 * Return the timeout value
	 */
	public int getTimeoutSeconds () {
		return timeoutSecondsClient;
	}

}
