package eu.fenvatia.elo.easyapi.imaging;

/**
 * The TIFF header class
 */
public class TIFFHeader 
{
	/**
	 * The first byte of the signature
	 */
	public char ByteOrder1 = '\0';
	
	/**
	 * The second byte of the signature
	 */
	public char ByteOrder2 = '\0';
	
	/**
	 * The version identifier
	 */
	public short Ident = 0;

	/**
	 * The offset of the first ifd
	 */
	public int Offset = 0;
}
