package com.sap.conn.jco;

import com.sap.conn.jco.standin.FunctionModule;

/**
 * Stand-in for SAP JCo 3's JCoFunction (called members only): one call of a function module with its
 * import, export and table parameters. execute() runs it on the stand-in SAP system (SapSystem).
 */
public class JCoFunction {

	private final FunctionModule module;
	private final JCoParameterList importList;
	private final JCoParameterList exportList;
	private final JCoParameterList tableList;

	JCoFunction(FunctionModule module) {
		this.module = module;
		this.importList = new JCoParameterList("INPUT", module.getImports());
		this.exportList = new JCoParameterList("OUTPUT", module.getExports());
		this.tableList = new JCoParameterList("TABLES", module.getTables());
	}

	public String getName() {
		return module.getName();
	}

	public JCoParameterList getImportParameterList() {
		return importList;
	}

	public JCoParameterList getExportParameterList() {
		return exportList;
	}

	public JCoParameterList getTableParameterList() {
		return tableList;
	}

	/** Runs the function module; an ABAP exception it raises comes back as AbapException. */
	public void execute(JCoDestination destination) throws JCoException {
		if (destination == null)
			throw new JCoException(JCoException.JCO_ERROR_NULL_HANDLE, "No destination given for " + getName());
		try {
			module.execute(importList, exportList, tableList);
		} catch (FunctionModule.AbapError e) {
			throw new AbapException(e.key, e.getMessage());
		}
	}

	/** The whole call as XML: the function's element holding INPUT, OUTPUT and TABLES. */
	public String toXML() {
		return "<" + getName() + ">" + importList.toXML() + exportList.toXML() + tableList.toXML() + "</" + getName() + ">";
	}
}
