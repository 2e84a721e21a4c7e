package com.sap.conn.jco;

import java.util.Properties;

/**
 * Stand-in for SAP JCo 3's JCoAttributes (its getters are listed by reflection): what a destination
 * connects with, from its destination properties.
 */
public class JCoAttributes {

	private final String destination;
	private final Properties properties;

	JCoAttributes(String destination, Properties properties) {
		this.destination = destination;
		this.properties = properties;
	}

	public String getDestination() {
		return destination;
	}

	public String getPartnerHost() {
		return properties.getProperty("jco.client.ashost");
	}

	public String getSystemNumber() {
		return properties.getProperty("jco.client.sysnr");
	}

	public String getClient() {
		return properties.getProperty("jco.client.client");
	}

	public String getUser() {
		return properties.getProperty("jco.client.user");
	}

	public String getLanguage() {
		return properties.getProperty("jco.client.lang");
	}

	public String getPartnerCodepage() {
		return properties.getProperty("jco.client.codepage");
	}
}
