/*
 * Holds parameter names as string constants, each prefixed sap_ and equal to its own field name,
 * so callers share one spelling of every key.
 */
package eu.fenvatia.sap.jco3;

public class SAPIdxRestParameters {

	public static final String sap_checkxpath= "sap_checkxpath";
	public static final String sap_client= "sap_client";
	public static final String sap_delimiter= "sap_delimiter";
	public static final String sap_function= "sap_function";
	public static final String sap_mergexml= "sap_mergexml";
	public static final String sap_quotes= "sap_quotes";
	public static final String sap_table_rowconvert= "sap_table_rowconvert";
	public static final String sap_type= "sap_type";
	public static final String sap_result= "sap_result";
	public static final String sap_index= "sap_index";
	public static final String sap_truncate_leading_zeros= "sap_truncate_leading_zeros";

}
