/*
 * Request for IXServicePortIF.beginForwardWorkflowNode, holding flowId, nodeId, a
 * BeginForwardWorkflowNodeInfo and a LockZ beside the ClientInfo. setSession stores the session
 * into ci. execute then hands all five values to an IXServicePortIFAsync implementation, and the
 * WFEditNode result, or any error thrown while starting, reaches the caller's BAsyncResult.
 * toString lists the same five values in call order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.beginForwardWorkflowNode.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_beginForwardWorkflowNode extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 48774765L;

  protected de.brivetor.ix.client.ClientInfo ci;
  protected int flowId;
  protected int nodeId;
  /**
   * Sits between nodeId and lockZ in the remote call, so field order and call order agree.
   */
  protected de.brivetor.ix.client.BeginForwardWorkflowNodeInfo fwdInfo;
  protected de.brivetor.ix.client.LockZ lockZ;

  @Override
  public int getRemoteId() {
    return 1795705954;
  }

  @Override
  public void setSession(Object session) {
    ci = (de.brivetor.ix.client.ClientInfo)session;
  }

  @Override
  public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
    try {
      IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
      // Same result typing as beginEditWorkFlowNode.
      BAsyncResultSendMethod<de.brivetor.ix.client.WFEditNode> outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.WFEditNode>(asyncResult, new BResult_1822579866());
      remoteT.beginForwardWorkflowNode(ci, flowId, nodeId, fwdInfo, lockZ, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.beginForwardWorkflowNode(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(flowId));
    s.append(",").append(BBuffer.paramToString(nodeId));
    s.append(",").append(BBuffer.paramToString(fwdInfo));
    s.append(",").append(BBuffer.paramToString(lockZ));
    s.append(")]");
    return s.toString();
  }

}
