/*
 * Serializable request for onBeforeFindSords, carrying the search description and sord options
 * along with the context. execute casts the remote to IXServerEventsAsync and calls the event with
 * a wrapper typed for an Object answer. toString renders the three arguments.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeFindSords extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    /**
     * Forwarded as is; execute does no null check, so a null value reaches the remote unchanged.
     */
    protected de.brivetor.ix.client.FindInfo findInfo;
    protected de.brivetor.ix.client.SordZ sordZ;

    public static final long serialVersionUID = 384369013L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * Throwables from the cast or the call end up in the callback as (null, t) rather than
     * escaping execute.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeFindSords(ec,(de.brivetor.ix.client.FindInfo)findInfo,(de.brivetor.ix.client.SordZ)sordZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    /**
     * The result looks like "[IXServerEvents.onBeforeFindSords(ec,findInfo,sordZ)]", with each
     * value formatted by BBuffer.paramToString.
     */
    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeFindSords(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(findInfo));
        s.append("," + byps.BBuffer.paramToString(sordZ));
        s.append(")]");
        return s.toString();
    }
}
