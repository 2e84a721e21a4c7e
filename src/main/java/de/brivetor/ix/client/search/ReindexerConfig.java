/*
 * Holds reindexer settings: status, ixid, lastException, an objIdRange string, a progress
 * percentage, a start Date and a lock name. Fields are set and returned as given, and nothing
 * keeps them consistent with each other.
 */
package de.brivetor.ix.client.search;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class ReindexerConfig.
 */
public class ReindexerConfig extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected SearchIndexerStatus status;
  protected String ixid;
  protected String lastException;
  /**
   * Stored as one free-form String. This class does not parse or validate it.
   */
  protected String objIdRange;
  /**
   * setProgressInPercent accepts any int. Nothing limits it to 0 to 100, and it reads 0 until set.
   */
  protected int progressInPercent;
  /**
   * The Date is shared by reference, so mutating the object handed to setStartedAt changes this
   * value too.
   */
  protected java.util.Date startedAt;
  protected String lockName;

  public ReindexerConfig() {
  }

  public SearchIndexerStatus getStatus() {
    return status;
  }

  public void setStatus(SearchIndexerStatus status) {
    this.status = status;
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

  public String getObjIdRange() {
    return objIdRange;
  }

  public void setObjIdRange(String objIdRange) {
    this.objIdRange = objIdRange;
  }

  public int getProgressInPercent() {
    return progressInPercent;
  }

  public void setProgressInPercent(int progressInPercent) {
    this.progressInPercent = progressInPercent;
  }

  public java.util.Date getStartedAt() {
    return startedAt;
  }

  public void setStartedAt(java.util.Date startedAt) {
    this.startedAt = startedAt;
  }

  public String getLockName() {
    return lockName;
  }

  public void setLockName(String lockName) {
    this.lockName = lockName;
  }
}
