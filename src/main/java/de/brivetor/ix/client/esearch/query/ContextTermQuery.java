/*
 * Serializable query bean that pairs a return type with a filter and a negation flag; fields keep
 * Java defaults (null, false) until set.
 */
package de.brivetor.ix.client.esearch.query;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ContextTermQuery.
 */
public class ContextTermQuery extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected ContextTermReturnTypeE returnType;
  protected de.brivetor.ix.client.esearch.query.QueryFilter filter;
  protected boolean isNegated;

  public ContextTermQuery() {
  }

  public ContextTermReturnTypeE getReturnType() {
    return returnType;
  }

  public void setReturnType(ContextTermReturnTypeE returnType) {
    this.returnType = returnType;
  }

  public de.brivetor.ix.client.esearch.query.QueryFilter getFilter() {
    return filter;
  }

  public void setFilter(de.brivetor.ix.client.esearch.query.QueryFilter filter) {
    this.filter = filter;
  }

  /**
   * Getter named isIsNegated because the field itself is called isNegated, following the get/is
   * bean pattern.
   */
  public boolean isIsNegated() {
    return isNegated;
  }

  public void setIsNegated(boolean isNegated) {
    this.isNegated = isNegated;
  }
}
