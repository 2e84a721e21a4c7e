/*
 * Mutable subscription record whose setters also record which members changed. Each setter stores
 * its value and then ORs the matching SubscriptionDataC bit into the changedMembers mask inherited
 * from ValueClass. The copy constructor assigns the fields directly rather than through the
 * setters, so it adds no change bits itself.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class Subscription.
 */
public class Subscription extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String createDateIso;
  protected String userGuid;
  protected String watchGuid;

  public Subscription() {
  }

  public Subscription(Subscription rhs) {
    createDateIso = rhs.createDateIso;
    userGuid = rhs.userGuid;
    watchGuid = rhs.watchGuid;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
    // Marks bit 4 even when the new value equals the old one, since no comparison is made.
    changedMembers |= SubscriptionDataC.mbCreateDateIso;
  }

  public String getUserGuid() {
    return userGuid;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
    // Bits only accumulate: calling setUserGuid and then setWatchGuid adds 1 | 2 = 3 to the mask,
    // and no setter here ever clears a bit.
    changedMembers |= SubscriptionDataC.mbUserGuid;
  }

  public String getWatchGuid() {
    return watchGuid;
  }

  public void setWatchGuid(String watchGuid) {
    this.watchGuid = watchGuid;
    changedMembers |= SubscriptionDataC.mbWatchGuid;
  }
}
