package eu.fenvatia.sap.jco3;

/**
 * One RFC parameter of an action; the action only holds them in its list.
 */
public class SAPIdxRfcParameter {
}
