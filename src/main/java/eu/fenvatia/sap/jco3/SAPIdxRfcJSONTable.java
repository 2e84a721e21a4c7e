/*
 * A table as a list of rows mapping column names to values.
 */
package eu.fenvatia.sap.jco3;

import java.util.ArrayList;
import java.util.HashMap;

public class SAPIdxRfcJSONTable extends ArrayList<HashMap<String,Object>>{

	private static final long serialVersionUID = 1L;

}
