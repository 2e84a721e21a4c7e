package de.brivetor.ix.client;

/**
 * Constants for {@link Aspect}.
 */
public class AspectC {

  /** All members of an aspect: its fields included. */
  public static final AspectZ mbAll = new AspectZ(-1L);
}
