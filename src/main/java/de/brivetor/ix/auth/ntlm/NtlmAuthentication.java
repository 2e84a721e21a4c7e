/*
 * Wraps a native NTLM library; loading the class loads and initializes it once, with logging
 * settings read from system properties, before challenge and authenticate hand messages and
 * responses to native code.
 */
package de.brivetor.ix.auth.ntlm;

public class NtlmAuthentication {

	private static native void init(final String prefix, final String logFile, final int logLevel);
	protected static native void done();
	
	public static native byte[] challenge();
	public static native void authenticate(final byte[] challengeMessage, final String userName, final String domainName, final byte[] lmResponse, final byte[] ntResponse);

	static {
		System.loadLibrary("EloixNtlmAuth");
		final String logFile = System.getProperty("de.brivetor.ix.auth.log.file");
		final String logLevelStr = System.getProperty("de.brivetor.ix.auth.log.level");
		// Default 3 equals "error", so an absent property or an unrecognized name such as "trace"
		// logs at level 3.
		int logLevel = 3;
		if (logLevelStr != null) {
			try {
				// Numbers pass through unchecked, so "7" yields 7.
				logLevel = Integer.parseInt(logLevelStr);
			} catch (Throwable ex) {
				// Not a number: accept a level name instead
				if (logLevelStr.equalsIgnoreCase("debug")) {
					logLevel = 0;
				} else if (logLevelStr.equalsIgnoreCase("info")) {
					logLevel = 1;
				} else if (logLevelStr.equalsIgnoreCase("warn")) {
					logLevel = 2;
				} else if (logLevelStr.equalsIgnoreCase("error")) {
					logLevel = 3;
				}
			}
		}
		init("ELOIX", logFile, logLevel);
	}
}
