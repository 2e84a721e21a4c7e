/*
 * Holds the result of readContent. actions, sords, tasks and workflows are typed arrays, while
 * feeds, hashTagRelations, hashTags, notifications and subscriptions are raw Map and List values.
 * BSerializer_1585309177 reads all nine members from the buffer, each with a serializer tied to
 * its declared type. Getters and setters pass the stored reference through without copying.
 */
package de.brivetor.ix.client.myelo;

import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.client.ValueClass;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.feed.Action;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Value class MyELOContent.
 */
public class MyELOContent extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Every member is null on a new object, and nothing here replaces null with an empty array or
   * map, so readers must check for null.
   */
  protected Action[] actions;
  /**
   * Raw types: entries are unchecked, and a caller that casts keys or values relies on what the
   * serializer produced.
   */
  protected Map feeds;
  protected List hashTagRelations;
  protected Map hashTags;
  protected Map notifications;
  protected Sord[] sords;
  protected Map subscriptions;
  protected UserTask[] tasks;
  protected WFDiagram[] workflows;

  public MyELOContent() {
  }

  public Action[] getActions() {
    return actions;
  }

  public void setActions(Action[] actions) {
    this.actions = actions;
  }

  public Map getFeeds() {
    return feeds;
  }

  public void setFeeds(Map feeds) {
    this.feeds = feeds;
  }

  public List getHashTagRelations() {
    return hashTagRelations;
  }

  public void setHashTagRelations(List hashTagRelations) {
    this.hashTagRelations = hashTagRelations;
  }

  public Map getHashTags() {
    return hashTags;
  }

  public void setHashTags(Map hashTags) {
    this.hashTags = hashTags;
  }

  public Map getNotifications() {
    return notifications;
  }

  public void setNotifications(Map notifications) {
    this.notifications = notifications;
  }

  public Sord[] getSords() {
    return sords;
  }

  public void setSords(Sord[] sords) {
    this.sords = sords;
  }

  public Map getSubscriptions() {
    return subscriptions;
  }

  public void setSubscriptions(Map subscriptions) {
    this.subscriptions = subscriptions;
  }

  public UserTask[] getTasks() {
    return tasks;
  }

  public void setTasks(UserTask[] tasks) {
    this.tasks = tasks;
  }

  public WFDiagram[] getWorkflows() {
    return workflows;
  }

  public void setWorkflows(WFDiagram[] workflows) {
    this.workflows = workflows;
  }
}
