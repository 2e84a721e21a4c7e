package eu.fenvatia.sap;

import java.util.ArrayList;

/**
 * The index download threads the downloader started.
 */
public class SAPIdxThreadCollection extends ArrayList<SAPIdxThread> {

	/**
	 * ArrayList is Serializable, so the subclass declares its own version id.
	 */
	private static final long serialVersionUID = 1L;
}
