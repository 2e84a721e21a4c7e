package eu.fenvatia.elo.easyapi.imaging;

/**
 * All TIFF possible tiff compressions
 */
public class TIFFCompression 
{
	/**
	 * Not defined compression
	 */
	public static final int Undefined = 0;

	/**
	 * Tif is not compressed
	 */
	public static final int NoCompression = 1;

	/**
	 * Tif uses RLE
	 */
	public static final int RLE = 2;

	/**
	 * Tiff uses CCITT fax 3 compression
	 */
	public static final int CCITTGroup3 = 3;

	/**
	 * Tiff uses CCITT fax 4 compression
	 */
	public static final int CCITTGroup4 = 4;

	/**
	 * Tiff uses LZW
	 */
	public static final int LZW = 5;

	/**
	 * Tiff uses old jpeg
	 */
	public static final int JpegOld = 6;
		
	/**
	 * Tiff uses new jpeg
	 */
	public static final int Jpeg = 7;
    
	/**
	 * Tiff uses deflate
	 */
	public static final int Deflate = 8;
}
