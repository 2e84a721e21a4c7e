/*
 * Adds no fields or methods beyond its constructor and serialVersionUID.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ProcessReleaseLock.
 */
public class ProcessReleaseLock extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ProcessReleaseLock() {
  }
}
