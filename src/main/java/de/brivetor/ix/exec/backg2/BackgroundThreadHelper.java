package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.ThreadLocalData;
import de.brivetor.ix.client.JobState;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A Thread that executes batch jobs on the eloix server.
 * The background thread clones the passed execution context.
 *
 */
public abstract class BackgroundThreadHelper implements BackgroundThread {

  /**
   * A BackgroundThread
   * @param ec calling ExecContext
   * @param useUTC Use UTC (getIso8601CurrentUTC or getIso8601Current styled date)
   * @throws IXException On error
   */
  public BackgroundThreadHelper(ExecContext ec, boolean useUTC) throws IXException {

    // The job works on a clone of the caller's context, so it can outlive the request that started
    // it.
    this.m_ec = useUTC ? ec.getCloneInstanceForBackgroundThreadUTC() : ec.getCloneInstanceForBackgroundThread(); 
    jobState = new JobState();
    // The name defaults to the GUID, which also serves as the lookup key in the container.
    jobState.setJobGuid(GUID.create());
    jobState.setJobName(jobState.getJobGuid());
    jobState.setJobRunning(true);
    jobState.setJobStart(ISODate.now(ec.getTimeZone()));
  }

  /**
   * @return the current job state.
   */
  public JobState getJobState() {
    return jobState;
  }

  /**
   * this method must keep track of it's progress by means of the setters (setStateXXX, incStateXXX). This will
   * probably be a for or a while Loop. When the passed object reports an interrupt
   * the Thread must die by leaving this method. Callers take care of lifecycle matters such as
   * cleaning up the ExecContext.
   * @param isInterrupted this function will call {@link BackgroundJobInterruptIF#isInterrupted()}
   *        on the passed object and should quit execution
   *        if that method call returns true.
   */
  public abstract void execute(BackgroundJobInterruptIF isInterrupted);

  public void interrupt() {
    this.checkForInterrupt.setInterrupted();
  }

  public void run() {
    if (log.isDebugEnabled()) {
      log.debug("run(");
    }
    try {
      execute(this.checkForInterrupt);
    }
    finally {
      // Runs even if execute throws, so the job never stays running forever and always gets an
      // expiry time.
      synchronized (this.jobState) {
        jobState.setJobRunning(false);
        jobState.setJobEnd(ISODate.now(this.m_ec.getTimeZone()));
        // An expiry set by the job itself is kept; otherwise it expires expiresAfterMillis after
        // it ends (10 minutes by default).
        if (jobState.getExpires() <= 0) {
          jobState.setExpires(System.currentTimeMillis() + expiresAfterMillis);
        }
      }
      ThreadLocalData.doneInstance();
      this.m_ec.done();
      // getExecContext returns null after the job has finished.
      this.m_ec = null;
    }
    if (log.isDebugEnabled()) {
      log.debug(")run");
    }
  }

  private static class BackgroundJobInterrupt implements BackgroundJobInterruptIF {

    private volatile boolean interrupted = false;

    public synchronized boolean isInterrupted() {
      return this.interrupted;
    }

    protected synchronized void setInterrupted() {
      if (!interrupted) {
        this.interrupted = true;
      }
    }
  }

  /**
   * Updates happen under the jobState lock, so readers see consistent counters.
   */
  protected void incStateProcessed(int v) {
    synchronized (this.jobState) {
      jobState.setCountProcessed(jobState.getCountProcessed() + v);
    }
  }

  protected void incStateErrors(int v) {
    synchronized (this.jobState) {
      jobState.setCountErrors(jobState.getCountErrors() + v);
    }
  }

  protected void setStateLastID(int v) {
    synchronized (this.jobState) {
      jobState.setLastID(v);
    }
  }

  protected void setStateLastGuid(String v) {
    synchronized (this.jobState) {
      jobState.setLastGuid(v);
    }
  }

  protected void setStateProcessInfo(ProcessInfo procInfo) {
    synchronized (this.jobState) {
      if (procInfo == null) {
        this.jobState.setProcInfo(null);
      }
      else {
        // Stores a copy, so later changes to the caller's ProcessInfo do not affect the job state.
        this.jobState.setProcInfo(new ProcessInfo(procInfo));
      }
    }
  }

  protected void setStateEstimatedMax(int v) {
    synchronized (this.jobState) {
      jobState.setCountEstimatedMax(v);
    }
  }

  protected void setStateMsg(String v) {
    synchronized (this.jobState) {
      jobState.setStrMsg(v);
    }
  }

  /**
   * Retrieve the cloned execution context.
   */
  public ExecContext getExecContext() {
    return this.m_ec;
  }

  protected JobState              jobState;
  protected BackgroundJobInterrupt checkForInterrupt      = new BackgroundJobInterrupt();
  /**
   * the number of milliseconds after which the status of a finished job expires
   */
  private long                    JOB_EXPIRES_AFTER_MILLIS = 10 * 60 * 1000;
  private static Log              log                     = LogFactory.getLog(BackgroundThreadHelper.class);
  protected long                  expiresAfterMillis      = JOB_EXPIRES_AFTER_MILLIS;
  protected ExecContext           m_ec;

}
