/*
 * Declares no members of its own beyond what ValueClass provides.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class PreviewImageInfoC.
 */
public class PreviewImageInfoC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public PreviewImageInfoC() {
  }
}
