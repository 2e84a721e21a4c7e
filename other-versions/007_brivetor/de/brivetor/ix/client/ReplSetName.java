/*
 * Holds one named replication set entry as a mutable value: a numeric ID, a name, a description,
 * an image number, a mobile value and a time-stamp string. Each setter stores its value and ORs
 * its own bit into the inherited changedMembers mask (id 0x01, image 0x02, name 0x04, desc 0x08,
 * TStamp 0x10, mobile 0x20). A caller can therefore tell which members were assigned since the
 * mask was last cleared.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReplSetName extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;

    protected String TStamp;
    protected String desc;
    protected int id;
    protected int image;
    protected int mobile;
    protected String name;

    public ReplSetName() {
    }

    public ReplSetName(ReplSetName rhs) {
        // The change mask is copied along with the values, so the copy reports the same members as
        // changed as its source.
        changedMembers = rhs.changedMembers;
        TStamp = rhs.TStamp;
        desc = rhs.desc;
        id = rhs.id;
        image = rhs.image;
        mobile = rhs.mobile;
        name = rhs.name;
    }

    public String getTStamp() {
        if (TStamp == null) TStamp = "";
        return TStamp;
    }

    public void setTStamp(String TStamp) {
        this.TStamp = TStamp;
        changedMembers |= 0x10;
    }

    public String getDesc() {
        if (desc == null) desc = "";
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        changedMembers |= 0x08;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        changedMembers |= 0x01;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
        changedMembers |= 0x02;
    }

    public int getMobile() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
        changedMembers |= 0x20;
    }

    /**
     * Unlike getDesc and getTStamp, this getter has no empty-string default and returns null when
     * no name was set.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        changedMembers |= 0x04;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[");
        sbuf.append("id=").append(this.id);
        sbuf.append(",name=").append(this.name);
        sbuf.append(",isMobile=").append(this.mobile);
        sbuf.append(",image=").append(this.image);
        sbuf.append("]");
        return sbuf.toString();
    }
}
