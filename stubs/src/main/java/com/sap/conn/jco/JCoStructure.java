package com.sap.conn.jco;

import com.sap.conn.jco.standin.Meta;

import java.util.List;

/**
 * Stand-in for SAP JCo 3's JCoStructure (called members only): a structure parameter or field.
 */
public class JCoStructure extends JCoRecord {

	JCoStructure(String name, List<Meta> metas) {
		super(name, metas, false);
	}
}
