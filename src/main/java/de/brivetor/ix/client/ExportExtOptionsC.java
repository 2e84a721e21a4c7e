package de.brivetor.ix.client;

public class ExportExtOptionsC {
	// Export Source types:
	/**
	 * Export documents from archive.
	 * <p>
	 * for source list documents are taken from identified folders.
	 */
	public static final int EXPORT_SRC_TYPE_ARCHIVE = 0;

	/**
	 * Export documents found with a search.
	 * <p>
	 * for source list documents are taken from identified searches.
	 */
	public static final int EXPORT_SRC_TYPE_SEARCH = 1;

	// Date Types:
	/**
	 * Document export date.
	 */
	public static final int EXPORT_DATE_TYPE_DOC = 0;

	/**
	 * Depot export date.
	 */
	public static final int EXPORT_DATE_TYPE_DEPOT = 1;

}
