/*
 * Wraps a long bit set: add ORs bits into it, sub clears bits from it, and isTrue and isAllTrue
 * test whether any or all bits of a mask are present. Equality and the hash depend only on that
 * long, so two instances with the same bits match in hash-based collections.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * SordTypeZ wrapper class.
 */
public class SordTypeZ extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	protected long bset;
	
	public SordTypeZ() {
	}
	
	public SordTypeZ(long v) {
	    this.bset = v;
	}
	
	public long getBset() {
		return bset;
	}
	
	public void setBset(long bset) {
		this.bset = bset;
	}
	
	public void add(long v) {
	    bset |= v;
	}
	
	public void sub(long v) {
	    bset &= ~v;
	}
	
    /**
     * With bset 0x1A and mask 0x12 both mask bits are present, so the result is true; a zero mask
     * always returns true.
     */
    public boolean isAllTrue(long v) {
        return ((bset & v) == v);
    }

    public boolean isTrue(long v) {
        long anded = (bset & v);
        return (anded != 0x0);
    }

    public boolean equals(Object rhs) {
        if (rhs instanceof SordTypeZ)
            return (this.bset == ((SordTypeZ)rhs).bset);
        else
            return false;
    }
    
    /*
     * Hash code method must be overridden as equals is overridden.
     */
    public int hashCode() {
        int hash = 3;
        hash = 29 * hash + (int) (this.bset ^ (this.bset >>> 32));
        return hash;
    }
}
