/*
 * Holds the details of one report entry as a serializable value object whose setters each store a
 * value and OR a ReportC bit into the inherited changedMembers mask, so a reader of that mask can
 * tell which fields were set. The copy constructor carries the mask over with the fields, and most
 * String getters turn null into an empty string on read.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 *
 * ReportInfo is used to describe a problem as an complement to ReportRequest
 *
 */
public class ReportInfo extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int actTime;
	protected int actionNo;
	protected int extra1;
	protected int extra2;
	protected String id;
	protected int objId;
	protected int sessionNo;
	protected String text;
	protected int userId;
	protected String actTimeISO;
	protected String action;
	protected String comment;
	protected String userName;

	public ReportInfo() {
	}

	/**
	 * Copies every field and the change mask, so the copy reports the same set fields as rhs;
	 * String fields are shared references.
	 */
	public ReportInfo(ReportInfo rhs) {
		this.changedMembers = rhs.changedMembers;
		this.actTime = rhs.actTime;
		this.actionNo = rhs.actionNo;
		this.extra1 = rhs.extra1;
		this.extra2 = rhs.extra2;
		this.id = rhs.id;
		this.objId = rhs.objId;
		this.sessionNo = rhs.sessionNo;
		this.text = rhs.text;
		this.userId = rhs.userId;
		this.actTimeISO = rhs.actTimeISO;
		this.action = rhs.action;
		this.comment = rhs.comment;
		this.userName = rhs.userName;
	}

	public int getActTime() {
		return this.actTime;
	}

	public void setActTime(int actTime) {
		this.actTime = actTime;
		// Each setter ORs its bit into the mask; for example, starting from a mask of 0, setObjId
		// then setText leave 0x10 | 0x100 = 0x110.
		this.changedMembers |= ReportC.mbActTime;
	}

	public int getActionNo() {
		return this.actionNo;
	}

	public void setActionNo(int actionNo) {
		this.actionNo = actionNo;
		this.changedMembers |= ReportC.mbActionNo;
	}

	public int getExtra1() {
		return this.extra1;
	}

	public void setExtra1(int extra1) {
		this.extra1 = extra1;
		this.changedMembers |= ReportC.mbExtra1;
	}

	public int getExtra2() {
		return this.extra2;
	}

	public void setExtra2(int extra2) {
		this.extra2 = extra2;
		this.changedMembers |= ReportC.mbExtra2;
	}

	public String getId() {
		// A null field is replaced by an empty string and stored without touching changedMembers,
		// so reading never marks the field as set.
		if (this.id == null) {
			this.id = "";
		}
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
		this.changedMembers |= ReportC.mbId;
	}

	public int getObjId() {
		return this.objId;
	}

	public void setObjId(int objId) {
		this.objId = objId;
		this.changedMembers |= ReportC.mbObjId;
	}

	public int getSessionNo() {
		return this.sessionNo;
	}

	public void setSessionNo(int sessionNo) {
		this.sessionNo = sessionNo;
		this.changedMembers |= ReportC.mbSessionNo;
	}

	public String getText() {
		if (this.text == null) {
			this.text = "";
		}
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
		this.changedMembers |= ReportC.mbText;
	}

	public int getUserId() {
		return this.userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
		this.changedMembers |= ReportC.mbUserId;
	}

	public String getActTimeISO() {
		// Unlike the other String getters this one returns the field as is, so it can return null.
		return this.actTimeISO;
	}

	public void setActTimeISO(String actTimeISO) {
		this.actTimeISO = actTimeISO;
		// Shares the mbActTime bit with setActTime, so the mask does not tell the two apart.
		this.changedMembers |= ReportC.mbActTime;
	}

	public String getAction() {
		if (this.action == null) {
			this.action = "";
		}
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
		// setAction and setComment both set the mbActionNo bit, and setUserName sets mbUserId, as
		// ReportC has no bits of their own for these fields.
		this.changedMembers |= ReportC.mbActionNo;
	}

	public String getComment() {
		if (this.comment == null) {
			this.comment = "";
		}
		return this.comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
		this.changedMembers |= ReportC.mbActionNo;
	}

	public String getUserName() {
		if (this.userName == null) {
			this.userName = "";
		}
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
		this.changedMembers |= ReportC.mbUserId;
	}

	@Override
	public String toString() {
		// Builds "[objId,actionNo,actTimeISO]" from the raw fields, so objId 5, actionNo 3 and an
		// unset actTimeISO give "[5,3,null]".
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[").append(this.objId);
		sbuf.append(",").append(this.actionNo);
		sbuf.append(",").append(this.actTimeISO).append("]");
		return sbuf.toString();
	}

}
