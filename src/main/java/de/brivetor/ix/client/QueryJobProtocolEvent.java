/*
 * Mutable record of a single protocol event, the element type of QueryJobProtocolResult's events
 * array. All five fields use unchecked accessors.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class QueryJobProtocolEvent.
 */
public class QueryJobProtocolEvent extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Date kept as text and never parsed, so any format the caller supplies, or null, is stored
   * unchanged.
   */
  protected String date;
  protected String message;
  protected int level;
  protected int objId;
  protected int eventId;

  public QueryJobProtocolEvent() {
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public int getObjId() {
    return objId;
  }

  public void setObjId(int objId) {
    this.objId = objId;
  }

  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }
}
