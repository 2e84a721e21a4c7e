package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Bit set of the members to return or to write; the bits are the mb* constants of FeedC.
 */
public class FeedZ extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  protected long bset;

  public FeedZ() {
  }

  public FeedZ(long bset) {
    this.bset = bset;
  }

  public long getBset() {
    return bset;
  }

  public void setBset(long bset) {
    this.bset = bset;
  }

  public void add(long v) {
    this.bset |= v;
  }

  public void sub(long v) {
    this.bset &= ~v;
  }

  /**
   * True only when every bit of v is set here; v = 0 always gives true, and bits outside v are
   * ignored.
   */
  public boolean isAllTrue(long v) {
    return ((this.bset & v) == v);
  }
}
