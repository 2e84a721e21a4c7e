/*
 * Exposes user and group limits, type codes, property slot numbers and action strings as public
 * constants. Each constant is mirrored by an instance getter paired with a setter whose body is
 * empty, so the values cannot change through an instance. The only per-instance state is four
 * length fields and two GUID strings, which are stored and returned as given, null included.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserInfoC implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final int MAX_USERPROP = 8;
	public static final int MAX_KEY = 254;
	public static final int MAX_USERS = 16384;
	public static final int MAX_GROUPS = 16384;
	public static final int MAX_PERSISTENT_GROUPS = 16384;
	/**
	 * A user is 1 and a group is 0, so an int left at its default value reads as group.
	 */
	public static final int TYPE_USER = 1;
	public static final int TYPE_GROUP = 0;
	public static final int MAX_NAME = 64;
	
	/**
	 * Property slot numbers. No constant here takes the value 2, and the slot numbered 4 is
	 * deprecated.
	 */
	public static final int PROP_NAME_OS = 0;
	public static final int PROP_NAME_EMAIL = 1;
	public static final int PROP_ACTION = 3;
	/**
	 * The should and must variants differ only by the trailing "f", so a prefix test for "PW"
	 * would match both.
	 */
	public static final String PROP_ACTION_USER_SHOULD_CHANGE_PASSWORD = "PW";
	public static final String PROP_ACTION_USER_MUST_CHANGE_PASSWORD = "PWf";
	public static final String PROP_ACTION_END_PASSWORD_DATE = "EX";
	@Deprecated
	public static final int PROP_GUID = 4;

	/**
	 * Plain ints that default to 0 and change only through their setters. Nothing here checks them
	 * against MAX_NAME or MAX_KEY.
	 */
	protected	int		lnName;
	protected	int		lnPwd;
	protected	int		lnDesc;
	protected	int		lnUserProp;

	public static final int ID_EVERYONE_GROUP = 9999;
	public static final int ID_ADMINISTRATOR = 0;
	
	/**
	 * Unlike the fixed ids 9999 and 0 above, these are instance fields, so each object holds its
	 * own value and it is null until a setter runs.
	 */
	protected String GUID_EVERYONE_GROUP;
	protected String GUID_ADMINISTRATOR;
	
	public static final String PWD_VALUE_IGNORE = "(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd"; //$NON-NLS-1$

	
	public int getMAX_GROUPS() {
		return MAX_GROUPS;
	}
	/**
	 * Like every setter for a constant here, the body is empty and the argument is ignored, so
	 * getMAX_GROUPS still returns 16384 afterwards.
	 */
	public void setMAX_GROUPS(int mAX_GROUPS) {
	}
	public int getMAX_KEY() {
		return MAX_KEY;
	}
	public void setMAX_KEY(int mAX_KEY) {
	}
	public int getMAX_NAME() {
		return MAX_NAME;
	}
	public void setMAX_NAME(int mAX_NAME) {
	}
	public int getMAX_PERSISTENT_GROUPS() {
		return MAX_PERSISTENT_GROUPS;
	}
	public void setMAX_PERSISTENT_GROUPS(int mAX_PERSISTENT_GROUPS) {
	}
	public int getMAX_USERPROP() {
		return MAX_USERPROP;
	}
	public void setMAX_USERPROP(int mAX_USERPROP) {
	}
	public int getMAX_USERS() {
		return MAX_USERS;
	}
	public void setMAX_USERS(int mAX_USERS) {
	}
	public int getPROP_ACTION() {
		return PROP_ACTION;
	}
	public void setPROP_ACTION(int pROP_ACTION) {
	}
	@Deprecated
	public int getPROP_GUID() {
		return PROP_GUID;
	}
	@Deprecated
	public void setPROP_GUID(int pROP_GUID) {
	}
	public int getPROP_NAME_EMAIL() {
		return PROP_NAME_EMAIL;
	}
	public void setPROP_NAME_EMAIL(int pROP_NAME_EMAIL) {
	}
	public int getPROP_NAME_OS() {
		return PROP_NAME_OS;
	}
	public void setPROP_NAME_OS(int pROP_NAME_OS) {
	}
	public int getTYPE_GROUP() {
		return TYPE_GROUP;
	}
	public void setTYPE_GROUP(int tYPE_GROUP) {
	}
	public int getTYPE_USER() {
		return TYPE_USER;
	}
	public void setTYPE_USER(int tYPE_USER) {
	}
	public String getPWD_VALUE_IGNORE() {
		return PWD_VALUE_IGNORE;
	}
	/**
	 * Unlike the other constant setters, this one takes no argument at all.
	 */
	public void setPWD_VALUE_IGNORE() {
	}
	public int getLnName() {
		return lnName;
	}
	public void setLnName(int lnName) {
		this.lnName = lnName;
	}
	public int getLnPwd() {
		return lnPwd;
	}
	public void setLnPwd(int lnPwd) {
		this.lnPwd = lnPwd;
	}
	public int getLnDesc() {
		return lnDesc;
	}
	public void setLnDesc(int lnDesc) {
		this.lnDesc = lnDesc;
	}
	public int getLnUserProp() {
		return lnUserProp;
	}
	public void setLnUserProp(int lnUserProp) {
		this.lnUserProp = lnUserProp;
	}
	/**
	 * Returns the field as it is, with no "" substitution for null, unlike the string getters of
	 * the ValueClass types.
	 */
	public String getGUID_EVERYONE_GROUP() {
		return GUID_EVERYONE_GROUP;
	}
	public void setGUID_EVERYONE_GROUP(String guid_everyone_group) {
		this.GUID_EVERYONE_GROUP = guid_everyone_group;
	}
	public int getID_EVERYONE_GROUP() {
		return ID_EVERYONE_GROUP;
	}
	public void setID_EVERYONE_GROUP(int iD_EVERYONE_GROUP) {
	}
	public String getGUID_ADMINISTRATOR() {
		return GUID_ADMINISTRATOR;
	}
	public void setGUID_ADMINISTRATOR(String guid_administrator) {
		this.GUID_ADMINISTRATOR = guid_administrator;
	}
	public int getID_ADMINISTRATOR() {
		return ID_ADMINISTRATOR;
	}
	public void setID_ADMINISTRATOR(int iD_ADMINISTRATOR) {
	}
	public String getPROP_ACTION_USER_SHOULD_CHANGE_PASSWORD() {
		return PROP_ACTION_USER_SHOULD_CHANGE_PASSWORD;
	}
	public void setPROP_ACTION_USER_SHOULD_CHANGE_PASSWORD(
			String pROP_ACTION_USER_SHOULD_CHANGE_PASSWORD) {
	}
	
	public String getPROP_ACTION_USER_MUST_CHANGE_PASSWORD() {
		return PROP_ACTION_USER_MUST_CHANGE_PASSWORD;
	}
	public void setPROP_ACTION_USER_MUST_CHANGE_PASSWORD(
			String pROP_ACTION_USER_MUST_CHANGE_PASSWORD) {
	}
	public String getPROP_ACTION_END_PASSWORD_DATE() {
		return PROP_ACTION_END_PASSWORD_DATE;
	}
	public void setPROP_ACTION_END_PASSWORD_DATE(
			String pROP_ACTION_END_PASSWORD_DATE) {
	}
}
