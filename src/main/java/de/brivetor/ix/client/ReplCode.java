/*
 * Empty serializable value type adding nothing to ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ReplCode.
 */
public class ReplCode extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ReplCode() {
  }
}
