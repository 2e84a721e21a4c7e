/*
 * Holds optimizer settings: a SearchIndexerStatus, an int interval, an ixid, a lastException text,
 * a next-run Date and a lock name. Each accessor reads or writes its field directly, with no range
 * checks or copies.
 */
package de.brivetor.ix.client.search;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class OptimizerConfig.
 */
public class OptimizerConfig extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected SearchIndexerStatus status;
  /**
   * A primitive int with a default of 0. Setters accept any value, including zero or negatives.
   */
  protected int intervalHours;
  protected String ixid;
  protected String lastException;
  /**
   * java.util.Date is mutable and is stored by reference. Changing the Date passed to setNextRunAt
   * later also changes what getNextRunAt returns.
   */
  protected java.util.Date nextRunAt;
  /**
   * This is a plain String with no link enforced to the status field.
   */
  protected String lockName;

  public OptimizerConfig() {
  }

  public SearchIndexerStatus getStatus() {
    return status;
  }

  public void setStatus(SearchIndexerStatus status) {
    this.status = status;
  }

  public int getIntervalHours() {
    return intervalHours;
  }

  public void setIntervalHours(int intervalHours) {
    this.intervalHours = intervalHours;
  }

  public String getIxid() {
    return ixid;
  }

  public void setIxid(String ixid) {
    this.ixid = ixid;
  }

  public String getLastException() {
    return lastException;
  }

  public void setLastException(String lastException) {
    this.lastException = lastException;
  }

  public java.util.Date getNextRunAt() {
    return nextRunAt;
  }

  public void setNextRunAt(java.util.Date nextRunAt) {
    this.nextRunAt = nextRunAt;
  }

  public String getLockName() {
    return lockName;
  }

  public void setLockName(String lockName) {
    this.lockName = lockName;
  }
}
