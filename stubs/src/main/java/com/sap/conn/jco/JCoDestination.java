package com.sap.conn.jco;

import java.util.Properties;

/**
 * Stand-in for SAP JCo 3's JCoDestination (called members only): a named destination with the properties
 * the program's DestinationDataProvider gave for it.
 */
public class JCoDestination {

	private final String name;
	private final Properties properties;
	private final JCoRepository repository = new JCoRepository();

	JCoDestination(String name, Properties properties) {
		this.name = name;
		this.properties = properties;
	}

	public String getDestinationName() {
		return name;
	}

	public JCoRepository getRepository() throws JCoException {
		return repository;
	}

	public JCoAttributes getAttributes() throws JCoException {
		return new JCoAttributes(name, properties);
	}
}
