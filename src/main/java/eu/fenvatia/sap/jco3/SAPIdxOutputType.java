/*
 * Lists four output formats: XML, HTML, CSV and JSON.
 */
package eu.fenvatia.sap.jco3;

public enum SAPIdxOutputType
{
	XML, HTML, CSV, JSON;
}
