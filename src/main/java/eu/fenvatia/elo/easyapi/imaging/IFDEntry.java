package eu.fenvatia.elo.easyapi.imaging;

/**
 * The class containing an unpacked IFD entry
 */
public class IFDEntry 
{
	/**
	 * The tag of the entry
	 */
	public short Tag = 0;
	
	/**
	 * The type of the entry
	 */
	public short Type = 0;
	
	/**
	 * The number of values of the entry
	 */
	public int ValueCount = 0;
	
	/**
	 * The offset in the IFD
	 */
	public int Offset = 0;
}
