/*
 * Carries one onBeforeCheckinSord call on the IXServerEvents interface as a serializable request.
 * The six fields hold the arguments, execute replays them on an IXServerEventsAsync remote, and
 * toString renders them for logging. The remote's answer reaches the caller's callback through a
 * wrapper typed for an Object result.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeCheckinSord extends byps.BMethodRequest implements java.io.Serializable {
    
    /**
     * Arguments of the call; execute passes them in exactly this field order.
     */
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    protected de.brivetor.ix.client.Sord sord;
    protected de.brivetor.ix.client.Sord sordDB;
    protected de.brivetor.ix.client.Sord parentSord;
    protected de.brivetor.ix.client.SordZ sordZ;
    protected de.brivetor.ix.client.LockZ unlockZ;

    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * fail to deserialize.
     */
    public static final long serialVersionUID = 1702478812L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * Any Throwable raised here, including a ClassCastException when the remote is not an
     * IXServerEventsAsync, is handed to the callback with a null value instead of propagating out
     * of execute.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeCheckinSord(ec,(de.brivetor.ix.client.Sord)sord,(de.brivetor.ix.client.Sord)sordDB,(de.brivetor.ix.client.Sord)parentSord,(de.brivetor.ix.client.SordZ)sordZ,(de.brivetor.ix.client.LockZ)unlockZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeCheckinSord(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(sord));
        s.append("," + byps.BBuffer.paramToString(sordDB));
        s.append("," + byps.BBuffer.paramToString(parentSord));
        s.append("," + byps.BBuffer.paramToString(sordZ));
        s.append("," + byps.BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }
}
