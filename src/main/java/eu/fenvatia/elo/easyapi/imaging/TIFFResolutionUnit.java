package eu.fenvatia.elo.easyapi.imaging;

/**
 * The resolution unit of the Tiff
 */
public class TIFFResolutionUnit 
{
	/**
	 * Not defined unit
	 */
	public static final int Undefined = 1;
	
	/**
	 * Resolution is in inch
	 */
	public static final int Inch = 2;
	
	/**
	 * Resolution is in cm
	 */
	public static final int Centimeter = 3;
}
