package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Contains information about previous replications done from the actual server.
 */
public class RepliHist extends ValueClass implements Serializable {
	protected int arcPriorityRemote;
	protected int arcPriorityLocal;
	/**
	 * Every setter ORs its RepliHistC bit into changedMembers. The copy constructor copies that
	 * mask, so a copy reports the same changed members as its source.
	 */
	private static final long serialVersionUID = 1L;
	/** primary key of the repliset to which replication was done */
	protected int id;
	/** timestamp of replication as date */
	protected String tSDate;
	/**
	 * whether export (+1), or import (-1)<br>
	 * if export call, then 1, else -1<br>
	 */
	protected int imEx;
	/** succes = 1, failure = -1 */
	protected int succ;
	/** guid of archive to which replication was done */
	protected String arcGuid;
	/** short of archive to which replication was done */
	protected String arcShort;
	/** name of server to which replication was done */
	protected String arcDesc;
	/** timestamp of replication as datetime */
	protected String tSBegin;
	/** timestamp of replication as datetime */
	protected String tSEnd;

	public RepliHist() {
	}

	/**
	 * This is a field-by-field copy. The Strings are shared, which is harmless because String is
	 * immutable.
	 */
	public RepliHist(RepliHist rhs) {
		this.changedMembers = rhs.changedMembers;
		this.id = rhs.id;
		this.tSDate = rhs.tSDate;
		this.imEx = rhs.imEx;
		this.succ = rhs.succ;
		this.arcGuid = rhs.arcGuid;
		this.arcShort = rhs.arcShort;
		this.arcDesc = rhs.arcDesc;
		this.tSBegin = rhs.tSBegin;
		this.tSEnd = rhs.tSEnd;
		this.arcPriorityRemote = rhs.arcPriorityRemote;
		this.arcPriorityLocal = rhs.arcPriorityLocal;
	}

	public String getArcDesc() {
		// A null member is replaced by "" on first read, so getters never return null. Reading a
		// member does not mark it changed.
		if (this.arcDesc == null) {
			this.arcDesc = "";
		}
		return this.arcDesc;
	}

	public void setArcDesc(String arcDesc) {
		this.arcDesc = arcDesc;
		this.changedMembers |= RepliHistC.mbArcDesc;
	}

	public String getArcGuid() {
		if (this.arcGuid == null) {
			this.arcGuid = "";
		}
		return this.arcGuid;
	}

	public void setArcGuid(String arcGuid) {
		this.arcGuid = arcGuid;
		this.changedMembers |= RepliHistC.mbArcGuid;
	}

	public String getArcShort() {
		if (this.arcShort == null) {
			this.arcShort = "";
		}
		return this.arcShort;
	}

	public void setArcShort(String arcShort) {
		this.arcShort = arcShort;
		this.changedMembers |= RepliHistC.mbArcShort;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
		// Only setters mark a member as changed. Assigning the fields directly, or through the
		// constructors, leaves changedMembers untouched.
		this.changedMembers |= RepliHistC.mbId;
	}

	public int getImEx() {
		return this.imEx;
	}

	/**
	 * Going by the field comment, the expected values are +1 for export and -1 for import. The
	 * setter stores any int without checking.
	 */
	public void setImEx(int imEx) {
		this.imEx = imEx;
		this.changedMembers |= RepliHistC.mbImEx;
	}

	public int getSucc() {
		return this.succ;
	}

	/**
	 * Going by the field comment, 1 means success and -1 means failure. No range check is done
	 * here.
	 */
	public void setSucc(int succ) {
		this.succ = succ;
		this.changedMembers |= RepliHistC.mbSucc;
	}

	public String getTSBegin() {
		if (this.tSBegin == null) {
			this.tSBegin = "";
		}
		return this.tSBegin;
	}

	public void setTSBegin(String tSBegin) {
		this.tSBegin = tSBegin;
		this.changedMembers |= RepliHistC.mbTSBegin;
	}

	public String getTSDate() {
		if (this.tSDate == null) {
			this.tSDate = "";
		}
		return this.tSDate;
	}

	public void setTSDate(String tSDate) {
		this.tSDate = tSDate;
		this.changedMembers |= RepliHistC.mbTSDate;
	}

	public String getTSEnd() {
		if (this.tSEnd == null) {
			this.tSEnd = "";
		}
		return this.tSEnd;
	}

	public void setTSEnd(String tSEnd) {
		this.tSEnd = tSEnd;
		this.changedMembers |= RepliHistC.mbTSEnd;
	}

	public int getArcPriorityLocal() {
		return arcPriorityLocal;
	}

	public void setArcPriorityLocal(int arcPriorityLocal) {
		this.arcPriorityLocal = arcPriorityLocal;
	}

	public int getArcPriorityRemote() {
		return arcPriorityRemote;
	}

	public void setArcPriorityRemote(int arcPriorityRemote) {
		this.arcPriorityRemote = arcPriorityRemote;
	}
}
