package de.brivetor.ix.client;

/**
 * Member selection bit set for MapHist.
 *
 */
public class MapHistZ extends ValueClass {
    
    /**
     * The whole selection mask is taken as given; no bit in it is checked.
     */
    protected long bset;
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor for given bset.
     */
    public MapHistZ(long bset) {
        this.bset = bset;
    }
    
    /**
     * Default constructor
     */
    public MapHistZ() {
    }
    
    /**
     * Get bset
     * @return the bset
     */
    public long getBset() {
        return this.bset;
    }
    
    /**
     * Set bset
     * @param bset
     */
    public void setBset(long bset) {
        this.bset = bset;
    }
    
    /**
     * toString
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[bset=");
        // Only 2097151 (the low 21 bits all set) prints "mbAll". Every other mask, including 0,
        // prints "mbAllNoItems", so the number itself never appears.
        sbuf.append(((this.bset == 2097151L) ? "mbAll" : "mbAllNoItems"));
        sbuf.append("]");
        return sbuf.toString();
	}
}
