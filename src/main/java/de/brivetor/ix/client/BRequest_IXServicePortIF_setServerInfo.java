/*
 * Holds the arguments of a setServerInfo call, the ClientInfo session and a ServerInfo object, in
 * a serializable BYPS request. execute casts the remote to IXServicePortIFAsync, wraps the
 * caller's result with BResult_19 and forwards both values. Any Throwable along the way is
 * reported to the caller's result, and toString renders the call.
 */
package de.brivetor.ix.client;

/**
 * Set a <code>ServerInfo</code> object 
 */
public final  class BRequest_IXServicePortIF_setServerInfo extends byps.BMethodRequest implements java.io.Serializable {

    protected  de.brivetor.ix.client.ClientInfo ci;
    protected  de.brivetor.ix.client.ServerInfo serverInfo;

    /**
     * Java serialization compares this value on both sides to accept a stream for this class.
     */
    public static final long serialVersionUID = 1300195555L;
    
    public int getRemoteId() {
        return 1795705954;
    }
    
    public void setSession(Object __byps__sess) {
        // Stores the session for the next execute; a second call replaces the first session.
        ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }
    
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
      
    	  de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;    
    	  // Passed to the remote in place of the caller's result object; the catch below bypasses
    	  // it and reports to the caller's result directly.
    	  byps.BAsyncResultSendMethod<java.lang.Object> __byps__outerResult = new byps.BAsyncResultSendMethod<java.lang.Object>(__byps__asyncResult, new de.brivetor.ix.client.BResult_19());
          __byps__remoteT.setServerInfo(ci, serverInfo, __byps__outerResult);
          
        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[").append("IXServicePortIF.setServerInfo");        
        s.append("(");  
        s.append(byps.BBuffer.paramToString(ci)); 
        // For example this yields [IXServicePortIF.setServerInfo(x,y)], with x and y the
        // paramToString texts of ci and serverInfo.
        s.append(",").append(byps.BBuffer.paramToString(serverInfo)); 
        s.append(")").append("]"); 
        return s.toString();
    }    
    


}
