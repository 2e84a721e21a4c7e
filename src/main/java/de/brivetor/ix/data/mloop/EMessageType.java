package de.brivetor.ix.data.mloop;

/**
 * The type identifies the message.<br>
 * 
 */
public enum EMessageType {
  /**
   * Undefined message identifier. Message queue drains. To wait for queue
   * empty.
   */
  Undefined,
  /**
   * Report - sord
   */
  Report_ModifiedSord,
  /**
   * DocumentFeed - checkinDocEnd
   */
  DocumentFeed_CheckinDocEnd,
  /**
   * FeedSource - subscribe
   */
  Subscribe_Feed,
}
