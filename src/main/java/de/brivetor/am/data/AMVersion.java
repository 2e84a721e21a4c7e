/*
 * Version triple plus product name and server time, formatted as major.minor.build.
 */
package de.brivetor.am.data;

public class AMVersion {
	public int major;		// major version
	public int minor;		// minor version
	public int build;		// build
	public String product;	// product name
	public String serverTimeISO;

	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append( major).append(".");
		// Minor is padded to two digits and build to three: major 2, minor 5, build 7 gives
		// "2.05.007", and build 123 stays "123".
		if( minor < 10)
			sbuf.append( "0");
		sbuf.append( minor).append(".");
		if( build < 100)
			sbuf.append("0");
		if( build < 10)
			sbuf.append("0");
		sbuf.append( build);
		return sbuf.toString();
	}
}
