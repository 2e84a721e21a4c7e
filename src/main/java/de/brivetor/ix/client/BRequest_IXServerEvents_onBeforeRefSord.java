/*
 * Carries an onBeforeRefSord event: the context, the old and new parent, the sord itself and an
 * int sort index. execute replays them on an IXServerEventsAsync remote with a callback wrapper
 * typed for an Object answer. toString renders all five for diagnostics.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onBeforeRefSord extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    /**
     * The call passes the parents by position and both are Sord, so mixing up parentSordOld and
     * parentSordNew would still compile and would swap the parents in the event.
     */
    protected de.brivetor.ix.client.Sord parentSordOld;
    protected de.brivetor.ix.client.Sord parentSordNew;
    protected de.brivetor.ix.client.Sord sord;
    /**
     * A primitive int, so it is 0 when never set; toString boxes it before formatting.
     */
    protected int manSortIndex;

    public static final long serialVersionUID = 372486646L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * Throwables are caught and reported to the callback as a null value together with the error.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_19());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onBeforeRefSord(ec,(de.brivetor.ix.client.Sord)parentSordOld,(de.brivetor.ix.client.Sord)parentSordNew,(de.brivetor.ix.client.Sord)sord,(int)manSortIndex,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onBeforeRefSord(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(parentSordOld));
        s.append("," + byps.BBuffer.paramToString(parentSordNew));
        s.append("," + byps.BBuffer.paramToString(sord));
        s.append("," + byps.BBuffer.paramToString(manSortIndex));
        s.append(")]");
        return s.toString();
    }
}
