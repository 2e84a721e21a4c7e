package de.brivetor.ix.exec.backg2;

/**
 * Interface to signal a job it has been interrupted.
 */
public interface BackgroundJobInterruptIF {
  /**
   * @return true if the job has been interrupted.
   */
  boolean isInterrupted();
}
