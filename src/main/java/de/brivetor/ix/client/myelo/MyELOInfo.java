/*
 * Carries the query of readContent: search settings for notifications, tasks and workflows, a date
 * string and a limit max. BSerializer_455864090 writes date and max first and the three search
 * objects after them.
 */
package de.brivetor.ix.client.myelo;

import de.brivetor.ix.client.FindTasksInfo;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.client.feed.FindNotificationInfo;

import java.io.Serializable;

/**
 * Value class MyELOInfo.
 */
public class MyELOInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected FindNotificationInfo notificationInfo;
  protected FindTasksInfo taskInfo;
  protected FindWorkflowInfo workflowInfo;
  /**
   * Kept as an unparsed string; no format is checked here.
   */
  protected String date;
  /**
   * A new object has max 0; no range is enforced in this class.
   */
  protected int max;

  public MyELOInfo() {
  }

  public FindNotificationInfo getNotificationInfo() {
    return notificationInfo;
  }

  public void setNotificationInfo(FindNotificationInfo notificationInfo) {
    this.notificationInfo = notificationInfo;
  }

  public FindTasksInfo getTaskInfo() {
    return taskInfo;
  }

  public void setTaskInfo(FindTasksInfo taskInfo) {
    this.taskInfo = taskInfo;
  }

  public FindWorkflowInfo getWorkflowInfo() {
    return workflowInfo;
  }

  public void setWorkflowInfo(FindWorkflowInfo workflowInfo) {
    this.workflowInfo = workflowInfo;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
  }
}
