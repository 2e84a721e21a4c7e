/*
 * Five mask kinds: two generations plus search, document and folder masks.
 */
package eu.fenvatia.elo.easyapi;

public enum ELOMaskType {
	Generation1,
	Generation2,
	SearchMask,
	DocumentMask,
	FolderMask
}
