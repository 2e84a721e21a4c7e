/*
 * Plain holder that FindByESearch carries as its search params: a QueryOperator, a query string,
 * an int inclDeleted and a long searchIn. All are stored and returned as given.
 */
package de.brivetor.ix.client.esearch;

import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.client.esearch.query.QueryOperator;

import java.io.Serializable;

/**
 * Value class ESearchParams.
 */
public class ESearchParams extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected QueryOperator queryOperator;
  /**
   * inclDeleted is an int, not a boolean, and starts at 0; searchIn is a long and also starts at
   * 0.
   */
  protected int inclDeleted;
  protected String query;
  protected long searchIn;

  public ESearchParams() {
  }

  public QueryOperator getQueryOperator() {
    return queryOperator;
  }

  public void setQueryOperator(QueryOperator queryOperator) {
    this.queryOperator = queryOperator;
  }

  public int getInclDeleted() {
    return inclDeleted;
  }

  public void setInclDeleted(int inclDeleted) {
    this.inclDeleted = inclDeleted;
  }

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public long getSearchIn() {
    return searchIn;
  }

  public void setSearchIn(long searchIn) {
    this.searchIn = searchIn;
  }
}
