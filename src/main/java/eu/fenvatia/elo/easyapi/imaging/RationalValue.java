package eu.fenvatia.elo.easyapi.imaging;

/**
 * A rational value (e.g. of a dpi value)
 */
public class RationalValue 
{
	/**
	 * The numerator
	 */
	public int Numerator = 0;
	
	/**
	 * The denominator
	 */
	public int Denominator = 0;
}
