/*
 * Wraps a long bit set as a sort-order value whose equality and hash depend only on bset.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserTaskSortOrderZ extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	public UserTaskSortOrderZ() {}
	public UserTaskSortOrderZ(long bset) {
		this.bset = bset;
	}

	public long getBset() {return bset;}
	public void setBset(long val) {bset = val;}

	/**
	 * Any object that is not a UserTaskSortOrderZ, including null, is unequal, and the inherited
	 * change mask and helper play no part.
	 */
	public boolean equals(Object rhs) {
		if (rhs instanceof UserTaskSortOrderZ)
			return bset == ((UserTaskSortOrderZ)rhs).bset;
		else
			return false;
	}
	/**
	 * Folds the high 32 bits into the low ones, so equal bset values always hash alike; for
	 * example, bset 1 gives 73*5 + 1 = 366.
	 */
	public int hashCode() {
		int hash = 5;
		hash = 73 * hash + (int)(bset ^ (bset >>> 32));
		return hash;
	}

	protected long bset;
}
