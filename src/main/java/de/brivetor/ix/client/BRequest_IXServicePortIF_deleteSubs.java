/*
 * Wraps a deleteSubs call that takes an array of SubsInfo entries, named deps, together with ci
 * and unlockZ; execute forwards them to the async port and sends the outcome through the caller's
 * BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteSubs extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected SubsInfo[] deps;
    protected LockZ unlockZ;

    /**
     * This is the Java serialization version of the class; a different value rejects instances
     * serialized with the old one.
     */
    public static final long serialVersionUID = 894209996L;

    @Override
    public int getRemoteId() {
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
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(
				__byps__asyncResult, new BResult_19());				
            
            __byps__remoteT.deleteSubs(ci, deps, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Reached when the remote cast fails or deleteSubs throws synchronously; the caller
            // gets a null value with the throwable.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteSubs(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(deps));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
