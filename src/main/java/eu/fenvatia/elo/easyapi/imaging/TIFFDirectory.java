package eu.fenvatia.elo.easyapi.imaging;

import java.util.ArrayList;

/**
 * A TIFF directory (frame) holding its entries and image data
 */
public class TIFFDirectory extends ArrayList<TIFFDirectoryEntry>
{
	/**
	 * The number of fileds in the directory
	 */
	private short m_desiredentrycount = 0;
	
	/**
	 * The data of the directory
	 */
	private byte[] m_imageData = null;
	
	/**
	 * Constructor
	 */
	public TIFFDirectory()
	{
		// Entries are added in file order; the count set below is kept separately from size().
		super();
	}
	
	/**
	 * Returns the number of fields in the directory
	 * @return
	 */
	public short getDesiredEntryCount()
	{
		// The entry count as set, which need not equal the number of entries in the list.
		return m_desiredentrycount;
	}
	
	/**
	 * Sets the number of fields in the directory
	 * @param entryCount
	 */
	public void setDesiredEntryCount(short entryCount)
	{
		this.m_desiredentrycount = entryCount;
	}
	
	/**
	 * Returns the data of the directory
	 * @return
	 */
	public byte[] getImageData()
	{
		// Returned without copying, so changes to the array change the directory.
		return m_imageData;
	}
	
	/**
	 * Sets the data of the directory
	 * @param imageData
	 */
	public void setImageData(byte[] imageData)
	{
		m_imageData = imageData;
	}
}
