/*
 * Keeps a set of bit flags in one long. add sets bits, sub clears them, isAllTrue needs every
 * requested bit set, and isTrue needs at least one. Equality and hash code depend only on bset.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class LinkSordZ extends ValueClass implements Serializable {
       
	private static final long serialVersionUID = 1L;
	// +---------------+
    // | Members Begin |
    // +---------------+
    protected long bset;
    // +-------------+
    // | Members End |
    // +-------------+

	public LinkSordZ(long bset) {
		this.bset = bset;
	}
	// +--------------------+
	// | (De)Constructor(s) |
	// +--------------------+
	public LinkSordZ() {
	} // Default Constructor

	public long getBset() {
		return (bset);
	}


	public void setBset(long bset) {
		this.bset = bset;
	}
	public void add(long flags) {
		bset |= flags;
	}
    public void sub(long flags) {
        bset &= ~flags;
    }

	/**
	 * With bset 0110b, a mask of 0010b gives true and a mask of 1010b gives false. A mask of 0 is
	 * always true.
	 */
	public boolean isAllTrue(long flags) {
		return ((bset & flags) == flags);
	}
	/**
	 * With bset 0110b, a mask of 1010b gives true because bit 1 overlaps; a mask of 0 is always
	 * false.
	 */
	public boolean isTrue(long flags) {
		return ((bset & flags) != 0);
	}

    // +--------------------------------+
    // | Interface "ValueClass" & cbl |
    // +--------------------------------+
	@Override
	public boolean equals(Object rhs) {
		if (rhs instanceof LinkSordZ) {
			return (bset == ((LinkSordZ) rhs).bset);
		} else {
			return false;
		}
	}
	@Override
	public int hashCode() {
		int hash = 7;
		// Folds the upper and lower 32 bits together with XOR before the cast, so bits above 31
		// still affect the hash.
		hash = 67 * hash + (int) (this.bset ^ (this.bset >>> 32));
		return hash;
	}
	@Override
	public String toString() {
		// Binary digits with no leading zeros, so 6 prints "110" and 0 prints "0".
		return (Long.toBinaryString(bset));
	}
}
