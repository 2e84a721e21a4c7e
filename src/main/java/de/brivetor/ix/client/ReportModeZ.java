/*
 * Wraps a long used as a bit set: add sets bits, sub clears them, isAllTrue checks that all given
 * bits are set and isTrue that any is; for example 1, then add(2) gives 3, then sub(1) gives 2.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReportModeZ extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected long bset;

	public ReportModeZ() {
	}

	public ReportModeZ(long bset) {
		this.bset = bset;
	}

	public long getBset() {
		return this.bset;
	}

	public void setBset(long bset) {
		this.bset = bset;
	}

	public void add(long v) {
		this.bset |= v;
	}

	public void sub(long v) {
		this.bset &= ~v;
	}

	public boolean isAllTrue(long v) {
		// With v of 0 this is true for any bset, while isTrue(0) is false.
		return (this.bset & v) == v;
	}

	public boolean isTrue(long v) {
		return (this.bset & v) != 0;
	}

	@Override
	public boolean equals(Object rhs) {
		if (rhs instanceof ReportModeZ) {
			return this.bset == ((ReportModeZ) rhs).bset;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Folds the high and low 32 bits together, so values equal under equals hash alike.
		hash = 19 * hash + (int) (this.bset ^ (this.bset >>> 32));
		return hash;
	}

}
