/*
 * Holds a string key and value pair that can be set through a constructor or through setters;
 * MapValue extends it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class KeyValue.
 */
public class KeyValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String key;
  protected String value;

  public KeyValue() {
  }

  /**
   * Copy constructor.
   */
  public KeyValue(KeyValue rhs) {
    // Copies the two references; Strings are immutable, so the copy shares nothing mutable with
    // rhs. A null rhs throws NullPointerException.
    this.key = rhs.key;
    this.value = rhs.value;
  }

  public KeyValue(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
