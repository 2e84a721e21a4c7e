/*
 * Carries the criteria object for findFirstActions as plain state: each setter stores the given
 * reference and each getter returns it, with no checks and no change mask. Fields left unset keep
 * Java defaults: null for the object and String fields and false for the three flags.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.FindResultAccessMode;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class FindActionsInfo.
 */
public class FindActionsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected FindResultAccessMode findResultAccessMode;
  /**
   * A raw List, so the element type is not checked at compile time; the getter returns the stored
   * list itself, so later changes the caller makes to it are visible here.
   */
  protected List actionTypes;
  protected SordZ sordZ;
  /**
   * Held as a String, so this class does not check the date format.
   */
  protected String createDateIso;
  protected String objId;
  protected String userId;
  protected boolean findNotifications;
  protected boolean findHashTags;
  protected boolean findSubscriptions;

  public FindActionsInfo() {
  }

  public FindResultAccessMode getFindResultAccessMode() {
    return findResultAccessMode;
  }

  public void setFindResultAccessMode(FindResultAccessMode findResultAccessMode) {
    this.findResultAccessMode = findResultAccessMode;
  }

  public List getActionTypes() {
    return actionTypes;
  }

  public void setActionTypes(List actionTypes) {
    this.actionTypes = actionTypes;
  }

  public SordZ getSordZ() {
    return sordZ;
  }

  public void setSordZ(SordZ sordZ) {
    this.sordZ = sordZ;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
  }

  public String getObjId() {
    return objId;
  }

  public void setObjId(String objId) {
    this.objId = objId;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public boolean isFindNotifications() {
    return findNotifications;
  }

  public void setFindNotifications(boolean findNotifications) {
    this.findNotifications = findNotifications;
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
