/*
 * Carries one alert: integer source, destination, type, object id, two extra values and a time,
 * plus a memo, the names and an ISO time string. Each setter stores its value and ORs the matching
 * AlertDataC bit into changedMembers to record which fields a caller assigned. String getters turn
 * null into "", and toString gives a one-line dump of every field.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class Alert extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Alert destination
   */

  protected int dest;

  /**
   * Extra infos
   */

  protected int extra1;

  /**
   * Extra infos
   */

  protected int extra2;

  /**
   * Optional message text
   */

  protected String memo;

  /**
   * Object ID
   */

  protected int objId;

  /**
   * Time of creation
   */

  protected int time;

  /**
   * Alert type
   */

  protected int type;

  /**
   * Alert source
   */

  protected int source;

  /**
   * destName, sourceName and timeIso have no flags of their own, so their setters reuse mbDest,
   * mbSource and mbTime.
   */
  protected String destName;

  protected String sourceName;

  protected String timeIso;

  /** 
  * Hollow constructor
  */
  public Alert() { }

  /** 
  * Copy constructor
  */
  public Alert(Alert rhs) {
    // The change bits are copied as well, so the copy carries the same set of assigned fields.
    changedMembers = rhs.changedMembers;
    dest = rhs.dest;
    source = rhs.source;
    type = rhs.type;
    objId = rhs.objId;
    extra1 = rhs.extra1;
    extra2 = rhs.extra2;
    memo = rhs.memo;
    time = rhs.time;
    destName = rhs.destName;
    sourceName = rhs.sourceName;
    timeIso = rhs.timeIso;
  }

  /**
   * Alert destination
   */

  public int getDest() {
    return dest;
  }

  public void setDest(int dest) {
    this.dest = dest;
    changedMembers |= AlertDataC.mbDest;
  }

  /**
   * Extra infos
   */

  public int getExtra1() {
    return extra1;
  }

  public void setExtra1(int extra1) {
    this.extra1 = extra1;
    changedMembers |= AlertDataC.mbExtra1;
  }

  /**
   * Extra infos
   */

  public int getExtra2() {
    return extra2;
  }

  public void setExtra2(int extra2) {
    this.extra2 = extra2;
    changedMembers |= AlertDataC.mbExtra2;
  }

  /**
   * Optional message text
   */

  public String getMemo() {
    // Stores "" back into the field when it is null, and sets no change bit.
    if (memo == null) memo = "";
    return memo;
  }

  public void setMemo(String memo) {
    this.memo = memo;
    changedMembers |= AlertDataC.mbMemo;
  }

  /**
   * Object ID
   */

  public int getObjId() {
    return objId;
  }

  public void setObjId(int objId) {
    this.objId = objId;
    changedMembers |= AlertDataC.mbObjId;
  }

  /**
  * Alert source
  */
  public int getSource() {
    return source;
  }

  public void setSource(int source) {
    this.source = source;
    changedMembers |= AlertDataC.mbSource;
  }

  /**
   * Time of creation
   */

  public int getTime() {
    return time;
  }

  public void setTime(int time) {
    this.time = time;
    changedMembers |= AlertDataC.mbTime;
  }

  /**
   * Alert type
   */

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
    changedMembers |= AlertDataC.mbType;
  }

  public String getDestName() {
    if (destName == null) destName = "";
    return destName;
  }

  public void setDestName(String destName) {
    this.destName = destName;
    // Sets the same bit as setDest, so the flag alone cannot tell which of the two was assigned.
    changedMembers |= AlertDataC.mbDest;
  }

  public String getSourceName() {
    if (sourceName == null) sourceName = "";
    return sourceName;
  }

  public void setSourceName(String sourceName) {
    this.sourceName = sourceName;
    changedMembers |= AlertDataC.mbSource;
  }

  public String getTimeIso() {
    if (timeIso == null) timeIso = "";
    return timeIso;
  }

  public void setTimeIso(String timeIso) {
    this.timeIso = timeIso;
    // Shares mbTime with setTime.
    changedMembers |= AlertDataC.mbTime;
  }

  @Override
  public String toString() {
    String p = this.getMemo();
    // Keeps only the first 5 memo characters, with Math.min covering shorter memos, and "..." is
    // always appended.
    p = p.substring(0, Math.min(p.length(), 5));

    // The name and timeIso fields are read directly rather than through their getters, so unset
    // ones print as null. Example: source 3 with memo "Hello world" prints source=3 and
    // memo=Hello....
    String r = "[" + "source=" + this.source + "" + "," + "sourceName=" + this.sourceName + "" + "," + "dest=" + this.dest + "" + "," + "destName=" + this.destName + "" + ""
            + "," + "type=" + this.type + "" + "," + "objId=" + this.objId + "" + "," + "extra1=" + this.extra1 + "" + "," + "extra2=" + this.extra2 + "" + ""
            + "," + "memo=" + p + "..." + "" + "," + "time=" + this.time + "" + "," + "timeIso=" + this.timeIso + "" + "]";

    return r;
  }
}
