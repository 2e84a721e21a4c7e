/*
 * A value object that carries three int settings and five boolean flags, with plain accessors, a
 * field-by-field copy constructor, and equals and hashCode that both cover all eight fields, so
 * equal objects hash alike.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class SordDetails extends ValueClass implements Serializable {

	/**
	 * Copies all eight fields, linked included. A null rhs throws NullPointerException on the
	 * first field read.
	 */
	public SordDetails(SordDetails rhs){
		this.archivingMode=rhs.archivingMode;
		this.encryptionSet=rhs.encryptionSet;
		this.fulltext=rhs.fulltext;
		this.sortOrder=rhs.sortOrder;
		this.arcReplEnabled=rhs.arcReplEnabled;
		this.fulltextDone=rhs.fulltextDone;
		this.replRoot=rhs.replRoot;
		this.linked=rhs.linked;
	}
	
	/**
	 * Sets seven fields but not linked, which keeps the default false. Call setLinked afterwards
	 * when it must be true.
	 */
	public SordDetails(int archivingMode, int encryptionSet, boolean fulltext, int sortOrder, boolean arcReplEnabled, boolean fulltextDone, boolean replRoot) {
		super();
		this.archivingMode = archivingMode;
		this.encryptionSet = encryptionSet;
		this.fulltext = fulltext;
		this.sortOrder = sortOrder;
		this.arcReplEnabled = arcReplEnabled;
		this.fulltextDone = fulltextDone;
		this.replRoot = replRoot;
	}

	public SordDetails() {
		super();
	}

	private static final long serialVersionUID = 1L;

	public int getArchivingMode() {
		return archivingMode;
	}
	
	public void setArchivingMode(int archivingMode) {
		this.archivingMode = archivingMode;
	}
	
	public int getEncryptionSet() {
		return encryptionSet;
	}
	
	public void setEncryptionSet(int encryptionSet) {
		this.encryptionSet = encryptionSet;
	}
	
	public boolean isFulltext() {
		return fulltext;
	}
	
	public void setFulltext(boolean fulltext) {
		this.fulltext = fulltext;
	}
	
	public int getSortOrder() {
		return sortOrder;
	}
	
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	public boolean isArcReplEnabled() {
		return arcReplEnabled;
	}
	
	public void setArcReplEnabled(boolean arcReplEnabled) {
		this.arcReplEnabled = arcReplEnabled;
	}
	
	public boolean isFulltextDone() {
		return fulltextDone;
	}
	
	public void setFulltextDone(boolean fulltextDone) {
		this.fulltextDone = fulltextDone;
	}
	
	public boolean isReplRoot() {
		return replRoot;
	}
	
	public void setReplRoot(boolean replRoot) {
		this.replRoot = replRoot;
	}
	
	public boolean isLinked() {
		return linked;
	}
	
	public void setLinked(boolean linked) {
		this.linked = linked;
	}

	/**
	 * Uses getClass rather than instanceof, so a subclass instance never equals a plain
	 * SordDetails even with identical fields. A null argument returns false before the cast.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SordDetails other = (SordDetails) obj;
		if (this.archivingMode != other.archivingMode) {
			return false;
		}
		if (this.encryptionSet != other.encryptionSet) {
			return false;
		}
		if (this.fulltext != other.fulltext) {
			return false;
		}
		if (this.sortOrder != other.sortOrder) {
			return false;
		}
		if (this.arcReplEnabled != other.arcReplEnabled) {
			return false;
		}
		if (this.fulltextDone != other.fulltextDone) {
			return false;
		}
		if (this.replRoot != other.replRoot) {
			return false;
		}
		if (this.linked != other.linked) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Starts at 7 and folds each field in as 73*hash + value, with booleans counting 1 or 0.
		// For example, archivingMode 2 gives 73*7+2 = 513 after the first step. Overflow simply
		// wraps.
		int hash = 7;
		hash = 73 * hash + this.archivingMode;
		hash = 73 * hash + this.encryptionSet;
		hash = 73 * hash + (this.fulltext ? 1 : 0);
		hash = 73 * hash + this.sortOrder;
		hash = 73 * hash + (this.arcReplEnabled ? 1 : 0);
		hash = 73 * hash + (this.fulltextDone ? 1 : 0);
		hash = 73 * hash + (this.replRoot ? 1 : 0);
		hash = 73 * hash + (this.linked ? 1 : 0);
		return hash;
	}
	/**
	 * These fields are protected, so subclasses can read them directly. The setters add no checks,
	 * so any int, including a negative one, is accepted.
	 */
	protected int archivingMode;
	protected int encryptionSet;
	protected boolean fulltext;
	protected int sortOrder;
	protected boolean arcReplEnabled;
	protected boolean fulltextDone;
	protected boolean replRoot;
	protected boolean linked;
}
