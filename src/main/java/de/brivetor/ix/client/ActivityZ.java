package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * BitSet
 */
public class ActivityZ extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected long bset;
	
	public ActivityZ() {}
	
	public ActivityZ(long bset) {
		this.bset = bset;
	}
	
	public long getBset() {
		return bset;
	}
	
	public void setBset(long bset) {
		this.bset = bset;
	}
	
	/**
	 * ORs the bits of v into the set; adding bits that are already set changes nothing.
	 */
	public void add(long v) {
		this.bset |= v;
	}
	
	/**
	 * Clears the bits of v. Bits of v that are not set are ignored.
	 */
	public void sub(long v) {
		this.bset &= ~v;
	}

	/**
	 * Prüft, ob alle Bits gesetzt sind.
	 * 
	 * @param v		long
	 * @return 		true/false
	 */
	public boolean isAllTrue(long v) {
		// If v is 0, this is true for any set.
		return ((this.bset & v) == v);
	}
	
	/**
	 * Prüft, ob mindestens ein Bit gesetzt ist.
	 * @param v		long
	 * @return 		true/false
	 */
	public boolean isTrue(long v) {
		// If v is 0, this is always false.
		return ((this.bset & v) != 0);
	}
	
	@Override
	public boolean equals(Object rhs) {
		if (rhs instanceof ActivityZ) {
			return (this.bset == ((ActivityZ) rhs).bset);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = 5;
		// The upper and lower 32 bits are folded together, as Long.hashCode does, so two equal
		// bsets give the same hash, consistent with equals.
		hash = 61 * hash + (int)(this.bset ^ (this.bset >>> 32));
		return hash;
	}
	
	/**
	 * Gibt das Bitmuster als Binärstring zurück.
	 * @return bitmap als String
	 */
	@Override
	public String toString() {
		// A negative bset gives all 64 bits; leading zeros are dropped, so 0 prints as "0".
		return Long.toBinaryString(this.bset);
	}
}
