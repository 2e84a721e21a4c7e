/*
 * Wraps a long bit set that callers grow with add, shrink with sub and test with isTrue or
 * isAllTrue. Equality and hashing depend only on that long. toString prints a preset name from
 * SordC when the bits exactly match one of its constants, and otherwise prints the value in hex.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * SordZ wrapper class.
 */
public class SordZ extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	protected long bset;
	
	public SordZ() {
	}
	
	public SordZ(long v) {
	    this.bset = v;
	}
	
	public SordZ(SordZ rhs) {
	    this.bset = rhs.bset;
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
     * Requires every bit of v to be present. With bset 0x5 and v 0x6 the AND is 0x4, which is not
     * 0x6, so the result is false; v 0 always gives true.
     */
    public boolean isAllTrue(long v) {
        return ((bset & v) == v);
    }

    /**
     * Requires any bit of v to be present. With bset 0x5 and v 0x6 the AND is 0x4, so the result
     * is true; v 0 always gives false.
     */
    public boolean isTrue(long v) {
        long anded = (bset & v);
        return (anded != 0x0);
    }

    public boolean equals(Object rhs) {
        if (rhs instanceof SordZ)
            return (this.bset == ((SordZ)rhs).bset);
        else
            return false;
    }
    
    /**
     * Folds the upper 32 bits onto the lower ones before mixing, so values that equals treats as
     * the same always give the same hash.
     */
    public int hashCode() {
        int hash = 7;
        hash = 29 * hash + (int) (this.bset ^ (this.bset >>> 32));
        return hash;
    }
    
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("[");
        // Presets are checked in this order and the first exact match wins. With no match, bset 26
        // prints as "[0x1a]".
        if (bset == SordC.mbAll.bset) {
            sbuf.append("mbAll");
        }
        else if (bset == SordC.mbLean.bset) {
            sbuf.append("mbLean");
        }
        else if (bset == SordC.mbMin.bset) {
            sbuf.append("mbMin");
        }
        else if (bset == SordC.mbOnlyId.bset) {
            sbuf.append("mbOnlyId");
        }
        else if (bset == SordC.mbOnlyGuid.bset) {
            sbuf.append("mbOnlyGuid");
        }
        else if (bset == SordC.mbOnlyLock.bset) {
            sbuf.append("mbOnlyLock");
        }
        else if (bset == SordC.mbMinDocVersion.bset) {
            sbuf.append("mbMinDocVersion");
        }
        else if (bset == SordC.mbCheckout.bset) {
            sbuf.append("mbCheckout");
        }
        else if (bset == SordC.mbCheckoutPreview.bset) {
            sbuf.append("mbCheckoutPreview");
        }
        else
            sbuf.append("0x").append(Long.toHexString(bset));
        sbuf.append("]");                   
        return sbuf.toString();
    }
}
