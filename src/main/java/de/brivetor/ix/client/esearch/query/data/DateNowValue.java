/*
 * Single date value built from a rounding choice and a DateRelative part; both stay null until
 * set, and it can serve as a range bound.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class DateNowValue.
 */
public class DateNowValue extends DateSingleValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected DateRoundE roundTo;
  protected DateRelative relative;

  public DateNowValue() {
  }

  public DateRoundE getRoundTo() {
    return roundTo;
  }

  public void setRoundTo(DateRoundE roundTo) {
    this.roundTo = roundTo;
  }

  public DateRelative getRelative() {
    return relative;
  }

  public void setRelative(DateRelative relative) {
    this.relative = relative;
  }
}
