/*
 * Single double value, 0.0 until set; it can also be used as a bound of DoubleRangeValue.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class DoubleSingleValue.
 */
public class DoubleSingleValue extends DoubleValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected double value;

  public DoubleSingleValue() {
  }

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }
}
