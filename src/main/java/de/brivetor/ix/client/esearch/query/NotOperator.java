/*
 * Query operator node that wraps exactly one filter; the filter reference is stored and returned
 * unchanged and may be null until set.
 */
package de.brivetor.ix.client.esearch.query;

import java.io.Serializable;

/**
 * Value class NotOperator.
 */
public class NotOperator extends QueryOperator implements Serializable {

  private static final long serialVersionUID = 1L;

  protected de.brivetor.ix.client.esearch.query.QueryFilter queryFilter;

  public NotOperator() {
  }

  public de.brivetor.ix.client.esearch.query.QueryFilter getQueryFilter() {
    return queryFilter;
  }

  public void setQueryFilter(de.brivetor.ix.client.esearch.query.QueryFilter queryFilter) {
    this.queryFilter = queryFilter;
  }
}
