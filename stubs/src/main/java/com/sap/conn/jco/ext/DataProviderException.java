package com.sap.conn.jco.ext;

/**
 * Stand-in for SAP JCo 3's DataProviderException: a DestinationDataProvider could not give its data.
 */
public class DataProviderException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
