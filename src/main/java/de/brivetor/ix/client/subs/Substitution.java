/*
 * Holds one substitution between a user and a substitute, with creator, periods, settings, status,
 * forwarding, lock and timestamp data. Each setter stores its value and also ORs a fixed bit into
 * the inherited changedMembers mask, so the mask records which fields were set. The bits line up
 * with the mb constants in SubstitutionC; for example, userName uses 0x1000, which is 1L << 12.
 * The copy constructor, equals and toString work on the fields directly and leave the mask
 * untouched.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

import java.util.ArrayList;
import java.util.List;

public class Substitution extends ValueClass {

  private static final long serialVersionUID = -2994709704999423303L;

  /**
   * The unique GUID of this substitution.
   */
  protected String guid;

  /**
   * The ID of the user.
   */
  protected int userId;

  /**
   * The name of the user.
   */
  protected String userName;

  /**
   * The ID of the substitute.
   */
  protected int substituteId;

  /**
   * The name of the substitute.
   */
  protected String substituteName;

  /**
   * The type of substitution.
   */
  protected int substituteType;

  /**
   * The ID of the user who created this substitution.
   */
  protected int creatorId;

  /**
   * The name of the user who created this substitution.
   */
  protected String creatorName;

  /**
   * The IDs of groups with rights to inherit.
   */
  protected List<Integer> groupsToInheritRights;

  /**
   * The list of substitution periods.
   */
  protected List<SubstitutionPeriod> substitutionPeriods;

  /**
   * The settings of this substitution.
   */
  protected SubstitutionSettings settings;


  /**
   * The status of this substitution.
   */
  protected SubstitutionStatus status;

  /**
   * The target of the forwarded substitution.
   */
  protected String forwardedTo;

  /**
   * The name of the former substitute.
   */
  protected String forwardedFrom;

  /**
   * The message of the substitution.
   */
  protected String message;


  /**
   * The userId of the user who locked this substitution.
   */
  protected int lockId;

  /**
   * The name of the user who locked this substitution.
   */
  protected String lockName;

  /**
   *  The timestamp of the last change of this entry.
   */
  protected String tstamp;

  /**
   *  The timestamp of the last synchronisation.
   */
  protected String tstampsync;

  public Substitution() {
  }

  /**
   * Copies rhs; a null rhs gives an object with every field at its default. groupsToInheritRights
   * is shared by reference, so a change to that list through either object shows in both. Each
   * period, by contrast, is rebuilt with new SubstitutionPeriod(p). changedMembers is not set
   * here.
   */
  public Substitution(Substitution rhs) {
    if (rhs != null) {
      this.guid = rhs.guid;
      this.userId = rhs.userId;
      this.userName = rhs.userName;
      this.substituteId = rhs.substituteId;
      this.substituteName = rhs.substituteName;
      this.substituteType = rhs.substituteType;
      this.creatorId = rhs.creatorId;
      this.creatorName = rhs.creatorName;
      this.groupsToInheritRights = rhs.groupsToInheritRights;
      if (rhs.substitutionPeriods != null) {
    	  // The new list is presized to the source count; a null source list stays null in the
    	  // copy.
    	  this.substitutionPeriods = new ArrayList<>(rhs.substitutionPeriods.size());
    	  for (SubstitutionPeriod p : rhs.substitutionPeriods) {
    		  this.substitutionPeriods.add(new SubstitutionPeriod(p));
    	  }
      }
      // settings is always rebuilt from rhs.settings, even when rhs.settings is null; the result
      // then depends on the SubstitutionSettings copy constructor.
      this.settings = new SubstitutionSettings(rhs.settings);
      this.status = rhs.status;
      this.forwardedTo = rhs.forwardedTo;
      this.forwardedFrom = rhs.forwardedFrom;
      this.message = rhs.message;
      this.lockId = rhs.lockId;
      this.lockName = rhs.lockName;
      this.tstamp = rhs.tstamp;
      this.tstampsync = rhs.tstampsync;
    }
  }
  
  /**
   * Compares every field, treating two nulls as equal and a null on only one side as unequal.
   * Lists compare element by element through List.equals, which for periods relies on
   * SubstitutionPeriod.equals. The getClass test means a subclass instance never equals a plain
   * Substitution. changedMembers is not compared, so two objects with the same data but different
   * setter histories are equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final Substitution rhs = (Substitution) obj;

    return ((this.guid != null && this.guid.equals(rhs.guid)) || (this.guid == null && rhs.guid == null))
      && (this.userId == rhs.userId)
      && ((this.userName != null && this.userName.equals(rhs.userName)) || (this.userName == null && rhs.userName == null))
      && (this.substituteId == rhs.substituteId)
      && ((this.substituteName != null && this.substituteName.equals(rhs.substituteName)) || (this.substituteName == null && rhs.substituteName == null))
      && (this.substituteType == rhs.substituteType)
      && (this.creatorId == rhs.creatorId)
      && ((this.creatorName != null && this.creatorName.equals(rhs.creatorName)) || (this.creatorName == null && rhs.creatorName == null))
      && ((this.groupsToInheritRights != null && this.groupsToInheritRights.equals(rhs.groupsToInheritRights)) || (this.groupsToInheritRights == null && rhs.groupsToInheritRights == null))
      && ((this.substitutionPeriods != null && this.substitutionPeriods.equals(rhs.substitutionPeriods)) || (this.substitutionPeriods == null && rhs.substitutionPeriods == null))
      && ((this.settings != null && this.settings.equals(rhs.settings)) || (this.settings == null && rhs.settings == null))
      && ((this.status != null && this.status.equals(rhs.status)) || (this.status == null && rhs.status == null))
      && ((this.forwardedTo != null && this.forwardedTo.equals(rhs.forwardedTo)) || (this.forwardedTo == null && rhs.forwardedTo == null))
      && ((this.forwardedFrom != null && this.forwardedFrom.equals(rhs.forwardedFrom)) || (this.forwardedFrom == null && rhs.forwardedFrom == null))
      && ((this.message != null && this.message.equals(rhs.message)) || (this.message == null && rhs.message == null))
      && (this.lockId == rhs.lockId)
      && ((this.lockName != null && this.lockName.equals(rhs.lockName)) || (this.lockName == null && rhs.lockName == null))
      && ((this.tstamp != null && this.tstamp.equals(rhs.tstamp)) || (this.tstamp == null && rhs.tstamp == null))
      && ((this.tstampsync != null && this.tstampsync.equals(rhs.tstampsync)) || (this.tstampsync == null && rhs.tstampsync == null));
  }

  public String getGuid() {
    return this.guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
    // Bits 1, 2, 4 and 8 belong to guid, userId, substituteId and creatorId. The name fields use
    // the higher bits 0x1000 to 0x4000, matching mbUserName, mbSubstituteName and mbCreatorName in
    // SubstitutionC.
    this.changedMembers |= 1L;
  }

  public int getUserId() {
    return this.userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
    this.changedMembers |= 2L;
  }

  public String getUserName() {
    return this.userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
    this.changedMembers |= 0x1000L;
  }

  public int getSubstituteId() {
    return this.substituteId;
  }

  public void setSubstituteId(int substituteId) {
    this.substituteId = substituteId;
    this.changedMembers |= 4L;
  }

  public String getSubstituteName() {
    return this.substituteName;
  }

  public void setSubstituteName(String substituteName) {
    this.substituteName = substituteName;
    this.changedMembers |= 0x2000L;
  }

  public List<Integer> getGroupsToInheritRights() {
    return this.groupsToInheritRights;
  }

  public void setGroupsToInheritRights(List<Integer> groupsToInheritRights) {
    this.groupsToInheritRights = groupsToInheritRights;
    // groupsToInheritRights owns bit 0x20 (1L << 5); the list is stored as given, not copied.
    this.changedMembers |= 0x20L;
  }

  public List<SubstitutionPeriod> getSubstitutionPeriods() {
    return this.substitutionPeriods;
  }

  public void setSubstitutionPeriods(List<SubstitutionPeriod> substitutionPeriods) {
    this.substitutionPeriods = substitutionPeriods;
    // 0x8000 is 1L << 15, the value of mbSubstituionPeriods.
    this.changedMembers |= 0x8000L;
  }

  public SubstitutionStatus getStatus() {
	  return this.status;
  }

  public void setStatus(SubstitutionStatus status) {
	  this.status = status;
	  // 0x10000 is 1L << 16, the value of mbStatus.
	  this.changedMembers |= 0x10000L;
  }

  public String getMessage() {
	  return this.message;
  }

  public void setMessage(String message) {
	  this.message = message;
	  this.changedMembers |= 0x100L;
  }

  public int getLockId() {
	  return this.lockId;
  }

  public void setLockId(int lockId) {
	  this.lockId = lockId;
	  this.changedMembers |= 0x200L;
  }

  public String getLockName() {
	  return this.lockName;
  }

  public void setLockName(String lockName) {
	  this.lockName = lockName;
	  // 0x20000 is 1L << 17, the value of mbLockName.
	  this.changedMembers |= 0x20000L;
  }

  public int getCreatorId() {
	  return this.creatorId;
  }

  public void setCreatorId(int creatorId) {
	  this.creatorId = creatorId;
	  this.changedMembers |= 8L;
  }

  public String getCreatorName() {
	  return this.creatorName;
  }

  public void setCreatorName(String creatorName) {
	  this.creatorName = creatorName;
	  this.changedMembers |= 0x4000L;
  }

  public String getForwardedTo() {
	  return this.forwardedTo;
  }

  public void setForwardedTo(String forwardedTo) {
	  this.forwardedTo = forwardedTo;
	  this.changedMembers |= 0x40L;
  }

  public String getForwardedFrom() {
	  return this.forwardedFrom;
  }

  public void setForwardedFrom(String forwardedFrom) {
	  this.forwardedFrom = forwardedFrom;
	  this.changedMembers |= 0x80L;
  }

  public String getTstamp() {
	  return this.tstamp;
  }

  public void setTstamp(String tstamp) {
	  this.tstamp = tstamp;
	  this.changedMembers |= 0x400L;
  }

  public SubstitutionSettings getSettings() {
    return settings;
  }

  public void setSettings(SubstitutionSettings settings) {
    this.settings = settings;
    // settings owns bit 0x10 (1L << 4); the object is stored as given, unlike the copy
    // constructor, which rebuilds it.
    this.changedMembers |= 0x10L;
  }

  public String getTstampsync() {
	  return this.tstampsync;
  }

  public void setTstampsync(String tstampsync) {
	  this.tstampsync = tstampsync;
	  this.changedMembers |= 0x800L;
  }

  public int getSubstituteType() {
	return substituteType;
}

public void setSubstituteType(int substituteType) {
	this.substituteType = substituteType;
	  // 0x40000 is 1L << 18, the highest bit any setter here uses and the value of
	  // mbSubstituteType.
	  this.changedMembers |= 0x40000L;
}

/**
 * Prints the guid, then each party by name when the name is non-empty and by id otherwise. For
 * example, with userName "" and userId 7 the user part reads ", userId=7". All other fields are
 * left out.
 */
@Override
  public String toString() {
    StringBuilder sBuilder = new StringBuilder();
    sBuilder.append("[");
    sBuilder.append("guid=").append(this.guid);

    if (this.userName != null && this.userName.length() > 0) {
      sBuilder.append(", userName=").append(this.userName);
    } else {
      sBuilder.append(", userId=").append(this.userId);
    }

    if (this.substituteName != null && this.substituteName.length() > 0) {
      sBuilder.append(", substituteName=").append(this.substituteName);
    } else {
      sBuilder.append(", substituteId=").append(this.substituteId);
    }

    sBuilder.append("]");
    return sBuilder.toString();
  }
}
