/*
 * Integer codes 1 through 6 for configuration file kinds, held as constants rather than as an
 * enum.
 */
package eu.fenvatia.elo.easyapi.enumerations;

public class ConfigFileType
{
    public final static int Script = 1;
    public final static int Postbox = 2;
    public final static int InitData = 3;
    public final static int COLD = 4;
    public final static int Checkout = 5;
    public final static int Template = 6;
}
