/*
 * Adds the ready FeedZ set mbAll to the constants it inherits from FeedDataC.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Predefined member sets of Feed.
 */
public class FeedC extends FeedDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Built from mbAllMembers, 31, which has all five member bits set.
   */
  public static final FeedZ mbAll = new FeedZ(FeedDataC.mbAllMembers);
}
