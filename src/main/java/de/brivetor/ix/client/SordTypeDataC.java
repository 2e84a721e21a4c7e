/*
 * Gives SordType's members single-bit masks and stores per-object maximum text lengths for its
 * name and extensions. The bits match the ones SordType's setters set in changedMembers: setId
 * sets 1L << 0 = mbId, setName sets 1L << 1 = mbName, and setExtensions sets 1L << 2 =
 * mbExtensions. lnName and lnExtensions are 0 until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Member bits and text field lengths for SordType.
 */
public class SordTypeDataC implements Serializable {
	
	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1015823617L;
	
	public static final long mbId = 1L;
	public static final long mbName = 2L;
	
	/**
	 * Maxlengths for text field.
	 */
	protected int lnName;
	
	public static final long mbExtensions = 4L;
	
	/**
	 * Maxlengths for text field.
	 */
	protected int lnExtensions;
	
	/**
	 * mbAllMembers is the union of the three bits: 1 | 2 | 4 = 7.
	 */
	public static final long mbAllMembers = 7L;
	
	/**
	 * Constructor.
	 */
	public SordTypeDataC() {
		super();
	}
	
	public long getMbId() {
		return mbId;
	}
	
	/**
	 * Ignores its argument because mbId is final, and the other mb setters here do the same.
	 */
	public void setMbId(long mbId) {
	}
	
	public long getMbName() {
		return mbName;
	}
	
	public void setMbName(long mbName) {
	}
	
	public int getLnName() {
		return lnName;
	}
	
	public void setLnName(int lnName) {
		this.lnName = lnName;
	}
	
	public long getMbExtensions() {
		return mbExtensions;
	}
	
	public void setMbExtensions(long mbExtensions) {
	}
	
	public int getLnExtensions() {
		return lnExtensions;
	}
	
	public void setLnExtensions(int lnExtensions) {
		this.lnExtensions = lnExtensions;
	}
	
	public long getMbAllMembers() {
		return mbAllMembers;
	}
	
	public void setMbAllMembers(long mbAllMembers) {
	}
	
}
