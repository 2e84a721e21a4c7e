/*
 * Kinds of action; BarcodeUpload selects the barcode upload worker thread.
 */
package eu.fenvatia.sap;

public enum SAPIdxActionType {
	BarcodeUpload, IndexDownload
}
