package de.brivetor.ix.client.health;

/**
 * Constants of HealthCheckValueOperation, sent over the wire by their ordinal.
 */
public enum HealthCheckValueOperation {

  
}
