package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Search criteria for {@link Sord}s by their history keys.
 */
public class FindBySordHist extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	protected SordHistKey[] histKeys;

	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FindBySordHist() {
	}

	/**
	 * Creates an instance containing the given history keys
	 * 
	 * @param histKeys
	 *            history keys to search for
	 */
	public FindBySordHist(SordHistKey[] histKeys) {
		// The array is kept without copying, so later changes by the caller are visible here.
		this.histKeys = histKeys;
	}

	/***** constructor}}} *****************************************************/
	/***** get/set{{{ *********************************************************/
	public SordHistKey[] getHistKeys() {
		return histKeys;
	}

	public void setHistKeys(SordHistKey[] histKeys) {
		this.histKeys = histKeys;
	}

	/***** get/set}}} *********************************************************/
	/***** Object standard methods{{{ *****************************************/
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");

		// A null key array prints as "[]" and an empty one as "[hkeys=#0[]]".
		if (this.histKeys != null) {
			sbuf.append("hkeys=#").append(this.histKeys.length).append("[");
			for (int i = 0; i < this.histKeys.length; i++) {
				if (i != 0)
					sbuf.append(",");
				sbuf.append(this.histKeys[i]);
			}
			sbuf.append("]");
		}
		sbuf.append("]");

		return sbuf.toString();
	}
	/***** Object standard methods}}} *****************************************/
}
