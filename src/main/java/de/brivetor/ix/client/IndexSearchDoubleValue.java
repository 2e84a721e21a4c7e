package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IndexSearchDoubleValue: a floating point condition of an index search.
 */
public class IndexSearchDoubleValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected IndexSearchOperator operator;
  /**
   * The operand is boxed, so it stays null until set rather than defaulting to 0.
   */
  protected Double operand;

  public void setOperator(IndexSearchOperator operator) {
    this.operator = operator;
  }

  public void setOperand(Double operand) {
    this.operand = operand;
  }
}
