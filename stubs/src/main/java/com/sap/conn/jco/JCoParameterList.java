package com.sap.conn.jco;

import com.sap.conn.jco.standin.Meta;

import java.util.List;

/**
 * Stand-in for SAP JCo 3's JCoParameterList (called members only): the import, export or table parameters
 * of a function.
 */
public class JCoParameterList extends JCoRecord {

	JCoParameterList(String name, List<Meta> metas) {
		super(name, metas, false);
	}

	public JCoListMetaData getMetaData() {
		return this::indexOf;
	}
}
