/*
 * Empty serializable value type adding no members to ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ResolveRightsResultC.
 */
public class ResolveRightsResultC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ResolveRightsResultC() {
  }
}
