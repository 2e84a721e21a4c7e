/*
 * Holds three strings for a workflow to start: its flow name, flow owner and template flow id.
 * Each has a plain accessor and is null until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class StartWorkflowInfo.
 */
public class StartWorkflowInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String flowName;
  protected String flowOwner;
  /**
   * Stored as a String even though it is an id; no parsing or format check happens here.
   */
  protected String templFlowId;

  public StartWorkflowInfo() {
  }

  public String getFlowName() {
    return flowName;
  }

  public void setFlowName(String flowName) {
    this.flowName = flowName;
  }

  public String getFlowOwner() {
    return flowOwner;
  }

  public void setFlowOwner(String flowOwner) {
    this.flowOwner = flowOwner;
  }

  public String getTemplFlowId() {
    return templFlowId;
  }

  public void setTemplFlowId(String templFlowId) {
    this.templFlowId = templFlowId;
  }
}
