package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Describes one replication set by id, name, image, mobile flag, comment and timestamp.
 */
public class ReplSetName extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int priority;
	protected String TStampSync;

	/**
	 * the comment for the replication set
	 */
	protected java.lang.String desc;

	/**
	 * the id for the replication set
	 */
	protected int id;

	/**
	 * the image for the replication set
	 */
	protected int image;

	/**
	 * determines, if the replication set is mobile useable
	 */
	protected int mobile;

	/**
	 * the name of the replication set
	 */
	protected java.lang.String name;

	/**
	 * the information when the replication set was added
	 */
	protected java.lang.String TStamp;

	public ReplSetName() {
		super();
	}

	/**
	 * copy constructor for ReplSetName
	 */
	public ReplSetName(ReplSetName rhs) {
		// Also copies the change mask, so the copy reports the same modified fields.
		changedMembers = rhs.changedMembers;
		this.TStamp = rhs.TStamp;
		this.desc = rhs.desc;
		this.id = rhs.id;
		this.image = rhs.image;
		this.mobile = rhs.mobile;
		this.name = rhs.name;
		this.priority = rhs.priority;
		this.TStampSync = rhs.TStampSync;
	}

	/**
	 * Gets the desc property (java.lang.String) value.
	 * <p>
	 * the comment for the replication set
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
	 * the comment for the replication set
	 * 
	 * @param desc the desc value to set
	 * @see #getDesc
	 */
	public void setDesc(java.lang.String desc) {
		this.desc = desc;
		// The bits used are id 1, image 2, name 4, desc 8, TStamp 0x10 and mobile 0x20.
		changedMembers |= 8L;
	}

	/**
	 * Gets the id property (int) value.
	 * <p>
	 * the id for the replication set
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
	 * the id for the replication set
	 * 
	 * @param id the id value to set
	 * @see #getId
	 */
	public void setId(int id) {
		this.id = id;
		changedMembers |= 1L;
	}

	/**
	 * Gets the image property (int) value.
	 * <p>
	 * the image for the replication set
	 * 
	 * @return the value of the image property
	 * @see #setImage
	 */
	public int getImage() {
		return image;
	}

	/**
	 * Sets the image property (int) value.
	 * <p>
	 * the image for the replication set
	 * 
	 * @param image the image value to set
	 * @see #getImage
	 */
	public void setImage(int image) {
		this.image = image;
		changedMembers |= 2L;
	}

	/**
	 * Gets the mobile property (int) value.
	 * <p>
	 * determines, if the replication set is mobile useable
	 * 
	 * @return the value of the mobile property
	 * @see #setMobile
	 */
	public int getMobile() {
		return mobile;
	}

	/**
	 * Sets the mobile property (int) value.
	 * <p>
	 * determines, if the replication set is mobile useable
	 * 
	 * @param mobile the mobile value to set
	 * @see #getMobile
	 */
	public void setMobile(int mobile) {
		this.mobile = mobile;
		changedMembers |= 0x20L;
	}

	/**
	 * Gets the name property (java.lang.String) value.
	 * <p>
	 * the name of the replication set
	 * 
	 * @return the value of the name property
	 * @see #setName
	 */
	public java.lang.String getName() {
		// No empty-string default is applied here, unlike the other string getters, so this may
		// return null.
		return name;
	}

	/**
	 * Sets the name property (java.lang.String) value.
	 * <p>
	 * the name of the replication set
	 * 
	 * @param name the name value to set
	 * @see #getName
	 */
	public void setName(java.lang.String name) {
		this.name = name;
		changedMembers |= 4L;
	}

	/**
	 * Gets the TStamp property (java.lang.String) value.
	 * <p>
	 * the information when the replication set was added
	 * 
	 * @return the value of the TStamp property
	 * @see #setTStamp
	 */
	public java.lang.String getTStamp() {
		if (TStamp == null) {
			TStamp = "";
		}
		return TStamp;
	}

	/**
	 * Sets the TStamp property (java.lang.String) value.
	 * <p>
	 * the information when the replication set was added
	 * 
	 * @param TStamp the TStamp value to set
	 * @see #getTStamp
	 */
	public void setTStamp(java.lang.String TStamp) {
		this.TStamp = TStamp;
		changedMembers |= 0x10L;
	}

	/**
	 * Returns a string representation of this ReplSetName object.
	 */
	@Override
	public java.lang.String toString() {
		StringBuffer sbuf = new StringBuffer();
		// Reads the fields directly, so a null name prints as "null". desc and TStamp are not
		// shown.
		sbuf.append("[").append("id=").append(this.id).append(",").append("name=").append(this.name)
				.append(",").append("isMobile=").append(this.mobile).append(",").append("image=")
				.append(this.image).append("]");
		return sbuf.toString();
	}

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}
