/*
 * Represents a deleteUsers call, ci, an array of user id strings and unlockZ, as a serializable
 * request that execute forwards to IXServicePortIFAsync, with results flowing back through the
 * caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteUsers extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String[] ids;
    protected LockZ unlockZ;

    /**
     * Used by Java serialization to check class compatibility; a changed value makes older
     * serialized instances unreadable.
     */
    public static final long serialVersionUID = 1948915673L;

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
            
            __byps__remoteT.deleteUsers(ci, ids, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // Failures surface only through __byps__asyncResult, with a null value, so callers
            // must check the callback rather than catch an exception.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteUsers(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(ids));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
