package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * data container for reminders
 */
public class Reminder extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * the reminders id
	 */
	protected int id;

	/**
	 * the objId for which the reminder is
	 */
	protected int objId;

	/**
	 * the receiver id
	 */
	protected int receiverId;

	/**
	 * the sender id
	 */
	protected int senderId;

	/**
	 * the date when the reminder starts to be current
	 */
	protected String promptDateIso;

	/**
	 * the date when the reminder was created
	 */
	protected String createDateIso;

	/**
	 * the date when the reminder will run into overdue
	 */
	protected String dueDateIso;

	/**
	 * the priority
	 */
	protected int prio;

	/**
	 * is automatically deleted
	 */
	protected boolean deleted;

	/**
	 * identifier for the lock, which causes this reminder
	 */
	protected int lockId;

	/**
	 * determines, if the receiver must acknowledge the read of this reminder
	 */
	protected boolean notifyOnView;

	/**
	 * determines, if the receiver must acknowledge the reminder, when the object is
	 * deleted
	 */
	protected boolean notifyOnDelete;

	/**
	 * the object type (OTYPE_)
	 */
	protected int objType;

	/**
	 * name of the reminder
	 */
	protected String name;

	/**
	 * reminder comments
	 */
	protected String desc;

	/**
	 * the objects guid
	 */
	protected String objGuid;

	/**
	 * the receivers name
	 */
	protected String receiverName;

	/**
	 * the senders name
	 */
	protected String senderName;

	/**
	 * the lock name
	 */
	protected String lockName;

	/**
	 * A new Reminder starts with all ids at 0, the flags false and the strings null.
	 */
	public Reminder() {
		super();
	}

	/**
	 * copy constructor for Reminder
	 * 
	 * @param rhs right hand side initialization value
	 */
	public Reminder(Reminder rhs) {
		// Copies the change mask along with every field, so the copy reports the same fields as
		// modified.
		changedMembers = rhs.changedMembers;
		this.desc = rhs.desc;
		this.id = rhs.id;
		this.lockId = rhs.lockId;
		this.name = rhs.name;
		this.objId = rhs.objId;
		this.objType = rhs.objType;
		this.prio = rhs.prio;
		this.receiverId = rhs.receiverId;
		this.senderId = rhs.senderId;
		this.createDateIso = rhs.createDateIso;
		this.deleted = rhs.deleted;
		this.dueDateIso = rhs.dueDateIso;
		this.lockName = rhs.lockName;
		this.notifyOnDelete = rhs.notifyOnDelete;
		this.notifyOnView = rhs.notifyOnView;
		this.objGuid = rhs.objGuid;
		this.promptDateIso = rhs.promptDateIso;
		this.receiverName = rhs.receiverName;
		this.senderName = rhs.senderName;
	}

	/**
	 * Gets the desc property (java.lang.String) value.
	 * <p>
	 * reminder comments
	 * 
	 * @return the value of the desc property
	 * @see #setDesc
	 */
	public java.lang.String getDesc() {
		if (desc == null) {
			desc = "";
		}
		return desc;
	}

	/**
	 * Sets the desc property (java.lang.String) value.
	 * <p>
	 * reminder comments
	 * 
	 * @param desc the desc value to set
	 * @see #getDesc
	 */
	public void setDesc(java.lang.String desc) {
		this.desc = desc;
		// 0x1000 is bit 12, matching ReminderDataC.mbDesc.
		changedMembers |= 0x1000L;
	}

	/**
	 * Gets the id property (int) value.
	 * <p>
	 * the reminders id
	 * 
	 * @return the value of the id property
	 * @see #setId
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the id property (int) value.
	 * <p>
	 * the reminders id
	 * 
	 * @param id the id value to set
	 * @see #getId
	 */
	public void setId(int id) {
		this.id = id;
		// Bit 0 matches ReminderDataC.mbId.
		changedMembers |= 1L;
	}

	/**
	 * Gets the lockId property (int) value.
	 * <p>
	 * identifier for the lock, which causes this reminder
	 * 
	 * @return the value of the lockId property
	 * @see #setLockId
	 */
	public int getLockId() {
		return lockId;
	}

	/**
	 * Sets the lockId property (int) value.
	 * <p>
	 * identifier for the lock, which causes this reminder
	 * 
	 * @param lockId the lockId value to set
	 * @see #getLockId
	 */
	public void setLockId(int lockId) {
		this.lockId = lockId;
		// 0x200 is bit 9, matching ReminderDataC.mbLockId. setDeleted and setLockName set the same
		// bit.
		changedMembers |= 0x200L;
	}

	/**
	 * Gets the name property (java.lang.String) value.
	 * <p>
	 * name of the reminder
	 * 
	 * @return the value of the name property
	 * @see #setName
	 */
	public java.lang.String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	/**
	 * Sets the name property (java.lang.String) value.
	 * <p>
	 * name of the reminder
	 * 
	 * @param name the name value to set
	 * @see #getName
	 */
	public void setName(java.lang.String name) {
		this.name = name;
		// 0x800 is bit 11, matching ReminderDataC.mbName.
		changedMembers |= 0x800L;
	}

	/**
	 * Gets the objId property (int) value.
	 * <p>
	 * the objId for which the reminder is
	 * 
	 * @return the value of the objId property
	 * @see #setObjId
	 */
	public int getObjId() {
		return objId;
	}

	/**
	 * Sets the objId property (int) value.
	 * <p>
	 * the objId for which the reminder is
	 * 
	 * @param objId the objId value to set
	 * @see #getObjId
	 */
	public void setObjId(int objId) {
		this.objId = objId;
		// Bit 1 matches ReminderDataC.mbObjId.
		changedMembers |= 2L;
	}

	/**
	 * Gets the objType property (int) value.
	 * <p>
	 * the object type (OTYPE_)
	 * 
	 * @return the value of the objType property
	 * @see #setObjType
	 */
	public int getObjType() {
		return objType;
	}

	/**
	 * Sets the objType property (int) value.
	 * <p>
	 * the object type (OTYPE_)
	 * 
	 * @param objType the objType value to set
	 * @see #getObjType
	 */
	public void setObjType(int objType) {
		this.objType = objType;
		// 0x400 is bit 10, matching ReminderDataC.mbObjType.
		changedMembers |= 0x400L;
	}

	/**
	 * Gets the prio property (int) value.
	 * <p>
	 * the priority
	 * 
	 * @return the value of the prio property
	 * @see #setPrio
	 */
	public int getPrio() {
		return prio;
	}

	/**
	 * Sets the prio property (int) value.
	 * <p>
	 * the priority
	 * 
	 * @param prio the prio value to set
	 * @see #getPrio
	 */
	public void setPrio(int prio) {
		this.prio = prio;
		// 0x80 is bit 7, matching ReminderDataC.mbPrio.
		changedMembers |= 0x80L;
	}

	/**
	 * Gets the receiverId property (int) value.
	 * <p>
	 * the receiver id
	 * 
	 * @return the value of the receiverId property
	 * @see #setReceiverId
	 */
	public int getReceiverId() {
		return receiverId;
	}

	/**
	 * Sets the receiverId property (int) value.
	 * <p>
	 * the receiver id
	 * 
	 * @param receiverId the receiverId value to set
	 * @see #getReceiverId
	 */
	public void setReceiverId(int receiverId) {
		this.receiverId = receiverId;
		// Bit 2 matches mbReceiverId. setReceiverName sets the same bit, so the mask cannot tell
		// the two apart.
		changedMembers |= 4L;
	}

	/**
	 * Gets the senderId property (int) value.
	 * <p>
	 * the sender id
	 * 
	 * @return the value of the senderId property
	 * @see #setSenderId
	 */
	public int getSenderId() {
		return senderId;
	}

	/**
	 * Sets the senderId property (int) value.
	 * <p>
	 * the sender id
	 * 
	 * @param senderId the senderId value to set
	 * @see #getSenderId
	 */
	public void setSenderId(int senderId) {
		this.senderId = senderId;
		// Bit 3 matches mbSenderId. setSenderName sets the same bit.
		changedMembers |= 8L;
	}

	/**
	 * Gets the createDateIso property (java.lang.String) value.
	 * <p>
	 * the date when the reminder was created
	 * 
	 * @return the value of the createDateIso property
	 * @see #setCreateDateIso
	 */
	public java.lang.String getCreateDateIso() {
		if (createDateIso == null) {
			// Reading writes "" into the field but leaves changedMembers untouched.
			createDateIso = "";
		}
		return createDateIso;
	}

	/**
	 * Sets the createDateIso property (java.lang.String) value.
	 * <p>
	 * the date when the reminder was created
	 * 
	 * @param createDateIso the createDateIso value to set
	 * @see #getCreateDateIso
	 */
	public void setCreateDateIso(java.lang.String createDateIso) {
		this.createDateIso = createDateIso;
		// 0x20 is bit 5, equal to both mbCreateDate and ReminderC.mbCreateDateIso.
		changedMembers |= 0x20L;
	}

	/**
	 * Gets the deleted property (boolean) value.
	 * <p>
	 * is automatically deleted
	 * 
	 * @return the value of the deleted property
	 * @see #setDeleted
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * Sets the deleted property (boolean) value.
	 * <p>
	 * is automatically deleted
	 * 
	 * @param deleted the deleted value to set
	 * @see #isDeleted
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
		// 0x200 is bit 9, which ReminderC defines as both mbDeleted and mbLockName.
		changedMembers |= 0x200L;
	}

	/**
	 * Gets the dueDateIso property (java.lang.String) value.
	 * <p>
	 * the date when the reminder will run into overdue
	 * 
	 * @return the value of the dueDateIso property
	 * @see #setDueDateIso
	 */
	public java.lang.String getDueDateIso() {
		if (dueDateIso == null) {
			dueDateIso = "";
		}
		return dueDateIso;
	}

	/**
	 * Sets the dueDateIso property (java.lang.String) value.
	 * <p>
	 * the date when the reminder will run into overdue
	 * 
	 * @param dueDateIso the dueDateIso value to set
	 * @see #getDueDateIso
	 */
	public void setDueDateIso(java.lang.String dueDateIso) {
		this.dueDateIso = dueDateIso;
		// 0x40 is bit 6, equal to both mbDueDate and mbDueDateIso.
		changedMembers |= 0x40L;
	}

	/**
	 * Gets the lockName property (java.lang.String) value.
	 * <p>
	 * the lock name
	 * 
	 * @return the value of the lockName property
	 * @see #setLockName
	 */
	public java.lang.String getLockName() {
		if (lockName == null) {
			lockName = "";
		}
		return lockName;
	}

	/**
	 * Sets the lockName property (java.lang.String) value.
	 * <p>
	 * the lock name
	 * 
	 * @param lockName the lockName value to set
	 * @see #getLockName
	 */
	public void setLockName(java.lang.String lockName) {
		this.lockName = lockName;
		// Same bit 9 as setLockId and setDeleted.
		changedMembers |= 0x200L;
	}

	/**
	 * Gets the notifyOnDelete property (boolean) value.
	 * <p>
	 * determines, if the receiver must acknowledge the reminder, when the object is
	 * deleted
	 * 
	 * @return the value of the notifyOnDelete property
	 * @see #setNotifyOnDelete
	 */
	public boolean isNotifyOnDelete() {
		return notifyOnDelete;
	}

	/**
	 * Sets the notifyOnDelete property (boolean) value.
	 * <p>
	 * determines, if the receiver must acknowledge the reminder, when the object is
	 * deleted
	 * 
	 * @param notifyOnDelete the notifyOnDelete value to set
	 * @see #isNotifyOnDelete
	 */
	public void setNotifyOnDelete(boolean notifyOnDelete) {
		this.notifyOnDelete = notifyOnDelete;
		// 0x100 is bit 8. ReminderC assigns it to both mbNotifyOnDelete and mbNotifyOnView, and
		// ReminderDataC calls it mbActionCode.
		changedMembers |= 0x100L;
	}

	/**
	 * Gets the notifyOnView property (boolean) value.
	 * <p>
	 * determines, if the receiver must acknowledge the read of this reminder
	 * 
	 * @return the value of the notifyOnView property
	 * @see #setNotifyOnView
	 */
	public boolean isNotifyOnView() {
		return notifyOnView;
	}

	/**
	 * Sets the notifyOnView property (boolean) value.
	 * <p>
	 * determines, if the receiver must acknowledge the read of this reminder
	 * 
	 * @param notifyOnView the notifyOnView value to set
	 * @see #isNotifyOnView
	 */
	public void setNotifyOnView(boolean notifyOnView) {
		this.notifyOnView = notifyOnView;
		// Shares bit 8 with setNotifyOnDelete, so changing either flag marks both as changed.
		changedMembers |= 0x100L;
	}

	/**
	 * Gets the objGuid property (java.lang.String) value.
	 * <p>
	 * the objects guid
	 * 
	 * @return the value of the objGuid property
	 * @see #setObjGuid
	 */
	public java.lang.String getObjGuid() {
		if (objGuid == null) {
			objGuid = "";
		}
		return objGuid;
	}

	/**
	 * Sets the objGuid property (java.lang.String) value.
	 * <p>
	 * the objects guid
	 * 
	 * @param objGuid the objGuid value to set
	 * @see #getObjGuid
	 */
	public void setObjGuid(java.lang.String objGuid) {
		this.objGuid = objGuid;
		// 0x100000 is bit 20, ReminderC.mbObjGuid. It is the highest bit covered by mbAll.
		changedMembers |= 0x100000L;
	}

	/**
	 * Gets the promptDateIso property (java.lang.String) value.
	 * <p>
	 * the date when the reminder starts to be current
	 * 
	 * @return the value of the promptDateIso property
	 * @see #setPromptDateIso
	 */
	public java.lang.String getPromptDateIso() {
		if (promptDateIso == null) {
			promptDateIso = "";
		}
		return promptDateIso;
	}

	/**
	 * Sets the promptDateIso property (java.lang.String) value.
	 * <p>
	 * the date when the reminder starts to be current
	 * 
	 * @param promptDateIso the promptDateIso value to set
	 * @see #getPromptDateIso
	 */
	public void setPromptDateIso(java.lang.String promptDateIso) {
		this.promptDateIso = promptDateIso;
		// 0x10 is bit 4, equal to both mbPromptDate and mbPromptDateIso.
		changedMembers |= 0x10L;
	}

	/**
	 * Gets the receiverName property (java.lang.String) value.
	 * <p>
	 * the receiver name
	 * 
	 * @return the value of the receiverName property
	 * @see #setReceiverName
	 */
	public java.lang.String getReceiverName() {
		if (receiverName == null) {
			receiverName = "";
		}
		return receiverName;
	}

	/**
	 * Sets the receiverName property (java.lang.String) value.
	 * <p>
	 * the receiver name
	 * 
	 * @param receiverName the receiverName value to set
	 * @see #getReceiverName
	 */
	public void setReceiverName(java.lang.String receiverName) {
		this.receiverName = receiverName;
		// Bit 2 is shared with setReceiverId.
		changedMembers |= 4L;
	}

	/**
	 * Gets the senderName property (java.lang.String) value.
	 * <p>
	 * the sender name
	 * 
	 * @return the value of the senderName property
	 * @see #setSenderName
	 */
	public java.lang.String getSenderName() {
		if (senderName == null) {
			senderName = "";
		}
		return senderName;
	}

	/**
	 * Sets the senderName property (java.lang.String) value.
	 * <p>
	 * the sender name
	 * 
	 * @param senderName the senderName value to set
	 * @see #getSenderName
	 */
	public void setSenderName(java.lang.String senderName) {
		this.senderName = senderName;
		// Bit 3 is shared with setSenderId.
		changedMembers |= 8L;
	}

	/**
	 * returns a string representation of this object.
	 */
	@Override
	public java.lang.String toString() {
		StringBuffer sbuf = new StringBuffer();
		// Shows only the reminder id and the object id. For example, id 3 and objId 7 give
		// "[rid=3,objid=7]".
		sbuf.append("[")
			.append("rid=").append(getId())
			.append(",objid=").append(getObjId())
			.append("]");
		return sbuf.toString();
	}

}
