/*
 * Serializable request for onBeforeTakeWorkFlowNode, holding the context, the workflow, the node,
 * the user, an int flags value and a lock argument. execute replays them in that order on an
 * IXServerEventsAsync remote, wrapping the caller's callback for an Object answer. toString lists
 * them for diagnostics.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeTakeWorkFlowNode extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    protected de.brivetor.ix.client.WFDiagram workflow;
    protected de.brivetor.ix.client.WFNode node;
    protected de.brivetor.ix.client.UserInfo user;
    /**
     * A primitive int, forwarded unchanged and 0 when never set; this class does not interpret its
     * value.
     */
    protected int flags;
    /**
     * Named lockZ here, whereas the check-in and delete requests name their lock argument unlockZ.
     */
    protected de.brivetor.ix.client.LockZ lockZ;

    public static final long serialVersionUID = 727945599L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * Any Throwable thrown while casting or dispatching is delivered through setAsyncResult(null,
     * t), so callers see the failure in the callback rather than as an exception from execute.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeTakeWorkFlowNode(ec,(de.brivetor.ix.client.WFDiagram)workflow,(de.brivetor.ix.client.WFNode)node,(de.brivetor.ix.client.UserInfo)user,(int)flags,(de.brivetor.ix.client.LockZ)lockZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeTakeWorkFlowNode(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(workflow));
        s.append("," + byps.BBuffer.paramToString(node));
        s.append("," + byps.BBuffer.paramToString(user));
        s.append("," + byps.BBuffer.paramToString(flags));
        s.append("," + byps.BBuffer.paramToString(lockZ));
        s.append(")]");
        return s.toString();
    }
}
