/*
 * Holds per-sord detail settings as a value object: an integer archiving mode, encryption set and
 * sort order plus a row of boolean flags. Each is reached through a plain getter and setter with
 * no checks or change tracking. Objects come from the no-argument constructor (everything zero or
 * false), the seven-argument constructor, or the copy constructor. equals and hashCode compare the
 * same ten fields, so they stay consistent with each other.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Java class for sordDetails complex type.
 *
 */
public class SordDetails extends ValueClass implements Serializable {
	/**
	 * These four flags are copied by the copy constructor but left out of equals and hashCode, so
	 * objects that differ only in them compare equal and share a hash.
	 */
	protected boolean inheritAclDisabled;
	protected boolean translateSordName;
	protected boolean documentContainer;
	protected boolean linkedPermanent;

	private static final long serialVersionUID = 1L;

	/** archiving mode */
	protected int archivingMode;

	/** encryption_set applied to this document */
	protected int encryptionSet;

	/** full text flag */
	protected boolean fulltext;

	/** sort order */
	protected int sortOrder;

	/** archived repl.node: true/false */
	protected boolean arcReplEnabled;

	/** true/false */
	protected boolean fulltextDone;

	/** true/false */
	protected boolean replRoot;

	/** linked: true/false */
	protected boolean linked;

	/** incomplete: true/false */
	protected boolean incomplete;

	protected boolean limitedReleaseDocument;

	public SordDetails() {
		super();
	}

	/**
	 * Sets only the first seven fields; linked, incomplete, limitedReleaseDocument and the four
	 * flags declared first keep their default false.
	 */
	public SordDetails(int archivingMode, int encryptionSet,
			boolean fulltext, int sortOrder, boolean arcReplEnabled,
			boolean fulltextDone, boolean replRoot) {
		super();
		this.archivingMode = archivingMode;
		this.encryptionSet = encryptionSet;
		this.fulltext = fulltext;
		this.sortOrder = sortOrder;
		this.arcReplEnabled = arcReplEnabled;
		this.fulltextDone = fulltextDone;
		this.replRoot = replRoot;
	}

	/**
	 * Copies all fourteen fields declared here, one by one. rhs must not be null, or the first
	 * read throws NullPointerException, and nothing is read from rhs for the ValueClass part.
	 */
	public SordDetails(SordDetails rhs) {
		super();
		archivingMode = rhs.archivingMode;
		encryptionSet = rhs.encryptionSet;
		fulltext = rhs.fulltext;
		sortOrder = rhs.sortOrder;
		arcReplEnabled = rhs.arcReplEnabled;
		fulltextDone = rhs.fulltextDone;
		replRoot = rhs.replRoot;
		linked = rhs.linked;
		incomplete = rhs.incomplete;
		limitedReleaseDocument = rhs.limitedReleaseDocument;
		inheritAclDisabled = rhs.inheritAclDisabled;
		translateSordName = rhs.translateSordName;
		documentContainer = rhs.documentContainer;
		linkedPermanent = rhs.linkedPermanent;
	}

	public int getArchivingMode() {
		return archivingMode;
	}

	public void setArchivingMode(int value) {
		archivingMode = value;
	}

	public int getEncryptionSet() {
		return encryptionSet;
	}

	public void setEncryptionSet(int value) {
		encryptionSet = value;
	}

	public boolean isFulltext() {
		return fulltext;
	}

	public void setFulltext(boolean value) {
		fulltext = value;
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

	public boolean isIncomplete() {
		return incomplete;
	}

	public void setIncomplete(boolean incomplete) {
		this.incomplete = incomplete;
	}

	public boolean isLimitedReleaseDocument() {
		return limitedReleaseDocument;
	}

	public void setLimitedReleaseDocument(boolean limitedReleaseDocument) {
		this.limitedReleaseDocument = limitedReleaseDocument;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold over the ten fields that equals compares, with booleans
		// contributing 1231 or 1237 as Boolean.hashCode does. Example: arcReplEnabled true gives
		// 31*1+1231 = 1262, then archivingMode 2 gives 31*1262+2 = 39124; int overflow in later
		// steps wraps silently.
		final int prime = 31;
		int result = 1;
		result = prime * result + (arcReplEnabled ? 1231 : 1237);
		result = prime * result + archivingMode;
		result = prime * result + encryptionSet;
		result = prime * result + (fulltext ? 1231 : 1237);
		result = prime * result + (fulltextDone ? 1231 : 1237);
		result = prime * result + (incomplete ? 1231 : 1237);
		result = prime * result + (linked ? 1231 : 1237);
		result = prime * result + (replRoot ? 1231 : 1237);
		result = prime * result + sortOrder;
		result = prime * result + (limitedReleaseDocument ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact-class comparison, so an instance of a subclass never equals a plain SordDetails in
		// either direction, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SordDetails other = (SordDetails) obj;
		// Fields are compared in the same set that hashCode mixes; adding a field to one method
		// without the other breaks the rule that equal objects share a hash.
		if (arcReplEnabled != other.arcReplEnabled) {
			return false;
		}
		if (archivingMode != other.archivingMode) {
			return false;
		}
		if (encryptionSet != other.encryptionSet) {
			return false;
		}
		if (fulltext != other.fulltext) {
			return false;
		}
		if (fulltextDone != other.fulltextDone) {
			return false;
		}
		if (incomplete != other.incomplete) {
			return false;
		}
		if (linked != other.linked) {
			return false;
		}
		if (replRoot != other.replRoot) {
			return false;
		}
		if (sortOrder != other.sortOrder) {
			return false;
		}
		if (limitedReleaseDocument != other.limitedReleaseDocument) {
			return false;
		}
		return true;
	}

	/**
	 * linkedPermanent, like the flags below it, has plain accessors and no effect on equality.
	 */
	public boolean isLinkedPermanent() {
		return linkedPermanent;
	}

	public void setLinkedPermanent(boolean linkedPermanent) {
		this.linkedPermanent = linkedPermanent;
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

	public boolean isInheritAclDisabled() {
		return inheritAclDisabled;
	}

	public void setInheritAclDisabled(boolean inheritAclDisabled) {
		this.inheritAclDisabled = inheritAclDisabled;
	}
}
