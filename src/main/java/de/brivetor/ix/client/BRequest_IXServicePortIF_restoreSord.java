/*
 * Packs the arguments of a remote restoreSord call into a serializable request object that the
 * BYPS framework can carry and later run against an IXServicePortIFAsync remote. setSession stores
 * the caller's session in ci. execute then forwards ci, objId and restoreOptions to the remote
 * with a Boolean-typed result wrapper. toString renders the call as text for logs.
 */
package de.brivetor.ix.client;

/**
 * Restore a sord. 
 */
public final  class BRequest_IXServicePortIF_restoreSord extends byps.BMethodRequest implements java.io.Serializable {

    /**
     * Overwritten by setSession, so any value placed here earlier is replaced by the injected
     * session.
     */
    protected  de.brivetor.ix.client.ClientInfo ci;
    protected  java.lang.String objId;
    protected  de.brivetor.ix.client.RestoreOptions restoreOptions;

    /**
     * Fixed serialization version; changing it stops previously serialized instances from
     * deserializing.
     */
    public static final long serialVersionUID = 487898554L;
    
    /**
     * Returns the same constant as every other request class in this package that is shown here.
     */
    public int getRemoteId() {
        return 1795705954;
    }
    
    public void setSession(Object __byps__sess) {
        ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }
    
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
      
    	  de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;    
    	  // Boolean is the type argument here, while most of the set calls in this package use
    	  // Object.
    	  byps.BAsyncResultSendMethod<java.lang.Boolean> __byps__outerResult = new byps.BAsyncResultSendMethod<java.lang.Boolean>(__byps__asyncResult, new de.brivetor.ix.client.BResult_1());
          __byps__remoteT.restoreSord(ci, objId, restoreOptions, __byps__outerResult);
          
        } catch (Throwable e) {
            // Any Throwable, including a ClassCastException from the remote cast, goes to the
            // caller's result as setAsyncResult(null, e) instead of propagating.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[").append("IXServicePortIF.restoreSord");        
        s.append("(");  
        s.append(byps.BBuffer.paramToString(ci)); 
        s.append(",").append(byps.BBuffer.paramToString(objId)); 
        s.append(",").append(byps.BBuffer.paramToString(restoreOptions)); 
        s.append(")").append("]"); 
        return s.toString();
    }    
    


}
