package de.brivetor.ix.client;

/**
 * Parameter for restricting a fulltext search
 * 
 */
@SuppressWarnings("NonConstantArrayFieldNamingConvention")
public class FindByFulltextCtrl {
	protected boolean reindex;
	protected String profileKeyPrefix;
	protected boolean onlyDocs;
	/***** members{{{ *********************************************************/
	/**
	 * start date (inclusive) for checkin date of fulltext
	 * 
	 * use empty string to search for all synchronized fulltexts
	 */
	protected String startTStamp;

	/**
	 * end date (exclusive) for checkin date of fulltext
	 * 
	 * use empty string to search for all synchronized fulltexts
	 */
	protected String endTStamp;
	/***** members}}} *********************************************************/

	/***** constructor{{{ *****************************************************/
	/**
	 * creates an empty instance
	 */
	public FindByFulltextCtrl() {
	}

	/**
	 * creates a copy of the given instance
	 * @param rhs original
	 */
	public FindByFulltextCtrl(FindByFulltextCtrl rhs) {
		// All values are immutable strings or primitives, so this copy is fully independent of rhs.
		this.startTStamp = rhs.startTStamp;
		this.endTStamp = rhs.endTStamp;
		this.onlyDocs = rhs.onlyDocs;
		this.reindex = rhs.reindex;
		this.profileKeyPrefix = rhs.profileKeyPrefix;
	}
	/***** constructor}}} *****************************************************/

	/***** standard object methods{{{ *****************************************/
	@Override
	public String toString() {
		// The bounds print as start...end, with "null" for a bound that was never read through its
		// getter.
		return "[" + startTStamp + "..." + endTStamp + "]";
	}
	/***** standard object methods}}} *****************************************/

	/***** get/set{{{ *********************************************************/
	/**
	 * start date (inclusive) for checkin date of fulltext, not null
	 * @return Returns the startTStamp.
	 */
	public String getStartTStamp() {
		// The stored "" from this getter is the value that means searching all synchronized
		// fulltexts.
		if (this.startTStamp == null) {
			this.startTStamp = "";
		}
		return this.startTStamp;
	}

	/**
	 * @param startTStamp The startTStamp to set.
	 */
	public void setStartTStamp(String startTStamp) {
		this.startTStamp = startTStamp;
	}
	
	/**
	 * end date (exclusive) for checkin date of fulltext, not null
	 * @return Returns the end TStamp.
	 */
	public String getEndTStamp() {
		// As with the start bound, null is replaced by "" and kept.
		if (this.endTStamp == null) {
			this.endTStamp = "";
		}
		return this.endTStamp;
	}

	/**
	 * @param endTStamp The endTStamp to set.
	 */
	public void setEndTStamp(String endTStamp) {
		this.endTStamp = endTStamp;
	}
	/***** get/set}}} *********************************************************/

	public boolean isOnlyDocs() {
		return onlyDocs;
	}

	public void setOnlyDocs(boolean onlyDocs) {
		this.onlyDocs = onlyDocs;
	}

	public String getProfileKeyPrefix() {
		return profileKeyPrefix;
	}

	public void setProfileKeyPrefix(String profileKeyPrefix) {
		this.profileKeyPrefix = profileKeyPrefix;
	}

	public boolean isReindex() {
		return reindex;
	}

	public void setReindex(boolean reindex) {
		this.reindex = reindex;
	}
}
