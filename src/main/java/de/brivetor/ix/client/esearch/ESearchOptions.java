/*
 * Serializable ValueClass subtype with no fields of its own; FindByESearch holds one as its search
 * options.
 */
package de.brivetor.ix.client.esearch;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ESearchOptions.
 */
public class ESearchOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ESearchOptions() {
  }
}
