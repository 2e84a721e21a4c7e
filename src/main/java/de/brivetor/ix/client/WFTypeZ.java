package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Type of workflow(s): active, finished (archived), template.
 * 
 * It can handle the three fixed states above in a single long value as bit set.
 * This means, it can check for multiple values at a time.
 */
public class WFTypeZ  extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts at 0, which equals WFTypeC.bsetACTIVE, so a default instance reads as ACTIVE.
	 */
	protected long bset = 0;
	
	public WFTypeZ() {
		super();
	}

	public WFTypeZ(long bset) {
		this.bset = bset;
	}

	public long getBset() {
		return bset;
	}

	public void setBset(long bset) {
		this.bset = bset;
	}

  //
  // Convenience
  //

	/**
	 * Add state to 'must have' list
	 * @param state State to add as 'must have'
	 */
	public void add(long state) {
		// Sets every bit of state; adding 0 leaves the set unchanged.
		bset |= state;
	}

	/**
	 * Sub state from 'must have' list
	 * @param state State to remove from 'must have'
	 */
	public void sub(long state) {
		// Clears every bit of state, e.g. bset 3, sub(1) gives 2.
		bset &= ~state;
	}
	
	/** True, if all bits of the given state are set */
	public boolean isAllTrue(long state) { 
		// A state of 0 always returns true, since nothing is required.
		return (bset & state) == state;
	}
	
	/** True, if any bit of the given state is set */
	public boolean isTrue(long state) { 
		// A state of 0 always returns false.
		return (bset & state) != 0;
	}
	
	@Override
	public boolean equals(Object rhs)
	{
		// Compares only bset, so instances with equal bits are equal regardless of identity;
		// consistent with hashCode.
		if (rhs instanceof WFTypeZ)
		{
			return (bset == ((WFTypeZ)rhs).bset);
		}
		return false;
	}

	@Override
	public int hashCode() {
	    int hash = 5;
	    // Folds the high and low 32 bits as Long.hashCode does, e.g. bset 1 gives 41*5+1 = 206.
	    hash = 41 * hash + (int) (this.bset ^ (this.bset >>> 32));
	    return hash;
	}

	@Override
	public String toString()
    {
        // Only exact single values are named; a combination such as 3 yields "<unknown>".
        if (bset == WFTypeC.bsetACTIVE)
            return "ACTIVE";
        else if (bset == WFTypeC.bsetFINISHED)
            return "FINISHED";
        else if (bset == WFTypeC.bsetTEMPLATE)
            return "TEMPLATE";
	    return "<unknown>";
    }

}
