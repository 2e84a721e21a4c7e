package eu.fenvatia.elo.easyapi.imaging;

/**
 * All valid data types of TIF-tag-fields
 */
public class TIFFType 
{
	/**
	 * Type codes as stored in a directory entry; TIFFDirectoryEntry uses the same numbers for its
	 * byte lengths.
	 */
	public static final int Byte     = 1;
	public static final int ASCII    = 2;
	public static final int Short    = 3;
	public static final int Long     = 4;
	public static final int Rational = 5;	
}
