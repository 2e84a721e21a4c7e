/*
 * Request for onCreateSord, holding the context, the parent id, the mask id and the edit options,
 * and replaying them on an IXServerEventsAsync remote. It shares the EditInfo result wrapper with
 * onCreateDoc but has no template argument. toString lists its four arguments.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onCreateSord extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    protected java.lang.String parentId;
    protected java.lang.String maskId;
    /**
     * Named editZ here, whereas the onCreateDoc request names the same type editInfoZ.
     */
    protected de.brivetor.ix.client.EditInfoZ editZ;

    /**
     * Fixed serialization version; altering it breaks deserialization of instances serialized with
     * the old value.
     */
    public static final long serialVersionUID = 1849307166L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * Cast and call failures are reported to the caller's callback as (null, t) instead of
     * escaping execute.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<EditInfo> __byps__outerResult = new BAsyncResultSendMethod<EditInfo>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_820228328());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onCreateSord(ec,(String)parentId,(String)maskId,(de.brivetor.ix.client.EditInfoZ)editZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onCreateSord(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(parentId));
        s.append("," + byps.BBuffer.paramToString(maskId));
        s.append("," + byps.BBuffer.paramToString(editZ));
        s.append(")]");
        return s.toString();
    }
}
