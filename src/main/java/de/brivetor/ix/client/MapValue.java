/*
 * Adds a FileData blob value to the key and value inherited from KeyValue.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class MapValue.
 */
public class MapValue extends KeyValue implements Serializable {

  private static final long serialVersionUID = 1L;

  protected FileData blobValue;

  /**
   * Does not set key or value, which stay null.
   */
  public MapValue() {
  }

  public FileData getBlobValue() {
    return blobValue;
  }

  public void setBlobValue(FileData blobValue) {
    this.blobValue = blobValue;
  }
}
