package com.sap.conn.jco;

/**
 * Stand-in for SAP JCo 3's JCoException (called members only): an error of a JCo call, with its group
 * (kind of error) and key.
 */
public class JCoException extends Exception {

	private static final long serialVersionUID = 1L;

	/** Groups the stand-in raises. */
	public static final int JCO_ERROR_NULL_HANDLE = 101;
	public static final int JCO_ERROR_ABAP_EXCEPTION = 104;
	public static final int JCO_ERROR_CONFIGURATION = 106;

	private final int group;
	private final String key;

	public JCoException(int group, String message) {
		this(group, null, message);
	}

	public JCoException(int group, String key, String message) {
		super(message);
		this.group = group;
		this.key = key;
	}

	public int getGroup() {
		return group;
	}

	public String getKey() {
		return key;
	}
}
