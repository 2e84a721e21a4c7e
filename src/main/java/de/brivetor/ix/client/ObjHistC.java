/*
 * Names eight member bits for history entries, 1 through 128, whose union mbAllMembers is 255, and
 * keeps an int instance value next to six of them; mbUserNo and mbHistSource have none. The mb
 * getters return the constants and the mb setters discard their input, so only the ln fields
 * change through accessors and survive serialization.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjHistC implements Serializable
{
	private static final long serialVersionUID = 1L;
	public static final long mbHistGuid = (1 << 0);
	protected int lnHistGuid;
	/**
	 * Bit 1, value 2; mbTimeStampLocal below is the separate bit 6, value 64, so a mask with only
	 * one of them set says nothing about the other.
	 */
	public static final long mbTimeStampUTC = (1 << 1);
	protected int lnTimeStampUTC;
	public static final long mbObjGuid = (1 << 2);
	protected int lnObjGuid;
	public static final long mbUserNo = (1 << 3);
	public static final long mbUserName = (1 << 4);
	protected int lnUserName;
	public static final long mbHistSource = (1 << 5);
	public static final long mbTimeStampLocal = (1 << 6);
	protected int lnTimeStampLocal;
	public static final long mbWorkStation = (1 << 7);
	protected int lnWorkStation;
	/**
	 * 1 + 2 + 4 + 8 + 16 + 32 + 64 + 128 = 255; a bit left out of this OR is not part of
	 * mbAllMembers.
	 */
	public static final long mbAllMembers = mbHistGuid | mbTimeStampUTC | mbObjGuid | mbUserNo | mbUserName | mbHistSource | mbTimeStampLocal | mbWorkStation;

	public long getMbHistGuid()
	{
		return mbHistGuid;
	}

	public void setMbHistGuid(long mbHistGuid)
	{
	}

	public int getLnHistGuid()
	{
		return lnHistGuid;
	}

	public void setLnHistGuid(int lnHistGuid)
	{
		this.lnHistGuid = lnHistGuid;
	}

	public long getMbTimeStampUTC()
	{
		return mbTimeStampUTC;
	}

	public void setMbTimeStampUTC(long mbTimeStampUTC)
	{
	}

	public int getLnTimeStampUTC()
	{
		return lnTimeStampUTC;
	}

	public void setLnTimeStampUTC(int lnTimeStampUTC)
	{
		this.lnTimeStampUTC = lnTimeStampUTC;
	}

	public long getMbObjGuid()
	{
		return mbObjGuid;
	}

	public void setMbObjGuid(long mbObjGuid)
	{
	}

	public int getLnObjGuid()
	{
		return lnObjGuid;
	}

	public void setLnObjGuid(int lnObjGuid)
	{
		this.lnObjGuid = lnObjGuid;
	}

	public long getMbUserNo()
	{
		return mbUserNo;
	}

	public void setMbUserNo(long mbUserNo)
	{
	}

	public long getMbUserName()
	{
		return mbUserName;
	}

	public void setMbUserName(long mbUserName)
	{
	}

	public int getLnUserName()
	{
		return lnUserName;
	}

	public void setLnUserName(int lnUserName)
	{
		this.lnUserName = lnUserName;
	}

	public long getMbHistSource()
	{
		return mbHistSource;
	}

	public void setMbHistSource(long mbHistSource)
	{
	}

	public long getMbTimeStampLocal()
	{
		return mbTimeStampLocal;
	}

	public void setMbTimeStampLocal(long mbTimeStampLocal)
	{
	}

	public int getLnTimeStampLocal()
	{
		return lnTimeStampLocal;
	}

	public void setLnTimeStampLocal(int lnTimeStampLocal)
	{
		this.lnTimeStampLocal = lnTimeStampLocal;
	}

	public long getMbWorkStation()
	{
		return mbWorkStation;
	}

	public void setMbWorkStation(long mbWorkStation)
	{
	}

	public int getLnWorkStation()
	{
		return lnWorkStation;
	}

	/**
	 * Stored without checks; the value starts at 0.
	 */
	public void setLnWorkStation(int lnWorkStation)
	{
		this.lnWorkStation = lnWorkStation;
	}

	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers)
	{
	}

}
