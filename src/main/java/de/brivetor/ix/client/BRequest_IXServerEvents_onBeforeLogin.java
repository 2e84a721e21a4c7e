/*
 * Serializable request for onBeforeLogin that stores the context, the user name and the login
 * options, and on execute calls that event on an IXServerEventsAsync remote. The caller's callback
 * is wrapped for an Object result. Any Throwable raised while dispatching goes to that callback
 * instead of out of execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeLogin extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    /**
     * A plain string passed through unchanged; toString shows it via BBuffer.paramToString.
     */
    protected java.lang.String userName;
    protected de.brivetor.ix.client.LoginScriptOptions opts;

    public static final long serialVersionUID = 2101716238L;
    public int getRemoteId() {
        // Same fixed id as the other request classes here.
        return 1938363825;
    }


    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeLogin(ec,(String)userName,(de.brivetor.ix.client.LoginScriptOptions)opts,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeLogin(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(userName));
        s.append("," + byps.BBuffer.paramToString(opts));
        s.append(")]");
        return s.toString();
    }
}
