/*
 * Assigns one bit per reminder data member, from bit 0 for the id to bit 12 for the description,
 * so callers can OR them into a mask of selected members, with mbAllMembers naming all thirteen.
 * Each mask has a getter returning the constant and a setter that discards its argument. lnName
 * and lnDesc are the only instance state and have plain getters and setters. ReminderC extends
 * this class, adding masks at higher bits and aliases of these.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReminderDataC implements Serializable {
	private static final long serialVersionUID = 1L;

	// reminder dataC members; the mb_ is OR combinable
	public final static long mbId = 1L << 0;
	public final static long mbObjId = 1L << 1;
	public final static long mbReceiverId = 1L << 2;
	public final static long mbSenderId = 1L << 3;
	public final static long mbPromptDate = 1L << 4;
	public final static long mbCreateDate = 1L << 5;
	public final static long mbDueDate = 1L << 6;
	public final static long mbPrio = 1L << 7;
	/**
	 * mbActionCode is bit 8, the same bit that ReminderC uses for its notify masks and that
	 * Reminder's setNotifyOnView and setNotifyOnDelete set.
	 */
	public final static long mbActionCode = 1L << 8;
	public final static long mbLockId = 1L << 9;
	public final static long mbObjType = 1L << 10;
	public final static long mbName = 1L << 11;
	protected int lnName;
	public final static long mbDesc = 1L << 12;
	protected int lnDesc;
	/**
	 * (1L << 13) - 1 is 0x1FFF, bits 0 through 12; for example, mbName | mbDesc is 0x1800 and lies
	 * inside it.
	 */
	public final static long mbAllMembers = (1L << 13) - 1;

	// getter mbActionCode
	public long getMbActionCode() {
		return mbActionCode;
	}
	
	public void setMbActionCode(long mbActionCode) {
	}

	// getter mbCreateDate
	public long getMbCreateDate() {
		return mbCreateDate;
	}
	
	public void setMbCreateDate(long mbCreateDate) {
	}

	// getter mbDueDate
	public long getMbDueDate() {
		return mbDueDate;
	}
	
	public void setMbDueDate(long mbDueDate) {
	}
	
	// getter mbAllMembers
	public long getMbAllMembers() {
		return mbAllMembers;
	}
	
	public void setMbAllMembers(long mbAllMembers) {
	}
	
	// getter mbDesc
	public long getMbDesc() {
		return mbDesc;
	}
	
	public void setMbDesc(long mbDesc) {
	}

	// getter mbId
	public long getMbId() {
		return mbId;
	}
	
	public void setMbId(long mbId) {
	}

	// getter mbLockId
	public long getMbLockId() {
		return mbLockId;
	}
	
	public void setMbLockId(long mbLockId) {
	}

	// getter mbName
	public long getMbName() {
		return mbName;
	}

	public void setMbName(long mbName) {
	}

	// getter mbObjId
	public long getMbObjId() {
		return mbObjId;
	}
	
	/**
	 * The parameter is named objId, and as in the other mask setters its value is not used.
	 */
	public void setMbObjId(long objId) {
	}
	
	// getter mbObjType
	public long getMbObjType() {
		return mbObjType;
	}
	public void setMbObjType(long mbObjType) {
	}
	
	// getter mbPrio
	public long getMbPrio() {
		return mbPrio;
	}
	
	public void setMbPrio(long mbPrio) {
	}
	
	// getter mbPromptDate
	public long getMbPromptDate() {
		return mbPromptDate;
	}
	
	public void setMbPromptDate(long mbPromptDate) {
	}
	
	// getter mbReceiverId
	public long getMbReceiverId() {
		return mbReceiverId;
	}
	
	public void setMbReceiverId(long mbReceiverId) {
	}
	
	// getter mbSenderId
	public long getMbSenderId() {
		return mbSenderId;
	}
	
	public void setMbSenderId(long mbSenderId) {
	}

	// getter lnName
	public int getLnName() {
		return lnName;
	}
	
	public void setLnName(int lnName) {
		this.lnName = lnName;
	}
	
	// getter lnDesc
	public int getLnDesc() {
		return lnDesc;
	}
	
	public void setLnDesc(int lnDesc) {
		this.lnDesc = lnDesc;
	}
}
