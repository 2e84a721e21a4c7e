/*
 * Represents a user or group record for SOAP transfer. Each public field carries the SOAP element
 * name it maps to, and the getters and setters read and write those same fields. The password
 * starts as the EMPTY_PASSWORD sentinel, and hasPassword reports whether it has been replaced.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;
import eu.fenvatia.net.soap.SOAPObjectBase;

public class ELOUser extends SOAPObjectBase {
	/**
	 * Sentinel value for "no password set"; it is the field default, and hasPassword compares
	 * against it.
	 */
	public static final String EMPTY_PASSWORD = "~+~+~+~||+~~~";
	@SOAPName("Email")
	public String m_email = "";
	@SOAPName("Guid")
	public String m_guid = "";
	@SOAPName("ID")
	public int m_id = 0;
	@SOAPName("IsGroup")
	public boolean m_isGroup = false;
	@SOAPName("NTName")
	public String m_ntName = "";
	@SOAPName("UserName")
	public String m_userName = "";
	@SOAPName("GroupList")
	public int[] m_groupList = null;
	@SOAPName("Password")
	public String m_password = EMPTY_PASSWORD;
	@SOAPName("Properties")
	public String[] m_properties = null;
	
	public ELOUser() {
	}
	
	/**
	 * Does not touch m_password, so a user built this way still reports hasPassword() == false.
	 */
	public ELOUser(String userName, String ntName, int userid, int[] groupids, String mail, boolean isGroup, String guid, String[] properties) {
		m_userName = userName;
		m_ntName = ntName;
		m_id = userid;
		m_groupList = groupids;
		m_email = mail;
		m_isGroup = isGroup;
		m_guid = guid;
		m_properties = properties;
	}
	
	public String getEmail() {
		return m_email;
	}
	
	public int getId() {
		return m_id;
	}
	
	public int[] getGroupList() {
		return m_groupList;
	}
	
	public String getGuid() {
		return m_guid;
	}
	
	public String getPassword() {
		return m_password;
	}
	
	public String[] getProperties() {
		return m_properties;
	}

	public String getNTName() {
		return m_ntName;
	}
	
	public String getUserName() {
		return m_userName;
	}
	
	/**
	 * Exact, case-sensitive comparison with the sentinel; a null password throws
	 * NullPointerException here.
	 */
	public boolean hasPassword() {
		if (m_password.compareTo(EMPTY_PASSWORD) == 0) {
			return false;
		} else {
			return true;
		}
	}
	
	public boolean isGroup() {
		return m_isGroup;
	}

	public void setEmail(String email) {
		m_email = email;
	}
	
	
	public void setGroupList(int[] groupList) {
		m_groupList = groupList;
	}
	
	public void setGuid(String guid) {
		m_guid = guid;
	}
	
	public void setIsGroup(boolean isGroup) {
		m_isGroup = isGroup;
	}
	
	public void setId(int id) {
		m_id = id;
	}
	
	public void setNTName(String ntName) {
		m_ntName = ntName;
	}

	public void setPassword(String password) {
		m_password = password;
	}
	
	public void setUserName(String userName) {
		m_userName= userName;
	}
	
}
