/*
 * Lists the two kinds of action: barcode upload and index download.
 */
package eu.fenvatia.sap.jco3;

public enum SAPIdxActionType
{
	BarcodeUpload, IndexDownload;

}
