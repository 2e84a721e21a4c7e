/*
 * Names four output formats as enum constants.
 */
package eu.fenvatia.sap;

public enum SAPIdxOutputType {
	XML,HTML,CSV,JSON

}
