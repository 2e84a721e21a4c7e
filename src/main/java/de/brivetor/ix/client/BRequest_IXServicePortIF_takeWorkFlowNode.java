/*
 * Carries the arguments of one takeWorkFlowNode call so the call can be described and later run
 * against the asynchronous service interface. setSession must store the session object before
 * execute runs. execute then passes every field to the remote method in declaration order and
 * routes the outcome through the caller's result callback.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_takeWorkFlowNode extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci; /*session*/
    protected int nFlowId;
    protected int nNodeId;
    protected java.lang.String sUserId;
    protected int nFlags;
    protected LockZ lockZ;

    public final static long serialVersionUID = 1305676322L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        // The cast means a session object of any other type throws ClassCastException here, before
        // any call is made.
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        // Two kinds of failure are caught here: a remote that is not an IXServicePortIFAsync, and
        // any throwable from starting the call. Neither propagates; each is handed to the callback
        // as setAsyncResult(null, e).
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;

            byps.BAsyncResultSendMethod<Object> __byps__outerResult = new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            __byps__remoteT.takeWorkFlowNode(this.ci, this.nFlowId, this.nNodeId, this.sUserId, this.nFlags, this.lockZ, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.takeWorkFlowNode(");
        s.append(byps.BBuffer.paramToString(ci));
        s.append(",").append(byps.BBuffer.paramToString(nFlowId));
        s.append(",").append(byps.BBuffer.paramToString(nNodeId));
        s.append(",").append(byps.BBuffer.paramToString(sUserId));
        s.append(",").append(byps.BBuffer.paramToString(nFlags));
        s.append(",").append(byps.BBuffer.paramToString(lockZ));
        s.append(")]");
        return s.toString();
    }
}
