/*
 * Holds the fixed limits, type codes, property numbers and reserved ids used by user records, and
 * exposes each static constant through an instance getter so it can be read as a bean property.
 * The setters paired with these constants have empty bodies, so calling them never changes a
 * constant. The only real per-instance state is the ln ints and the two GUID strings.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserInfoC implements Serializable
{
   private static final  long serialVersionUID = 1;

   /**
    * UserInfo sizes userProps to this length, both when its getter creates the array lazily and in
    * its copy constructor. There, a longer source array is cut to 8 entries and a shorter one
    * leaves trailing nulls.
    */
   public static final int MAX_USERPROP = 8;
   /**
    * Length of UserInfo's keylist. A copy of a 300-entry list keeps the first 254 values, while a
    * 10-entry list is padded with 244 zeros.
    */
   public static final int MAX_KEY = 254;
   public static final int MAX_USERS = 16384;
   public static final int MAX_GROUPS = 16384;
   public static final int MAX_PERSISTENT_GROUPS = 16384;
   /**
    * UserInfo gives this type to every record built with its no-arg constructor, so a group needs
    * its type set to TYPE_GROUP explicitly.
    */
   public static final int TYPE_USER = 1;
   public static final int TYPE_GROUP = 0;
   public static final int MAX_NAME = 62;
   public static final int PROP_NAME_OS = 0;
   public static final int PROP_NAME_EMAIL = 1;
   public static final int PROP_ACTION = 3;
	@Deprecated
   public static final int PROP_GUID = 4;
   protected int lnName;
   protected int lnPwd;
   protected int lnDesc;
   protected int lnUserProp;
	public static final int ID_EVERYONE_GROUP = 9999;
	public static final int ID_ADMINISTRATOR = 0;
   /**
    * Unlike the id constants, the two GUIDs are instance fields that stay null until their setters
    * are called.
    */
   protected String GUID_EVERYONE_GROUP;
   protected String GUID_ADMINISTRATOR;
	public static final String PWD_VALUE_IGNORE = "(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd";
	public int getMAX_GROUPS()
	{
		return MAX_GROUPS;
	}
	public void setMAX_GROUPS(int MAX_GROUPS)
	{	
	}
	public int getMAX_KEY()
	{
		return MAX_KEY;
	}
	public void setMAX_KEY(int MAX_KEY)
	{	
	}
	public int getMAX_NAME()
	{
		return MAX_NAME;
	}
	public void setMAX_NAME(int MAX_NAME)
	{	
	}
	public int getMAX_PERSISTENT_GROUPS()
	{
		return MAX_PERSISTENT_GROUPS;
	}
	public void setMAX_PERSISTENT_GROUPS(int MAX_PERSISTENT_GROUPS)
	{	
	}
	public int getMAX_USERPROP()
	{
		return MAX_USERPROP;
	}
	public void setMAX_USERPROP(int MAX_USERPROP)
	{	
	}
	public int getMAX_USERS()
	{
		return MAX_USERS;
	}
	public void setMAX_USERS(int MAX_USERS)
	{	
	}
	public int getPROP_ACTION()
	{
		return PROP_ACTION;
	}
	public void setPROP_ACTION(int PROP_ACTION)
	{	
	}
	
	@Deprecated
	public int getPROP_GUID()
	{
		return PROP_GUID;
	}
	
	@Deprecated
	public void setPROP_GUID(int PROP_GUID)
	{	
	}
	public int getPROP_NAME_EMAIL()
	{
		return PROP_NAME_EMAIL;
	}
	public void setPROP_NAME_EMAIL(int PROP_NAME_EMAIL)
	{	
	}
	public int getPROP_NAME_OS()
	{
		return PROP_NAME_OS;
	}
	public void setPROP_NAME_OS(int PROP_NAME_OS)
	{	
	}
	public int getTYPE_GROUP()
	{
		return TYPE_GROUP;
	}
	public void setTYPE_GROUP(int TYPE_GROUP)
	{	
	}
	public int getTYPE_USER()
	{
		return TYPE_USER;
	}
	public void setTYPE_USER(int TYPE_USER)
	{	
	}
	public String getPWD_VALUE_IGNORE()
	{
		return PWD_VALUE_IGNORE;
	}
	/**
	 * Unlike the other constant setters, this one takes no argument; like them, it changes
	 * nothing.
	 */
	public void setPWD_VALUE_IGNORE()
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
	public int getLnPwd()
	{
		return lnPwd;
	}
	public void setLnPwd(int lnPwd)
	{
		this.lnPwd = lnPwd;
	}
	public int getLnDesc()
	{
		return lnDesc;
	}
	public void setLnDesc(int lnDesc)
	{
		this.lnDesc = lnDesc;
	}
	public int getLnUserProp()
	{
		return lnUserProp;
	}
	public void setLnUserProp(int lnUserProp)
	{
		this.lnUserProp = lnUserProp;
	}
	public String getGUID_EVERYONE_GROUP()
	{
		return GUID_EVERYONE_GROUP;
	}
	public void setGUID_EVERYONE_GROUP(String guid_everyone_group)
	{
		GUID_EVERYONE_GROUP = guid_everyone_group;
	}
	public int getID_EVERYONE_GROUP()
	{
		return ID_EVERYONE_GROUP;
	}
	public void setID_EVERYONE_GROUP(int ID_EVERYONE_GROUP)
	{	
	}
	public String getGUID_ADMINISTRATOR()
	{
		return GUID_ADMINISTRATOR;
	}
	public void setGUID_ADMINISTRATOR(String guid_administrator)
	{
		GUID_ADMINISTRATOR = guid_administrator;
	}
	public int getID_ADMINISTRATOR()
	{
		return ID_ADMINISTRATOR;
	}
	public void setID_ADMINISTRATOR(int ID_ADMINISTRATOR)
	{	
	}
}
