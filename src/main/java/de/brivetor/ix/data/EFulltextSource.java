/*
 * Enumerates three full-text search sources, the first being the classic search.
 */
package de.brivetor.ix.data;

public enum EFulltextSource {
	/** klassische Volltextsuche */
	CLASSIC,
	FTCAT,
	ISEARCH;
}
