package de.brivetor.ix.client;

import java.io.Serializable;

/**
 *
 *       import options constants
 */
public class ImportOptionsC implements Serializable
{
	/**
	 * Serializable, yet the class holds no instance state; the constant values are all that
	 * matter.
	 */
	private static final long serialVersionUID = 1L;

	public ImportOptionsC()
	{
	}

	/**
	 * insert all foreign objects always as new objects
	 */
	public static final long GUIDS_NEW = 0x00000000;

	/**
	 * keep the GUID of all foreign objects
	 */
	public static final long GUIDS_KEEP = 0x00000001;

	/**
	 * keep the GUID of all foreign objects, as long as it does not yet exist
	 * otherwise skip
	 */
	public static final long GUIDS_KEEP_AND_SKIP = 0x00000002;

	/**
	 * insert path of exported document
	 */
	public static final long USE_EXPORTED_PATH = 0x00000001;

	/**
	 * when document is imported into an exported full path, create only a
	 * separate sub folder below base
	 */
	public static final long CREATE_SEPARATE_STRUCTURE = 0x00000002;

	/**
	 * keep the original filing date (Sord#filingDate)
	 */
	public static final long KEEP_FILING_DATE = 0x00000004;

	/**
	 * import keywords
	 */
	public static final long IMPORT_KEYWORDS = 0x00000008;

	/**
	 * Each getter returns its constant. The setter ignores its argument, so the pair only exposes
	 * the constant as a bean property.
	 */
	public long getCREATE_SEPARATE_STRUCTURE()
	{
		return CREATE_SEPARATE_STRUCTURE;
	}

	/**
	 * Does nothing. The constant cannot be changed through this setter.
	 */
	public void setCREATE_SEPARATE_STRUCTURE(long cREATE_SEPARATE_STRUCTURE)
	{
	}

	public long getGUIDS_KEEP()
	{
		return GUIDS_KEEP;
	}

	/**
	 * GUIDS_KEEP shares the value 1 with USE_EXPORTED_PATH, so the GUID values and the path flags
	 * must not be mixed in one field.
	 */
	public void setGUIDS_KEEP(long gUIDS_KEEP)
	{
	}

	public long getGUIDS_KEEP_AND_SKIP()
	{
		return GUIDS_KEEP_AND_SKIP;
	}

	/**
	 * GUIDS_KEEP_AND_SKIP shares the value 2 with CREATE_SEPARATE_STRUCTURE.
	 */
	public void setGUIDS_KEEP_AND_SKIP(long gUIDS_KEEP_AND_SKIP)
	{
	}

	public long getGUIDS_NEW()
	{
		return GUIDS_NEW;
	}

	/**
	 * GUIDS_NEW is zero, so it can never be tested with a bitwise AND. Treat it as a value
	 * compared for equality.
	 */
	public void setGUIDS_NEW(long gUIDS_NEW)
	{
	}

	public long getKEEP_FILING_DATE()
	{
		return KEEP_FILING_DATE;
	}

	public void setKEEP_FILING_DATE(long kEEP_FILING_DATE)
	{
	}

	public long getUSE_EXPORTED_PATH()
	{
		return USE_EXPORTED_PATH;
	}

	public void setUSE_EXPORTED_PATH(long uSE_EXPORTED_PATH)
	{
	}

	public long getIMPORT_KEYWORDS()
	{
		return IMPORT_KEYWORDS;
	}

	public void setIMPORT_KEYWORDS( long iMPORT_KEYWORDS )
	{
	}

}
