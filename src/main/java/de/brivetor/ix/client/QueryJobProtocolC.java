/*
 * Empty serializable value type with no members beyond those inherited from ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class QueryJobProtocolC.
 */
public class QueryJobProtocolC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public QueryJobProtocolC() {
  }
}
