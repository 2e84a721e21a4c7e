package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Constants used for export restore
 */
public class ExportOptionsC implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The values are distinct single bits, so options combine with bitwise OR, for example
	 * DOCUMENTS|KEYWORDS = 0x3, and are tested with AND.
	 */
	public static final long EXPORT_ALL_VERSIONS = 0x8;
	public static final long EXPORT_DOCUMENTS = 0x1;
	public static final long EXPORT_KEYWORDS = 0x2;
	public static final long EXPORT_REFERENCED_DOCUMENTS = 0x4;
	
	/**
	 * @return the
	 * 	EXPORT_ALL_VERSIONS	value
	 */
	public long getEXPORT_ALL_VERSIONS()
	{
		return EXPORT_ALL_VERSIONS;
	}

	/**
	 * @param EXPORT_ALL_VERSIONS
	 *            the EXPORT_ALL_VERSIONS	to set
	 */
	public void setEXPORT_ALL_VERSIONS(long EXPORT_ALL_VERSIONS)
	{
	}
	/**
	 * @return the
	 * 	EXPORT_DOCUMENTS	value
	 */
	public long getEXPORT_DOCUMENTS()
	{
		return EXPORT_DOCUMENTS;
	}

	/**
	 * @param EXPORT_DOCUMENTS
	 *            the EXPORT_DOCUMENTS	to set
	 */
	public void setEXPORT_DOCUMENTS(long EXPORT_DOCUMENTS)
	{
	}
	/**
	 * @return the
	 * 	EXPORT_KEYWORDS	value
	 */
	public long getEXPORT_KEYWORDS()
	{
		return EXPORT_KEYWORDS;
	}

	/**
	 * @param EXPORT_KEYWORDS
	 *            the EXPORT_KEYWORDS	to set
	 */
	public void setEXPORT_KEYWORDS(long EXPORT_KEYWORDS)
	{
	}
	/**
	 * @return the
	 * 	EXPORT_REFERENCED_DOCUMENTS	value
	 */
	public long getEXPORT_REFERENCED_DOCUMENTS()
	{
		return EXPORT_REFERENCED_DOCUMENTS;
	}

	/**
	 * @param EXPORT_REFERENCED_DOCUMENTS
	 *            the EXPORT_REFERENCED_DOCUMENTS	to set
	 */
	public void setEXPORT_REFERENCED_DOCUMENTS(long EXPORT_REFERENCED_DOCUMENTS)
	{
	}
}
