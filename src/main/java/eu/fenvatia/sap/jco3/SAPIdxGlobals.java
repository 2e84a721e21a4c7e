/*
 * Holds the core version string as a public constant.
 */
package eu.fenvatia.sap.jco3;

public class SAPIdxGlobals
{
	public static final String CORE_VERSION = "1.0.004";
}
