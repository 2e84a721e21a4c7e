/*
 * Wraps a long bit set that describes a search mode, with operations to set, clear and test bits,
 * and with equality and hashing based on the bits.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SearchModeZ extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
    protected long bset;
    public SearchModeZ() {
    }

    public SearchModeZ(long bset) {
        this.bset = bset;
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

    /**
     * Clears the given bits; for example, 3 with sub(1) leaves 2, which toString reports as
     * ONE_TERM.
     */
    public void sub(long v) {
        bset &= ~v;
    }

    public boolean isAllTrue(long v) {
        return (bset & v) == v;
    }

    /**
     * Needs any one bit of v, while isAllTrue needs all of them; with v = 0, isTrue is false and
     * isAllTrue is true for every bset.
     */
    public boolean isTrue(long v) {
        return (bset & v) != 0;
    }

    @Override
    public boolean equals(Object rhs) {
        if( rhs instanceof SearchModeZ ) {
            return bset == ((SearchModeZ) rhs).bset;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 61 * hash + (int) (this.bset ^ (this.bset >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        if (bset == SearchModeC.bsetAND) {
            return "AND";
        }
        if (bset == SearchModeC.bsetOR) {
            return "OR";
        }
        if (bset == SearchModeC.bsetONE_TERM)
        {
            return "ONE_TERM";
        }
        if (bset == SearchModeC.bsetEXPRESSION) {
            return "EXPRESSION";
        }
        // Values outside 0 to 3, such as 5, match no constant and print as invalid.
        return "invalid";
    }
}
