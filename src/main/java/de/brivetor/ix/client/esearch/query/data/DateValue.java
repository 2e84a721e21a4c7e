/*
 * Common base of all date filter values; it adds no fields.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class DateValue.
 */
public class DateValue extends FilterValue implements Serializable {

  private static final long serialVersionUID = 1L;


  public DateValue() {
  }
}
