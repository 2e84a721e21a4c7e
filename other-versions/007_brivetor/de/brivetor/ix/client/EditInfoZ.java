/*
 * Pairs a long bit set with a SordZ that carries its own bit set, and offers bitwise helpers to
 * set, clear and test bits in the outer set. equals compares only the two bit sets and treats a
 * missing SordZ like one whose bits are all clear. toString relies on that equals to print the
 * name of a matching EditInfoC constant, and otherwise prints the raw bits.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class EditInfoZ extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;
  protected long bset;
  protected SordZ sordZ;

  public EditInfoZ() {
  }

  /**
   * Stores a copy made by SordZ's copy constructor rather than the given object, whereas setSordZ
   * keeps the exact reference it receives.
   */
  public EditInfoZ(long bset, SordZ sordZ) {
    this.bset = bset;
    this.sordZ = new SordZ(sordZ);
  }

  public EditInfoZ(EditInfoZ rhs) {
    bset = rhs.bset;
    sordZ = new SordZ(rhs.sordZ);
  }

  public long getBset() {
    return bset;
  }

  public void setBset(long bset) {
    this.bset = bset;
  }

  /**
   * ORs in every bit of the argument, so with bset 5 (binary 101), add(2) gives 7.
   */
  public void add(long bit) {
    bset |= bit;
  }

  /**
   * Clears every bit of the argument, so with bset 5, sub(4) leaves 1.
   */
  public void sub(long bit) {
    bset &= ~bit;
  }

  /**
   * True only when every bit of the argument is set: with bset 5, isAllTrue(6) masks to 4, which
   * is not 6, so the result is false.
   */
  public boolean isAllTrue(long bit) {
    return (bset & bit) == bit;
  }

  /**
   * True when at least one bit of the argument is set: with bset 5, isTrue(6) masks to 4, which is
   * not zero, so the result is true.
   */
  public boolean isTrue(long bit) {
    return (bset & bit) != 0;
  }

  public SordZ getSordZ() {
    return sordZ;
  }

  public void setSordZ(SordZ sordZ) {
    this.sordZ = sordZ;
  }

  /**
   * Compares <code>bset</code> and the bits of <code>sordZ</code>. A missing <code>sordZ</code>
   * equals one with an empty <code>bset</code>.
   */
  @Override
  public boolean equals(Object rhs) {
    // Uses instanceof, so an instance of a subclass can also compare equal when its bits match.
    if (rhs instanceof EditInfoZ && bset == ((EditInfoZ) rhs).bset) {
      SordZ rhsSordZ = ((EditInfoZ) rhs).sordZ;
      if (rhsSordZ == null) {
        return sordZ == null || sordZ.bset == 0L;
      } else if (sordZ == null) {
        return rhsSordZ == null || rhsSordZ.bset == 0L;
      } else {
        return sordZ.bset == rhsSordZ.bset;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 59 * hash + (int) (this.bset ^ (this.bset >>> 32));
    hash = 59 * hash + (this.sordZ != null ? this.sordZ.hashCode() : 0);
    return hash;
  }

  /**
   * Creates a human-readable value string.
   */
  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    // Tests the constants in this fixed order and prints the name of the first one that compares
    // equal. If none matches, it prints bset in hex followed by the SordZ, so an unmatched bset of
    // 255 with no SordZ prints [0xff,null].
    if (equals(EditInfoC.mbAll)) {
      sbuf.append("mbAll");
    } else if (equals(EditInfoC.mbAttachment)) {
      sbuf.append("mbAttachment");
    } else if (equals(EditInfoC.mbBasicData)) {
      sbuf.append("mbBasicData");
    } else if (equals(EditInfoC.mbDocument)) {
      sbuf.append("mbDocument");
    } else if (equals(EditInfoC.mbNotes)) {
      sbuf.append("mbNotes");
    } else if (equals(EditInfoC.mbOnlyId)) {
      sbuf.append("mbOnlyId");
    } else if (equals(EditInfoC.mbOnlyLock)) {
      sbuf.append("mbOnlyLock");
    } else if (equals(EditInfoC.mbSord)) {
      sbuf.append("mbSord");
    } else if (equals(EditInfoC.mbSordDoc)) {
      sbuf.append("mbSordDoc");
    } else if (equals(EditInfoC.mbSordDocAtt)) {
      sbuf.append("mbSordDocAtt");
    } else if (equals(EditInfoC.mbSordDocSmallContent)) {
      sbuf.append("mbSordDocSmallContent");
    } else if (equals(EditInfoC.mbSordLean)) {
      sbuf.append("mbSordLean");
    } else if (equals(EditInfoC.mbSordNotes)) {
      sbuf.append("mbSordNotes");
    } else if (equals(EditInfoC.mbSordPreviewSmallContent)) {
      sbuf.append("mbSordPreviewSmallContent");
    } else {
      sbuf.append("0x").append(Long.toHexString(bset)).append(",").append(sordZ);
    }
    sbuf.append("]");
    return sbuf.toString();
  }

}
