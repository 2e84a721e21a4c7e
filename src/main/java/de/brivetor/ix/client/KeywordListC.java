package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Change-mask bits for KeywordList plus per-instance string lengths. The setters of the static
 * bits do nothing.
 */
public class KeywordListC implements Serializable {

	private static final long serialVersionUID = 1L;
	protected int lnTStampSync;

    // +---------------+
    // | Members Begin |
    // +---------------+
	public  static final long mbStatus           = 1;  // member of changes
	public  static final long mbId               = 2;  // member of changes
	/**
	 * The ln lengths are instance fields that start at 0. Their setters store the value, unlike
	 * the mb setters.
	 */
	protected        int      lnId;                    // Id length
	public  static final long mbGuid             = 4;  // member of changes
	protected        int      lnGuid;                  // Guid length
	public  static final long mbTStamp           = 8;  // member of changes
	protected        int      lnTStamp;                // DateTime length
	public  static final long mbUserId           = 16; // member of changes
	public  static final long mbAllMembers       = 31; // Ored combination of all members, i.e. 11111b
    // +-------------+
    // | Members End |
    // +-------------+
    // +--------------------+
    // | (De)Constructor(s) |
    // +--------------------+
    /** Creates an uninitialized data object. */
	public KeywordListC() {
	} // Default Constructor

	// Data Block
	public long getMbStatus() {
		return (mbStatus);
	}
	public void setMbStatus(long mbStatus) {
		// no action
	}
	public long getMbId() {
		return (mbId);
	}
	public void setMbId(long mbId) {
		// no action
	}
	public int getLnId() {
		return (lnId);
	}
	public void setLnId(int  lnId) {
		this.lnId = lnId;
	}
	public long getMbGuid() {
		return (mbGuid);
	}
	public void setMbGuid(long mbGuid) {
		// no action
	}
	public int getLnGuid() {
		return (lnGuid);
	}
	public void setLnGuid(int  lnGuid) {
		this.lnGuid = lnGuid;
	}
	public long getMbTStamp() {
		return (mbTStamp);
	}
	public void setMbTStamp(long mbTStamp) {
		// no action
	}
	public int getLnTStamp() {
		return (lnTStamp);
	}
	public void setLnTStamp(int  lnTStamp) {
		this.lnTStamp = lnTStamp;
	}
	public long getMbUserId() {
		return (mbUserId);
	}
	public void setMbUserId(long mbUserId) {
		// no action
	}
	public long getMbAllMembers() {
		return (mbAllMembers);
	}
	public void setMbAllMembers(long mbAllMembers) {
		// no action
	}

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
