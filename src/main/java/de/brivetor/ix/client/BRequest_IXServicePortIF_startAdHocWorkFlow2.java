/*
 * Packages a startAdHocWorkFlow2 call into a serializable BYPS request: session, flow name, object
 * id, a UserNodeInfo array and a StartAdHocWorkflowInfo. After setSession stores the session in
 * ci, execute forwards the five values to an IXServicePortIFAsync remote with an Integer wrapper
 * built from BResult_5. Any Throwable is reported to the caller's result, and toString renders the
 * call.
 */
package de.brivetor.ix.client;

/**
 * start an adhoc workflow
 */
public final  class BRequest_IXServicePortIF_startAdHocWorkFlow2 extends byps.BMethodRequest implements java.io.Serializable {

    protected  de.brivetor.ix.client.ClientInfo ci;
    protected  java.lang.String name;
    protected  java.lang.String objId;
    /**
     * Passed to the remote by reference; execute does not inspect its length or elements.
     */
    protected  de.brivetor.ix.client.UserNodeInfo[] userNodeInfo;
    /**
     * Handed over unchanged, together with the name and objId strings.
     */
    protected  de.brivetor.ix.client.StartAdHocWorkflowInfo startWfInfo;

    /**
     * Each request class keeps its own fixed value; it must stay constant for serialized instances
     * to remain readable.
     */
    public static final long serialVersionUID = 1726573786L;
    
    public int getRemoteId() {
        return 1795705954;
    }
    
    public void setSession(Object __byps__sess) {
        ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }
    
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
      
    	  de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;    
    	  // The Integer type argument is paired with BResult_5, the same pairing
    	  // startAdHocWorkFlow and startWorkFlow use.
    	  byps.BAsyncResultSendMethod<java.lang.Integer> __byps__outerResult = new byps.BAsyncResultSendMethod<java.lang.Integer>(__byps__asyncResult, new de.brivetor.ix.client.BResult_5());
          __byps__remoteT.startAdHocWorkFlow2(ci, name, objId, userNodeInfo, startWfInfo, __byps__outerResult);
          
        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[").append("IXServicePortIF.startAdHocWorkFlow2");        
        s.append("(");  
        s.append(byps.BBuffer.paramToString(ci)); 
        s.append(",").append(byps.BBuffer.paramToString(name)); 
        s.append(",").append(byps.BBuffer.paramToString(objId)); 
        // Arrays go through the same paramToString call as the single-valued arguments.
        s.append(",").append(byps.BBuffer.paramToString(userNodeInfo)); 
        s.append(",").append(byps.BBuffer.paramToString(startWfInfo)); 
        s.append(")").append("]"); 
        return s.toString();
    }    
    


}
