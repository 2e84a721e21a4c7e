/*
 * Request object for onBeforeFindSordsInternalSQL, which takes the same arguments as
 * onBeforeFindSords plus a FindInfoAsInternalSQL value. execute replays all four on an
 * IXServerEventsAsync remote, wrapping the callback for an Object answer. toString prints them in
 * call order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeFindSordsInternalSQL extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    protected de.brivetor.ix.client.FindInfo findInfo;
    protected de.brivetor.ix.client.SordZ sordZ;
    /**
     * The only field not also present in the onBeforeFindSords request; it goes to the remote
     * after sordZ.
     */
    protected de.brivetor.ix.client.FindInfoAsInternalSQL findSql;

    /**
     * Serialization version fixed per class; each request class here uses its own value.
     */
    public static final long serialVersionUID = 894418660L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * As in the other requests, failures before the remote takes over are reported to the caller's
     * callback with a null result.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeFindSordsInternalSQL(ec,(de.brivetor.ix.client.FindInfo)findInfo,(de.brivetor.ix.client.SordZ)sordZ,(de.brivetor.ix.client.FindInfoAsInternalSQL)findSql,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeFindSordsInternalSQL(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(findInfo));
        s.append("," + byps.BBuffer.paramToString(sordZ));
        s.append("," + byps.BBuffer.paramToString(findSql));
        s.append(")]");
        return s.toString();
    }
}
