package com.sap.conn.jco;

/**
 * Stand-in for SAP JCo 3's JCoFieldIterator (called members only): walks the fields of a record in order.
 */
public class JCoFieldIterator {

	private final JCoRecord record;
	private int next = 0;

	JCoFieldIterator(JCoRecord record) {
		this.record = record;
	}

	public boolean hasNextField() {
		return next < record.getFieldCount();
	}

	public JCoField nextField() {
		return record.getField(next++);
	}
}
