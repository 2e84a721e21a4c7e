package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IndexSearchStringValue: a string condition of an index search.
 */
public class IndexSearchStringValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected IndexSearchOperator operator;
  /**
   * Nothing here ties operator to operand. Any operator can be stored with any string, including
   * null.
   */
  protected String operand;

  public void setOperator(IndexSearchOperator operator) {
    this.operator = operator;
  }

  public void setOperand(String operand) {
    this.operand = operand;
  }
}
