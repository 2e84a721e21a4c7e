/*
 * Carries one activity record as mutable string and int fields, and records which fields were set
 * in the inherited changedMembers bit mask. Each setter stores its value and ORs in a fixed bit,
 * so changedMembers accumulates every field written since the object was built or copied. Getters
 * never touch the mask. Most string getters turn null into "" and keep it, but dueDateIso and
 * sentAtIso are returned as stored.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class Activity extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Bits ORed into changedMembers per field: guid 0x1, objGuid 0x2, TStamp 0x4, project 0x8,
   * revVers 0x10, receiverId and receiverName 0x20, senderId and senderName 0x40, prio 0x80, name
   * 0x100, destination 0x200, sentAtIso 0x400, sentMode 0x800, dueDateIso 0x1000, backAt 0x2000,
   * backMode 0x4000, comment 0x8000, fileName 0x10000, and ud0 through ud9 0x20000 through
   * 0x4000000.
   */
  protected String TStamp;
  protected String backAt;
  protected String backMode;
  protected String comment;
  protected String destination;
  protected String dueDateIso;
  protected String fileName;
  protected String guid;
  protected String name;
  protected String objGuid;
  protected int prio;
  protected String project;
  protected int receiverId;
  protected String revVers;
  protected int senderId;
  protected String sentAtIso;
  protected String sentMode;
  protected String ud0;
  protected String ud1;
  protected String ud2;
  protected String ud3;
  protected String ud4;
  protected String ud5;
  protected String ud6;
  protected String ud7;
  protected String ud8;
  protected String ud9;
  protected String receiverName;
  protected String senderName;

  public Activity() {
  }
  /**
   * Copies every field including changedMembers, so the copy reports the same set fields as rhs.
   * The fields are assigned directly rather than through setters, so no extra bits are added.
   */
  public Activity(Activity rhs) {
    this.changedMembers = rhs.changedMembers;
    this.TStamp = rhs.TStamp;
    this.backAt = rhs.backAt;
    this.backMode = rhs.backMode;
    this.comment = rhs.comment;
    this.destination = rhs.destination;
    this.dueDateIso = rhs.dueDateIso;
    this.fileName = rhs.fileName;
    this.guid = rhs.guid;
    this.name = rhs.name;
    this.objGuid = rhs.objGuid;
    this.prio = rhs.prio;
    this.project = rhs.project;
    this.receiverId = rhs.receiverId;
    this.revVers = rhs.revVers;
    this.senderId = rhs.senderId;
    this.sentAtIso = rhs.sentAtIso;
    this.sentMode = rhs.sentMode;
    this.ud0 = rhs.ud0;
    this.ud1 = rhs.ud1;
    this.ud2 = rhs.ud2;
    this.ud3 = rhs.ud3;
    this.ud4 = rhs.ud4;
    this.ud5 = rhs.ud5;
    this.ud6 = rhs.ud6;
    this.ud7 = rhs.ud7;
    this.ud8 = rhs.ud8;
    this.ud9 = rhs.ud9;
    this.receiverName = rhs.receiverName;
    this.senderName = rhs.senderName;
  }
  /**
   * Replacing null with "" here does not set bit 0x4, so reading a field never marks it as
   * changed.
   */
  public String getTStamp() {
    if(TStamp == null)
      TStamp = "";
    return TStamp;
  }
  public void setTStamp(final String TStamp) {
    this.TStamp = TStamp;
    // Starting from zero, setGuid followed by setComment leaves changedMembers at 0x1 | 0x8000 =
    // 0x8001.
    changedMembers |= 0x4;
  }
  public String getBackAt() {
    if(backAt == null)
      backAt = "";
    return backAt;
  }
  public void setBackAt(final String backAt) {
    this.backAt = backAt;
    changedMembers |= 0x2000;
  }
  public String getBackMode() {
    if(backMode == null)
      backMode = "";
    return backMode;
  }
  public void setBackMode(final String backMode) {
    this.backMode = backMode;
    changedMembers |= 0x4000;
  }
  public String getComment() {
    if(comment == null)
      comment = "";
    return comment;
  }
  public void setComment(final String comment) {
    this.comment = comment;
    changedMembers |= 0x8000;
  }
  public String getDestination() {
    if(destination == null)
      destination = "";
    return destination;
  }
  public void setDestination(final String destination) {
    this.destination = destination;
    changedMembers |= 0x200;
  }
  /**
   * Unlike most getters, this one does no null-to-empty replacement, so it returns null until the
   * field is set.
   */
  public String getDueDateIso() {
    return dueDateIso;
  }
  public void setDueDateIso(final String dueDateIso) {
    this.dueDateIso = dueDateIso;
    changedMembers |= 0x1000;
  }
  public String getFileName() {
    if(fileName == null)
      fileName = "";
    return fileName;
  }
  public void setFileName(final String fileName) {
    this.fileName = fileName;
    changedMembers |= 0x10000;
  }
  public String getGuid() {
    if(guid == null)
      guid = "";
    return guid;
  }
  public void setGuid(final String guid) {
    this.guid = guid;
    changedMembers |= 0x1;
  }
  public String getName() {
    if(name == null)
      name = "";
    return name;
  }
  public void setName(final String name) {
    this.name = name;
    changedMembers |= 0x100;
  }
  public String getObjGuid() {
    if(objGuid == null)
      objGuid = "";
    return objGuid;
  }
  public void setObjGuid(final String objGuid) {
    this.objGuid = objGuid;
    changedMembers |= 0x2;
  }
  public int getPrio() {
    return prio;
  }
  /**
   * No range check is applied, so any int, including zero or negative, is stored and marked.
   */
  public void setPrio(final int prio) {
    this.prio = prio;
    changedMembers |= 0x80;
  }
  public String getProject() {
    if(project == null)
      project = "";
    return project;
  }
  public void setProject(final String project) {
    this.project = project;
    changedMembers |= 0x8;
  }
  public int getReceiverId() {
    return receiverId;
  }
  public void setReceiverId(final int receiverId) {
    this.receiverId = receiverId;
    changedMembers |= 0x20;
  }
  public String getRevVers() {
    if(revVers == null)
      revVers = "";
    return revVers;
  }
  public void setRevVers(final String revVers) {
    this.revVers = revVers;
    changedMembers |= 0x10;
  }
  public int getSenderId() {
    return senderId;
  }
  public void setSenderId(final int senderId) {
    this.senderId = senderId;
    changedMembers |= 0x40;
  }
  public String getSentAtIso() {
    // Returns null when never set, as getDueDateIso does.
    return sentAtIso;
  }
  public void setSentAtIso(final String sentAtIso) {
    this.sentAtIso = sentAtIso;
    changedMembers |= 0x400;
  }
  public String getSentMode() {
    if(sentMode == null)
      sentMode = "";
    return sentMode;
  }
  public void setSentMode(final String sentMode) {
    this.sentMode = sentMode;
    changedMembers |= 0x800;
  }
  public String getUd0() {
    if(ud0 == null)
      ud0 = "";
    return ud0;
  }
  public void setUd0(final String ud0) {
    this.ud0 = ud0;
    changedMembers |= 0x20000;
  }
  public String getUd1() {
    if(ud1 == null)
      ud1 = "";
    return ud1;
  }
  public void setUd1(final String ud1) {
    this.ud1 = ud1;
    changedMembers |= 0x40000;
  }
  public String getUd2() {
    if(ud2 == null)
      ud2 = "";
    return ud2;
  }
  public void setUd2(final String ud2) {
    this.ud2 = ud2;
    changedMembers |= 0x80000;
  }
  public String getUd3() {
    if(ud3 == null)
      ud3 = "";
    return ud3;
  }
  public void setUd3(final String ud3) {
    this.ud3 = ud3;
    changedMembers |= 0x100000;
  }
  public String getUd4() {
    if(ud4 == null)
      ud4 = "";
    return ud4;
  }
  public void setUd4(final String ud4) {
    this.ud4 = ud4;
    changedMembers |= 0x200000;
  }
  public String getUd5() {
    if(ud5 == null)
      ud5 = "";
    return ud5;
  }
  public void setUd5(final String ud5) {
    this.ud5 = ud5;
    changedMembers |= 0x400000;
  }
  public String getUd6() {
    if(ud6 == null)
      ud6 = "";
    return ud6;
  }
  public void setUd6(final String ud6) {
    this.ud6 = ud6;
    changedMembers |= 0x800000;
  }
  public String getUd7() {
    if(ud7 == null)
      ud7 = "";
    return ud7;
  }
  public void setUd7(final String ud7) {
    this.ud7 = ud7;
    changedMembers |= 0x1000000;
  }
  public String getUd8() {
    if(ud8 == null)
      ud8 = "";
    return ud8;
  }
  public void setUd8(final String ud8) {
    this.ud8 = ud8;
    changedMembers |= 0x2000000;
  }
  public String getUd9() {
    if(ud9 == null)
      ud9 = "";
    return ud9;
  }
  public void setUd9(final String ud9) {
    this.ud9 = ud9;
    changedMembers |= 0x4000000;
  }
  public String getReceiverName() {
    if(receiverName == null)
      receiverName = "";
    return receiverName;
  }
  public void setReceiverName(final String receiverName) {
    this.receiverName = receiverName;
    // Shares bit 0x20 with setReceiverId, so the mask cannot tell which of the two was written.
    changedMembers |= 0x20;
  }
  public String getSenderName() {
    if(senderName == null)
      senderName = "";
    return senderName;
  }
  public void setSenderName(final String senderName) {
    this.senderName = senderName;
    // Shares bit 0x40 with setSenderId in the same way.
    changedMembers |= 0x40;
  }
  @Override
  public String toString() {
    // Reads guid and objGuid directly instead of through the getters. Unset values therefore print
    // as null, as in [guid=null,oguid=null], and the fields are left null rather than set to "".
    StringBuffer sbuf = new StringBuffer();

    sbuf.append("[").append("guid=").append(guid)
        .append(",").append("oguid=").append(objGuid)
        .append("]");

    return sbuf.toString();
  }
}
