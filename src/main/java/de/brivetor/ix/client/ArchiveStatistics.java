/*
 * Carries two integer maxima, one for documents and one for objects, as plain bean properties with
 * no checks or derived values.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ArchiveStatistics extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected int maxDocId;
	protected int maxObjId;

	public int getMaxDocId() {
		return maxDocId;
	}

	public void setMaxDocId(int maxDocId) {
		this.maxDocId = maxDocId;
	}

	public int getMaxObjId() {
		return maxObjId;
	}

	public void setMaxObjId(int maxObjId) {
		this.maxObjId = maxObjId;
	}

}
