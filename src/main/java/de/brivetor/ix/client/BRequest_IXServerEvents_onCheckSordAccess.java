/*
 * Request for onCheckSordAccess. It holds the context, the sord, the sord options, an int named
 * lur and the access-check options, and execute calls that event on an IXServerEventsAsync remote.
 * It is the only request in this document whose wrapper is typed for a Boolean answer, forwarded
 * through BResult_1.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onCheckSordAccess extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    protected de.brivetor.ix.client.Sord sord;
    protected de.brivetor.ix.client.SordZ sordZ;
    /**
     * Passed through as a plain int and shown by toString; this class places no range on it.
     */
    protected int lur;
    protected de.brivetor.ix.client.CheckAccessOptions opts;

    public static final long serialVersionUID = 1507824766L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * Failures during dispatch arrive at the callback with a null value, not a false one, so
     * callers must check the error before reading the Boolean.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Boolean> __byps__outerResult = new BAsyncResultSendMethod<Boolean>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_1());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onCheckSordAccess(ec,(de.brivetor.ix.client.Sord)sord,(de.brivetor.ix.client.SordZ)sordZ,(int)lur,(de.brivetor.ix.client.CheckAccessOptions)opts,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onCheckSordAccess(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(sord));
        s.append("," + byps.BBuffer.paramToString(sordZ));
        s.append("," + byps.BBuffer.paramToString(lur));
        s.append("," + byps.BBuffer.paramToString(opts));
        s.append(")]");
        return s.toString();
    }
}
