/*
 * Sends a forwardWorkflowNode call on IXServicePortIF as a serializable request: ClientInfo, a
 * flow id, a node id, forwarding details and an unlockZ value. setSession stores the session in
 * ci, and execute hands all five fields to the async remote. A ForwardWorkflowNodeResult is
 * returned through the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Implementation of method 'forwardWorkflowNode'.
 */
@SuppressWarnings("all")
public final class BRequest_IXServicePortIF_forwardWorkflowNode extends BMethodRequest implements Serializable {

    protected ClientInfo ci;
    /**
     * flowId and nodeId are plain ints; a zero default reaches the remote unchanged if they were
     * never set.
     */
    protected int flowId;
    protected int nodeId;
    protected ForwardWorkflowNodeInfo fwdInfo;
    protected LockZ unlockZ;

    public static final long serialVersionUID = 572079312l;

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
            BAsyncResultSendMethod<ForwardWorkflowNodeResult> __byps__outerResult = new BAsyncResultSendMethod<ForwardWorkflowNodeResult>(__byps__asyncResult, new BResult_1699606509());
            // The argument order must match the async interface: two ints follow ci directly, so
            // swapping flowId and nodeId would still compile but address a different node.
            __byps__remoteT.forwardWorkflowNode(ci, flowId, nodeId, fwdInfo, unlockZ, __byps__outerResult);

        } catch (Throwable e) {
            // Any Throwable from the cast or from a synchronous throw is delivered with a null
            // result; the caller sees it only through the callback.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.forwardWorkflowNode(");
        s.append(BBuffer.paramToString(this.ci));
        s.append(",").append(BBuffer.paramToString(this.flowId));
        s.append(",").append(BBuffer.paramToString(this.nodeId));
        s.append(",").append(BBuffer.paramToString(this.fwdInfo));
        s.append(",").append(BBuffer.paramToString(this.unlockZ));
        s.append(")]");
        return s.toString();
    }

} // BRequest_IXServicePortIF_forwardWorkflowNode
