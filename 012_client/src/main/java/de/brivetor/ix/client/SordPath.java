package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class SordPath.
 */
public class SordPath extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected Sord[] sords;

  public SordPath() {
  }

  public Sord[] getSords() {
    return sords;
  }

  public void setSords(Sord[] sords) {
    this.sords = sords;
  }
}
