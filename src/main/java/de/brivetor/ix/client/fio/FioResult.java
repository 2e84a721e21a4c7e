/*
 * Return type of startExport and startImport, pairing a JobState with an InputStream. Both fields
 * start null, and the setters keep the given references. A reader of getDownloadStream therefore
 * receives the very stream object that was set.
 */
package de.brivetor.ix.client.fio;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class FioResult.
 */
public class FioResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected de.brivetor.ix.client.JobState jobState;
  protected java.io.InputStream downloadStream;

  public FioResult() {
  }

  public de.brivetor.ix.client.JobState getJobState() {
    return jobState;
  }

  public void setJobState(de.brivetor.ix.client.JobState jobState) {
    this.jobState = jobState;
  }

  public java.io.InputStream getDownloadStream() {
    return downloadStream;
  }

  public void setDownloadStream(java.io.InputStream downloadStream) {
    this.downloadStream = downloadStream;
  }
}
