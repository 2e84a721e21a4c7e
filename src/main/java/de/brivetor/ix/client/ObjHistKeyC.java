/*
 * Defines five member bits for history key entries, values 1 to 16, with mbAllMembers = 31, and an
 * int instance value beside each bit except mbKeyNo. As in the sibling classes, the mb accessors
 * only expose constants and the mb setters have no effect, so the four ln fields are the mutable,
 * serialized state.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjHistKeyC implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * mbHistGuid has value 1 here as in ObjHistC, but the other bits differ between the two
	 * classes: value 2 is mbKeyNo here and mbTimeStampUTC there.
	 */
	public static final long mbHistGuid = (1 << 0);
	protected int lnHistGuid;
	public static final long mbKeyNo = (1 << 1);
	public static final long mbKeyName = (1 << 2);
	protected int lnKeyName;
	public static final long mbKeyData = (1 << 3);
	protected int lnKeyData;
	public static final long mbKeyDataDesc = (1 << 4);
	protected int lnKeyDataDesc;
	public static final long mbAllMembers = mbHistGuid | mbKeyNo | mbKeyName | mbKeyData | mbKeyDataDesc;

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

	public long getMbKeyNo()
	{
		return mbKeyNo;
	}

	public void setMbKeyNo(long mbKeyNo)
	{
	}

	public long getMbKeyName()
	{
		return mbKeyName;
	}

	public void setMbKeyName(long mbKeyName)
	{
	}

	public int getLnKeyName()
	{
		return lnKeyName;
	}

	public void setLnKeyName(int lnKeyName)
	{
		this.lnKeyName = lnKeyName;
	}

	public long getMbKeyData()
	{
		return mbKeyData;
	}

	public void setMbKeyData(long mbKeyData)
	{
	}

	public int getLnKeyData()
	{
		return lnKeyData;
	}

	public void setLnKeyData(int lnKeyData)
	{
		this.lnKeyData = lnKeyData;
	}

	public long getMbKeyDataDesc()
	{
		return mbKeyDataDesc;
	}

	public void setMbKeyDataDesc(long mbKeyDataDesc)
	{
	}

	public int getLnKeyDataDesc()
	{
		return lnKeyDataDesc;
	}

	public void setLnKeyDataDesc(int lnKeyDataDesc)
	{
		this.lnKeyDataDesc = lnKeyDataDesc;
	}

	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

	/**
	 * Discards its argument; mbAllMembers stays 31.
	 */
	public void setMbAllMembers(long mbAllMembers)
	{
	}

}
