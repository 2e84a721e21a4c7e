package de.brivetor.ix.client;

import java.io.Serializable;

public class UserInfo extends ValueClass implements Serializable
{
	private static final long		serialVersionUID	= 1L;
	protected String				desc;
	protected int					flags;
	protected int[]					groupList;
	protected int					id;
	protected int[]					keylist;
	protected String				name;
	protected int					parent;
	protected String				pwd;
	protected SessionInfo[]			sessions;
	/**
	 * New objects default to the user type, not the group type.
	 */
	protected int					type				= UserInfoC.TYPE_USER;
	protected String[]				userProps;
	protected String				guid;
	protected String				tStamp;
	protected String				lastLoginIso;
	protected int					superiorId;
	protected int					flags2;

	public UserInfo()
	{
	}

	/**
	 * Copy constructor. Arrays are copied; <code>keylist</code> and <code>userProps</code> are
	 * copied into arrays of the maximum size, sessions are copied element by element.
	 */
	public UserInfo(UserInfo rhs)
	{
		// A null rhs leaves every field at its default: type user, arrays and strings null.
		if (rhs == null) return;
		this.id = rhs.id;
		this.parent = rhs.parent;
		this.type = rhs.type;
		this.name = rhs.name;
		this.desc = rhs.desc;
		this.pwd = rhs.pwd;
		this.flags = rhs.flags;
		if (rhs.keylist != null)
		{
			// The copy always has MAX_KEY (254) entries. A shorter source leaves trailing zeros,
			// and a longer one is cut at 254.
			this.keylist = new int[UserInfoC.MAX_KEY];
			for (int i = 0; i < this.keylist.length && i < rhs.keylist.length; ++i)
				this.keylist[i] = rhs.keylist[i];
		}
		else
		{
			this.keylist = null;
		}
		if (rhs.userProps != null)
		{
			// The copy always has MAX_USERPROP (8) slots. Missing entries stay null, and extra
			// ones are dropped.
			this.userProps = new String[UserInfoC.MAX_USERPROP];
			for (int i = 0; i < this.userProps.length && i < rhs.userProps.length; ++i)
				this.userProps[i] = rhs.userProps[i];
		}
		if (rhs.groupList != null)
		{
			this.groupList = new int[rhs.groupList.length];
			for (int i = 0; i < rhs.groupList.length; ++i)
				this.groupList[i] = rhs.groupList[i];
		}
		else
		{
			// A null groupList becomes an empty array in the copy, while a null keylist stays
			// null.
			this.groupList = new int[0];
		}
		if (rhs.sessions != null)
		{
			// Each session is copied through SessionInfo's copy constructor, and a null sessions
			// array stays null.
			this.sessions = new SessionInfo[rhs.sessions.length];
			for (int i = 0; i < rhs.sessions.length; ++i)
			{
				this.sessions[i] = new SessionInfo(rhs.sessions[i]);
			}
		}
		// The scalars copied after the arrays do not depend on the array copies, so their order
		// does not matter.
		this.guid = rhs.guid;
		this.tStamp = rhs.tStamp;
		this.lastLoginIso = rhs.lastLoginIso;
		this.superiorId = rhs.superiorId;
		this.flags2 = rhs.flags2;
	}

	/**
	 * Getter method for property desc.
	 * @return Value of property desc.
	 */
	public String getDesc()
	{
		if (desc == null) desc = "";
		return this.desc;
	}

	/**
	 * Setter method for property desc.
	 * @param desc New value of property desc.
	 */
	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	/**
	 * Getter method for property flags.
	 * @return Value of property flags.
	 */
	public int getFlags()
	{
		return this.flags;
	}

	/**
	 * Setter method for property flags.
	 * @param flags New value of property flags.
	 */
	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	/**
	 * Getter method for property groupList.
	 * @return Value of property groupList.
	 */
	public int[] getGroupList()
	{
		// This can return null. Unlike keylist and userProps, groupList has no lazy default.
		return this.groupList;
	}

	/**
	 * Setter method for property groupList.
	 * @param groupList New value of property groupList.
	 */
	public void setGroupList(int[] groupList)
	{
		this.groupList = groupList;
	}

	/**
	 * Getter method for property id.
	 * @return Value of property id.
	 */
	public int getId()
	{
		return this.id;
	}

	/**
	 * Setter method for property id.
	 * @param id New value of property id.
	 */
	public void setId(int id)
	{
		this.id = id;
	}

