/*
 * Wraps a long bit set of ConfigFile members with methods to add, remove and test bits; equality
 * and hashing depend on the bits alone.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ConfigFileZ extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;
  protected long bset;

  public ConfigFileZ() {
    //  1. initialize an uninitialized object
  }

  public ConfigFileZ(final long bset) {
    this.bset = bset;
  }

  public long getBset() {
    return bset;
  }

  public void setBset(final long bset) {
    this.bset = bset;
  }

  public void add(final long v) {
    bset = bset | v;
  }

  public void sub(final long v) {
    bset = bset & ~v;
  }

  /**
   * isAllTrue needs every bit of v to be set, while isTrue needs only one. With bset 29 and v 3,
   * 29 & 3 = 1, so isAllTrue returns false and isTrue returns true.
   */
  public boolean isAllTrue(final long v) {
    return (bset & v) == v;
  }

  public boolean isTrue(final long v) {
    return (bset & v) != 0;
  }

  @Override
  public boolean equals(final Object rhs) {
    if (rhs instanceof ConfigFileZ) {
      return bset == ((ConfigFileZ) rhs).bset;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int hash = 5;
    hash = 61 * hash + (int) (bset ^ (bset >>> 32));
    return hash;
  }

  @Override
  public String toString() {
    return Long.toBinaryString(bset);
  }

}
