package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.JobState;
import de.brivetor.ix.exec.ExecContext;

/**
 * A Background Job
 */
public interface BackgroundThread extends Runnable {

  // for user job implementations

  public ExecContext getExecContext();

  // for job executors

  /**
   * @return the current state of this job.
   */
  JobState getJobState();

  /**
   * Interrupts this job. That is: sets a flag that can be read by the job code by a call to
   * {@link BackgroundJobInterruptIF#isInterrupted()}.
   */
  void interrupt();
}
