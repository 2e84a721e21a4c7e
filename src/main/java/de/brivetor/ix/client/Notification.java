/*
 * Holds a creation date, user and watch guids, a priority and a what code. Each setter also ORs
 * its member bit from NotificationDataC into the inherited changedMembers mask, so the mask
 * records which fields were set. The copy constructor copies the values but sets no bits.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class Notification.
 */
public class Notification extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String createDateIso;
  protected String userGuid;
  protected String watchGuid;
  protected int prio;
  protected int what;

  public Notification() {
  }

  public Notification(Notification rhs) {
    createDateIso = rhs.createDateIso;
    userGuid = rhs.userGuid;
    watchGuid = rhs.watchGuid;
    prio = rhs.prio;
    what = rhs.what;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
    // For example, after setCreateDateIso and setPrio, changedMembers has bits 4 and 8 set, which
    // gives 12 if it started at 0.
    changedMembers |= NotificationDataC.mbCreateDateIso;
  }

  public String getUserGuid() {
    return userGuid;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
    changedMembers |= NotificationDataC.mbUserGuid;
  }

  public String getWatchGuid() {
    return watchGuid;
  }

  public void setWatchGuid(String watchGuid) {
    this.watchGuid = watchGuid;
    changedMembers |= NotificationDataC.mbWatchGuid;
  }

  public int getPrio() {
    return prio;
  }

  public void setPrio(int prio) {
    this.prio = prio;
    changedMembers |= NotificationDataC.mbPrio;
  }

  public int getWhat() {
    return what;
  }

  public void setWhat(int what) {
    this.what = what;
    changedMembers |= NotificationDataC.mbWhat;
  }
}
