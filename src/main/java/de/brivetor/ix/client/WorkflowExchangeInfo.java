/*
 * Bundles a WFDiagram workflow with an array of version diagrams and three raw Maps. All of them
 * are stored and returned by reference and are null until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Map;

/**
 * Value class WorkflowExchangeInfo.
 */
public class WorkflowExchangeInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw Maps carry no key or value types at compile time, so readers cast the entries they take
   * out.
   */
  protected Map userNames;
  protected WFDiagram workflow;
  /**
   * An array independent of the workflow field; nothing here checks that these versions belong to
   * it.
   */
  protected WFDiagram[] workflowVersions;
  protected Map subWorkflowMap;
  protected Map subWorkflowVersionMap;

  public WorkflowExchangeInfo() {
  }

  public Map getUserNames() {
    return userNames;
  }

  public void setUserNames(Map userNames) {
    this.userNames = userNames;
  }

  public WFDiagram getWorkflow() {
    return workflow;
  }

  public void setWorkflow(WFDiagram workflow) {
    this.workflow = workflow;
  }

  public WFDiagram[] getWorkflowVersions() {
    return workflowVersions;
  }

  public void setWorkflowVersions(WFDiagram[] workflowVersions) {
    this.workflowVersions = workflowVersions;
  }

  public Map getSubWorkflowMap() {
    return subWorkflowMap;
  }

  public void setSubWorkflowMap(Map subWorkflowMap) {
    this.subWorkflowMap = subWorkflowMap;
  }

  public Map getSubWorkflowVersionMap() {
    return subWorkflowVersionMap;
  }

  public void setSubWorkflowVersionMap(Map subWorkflowVersionMap) {
    this.subWorkflowVersionMap = subWorkflowVersionMap;
  }
}
