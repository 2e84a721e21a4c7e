/*
 * Ordered list of actions that keeps ArrayList behaviour unchanged.
 */
package eu.fenvatia.sap;

import java.util.ArrayList;

public class SAPIdxActionCollection extends ArrayList<SAPIdxAction> {

	public SAPIdxActionCollection()
	{
		super();
	}
	
	private static final long serialVersionUID = 1L;

}
