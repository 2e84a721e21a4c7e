/*
 * Holds metadata for one stored document file: identifiers, hash, storage path ids, ISO-string
 * timestamps, and the extensions and sizes of the file, its original, its preview and its
 * fulltext. Getters and setters expose the fields one by one. Sizes live in long fields, and the
 * int accessors convert to and from them. A copy constructor duplicates every field into a new
 * instance.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocInfoDM extends ValueClass implements Serializable  {
	/**
	 * A fixed serialVersionUID keeps Java serialization compatible across recompiles; changing it
	 * makes earlier serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long	serialVersionUID	= 673204378L;

	protected int		        id;
	protected String		guid;
	protected int		        size;
	protected String		md5;
	protected int		        pathId;
	protected int		        pathId2;
	protected String	        createDateIso;
	protected String	        lastAccessIso;
	protected String	        lastUpdateIso;
	protected int		        owner;
	protected String		ext;
	protected String		fclip;
	protected String		extOrig;
	protected int		        sizeOrig;
	protected int		        encrSet;
	protected int		        previewSize;
	protected String	        previewExt;
	protected String	        fulltextContentTStamp;
	protected int		        fulltextContentSize;
	/**
	 * sizeL, sizeOrigL and previewSizeL back all size accessors, both int and long.
	 */
	protected long		        sizeL;
	protected long		        sizeOrigL;
	protected long		        previewSizeL;
	protected String	        relFilePath;
	protected String        	ftExt;
	protected String        	previewExtOrig;

	public String getCreateDateIso() {
		return createDateIso;
	}

	public void setCreateDateIso(String createDateIso) {
		this.createDateIso = createDateIso;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getFclip() {
		return fclip;
	}

	public void setFclip(String fclip) {
		this.fclip = fclip;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLastAccessIso() {
		return lastAccessIso;
	}

	public void setLastAccessIso(String lastAccessIso) {
		this.lastAccessIso = lastAccessIso;
	}

	public String getLastUpdateIso() {
		return lastUpdateIso;
	}

	public void setLastUpdateIso(String lastUpdateIso) {
		this.lastUpdateIso = lastUpdateIso;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public int getOwner() {
		return owner;
	}

	public void setOwner(int owner) {
		this.owner = owner;
	}

	public int getPathId() {
		return pathId;
	}

	public void setPathId(int pathId) {
		this.pathId = pathId;
	}

	public int getPathId2() {
		return pathId2;
	}

	public void setPathId2(int pathId2) {
		this.pathId2 = pathId2;
	}

	/**
	 * Narrows sizeL to int, so values above Integer.MAX_VALUE wrap: 3,000,000,000 comes back as
	 * -1,294,967,296. Code handling large files must call getSizeL.
	 */
	@Deprecated
	public int getSize() {
		return (int) sizeL;
	}

	/**
	 * Widens the argument into sizeL, so getSizeL afterwards returns the same value, including
	 * negatives.
	 */
	public void setSize(int size) {
		this.sizeL = size;
	}

	public long getSizeL() {
		return sizeL;
	}

	public void setSizeL(long size) {
		this.sizeL = size;
	}

	public String getExtOrig() {
		return extOrig;
	}

	public void setExtOrig(String extOrig) {
		this.extOrig = extOrig;
	}

	/**
	 * Same narrowing as getSize, applied to sizeOrigL.
	 */
	@Deprecated
	public int getSizeOrig() {
		return (int) sizeOrigL;
	}

	public void setSizeOrig(int docSizeOrig) {
		this.sizeOrigL = docSizeOrig;
	}

	public long getSizeOrigL() {
		return sizeOrigL;
	}

	public void setSizeOrigL(long docSizeOrig) {
		this.sizeOrigL = docSizeOrig;
	}

	public int getEncrSet() {
		return encrSet;
	}

	public void setEncrSet(int encrSet) {
		this.encrSet = encrSet;
	}

	/**
	 * Same narrowing as getSize, applied to previewSizeL.
	 */
	@Deprecated
	public int getPreviewSize() {
		return (int) previewSizeL;
	}

	@Deprecated
	public void setPreviewSize(int v) {
		this.previewSizeL = v;
	}

	public void setPreviewSizeL(long v) {
		this.previewSizeL = v;
	}

	public long getPreviewSizeL() {
		return previewSizeL;
	}

	public void setPreviewExt(String v) {
		this.previewExt = v;
	}

	public String getPreviewExt() {
		return previewExt;
	}

	public String getFulltextContentTStamp() {
		return fulltextContentTStamp;
	}

	public void setFulltextContentTStamp(String fulltextContentTStamp) {
		this.fulltextContentTStamp = fulltextContentTStamp;
	}

	public int getFulltextContentSize() {
		return fulltextContentSize;
	}

	public void setFulltextContentSize(int fulltextContentSize) {
		this.fulltextContentSize = fulltextContentSize;
	}

	public String getRelFilePath() {
		return relFilePath;
	}

	public void setRelFilePath(String relFilePath) {
		this.relFilePath = relFilePath;
	}

	public void setFtExt(String v) {
		this.ftExt = v;
	}

	public String getFtExt() {
		return ftExt;
	}

	public void setPreviewExtOrig(String v) {
		this.previewExtOrig = v;
	}

	public String getPreviewExtOrig() {
		return previewExtOrig;
	}

	/**
	 * Leaves every field at its Java default: null for strings and zero for numbers.
	 */
	public DocInfoDM() {
		super();
	}

	/**
	 * Copies every field into the new object, including the long size fields, so the copy's int
	 * and long size accessors return the same values as rhs's. Strings are immutable, so sharing
	 * their references behaves like a deep copy. A null rhs throws NullPointerException at the
	 * first field read.
	 */
	public DocInfoDM(DocInfoDM rhs) {
		super();
		this.id = rhs.id;
		this.guid = rhs.guid;
		this.size = rhs.size;
		this.md5 = rhs.md5;
		this.pathId = rhs.pathId;
		this.pathId2 = rhs.pathId2;
		this.createDateIso = rhs.createDateIso;
		this.lastAccessIso = rhs.lastAccessIso;
		this.lastUpdateIso = rhs.lastUpdateIso;
		this.owner = rhs.owner;
		this.ext = rhs.ext;
		this.fclip = rhs.fclip;
		this.extOrig = rhs.extOrig;
		this.sizeOrig = rhs.sizeOrig;
		this.encrSet = rhs.encrSet;
		this.previewSize = rhs.previewSize;
		this.previewExt = rhs.previewExt;
		this.fulltextContentSize = rhs.fulltextContentSize;
		this.fulltextContentTStamp = rhs.fulltextContentTStamp;
		this.relFilePath = rhs.relFilePath;
		this.ftExt = rhs.ftExt;
		this.previewExtOrig = rhs.previewExtOrig;
		this.sizeL = rhs.sizeL;
		this.sizeOrigL = rhs.sizeOrigL;
		this.previewSizeL = rhs.previewSizeL;
	}

}
