/*
 * Holds a document file's metadata in nineteen fields, each with a getter and setter that store or
 * return the value with no checks and no null defaults. Unlike DocMask and DocHistory, none of its
 * setters record anything in the inherited changedMembers mask. The copy constructor is the only
 * code that reads another instance.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocInfoDM extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are protected, so subclasses can read them directly and bypass the getters. Int
	 * fields stay 0 and String fields stay null until they are set.
	 */
	protected int id;
	protected String guid;
	protected int size;
	protected String md5;
	protected int pathId;
	protected int pathId2;
	protected String createDateIso;
	protected String lastAccessIso;
	protected String lastUpdateIso;
	protected int owner;
	protected String ext;
	protected String fclip;
	protected String extOrig;
	protected int sizeOrig;
	protected int encrSet;
	protected int previewSize;
	protected String previewExt;
	protected String fulltextContentTStamp;
	protected int fulltextContentSize;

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

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getExtOrig() {
		return extOrig;
	}

	public void setExtOrig(String extOrig) {
		this.extOrig = extOrig;
	}

	public int getSizeOrig() {
		return sizeOrig;
	}

	public void setSizeOrig(int docSizeOrig) {
		this.sizeOrig = docSizeOrig;
	}

	public int getEncrSet() {
		return encrSet;
	}

	public void setEncrSet(int encrSet) {
		this.encrSet = encrSet;
	}

	public void setPreviewSize(int value)
	{
		previewSize = value; 
	}

	public int getPreviewSize()
	{
		return previewSize;
	}

	public void setPreviewExt(String value)
	{
	  previewExt = value; 
	}

	public String getPreviewExt()
	{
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

	/**
	 * Leaves every field at its Java default, 0 for ints and null for Strings, so getters such as
	 * getExt return null rather than an empty string.
	 */
	public DocInfoDM() {
	}

	/**
	 * Copies all nineteen fields from rhs. Each field is an int or an immutable String, so sharing
	 * the String references still gives an independent copy. A null rhs throws
	 * NullPointerException at the first read. The inherited changedMembers is not copied.
	 */
	public DocInfoDM(DocInfoDM rhs) {
		id = rhs.id;
		guid = rhs.guid;
		size = rhs.size;
		md5 = rhs.md5;
		pathId = rhs.pathId;
		pathId2 = rhs.pathId2;
		createDateIso = rhs.createDateIso;
		lastAccessIso = rhs.lastAccessIso;
		lastUpdateIso = rhs.lastUpdateIso;
		owner = rhs.owner;
		ext = rhs.ext;
		fclip = rhs.fclip;
		extOrig = rhs.extOrig;
		sizeOrig = rhs.sizeOrig;
		encrSet = rhs.encrSet;
		previewSize = rhs.previewSize;
		previewExt = rhs.previewExt;
		fulltextContentSize = rhs.fulltextContentSize;
		fulltextContentTStamp = rhs.fulltextContentTStamp;
	}

}
