/*
 * Wraps a startImport call, made up of the session, a filing path string, an int guidMethod and a
 * long options value, as a serializable request. The framework sets ci through setSession. execute
 * forwards the four values to an IXServicePortIFAsync remote with a String-typed wrapper built
 * from BResult_10. Any Throwable is reported to the caller's result, and toString lists the
 * arguments in call order.
 */
package de.brivetor.ix.client;

/**
 * starts an import.
 */
public final  class BRequest_IXServicePortIF_startImport extends byps.BMethodRequest implements java.io.Serializable {

    protected  de.brivetor.ix.client.ClientInfo ci;
    protected  java.lang.String filingPath;
    /**
     * Primitive int, so it is sent as 0 unless assigned.
     */
    protected  int guidMethod;
    /**
     * Primitive long, defaulting to 0 like guidMethod.
     */
    protected  long options;

    public static final long serialVersionUID = 1318178737L;
    
    public int getRemoteId() {
        return 1795705954;
    }
    
    public void setSession(Object __byps__sess) {
        ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }
    
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
      
    	  de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;    
    	  // Same String and BResult_10 pairing as the two export requests.
    	  byps.BAsyncResultSendMethod<java.lang.String> __byps__outerResult = new byps.BAsyncResultSendMethod<java.lang.String>(__byps__asyncResult, new de.brivetor.ix.client.BResult_10());
          __byps__remoteT.startImport(ci, filingPath, guidMethod, options, __byps__outerResult);
          
        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[").append("IXServicePortIF.startImport");        
        s.append("(");  
        s.append(byps.BBuffer.paramToString(ci)); 
        s.append(",").append(byps.BBuffer.paramToString(filingPath)); 
        // Primitive values are boxed for this paramToString call just like the reference arguments
        // are passed.
        s.append(",").append(byps.BBuffer.paramToString(guidMethod)); 
        s.append(",").append(byps.BBuffer.paramToString(options)); 
        s.append(")").append("]"); 
        return s.toString();
    }    
    


}
