/*
 * Wraps a deleteWorkflowTemplate call, a flow id and a version id together with ci and unlockZ, as
 * a serializable request; execute passes them to IXServicePortIFAsync and the outcome returns
 * through the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteWorkflowTemplate extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String flowId;
    protected java.lang.String versionId;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 1634712102L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // ci reaches the port exactly as stored here.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(
				__byps__asyncResult, new BResult_19());				
            
            // flowId and versionId are both Strings, so exchanging them here would compile yet
            // send each value in the other's place.
            __byps__remoteT.deleteWorkflowTemplate(ci, flowId, versionId, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Whether the cast or the call fails, the caller's result receives null and the
            // throwable instead of execute throwing.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteWorkflowTemplate(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(flowId));
		s.append(",").append(BBuffer.paramToString(versionId));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
