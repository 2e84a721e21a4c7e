/*
 * Carries the twelve arguments of a startAdHocWorkFlow call as one serializable request. These are
 * the session, flow name, object id, user ids, node name, two flags, and the cancel and finish
 * user, message and script strings. setSession sets ci. execute casts the remote to
 * IXServicePortIFAsync and passes all fields in declaration order with an Integer-typed wrapper
 * built from BResult_5. toString lists them in that same order.
 */
package de.brivetor.ix.client;

/**
 * start an adhoc workflow 
 */
public final  class BRequest_IXServicePortIF_startAdHocWorkFlow extends byps.BMethodRequest implements java.io.Serializable {

    protected  de.brivetor.ix.client.ClientInfo ci;
    protected  java.lang.String name;
    protected  java.lang.String objId;
    /**
     * Passed by reference; a null or empty array reaches the remote unchanged because execute does
     * no checks.
     */
    protected  java.lang.String[] arrUserIds;
    protected  java.lang.String nodeName;
    /**
     * forValidation and serialFlow are primitives, so both are false unless assigned.
     */
    protected  boolean forValidation;
    protected  boolean serialFlow;
    /**
     * These five strings sit next to each other in the remote call; their order must match the
     * remote's parameters.
     */
    protected  java.lang.String cancelUserId;
    protected  java.lang.String cancelMessage;
    protected  java.lang.String finishedUserId;
    protected  java.lang.String finishedMessage;
    protected  java.lang.String finishedScript;

    public static final long serialVersionUID = 1995358580L;
    
    public int getRemoteId() {
        return 1795705954;
    }
    
    public void setSession(Object __byps__sess) {
        ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }
    
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
      
    	  de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;    
    	  byps.BAsyncResultSendMethod<java.lang.Integer> __byps__outerResult = new byps.BAsyncResultSendMethod<java.lang.Integer>(__byps__asyncResult, new de.brivetor.ix.client.BResult_5());
          // Several adjacent String parameters mean that swapping two of them still compiles but
          // delivers values to the wrong parameters, so keep this order in step with the remote
          // method.
          __byps__remoteT.startAdHocWorkFlow(ci, name, objId, arrUserIds, nodeName, forValidation, serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript, __byps__outerResult);
          
        } catch (Throwable e) {
            // A failed cast or a failure while sending arrives here and is passed to the caller's
            // result with a null value.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[").append("IXServicePortIF.startAdHocWorkFlow");        
        s.append("(");  
        // The twelve parts follow the remote call order, giving
        // [IXServicePortIF.startAdHocWorkFlow(ci,name,objId,...,finishedScript)] with each part
        // taken from paramToString.
        s.append(byps.BBuffer.paramToString(ci)); 
        s.append(",").append(byps.BBuffer.paramToString(name)); 
        s.append(",").append(byps.BBuffer.paramToString(objId)); 
        s.append(",").append(byps.BBuffer.paramToString(arrUserIds)); 
        s.append(",").append(byps.BBuffer.paramToString(nodeName)); 
        s.append(",").append(byps.BBuffer.paramToString(forValidation)); 
        s.append(",").append(byps.BBuffer.paramToString(serialFlow)); 
        s.append(",").append(byps.BBuffer.paramToString(cancelUserId)); 
        s.append(",").append(byps.BBuffer.paramToString(cancelMessage)); 
        s.append(",").append(byps.BBuffer.paramToString(finishedUserId)); 
        s.append(",").append(byps.BBuffer.paramToString(finishedMessage)); 
        s.append(",").append(byps.BBuffer.paramToString(finishedScript)); 
        s.append(")").append("]"); 
        return s.toString();
    }    
    


}
