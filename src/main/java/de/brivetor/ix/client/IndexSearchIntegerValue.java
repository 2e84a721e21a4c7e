package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IndexSearchIntegerValue: an integer condition of an index search.
 */
public class IndexSearchIntegerValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected IndexSearchOperator operator;
  /**
   * The operand is boxed, so it stays null until set rather than defaulting to 0.
   */
  protected Integer operand;

  public void setOperator(IndexSearchOperator operator) {
    this.operator = operator;
  }

  public void setOperand(Integer operand) {
    this.operand = operand;
  }
}
