package com.sap.conn.jco;

/**
 * Stand-in for SAP JCo 3's JCoField (called members only): one field of a record, by index.
 */
public class JCoField {

	private final JCoRecord record;
	private final int index;

	JCoField(JCoRecord record, int index) {
		this.record = record;
		this.index = index;
	}

	public String getName() {
		return record.metaAt(index).getName();
	}

	public int getType() {
		return record.metaAt(index).getType();
	}

	public String getDescription() {
		return record.metaAt(index).getDescription();
	}

	/**
	 * This checks the value held, not the field's declared type as SAP JCo does, so a structure
	 * field holding null reports false.
	 */
	public boolean isStructure() {
		return record.getValue(index) instanceof JCoStructure;
	}

	public boolean isTable() {
		return record.getValue(index) instanceof JCoTable;
	}

	public JCoStructure getStructure() {
		return record.getStructure(index);
	}

	public JCoTable getTable() {
		return record.getTable(index);
	}

	public Object getValue() {
		return record.getValue(index);
	}

	public String getString() {
		return record.getString(index);
	}
}
