package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class AspectLine: a field of an aspect, with its key and type.
 */
public class AspectLine extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * With no setter here, key reads null and type reads 0 until filled.
   */
  protected String key;
  protected int type;

  public String getKey() {
    return key;
  }

  public int getType() {
    return type;
  }
}
