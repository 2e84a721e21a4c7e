/*
 * Represents one checkinWorkflowTemplate call: execute hands ci from the session, a WFDiagram, a
 * WFDiagramZ and an unlockZ to an IXServicePortIFAsync remote. The int[] answer comes back through
 * a wrapper around the caller's callback, which also receives any dispatch failure.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinWorkflowTemplate.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinWorkflowTemplate
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.WFDiagram wf;
    protected de.brivetor.ix.client.WFDiagramZ wfZ;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 847491504;

    public BRequest_IXServicePortIF_checkinWorkflowTemplate() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // Overwrites ci with the session; a session that is not a ClientInfo throws
        // ClassCastException.
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // Expects int[] with BResult_100361105, unlike checkinWorkFlow, which sends the same
            // argument types but expects Integer.
            byps.BAsyncResultSendMethod<int[]> __byps__outerResult = new byps.BAsyncResultSendMethod<int[]>(__byps__asyncResult, new BResult_100361105());
            
            // The order is ci, wf, wfZ, unlockZ, then the wrapper, matching the field order.
            __byps__remoteT.checkinWorkflowTemplate(ci, wf, wfZ, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // The callback gets a null result and the throwable, and execute returns normally.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkinWorkflowTemplate(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(wf));
          s.append(",").append(BBuffer.paramToString(wfZ));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
