package de.brivetor.ix.data;

import de.brivetor.ix.client.feed.Feed;
import de.brivetor.ix.data.feed.FeedDBHelper;

/**
 * Class DocumentFeedDBHelper2.
 */
public class DocumentFeedDBHelper2 extends FeedDBHelper {

  /**
   * Default constructor.
   */
  public DocumentFeedDBHelper2() {
    super();
  }

  /**
   * Constructor with data value.
   * 
   * @param feed data value
   */
  public DocumentFeedDBHelper2(Feed feed) {
    super(feed);
  }

  /**
   * Constructor with DBHelper.
   * 
   * @param rhs another helper
   */
  public DocumentFeedDBHelper2(FeedDBHelper rhs) {
    super(rhs);
  }
  
  /**
   * Creates or returns a helper object for the specified data value.
   * 
   * @param v data value
   */
  public static DocumentFeedDBHelper2 fromValue(Feed v) {
    if (v == null) {
        throw new IllegalArgumentException("v must not be null");
    }
    
    // Throws ClassCastException if the feed already carries a helper that is not a
    // DocumentFeedDBHelper2. Otherwise a helper is created once and reused on later calls.
    DocumentFeedDBHelper2 h = (DocumentFeedDBHelper2)v.getDbHelper();
    if (h == null) {
        v.setDbHelper(h = new DocumentFeedDBHelper2(v));
    }
    return h;
  }
}
