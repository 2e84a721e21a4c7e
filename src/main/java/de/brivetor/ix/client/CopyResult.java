/*
 * Holds two raw-typed maps from source to copy, one keyed for guids and one for ids, each set and
 * returned by reference.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Map;

/**
 * Value class CopyResult.
 */
public class CopyResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw Map types declare no key or value types, so callers must know the entry types and cast
   * them, and both maps are null until set.
   */
  protected Map mapGuidsSource2Copy;
  protected Map mapIdsSource2Copy;

  public CopyResult() {
  }

  public Map getMapGuidsSource2Copy() {
    return mapGuidsSource2Copy;
  }

  public void setMapGuidsSource2Copy(Map mapGuidsSource2Copy) {
    this.mapGuidsSource2Copy = mapGuidsSource2Copy;
  }

  public Map getMapIdsSource2Copy() {
    return mapIdsSource2Copy;
  }

  public void setMapIdsSource2Copy(Map mapIdsSource2Copy) {
    this.mapIdsSource2Copy = mapIdsSource2Copy;
  }
}
