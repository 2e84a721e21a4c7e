package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Bit set stored in a long. KeywordC.mbRawText and mbPreCookedText are flags meant for it.
 */
public class KeywordZ extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

    // +---------------+
    // | Members Begin |
    // +---------------+
	protected long bset;
    // +-------------+
    // | Members End |
    // +-------------+

    // +----------------------------+
    // | Class specific constructors|
    // +----------------------------+
	public KeywordZ(long bset) {
		this.bset = bset;
	} // Constructor
	// +--------------------+
	// | (De)Constructor(s) |
	// +--------------------+
	public KeywordZ() {
	} // Default Constructor
	public long getBset() {
		return (bset);
	}
	public void setBset(long bset) {
		this.bset = bset;
	}
	/**
	 * Sets the given bits and keeps the others. For example, bset 0b010 with add(0b100) gives
	 * 0b110, and sub(0b010) then gives 0b100.
	 */
	public void add(long flags) {
		bset |= flags;
	} // Set flags
	public void sub(long flags) {
		bset &= ~flags;
	} // Delete flags
	/**
	 * Requires every bit in flags, so isAllTrue(0) is always true. isTrue needs only one bit, so
	 * isTrue(0) is always false.
	 */
	public boolean isAllTrue(long flags) {
		return ((bset & flags) == flags);
	} // True if all flags are true
	public boolean isTrue(long flags) {
		return ((bset & flags) != 0);
	} // True if any flags are true
	@Override
	public boolean equals(Object rhs) {
		if (rhs instanceof KeywordZ) {
			return (bset == ((KeywordZ)rhs).bset);
		} else {
			return false;
		}
	} // equals
	@Override
	public int hashCode() {
		int hash = 7;
		// Folds both 32-bit halves of bset into the hash. It depends only on bset, matching
		// equals.
		hash = 41 * hash + (int) (this.bset ^ (this.bset >>> 32));
		return hash;
	}
	@Override
	public String toString() {
		// Leading zeros are dropped. For example, 6 prints as "110" and 0 prints as "0".
		return(Long.toBinaryString(bset));
	} // toString
}
