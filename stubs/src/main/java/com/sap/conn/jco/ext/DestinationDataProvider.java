package com.sap.conn.jco.ext;

import java.util.Properties;

/**
 * Stand-in for SAP JCo 3's DestinationDataProvider (called members only): what the program implements to
 * give the properties of a destination by name (null: no such destination).
 */
public interface DestinationDataProvider {

	Properties getDestinationProperties(String destinationName) throws DataProviderException;

	void setDestinationDataEventListener(DestinationDataEventListener listener);

	boolean supportsEvents();
}
