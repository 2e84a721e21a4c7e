package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * A <b>DocMaskDetails</b> object represents the root object of a mask's data.
 * It contains several global settings for mask information.
 * 
 */
public class DocMaskDetails extends ValueClass implements Serializable
{
	protected boolean keywordingRelationAllowed;
	protected boolean inheritAclDisabled;
	protected boolean enabledByParent;
	protected boolean translateSordName;
	protected boolean documentContainer;
	protected boolean releaseDocument;
    public DocMaskDetails()
    {
    }

    /**
     * Copies every field; all of them are primitives, so the copy shares no state with rhs. A new
     * field must be added here too, or copies silently reset it to its default. Throws
     * NullPointerException if rhs is null.
     */
    public DocMaskDetails(DocMaskDetails rhs)
    {
        this.archivingMode = rhs.archivingMode;
        this.encryptionSet = rhs.encryptionSet;
        this.fulltext = rhs.fulltext;
        this.sortOrder = rhs.sortOrder;
        this.documentMask = rhs.documentMask;
        this.searchMask = rhs.searchMask;
        this.createIndexPath = rhs.createIndexPath;
        this.createIndexReferencesPaths = rhs.createIndexReferencesPaths;
        this.folderMask = rhs.folderMask;
        this.keywordingRelationAllowed = rhs.keywordingRelationAllowed;
        this.inheritAclDisabled = rhs.inheritAclDisabled;
        this.enabledByParent = rhs.enabledByParent;
        this.translateSordName = rhs.translateSordName;
        this.documentContainer = rhs.documentContainer;
        this.releaseDocument = rhs.releaseDocument;
    }

    /**
     * Kept at 1, so serialized forms from before a field change still load; the new fields then
     * take their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Value of the archiving mode
     */
    protected int archivingMode;

    /**
     * Id of the used encryption set
     */
    protected int encryptionSet;

    /**
     * full text access to the document allowed
     */
    protected boolean fulltext;

    /**
     * sort order of mask
     */
    protected int sortOrder;

    /**
     * DocumentMask flag
     * 
     */
    protected boolean documentMask;

    /**
     * set, if search mask is allowed
     * 
     */
    protected boolean searchMask;

    /**
     * set, if mask is to be used for folders
     * 
     */
    protected boolean folderMask;

    /**
     * if set, create index path for mask lines with sorting index
     */
    protected boolean createIndexPath;

    /**
     * If set, all mask lines are stored in index references.
     */
    protected boolean createIndexReferencesPaths;

    /**
     * Return the current value of the field <b>ArchivingMode</b> / archiving
     * mode.<br>
     * Value of the archiving mode
     * 
     * @return the value of the field <b>ArchivingMode</b>
     */
    public int getArchivingMode()
    {
        return this.archivingMode;
    }

    /**
     * Sets the value of the <b>ArchivingMode</b> field to the specified value.
     * 
     * @param archivingMode
     *            The field to be set to the specified value
     */
    public void setArchivingMode(int archivingMode)
    {
        this.archivingMode = archivingMode;
    }

    /**
     * Return the current value of the field <b>EncryptionSet</b> / encryption
     * set.<br>
     * Id of the used encryption set
     * 
     * @return the value of the field <b>EncryptionSet</b>
     */
    public int getEncryptionSet()
    {
        return this.encryptionSet;
    }

    /**
     * Sets the value of the <b>EncryptionSet</b> field to the specified value.
     * 
     * @param encryptionSet
     *            The field to be set to the specified value
     */
    public void setEncryptionSet(int encryptionSet)
    {
        this.encryptionSet = encryptionSet;
    }

    /**
     * Return the current value of the field <b>Fulltext</b> / fulltext.<br>
     * full text access to the document allowed
     * 
     * @return the value of the field <b>Fulltext</b>
     */
    public boolean isFulltext()
    {
        return this.fulltext;
    }

    /**
     * Sets the value of the <b>Fulltext</b> field to the specified value.
     * 
     * @param fulltext
     *            The field to be set to the specified value
     */
    public void setFulltext(boolean fulltext)
    {
        this.fulltext = fulltext;
    }

    /**
     * Return the current value of the field <b>SortOrder</b> / sort order.<br>
     * sort order of mask
     * 
     * @return the value of the field <b>SortOrder</b>
     */
    public int getSortOrder()
    {
        return this.sortOrder;
    }

