/*
 * Base for date values that stand alone or serve as a range bound; it adds no fields.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class DateSingleValue.
 */
public class DateSingleValue extends DateValue implements Serializable {

  private static final long serialVersionUID = 1L;


  public DateSingleValue() {
  }
}
