/*
 * Holds one activity record as a serializable value object. Every String getter except getTransId
 * and getTStampSync turns a null field into "" and stores it back, so the field stays non-null
 * after the first read. Most setters also OR a fixed bit into the inherited changedMembers mask,
 * recording which properties were assigned. The bit positions match the ActivityZ masks in
 * ActivityC: bit 0 is guid and bit 1 is objGuid.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class Activity extends ValueClass implements Serializable
  {
  private static final long serialVersionUID = 1L;
	/**
	 * Outside the change mask. Its setter sets no bit, and its getter returns null unchanged
	 * instead of substituting "".
	 */
	protected String TStampSync;

  // Properties:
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
  /**
   * ud0 to ud9 use change bits 17 to 26 in order, so ud0 sets 1L << 17 and ud9 sets 1L << 26.
   */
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

  /** Transaction ID */
  protected String transId;

  /**
   * objId and objType have setters that record no change bit, so assigning them leaves
   * changedMembers untouched.
   */
  protected int objId;
  protected int objType;

  public Activity()
    {
    }

  /**
   * Copies every field, including changedMembers, so the copy reports the same assigned properties
   * as rhs. Strings are shared references, which is harmless because String is immutable. A newly
   * added field must be copied here too, or copies will silently drop it.
   */
  public Activity(Activity rhs)
    {
    this.changedMembers = rhs.changedMembers;
    this.TStamp = rhs.TStamp;
    this.TStampSync = rhs.TStampSync;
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
    this.transId = rhs.transId;
    this.objId = rhs.objId;
    this.objType = rhs.objType;
    }

  /**
   * The first read of a null field writes "" back into it. After any get, toString prints an empty
   * value for that field rather than null.
   */
  public String getTStamp()
    {
    if (TStamp == null)
      TStamp = "";
    return TStamp;
    }
  public void setTStamp(String TStamp)
    {
    this.TStamp = TStamp;
    // Bit numbers are fixed per property and do not follow declaration order: guid 0, objGuid 1,
    // TStamp 2, project 3, revVers 4, receiverId 5, senderId 6, prio 7, name 8.
    changedMembers |= 1L << 2;
    }

  public String getBackAt()
    {
    if (backAt == null)
      backAt = "";
    return backAt;
    }
  public void setBackAt(String backAt)
    {
    this.backAt = backAt;
    changedMembers |= 1L << 13;
    }

  public String getBackMode()
    {
    if (backMode == null)
      backMode = "";
    return backMode;
    }
  public void setBackMode(String backMode)
    {
    this.backMode = backMode;
    changedMembers |= 1L << 14;
    }

  public String getComment()
    {
    if (comment == null)
      comment = "";
    return comment;
    }
  public void setComment(String comment)
    {
    this.comment = comment;
    changedMembers |= 1L << 15;
    }

  public String getDestination()
    {
    if (destination == null)
      destination = "";
    return destination;
    }
  public void setDestination(String destination)
    {
    this.destination = destination;
    changedMembers |= 1L << 9;
    }

  public String getDueDateIso()
    {
    if (dueDateIso == null)
      dueDateIso = "";
    return dueDateIso;
    }
  public void setDueDateIso(String dueDateIso)
    {
    this.dueDateIso = dueDateIso;
    changedMembers |= 1L << 12;
    }

  public String getFileName()
    {
    if (fileName == null)
      fileName = "";
    return fileName;
    }
  public void setFileName(String fileName)
    {
    this.fileName = fileName;
    changedMembers |= 1L << 16;
    }

  public String getGuid()
    {
    if (guid == null)
      guid = "";
    return guid;
    }
  public void setGuid(String guid)
    {
    this.guid = guid;
    // guid owns bit 0, the single bit that ActivityC.mbOnlyGuid selects.
    changedMembers |= 1L << 0;
    }

  public String getName()
    {
    if (name == null)
      name = "";
    return name;
    }
  public void setName(String name)
    {
    this.name = name;
    changedMembers |= 1L << 8;
    }

  public String getObjGuid()
    {
    if (objGuid == null)
      objGuid = "";
    return objGuid;
    }
  public void setObjGuid(String objGuid)
    {
    this.objGuid = objGuid;
    // Bit 1, which together with bit 0 forms ActivityC.mbActivityAndObjectGuid.
    changedMembers |= 1L << 1;
    }

  /**
   * A primitive int, so a priority that was never set reads as 0 and needs no null substitution.
   */
  public int getPrio()
    {
    return prio;
    }
  public void setPrio(int prio)
    {
    this.prio = prio;
    changedMembers |= 1L << 7;
    }

  public String getProject()
    {
    if (project == null)
      project = "";
    return project;
    }
  public void setProject(String project)
    {
    this.project = project;
    changedMembers |= 1L << 3;
    }

  public int getReceiverId()
    {
    return receiverId;
    }
  public void setReceiverId(int receiverId)
    {
    this.receiverId = receiverId;
    changedMembers |= 1L << 5;
    }

  public String getRevVers()
    {
    if (revVers == null)
      revVers = "";
    return revVers;
    }
  public void setRevVers(String revVers)
    {
    this.revVers = revVers;
    changedMembers |= 1L << 4;
    }

  public int getSenderId()
    {
    return senderId;
    }
  public void setSenderId(int senderId)
    {
    this.senderId = senderId;
    changedMembers |= 1L << 6;
    }

  public String getSentAtIso()
    {
    if (sentAtIso == null)
      sentAtIso = "";
    return sentAtIso;
    }
  public void setSentAtIso(String sentAtIso)
    {
    this.sentAtIso = sentAtIso;
    changedMembers |= 1L << 10;
    }

  public String getSentMode()
    {
    if (sentMode == null)
      sentMode = "";
    return sentMode;
    }
  public void setSentMode(String sentMode)
    {
    this.sentMode = sentMode;
    changedMembers |= 1L << 11;
    }

  public String getUd0()
    {
    if (ud0 == null)
      ud0 = "";
    return ud0;
    }
  public void setUd0(String ud0)
    {
    this.ud0 = ud0;
    changedMembers |= 1L << 17;
    }

  public String getUd1()
    {
    if (ud1 == null)
      ud1 = "";
    return ud1;
    }
  public void setUd1(String ud1)
    {
    this.ud1 = ud1;
    changedMembers |= 1L << 18;
    }

  public String getUd2()
    {
    if (ud2 == null)
      ud2 = "";
    return ud2;
    }
  public void setUd2(String ud2)
    {
    this.ud2 = ud2;
    changedMembers |= 1L << 19;
    }

  public String getUd3()
    {
    if (ud3 == null)
      ud3 = "";
    return ud3;
    }
  public void setUd3(String ud3)
    {
    this.ud3 = ud3;
    changedMembers |= 1L << 20;
    }

  public String getUd4()
    {
    if (ud4 == null)
      ud4 = "";
    return ud4;
    }
  public void setUd4(String ud4)
    {
    this.ud4 = ud4;
    changedMembers |= 1L << 21;
    }

  public String getUd5()
    {
    if (ud5 == null)
      ud5 = "";
    return ud5;
    }
  public void setUd5(String ud5)
    {
    this.ud5 = ud5;
    changedMembers |= 1L << 22;
    }

  public String getUd6()
    {
    if (ud6 == null)
      ud6 = "";
    return ud6;
    }
  public void setUd6(String ud6)
    {
    this.ud6 = ud6;
    changedMembers |= 1L << 23;
    }

  public String getUd7()
    {
    if (ud7 == null)
      ud7 = "";
    return ud7;
    }
  public void setUd7(String ud7)
    {
    this.ud7 = ud7;
    changedMembers |= 1L << 24;
    }

  public String getUd8()
    {
    if (ud8 == null)
      ud8 = "";
    return ud8;
    }
  public void setUd8(String ud8)
    {
    this.ud8 = ud8;
    changedMembers |= 1L << 25;
    }

  public String getUd9()
    {
    if (ud9 == null)
      ud9 = "";
    return ud9;
    }
  public void setUd9(String ud9)
    {
    this.ud9 = ud9;
    changedMembers |= 1L << 26;
    }

  public String getReceiverName()
    {
    if (receiverName == null)
      receiverName = "";
    return receiverName;
    }
  public void setReceiverName(String receiverName)
    {
    this.receiverName = receiverName;
    // shares the change flag with receiverId
    changedMembers |= 1L << 5;
    }

  public String getSenderName()
    {
    if (senderName == null)
      senderName = "";
    return senderName;
    }
  public void setSenderName(String senderName)
    {
    this.senderName = senderName;
    // shares the change flag with senderId
    changedMembers |= 1L << 6;
    }

  /**
   * Unlike the other String getters, this returns null unchanged when no transaction ID was set.
   */
  public String getTransId()
    {
    return transId;
    }
  public void setTransId(String value)
    {
    transId = value;
    // Bit 27 is the highest bit any setter here uses. ActivityC.mbAll sets bits 0 through 29, so
    // it includes this one.
    changedMembers |= 1L << 27;
    }

  public int getObjId()
    {
    return objId;
    }

  /**
   * Sets no change bit, so an object ID assigned here does not appear in changedMembers.
   */
  public void setObjId(int objId)
    {
    this.objId = objId;
    }

  public int getObjType()
    {
    return objType;
    }

  public void setObjType(int objType)
    {
    this.objType = objType;
    }

  @Override
  public String toString()
    {
    StringBuilder sbuf = new StringBuilder();
    String n = name;
    // Names longer than 10 characters are cut to their first 10 plus "...". For example, a
    // 14-character name becomes 13 characters. A null name is printed as null.
    if ((n != null) && (n.length()>10))
      n = n.substring(0,10)+"...";
    // Reads the fields directly rather than through the getters, so a field never read prints as
    // null while one already read through its getter prints as empty.
    sbuf.append("[").append(n).append(",guid=").append(guid).append(",");
    sbuf.append("oguid=").append(objGuid);
    sbuf.append(",project=").append(project);
    sbuf.append(",receiverId=").append(receiverId);
    sbuf.append(",dueDateIso=").append(dueDateIso);
    // backAt is appended only when it is non-null and non-empty.
    if (backAt != null && backAt.length() != 0)	
    sbuf.append(",backAt=").append(backAt);
    sbuf.append("]");
    return sbuf.toString();
    }
  

	/**
	 * Plain accessor with no null substitution and no change bit in its setter.
	 */
	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
	}
}
