/*
 * Carries the data of a feed post: text and version strings, raw-typed sets and lists, and a
 * parent Action. Unlike Feed, its setters only store the value and mark nothing in changedMembers,
 * and there is no copy constructor.
 */
package de.brivetor.ix.client.feed;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

/**
 * Value class FeedPost.
 */
public class FeedPost extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw HashSet and List types fix no element type, so callers cast what they read.
   */
  protected HashSet creatorIds;
  protected HashSet hashTags;
  protected HashSet linkedGuids;
  protected HashSet mentions;
  /**
   * Held by reference; getParentAction returns the same Action object that was set.
   */
  protected Action parentAction;
  protected List subActions;
  protected List textList;
  protected String feedGuid;
  protected String lastChanged;
  protected String sordGuid;
  protected String text;
  protected String versionComment;
  protected String versionName;

  public FeedPost() {
  }

  public HashSet getCreatorIds() {
    // Returns the stored set itself, so changes the caller makes to it show up in this FeedPost.
    return creatorIds;
  }

  public void setCreatorIds(HashSet creatorIds) {
    // Stores the reference as given; null is accepted, and every field starts as null.
    this.creatorIds = creatorIds;
  }

  public HashSet getHashTags() {
    return hashTags;
  }

  public void setHashTags(HashSet hashTags) {
    this.hashTags = hashTags;
  }

  public HashSet getLinkedGuids() {
    return linkedGuids;
  }

  public void setLinkedGuids(HashSet linkedGuids) {
    this.linkedGuids = linkedGuids;
  }

  public HashSet getMentions() {
    return mentions;
  }

  public void setMentions(HashSet mentions) {
    this.mentions = mentions;
  }

  public Action getParentAction() {
    return parentAction;
  }

  public void setParentAction(Action parentAction) {
    this.parentAction = parentAction;
  }

  public List getSubActions() {
    return subActions;
  }

  public void setSubActions(List subActions) {
    // subActions and textList are Lists, which keep order and duplicates, unlike the HashSet
    // fields.
    this.subActions = subActions;
  }

  public List getTextList() {
    return textList;
  }

  public void setTextList(List textList) {
    this.textList = textList;
  }

  public String getFeedGuid() {
    return feedGuid;
  }

  public void setFeedGuid(String feedGuid) {
    this.feedGuid = feedGuid;
  }

  public String getLastChanged() {
    return lastChanged;
  }

  public void setLastChanged(String lastChanged) {
    this.lastChanged = lastChanged;
  }

  public String getSordGuid() {
    return sordGuid;
  }

  public void setSordGuid(String sordGuid) {
    this.sordGuid = sordGuid;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getVersionComment() {
    return versionComment;
  }

  public void setVersionComment(String versionComment) {
    this.versionComment = versionComment;
  }

  public String getVersionName() {
    return versionName;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }
}
