/*
 * Holds a single int mode value as a serializable request object.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ControlBackupInfo.
 */
public class ControlBackupInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * No range is checked, so the setter accepts any int, and the default is 0.
   */
  protected int mode;

  public ControlBackupInfo() {
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }
}
