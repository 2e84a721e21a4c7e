/*
 * Mutable node settings with the time limit held twice, once as an int and once as a string. It
 * also carries an escalation array and an int flags field, each with a plain accessor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class UserNodeInfo.
 */
public class UserNodeInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Array shared by reference with whoever called the setter; null until set.
   */
  protected WFTimeLimit[] timeLimitEscalations;
  protected String nodeName;
  protected String userId;
  /**
   * timeLimit and timeLimitIso are independent fields. Setting one neither updates nor clears the
   * other, so callers keep them consistent themselves.
   */
  protected int timeLimit;
  protected String timeLimitIso;
  protected int flags;

  public UserNodeInfo() {
  }

  public WFTimeLimit[] getTimeLimitEscalations() {
    return timeLimitEscalations;
  }

  public void setTimeLimitEscalations(WFTimeLimit[] timeLimitEscalations) {
    this.timeLimitEscalations = timeLimitEscalations;
  }

  public String getNodeName() {
    return nodeName;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public int getTimeLimit() {
    return timeLimit;
  }

  public void setTimeLimit(int timeLimit) {
    this.timeLimit = timeLimit;
  }

  public String getTimeLimitIso() {
    return timeLimitIso;
  }

  public void setTimeLimitIso(String timeLimitIso) {
    this.timeLimitIso = timeLimitIso;
  }

  public int getFlags() {
    return flags;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }
}
