/*
 * An empty serializable value object: it declares no members, only a no-argument constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ForwardWorkflowNodeResult.
 */
public class ForwardWorkflowNodeResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ForwardWorkflowNodeResult() {
  }
}
