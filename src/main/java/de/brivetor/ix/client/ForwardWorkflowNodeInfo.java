/*
 * Holds a workflow node, a list of successor nodes and a terminate flag in one serializable value
 * object. The fields start as null, null and false, and the setters store what they are given
 * without checks.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class ForwardWorkflowNodeInfo.
 */
public class ForwardWorkflowNodeInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected WFNode node;
  /**
   * This is a raw List, so the compiler does not check its element type. The setter keeps the
   * caller's list itself, not a copy, so both sides share later changes.
   */
  protected List successorNodesToActivate;
  /**
   * Defaults to false when the setter is never called.
   */
  protected boolean terminateWorkflow;

  public ForwardWorkflowNodeInfo() {
  }

  public WFNode getNode() {
    return node;
  }

  public void setNode(WFNode node) {
    this.node = node;
  }

  public List getSuccessorNodesToActivate() {
    return successorNodesToActivate;
  }

  public void setSuccessorNodesToActivate(List successorNodesToActivate) {
    this.successorNodesToActivate = successorNodesToActivate;
  }

  public boolean isTerminateWorkflow() {
    return terminateWorkflow;
  }

  public void setTerminateWorkflow(boolean terminateWorkflow) {
    this.terminateWorkflow = terminateWorkflow;
  }
}
