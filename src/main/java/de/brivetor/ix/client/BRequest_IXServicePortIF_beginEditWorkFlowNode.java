/*
 * Request for IXServicePortIF.beginEditWorkFlowNode, naming a flow and a node by int ids plus a
 * LockZ. Once setSession has stored the ClientInfo in ci, execute forwards ci, nFlowId, nNodeId
 * and lockZ in that order to an IXServicePortIFAsync implementation. The outcome is typed
 * WFEditNode.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request object for the remote call IXServicePortIF.beginEditWorkFlowNode.
 * 
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_beginEditWorkFlowNode extends BMethodRequest implements Serializable {
  public static final long serialVersionUID = 626823938L;

  protected de.brivetor.ix.client.ClientInfo ci;
  /**
   * Two int ids sit side by side, and execute passes nFlowId before nNodeId. Swapping them would
   * still compile, so the order must be checked by hand.
   */
  protected int nFlowId;
  protected int nNodeId;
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
      // Uses BResult_1822579866 for WFEditNode, as beginForwardWorkflowNode does.
      BAsyncResultSendMethod<de.brivetor.ix.client.WFEditNode> outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.WFEditNode>(asyncResult, new BResult_1822579866());
      remoteT.beginEditWorkFlowNode(ci, nFlowId, nNodeId, lockZ, outerResult);
    }
    catch (Throwable t) {
      asyncResult.setAsyncResult(null, t);
    }
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[IXServicePortIF.beginEditWorkFlowNode(");
    s.append(BBuffer.paramToString(ci));
    s.append(",").append(BBuffer.paramToString(nFlowId));
    s.append(",").append(BBuffer.paramToString(nNodeId));
    s.append(",").append(BBuffer.paramToString(lockZ));
    s.append(")]");
    return s.toString();
  }

}
