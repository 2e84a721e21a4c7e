/*
 * Mutable holder of a job guid, a level, a start date string and a start event id, each with a
 * plain unchecked accessor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class QueryJobProtocolInfo.
 */
public class QueryJobProtocolInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String jobGuid;
  protected int level;
  /**
   * The ISO in the name is not enforced: the setter stores any string, including null.
   */
  protected String startDateISO;
  /**
   * Defaults to 0 when never set.
   */
  protected int startEventId;

  public QueryJobProtocolInfo() {
  }

  public String getJobGuid() {
    return jobGuid;
  }

  public void setJobGuid(String jobGuid) {
    this.jobGuid = jobGuid;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public String getStartDateISO() {
    return startDateISO;
  }

  public void setStartDateISO(String startDateISO) {
    this.startDateISO = startDateISO;
  }

  public int getStartEventId() {
    return startEventId;
  }

  public void setStartEventId(int startEventId) {
    this.startEventId = startEventId;
  }
}
