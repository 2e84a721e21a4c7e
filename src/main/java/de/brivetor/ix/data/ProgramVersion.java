/*
 * Holds two program version constants, each parsed from a version string into a long by
 * BVersioning.
 */
package de.brivetor.ix.data;

import byps.BVersioning;

public class ProgramVersion {
	public static final long ELO_9 = BVersioning.stringToLong("9.0");
	public static final long ELO_10 = BVersioning.stringToLong("10.0");
}
