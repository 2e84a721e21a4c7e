/*
 * Holds one record of an action on an object: the object ID, action number and text, the acting
 * user, a session number, the action time as an int and as an ISO string, a comment and extra
 * values. Every setter except those for extra3 and extraInfo ORs a bit into the inherited
 * changedMembers mask. Several fields share one bit: actionNo, action and comment use 0x02, userId
 * and userName use 0x04, and actTime and actTimeISO use 0x08. A single flag therefore stands for
 * each whole group. Most string getters turn a null field into an empty string and keep it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * ReportInfo
 */
public class ReportInfo extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
	protected String extra3;
	protected Object extraInfo;

    protected int actTime;
    protected int actionNo;
    protected String actTimeISO;
    protected int extra1;
    protected int extra2;
    protected String id;
    protected int objId;
    protected String action;
    protected String comment;
    protected int sessionNo;
    protected String text;
    protected int userId;
    protected String userName;

    public ReportInfo() {
    }

    public ReportInfo(ReportInfo rhs) {
        // The mask is copied together with the values, so the copy reports the same changed
        // members as its source.
        changedMembers = rhs.changedMembers;
        actTime = rhs.actTime;
        actionNo = rhs.actionNo;
        extra1 = rhs.extra1;
        extra2 = rhs.extra2;
        id = rhs.id;
        objId = rhs.objId;
        sessionNo = rhs.sessionNo;
        text = rhs.text;
        userId = rhs.userId;
        actTimeISO = rhs.actTimeISO;
        action = rhs.action;
        comment = rhs.comment;
        userName = rhs.userName;
    }

    /**
     * @return actTime
     */
    public int getActTime() {
        return actTime;
    }

    /**
     * @param actTime actTime to set
     */
    public void setActTime(int actTime) {
        this.actTime = actTime;
        changedMembers |= 0x08;
    }

    /**
     * @return actionNo
     */
    public int getActionNo() {
        return actionNo;
    }

    /**
     * @param actionNo actionNo to set
     */
    public void setActionNo(int actionNo) {
        this.actionNo = actionNo;
        changedMembers |= 0x02;
    }

    /**
     * @return extra1
     */
    public int getExtra1() {
        return extra1;
    }

    /**
     * @param extra1 extra1 to set
     */
    public void setExtra1(int extra1) {
        this.extra1 = extra1;
        changedMembers |= 0x20;
    }

    /**
     * @return extra2
     */
    public int getExtra2() {
        return extra2;
    }

    /**
     * @param extra2 extra2 to set
     */
    public void setExtra2(int extra2) {
        this.extra2 = extra2;
        changedMembers |= 0x40;
    }

    /**
     * @return id
     */
    public String getId() {
        // A null id is replaced by an empty string and stored, so after this call the field itself
        // is no longer null.
        if (this.id == null) {
            this.id = "";
        }
        return id;
    }

    /**
     * @param id id to set
     */
    public void setId(String id) {
        this.id = id;
        changedMembers |= 0x01;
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
        changedMembers |= 0x10;
    }

    /**
     * @return sessionNo
     */
    public int getSessionNo() {
        return sessionNo;
    }

    /**
     * @param sessionNo sessionNo to set
     */
    public void setSessionNo(int sessionNo) {
        this.sessionNo = sessionNo;
        changedMembers |= 0x80;
    }

    /**
     * @return text
     */
    public String getText() {
        if (this.text == null) {
            this.text = "";
        }
        return text;
    }

    /**
     * @param text text to set
     */
    public void setText(String text) {
        this.text = text;
        changedMembers |= 0x100;
    }

    /**
     * @return userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId userId to set
     */
    public void setUserId(int userId) {
        this.userId = userId;
        changedMembers |= 0x04;
    }

    public String getActTimeISO() {
        // This getter has no empty-string default, so it returns null while the time string is
        // unset.
        return actTimeISO;
    }

    public void setActTimeISO(String actTimeISO) {
        this.actTimeISO = actTimeISO;
        // Marks bit 0x08, the same bit as setActTime, so both forms of the action time are flagged
        // together.
        changedMembers |= 0x08;
    }

    public String getAction() {
        if (this.action == null) {
            this.action = "";
        }
        return action;
    }

    public void setAction(String action) {
        this.action = action;
        // Marks bit 0x02, which setActionNo and setComment also use.
        changedMembers |= 0x02;
    }

    public String getComment() {
        if (this.comment == null) {
            this.comment = "";
        }
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        changedMembers |= 0x02;
    }

    public String getUserName() {
        if (this.userName == null) {
            this.userName = "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Marks bit 0x04 together with setUserId.
        changedMembers |= 0x04;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[");
        sbuf.append(this.objId).append(",");
        sbuf.append(this.actionNo).append(",");
        // Reads the fields directly, so an unset actTimeISO prints as null. For example, objId 12
        // and actionNo 3 with no time string give "[12,3,null]".
        sbuf.append(this.actTimeISO);
        sbuf.append("]");
        return sbuf.toString();
    }

	public String getExtra3() {
		return extra3;
	}

	public void setExtra3(String extra3) {
		this.extra3 = extra3;
	}

	public Object getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(Object extraInfo) {
		this.extraInfo = extraInfo;
	}
}
