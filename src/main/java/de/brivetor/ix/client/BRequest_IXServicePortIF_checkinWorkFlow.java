/*
 * Represents one checkinWorkFlow call: execute forwards a WFDiagram, a WFDiagramZ, an unlockZ and
 * ci from the session to an IXServicePortIFAsync remote. The Integer result returns through a
 * wrapper built with BResult_5.
 */
package de.brivetor.ix.client;

import byps.BBuffer;

/**
 * BRequest class for IXServicePortIF.checkinWorkFlow.
 * 
 */
@SuppressWarnings({"cast", "rawtypes", "unchecked", "unused"})
public final class BRequest_IXServicePortIF_checkinWorkFlow
    extends byps.BMethodRequest
    implements java.io.Serializable
{

    //
    // Input parameters
    //
    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.WFDiagram wf;
    // Same type as wfZ in the checkinWorkflowTemplate request, stored under a longer field name.
    protected de.brivetor.ix.client.WFDiagramZ workFlowDiagramZ;
    protected de.brivetor.ix.client.LockZ unlockZ;

    public static final long serialVersionUID = 614110410;

    public BRequest_IXServicePortIF_checkinWorkFlow() {
    }

    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
            // Integer-typed wrapper with BResult_5, the pairing checkinSord also uses;
            // checkinWorkflowTemplate takes the same argument types but expects int[].
            byps.BAsyncResultSendMethod<Integer> __byps__outerResult = new byps.BAsyncResultSendMethod<Integer>(__byps__asyncResult, new BResult_5());
            
            __byps__remoteT.checkinWorkFlow(ci, wf, workFlowDiagramZ, unlockZ, __byps__outerResult);
            
        } catch (Throwable e) {
            // A failed cast or a throw from checkinWorkFlow reaches the caller only as null plus
            // the exception.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }
    
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.checkinWorkFlow(");
          s.append(BBuffer.paramToString(ci));
          s.append(",").append(BBuffer.paramToString(wf));
          s.append(",").append(BBuffer.paramToString(workFlowDiagramZ));
          s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        
        return s.toString();
    }
}
