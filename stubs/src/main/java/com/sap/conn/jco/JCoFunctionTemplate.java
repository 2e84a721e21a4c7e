package com.sap.conn.jco;

import com.sap.conn.jco.standin.FunctionModule;

/**
 * Stand-in for SAP JCo 3's JCoFunctionTemplate (called members only): the description of a function module,
 * from which each call gets a fresh JCoFunction.
 */
public class JCoFunctionTemplate {

	private final FunctionModule module;

	JCoFunctionTemplate(FunctionModule module) {
		this.module = module;
	}

	public String getName() {
		return module.getName();
	}

	public JCoFunction getFunction() {
		return new JCoFunction(module);
	}
}
