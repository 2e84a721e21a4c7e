/*
 * Holds one history entry as plain fields and records which of them were set. Each setter stores
 * its value and ORs a distinct bit into changedMembers, which is inherited from ValueClass. The
 * String getters replace null with an empty string on first read. The copy constructor carries
 * over the values and the mask and gives the copy its own histKeys array.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class  SordHist extends ValueClass implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * changedMembers is copied too, so the copy reports the same set fields. The new histKeys
	 * array holds the same SordHistKey references, so changing an element through one object shows
	 * in the other. A null array stays null.
	 */
	public SordHist(SordHist rhs){
		this.changedMembers= rhs.changedMembers;
		this.histGuid= rhs.histGuid;
		this.histSource= rhs.histSource;
		this.objGuid= rhs.objGuid;
		this.timeStampLocal= rhs.timeStampLocal;
		this.timeStampUTC= rhs.timeStampUTC;
		this.userName= rhs.userName;
		this.userNo= rhs.userNo;
		this.workStation= rhs.workStation;
		if (rhs.histKeys!=null){
			histKeys= new SordHistKey[rhs.histKeys.length];
			for (int i = 0; i < rhs.histKeys.length; i++) {
				histKeys[i]= rhs.histKeys[i];
			}
		}
	}
	
	public SordHist() {
	}

	public String getHistGuid() {
		// The empty string is written back, so the field is no longer null after the first call.
		// This write does not touch changedMembers.
		if (histGuid == null) {
			histGuid = "";
		}
		return this.histGuid;
	}

	public void setHistGuid(String histGuid) {
		this.histGuid = histGuid;
		// Bits accumulate and are never cleared here: histGuid 0x1, timeStampUTC 0x2, objGuid 0x4,
		// userNo 0x8, userName 0x10, histSource 0x20, timeStampLocal 0x40, workStation 0x80.
		// Setting userNo and then userName leaves 0x18. Passing null still sets the bit.
		this.changedMembers |= 0x0000000000000001L;
	}

	public int getHistSource() {
		return this.histSource;
	}

	public void setHistSource(int histSource) {
		this.histSource = histSource;
		this.changedMembers |= 0x0000000000000020L;
	}

	public String getObjGuid() {
		if (objGuid == null) {
			objGuid = "";
		}
		return this.objGuid;
	}

	public void setObjGuid(String objGuid) {
		this.objGuid = objGuid;
		this.changedMembers |= 0x0000000000000004L;
	}

	public String getTimeStampLocal() {
		if (timeStampLocal == null) {
			timeStampLocal = "";
		}
		return this.timeStampLocal;
	}

	public void setTimeStampLocal(String timeStampLocal) {
		this.timeStampLocal = timeStampLocal;
		this.changedMembers |= 0x0000000000000040L;
	}

	public String getTimeStampUTC() {
		if (timeStampUTC == null) {
			timeStampUTC = "";
		}
		return this.timeStampUTC;
	}

	public void setTimeStampUTC(String timeStampUTC) {
		this.timeStampUTC = timeStampUTC;
		this.changedMembers |= 0x0000000000000002L;
	}

	public String getUserName() {
		if (userName == null) {
			userName = "";
		}
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
		this.changedMembers |= 0x0000000000000010L;
	}

	/**
	 * The int getters need no null handling, so an unset userNo or histSource reads 0.
	 */
	public int getUserNo() {
		return this.userNo;
	}

	public void setUserNo(int userNo) {
		this.userNo = userNo;
		this.changedMembers |= 0x0000000000000008L;
	}

	public String getWorkStation() {
		if (workStation == null) {
			workStation = "";
		}
		return this.workStation;
	}

	public void setWorkStation(String workStation) {
		this.workStation = workStation;
		this.changedMembers |= 0x0000000000000080L;
	}

	/**
	 * Returns the stored array itself, so a caller can change its elements in place.
	 */
	public SordHistKey[] getHistKeys() {
		return this.histKeys;
	}

	public void setHistKeys(SordHistKey[] histKeys) {
		this.histKeys = histKeys;
		this.changedMembers |= 0x0000000000000000L;
	}

	protected String histGuid;
	protected int histSource;
	protected String objGuid;
	protected String timeStampLocal;
	protected String timeStampUTC;
	protected String userName;
	protected int userNo;
	protected String workStation;
	protected SordHistKey[] histKeys;


}
