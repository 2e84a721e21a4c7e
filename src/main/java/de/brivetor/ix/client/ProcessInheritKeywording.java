/*
 * Declares no fields or methods of its own; a new instance carries only ValueClass state.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ProcessInheritKeywording.
 */
public class ProcessInheritKeywording extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ProcessInheritKeywording() {
  }
}
