/*
 * Root of the query node hierarchy; it adds no fields, so subclasses carry all data.
 */
package de.brivetor.ix.client.esearch.query;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class QueryObject.
 */
public class QueryObject extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public QueryObject() {
  }
}
