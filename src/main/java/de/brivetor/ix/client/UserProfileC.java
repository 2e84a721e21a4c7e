package de.brivetor.ix.client;

import java.io.Serializable;

public class UserProfileC implements Serializable
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Keys are built by appending ":" segments, so SORD_IDATE_FORMAT is "DateFormat:Sord:IDate".
	 * Changing DATE_FORMAT changes every derived key.
	 */
	public static final String	DATE_FORMAT			= "DateFormat";
	public static final String	SORD_DATE_FORMAT	= DATE_FORMAT + ":Sord";
	public static final String	SORD_IDATE_FORMAT	= SORD_DATE_FORMAT + ":IDate";
	public static final String	SORD_XDATE_FORMAT	= SORD_DATE_FORMAT + ":XDate";
	public static final String	SORD_DELDATE_FORMAT	= SORD_DATE_FORMAT + ":DelDate";
	public static final String	DOC_VERSION_DATE_FORMAT	= DATE_FORMAT + ":DocVersion";
	public static final String	DOC_VERSION_CREATE_FORMAT	= DOC_VERSION_DATE_FORMAT + ":createDate";
	public static final String	DOC_VERSION_ACCESS_FORMAT	= DOC_VERSION_DATE_FORMAT + ":accessDate";
	public static final String	DOC_VERSION_UPDATE_FORMAT	= DOC_VERSION_DATE_FORMAT + ":updateDate";
	
	public final static String	USERID_ALL			= "2147483647";	// Integer.MAX_VALUE

	/**
	 * lnKey and lnValue are plain stored ints, with no range check here.
	 */
	protected int				lnKey;
	protected int				lnValue;

	/**
	 * @return the dATE_FORMAT
	 */
	public String getDATE_FORMAT()
	{
		return DATE_FORMAT;
	}

	/**
	 * @param date_format the dATE_FORMAT to set
	 */
	public void setDATE_FORMAT(String date_format)
	{}

	/**
	 * @return the dOC_VERSION_ACCESS_FORMAT
	 */
	public String getDOC_VERSION_ACCESS_FORMAT()
	{
		return DOC_VERSION_ACCESS_FORMAT;
	}

	/**
	 * @param doc_version_access_format the dOC_VERSION_ACCESS_FORMAT to set
	 */
	public void setDOC_VERSION_ACCESS_FORMAT(String doc_version_access_format)
	{}

	/**
	 * @return the dOC_VERSION_CREATE_FORMAT
	 */
	public String getDOC_VERSION_CREATE_FORMAT()
	{
		return DOC_VERSION_CREATE_FORMAT;
	}

	/**
	 * @param doc_version_create_format the dOC_VERSION_CREATE_FORMAT to set
	 */
	public void setDOC_VERSION_CREATE_FORMAT(String doc_version_create_format)
	{}

	/**
	 * @return the dOC_VERSION_DATE_FORMAT
	 */
	public String getDOC_VERSION_DATE_FORMAT()
	{
		return DOC_VERSION_DATE_FORMAT;
	}

	/**
	 * @param doc_version_date_format the dOC_VERSION_DATE_FORMAT to set
	 */
	public void setDOC_VERSION_DATE_FORMAT(String doc_version_date_format)
	{}

	/**
	 * @return the dOC_VERSION_UPDATE_FORMAT
	 */
	public String getDOC_VERSION_UPDATE_FORMAT()
	{
		return DOC_VERSION_UPDATE_FORMAT;
	}

	/**
	 * @param doc_version_update_format the dOC_VERSION_UPDATE_FORMAT to set
	 */
	public void setDOC_VERSION_UPDATE_FORMAT(String doc_version_update_format)
	{}

	/**
	 * @return the sORD_DATE_FORMAT
	 */
	public String getSORD_DATE_FORMAT()
	{
		return SORD_DATE_FORMAT;
	}

	/**
	 * @param sord_date_format the sORD_DATE_FORMAT to set
	 */
	public void setSORD_DATE_FORMAT(String sord_date_format)
	{}

	/**
	 * @return the sORD_DELDATE_FORMAT
	 */
	public String getSORD_DELDATE_FORMAT()
	{
		return SORD_DELDATE_FORMAT;
	}

	/**
	 * @param sord_deldate_format the sORD_DELDATE_FORMAT to set
	 */
	public void setSORD_DELDATE_FORMAT(String sord_deldate_format)
	{}

	/**
	 * @return the sORD_IDATE_FORMAT
	 */
	public String getSORD_IDATE_FORMAT()
	{
		return SORD_IDATE_FORMAT;
	}

	/**
	 * @param sord_idate_format the sORD_IDATE_FORMAT to set
	 */
	public void setSORD_IDATE_FORMAT(String sord_idate_format)
	{}

	/**
	 * @return the sORD_XDATE_FORMAT
	 */
	public String getSORD_XDATE_FORMAT()
	{
		return SORD_XDATE_FORMAT;
	}

	/**
	 * @param sord_xdate_format the sORD_XDATE_FORMAT to set
	 */
	public void setSORD_XDATE_FORMAT(String sord_xdate_format)
	{}

	/**
	 * @return the uSERID_ALL
	 */
	public String getUSERID_ALL()
	{
		return USERID_ALL;
	}

	/**
	 * This takes no argument and does nothing.
	 */
	public void setUSERID_ALL()
	{}

	/**
	 * @return the lnKey
	 */
	public int getLnKey()
	{
		return lnKey;
	}

	/**
	 * @param lnKey the lnKey to set
	 */
	public void setLnKey(int lnKey)
	{
		this.lnKey = lnKey;
	}

	/**
	 * @return the lnValue
	 */
	public int getLnValue()
	{
		return lnValue;
	}

	/**
	 * @param lnValue the lnValue to set
	 */
	public void setLnValue(int lnValue)
	{
		this.lnValue = lnValue;
	}
}
