/*
 * Pairs a String name with an int value through plain accessors that do no checking.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class CounterInfo.
 */
public class CounterInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String name;
  /**
   * Defaults to 0 when unset, and setValue accepts any int, including negative values.
   */
  protected int value;

  public CounterInfo() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
