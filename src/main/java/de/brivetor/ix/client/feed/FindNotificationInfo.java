/*
 * Carries the criteria for findFirstNotification, which takes no Z argument of its own, so the
 * SordZ and ActionZ selections travel inside this object. Setters store values without checks and
 * track no changes; unset fields read as null, false or 0.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class FindNotificationInfo.
 */
public class FindNotificationInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected SordZ sordZ;
  protected ActionZ actionZ;
  /**
   * Stored as a String, so this class does not check the date format.
   */
  protected String createDateIso;
  /**
   * Defaults to false, like the three find flags, so a new object starts with all four booleans
   * off.
   */
  protected boolean inclImportant;
  protected String userGuidOrID;
  /**
   * A plain int with no range check here; a fresh object reads 0 until setWhat is called.
   */
  protected int what;
  protected boolean findFeeds;
  protected boolean findHashTags;
  protected boolean findSubscriptions;

  public FindNotificationInfo() {
  }

  public SordZ getSordZ() {
    return sordZ;
  }

  public void setSordZ(SordZ sordZ) {
    this.sordZ = sordZ;
  }

  public ActionZ getActionZ() {
    return actionZ;
  }

  public void setActionZ(ActionZ actionZ) {
    this.actionZ = actionZ;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
  }

  public boolean isInclImportant() {
    return inclImportant;
  }

  public void setInclImportant(boolean inclImportant) {
    this.inclImportant = inclImportant;
  }

  public String getUserGuidOrID() {
    return userGuidOrID;
  }

  public void setUserGuidOrID(String userGuidOrID) {
    this.userGuidOrID = userGuidOrID;
  }

  public int getWhat() {
    return what;
  }

  public void setWhat(int what) {
    this.what = what;
  }

  public boolean isFindFeeds() {
    return findFeeds;
  }

  public void setFindFeeds(boolean findFeeds) {
    this.findFeeds = findFeeds;
  }

  public boolean isFindHashTags() {
    return findHashTags;
  }

  public void setFindHashTags(boolean findHashTags) {
    this.findHashTags = findHashTags;
  }

  public boolean isFindSubscriptions() {
    return findSubscriptions;
  }

  public void setFindSubscriptions(boolean findSubscriptions) {
    this.findSubscriptions = findSubscriptions;
  }
}
