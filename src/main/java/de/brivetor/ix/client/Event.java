/*
 * Carries one event for clients as plain fields: a bus id, a numeric type, two parameters, an
 * event id, a sender id, raw bytes, an Any payload and an ACL string. The two String getters
 * replace null with an empty string on first read. toString prints a compact summary that names
 * three known type values and leaves out a zero param1 or id and an empty param2.
 */
package de.brivetor.ix.client;

/**
 * An event sent to clients, e.g. a chat message.
 */
public class Event extends ValueClass {
  protected long busId;
  /**
   * toString prints names for the values 2, 3 and 4, and prints any other value as a plain number.
   */
  protected long type; /* EVENT_TYPE_... */

  protected long param1;
  protected String param2;

  protected long id;

  protected long senderId; /* sender */

  /**
   * The setter and getter pass this array by reference, so a caller that changes it afterwards
   * changes the event's data too.
   */
  protected byte[] data;
  protected Any any;
  protected String acl;

  private static final long serialVersionUID = 1L;

  public long getBusId() {
    return busId;
  }

  public void setBusId(long busId) {
    this.busId = busId;
  }

  public long getId() {
    return id;
  }

  /**
   * The parameter has a different name, but it sets the same id field that getId returns.
   */
  public void setId(long eventId) {
    this.id = eventId;
  }

  public byte[] getData() {
    return data;
  }

  public void setData(byte[] data) {
    this.data = data;
  }

  public long getType() {
    return type;
  }

  public void setType(long v) {
    type = v;
  }

  public Any getAny() {
    return any;
  }

  public void setAny(final Any any) {
    this.any = any;
  }

  public long getParam1() {
    return param1;
  }

  public void setParam1(long param1) {
    this.param1 = param1;
  }

  public String getParam2() {
    if (param2 == null) {
      param2 = "";
    }
    return param2;
  }

  public void setParam2(String param2) {
    this.param2 = param2;
  }

  public long getSenderId() {
    return senderId;
  }

  public void setSenderId(long senderId) {
    this.senderId = senderId;
  }

  public String getAcl() {
    if (acl == null) {
      acl = "";
    }
    return acl;
  }

  public void setAcl(String acl) {
    this.acl = acl;
  }

  /**
   * Output human-readable string with available values.
   */
  @Override
  public String toString() {

    StringBuilder builder = new StringBuilder();
    builder.append("[busId=");
    builder.append(this.busId);
    builder.append(",type=");
    // The numbers 3, 2 and 4 are matched literally here; any other type prints as its plain value.
    if (this.type == 3L) {
      builder.append("EVENT_TYPE_CHAT");
    } else if (this.type == 2L) {
      builder.append("EVENT_TYPE_OPEN_CHAT");
    } else if (this.type == 4L) {
      builder.append("EVENT_TYPE_CLOSE_CHAT");
    } else {
      builder.append(this.type);
    }
    // Example: busId 5, type 3, param1 0, param2 "hi", senderId 9 and id 0 print as
    // [busId=5,type=EVENT_TYPE_CHAT,param2=hi,senderId=9].
    if (this.param1 != 0) {
      builder.append(",param1=");
      builder.append(this.param1);
    }
    // Reads the field directly rather than calling getParam2, so printing never turns a null
    // param2 into an empty string. data, any and acl are never printed.
    if (this.param2 != null && this.param2.length() != 0) {
      builder.append(",param2=");
      builder.append(this.param2);
    }
    builder.append(",senderId=");
    builder.append(this.senderId);
    if (this.id != 0) {
      builder.append(",id=");
      builder.append(this.id);
    }
    builder.append("]");
    return builder.toString();
  }
}
