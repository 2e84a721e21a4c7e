package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class AspectAssoc: the use of an aspect by a mask.
 */
public class AspectAssoc extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * No constructor or setter here sets these, so they read 0 and null until filled.
   */
  protected int aspectId;
  protected String name;

  public int getAspectId() {
    return aspectId;
  }

  public String getName() {
    return name;
  }
}
