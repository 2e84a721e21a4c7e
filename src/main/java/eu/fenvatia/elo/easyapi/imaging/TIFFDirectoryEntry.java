package eu.fenvatia.elo.easyapi.imaging;

/**
 * Class contains one field within a TIFF directory
 */
public class TIFFDirectoryEntry 
{
	/**
	 * The offset of the value
	 */
	private int m_offset = 0;
	
	/**
	 * The tag of the directory entry
	 */
	private int m_tag = 0;	
	
	/**
	 * The content-type of the value
	 */
	private int m_type = 0;	
	
	/**
	 * Absolute position of the field in the file
	 */
	private int m_index = 0;
	
	/**
	 * Number of fields for the value
	 */
	private int m_valuecount = 0;
	
	/**
	 * The value
	 */
	private Object m_value = null;
	
	public TIFFDirectoryEntry()
	{
		super();
	}
	
	public TIFFDirectoryEntry(int tag)
	{
		this(tag, null);
	}
	
	public TIFFDirectoryEntry(int tag, Object val)
	{
		super();
		// The value count starts at 1; arrays and other values need setValueCount and setType to
		// be called by hand.
		this.m_value = val;
		this.m_tag = tag;
		this.m_valuecount = 1;
		
		// check the type of the value
		resetType();
	}
	
	private void resetType()
	{
		// Only Double, Integer, String and Short set a type; any other value, or null, keeps type
		// 0, for which the length is 0.
		if (m_value != null)
		{	
			if (m_value instanceof Double)
			{
				// rational
				this.m_type = 5;			
			}
			else if (m_value instanceof Integer)
			{
				// long
				this.m_type = 4;
			}
			else if (m_value instanceof String)
			{
				// ascii
				this.m_type = 2;
			}
			else if (m_value instanceof Short)
			{
				// short
				this.m_type = 3;
			}
		}		
	}
	
	public int getTypeLength()
	{
		int len = 0;
		
		// Sizes in bytes of one value of each TIFFType: Byte and ASCII 1, Short 2, Long 4,
		// Rational 8 as two 4-byte parts.
		switch (this.m_type)
		{
			case 1:
				len = 1;
				break;
			case 2:
				len = 1;
				break;
			case 3:
				len = 2;
				break;
			case 4:
				len = 4;
				break;
			case 5:
				len = 8;
				break;
		}
		
		return len;
	}
	
	
	public int getTotalLength()
	{
		int len = getTypeLength();
		// For example, a Rational with value count 2 gives 8 * 2 = 16 bytes.
		len *= this.m_valuecount;
		return len;
	}
	
	/**
	 * Gets the start-index of the field entry in the file
	 * @return
	 */
	public int getIndex()
	{
		return m_index;
	}
	
	/**
	 * Sets the start-index of the field entry in the file
	 * @param index
	 */
	public void setIndex(int index)
	{
		// The absolute position in the file, as opposed to the offset inside the directory below.
		this.m_index = index;
	}
	
	/**
	 * Gets the offset in the directory
	 * @return
	 */
	public int getOffset()
	{
		return m_offset;
	}
	
	/**
	 * Sets the offset in the directory
	 * @param offset
	 */
	public void setOffset(int offset)
	{
		this.m_offset = offset;
	}
	
	/**
	 * Gets the tag of the directory entry
	 * @return
	 */
	public int getTag()
	{
		return m_tag;
	}
	
	/**
	 * Sets the tag of the directory entry
	 * @param tag
	 */
	public void setTag(int tag)
	{
		this.m_tag = tag;
	}
	
	/**
	 * Gets the content-type of the value
	 * @return
	 */
	public int getType()
	{
		return m_type;
	}
	
	/**
	 * Sets the content-type of the value
	 * @param type
	 */
	public void setType(int type)
	{
		this.m_type = type;
	}
	

	/**
	 * Gets the number of fields for the value
	 * @return
	 */
	public int getValueCount()
	{
		return this.m_valuecount;
	}

	/**
	 * Sets the number of fields for the value
	 * @param valuecount
	 */
	public void setValueCount(int valuecount)
	{
		this.m_valuecount = valuecount;
	}	

}
