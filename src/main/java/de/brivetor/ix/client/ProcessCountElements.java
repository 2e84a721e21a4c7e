/*
 * Wraps a CountResult for a count operation. The copy constructor shares the same CountResult
 * object, and toString puts its text in brackets, printing "[null]" when none is set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessCountElements extends ValueClass implements
		Serializable {

	private static final long serialVersionUID = 1L;

	protected CountResult countResult;
	
	public ProcessCountElements() {
		super();
	}

	public ProcessCountElements(ProcessCountElements obj) {
		super();
		this.countResult = obj.countResult;
	}

	public CountResult getCountResult() {
		return countResult;
	}
	public void setCountResult(CountResult countResult) {
		this.countResult = countResult;
	}

	@Override
	public String toString() {
		return new StringBuffer ().append("[").append(countResult).append("]").toString();
	}
}
