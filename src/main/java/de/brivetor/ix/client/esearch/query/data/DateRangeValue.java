/*
 * Date range whose two bounds are DateSingleValue instances, so each bound can be a DateIsoValue
 * or a DateNowValue.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class DateRangeValue.
 */
public class DateRangeValue extends DateValue implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Either bound may stay null; no check orders from before to.
   */
  protected DateSingleValue from;
  protected DateSingleValue to;

  public DateRangeValue() {
  }

  public DateSingleValue getFrom() {
    return from;
  }

  public void setFrom(DateSingleValue from) {
    this.from = from;
  }

  public DateSingleValue getTo() {
    return to;
  }

  public void setTo(DateSingleValue to) {
    this.to = to;
  }
}
