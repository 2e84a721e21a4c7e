/*
 * Holds an actionGuid, a hashtagGuid, a status and a tStamp. Each setter ORs its
 * HashTagRelationDataC bit into the changedMembers mask inherited from ValueClass; for example,
 * setStatus followed by setTStamp adds 8 | 4 = 12.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class HashTagRelation.
 */
public class HashTagRelation extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String actionGuid;
  protected String hashtagGuid;
  protected int status;
  protected String tStamp;

  public HashTagRelation() {
  }

  /**
   * Copies the fields directly, so this constructor adds no bits to the mask; a null rhs throws
   * NullPointerException.
   */
  public HashTagRelation(HashTagRelation rhs) {
    actionGuid = rhs.actionGuid;
    hashtagGuid = rhs.hashtagGuid;
    status = rhs.status;
    tStamp = rhs.tStamp;
  }

  public String getActionGuid() {
    return actionGuid;
  }

  public void setActionGuid(String actionGuid) {
    this.actionGuid = actionGuid;
    // Because the bit is ORed in, repeated calls leave the mask the same as a single call.
    changedMembers |= HashTagRelationDataC.mbActionGuid;
  }

  public String getHashtagGuid() {
    return hashtagGuid;
  }

  public void setHashtagGuid(String hashtagGuid) {
    this.hashtagGuid = hashtagGuid;
    changedMembers |= HashTagRelationDataC.mbHashtagGuid;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
    changedMembers |= HashTagRelationDataC.mbStatus;
  }

  public String getTStamp() {
    return tStamp;
  }

  public void setTStamp(String tStamp) {
    this.tStamp = tStamp;
    changedMembers |= HashTagRelationDataC.mbTStamp;
  }
}
