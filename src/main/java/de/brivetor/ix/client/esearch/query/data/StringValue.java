/*
 * Common base of the string filter values; it adds no fields.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;

/**
 * Value class StringValue.
 */
public class StringValue extends FilterValue implements Serializable {

  private static final long serialVersionUID = 1L;


  public StringValue() {
  }
}
