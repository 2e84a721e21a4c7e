package com.sap.conn.jco;

/**
 * Stand-in for SAP JCo 3's JCoListMetaData (called members only): the field names of a parameter list.
 */
public interface JCoListMetaData {

	/** The index of the field of that name, or -1 if the list has none. */
	int indexOf(String name);
}
