/*
 * An empty serializable value object that declares no members of its own.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IXServerEventsC.
 */
public class IXServerEventsC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public IXServerEventsC() {
  }
}
