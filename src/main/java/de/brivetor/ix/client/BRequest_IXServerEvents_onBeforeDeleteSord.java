/*
 * Serializable request for the onBeforeDeleteSord event. It stores the parent, the sord, the
 * unlock argument and the delete options together with the event context, and execute forwards
 * them to an IXServerEventsAsync remote. The answer is wrapped for an Object result via
 * BResult_19, and toString lists the arguments for diagnostics.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeDeleteSord extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    /**
     * parentSord is declared and passed before sord, the reverse of the order used by the
     * onBeforeCheckinSord request, so keep each request in step with its interface method when
     * reordering.
     */
    protected de.brivetor.ix.client.Sord parentSord;
    protected de.brivetor.ix.client.Sord sord;
    protected de.brivetor.ix.client.LockZ unlockZ;
    protected de.brivetor.ix.client.DeleteOptions delOpts;

    public static final long serialVersionUID = 694911984L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * Synchronous failures, such as the cast of the remote failing, become a null result with the
     * Throwable on the caller's callback.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeDeleteSord(ec,(de.brivetor.ix.client.Sord)parentSord,(de.brivetor.ix.client.Sord)sord,(de.brivetor.ix.client.LockZ)unlockZ,(de.brivetor.ix.client.DeleteOptions)delOpts,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeDeleteSord(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(parentSord));
        s.append("," + byps.BBuffer.paramToString(sord));
        s.append("," + byps.BBuffer.paramToString(unlockZ));
        s.append("," + byps.BBuffer.paramToString(delOpts));
        s.append(")]");
        return s.toString();
    }
}
