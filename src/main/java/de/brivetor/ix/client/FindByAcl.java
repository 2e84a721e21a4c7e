package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Class implementing a search for ACLs
 * 
 */
@SuppressWarnings("NonConstantArrayFieldNamingConvention")
public class FindByAcl extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	/***** members{{{ *********************************************************/
	/**
	 * set true if distinct search is requested
	 */
	protected boolean distinctAcl; // default false

	/**
	 * if empty returns array without elements<br/>
	 * if null all ACLs are found<br/>
	 * if not empty a non-distinct search for an OR combination of all entries
	 * is performed<br/>
	 * if distinctAcl is true exactly all entries are wanted (AND combination)
	 */
	protected String[] acls;

	/***** members}}} *********************************************************/
	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FindByAcl() {
	}

	/**
	 * creates a copy of the given instance
	 * @param rhs original
	 */
	public FindByAcl(FindByAcl rhs) {
		this.distinctAcl = rhs.distinctAcl;
		// The array is copied, so reordering or replacing entries in rhs.acls does not affect this
		// copy; the strings themselves are shared.
		if (rhs.acls != null) {
			this.acls = new String[rhs.acls.length];
			System.arraycopy(rhs.acls, 0, this.acls, 0, rhs.acls.length);
		}
	}

	/***** constructor}}} *****************************************************/
	/***** get/set{{{ *********************************************************/
	/**
	 * @return Returns the distinctAcl.
	 */
	public boolean isDistinctAcl() {
		return this.distinctAcl;
	}

	/**
	 * @param distinctAcl The distinctAcl to set.
	 */
	public void setDistinctAcl(boolean distinctAcl) {
		this.distinctAcl = distinctAcl;
	}

	/**
	 * in certain cases null has a special meaning
	 * @return Returns the acls.
	 */
	public String[] getAcls() {
		// The array is returned as stored, not copied. Null and an empty array mean different
		// searches (all ACLs versus none), so callers must not swap one for the other.
		return this.acls;
	}

	/**
	 * @param acls The acls to set.
	 */
	public void setAcls(String[] acls) {
		this.acls = acls;
	}

	/***** get/set}}} *********************************************************/
	/***** Object standard methods{{{ *****************************************/
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[").append("distinctAcl=").append(this.distinctAcl);
		// Null and empty are printed differently ("acl=null" versus "acl=#0[]") because they mean
		// different searches.
		if (this.acls != null) {
			sbuf.append(",acl=#").append(this.acls.length).append("[");
			for (int i = 0; i < this.acls.length; i++) {
				if (i != 0)
					sbuf.append(",");
				sbuf.append(this.acls[i]);
			}
			sbuf.append("]");
		} else {
			sbuf.append(",acl=null");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

	/***** Object standard methods}}} *****************************************/
}
