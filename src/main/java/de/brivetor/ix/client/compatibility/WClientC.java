/*
 * Serializable ValueClass subtype with no fields of its own, so its binary serializer writes
 * nothing.
 */
package de.brivetor.ix.client.compatibility;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class WClientC.
 */
public class WClientC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public WClientC() {
  }
}
