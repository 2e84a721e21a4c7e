/*
 * Holds one public constant, a stream version string, for code in this package to share.
 */
package de.brivetor.ix.auto;

public class EloixAutoWSC {
  public static final String STREAM_VERSION = "8.00.036.001";
}
