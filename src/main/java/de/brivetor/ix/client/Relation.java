package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Contains the basic relationships of folders and documents to their parent
 * folders.
 */
public class Relation extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected String parentGuid;
	protected String objGuid;
	protected boolean mainRelation;
	protected String TStampSync;
	protected String deleteDateIso;

	/**
	 * in InfoObj parent
	 */
	protected int parentId;

	/**
	 * in InfoDocument, InfoFolder objId
	 */
	protected int objId;

	/**
	 * order of appearance within the parent
	 */
	protected int ordinal;

	/**
	 * object status in relation
	 */
	protected int status;

	/**
	 * the time the relation was created
	 */
	protected java.lang.String tStamp;

	/**
	 * global unique identifier. unique at one point of time
	 */
	protected java.lang.String guid;

	/**
	 * A new Relation starts with all numeric fields at 0 and the strings at null.
	 */
	public Relation() {
		super();
	}

	/**
	 * copy constructor for Relation
	 */
	public Relation(Relation rhs) {
		// Copies the change mask too, so the copy reports the same fields as modified as the
		// source does.
		changedMembers = rhs.changedMembers;
		this.parentId = rhs.parentId;
		this.objId = rhs.objId;
		this.ordinal = rhs.ordinal;
		this.status = rhs.status;
		this.tStamp = rhs.tStamp;
		this.guid = rhs.guid;
		this.parentGuid = rhs.parentGuid;
		this.objGuid = rhs.objGuid;
		this.mainRelation = rhs.mainRelation;
		this.TStampSync = rhs.TStampSync;
		this.deleteDateIso = rhs.deleteDateIso;
	}

	/**
	 * Gets the objId property (int) value.
	 * <p>
	 * in InfoDocument, InfoFolder objId
	 * 
	 * @see #setObjId
	 */
	public int getObjId() {
		return objId;
	}

	/**
	 * Sets the objId property (int) value.
	 * <p>
	 * in InfoDocument, InfoFolder objId
	 * 
	 * @param objId the value of objId
	 * @see #getObjId
	 */
	public void setObjId(int objId) {
		this.objId = objId;
		// Each setter ORs its own bit into changedMembers. Bit 2 matches RelationC.mbObjId.
		changedMembers |= 2L;
	}

	/**
	 * Gets the ordinal property (int) value.
	 * <p>
	 * order of appearance within the parent
	 * 
	 * @see #setOrdinal
	 */
	public int getOrdinal() {
		return ordinal;
	}

	/**
	 * Sets the ordinal property (int) value.
	 * <p>
	 * order of appearance within the parent
	 * 
	 * @param ordinal the value of ordinal
	 * @see #getOrdinal
	 */
	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
		// 4 matches RelationC.mbOrdinal.
		changedMembers |= 4L;
	}

	/**
	 * Gets the parentId property (int) value.
	 * <p>
	 * in InfoObj parent
	 * 
	 * @see #setParentId
	 */
	public int getParentId() {
		return parentId;
	}

	/**
	 * Sets the parentId property (int) value.
	 * <p>
	 * in InfoObj parent
	 * 
	 * @param parentId the value of parentId
	 * @see #getParentId
	 */
	public void setParentId(int parentId) {
		this.parentId = parentId;
		// 1 matches RelationC.mbParentId.
		changedMembers |= 1L;
	}

	/**
	 * Gets the status property (int) value.
	 * <p>
	 * object status in relation
	 * 
	 * @see #setStatus
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the status property (int) value.
	 * <p>
	 * object status in relation
	 * 
	 * @param status the value of status
	 * @see #getStatus
	 */
	public void setStatus(int status) {
		this.status = status;
		// 8 matches RelationC.mbStatus.
		changedMembers |= 8L;
	}

	/**
	 * Gets the guid property (java.lang.String) value.
	 * <p>
	 * global unique identifier. unique at one point of time
	 * 
	 * @see #setGuid
	 */
	public java.lang.String getGuid() {
		if (guid == null) {
			// Stores "" in the field. Reading the value is not a change, so changedMembers stays
			// as it was.
			guid = "";
		}
		return guid;
	}

	/**
	 * Sets the guid property (java.lang.String) value.
	 * <p>
	 * global unique identifier. unique at one point of time
	 * 
	 * @param guid the value of guid
	 * @see #getGuid
	 */
	public void setGuid(java.lang.String guid) {
		this.guid = guid;
		// 0x20 is bit 5, matching RelationC.mbGuid.
		changedMembers |= 0x20L;
	}

	/**
	 * Gets the tStamp property (java.lang.String) value.
	 * <p>
	 * the time the relation was created
	 * 
	 * @see #setTStamp
	 */
	public java.lang.String getTStamp() {
		if (tStamp == null) {
			tStamp = "";
		}
		return tStamp;
	}

	/**
	 * Sets the tStamp property (java.lang.String) value.
	 * <p>
	 * the time the relation was created
	 * 
	 * @param tStamp the value of tStamp
	 * @see #getTStamp
	 */
	public void setTStamp(java.lang.String tStamp) {
		this.tStamp = tStamp;
		// 0x10 is bit 4, matching RelationC.mbTStamp.
		changedMembers |= 0x10L;
	}

	/**
	 * returns a string representation of this object.
	 */
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[")
			.append(getParentId())
			.append(",")
			.append(getObjId());
		// Any nonzero status is shown as ",del". For example, parent 5, object 9 and status 1 give
		// "[5,9,del]".
		if (getStatus() != 0) {
			sbuf.append(",del");
		}
		sbuf.append("]");
		return sbuf.toString();
	}

	public String getDeleteDateIso() {
		return deleteDateIso;
	}

	public void setDeleteDateIso(String deleteDateIso) {
		this.deleteDateIso = deleteDateIso;
	}

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}

	public boolean isMainRelation() {
		return mainRelation;
	}

	public void setMainRelation(boolean mainRelation) {
		this.mainRelation = mainRelation;
	}

	public String getObjGuid() {
		return objGuid;
	}

	public void setObjGuid(String objGuid) {
		this.objGuid = objGuid;
	}

	public String getParentGuid() {
		return parentGuid;
	}

	public void setParentGuid(String parentGuid) {
		this.parentGuid = parentGuid;
	}
}
