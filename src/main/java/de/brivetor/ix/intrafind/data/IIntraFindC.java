/*
 * Holds one public constant, the stream version string.
 */
package de.brivetor.ix.intrafind.data;

public class IIntraFindC {
    public static final String STREAM_VERSION = "8.00.000.002";
}
