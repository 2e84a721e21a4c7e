package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Map;

/**
 * Value class CheckoutWorkflowHistoryResult.
 */
public class CheckoutWorkflowHistoryResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected Map nodeHistories;

  public CheckoutWorkflowHistoryResult() {
  }

  public Map getNodeHistories() {
    return nodeHistories;
  }

  public void setNodeHistories(Map nodeHistories) {
    this.nodeHistories = nodeHistories;
  }
}
