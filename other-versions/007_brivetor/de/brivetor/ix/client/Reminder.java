package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Reminder
 *
 * An instance of this class represents an entry in the index
 * server's reminder table.
 */
public class Reminder extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * (read only) Reminder ID
     */
    protected int id;

    /**
     * (read only) Sender user ID
     */
    protected int senderId;

    /**
     * (read only) Sender user name
     */
    protected String senderName;

    /**
     * (IN) Receiver user ID
     */
    protected int receiverId;

    /**
     * (read only) Receiver user name
     */
    protected String receiverName;

    /**
     * (read only) Priority
     */
    protected int prio;

    /**
     * (read only) Creation date
     */
    protected String createDateIso;

    /**
     * (read only) Prompt date
     */
    protected String promptDateIso;

    /**
     * (read only) Due date
     */
    protected String dueDateIso;

    /**
     * (read only) Locking user ID
     */
    protected int lockId;

    /**
     * (read only) Name of the locking user
     */
    protected String lockName;

    /**
     * (IN) Notify reservation on deletion of object
     */
    protected boolean notifyOnDelete;

    /**
     * (IN) Notify reservation on prompt date
     */
    protected boolean notifyOnView;

    /**
     * Object ID
     */
    protected int objId;

    /**
     * (IN) (read only) Reminder desc
     */
    protected String desc;

    /**
     * (IN) (read only) Is deleted?
     */
    protected boolean deleted;

    /**
     * (read only) guid
     */
    protected String objGuid;

    protected String name;
    protected int objType;

    // Construction

    public Reminder() {
    }

    /**
     * Instantiate a new object and initialize from rhs.
     *
     * @param rhs instance of Reminder to be initialized from
     */
    public Reminder(Reminder rhs) {
        // The change mask is copied along with the values, so the copy reports the same members as
        // modified as rhs does.
        changedMembers = rhs.changedMembers;
        desc = rhs.desc;
        id = rhs.id;
        lockId = rhs.lockId;
        name = rhs.name;
        objId = rhs.objId;
        objType = rhs.objType;
        prio = rhs.prio;
        receiverId = rhs.receiverId;
        senderId = rhs.senderId;
        createDateIso = rhs.createDateIso;
        deleted = rhs.deleted;
        dueDateIso = rhs.dueDateIso;
        lockName = rhs.lockName;
        notifyOnDelete = rhs.notifyOnDelete;
        notifyOnView = rhs.notifyOnView;
        objGuid = rhs.objGuid;
        promptDateIso = rhs.promptDateIso;
        receiverName = rhs.receiverName;
        senderName = rhs.senderName;
    }

    /**
     * @return desc
     */
    public String getDesc() {
        // A null description is replaced by an empty string on first read, so this getter never
        // returns null and it mutates the field as a side effect.
        if (this.desc == null) {
            this.desc = "";
        }
        return desc;
    }

    /**
     * @param desc desc to set
     */
    public void setDesc(String desc) {
        this.desc = desc;
        // Each setter ORs its own bit into changedMembers; the bits accumulate and are never
        // cleared here.
        changedMembers |= 0x1000;
    }

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id id to set
     */
    public void setId(int id) {
        this.id = id;
        changedMembers |= 0x01;
    }

    /**
     * @return lockId
     */
    public int getLockId() {
        return lockId;
    }

    /**
     * @param lockId lockId to set
     */
    public void setLockId(int lockId) {
        this.lockId = lockId;
        // Bit 0x200 is shared by setLockId, setDeleted and setLockName, so the mask alone cannot
        // tell which of the three was changed.
        changedMembers |= 0x200;
    }

    /**
     * @return name
     */
    public String getName() {
        if (this.name == null) {
            this.name = "";
        }
        return name;
    }

    /**
     * @param name name to set
     */
    public void setName(String name) {
        this.name = name;
        changedMembers |= 0x800;
    }

    /**
     * @return objId
     */
    public int getObjId() {
        return objId;
    }

    /**
     * @param objId objId to set
     */
    public void setObjId(int objId) {
        this.objId = objId;
        changedMembers |= 0x02;
    }

    /**
     * @return objType
     */
    public int getObjType() {
        return objType;
    }

    /**
     * @param objType objType to set
     */
    public void setObjType(int objType) {
        this.objType = objType;
        changedMembers |= 0x400;
    }

    /**
     * @return prio
     */
    public int getPrio() {
        return prio;
    }

    /**
     * @param prio prio to set
     */
    public void setPrio(int prio) {
        this.prio = prio;
        changedMembers |= 0x80;
    }

    /**
     * @return receiverId
     */
    public int getReceiverId() {
        return receiverId;
    }

    /**
     * @param receiverId receiverId to set
     */
    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
        changedMembers |= 0x04;
    }

    /**
     * @return senderId
     */
    public int getSenderId() {
        return senderId;
    }

    /**
     * @param senderId senderId to set
     */
    public void setSenderId(int senderId) {
        this.senderId = senderId;
        changedMembers |= 0x08;
    }

    public String getCreateDateIso() {
        if (createDateIso == null) createDateIso = "";
        return createDateIso;
    }

    public void setCreateDateIso(String createDateIso) {
        this.createDateIso = createDateIso;
        // Bit 0x20 marks the creation date; 0x10 and 0x40 mark the prompt and due dates.
        changedMembers |= 0x20;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        changedMembers |= 0x200;
    }

    public String getDueDateIso() {
        if (dueDateIso == null) dueDateIso = "";
        return dueDateIso;
    }

    public void setDueDateIso(String dueDateIso) {
        this.dueDateIso = dueDateIso;
        changedMembers |= 0x40;
    }

    public String getLockName() {
        if (lockName == null) lockName = "";
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
        changedMembers |= 0x200;
    }

    public boolean isNotifyOnDelete() {
        return notifyOnDelete;
    }

    public void setNotifyOnDelete(boolean notifyOnDelete) {
        this.notifyOnDelete = notifyOnDelete;
        // setNotifyOnDelete and setNotifyOnView both set bit 0x100, so either one flags both
        // notification members as changed.
        changedMembers |= 0x100;
    }

    public boolean isNotifyOnView() {
        return notifyOnView;
    }

    public void setNotifyOnView(boolean notifyOnView) {
        this.notifyOnView = notifyOnView;
        changedMembers |= 0x100;
    }

    public String getObjGuid() {
        if (objGuid == null) objGuid = "";
        return objGuid;
    }

    public void setObjGuid(String objGuid) {
        this.objGuid = objGuid;
        // objGuid uses the high bit 0x100000, far above the other bits of this class.
        changedMembers |= 0x100000;
    }

    public String getPromptDateIso() {
        if (promptDateIso == null) promptDateIso = "";
        return promptDateIso;
    }

    public void setPromptDateIso(String promptDateIso) {
        this.promptDateIso = promptDateIso;
        changedMembers |= 0x10;
    }

    public String getReceiverName() {
        if (receiverName == null) receiverName = "";
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        // The receiver name shares bit 0x04 with receiverId, so setting either marks both.
        changedMembers |= 0x4;
    }

    public String getSenderName() {
        if (senderName == null) senderName = "";
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
        // The sender name shares bit 0x08 with senderId.
        changedMembers |= 0x8;
    }

    @Override
    public String toString() {
        // Only the reminder ID and object ID are printed, for example "[rid=5,objid=42]".
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[");
        sbuf.append("rid=").append(this.getId());
        sbuf.append(",objid=").append(this.getObjId());
        sbuf.append("]");
        return sbuf.toString();
    }
}
