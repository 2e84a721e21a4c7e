/*
 * String getters never return null, because on first read they store an empty string in place of
 * null; getItems, by contrast, can return null. The copy constructor gives the copy its own items
 * array filled with KeyValue copies. toString prints at most three items. None of the setters
 * touch the inherited changedMembers mask.
 */
package de.brivetor.ix.client;

/**
 * Key/value data of a map domain entry together with its lock information.
 */
public class MapData extends ValueClass {
  private static final long serialVersionUID = 1L;
  protected String domainName;
  protected String id;
  protected int objId;
  protected int lockId;
  protected String lockName;
  protected String TStamp;
  protected KeyValue items[];
  protected String guid;

  public MapData() {
  }

  /**
   * Copies scalar and string fields directly, since strings are immutable, and builds a new array
   * of KeyValue copies, so replacing an array slot in one object does not affect the other; a null
   * items array stays null.
   */
  public MapData(MapData rhs) {
    this.domainName = rhs.domainName;
    this.id = rhs.id;
    this.objId = rhs.objId;
    this.lockId = rhs.lockId;
    this.lockName = rhs.lockName;
    if(rhs.items != null) {
      this.items = new KeyValue[rhs.items.length];
      for(int i=0; i<rhs.items.length; i++) {
        this.items[i] = new KeyValue(rhs.items[i]);
      }
    }
    this.TStamp = rhs.TStamp;
    this.guid = rhs.guid;
  }

  public String getDomainName() {
	// Replaces null with an empty string and keeps it, so this getter changes the field as a side
	// effect; getId, getLockName, getTStamp and getGuid work the same way.
	if (domainName == null) {
		domainName = "";
	}
    return domainName;
  }

  public void setDomainName(String name) {
    domainName = name;
  }

  public String getId() {
	  if (id == null) {
		  id = "";
	  }
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getObjId() {
    return objId;
  }

  public void setObjId(int objId) {
    this.objId = objId;
  }

  public int getLockId() {
    return lockId;
  }

  public void setLockId(int lockId) {
    this.lockId = lockId;
  }

  /**
   * Gets the name of the locking user.
   * 
   * @return The lock name, never null.
   */
  public String getLockName() {
	  if (lockName == null) {
		  lockName = "";
	  }
    return lockName;
  }
  
  public void setLockName(String lockUserId) {
    this.lockName = lockUserId;
  }

  /**
   * Returns the stored array itself, which may be null; setItems likewise stores the caller's
   * array without copying.
   */
  public KeyValue[] getItems() {
    return items;
  }

  public void setItems(KeyValue[] options) {
    this.items = options;
  }

  public String getTStamp() {
    if (TStamp == null) {
        TStamp = "";
    }
      return TStamp;
  }

  public void setTStamp(String tStamp) {
    TStamp = tStamp;
  }

public String getGuid() {
	if (guid == null) {
		guid = "";
	}
	return guid;
}

public void setGuid(String guid) {
	this.guid = guid;
}


  /**
   * Reads the fields directly, so unset strings show as null here. Items are capped at three: with
   * five items the output contains "options=#5[i0,i1,i2,...]", and with two it contains
   * "options=#2[i0,i1]".
   */
  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    sbuf.append(this.domainName);
    sbuf.append(",id=").append(this.id);
    sbuf.append(",objId=").append(this.objId);
    sbuf.append(",lockId=").append(this.lockId);
    sbuf.append(",lockName=").append(this.lockName);
    sbuf.append(",TStamp=").append(this.TStamp);
    if (this.items != null) {
    	sbuf.append(",options=#").append(this.items.length).append("[");
      for(int i=0; i<Math.min(3, this.items.length); i++) {
        if (i != 0) sbuf.append(",");
        sbuf.append(this.items[i]);
      }
      if (this.items.length > 3) sbuf.append(",...");
      sbuf.append("]");
    } else {
      sbuf.append(",options=null");
    }
    sbuf.append("]");
    return sbuf.toString();
  }
}
