/*
 * Argument of finishExport, carrying a single JobState that stays null until setJobState is
 * called. No check is made on the value.
 */
package de.brivetor.ix.client.fio;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class FioFinishOptions.
 */
public class FioFinishOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected de.brivetor.ix.client.JobState jobState;

  public FioFinishOptions() {
  }

  public de.brivetor.ix.client.JobState getJobState() {
    return jobState;
  }

  public void setJobState(de.brivetor.ix.client.JobState jobState) {
    this.jobState = jobState;
  }
}
