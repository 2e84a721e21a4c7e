/*
 * Holds the arguments of an onBeforeDeleteMap event plus its context, and replays them on an
 * IXServerEventsAsync remote when execute is called. The result wrapper is typed for a String[]
 * answer. Failures during dispatch are reported through the same callback rather than thrown.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeDeleteMap extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    protected java.lang.String domainName;
    protected java.lang.String id;
    /**
     * Key names passed to the event; execute checks nothing, so a null array is forwarded
     * unchanged.
     */
    protected java.lang.String[] keyNames;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 393231686L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * The wrapper, not the caller's callback, is handed to the remote; exceptions thrown before
     * the remote returns go straight to the caller's callback with a null value.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<String[]> __byps__outerResult = new BAsyncResultSendMethod<String[]>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_1888107655());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeDeleteMap(ec,(String)domainName,(String)id,(String[])keyNames,(de.brivetor.ix.client.LockZ)unlockZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeDeleteMap(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(domainName));
        s.append("," + byps.BBuffer.paramToString(id));
        s.append("," + byps.BBuffer.paramToString(keyNames));
        s.append("," + byps.BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }
}
