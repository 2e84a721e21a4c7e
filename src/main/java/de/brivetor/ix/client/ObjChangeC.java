/*
 * Lists the six member bits for object changes, 1 through 32 with mbAllMembers = 63, matching the
 * masks that ObjChange's setters set: objId 1, tStamp 2, code 4, param 8, param2 16, user 32. The
 * three int fields are the only instance state, and the mb setters discard their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjChangeC implements Serializable
{
	private static final long serialVersionUID = 1L;
	public static final long mbObjId = (1 << 0);
	/**
	 * Serialized with the object, unlike the static bits, and 0 until set.
	 */
	protected int lnObjId;
	public static final long mbTStamp = (1 << 1);
	protected int lnTStamp;
	public static final long mbCode = (1 << 2);
	public static final long mbParam = (1 << 3);
	public static final long mbParam2 = (1 << 4);
	protected int lnParam2;
	public static final long mbUser = (1 << 5);
	public static final long mbAllMembers = mbObjId | mbTStamp | mbCode | mbParam | mbParam2 | mbUser;

	public long getMbObjId()
	{
		return mbObjId;
	}

	public void setMbObjId(long mbObjId)
	{
	}

	public int getLnObjId()
	{
		return lnObjId;
	}

	public void setLnObjId(int lnObjId)
	{
		this.lnObjId = lnObjId;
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

	public long getMbCode()
	{
		return mbCode;
	}

	public void setMbCode(long mbCode)
	{
	}

	public long getMbParam()
	{
		return mbParam;
	}

	public void setMbParam(long mbParam)
	{
	}

	public long getMbParam2()
	{
		return mbParam2;
	}

	public void setMbParam2(long mbParam2)
	{
	}

	public int getLnParam2()
	{
		return lnParam2;
	}

	public void setLnParam2(int lnParam2)
	{
		this.lnParam2 = lnParam2;
	}

	public long getMbUser()
	{
		return mbUser;
	}

	public void setMbUser(long mbUser)
	{
	}

	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

	/**
	 * Returns without effect, so mbAllMembers stays 63 for every instance.
	 */
	public void setMbAllMembers(long mbAllMembers)
	{
	}

}
