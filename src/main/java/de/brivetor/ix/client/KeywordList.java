package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * Java class for KeywordList complex type.
 * 
 */
public class KeywordList extends ValueClass implements Serializable {
	protected String TStampSync;
	protected int lockId;

	/**
	 * Every setter except setChildren ORs a KeywordListC bit into changedMembers. That mask
	 * records which members were assigned, whether or not the value differs.
	 */
	private static final long serialVersionUID = 1L;

	// +---------------+
	// | Members Begin |
	// +---------------+
	/** pointer to root of tree or to a sub tree of keywords */
	protected Keyword[] children;
	/** indicates, if keyword list is deleted */
	protected boolean deleted;
	/** the unique guid for this list of keywords */
	protected String guid;
	/** the unique id for this list of keywords */
	protected String id;
	/** the time stamp of last modification in normised form: <ul><li>Input: ignored</li><li>Output: the creation date</li></ul> */
	protected String tStamp;
	/** the user ID of the last modification: <ul><li>Input: client supplies dummy value; will be filled by server!</li><li>Output: the
	 * user ID </li></ul> */
	protected int userId;
	/** the user name (short description of user) who modified this object last: <ul><li>Input: ignored</li><li>Output: the user
	 * fullname from UserList - may be empty</li></ul> */
	protected String userName;
	// +-------------+
	// | Members End |
	// +-------------+
    // +--------------------+
    // | (De)Constructor(s) |
    // +--------------------+
    /** Creates an uninitialized KeywordList object. */
	public KeywordList() {
	} // Default Constructor
	/** Copy Constructor */
	public KeywordList(KeywordList  rhs) {
		// Shallow copy. children is the same array as in rhs, and changedMembers is not copied
		// from rhs.
		this.id         = rhs.id;
		this.guid       = rhs.guid;
		this.tStamp     = rhs.tStamp;
		this.deleted    = rhs.deleted;
		this.userId     = rhs.userId;
		this.userName   = rhs.userName;
		this.children   = rhs.children;
	} // Copy Constructor
	// +-----------------------+
	// | Class Member Read API |
	// +-----------------------+
	public String getId() {
		if (id == null) {
			this.id = "";
		}
		return (id);
	}
	public void setId(String  id) {
		this.id = id;
		// The bit is set even when the new value equals the old one. The mask therefore means
		// "assigned", not "different".
		this.changedMembers |= KeywordListC.mbId;
	}
	public String getGuid() {
		if (guid == null) {
			this.guid = "";
		}
		return (guid);
	}
	public void setGuid(String  guid) {
		this.guid = guid;
		this.changedMembers |= KeywordListC.mbGuid;
	}
	public String getTStamp() {
		if (tStamp == null) {
			tStamp = "";
		}
		return (tStamp);
	}
	public void setTStamp(String  stamp) {
		this.tStamp = stamp;
		this.changedMembers |= KeywordListC.mbTStamp;
	}
	public boolean isDeleted() {
		return (deleted);
	}
	public void setDeleted(boolean  deleted) {
		this.deleted = deleted;
		// The deleted flag is tracked under mbStatus. There is no bit named for it directly.
		this.changedMembers |= KeywordListC.mbStatus;
	}
	public int getUserId() {
		return (userId);
	}
	public void setUserId(int  userId) {
		this.userId = userId;
		this.changedMembers |= KeywordListC.mbUserId;
	}
	public String getUserName() {
		if (userName == null) {
			this.userName = "";
		}
		return (userName);
	}
	public void setUserName(String  userName) {
		this.userName = userName;
		// setUserName marks the same mbUserId bit as setUserId, so the mask cannot show which of
		// the two was set.
		this.changedMembers |= KeywordListC.mbUserId;
	}
	public Keyword[] getChildren() {
		return (children);
	}
	public void setChildren(Keyword[] children) {
		// Sets no change bit. KeywordListC has no bit for children.
		this.children = children;
	}

	public int getLockId() {
		return lockId;
	}

	public void setLockId(int lockId) {
		this.lockId = lockId;
	}

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}
}
