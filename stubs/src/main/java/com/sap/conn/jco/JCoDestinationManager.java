package com.sap.conn.jco;

import com.sap.conn.jco.ext.DestinationDataProvider;
import com.sap.conn.jco.ext.Environment;

import java.util.Properties;

/**
 * Stand-in for SAP JCo 3's JCoDestinationManager (called members only): gets a destination's properties
 * from the DestinationDataProvider the program registered with Environment.
 */
public class JCoDestinationManager {

	private JCoDestinationManager() {
	}

	public static JCoDestination getDestination(String destinationName) throws JCoException {
		DestinationDataProvider provider = Environment.getDestinationDataProvider();
		if (provider == null)
			throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "No DestinationDataProvider registered for destination " + destinationName);
		Properties props = provider.getDestinationProperties(destinationName);
		if (props == null)
			throw new JCoException(JCoException.JCO_ERROR_CONFIGURATION, "Destination " + destinationName + " does not exist");
		return new JCoDestination(destinationName, props);
	}
}
