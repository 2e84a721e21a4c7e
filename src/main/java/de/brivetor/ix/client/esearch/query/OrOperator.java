/*
 * Query operator node that groups child query objects in one list, stored and returned as given.
 */
package de.brivetor.ix.client.esearch.query;

import java.io.Serializable;
import java.util.List;

/**
 * Value class OrOperator.
 */
public class OrOperator extends QueryOperator implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw List, so any element type is accepted; the caller keeps it consistent.
   */
  protected List queryObjectList;

  public OrOperator() {
  }

  public List getQueryObjectList() {
    return queryObjectList;
  }

  public void setQueryObjectList(List queryObjectList) {
    this.queryObjectList = queryObjectList;
  }
}
