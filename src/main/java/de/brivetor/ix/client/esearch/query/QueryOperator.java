/*
 * Common base of the And, Or and Not operator nodes; it adds no fields.
 */
package de.brivetor.ix.client.esearch.query;

import java.io.Serializable;

/**
 * Value class QueryOperator.
 */
public class QueryOperator extends QueryObject implements Serializable {

  private static final long serialVersionUID = 1L;


  public QueryOperator() {
  }
}
