package com.sap.conn.jco;

/**
 * Stand-in for SAP JCo 3's AbapException (called members only): an exception the function module raised,
 * by its ABAP key.
 */
public class AbapException extends JCoException {

	private static final long serialVersionUID = 1L;

	public AbapException(String key, String message) {
		super(JCO_ERROR_ABAP_EXCEPTION, key, message);
	}
}
