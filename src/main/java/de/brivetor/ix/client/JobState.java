/*
 * Holds a snapshot of a job's progress: counts, start and end strings, the last processed id and
 * GUID, a message, and optional process and count details. The copy constructor makes independent
 * copies of those two nested objects. Several string getters replace a null field with an empty
 * string and store it. After such a call, the field and toString show "" instead of null. Setters
 * store what they are given, null included.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * The JobState class represents a job's current state.
 */
public class JobState extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * The counter fields are long, so they can count past the int range, unlike lastID.
   */
  protected long countErrors;
  protected long countEstimatedMax;
  protected long countProcessed;
  protected long expires;
  protected String jobEnd;
  protected String jobGuid;
  protected String jobName;
  protected boolean jobRunning;
  protected String jobStart;
  protected String lastGuid;
  protected int lastID;
  protected ProcessInfo procInfo;
  protected CountResult countResult;
  protected String strMsg;
  protected boolean doCancelJob;

  /** Default constructor */
  public JobState() {
  }

  /** Copy constructor */
  public JobState(JobState rhs) {
    // Primitives and String references are copied directly, and Strings are immutable, so sharing
    // them is harmless.
    countErrors = rhs.countErrors;
    countEstimatedMax = rhs.countEstimatedMax;
    countProcessed = rhs.countProcessed;
    expires = rhs.expires;
    jobEnd = rhs.jobEnd;
    jobGuid = rhs.jobGuid;
    jobName = rhs.jobName;
    jobRunning = rhs.jobRunning;
    jobStart = rhs.jobStart;
    lastGuid = rhs.lastGuid;
    lastID = rhs.lastID;
    // procInfo and countResult are copied with their own copy constructors, so changing the copy's
    // nested objects does not reach rhs. A null source stays null.
    if (rhs.procInfo != null)
      procInfo = new ProcessInfo(rhs.procInfo);

    if (rhs.countResult != null)
      countResult = new CountResult(rhs.countResult);

    strMsg = rhs.strMsg;
    doCancelJob = rhs.doCancelJob;
  }

  /** get countErrors */
  public long getCountErrors() {
    return countErrors;
  }

  /** set countErrors */
  public void setCountErrors(long countErrors) {
    this.countErrors = countErrors;
  }

  /** get countEstimatedMax */
  public long getCountEstimatedMax() {
    return countEstimatedMax;
  }

  /** set countEstimatedMax */
  public void setCountEstimatedMax(long countEstimatedMax) {
    this.countEstimatedMax = countEstimatedMax;
  }

  /** get countProcessed */
  public long getCountProcessed() {
    return countProcessed;
  }

  /** set countProcessed */
  public void setCountProcessed(long countProcessed) {
    this.countProcessed = countProcessed;
  }

  /** get expires */
  public long getExpires() {
    return expires;
  }

  /** set expires */
  public void setExpires(long expires) {
    this.expires = expires;
  }

  /** get jobEnd */
  public String getJobEnd() {
    // Replaces null with "" and stores it in the field, so the getter never returns null.
    // getJobGuid does not do this and can return null.
    if (jobEnd == null)
      jobEnd = "";
    return jobEnd;
  }

  /** set jobEnd */
  public void setJobEnd(String jobEnd) {
    this.jobEnd = jobEnd;
  }

  /** get jobGuid */
  public String getJobGuid() {
    return jobGuid;
  }

  /** set jobGuid */
  public void setJobGuid(String jobGuid) {
    this.jobGuid = jobGuid;
  }

  /** get jobName */
  public String getJobName() {
    if (jobName == null)
      jobName = "";
    return jobName;
  }

  /** set jobName */
  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  /** get jobRunning */
  public boolean isJobRunning() {
    return jobRunning;
  }

  /** set jobRunning */
  public void setJobRunning(boolean jobRunning) {
    this.jobRunning = jobRunning;
  }

  /** get jobStart */
  public String getJobStart() {
    if (jobStart == null)
      jobStart = "";
    return jobStart;
  }

  /** set jobStart */
  public void setJobStart(String jobStart) {
    this.jobStart = jobStart;
  }

  /** get lastGuid */
  public String getLastGuid() {
    if (lastGuid == null)
      lastGuid = "";
    return lastGuid;
  }

  /** set lastGuid */
  public void setLastGuid(String lastGuid) {
    this.lastGuid = lastGuid;
  }

  /** get lastID */
  public int getLastID() {
    return lastID;
  }

  /** set lastID */
  public void setLastID(int lastID) {
    this.lastID = lastID;
  }

  /** get procInfo */
  public ProcessInfo getProcInfo() {
    return procInfo;
  }

  /** set procInfo */
  public void setProcInfo(ProcessInfo procInfo) {
    this.procInfo = procInfo;
  }

  /** get countResult */
  public CountResult getCountResult() {
    return countResult;
  }

  /** set countResult */
  public void setCountResult(CountResult countResult) {
    this.countResult = countResult;
  }

  /** get strMsg */
  public String getStrMsg() {
    if (strMsg == null)
      strMsg = "";
    return strMsg;
  }

  /** set strMsg */
  public void setStrMsg(String strMsg) {
    this.strMsg = strMsg;
  }

  /** get doCancelJob */
  public boolean isDoCancelJob() {
    return doCancelJob;
  }

  /** set doCancelJob */
  public void setDoCancelJob(boolean doCancelJob) {
    this.doCancelJob = doCancelJob;
  }

  /**
   * Builds a bracketed key=value list. Any string field still null prints as "null". If
   * getJobName() has been called first, it prints as an empty value instead.
   */
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[jobGuid=").append(jobGuid).append(",");
    sbuf.append("jobRunning=").append(jobRunning).append(",");
    sbuf.append("jobName=").append(jobName).append(",");
    sbuf.append("jobStart=").append(jobStart).append(",");
    sbuf.append("jobEnd=").append(jobEnd).append(",");
    sbuf.append("expires=").append(expires).append(",");
    sbuf.append("lastID=").append(lastID).append(",");
    sbuf.append("lastGuid=").append(lastGuid).append(",");
    sbuf.append("countProcessed=").append(countProcessed).append(",");
    sbuf.append("countErrors=").append(countErrors).append(",");
    sbuf.append("countEstimatedMax=").append(countEstimatedMax).append(",");
    sbuf.append("strMsg=").append(strMsg).append(",");
    // procInfo and countResult appear only when set, each wrapped in its own brackets and appended
    // without a comma in between.
    if (procInfo != null)
      sbuf.append("procInfo=[").append(procInfo.toString()).append("]");
    if (countResult != null)
      sbuf.append("countResult=[").append(countResult.toString()).append("]");
    sbuf.append("]");
    return sbuf.toString();
  }

}
