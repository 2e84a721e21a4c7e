/*
 * Records a change to a user's report properties as a pair of ReportInfoUserProps values, newProps
 * and oldProps, set through plain setters. Equality, hashing and the text form all derive from
 * both fields and accept null in either.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReportInfoUserModified extends ValueClass implements Serializable {

	private static final long serialVersionUID = -7501666205555778909L;

	protected ReportInfoUserProps newProps;
	protected ReportInfoUserProps oldProps;

	public ReportInfoUserProps getNewProps() {
		return newProps;
	}

	public void setNewProps(ReportInfoUserProps newProps) {
		this.newProps = newProps;
	}

	public ReportInfoUserProps getOldProps() {
		return oldProps;
	}

	public void setOldProps(ReportInfoUserProps oldProps) {
		this.oldProps = oldProps;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Null fields count as 0, so with both null the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result
				+ ((newProps == null) ? 0 : newProps.hashCode());
		result = prime * result
				+ ((oldProps == null) ? 0 : oldProps.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		ReportInfoUserModified other = (ReportInfoUserModified) obj;
		if (newProps == null) {
			if (other.newProps != null)
				return false;
		} else if (!newProps.equals(other.newProps))
			return false;
		if (oldProps == null) {
			if (other.oldProps != null)
				return false;
		} else if (!oldProps.equals(other.oldProps))
			return false;
		return true;
	}

	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[new=").append(newProps).append(",old=").append(oldProps)
				.append("]");
		return sbuf.toString();
	}

}
