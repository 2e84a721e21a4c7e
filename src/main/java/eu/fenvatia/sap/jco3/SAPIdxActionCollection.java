/*
 * Names an ArrayList of SAPIdxAction objects and adds no members of its own.
 */
package eu.fenvatia.sap.jco3;

import java.util.ArrayList;

public class SAPIdxActionCollection extends ArrayList<SAPIdxAction>
{
	private static final long serialVersionUID = 1L;

}
