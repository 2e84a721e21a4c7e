/*
 * Single string value, null until set; it can also be used as a bound of StringRangeValue.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class StringSingleValue.
 */
public class StringSingleValue extends StringValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String value;

  public StringSingleValue() {
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
