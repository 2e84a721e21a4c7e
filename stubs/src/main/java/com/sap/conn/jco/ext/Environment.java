package com.sap.conn.jco.ext;

/**
 * Stand-in for SAP JCo 3's Environment (called members only): holds the process-wide DestinationDataProvider.
 * A later registration takes the place of an earlier one.
 */
public final class Environment {

	private static volatile DestinationDataProvider provider;

	private Environment() {
	}

	public static void registerDestinationDataProvider(DestinationDataProvider destinationDataProvider) {
		// JCo refuses a second provider; this stub replaces it.
		provider = destinationDataProvider;
	}

	public static DestinationDataProvider getDestinationDataProvider() {
		return provider;
	}
}
