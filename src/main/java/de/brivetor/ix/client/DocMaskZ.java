package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * 
 * 
 * Java class for DocMaskZ complex type.
 * 
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * 
 * <pre>
 * 
 * &lt;complexType name="DocMaskZ"&gt;
 * 
 *   &lt;complexContent&gt;
 * 
 *     &lt;extension base="{}ValueClass"&gt;
 * 
 *       &lt;sequence&gt;
 * 
 *       &lt;/sequence&gt;
 * 
 *       &lt;attribute name="bset" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 * 
 *     &lt;/extension&gt;
 * 
 *   &lt;/complexContent&gt;
 * 
 * &lt;/complexType&gt;
 * 
 * </pre>
 */
public class DocMaskZ extends ValueClass implements Serializable {

  /**
   * Wraps a 64 bit set of member bits such as the mb constants of DocMaskLineDataC.
   */
  private static final long serialVersionUID = 1L;
  protected long bset;

  public DocMaskZ() {
    super();
  }

  /**
   * Starts with the given bits; the default constructor leaves bset at 0, meaning no member
   * selected.
   */
  public DocMaskZ(long bset) {
    super();
    this.bset = bset;
  }

  /**
   * Ruft den Wert der bset-Eigenschaft ab.
   * 
   */
  public long getBset() {
    return bset;
  }

  /**
   * Legt den Wert der bset-Eigenschaft fest.
   * 
   */
  public void setBset(long bset) {
    this.bset = bset;
  }

  public void add(long v) {
    // Sets every bit of v; bits already set stay set, so adding twice is harmless.
    bset |= v;
  }

  public void sub(long v) {
    // Clears every bit of v; bits not in v are kept, e.g. 0x7 minus 0x2 gives 0x5.
    bset &= ~v;
  }

  public boolean isAllTrue(long v) {
    // True only if all bits of v are set: with bset 0x5, isAllTrue(0x3) is false. For v 0 it is
    // always true.
    return (bset & v) == v;
  }

  public boolean isTrue(long v) {
    // True if any bit of v is set: with bset 0x5, isTrue(0x3) is true. For v 0 it is always false.
    return (bset & v) != 0;
  }

  public boolean equals(Object rhs) {
    // Only the bit set is compared; fields inherited from ValueClass take no part.
    if (rhs instanceof DocMaskZ) {
      return bset == ((DocMaskZ) rhs).bset;
    }
    return false;
  }

  public int hashCode() {
    int hash = 5;
    // Folds the high 32 bits into the low ones so sets that differ only above bit 31 still hash
    // differently, consistent with equals on bset.
    hash = 29 * hash + (int) (bset ^ (bset >>> 32));
    return hash;
  }

  public String toString() {
    StringBuffer sbuf = new StringBuffer();
    // Prints the bits in hex, e.g. bset 0x1fff gives "[0x1fff]".
    sbuf.append("[").append("0x").append(Long.toHexString(bset)).append("]");
    return sbuf.toString();
  }
}
