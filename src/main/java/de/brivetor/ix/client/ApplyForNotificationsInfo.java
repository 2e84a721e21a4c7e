/*
 * Holds two boolean flags for a notification request, adminMode and userTask, each with a plain
 * getter and setter.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ApplyForNotificationsInfo.
 */
public class ApplyForNotificationsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * These are primitive booleans, so an unset flag reads as false rather than null.
   */
  protected boolean adminMode;
  protected boolean userTask;

  public ApplyForNotificationsInfo() {
  }

  public boolean isAdminMode() {
    return adminMode;
  }

  public void setAdminMode(boolean adminMode) {
    this.adminMode = adminMode;
  }

  public boolean isUserTask() {
    return userTask;
  }

  public void setUserTask(boolean userTask) {
    this.userTask = userTask;
  }
}
