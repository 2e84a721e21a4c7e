/*
 * Serializable request for onCreateDoc, carrying the context, a parent id, a mask id, a document
 * template string and the edit options. execute calls the event on an IXServerEventsAsync remote
 * with the callback wrapped for an EditInfo answer through BResult_820228328, the same result type
 * used by onCreateSord.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

public final class  BRequest_IXServerEvents_onCreateDoc extends byps.BMethodRequest implements java.io.Serializable {
    
    protected de.brivetor.ix.client.IXServerEventsContext ec;
    /**
     * The three strings are forwarded as they are, so a null value reaches the remote unchanged.
     */
    protected java.lang.String parentId;
    protected java.lang.String maskId;
    protected java.lang.String docTemplate;
    protected de.brivetor.ix.client.EditInfoZ editInfoZ;

    public static final long serialVersionUID = 1029500828L;
    public int getRemoteId() {
        return 1938363825;
    }


    /**
     * When a Throwable is thrown, the callback receives null instead of an EditInfo, with the
     * error alongside.
     */
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
        	
            de.brivetor.ix.client.IXServerEventsAsync __byps__remoteT = (de.brivetor.ix.client.IXServerEventsAsync) __byps__remote;            
            
	        final BAsyncResultSendMethod<EditInfo> __byps__outerResult = new BAsyncResultSendMethod<EditInfo>(__byps__asyncResult, 
       			new de.brivetor.ix.client.BResult_820228328());
	
	        // Execute with a wrapped async result.
	        __byps__remoteT.onCreateDoc(ec,(String)parentId,(String)maskId,(String)docTemplate,(de.brivetor.ix.client.EditInfoZ)editInfoZ,__byps__outerResult);	
	        
        }
        catch (Throwable t) {
        	// Set the throwable in the asynchronous result as if it came from the server.
        	__byps__asyncResult.setAsyncResult(null, t);
        }
    }

    /**
     * Renders "[IXServerEvents.onCreateDoc(ec,parentId,maskId,docTemplate,editInfoZ)]", using
     * BBuffer.paramToString for each value.
     */
    public java.lang.String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServerEvents.onCreateDoc(");
        s.append(byps.BBuffer.paramToString(ec));
        s.append("," + byps.BBuffer.paramToString(parentId));
        s.append("," + byps.BBuffer.paramToString(maskId));
        s.append("," + byps.BBuffer.paramToString(docTemplate));
        s.append("," + byps.BBuffer.paramToString(editInfoZ));
        s.append(")]");
        return s.toString();
    }
}
