/*
 * Wraps one deleteNotes call on IXServicePortIF as a serializable request: its fields hold the
 * call's arguments, execute hands them to the async port, and success or failure reaches the
 * caller only through the given BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteNotes extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String[] noteIds;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 1955485472L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }
    
    @Override
    public void setSession(Object __byps__sess) {
        // Overwrites ci with the session; a session that is not a ClientInfo throws
        // ClassCastException here, outside any catch.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());				
            
            __byps__remoteT.deleteNotes(ci, noteIds, unlockZ, __byps__outerResult);
        }
        catch (Throwable e) {
            // A wrong remote type or an exception thrown synchronously by deleteNotes lands here
            // as an error result instead of escaping execute.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteNotes(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(noteIds));
		s.append(",").append(BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }

}
