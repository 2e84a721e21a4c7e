package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class AspectZ: which members of an aspect are read (bit set).
 */
public class AspectZ extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /** bitset defines the returned fields */
  protected long bset;

  /**
   * Stores the mask as given. AspectC.mbAll passes -1L, which has all 64 bits set.
   */
  public AspectZ(long bset) {
    this.bset = bset;
  }

  public long getBset() {
    return bset;
  }
}
