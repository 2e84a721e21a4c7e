/*
 * Carries the criteria for findHashTags and findFirstHashTagRelation as plain state; setters store
 * values as given and, unlike HashTag, record nothing in changedMembers. Unset fields keep Java
 * defaults: null references, false flags and 0 for minCount.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.FindResultAccessMode;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class FindHashTagInfo.
 */
public class FindHashTagInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected FindResultAccessMode findResultAccessMode;
  /**
   * findFirstHashTagRelation takes its HashTagZ as a separate argument, apart from the ActionZ and
   * SordZ selections held here.
   */
  protected ActionZ actionZ;
  protected SordZ sordZ;
  /**
   * Dates are kept as Strings, so their format is not validated in this class.
   */
  protected String createDateIso;
  protected String hashtagGuidOrName;
  protected String lastUsedIso;
  /**
   * An int with no range check; a value that was never set reads as 0.
   */
  protected int minCount;
  protected boolean findFeeds;
  protected boolean findSubscriptions;
  protected boolean findHashTags;

  public FindHashTagInfo() {
  }

  public FindResultAccessMode getFindResultAccessMode() {
    return findResultAccessMode;
  }

  public void setFindResultAccessMode(FindResultAccessMode findResultAccessMode) {
    this.findResultAccessMode = findResultAccessMode;
  }

  public ActionZ getActionZ() {
    return actionZ;
  }

  public void setActionZ(ActionZ actionZ) {
    this.actionZ = actionZ;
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

  public String getHashtagGuidOrName() {
    return hashtagGuidOrName;
  }

  public void setHashtagGuidOrName(String hashtagGuidOrName) {
    this.hashtagGuidOrName = hashtagGuidOrName;
  }

  public String getLastUsedIso() {
    return lastUsedIso;
  }

  public void setLastUsedIso(String lastUsedIso) {
    this.lastUsedIso = lastUsedIso;
  }

  public int getMinCount() {
    return minCount;
  }

  public void setMinCount(int minCount) {
    this.minCount = minCount;
  }

  public boolean isFindFeeds() {
    return findFeeds;
  }

  public void setFindFeeds(boolean findFeeds) {
    this.findFeeds = findFeeds;
  }

  public boolean isFindSubscriptions() {
    return findSubscriptions;
  }

  public void setFindSubscriptions(boolean findSubscriptions) {
    this.findSubscriptions = findSubscriptions;
  }

  public boolean isFindHashTags() {
    return findHashTags;
  }

  public void setFindHashTags(boolean findHashTags) {
    this.findHashTags = findHashTags;
  }
}
