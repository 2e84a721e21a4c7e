/*
 * Range of doubles whose two bounds are DoubleSingleValue objects; either bound may be null, and
 * no ordering is checked.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class DoubleRangeValue.
 */
public class DoubleRangeValue extends DoubleValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected DoubleSingleValue from;
  protected DoubleSingleValue to;

  public DoubleRangeValue() {
  }

  public DoubleSingleValue getFrom() {
    return from;
  }

  public void setFrom(DoubleSingleValue from) {
    this.from = from;
  }

  public DoubleSingleValue getTo() {
    return to;
  }

  public void setTo(DoubleSingleValue to) {
    this.to = to;
  }
}
