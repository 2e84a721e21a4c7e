/*
 * Wraps a long bit set, such as a CheckoutUsersC mode, with operations to add, clear and test
 * bits; equality, hash code and text form all come from bset alone.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class CheckoutUsersZ extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected long bset;
	public CheckoutUsersZ() {}
	public CheckoutUsersZ(long bset) { this.bset = bset; }
	public long getBset() { return bset; }
	public void setBset(long bset) { this.bset = bset; }
	// ------------------------------------------------------------
	// Bit set operations
	// ------------------------------------------------------------
	public void add( long v ) { bset |= v; }
	/**
	 * Clears the given bits: 0x201 after sub(0x200) becomes 0x001.
	 */
	public void sub( long v ) { bset &= ~v; }
	public boolean isAllTrue( long v ) { return ( (bset & v) == v ); }
	/**
	 * Returns true if any bit of v is set. Because selection codes share bits, isTrue(0x03) is
	 * true for 0x201, since 0x03 & 0x201 = 1.
	 */
	public boolean isTrue( long v ) { return ( (bset & v) != 0x0 ); }
	
	// ------------------------------------------------------------
	// Object
	// ------------------------------------------------------------
	public boolean equals( final Object rhs ) {
		if( rhs instanceof CheckoutUsersZ ) {
			return bset == ( (CheckoutUsersZ) rhs ).bset;
		}
		return false;
	} // end equals
	
	public int hashCode() {
		int hash = 7;
		// Folds the high and low 32 bits together with XOR; for 0x201 the hash is 37 * 7 + 513 =
		// 772.
		hash = 37 * hash + (int) ( bset ^ (bset >>> 32) );
		return hash;
	} // end hashCode
	
	public String toString() {
		// Prints the bits without leading zeros: 0x201 gives "1000000001".
		return Long.toBinaryString( bset );
	} // end toString
	
} // end class CheckoutUsersZ
