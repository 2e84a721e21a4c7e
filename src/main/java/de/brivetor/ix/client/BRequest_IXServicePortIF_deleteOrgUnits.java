/*
 * Holds the arguments of one deleteOrgUnits call, a ClientInfo, an array of ids and an unlockZ
 * value, and replays them on IXServicePortIFAsync when execute runs, with the result routed
 * through the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteOrgUnits extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String[] ids;
    protected LockZ unlockZ;

    /**
     * Java serialization checks this version; altering it makes previously serialized instances of
     * this request fail to deserialize.
     */
    public static final long serialVersionUID = 792061036L;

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
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            __byps__remoteT.deleteOrgUnits(ci, ids, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Failures are reported with a null value and the throwable, whether the remote cast
            // failed or deleteOrgUnits threw before returning.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteOrgUnits(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(ids));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
