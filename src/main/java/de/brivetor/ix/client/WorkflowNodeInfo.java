/*
 * Mutable serializable holder for a flags integer and two strings, a node name and a workflow.
 * Each has a plain getter and setter with no checks.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class WorkflowNodeInfo.
 */
public class WorkflowNodeInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Starts at 0, and setFlags stores any int unchanged.
   */
  protected int flags;
  protected String nodeName;
  protected String workflow;

  public WorkflowNodeInfo() {
  }

  public int getFlags() {
    return flags;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }

  public String getNodeName() {
    return nodeName;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getWorkflow() {
    return workflow;
  }

  public void setWorkflow(String workflow) {
    this.workflow = workflow;
  }
}