	/**
	 * Getter method for property keylist.
	 * @return Value of property keylist.
	 */
	public int[] getKeylist()
	{
		// On first read, a null keylist becomes a zero-filled array of MAX_KEY. The live array is
		// returned, so writes to it change this object.
		if (this.keylist == null)
		{
			this.keylist = new int[UserInfoC.MAX_KEY];
		}
		return this.keylist;
	}

	/**
	 * Setter method for property keylist.
	 * @param keylist New value of property keylist.
	 */
	public void setKeylist(int[] keylist)
	{
		this.keylist = keylist;
	}

	/**
	 * Getter method for property name.
	 * @return Value of property name.
	 */
	public String getName()
	{
		if (this.name == null) this.name = "";
		return this.name;
	}

	/**
	 * Setter method for property name.
	 * @param name New value of property name.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Getter method for property parent.
	 * @return Value of property parent.
	 */
	public int getParent()
	{
		return this.parent;
	}

	/**
	 * Setter method for property parent.
	 * @param parent New value of property parent.
	 */
	public void setParent(int parent)
	{
		this.parent = parent;
	}

	/**
	 * Getter method for property pwd.
	 * @return Value of property pwd.
	 */
	public String getPwd()
	{
		// Same null-to-"" rule as the other string getters.
		if (this.pwd == null) this.pwd = "";
		return this.pwd;
	}

	/**
	 * Setter method for property pwd.
	 * @param pwd New value of property pwd.
	 */
	public void setPwd(String pwd)
	{
		this.pwd = pwd;
	}

	/**
	 * Getter method for property sessions.
	 * @return Value of property sessions.
	 */
	public SessionInfo[] getSessions()
	{
		return this.sessions;
	}

	/**
	 * Setter method for property sessions.
	 * @param sessions New value of property sessions.
	 */
	public void setSessions(SessionInfo[] sessions)
	{
		this.sessions = sessions;
	}

	/**
	 * Getter method for property type.
	 * @return Value of property type.
	 */
	public int getType()
	{
		return this.type;
	}

	/**
	 * Setter method for property type.
	 * @param type New value of property type.
	 */
	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * Getter method for property userProps.
	 * @return Value of property userProps.
	 */
	public String[] getUserProps()
	{
		// On first read, a null userProps becomes MAX_USERPROP null slots. The live array is
		// returned, so writes to it change this object.
		if (this.userProps == null)
		{
			this.userProps = new String[UserInfoC.MAX_USERPROP];
		}
		return this.userProps;
	}

	/**
	 * Setter method for property userProps.
	 * @param userProps New value of property userProps.
	 */
	public void setUserProps(String[] userProps)
	{
		this.userProps = userProps;
	}

	/**
	 * Getter method for property guid.
	 * @return Value of property guid.
	 */
	public String getGuid()
	{
		if (this.guid == null) this.guid = "";
		return this.guid;
	}

	/**
	 * Setter method for property guid.
	 * @param guid New value of property guid.
	 */
	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	/**
	 * Getter method for property tStamp.
	 * @return Value of property tStamp.
	 */
	public String getTStamp()
	{
		if (this.tStamp == null) this.tStamp = "";
		return this.tStamp;
	}

	/**
	 * Setter method for property tStamp.
	 * @param stamp New value of property tStamp.
	 */
	public void setTStamp(String stamp)
	{
		this.tStamp = stamp;
	}
	
	/**
	 * Getter method for property lastLoginIso.
	 * @return Value of property lastLoginIso.
	 */
	public String getLastLoginIso()
	{
		if (this.lastLoginIso == null) this.lastLoginIso = "";
		return lastLoginIso;
	}

	/**
	 * Setter method for property lastLoginIso.
	 * @param value New value of property lastLoginIso.
	 */
	public void setLastLoginIso(String value)
	{
		lastLoginIso = value;
	}

	/**
	 * Getter method for property superiorId.
	 * @return Value of property superiorId.
	 */
	public int getSuperiorId()
	{
		return superiorId;
	}

	/**
	 * Setter method for property superiorId.
	 * @param value New value of property superiorId.
	 */
	public void setSuperiorId(int value)
	{
		superiorId = value;
	}
	
	/**
	 * Getter method for property flags2.
	 * @return Value of property flags2.
	 */
	public int getFlags2()
	{
		return flags2;
	}

	/**
	 * Setter method for property flags2.
	 * @param value New value of property flags2.
	 */
	public void setFlags2(int value)
	{
		flags2 = value;
	}

	public String toString()
	{
		// Gives "[5,x]" for id 5 and name x. name is read directly, so an unset name prints as
		// "null".
		return "[" + Integer.toString(this.id) + "," + this.name + "]";
	}
}
