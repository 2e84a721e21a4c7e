/*
 * Carries the options of a cleanUpNotifications call: a flag deleteImportant, a lifetime in days
 * and a user given by GUID or ID, each with a plain getter and setter.
 */
package de.brivetor.ix.client.myelo;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class CleanUpInfo.
 */
public class CleanUpInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected boolean deleteImportant;
  /**
   * Not range-checked here; a new object has 0 here and deleteImportant false.
   */
  protected int lifetimeDays;
  protected String userGuidOrID;

  public CleanUpInfo() {
  }

  public boolean isDeleteImportant() {
    return deleteImportant;
  }

  public void setDeleteImportant(boolean deleteImportant) {
    this.deleteImportant = deleteImportant;
  }

  public int getLifetimeDays() {
    return lifetimeDays;
  }

  public void setLifetimeDays(int lifetimeDays) {
    this.lifetimeDays = lifetimeDays;
  }

  public String getUserGuidOrID() {
    return userGuidOrID;
  }

  public void setUserGuidOrID(String userGuidOrID) {
    this.userGuidOrID = userGuidOrID;
  }
}
