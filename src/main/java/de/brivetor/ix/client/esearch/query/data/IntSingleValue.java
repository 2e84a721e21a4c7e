/*
 * Single int value, 0 until set; it can also be used as a bound of IntRangeValue.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class IntSingleValue.
 */
public class IntSingleValue extends IntValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int value;

  public IntSingleValue() {
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
