package de.brivetor.ix.client;

/**
 * Result item of a fulltext search restricted by {@link FindByFulltextCtrl}
 */
public class FindByFulltextCtrlResultItem {
	protected int selectType;
    /**
     * found sord
     */
    protected Sord sord;
    
    /**
     * checkin date of fulltext, not null
     */
    protected String TStamp;
    
    /**
     * note belonging to the result, possibly null
     */
    protected Note note;
    
	/**
	 * creates an empty instance
	 */
	public FindByFulltextCtrlResultItem() {
	}

	/**
	 * @return the sord
	 */
	public Sord getSord() {
		return sord;
	}

	/**
	 * @param sord the sord to set
	 */
	public void setSord(Sord sord) {
		this.sord = sord;
	}

	/**
	 * @return the TStamp
	 */
	public String getTStamp() {
		// Turns a missing timestamp into "" and keeps it, so getTStamp never returns null.
		if (TStamp == null) {
			TStamp = "";
		} 
		return TStamp;
	}

	/**
	 * @param tStamp the TStamp to set
	 */
	public void setTStamp(String tStamp) {
		TStamp = tStamp;
	}

	/**
	 * @return the note
	 */
	public Note getNote() {
		return note;
	}

	/**
	 * @param note the note to set
	 */
	public void setNote(Note note) {
		this.note = note;
	}
	
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		sbuf.append("sord=").append(sord);
		sbuf.append(",note=").append(note);
		// Prints the raw field, so a timestamp that was never set or read shows as "null".
		sbuf.append(",tstamp=").append(TStamp);
		sbuf.append("]");
		return sbuf.toString();
	}

	public int getSelectType() {
		return selectType;
	}

	public void setSelectType(int selectType) {
		this.selectType = selectType;
	}
}
