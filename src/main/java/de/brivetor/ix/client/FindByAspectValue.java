package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class FindByAspectValue: searches objects by the value of an aspect field.
 */
public class FindByAspectValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected IndexSearchValue condition;

  public void setCondition(IndexSearchValue condition) {
    // Stores the given reference as is; null is accepted.
    this.condition = condition;
  }
}
