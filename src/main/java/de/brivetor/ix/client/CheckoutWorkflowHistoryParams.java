/*
 * Pairs a String flowId with an int nodeId as a serializable parameter object, and neither setter
 * checks its argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class CheckoutWorkflowHistoryParams.
 */
public class CheckoutWorkflowHistoryParams extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String flowId;
  /**
   * Because this is a primitive int, an unset node id reads as 0, while an unset flowId reads as
   * null.
   */
  protected int nodeId;

  public CheckoutWorkflowHistoryParams() {
  }

  public String getFlowId() {
    return flowId;
  }

  public void setFlowId(String flowId) {
    this.flowId = flowId;
  }

  public int getNodeId() {
    return nodeId;
  }

  public void setNodeId(int nodeId) {
    this.nodeId = nodeId;
  }
}
