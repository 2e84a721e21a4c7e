/*
 * Root of all filter value types for dates, doubles, ints and strings; it adds no fields.
 */
package de.brivetor.ix.client.esearch.query.data;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class FilterValue.
 */
public class FilterValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public FilterValue() {
  }
}
