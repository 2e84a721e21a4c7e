/*
 * Range of ints whose two bounds are IntSingleValue objects; either bound may be null, and no
 * ordering is checked.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class IntRangeValue.
 */
public class IntRangeValue extends IntValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected IntSingleValue from;
  protected IntSingleValue to;

  public IntRangeValue() {
  }

  public IntSingleValue getFrom() {
    return from;
  }

  public void setFrom(IntSingleValue from) {
    this.from = from;
  }

  public IntSingleValue getTo() {
    return to;
  }

  public void setTo(IntSingleValue to) {
    this.to = to;
  }
}
