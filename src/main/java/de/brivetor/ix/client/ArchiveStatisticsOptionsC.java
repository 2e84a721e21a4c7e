package de.brivetor.ix.client;

/**
 * Flags are separate bits, so they can be ORed: 3 asks for both maxDocId and maxObjId.
 */
public class ArchiveStatisticsOptionsC
{
	/**
	 * CONSTANT:
	 * TYPE:  long
	 *  flag for maxDocId
	 */
	public static final long mbMaxDocId = 1;

	public long getMbMaxDocId() {
		return mbMaxDocId;
	}

	public void setMbMaxDocId(long mbMaxDocId) {
	}

	/**
	 * CONSTANT:
	 * TYPE:  long
	 *  flag for maxObjId
	 */
	public static final long mbMaxObjId = 2;

	public long getMbMaxObjId() {
		return mbMaxObjId;
	}

	public void setMbMaxObjId(long mbMaxObjId) {
	}

}
