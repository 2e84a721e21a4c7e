/*
 * Bundles a FeedZ, a SordZ and a user ID string in one serializable value object. All three start
 * as null, and each setter stores the reference it gets, so later changes to a passed FeedZ or
 * SordZ show through here.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.client.feed.FeedZ;

import java.io.Serializable;

/**
 * Value class FindSubscriptionInfo.
 */
public class FindSubscriptionInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected FeedZ feedZ;
  protected SordZ sordZ;
  protected String userId;

  public FindSubscriptionInfo() {
  }

  public FeedZ getFeedZ() {
    return feedZ;
  }

  public void setFeedZ(FeedZ feedZ) {
    this.feedZ = feedZ;
  }

  public SordZ getSordZ() {
    return sordZ;
  }

  public void setSordZ(SordZ sordZ) {
    this.sordZ = sordZ;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
