/*
 * Holds one archive entry's number, GUID, mask, short name, dates, type, child count, upload URL
 * and named keys, each field tagged with a SOAPName. Keys are read by position or found by
 * case-insensitive name. toHashMap exports a subset of these attributes as a map.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPName;
import eu.fenvatia.net.soap.SOAPObjectBase;

import java.util.HashMap;

public class ELOObject extends SOAPObjectBase
{
	@SOAPName("ChildCount")
	public int m_childCount = 0;

	@SOAPName("ID")
	public int m_id = 0;

	@SOAPName("GUID")
	public String m_guid = "";

	@SOAPName("MaskNumber")
	public int m_maskNumber = 0;

	@SOAPName("Short")
	public String m_short = "";

	@SOAPName("IDate")
	public String m_idate = "";

	@SOAPName("XDate")
	public String m_xdate = "";

	@SOAPName("Type")
	public int m_type = 0;

	/**
	 * Starting as an empty array makes getKeyCount zero and makes the name lookups fall back to
	 * their defaults when no keys were set.
	 */
	@SOAPName("Keys")
	public ELOObjectKey[] m_keys = new ELOObjectKey[0];

	@SOAPName("UploadURL")
	public String m_uploadUrl = "";

	public int getChildCount()
	{
		return m_childCount;
	}

	public String getGuid()
	{
		return m_guid;
	}

	public int getKeyCount()
	{
		return m_keys.length;
	}

	public String getKeyName(int i)
	{
		return m_keys[i].getName();
	}

	public int getId()
	{
		return m_id;
	}

	public String getKeyVal(String keyName)
	{
		// Returns an empty string when no key matches; the first key whose name matches ignoring
		// case wins, so getKeyVal("title") finds a key named "Title". The name passed must not be
		// null.
		String ret = "";
		for (ELOObjectKey objKey : m_keys)
		{
			if (keyName.compareToIgnoreCase(objKey.getName()) == 0)
			{
				ret = objKey.getValue();
				break;
			}
		}
		return ret;
	}

	public ELOObjectKey getKey(String keyName)
	{
		// Same lookup as getKeyVal by name, but returns the key itself or null when none matches.
		ELOObjectKey ret = null;
		for (ELOObjectKey objKey : m_keys)
		{
			if (keyName.compareToIgnoreCase(objKey.getName()) == 0)
			{
				ret = objKey;
				break;
			}
		}
		return ret;
	}

	public String getKeyVal(int i)
	{
		return m_keys[i].getValue();
	}

	public String getShort()
	{
		return m_short;
	}

	public String getIDate()
	{
		return m_idate;
	}

	public int getMaskNumber()
	{
		return m_maskNumber;
	}

	public String getUploadUrl() {
		return m_uploadUrl;
	}

	public String getXDate()
	{
		return m_xdate;
	}

	public int getType()
	{
		return m_type;
	}

	public void setChildCount(int childCount)
	{
		m_childCount = childCount;
	}

	public void setGuid(String guid)
	{
		m_guid = guid;
	}

	public void setId(int id)
	{
		m_id = id;
	}

	public void setMaskNumber(int maskNumber)
	{
		m_maskNumber = maskNumber;
	}

	public void setShort(String shortName)
	{
		m_short = shortName;
	}

	public void setIDate(String idate)
	{
		m_idate = idate;
	}

	public void setXDate(String xdate)
	{
		m_xdate = xdate;
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public void setUploadUrl(String uploadUrl)
	{
		m_uploadUrl = uploadUrl;
	}

	public HashMap toHashMap()
	{
		HashMap childMap = new HashMap();
		// Id and type go in as decimal strings, while childcount goes in as a boxed Integer; keys,
		// GUID, mask number and upload URL are left out.
		childMap.put("id", new Integer(getId()).toString());
		childMap.put("short", getShort());
		childMap.put("idate", getIDate());
		childMap.put("xdate", getXDate());
		childMap.put("type", new Integer(getType()).toString());
		childMap.put("childcount", getChildCount());
		return childMap;
	}
}
