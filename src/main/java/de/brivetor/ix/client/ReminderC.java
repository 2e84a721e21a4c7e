/*
 * Extends the reminder member masks of ReminderDataC with masks for further reminder fields. Each
 * new mask has a getter returning the constant and a setter that discards its argument. Several of
 * these masks reuse bits already assigned in ReminderDataC, and those bits match the values
 * Reminder's setters OR into changedMembers.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReminderC extends ReminderDataC implements Serializable {
	private static final long serialVersionUID = 1L;

	//	reminder members; the mb_ is OR combinable
	public final static long mbObjGuid = 1L << 20;
	/**
	 * (1L << 21) - 1 is 0x1FFFFF, bits 0 through 20, so it covers mbObjGuid and every inherited
	 * mask, whereas the inherited mbAllMembers stops at bit 12.
	 */
	public final static long mbAll = (1L << 21) - 1;
	public final static long mbCreateDateIso = 1L << 5;
	public final static long mbPromptDateIso = 1L << 4;
	public final static long mbDueDateIso = 1L << 6;
	/**
	 * mbDeleted, mbLockName and the inherited mbLockId are all bit 9 (0x200), so a set bit 9
	 * stands for any of these three members; bit 8 is likewise shared by the two notify masks and
	 * mbActionCode.
	 */
	public final static long mbDeleted = 1L << 9;
	public final static long mbLockName = 1L << 9;
	public final static long mbNotifyOnView  = 1L << 8;
	public final static long mbNotifyOnDelete  = 1L << 8;
	public final static long mbReceiverName = 1L << 2;
	public final static long mbSenderName = 1L << 3;

	// getter mbAll;
	public long getMbAll() {
		return mbAll;
	}

	public void setMbAll(long mbAll) {
	}

	// getter mbObjGuid;
	public long getMbObjGuid() {
		return mbObjGuid;
	}

	public void setMbObjGuid(long mbObjGuid) {
	}

	// getter mbCreateDateIso;
	public long getMbCreateDateIso() {
		return mbCreateDateIso;
	}

	public void setMbCreateDateIso(long mbCreateDateIso) {
	}

	// getter mbDeleted;
	public long getMbDeleted() {
		return mbDeleted;
	}

	public void setMbDeleted(long mbDeleted) {
	}

	// getter mbPromptDateIso;
	public long getMbPromptDateIso() {
		return mbPromptDateIso;
	}
	
	public void setMbPromptDateIso(long mbPromptDateIso) {
	}
	
	// getter mbDueDateIso;
	public long getMbDueDateIso() {
		return mbDueDateIso;
	}
	
	public void setMbDueDateIso(long mbDueDateIso) {
	}

	// getter mbLockName;
	public long getMbLockName() {
		return mbLockName;
	}

	public void setMbLockName(long mbLockName) {
	}

	// getter mbNotifyOnDelete;
	public long getMbNotifyOnDelete() {
		return mbNotifyOnDelete;
	}

	public void setMbNotifyOnDelete(long mbNotifyOnDelete) {
	}

	// getter mbNotifyOnView;
	public long getMbNotifyOnView() {
		return mbNotifyOnView;
	}

	public void setMbNotifyOnView(long mbNotifyOnView) {
	}

	// getter mbReceiverName;
	public long getMbReceiverName() {
		return mbReceiverName;
	}

	public void setMbReceiverName(long mbReceiverName) {
	}

	// getter mbSenderName;
	public long getMbSenderName() {
		return mbSenderName;
	}

	public void setMbSenderName(long mbSenderName) {
	}
}
