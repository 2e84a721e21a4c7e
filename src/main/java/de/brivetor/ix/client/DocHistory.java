/*
 * Holds one history entry of a document in int and String fields. Twelve setters each OR one bit
 * into the inherited changedMembers mask, using the same values as the constants in DocHistoryC,
 * from setObjId 0x1 up to setFlags 0x800. The setters of type, TStampSync, nbOfValidSignatures and
 * deleteDate record nothing. Every String getter except getTStampSync swaps null for "" and stores
 * it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocHistory extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	protected int type;
	protected String TStampSync;
	protected int nbOfValidSignatures;
	protected int deleteDate;

	protected int objId;
	protected int docId;
	protected int user;
	protected int createDate;
	protected String comment;
	protected String version;
	protected String docMD5;
	protected String guid;
	protected String tStamp;
	protected int sigId;
	protected int status;
	protected int flags;

	public DocHistory() {
	}

	/**
	 * Also copies changedMembers, so the copy reports the same modified members as rhs. All fields
	 * are ints or immutable Strings, so no deeper copy is needed.
	 */
	public DocHistory(DocHistory rhs) {
		changedMembers = rhs.changedMembers;
		type = rhs.type;
		TStampSync = rhs.TStampSync;
		nbOfValidSignatures = rhs.nbOfValidSignatures;
		deleteDate = rhs.deleteDate;
		objId = rhs.objId;
		docId = rhs.docId;
		user = rhs.user;
		createDate = rhs.createDate;
		comment = rhs.comment;
		version = rhs.version;
		docMD5 = rhs.docMD5;
		guid = rhs.guid;
		tStamp = rhs.tStamp;
		sigId = rhs.sigId;
		status = rhs.status;
		flags = rhs.flags;
	}

	public String getComment() {
		// The empty string is stored back without setting bit 0x10, so reading comment never marks
		// it as changed.
		if (comment == null) {
			comment = "";
		}
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
		// Bits accumulate across calls: setComment followed by setFlags leaves 0x10 | 0x800 =
		// 0x810 set, on top of any earlier bits.
		changedMembers |=0x10l;
	}

	public int getCreateDate() {
		return createDate;
	}

	public void setCreateDate(int createDate) {
		this.createDate = createDate;
		changedMembers |=0x8l;
	}

	public int getDocId() {
		return docId;
	}

	public void setDocId(int docId) {
		this.docId = docId;
		changedMembers |=0x2l;
	}

	public String getDocMD5() {
		if (docMD5 == null) {
			docMD5 = "";
		}
		return docMD5;
	}

	public void setDocMD5(String docMD5) {
		this.docMD5 = docMD5;
		changedMembers |=0x40l;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
		changedMembers |=0x800l;
	}

	public String getGuid() {
		if (guid == null) {
			guid = "";
		}
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
		changedMembers |=0x80l;
	}

	public int getObjId() {
		return objId;
	}

	public void setObjId(int objId) {
		this.objId = objId;
		changedMembers |=0x1l;
	}

	public int getSigId() {
		return sigId;
	}

	public void setSigId(int sigId) {
		this.sigId = sigId;
		changedMembers |=0x200l;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
		changedMembers |=0x400l;
	}

	public String getTStamp() {
		if (tStamp == null) {
			tStamp = "";
		}
		return tStamp;
	}

	public void setTStamp(String tStamp) {
		this.tStamp = tStamp;
		changedMembers |=0x100l;
	}

	public int getUser() {
		return user;
	}

	public void setUser(int user) {
		this.user = user;
		changedMembers |=0x4l;
	}

	public String getVersion() {
		if (version == null) {
			version = "";
		}
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
		changedMembers |=0x20l;
	}

	public int getDeleteDate() {
		return deleteDate;
	}

	public void setDeleteDate(int deleteDate) {
		this.deleteDate = deleteDate;
	}

	public int getNbOfValidSignatures() {
		return nbOfValidSignatures;
	}

	public void setNbOfValidSignatures(int nbOfValidSignatures) {
		this.nbOfValidSignatures = nbOfValidSignatures;
	}

	/**
	 * Unlike the other String getters, this one returns null when TStampSync was never set.
	 */
	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		// type is stored without a change bit, and DocHistoryC defines no constant for it.
		this.type = type;
	}
}
