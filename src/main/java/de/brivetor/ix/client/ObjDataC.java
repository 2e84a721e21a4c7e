/*
 * Enumerates 31 member bits for object data, bits 0 through 30, together with int values declared
 * next to some of them. mbAllMembers ORs every bit, giving 2^31 - 1 = 2147483647, the widest mask
 * that int shifts can build without going negative. Each mb getter returns the static constant and
 * each mb setter drops its argument, while the ln accessors read and write plain instance fields
 * that serialization keeps. Three of these, lnTStampSync, lnTStampAclSync and lnTStampAcl, have no
 * mb bit of their own.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjDataC implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Declared ahead of the bits and matched by no mb constant; their accessors sit at the end of
	 * the class.
	 */
	protected int lnTStampSync;
	protected int lnTStampAclSync;
	protected int lnTStampAcl;
	/**
	 * Each value is a single bit, so members combine with | and are tested with &; e.g. mbName |
	 * mbAcl = 32 + 134217728 = 134217760.
	 */
	public static final long mbId = (1 << 0);
	public static final long mbGuid = (1 << 1);
	/**
	 * Pairs with mbGuid just above; like every ln field it is instance state and 0 after
	 * construction.
	 */
	protected int lnGuid;
	public static final long mbParentId = (1 << 2);
	public static final long mbType = (1 << 3);
	public static final long mbFlags = (1 << 4);
	public static final long mbName = (1 << 5);
	protected int lnName;
	public static final long mbSReg = (1 << 6);
	protected int lnSReg;
	public static final long mbIDate = (1 << 7);
	public static final long mbXDate = (1 << 8);
	public static final long mbKey = (1 << 9);
	public static final long mbKind = (1 << 10);
	public static final long mbPath = (1 << 11);
	public static final long mbInfo = (1 << 12);
	public static final long mbMask = (1 << 13);
	public static final long mbDoc = (1 << 14);
	public static final long mbSig = (1 << 15);
	public static final long mbAtt = (1 << 16);
	public static final long mbOwnerId = (1 << 17);
	public static final long mbLockId = (1 << 18);
	public static final long mbStatus = (1 << 19);
	public static final long mbHistCount = (1 << 20);
	public static final long mbInternalDesc = (1 << 21);
	protected int lnInternalDesc;
	public static final long mbChildCount = (1 << 22);
	public static final long mbDelDate = (1 << 23);
	public static final long mbSyncDateLoc = (1 << 24);
	public static final long mbSyncDateRem = (1 << 25);
	public static final long mbVtRep = (1 << 26);
	public static final long mbAcl = (1 << 27);
	protected int lnAcl;
	/**
	 * lnTStamp pairs with mbTStamp, while the three unpaired ln fields at the top have no bit, so
	 * testing mbTStamp says nothing about them.
	 */
	public static final long mbTStamp = (1 << 28);
	protected int lnTStamp;
	public static final long mbSName = (1 << 29);
	protected int lnSName;
	/**
	 * Bit 30 is the last one an int shift gives as a positive value; 1 << 31 is negative and
	 * widens to a long with bits 31 to 63 all set, so a further member needs 1L << 31.
	 */
	public static final long mbSDesc = (1 << 30);
	protected int lnSDesc;
	/**
	 * Sum of bits 0 through 30, which is 2147483647; a mask with any bit at 31 or above is not
	 * covered by it.
	 */
	public static final long mbAllMembers = mbId | mbGuid | mbParentId | mbType | mbFlags | mbName | mbSReg | mbIDate | mbXDate | mbKey | mbKind | mbPath | mbInfo | mbMask | mbDoc | mbSig | mbAtt | mbOwnerId
			| mbLockId | mbStatus | mbHistCount | mbInternalDesc | mbChildCount | mbDelDate | mbSyncDateLoc | mbSyncDateRem | mbVtRep | mbAcl | mbTStamp | mbSName | mbSDesc;

	public long getMbId()
	{
		return mbId;
	}

	/**
	 * Has no body, so the constant keeps its value; the same holds for every mb setter below.
	 */
	public void setMbId(long mbId)
	{
	}

	public long getMbGuid()
	{
		return mbGuid;
	}

	public void setMbGuid(long mbGuid)
	{
	}

	public int getLnGuid()
	{
		return lnGuid;
	}

	/**
	 * Stores the value as given with no range check, so negative numbers are kept.
	 */
	public void setLnGuid(int lnGuid)
	{
		this.lnGuid = lnGuid;
	}

	public long getMbParentId()
	{
		return mbParentId;
	}

	public void setMbParentId(long mbParentId)
	{
	}

	public long getMbType()
	{
		return mbType;
	}

	public void setMbType(long mbType)
	{
	}

	public long getMbFlags()
	{
		return mbFlags;
	}

	public void setMbFlags(long mbFlags)
	{
	}

	public long getMbName()
	{
		return mbName;
	}

	public void setMbName(long mbName)
	{
	}

	public int getLnName()
	{
		return lnName;
	}

	public void setLnName(int lnName)
	{
		this.lnName = lnName;
	}

	public long getMbSReg()
	{
		return mbSReg;
	}

	public void setMbSReg(long mbSReg)
	{
	}

	public int getLnSReg()
	{
		return lnSReg;
	}

	public void setLnSReg(int lnSReg)
	{
		this.lnSReg = lnSReg;
	}

	public long getMbIDate()
	{
		return mbIDate;
	}

	public void setMbIDate(long mbIDate)
	{
	}

	public long getMbXDate()
	{
		return mbXDate;
	}

	public void setMbXDate(long mbXDate)
	{
	}

	public long getMbKey()
	{
		return mbKey;
	}

	public void setMbKey(long mbKey)
	{
	}

	public long getMbKind()
	{
		return mbKind;
	}

	public void setMbKind(long mbKind)
	{
	}

	public long getMbPath()
	{
		return mbPath;
	}

	public void setMbPath(long mbPath)
	{
	}

	public long getMbInfo()
	{
		return mbInfo;
	}

	public void setMbInfo(long mbInfo)
	{
	}

	public long getMbMask()
	{
		return mbMask;
	}

	public void setMbMask(long mbMask)
	{
	}

	public long getMbDoc()
	{
		return mbDoc;
	}

	public void setMbDoc(long mbDoc)
	{
	}

	public long getMbSig()
	{
		return mbSig;
	}

	public void setMbSig(long mbSig)
	{
	}

	public long getMbAtt()
	{
		return mbAtt;
	}

	public void setMbAtt(long mbAtt)
	{
	}

	public long getMbOwnerId()
	{
		return mbOwnerId;
	}

	public void setMbOwnerId(long mbOwnerId)
	{
	}

	public long getMbLockId()
	{
		return mbLockId;
	}

	public void setMbLockId(long mbLockId)
	{
	}

	public long getMbStatus()
	{
		return mbStatus;
	}

	public void setMbStatus(long mbStatus)
	{
	}

	public long getMbHistCount()
	{
		return mbHistCount;
	}

	public void setMbHistCount(long mbHistCount)
	{
	}

	public long getMbInternalDesc()
	{
		return mbInternalDesc;
	}

	public void setMbInternalDesc(long mbInternalDesc)
	{
	}

	public int getLnInternalDesc()
	{
		return lnInternalDesc;
	}

	public void setLnInternalDesc(int lnInternalDesc)
	{
		this.lnInternalDesc = lnInternalDesc;
	}

	public long getMbChildCount()
	{
		return mbChildCount;
	}

	public void setMbChildCount(long mbChildCount)
	{
	}

	public long getMbDelDate()
	{
		return mbDelDate;
	}

	public void setMbDelDate(long mbDelDate)
	{
	}

	public long getMbSyncDateLoc()
	{
		return mbSyncDateLoc;
	}

	public void setMbSyncDateLoc(long mbSyncDateLoc)
	{
	}

	public long getMbSyncDateRem()
	{
		return mbSyncDateRem;
	}

	public void setMbSyncDateRem(long mbSyncDateRem)
	{
	}

	public long getMbVtRep()
	{
		return mbVtRep;
	}

	public void setMbVtRep(long mbVtRep)
	{
	}

	public long getMbAcl()
	{
		return mbAcl;
	}

	public void setMbAcl(long mbAcl)
	{
	}

	public int getLnAcl()
	{
		return lnAcl;
	}

	public void setLnAcl(int lnAcl)
	{
		this.lnAcl = lnAcl;
	}

	public long getMbTStamp()
	{
		return mbTStamp;
	}

	public void setMbTStamp(long mbTStamp)
	{
	}

	public int getLnTStamp()
	{
		return lnTStamp;
	}

	public void setLnTStamp(int lnTStamp)
	{
		this.lnTStamp = lnTStamp;
	}

	public long getMbSName()
	{
		return mbSName;
	}

	public void setMbSName(long mbSName)
	{
	}

	public int getLnSName()
	{
		return lnSName;
	}

	public void setLnSName(int lnSName)
	{
		this.lnSName = lnSName;
	}

	public long getMbSDesc()
	{
		return mbSDesc;
	}

	public void setMbSDesc(long mbSDesc)
	{
	}

	public int getLnSDesc()
	{
		return lnSDesc;
	}

	public void setLnSDesc(int lnSDesc)
	{
		this.lnSDesc = lnSDesc;
	}

	/**
	 * Instance form of the static union, equal to ObjDataC.mbAllMembers for every instance.
	 */
	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

	/**
	 * Ignores the argument; mbAllMembers stays 2147483647.
	 */
	public void setMbAllMembers(long mbAllMembers)
	{
	}

	/**
	 * Accessors for the three values that have no mb bit; like the other ln fields they start at 0
	 * and are written without checks.
	 */
	public int getLnTStampAcl() {
		return lnTStampAcl;
	}

	public void setLnTStampAcl(int lnTStampAcl) {
		this.lnTStampAcl = lnTStampAcl;
	}

	public int getLnTStampAclSync() {
		return lnTStampAclSync;
	}

	public void setLnTStampAclSync(int lnTStampAclSync) {
		this.lnTStampAclSync = lnTStampAclSync;
	}

	public int getLnTStampSync() {
		return lnTStampSync;
	}

	public void setLnTStampSync(int lnTStampSync) {
		this.lnTStampSync = lnTStampSync;
	}
}