    /**
     * Sets the value of the <b>SortOrder</b> field to the specified value.
     * 
     * @param sortOrder
     *            The field to be set to the specified value
     */
    public void setSortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    /**
     * Return the current value of the field <b>DocumentMask</b> / document
     * mask.<br>
     * DocumentMask flag
     * 
     * @return the value of the field <b>DocumentMask</b>
     * 
     * 
     */
    public boolean isDocumentMask()
    {
        return this.documentMask;
    }

    /**
     * Sets the value of the <b>DocumentMask</b> field to the specified value.
     * 
     * @param documentMask
     *            The field to be set to the specified value
     * 
     */
    public void setDocumentMask(boolean documentMask)
    {
        this.documentMask = documentMask;
    }

    /**
     * Return the current value of the field <b>SearchMask</b> / search
     * mask.<br>
     * set, if search mask is allowed
     * 
     * @return the value of the field <b>SearchMask</b>
     * 
     * 
     */
    public boolean isSearchMask()
    {
        return this.searchMask;
    }

    /**
     * Sets the value of the <b>SearchMask</b> field to the specified value.
     * 
     * @param searchMask
     *            The field to be set to the specified value
     * 
     */
    public void setSearchMask(boolean searchMask)
    {
        this.searchMask = searchMask;
    }

    /**
     * Return the current value of the field <b>CreateIndexPath</b> / create
     * index path.<br>
     * if set, create index path for mask lines with sorting index
     * 
     * @return the value of the field <b>CreateIndexPath</b>
     */
    public boolean isCreateIndexPath()
    {
        return this.createIndexPath;
    }

    /**
     * Sets the value of the <b>CreateIndexPath</b> field to the specified
     * value.
     * 
     * @param createIndexPath
     *            The field to be set to the specified value
     */
    public void setCreateIndexPath(boolean createIndexPath)
    {
        this.createIndexPath = createIndexPath;
    }

    /**
     * Return the current value of the field <b>CreateIndexReferencePaths</b> /
     * create index paths for reference lines.
     * <p>
     * If set, all mask lines are stored in index references.
     * </p>
     * 
     * @return the value of the field <b>CreateIndexReferencePaths</b>
     */
    public boolean isCreateIndexReferencesPaths()
    {
        return this.createIndexReferencesPaths;
    }

    /**
     * Sets the value of the <b>CreateIndexReferencePaths</b> field to the
     * specified value.
     * 
     * @param createIndexReferencesPaths
     *            The field to be set to the specified value
     */
    public void setCreateIndexReferencesPaths(boolean createIndexReferencesPaths)
    {
        this.createIndexReferencesPaths = createIndexReferencesPaths;
    }

    /**
     * Return the current value of the field <b>FolderMask</b> / folder
     * mask.<br>
     * set, if mask is to be used for folders
     * 
     * @return the value of the field <b>FolderMask</b>
     * 
     * 
     */
    public boolean isFolderMask()
    {
        return this.folderMask;
    }

    /**
     * Sets the value of the <b>FolderMask</b> field to the specified value.
     * 
     * @param folderMask
     *            The field to be set to the specified value
     * 
     */
    public void setFolderMask(boolean folderMask)
    {
        this.folderMask = folderMask;
    }

	public boolean isReleaseDocument() {
		return releaseDocument;
	}

	public void setReleaseDocument(boolean releaseDocument) {
		this.releaseDocument = releaseDocument;
	}

	public boolean isDocumentContainer() {
		return documentContainer;
	}

	public void setDocumentContainer(boolean documentContainer) {
		this.documentContainer = documentContainer;
	}

	public boolean isTranslateSordName() {
		return translateSordName;
	}

	public void setTranslateSordName(boolean translateSordName) {
		this.translateSordName = translateSordName;
	}

	public boolean isEnabledByParent() {
		return enabledByParent;
	}

	public void setEnabledByParent(boolean enabledByParent) {
		this.enabledByParent = enabledByParent;
	}

	public boolean isInheritAclDisabled() {
		return inheritAclDisabled;
	}

	public void setInheritAclDisabled(boolean inheritAclDisabled) {
		this.inheritAclDisabled = inheritAclDisabled;
	}

	public boolean isKeywordingRelationAllowed() {
		return keywordingRelationAllowed;
	}

	public void setKeywordingRelationAllowed(boolean keywordingRelationAllowed) {
		this.keywordingRelationAllowed = keywordingRelationAllowed;
	}
}
