package com.sap.conn.jco;

import com.sap.conn.jco.standin.FunctionModule;
import com.sap.conn.jco.standin.SapSystem;

/**
 * Stand-in for SAP JCo 3's JCoRepository (called members only): looks function modules up on the stand-in
 * SAP system (SapSystem).
 */
public class JCoRepository {

	/** The template of that function module, or null if the system has none of that name. */
	public JCoFunctionTemplate getFunctionTemplate(String functionName) throws JCoException {
		FunctionModule fm = SapSystem.find(functionName);
		return fm == null ? null : new JCoFunctionTemplate(fm);
	}
}
