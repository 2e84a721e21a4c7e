/*
 * Request for the onBeforeStartWorkFlow event, bundling the context, a WFDiagram, the sord and the
 * sord options. execute casts the remote to IXServerEventsAsync and calls the event with a wrapper
 * typed for an Object answer. toString prints the four arguments in call order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeStartWorkFlow extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    /**
     * Passed before sord in the call; neither is checked for null before forwarding.
     */
    protected de.brivetor.ix.client.WFDiagram workflow;
    protected de.brivetor.ix.client.Sord sord;
    protected de.brivetor.ix.client.SordZ sordZ;

    public static final long serialVersionUID = 1522940694L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * A Throwable from the cast or the call is not rethrown; it reaches the caller's callback with
     * a null result, as if the server had failed.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeStartWorkFlow(ec,(de.brivetor.ix.client.WFDiagram)workflow,(de.brivetor.ix.client.Sord)sord,(de.brivetor.ix.client.SordZ)sordZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeStartWorkFlow(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(workflow));
        s.append("," + byps.BBuffer.paramToString(sord));
        s.append("," + byps.BBuffer.paramToString(sordZ));
        s.append(")]");
        return s.toString();
    }
}
