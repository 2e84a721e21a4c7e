/*
 * Holds a single int field named reserved, exposed through a getter and a setter.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class EditInfoEswOptions.
 */
public class EditInfoEswOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Defaults to 0, and no code here reads or interprets it beyond the accessors.
   */
  protected int reserved;

  public EditInfoEswOptions() {
  }

  public int getReserved() {
    return reserved;
  }

  public void setReserved(int reserved) {
    this.reserved = reserved;
  }
}
