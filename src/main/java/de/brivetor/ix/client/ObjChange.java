package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Record of one change to an object. Each setter sets its ObjChangeC bit in changedMembers.
 */
public class ObjChange extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected String objId; // id of the changed object
	protected String tStamp; // time stamp of the change
	protected int code; // type of the change
	protected int param; // numeric parameter of the change
	protected String param2; // text parameter of the change
	protected int user; // number of the user who made the change

	public ObjChange()
	{
	}

	/**
	 * Unlike NoteTemplate's copy constructor, this one copies changedMembers as well, so the copy
	 * keeps the original's set of changed members.
	 */
	public ObjChange(ObjChange rhs)
	{
		this.changedMembers = rhs.changedMembers;
		this.objId = rhs.objId;
		this.tStamp = rhs.tStamp;
		this.code = rhs.code;
		this.param = rhs.param;
		this.param2 = rhs.param2;
		this.user = rhs.user;
	}

	// type of the change
	public int getCode()
	{
		return code;
	}

	public void setCode(int value)
	{
		this.code = value;
		// Bit values match ObjChangeC: 1 = objId, 2 = tStamp, 4 = code, 8 = param, 16 = param2, 32
		// = user.
		this.changedMembers |= 4L;
	}

	// id of the changed object
	public String getObjId()
	{
		// Null is replaced by "" and stored here. getParam2 and getTStamp do the same.
		if (objId == null)
			objId = "";
		return objId;
	}

	public void setObjId(String objId)
	{
		this.objId = objId;
		this.changedMembers |= 1L;
	}

	// numeric parameter of the change
	public int getParam()
	{
		return param;
	}

	public void setParam(int param)
	{
		this.param = param;
		this.changedMembers |= 8L;
	}

	// text parameter of the change
	public String getParam2()
	{
		if (param2 == null)
			param2 = "";
		return param2;
	}

	public void setParam2(String param2)
	{
		this.param2 = param2;
		this.changedMembers |= 16L;
	}

	// time stamp of the change
	public String getTStamp()
	{
		if (tStamp == null)
			tStamp = "";
		return tStamp;
	}

	public void setTStamp(String tStamp)
	{
		this.tStamp = tStamp;
		this.changedMembers |= 2L;
	}

	// number of the user who made the change
	public int getUser()
	{
		return user;
	}

	public void setUser(int user)
	{
		this.user = user;
		this.changedMembers |= 32L;
	}
}
