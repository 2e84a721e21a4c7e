package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Container for a replication set
 */
public class ReplSet extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * the replication set
	 */
	protected int dw[];

	/**
	 * the objId to which the replication set is assigned
	 */
	protected int objId;

	public ReplSet() {
		super();
	}

	/**
	 * Stores the caller's array without copying it.
	 */
	public ReplSet(int dw[], int objId) {
		super();
		this.dw = dw;
		this.objId = objId;
	}

	/**
	 * copy constructor for ReplSet
	 */
	public ReplSet(ReplSet rhs) {
		// A null dw stays null in the copy. Otherwise the copy gets its own array, so later writes
		// to either array do not affect the other.
		if (rhs.dw != null) {
			this.dw = new int[rhs.dw.length];
			System.arraycopy(rhs.dw, 0, this.dw, 0, rhs.dw.length);
		}
		this.objId = rhs.objId;
	}

	/**
	 * Gets the dw property (int[]) value.
	 * <p>
	 * the replication set
	 * 
	 * @return the value of the dw property
	 * @see #setDw
	 */
	public int[] getDw() {
		// Returns the internal array, not a copy.
		return dw;
	}

	/**
	 * Sets the dw property (int[]) value.
	 * <p>
	 * the replication set
	 * 
	 * @param dw the dw value to set
	 * @see #getDw
	 */
	public void setDw(int[] dw) {
		this.dw = dw;
	}

	/**
	 * Gets the objId property (int) value.
	 * <p>
	 * the objId to which the replication set is assigned
	 * 
	 * @return the value of the objId property
	 * @see #setObjId
	 */
	public int getObjId() {
		return objId;
	}

	/**
	 * Sets the objId property (int) value.
	 * <p>
	 * the objId to which the replication set is assigned
	 * 
	 * @param objId the objId value to set
	 * @see #getObjId
	 */
	public void setObjId(int objId) {
		this.objId = objId;
	}

	/**
	 * Compares the replication set bitfields of two ReplSet objects; missing
	 * entries count as zero.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ReplSet other = (ReplSet) obj;
		// Compares up to the longer length, treating missing entries as 0. So {1} equals {1,0}.
		if ((this.dw != null) && (other.dw != null)) {
			int m = this.dw.length;
			if (other.dw.length > m) {
				m = other.dw.length;
			}
			for (int i = 0; i < m; i++) {
				int dw1 = (i < this.dw.length) ? this.dw[i] : 0;
				int dw2 = (i < other.dw.length) ? other.dw[i] : 0;
				if (dw1 != dw2) {
					return false;
				}
			}
		} else if ((this.dw == null) && (other.dw != null)) {
			for (int i = 0; i < other.dw.length; i++) {
				if (other.dw[i] != 0) {
					return false;
				}
			}
		} else if ((this.dw != null) && (other.dw == null)) {
			for (int i = 0; i < this.dw.length; i++) {
				if (this.dw[i] != 0) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Calculates the hashcode of the object.
	 * 
	 * @return The hashcode of the object.
	 **/
	@Override
	public int hashCode() {
		int hash = 7;
		// Starting from 7 and then multiplying by 41 gives 287 before the first array entry is
		// added.
		hash = 41 * hash;
		if (this.dw != null) {
			for (int i = 0; i < this.dw.length; i++) {
				// Zero entries are skipped, so {1} and {1,0} hash the same, consistent with how
				// equals pads with zeros.
				if (this.dw[i] != 0) {
					hash = 41 * hash + this.dw[i];
				}
			}
		}
		return hash;
	}

	/**
	 * Returns a string representation of this ReplSet object.
	 */
	@Override
	public String toString() {
		final StringBuffer buf = new StringBuffer();
		if (dw != null) {
			for (int i = 0; i < dw.length; i++) {
				if (i != 0) {
					buf.append(",");
				}
				// Each entry is written in unsigned hex, so -1 prints as "ffffffff". A null or
				// empty array gives "".
				buf.append(Integer.toHexString(dw[i]));
			}
		}
		return buf.toString();
	}
} // ReplSet
