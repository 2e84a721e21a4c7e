/*
 * Empty serializable value type with nothing added to ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ResolveRightsInfo.
 */
public class ResolveRightsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ResolveRightsInfo() {
  }
}
