package com.sap.conn.jco.ext;

/**
 * Stand-in for SAP JCo 3's DestinationDataEventListener: handed to a DestinationDataProvider; the program
 * calls none of its members.
 */
public interface DestinationDataEventListener {
}
