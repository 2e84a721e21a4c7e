package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * None of these setters marks changedMembers. A change reaches the server's member set only
 * through DocMask.setDetails, which flags bit 0x200.
 */
public class DocMaskDetails extends ValueClass implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected int archivingMode;
	protected int encryptionSet;
	protected boolean fulltext;
	protected int sortOrder;
	protected boolean documentMask;
	protected boolean searchMask;
	protected boolean folderMask;
	protected boolean createIndexPath;
	protected boolean createIndexReferencesPaths;
	protected boolean releaseDocument;

	public DocMaskDetails()
	{
	}

	/**
	 * All fields are primitives, so this copy shares nothing with rhs. A new field must be added
	 * here as well, or copies will silently reset it to its default.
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
		this.releaseDocument = rhs.releaseDocument;
	}

	/**
	 * archivingMode, encryptionSet and sortOrder are taken as given. No range or value check is
	 * made here.
	 */
	public int getArchivingMode()
	{
		return archivingMode;
	}

	/*
	 * document archiving mode
	 */
	public void setArchivingMode(int archivingMode)
	{
		this.archivingMode = archivingMode;
	}

	public int getEncryptionSet()
	{
		return encryptionSet;
	}

	/*
	 * encryption set for this mask and its documents
	 */
	public void setEncryptionSet(int encryptionSet)
	{
		this.encryptionSet = encryptionSet;
	}

	public boolean isFulltext()
	{
		return fulltext;
	}

	/*
	 * if set: fulltext is indexed
	 */
	public void setFulltext(boolean fulltext)
	{
		this.fulltext = fulltext;
	}

	public int getSortOrder()
	{
		return sortOrder;
	}

	/*
	 * sort order mode
	 */
	public void setSortOrder(int sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	public boolean isDocumentMask()
	{
		return documentMask;
	}

	/*
	 * if set: it is possible to assign this mask to a document
	 */
	public void setDocumentMask(boolean documentMask)
	{
		this.documentMask = documentMask;
	}

	public boolean isSearchMask()
	{
		return searchMask;
	}

	/*
	 * it is possible to start a search based on this mask
	 */
	public void setSearchMask(boolean searchMask)
	{
		this.searchMask = searchMask;
	}

	public boolean isCreateIndexPath()
	{
		return createIndexPath;
	}

	/*
	 * path information is added to the index
	 */
	public void setCreateIndexPath(boolean createIndexPath)
	{
		this.createIndexPath = createIndexPath;
	}

	public boolean isCreateIndexReferencesPaths()
	{
		return createIndexReferencesPaths;
	}

	/*
	 * all paths of referenced documents are added to the index
	 */
	public void setCreateIndexReferencesPaths(boolean createIndexReferencesPaths)
	{
		this.createIndexReferencesPaths = createIndexReferencesPaths;
	}

	public boolean isFolderMask()
	{
		return folderMask;
	}

	/*
	 * if set: it is possible to assign this mask to a folder
	 */
	public void setFolderMask(boolean folderMask)
	{
		this.folderMask = folderMask;
	}

	public boolean isReleaseDocument()
	{
		return releaseDocument;
	}

	/*
	 * release document flag
	 */
	public void setReleaseDocument(boolean releaseDocument)
	{
		this.releaseDocument = releaseDocument;
	}
}
