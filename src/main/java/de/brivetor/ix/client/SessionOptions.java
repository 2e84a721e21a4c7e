/*
 * Wraps an array of KeyValue entries as session options. The array is stored and returned by
 * reference and is null until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class SessionOptions.
 */
public class SessionOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected KeyValue[] options;

  public SessionOptions() {
  }

  public KeyValue[] getOptions() {
    return options;
  }

  public void setOptions(KeyValue[] options) {
    this.options = options;
  }
}
