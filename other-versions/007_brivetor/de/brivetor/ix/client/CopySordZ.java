/*
 * Wraps a long that serves as a bit set: add sets bits, sub clears them, and isAllTrue and isTrue
 * test a mask. equals and hashCode depend only on bset. toString names the value by comparing it
 * with the CopySordC constants.
 */
package de.brivetor.ix.client;

public class CopySordZ extends ValueClass implements java.io.Serializable {
 
	private static final long serialVersionUID = 1L;
  
	protected long bset;

  public CopySordZ(){}

  public CopySordZ(long bset) {
    this.bset = bset;
  }
	
  public long getBset() {
    return bset;
  }

  public void setBset(long bset) {
    this.bset = bset;
  }
  
  /**
   * ORs the mask in; for example, bset 0b01 with add(0b10) gives 0b11.
   */
  public void add(long value) {
  	bset = bset | (value);
  }
  
  /**
   * Clears every bit that is set in value; bits already clear stay clear.
   */
  public void sub(long value) {
  	bset = bset & (~value);
  }

  /**
   * True only if every bit of value is set, so value 0 always gives true.
   */
  public boolean isAllTrue(long value) {
    return (bset & value) == value;
  }
  /**
   * True if any bit overlaps, so value 0 always gives false.
   */
  public boolean isTrue(long value) {
  	return (bset & value) != 0;
  }
  
  public boolean equals(Object rhs) {
  	if(rhs instanceof CopySordZ) {
  		return bset == ((CopySordZ)rhs).bset;
  	}
  	return false;
  }

	public int hashCode() {
		int hash = 3;
		// Folds the high and low 32 bits together by XOR, so equal bsets give equal hashes.
		hash = 41 * hash + (int) (bset ^ (bset >>> 32));
		return hash;
	}

	public String toString() {
		String s = "";
		// Returns "" when bset matches none of the three constants; the first match in this order
		// decides the name.
		if(this.equals(CopySordC.MOVE))
			s = "MOVE";
		else if(this.equals(CopySordC.COPY))
			s = "COPY";
		else if(this.equals(CopySordC.REFERENCE))
			s = "REFERENCE";
		return s;
	}
}
