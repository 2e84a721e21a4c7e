/*
 * Pairs a download URL string with an array of QueryJobProtocolEvent records.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class QueryJobProtocolResult.
 */
public class QueryJobProtocolResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String downloadUrl;
  /**
   * Null until set. getEvents returns the very array instance that was passed to setEvents.
   */
  protected QueryJobProtocolEvent[] events;

  public QueryJobProtocolResult() {
  }

  public String getDownloadUrl() {
    return downloadUrl;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public QueryJobProtocolEvent[] getEvents() {
    return events;
  }

  public void setEvents(QueryJobProtocolEvent[] events) {
    this.events = events;
  }
}
