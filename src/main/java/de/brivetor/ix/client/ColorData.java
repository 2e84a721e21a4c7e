/*
 * Serializable color record (RGB value, id, name, guid, timestamps, deleted flag). Most setters
 * record which field changed in the inherited changedMembers bit set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ColorData extends ValueClass implements Serializable {
	protected String TStampSync;
  protected int	RGB;
  protected int	id;
  protected String	name;
  protected String	guid;
  protected String	TStamp;
  protected boolean deleted;

  private static final long serialVersionUID = 1L;
  
  public ColorData() {
  }
  
  /**
   * Copies changedMembers along with the fields, so the copy reports the same set of changed
   * fields as rhs.
   */
  public ColorData(ColorData rhs) {
    changedMembers = rhs.changedMembers;

    RGB = rhs.RGB;

    id = rhs.id;

    name = rhs.name;

    guid = rhs.guid;

    TStamp = rhs.TStamp;

    deleted = rhs.deleted;

    TStampSync = rhs.TStampSync;
  }

  public int getRGB() {
    return RGB;
  }

  /**
   * Each setter ORs its own bit into changedMembers: id 1, name 2, RGB 4, deleted 8, guid 16,
   * TStamp 32. For example, calling setName then setRGB leaves bits 2 | 4 = 6. Bits are only ever
   * added here.
   */
  public void setRGB(int rGB) {
    RGB = rGB;
    changedMembers |= 4L;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
    changedMembers |= 1L;
  }

  public String getName() {
    if (name == null) {
      name = "";
    }
    return name;
  }

  public void setName(String name) {
    this.name = name;
    changedMembers |= 2L;
  }

  public String getGuid() {
    if (guid == null) {
      guid = "";
    }
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
    changedMembers |= 16L;
  }

  public String getTStamp() {
    if (TStamp == null) {
      TStamp = "";
    }
    return TStamp;
  }

  public void setTStamp(String stamp) {
    TStamp = stamp;
    changedMembers |= 32L;
  }

  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
    changedMembers |= 8L;
  }
  
  /**
   * Prints RGB in base 16 without padding. For example, 0xFF0000 prints as "rgb=0xff0000", while a
   * negative value such as -1 prints as "rgb=0x-1".
   */
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[").append(id).append(",").append(name).append(",rgb=0x").append(Integer.toString(RGB, 16)).append("]");
    return sbuf.toString();
  }

	public String getTStampSync() {
		return TStampSync;
	}

	/**
	 * Unlike the other setters, this one sets no bit in changedMembers.
	 */
	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}
}
