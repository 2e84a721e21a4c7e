/*
 * Holds what checkState returns and readContent takes back: three flags for feeds, tasks and
 * workflows plus a user GUID. BSerializer_1426941339 writes the flags in declaration order and
 * then userGuid.
 */
package de.brivetor.ix.client.myelo;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class MyELOState.
 */
public class MyELOState extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * All flags start false and userGuid starts null on a new object.
   */
  protected boolean newFeed;
  protected boolean newTask;
  protected boolean newWorkflow;
  protected String userGuid;

  public MyELOState() {
  }

  public boolean isNewFeed() {
    return newFeed;
  }

  public void setNewFeed(boolean newFeed) {
    this.newFeed = newFeed;
  }

  public boolean isNewTask() {
    return newTask;
  }

  public void setNewTask(boolean newTask) {
    this.newTask = newTask;
  }

  public boolean isNewWorkflow() {
    return newWorkflow;
  }

  public void setNewWorkflow(boolean newWorkflow) {
    this.newWorkflow = newWorkflow;
  }

  public String getUserGuid() {
    return userGuid;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
  }
}
