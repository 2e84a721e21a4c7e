/*
 * Carries the inputs for starting a document check-in: an object id and a document id, four flags
 * choosing which parts to prepare (new version, attachment, signature, fulltext content), and an
 * EditInfoZ. Values are only stored and returned; the flags start as false and editZ as null until
 * set.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.ix.client.EditInfoZ;

public class CheckinDocBeginParams {
	protected String objId;
	protected String docId;
	protected boolean prepareNewVersion;
	protected boolean prepareNewAttachment;
	protected boolean prepareNewSignature;
	protected boolean prepareNewFulltextContent;
	protected EditInfoZ editZ;

	/**
	 * Package-private, so only classes in this package can create instances directly.
	 */
	CheckinDocBeginParams() {
	}

	public String getObjId() {
		// Replaces a null id with the empty string and keeps it, so this getter never returns
		// null, even after setObjId(null); getDocId works the same way.
		if (objId == null) {
			objId = ""; //$NON-NLS-1$
		}
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getDocId() {
		if (docId == null) {
			docId = ""; //$NON-NLS-1$
		}
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public boolean isPrepareNewVersion() {
		return prepareNewVersion;
	}

	public void setPrepareNewVersion(boolean prepareNewVersion) {
		this.prepareNewVersion = prepareNewVersion;
	}

	public boolean isPrepareNewAttachment() {
		return prepareNewAttachment;
	}

	public void setPrepareNewAttachment(boolean prepareNewAttachment) {
		this.prepareNewAttachment = prepareNewAttachment;
	}

	public boolean isPrepareNewSignature() {
		return prepareNewSignature;
	}

	public void setPrepareNewSignature(boolean prepareNewSignature) {
		this.prepareNewSignature = prepareNewSignature;
	}

	public boolean isPrepareNewFulltextContent() {
		return prepareNewFulltextContent;
	}

	public void setPrepareNewFulltextContent(boolean prepareNewFulltextContent) {
		this.prepareNewFulltextContent = prepareNewFulltextContent;
	}

	public EditInfoZ getEditZ() {
		return editZ;
	}

	public void setEditZ(EditInfoZ editZ) {
		this.editZ = editZ;
	}

}
