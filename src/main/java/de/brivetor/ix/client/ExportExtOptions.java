package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Structure to hold common options which are used for the extended export.
 * Constants for this structure are defined in C={@link ExportExtOptionsC}.
 * <p>
 * Extended export allows to export documents from the archive or from a search
 * and to restrict the export by document types, dates and masks.
 * <p>
 */
public class ExportExtOptions extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected boolean ignoreEmptyFolders;
	protected boolean exportStructure;

	/**
	 * Defaults to reading from the archive and filtering by the depot date, so an object that is
	 * never configured still holds legal constants.
	 */
	protected int srcType = ExportExtOptionsC.EXPORT_SRC_TYPE_ARCHIVE;
	protected String[] srcList;
	protected String searchId;
	protected boolean exportDocs = false;
	protected boolean exportDocsVersions = false;
	protected boolean exportAttachments = false;
	protected boolean exportKeywords = false;
	protected boolean exportReminders = false;
	protected boolean replaceRefWithOriginal = false;
	/**
	 * The name keeps the spelling "Encryted"; the accessors must match it exactly.
	 */
	protected boolean exportEncrytedDocs = false;
	protected String dateStartIso;
	protected String dateEndIso;
	protected int dateType = ExportExtOptionsC.EXPORT_DATE_TYPE_DEPOT;
	/**
	 * Starts as an empty array rather than null, because toString reads masksList.length with no
	 * null check.
	 */
	protected String[] masksList = {};

	/**
	 * Constructor used by JAVA.
	 */
	public ExportExtOptions() {
	}

	/**
	 * Copy constructor. Does not clone any internal JAVA Objects of the
	 * parameter structure.
	 * 
	 * @param rhs
	 *            The structure to read all values from.
	 */
	public ExportExtOptions(ExportExtOptions rhs) {
		// Shallow copy: srcList and masksList are the same arrays as in rhs.
		srcType = rhs.srcType;
		srcList = rhs.srcList;
		searchId = rhs.searchId;
		exportDocs = rhs.exportDocs;
		exportDocsVersions = rhs.exportDocsVersions;
		exportAttachments = rhs.exportAttachments;
		exportKeywords = rhs.exportKeywords;
		exportReminders = rhs.exportReminders;
		replaceRefWithOriginal = rhs.replaceRefWithOriginal;
		exportEncrytedDocs = rhs.exportEncrytedDocs;
		dateStartIso = rhs.dateStartIso;
		dateEndIso = rhs.dateEndIso;
		dateType = rhs.dateType;
		masksList = rhs.masksList;
		ignoreEmptyFolders = rhs.ignoreEmptyFolders;
		exportStructure = rhs.exportStructure;
	}

	/**
	 * @see #setSrcType
	 */
	public int getSrcType() {
		return srcType;
	}

	/**
	 * Type of the source to read documents from. Should be one of defined in
	 * {@link ExportExtOptionsC}: EXPORT_SRC_TYPE_ARCHIVE,
	 * EXPORT_SRC_TYPE_SEARCH.
	 * 
	 * @see #getSrcList()
	 */
	public void setSrcType(int srcType) {
		this.srcType = srcType;
	}

	/**
	 * @see #setSrcList
	 */
	public String[] getSrcList() {
		return srcList;
	}

	/**
	 * List of sources to read documents from.
	 * 
	 * @see #getSearchId()
	 * @see #getSrcType()
	 */
	public void setSrcList(String[] srcList) {
		this.srcList = srcList;
	}

	/**
	 * @see #setSearchId
	 */
	public String getSearchId() {
		return searchId;
	}

	/**
	 * Optional export result id. If a source of type EXPORT_SRC_TYPE_SEARCH is
	 * defined, specified search id is added to export's search list.
	 * 
	 * @see #getSrcList()
	 * @see #getSrcType()
	 */
	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	/**
	 * @see #setExportDocs
	 */
	public boolean isExportDocs() {
		return exportDocs;
	}

	/**
	 * If true, documents are exported.
	 * 
	 * @see #isExportDocs()
	 */
	public void setExportDocs(boolean exportDocs) {
		this.exportDocs = exportDocs;
	}

	/**
	 * @see #setExportDocsVersions
	 */
	public boolean isExportDocsVersions() {
		return exportDocsVersions;
	}

	/**
	 * If true all present document versions are exported.
	 * 
	 * @see #isExportDocsVersions()
	 */
	public void setExportDocsVersions(boolean exportDocsVersions) {
		this.exportDocsVersions = exportDocsVersions;
	}

	/**
	 * @see #setExportAttachments
	 */
	public boolean isExportAttachments() {
		return exportAttachments;
	}

	/**
	 * If true, all document's attachments are exported.
	 * 
	 * @see #isExportAttachments
	 */
	public void setExportAttachments(boolean exportAttachments) {
		this.exportAttachments = exportAttachments;
	}

	/**
	 * @see #setExportKeywords
	 */
	public boolean isExportKeywords() {
		return exportKeywords;
	}

	/**
	 * If true, keywords with the whole permissions set are exported.
	 * 
	 * @see #isExportKeywords
	 */
	public void setExportKeywords(boolean exportKeywords) {
		this.exportKeywords = exportKeywords;
	}

	/**
	 * @see #setExportReminders
	 */
	public boolean isExportReminders() {
		return exportReminders;
	}

	/**
	 * If true, reminders are exported.
	 * 
	 * @see #isExportReminders()
	 */
	public void setExportReminders(boolean exportReminders) {
		this.exportReminders = exportReminders;
	}

	/**
	 * @see #setReplaceRefWithOriginal
	 */
	public boolean isReplaceRefWithOriginal() {
		return replaceRefWithOriginal;
	}

	/**
	 * If true, referenced documents are exported to original location in
	 * archive.
	 * 
	 * @see #isReplaceRefWithOriginal()
	 */
	public void setReplaceRefWithOriginal(boolean replaceRefWithOriginal) {
		this.replaceRefWithOriginal = replaceRefWithOriginal;
	}

	/**
	 * @see #setExportEncrytedDocs
	 */
	public boolean isExportEncrytedDocs() {
		return exportEncrytedDocs;
	}

	/**
	 * If true, documents are exported in encrypted mode, otherwise documents
	 * are decrypted first and exported afterwards.
	 * <p>
	 */
	public void setExportEncrytedDocs(boolean exportEncrytedDocs) {
		this.exportEncrytedDocs = exportEncrytedDocs;
	}

	/**
	 * @see #setDateStartIso
	 */
	public String getDateStartIso() {
		return dateStartIso;
	}

	/**
	 * Start date of the interval in which selection of source documents or
	 * folders will be limited.
	 * <p/>
	 * Right usage is defined by the type of date which should be used to select
	 * and is set in {@link #setDateType(int)}.
	 */
	public void setDateStartIso(String dateStartIso) {
		this.dateStartIso = dateStartIso;
	}

	/**
	 * @see #setDateEndIso
	 */
	public String getDateEndIso() {
		return dateEndIso;
	}

	/**
	 * End date of the interval, like {@link #setDateStartIso(String)}.
	 */
	public void setDateEndIso(String dateEndIso) {
		this.dateEndIso = dateEndIso;
	}

	/**
	 * Defines which date should be used in {@link #setDateStartIso(String)} and
	 * {@link #setDateEndIso(String)}.
	 */
	public int getDateType() {
		return dateType;
	}

	/**
	 * @see #getDateType()
	 */
	public void setDateType(int dateType) {
		this.dateType = dateType;
	}

	/**
	 * @see #setMasksList(String[])
	 */
	public String[] getMasksList() {
		return masksList;
	}

	/**
	 * List of mask IDs. When export with this options is performed only
	 * documents with one of these masks are considered.
	 */
	public void setMasksList(String[] masksList) {
		// Passing null here makes toString throw a NullPointerException; pass an empty array when
		// no mask filter is wanted.
		this.masksList = masksList;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("[");

		sb.append("source type: ");
		sb.append(srcType);
		sb.append("; source list length: #");
		// Prints 0 for both a null and an empty source list.
		sb.append(srcList != null ? srcList.length : 0);
		if (srcList != null && srcList.length > 0) {
			sb.append("; source list: ");
			// All but the last element are followed by ", ", so for {"a","b","c"} the output is
			// "a, b, c" with no trailing separator.
			for (int i = 0; i < (srcList.length - 1); i++) {
				sb.append(srcList[i]);
				sb.append(", ");
			}
			sb.append(srcList[srcList.length - 1]);
		}
		if (exportDocs) {
			sb.append("; export documents");
		}
		if (exportDocsVersions) {
			sb.append("; export documents versions");
		}
		if (exportAttachments) {
			sb.append("; export attachements");
		}
		if (exportKeywords) {
			sb.append("; export keywords");
		}
		if (exportReminders) {
			sb.append("; export reminders");
		}
		if (replaceRefWithOriginal) {
			sb.append("; replace references with originals");
		}
		if (exportEncrytedDocs) {
			sb.append("; export encrypted documents");
		}
		if (dateStartIso != null) {
			sb.append("; start date: ");
			sb.append(dateStartIso);
		}
		if (dateEndIso != null) {
			sb.append("; end date: ");
			sb.append(dateEndIso);
		}
		sb.append("; masks list length: #");
		sb.append(masksList.length);
		if (masksList.length > 0) {
			sb.append("; masks list: ");
			// Same joining as the source list; for one mask {"m"} the loop does not run and only
			// "m" is printed.
			for (int i = 0; i < (masksList.length - 1); i++) {
				sb.append(masksList[i]);
				sb.append(", ");
			}
			sb.append(masksList[masksList.length - 1]);
		}

		sb.append("]");

		return sb.toString();
	}

	public boolean isExportStructure() {
		return exportStructure;
	}

	public void setExportStructure(boolean exportStructure) {
		this.exportStructure = exportStructure;
	}

	public boolean isIgnoreEmptyFolders() {
		return ignoreEmptyFolders;
	}

	public void setIgnoreEmptyFolders(boolean ignoreEmptyFolders) {
		this.ignoreEmptyFolders = ignoreEmptyFolders;
	}
}
