package de.brivetor.ix.client;

import byps.BContentStream;
import byps.BTargetId;
import byps.http.HWireClient;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * A client-side wire. 
 */
public class IXWireClient extends HWireClient {

    /*
     * Target id for a request for the status properties.
     */
    public final static long STATUS_PROPERTIES_MESSAGEID = 4106618058706291376L;
    /**
     * The stream id equals the message id, so both parts of the target id carry the same value.
     */
    public final static long STATUS_PROPERTIES_STREAMID = 4106618058706291376L;

    /**
     * Create the wire connection.
     * 
     * @param url IX URL 
     * @param flags wire flags.
     * @param timeoutSeconds timeout in seconds.
     * @param threadPool thread pool used by the wire.
     */
    public IXWireClient(String url, int flags, int timeoutSeconds, Executor threadPool) {
        super(url, flags, timeoutSeconds, threadPool);
    }

        
    /**
     * Get IX server status properties.
     * @return the IX server properties. 
     */
    public Properties getStatusProperties() throws IOException {
        // get target id
        BTargetId targetId = new BTargetId(0, STATUS_PROPERTIES_MESSAGEID, STATUS_PROPERTIES_STREAMID);

        // request information from server
        BContentStream strm = super.getStream(targetId);

        // decode properties
        Properties props = new Properties();
        // Properties.load reads the stream as ISO 8859-1 key=value lines; an empty stream yields
        // an empty Properties object.
        try {
            props.load(strm);
        } finally {
            strm.close();
        }
        
        return props;
    }

    /**
     * Returns the session cookie value, or an empty string when no JSESSIONID cookie is stored.
     * The cast fails unless the session context is a CookieManager.
     */
    public String getJSESSIONID() {
        CookieManager cookieManager = (CookieManager) getSessionContext();
        for (HttpCookie c : cookieManager.getCookieStore().getCookies()) {
            if (c.getName().equals("JSESSIONID")) {
                return c.getValue();
            }
        }
        return "";
    }
    
    public String getServletPathForNegotiationAndAuthentication() {
        return "/byps"; 
    }
    
    public String getUrlForAuthentication() {
        // Strip the last path segment of the server URL and append the authentication path.
        String https = surl;
        int p = https.lastIndexOf('/');
        if (p >= 0) {
            https = https.substring(0, p);
        }
        https = https + "/bypsauth/auth";
        return https;
    }
 
    public void executeInBackground(Runnable run) {
        // Runs the task on the wire's executor, not on the caller's thread.
        threadPool.execute(run);
    }
    
    public int getTimeoutSeconds() {
        return super.timeoutSecondsClient;
    }

}
