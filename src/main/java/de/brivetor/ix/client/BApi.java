/*
 * Holds the api's name and version as static string constants for callers to read.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Static api description properties.
 */
public class BApi implements Serializable {
	
	/**
	 * A fixed value keeps serialized instances readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1349127100L;

	public static final String VERSION = "10.17.059.002";

	public static final String NAME = "Indexserver";
}
