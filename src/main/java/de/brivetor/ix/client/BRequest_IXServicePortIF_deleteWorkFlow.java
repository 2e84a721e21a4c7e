/*
 * Packages a deleteWorkFlow call, a flow id, a WFTypeZ value and an unlockZ value besides ci, as a
 * serializable request; execute forwards them in that order to IXServicePortIFAsync and reports
 * through the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteWorkFlow extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String flowId;
    protected WFTypeZ typeZ;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 478820000L;

    @Override
    public int getRemoteId() {
        // Shared with every sibling delete request.
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            // typeZ sits between flowId and unlockZ; the field order, this call and toString all
            // keep that sequence.
            __byps__remoteT.deleteWorkFlow(ci, flowId, typeZ, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // A throw from the cast or from deleteWorkFlow becomes a null-valued error result for
            // the caller.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteWorkFlow(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(flowId));
		s.append(",").append(BBuffer.paramToString(typeZ));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
