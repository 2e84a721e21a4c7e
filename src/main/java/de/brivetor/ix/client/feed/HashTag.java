/*
 * Holds one hashtag's data. Every setter except setCounter also ORs that member's HashTagDataC bit
 * into changedMembers, a mask inherited from ValueClass; for example, calling setHstgName and then
 * setStatus adds 2 | 32 = 34 to the mask.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class HashTag.
 */
public class HashTag extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int counter;
  protected String createDateIso;
  protected String hstgGuid;
  protected String hstgName;
  protected String lastUsedIso;
  protected int status;
  protected String tStamp;

  public HashTag() {
  }

  /**
   * Copies the seven fields straight across without calling the setters, so this constructor adds
   * no bits to changedMembers; a null rhs throws NullPointerException.
   */
  public HashTag(HashTag rhs) {
    counter = rhs.counter;
    createDateIso = rhs.createDateIso;
    hstgGuid = rhs.hstgGuid;
    hstgName = rhs.hstgName;
    lastUsedIso = rhs.lastUsedIso;
    status = rhs.status;
    tStamp = rhs.tStamp;
  }

  public int getCounter() {
    return counter;
  }

  /**
   * counter has no member bit in HashTagDataC, so this setter leaves changedMembers unchanged.
   */
  public void setCounter(int counter) {
    this.counter = counter;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
    // The OR keeps bits set by earlier setters, and calling the same setter twice leaves its bit
    // set only once.
    changedMembers |= HashTagDataC.mbCreateDateIso;
  }

  public String getHstgGuid() {
    return hstgGuid;
  }

  public void setHstgGuid(String hstgGuid) {
    this.hstgGuid = hstgGuid;
    changedMembers |= HashTagDataC.mbHstgGuid;
  }

  public String getHstgName() {
    return hstgName;
  }

  public void setHstgName(String hstgName) {
    this.hstgName = hstgName;
    changedMembers |= HashTagDataC.mbHstgName;
  }

  public String getLastUsedIso() {
    return lastUsedIso;
  }

  public void setLastUsedIso(String lastUsedIso) {
    this.lastUsedIso = lastUsedIso;
    changedMembers |= HashTagDataC.mbLastUsedIso;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
    changedMembers |= HashTagDataC.mbStatus;
  }

  public String getTStamp() {
    return tStamp;
  }

  public void setTStamp(String tStamp) {
    this.tStamp = tStamp;
    changedMembers |= HashTagDataC.mbTStamp;
  }
}
