/*
 * Plain data holder for a repository object exchanged over SOAP, where each field is bound to its
 * SOAP element name by the SOAPName annotation. Callers read scalar fields through getters, look
 * up index keys by position or by case-insensitive name, and can flatten a subset of fields into a
 * map.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;
import eu.fenvatia.net.soap.SOAPObjectBase;

import java.util.HashMap;

public class ELOObject extends SOAPObjectBase
{
	@SOAPName("ChildCount")
	public int 			m_childCount=0;
	
	@SOAPName("ID")
	public int 			m_id=0;
	
	@SOAPName("GUID")
	public String		m_guid="";
	
	@SOAPName("MaskNumber")
	public int 			m_maskNumber=0;	
	
	@SOAPName("Short")
	public String 		m_short="";	
	
	@SOAPName("IDate")
	public String 		m_idate="";	

	@SOAPName("XDate")
	public String 		m_xdate="";	
	
	@SOAPName("Type")
	public int 			m_type=0;
	
	/**
	 * Starts as an empty array, so getKeyCount returns 0 and the name lookups return "" or null
	 * instead of failing; no setter replaces it in this class.
	 */
	@SOAPName("Keys")
	public ELOObjectKey[]	m_keys=new ELOObjectKey[0];	
	
	@SOAPName("UploadURL")
	public String		m_uploadUrl="";	
	
	public int getChildCount() {
		return m_childCount;
	}

	public String getGuid() {
		return m_guid;
	}

	public int getKeyCount() {
		return m_keys.length;
	}

	/**
	 * i must lie in 0..getKeyCount()-1, or the array access throws ArrayIndexOutOfBoundsException.
	 */
	public String getKeyName(int i) {
		return m_keys[i].getName();
	}

	public int getId() {
		return m_id;
	}

	/**
	 * Linear scan comparing names case-insensitively, so "NAME" matches a key called "Name"; the
	 * first match wins and "" is returned when nothing matches.
	 */
	public String getKeyVal(String keyName) {
		String ret="";
		for(ELOObjectKey objKey: m_keys) {
			if (0==keyName.compareToIgnoreCase(objKey.getName())) {
				ret=objKey.getValue();
				break;
			}
		}
		return ret;
	}
	
	/**
	 * Same scan as getKeyVal(String), but it returns the key object itself and null on a miss.
	 */
	public ELOObjectKey getKey(String keyName) {
		ELOObjectKey ret=null;
		for(ELOObjectKey objKey: m_keys) {
			if (0==keyName.compareToIgnoreCase(objKey.getName())) {
				ret=objKey;
				break;
			}
		}
		return ret;
	}	

	public String getKeyVal(int i) {
		return m_keys[i].getValue();
	}

	public String getShort() {
		return m_short;
	}
	
	public String getIDate() {
		return m_idate;
	}
	
	public int getMaskNumber() {
		return m_maskNumber;
	}
	
	public String getUploadUrl() {
		return m_uploadUrl;
	}

	public String getXDate() {
		return m_xdate;
	}

	public int getType() {
		return m_type;
	}

	public void setChildCount(int childCount) {
		this.m_childCount = childCount;
	}

	public void setGuid(String guid) {
		this.m_guid = guid;
	}

	public void setId(int id) {
		this.m_id = id;
	}

	public void setMaskNumber(int maskNumber) {
		this.m_maskNumber = maskNumber;
	}
	
	public void setShort(String shortName) {
		this.m_short = shortName;
	}
	
	public void setIDate(String idate) {
		this.m_idate = idate;
	}
	
	public void setXDate(String xdate) {
		this.m_xdate = xdate;
	}
	
	public void setType(int type) {
		this.m_type = type;
	}
	
	public void setUploadUrl(String uploadUrl) {
		this.m_uploadUrl = uploadUrl;
	}
	
	@SuppressWarnings("rawtypes")
	public HashMap toHashMap() {
		HashMap childMap = new HashMap();
		childMap.put("id",        new Integer(this.getId()).toString());
		childMap.put("short",     this.getShort());        
		childMap.put("idate",     this.getIDate());
		childMap.put("xdate",     this.getXDate());
		childMap.put("type",      new Integer(this.getType()).toString());
		childMap.put("childcount",this.getChildCount());
		return childMap;
	}	

}
