package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * value object Z for values from CopySord.
 */
public class CopySordZ extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;
  // ~Protected Members
  protected long bset;

  public CopySordZ() {
    //  1. initialize an uninitialized object
  }

  public CopySordZ(final long bset) {
    super();
    this.bset = bset;
  }

  /**
   * return the bset of CopySordZ.
   */
  public long getBset() {
    return bset;
  }

  /**
   * set the bsets
   */
  public void setBset(final long bset) {
    this.bset = bset;
  }

  /**
   * Add a property to bset
   */
  public void add(final long v) {
    this.bset = this.bset | v;
  }

  /**
   * Remove a property from bset
   */
  public void sub(final long v) {
    this.bset = this.bset & ~v;
  }

  /**
   * Test if all property bits are true
   */
  public boolean isAllTrue(final long v) {
    // True only when every bit of v is set. For v == 0 it is always true.
    return ( this.bset & v ) == v;
  }

  /**
   * Test if any property bit is true
   */
  public boolean isTrue(final long v) {
    // True when any bit of v is set. For v == 0 it is always false.
    return ( this.bset & v ) != 0;
  }

  @Override
  public boolean equals(final Object rhs) {
    if ( rhs instanceof CopySordZ ) {
      return this.bset == ( (CopySordZ) rhs ).bset;
    } else {
      return false;
    }
  }

  /**
   * Folds the high and low 32 bits of the long, so the hash stays consistent with equals on bset.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 41 * hash + (int) (bset ^ (bset >>> 32));
    return hash;
  }

  @Override
  public String toString() {
    return Long.toBinaryString( bset );
  }
}
