/*
 * Holds one List of Sord objects in list order. The list is stored and returned by reference and
 * is null until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class SordPath.
 */
public class SordPath extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected List<Sord> sords;

  public SordPath() {
  }

  public List<Sord> getSords() {
    return sords;
  }

  public void setSords(List<Sord> sords) {
    this.sords = sords;
  }
}
