package com.sap.conn.jco;

import com.sap.conn.jco.standin.Meta;

import java.util.List;

/**
 * Stand-in for SAP JCo 3's JCoTable (called members only): a table parameter with its rows; the record
 * members read and set the current row.
 */
public class JCoTable extends JCoRecord {

	JCoTable(String name, List<Meta> metas) {
		super(name, metas, true);
	}

	public int getNumRows() {
		return numRows();
	}

	public int getNumColumns() {
		return getFieldCount();
	}

	public void setRow(int row) {
		moveTo(row);
	}

	/** Adds an empty row at the end and makes it the current row. */
	public void appendRow() {
		append();
	}
}
