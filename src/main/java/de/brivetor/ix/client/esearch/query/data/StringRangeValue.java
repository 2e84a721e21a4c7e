/*
 * Range of strings whose two bounds are StringSingleValue objects; either bound may be null, and
 * no ordering is checked.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class StringRangeValue.
 */
public class StringRangeValue extends StringValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected StringSingleValue from;
  protected StringSingleValue to;

  public StringRangeValue() {
  }

  public StringSingleValue getFrom() {
    return from;
  }

  public void setFrom(StringSingleValue from) {
    this.from = from;
  }

  public StringSingleValue getTo() {
    return to;
  }

  public void setTo(StringSingleValue to) {
    this.to = to;
  }
}
