/*
 * Serializable value type with no fields of its own besides serialVersionUID, created only through
 * its no-argument constructor.
 */
package de.brivetor.ix.client.health;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class HealthCheckValueNameC.
 */
public class HealthCheckValueNameC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public HealthCheckValueNameC() {
  }
}
