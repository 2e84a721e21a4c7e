/*
 * Wraps a sendEvents call, made up of the session, a subscription id and an Event array, as a
 * serializable BYPS method request. setSession supplies ci. execute casts the given remote to
 * IXServicePortIFAsync and passes the three values with an Object-typed wrapper built around
 * BResult_19. toString lists the arguments.
 */
package de.brivetor.ix.client;

/**
 * Send events.
 */
public final  class BRequest_IXServicePortIF_sendEvents extends byps.BMethodRequest implements java.io.Serializable {

    protected  de.brivetor.ix.client.ClientInfo ci;
    /**
     * Primitive long, so it stays 0 when never assigned, while the reference fields stay null.
     */
    protected  long subsId;
    /**
     * Passed to the remote as the same array reference without checks on length or elements.
     */
    protected  de.brivetor.ix.client.Event[] events;

    public static final long serialVersionUID = 1721831543L;
    
    public int getRemoteId() {
        return 1795705954;
    }
    
    public void setSession(Object __byps__sess) {
        // Throws ClassCastException for a session that is not a ClientInfo; a null session simply
        // clears ci.
        ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }
    
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
      
    	  de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;    
    	  // The caller's result object is wrapped together with a BResult_19 instance, the same
    	  // pairing used by the set calls in this package.
    	  byps.BAsyncResultSendMethod<java.lang.Object> __byps__outerResult = new byps.BAsyncResultSendMethod<java.lang.Object>(__byps__asyncResult, new de.brivetor.ix.client.BResult_19());
          __byps__remoteT.sendEvents(ci, subsId, events, __byps__outerResult);
          
        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Output has the shape [IXServicePortIF.sendEvents(a,b,c)], where a, b and c are the
        // paramToString texts of ci, subsId and events.
        s.append("[").append("IXServicePortIF.sendEvents");        
        s.append("(");  
        s.append(byps.BBuffer.paramToString(ci)); 
        s.append(",").append(byps.BBuffer.paramToString(subsId)); 
        s.append(",").append(byps.BBuffer.paramToString(events)); 
        s.append(")").append("]"); 
        return s.toString();
    }    
    


}
