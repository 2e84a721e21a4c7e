/*
 * Holds updater settings: status, an interval in minutes, ixid, lastException, a next-run Date, a
 * progress percentage, an updateNewerThan Date and a lock name. Each field is read and written
 * directly, with no validation or copying.
 */
package de.brivetor.ix.client.search;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class UpdaterConfig.
 */
public class UpdaterConfig extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected SearchIndexerStatus status;
  /**
   * A primitive int that defaults to 0. Unlike OptimizerConfig, which uses intervalHours, the
   * interval here is named in minutes.
   */
  protected int intervalMinutes;
  protected String ixid;
  protected String lastException;
  /**
   * Both Date fields hold the caller's mutable object. Changing a Date after setting it changes
   * this config as well.
   */
  protected java.util.Date nextRunAt;
  /**
   * Nothing bounds this value to a percentage range. Any int is stored as given.
   */
  protected int progressInPercent;
  protected java.util.Date updateNewerThan;
  /**
   * This string is independent of status, as in the other settings classes.
   */
  protected String lockName;

  public UpdaterConfig() {
  }

  public SearchIndexerStatus getStatus() {
    return status;
  }

  public void setStatus(SearchIndexerStatus status) {
    this.status = status;
  }

  public int getIntervalMinutes() {
    return intervalMinutes;
  }

  public void setIntervalMinutes(int intervalMinutes) {
    this.intervalMinutes = intervalMinutes;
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

  public int getProgressInPercent() {
    return progressInPercent;
  }

  public void setProgressInPercent(int progressInPercent) {
    this.progressInPercent = progressInPercent;
  }

  public java.util.Date getUpdateNewerThan() {
    return updateNewerThan;
  }

  public void setUpdateNewerThan(java.util.Date updateNewerThan) {
    this.updateNewerThan = updateNewerThan;
  }

  public String getLockName() {
    return lockName;
  }

  public void setLockName(String lockName) {
    this.lockName = lockName;
  }
}
