/*
 * Wraps a deleteSord call, taking a parent id, an object id, an unlockZ value and DeleteOptions,
 * as a serializable request; execute forwards them with ci to the async port, and the outcome is
 * typed Boolean.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_deleteSord extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci;
    protected java.lang.String parentId;
    protected java.lang.String objId;
    protected LockZ unlockZ;
    protected DeleteOptions deleteOptions;

    public static final long serialVersionUID = 894215281L;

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
            // Boolean with a BResult_1 here, not the Object and BResult_19 pair most sibling
            // delete requests use.
            BAsyncResultSendMethod<Boolean> __byps__outerResult = new BAsyncResultSendMethod<Boolean>(__byps__asyncResult, new BResult_1());				
            
            // parentId and objId are both Strings, so swapping them in this call would still
            // compile but send each id in the other's role.
            __byps__remoteT.deleteSord(ci, parentId, objId, unlockZ, deleteOptions, __byps__outerResult);
        }
        catch (Throwable e) {
            // A failed cast or a synchronous throw from deleteSord is reported to the caller with
            // a null value.
            __byps__asyncResult.setAsyncResult(null, e);
        }			
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.deleteSord(");
        s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(parentId));
		s.append(",").append(BBuffer.paramToString(objId));
		s.append(",").append(BBuffer.paramToString(unlockZ));
		s.append(",").append(BBuffer.paramToString(deleteOptions));
        s.append(")]");
        return s.toString();
    }

}
