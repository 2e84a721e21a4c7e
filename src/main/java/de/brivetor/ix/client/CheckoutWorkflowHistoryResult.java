/*
 * Wraps one map from Integer keys to lists of WFNodeHistory entries, which the getter and setter
 * store and return by reference.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Value class CheckoutWorkflowHistoryResult.
 */
public class CheckoutWorkflowHistoryResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until setNodeHistories is called, and the declared value type is ArrayList, not List, so
   * callers must supply ArrayList instances.
   */
  protected Map<Integer, ArrayList<WFNodeHistory>> nodeHistories;

  public CheckoutWorkflowHistoryResult() {
  }

  public Map<Integer, ArrayList<WFNodeHistory>> getNodeHistories() {
    return nodeHistories;
  }

  public void setNodeHistories(Map<Integer, ArrayList<WFNodeHistory>> nodeHistories) {
    this.nodeHistories = nodeHistories;
  }
}
