package de.brivetor.ix.exec;

import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.JobState;
import de.brivetor.ix.exec.backg2.BackgroundThreadContainer;
import de.brivetor.ix.exec.backg2.JobCleanup;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Starts, stops and reports the single background cleanup job, identified by
 * ServerObject.guidCleanupJob; m_job remembers the last job this instance queued.
 */
public class ExecCleanup {

  private static final String myJobName = "JobCleanup";
  private Log log = LogFactory.getLog(ExecCleanup.class);
  private JobCleanup m_job = null;
  
  /**
   * Returns true only when a new job was queued; false when the caller lacks the final-delete
   * right or a cleanup job is still running. Any failure is logged and rethrown through
   * IXException.throwAs.
   */
  public boolean start(ExecContext ec, DeleteOptions deleteOpts) throws IXException {
    
    if (log.isDebugEnabled()) {
      log.debug("Start(");
    }
    boolean retval = false;
    
    try {
      // prevent this call if a roy is readonly
      if (ec.si().roy.isReadOnly()) {
        IXException _e =  IXException.createReadonlyLicense(ec);
        _e.dump();
        throw _e;
      }
      
      // checks if archive is proxy mode archive
      ec.getDM().throwIfProxyModeBranch(ec.ci.getTicket());

      IAccessControl acc = ec.getAcc(false);
      if (!acc.canDeleteFinally()) {
        if (log.isDebugEnabled()) {
          log.debug("access denied - only main administrators can delete objects finally.");
        }
      } else {
        BackgroundThreadContainer backgroundThreadContainer = ec.si().getBackgThreads().getThreadContainer();
        if (log.isDebugEnabled()) {
          log.debug("--> acc.canDeleteFinally");
        }
        if (log.isDebugEnabled()) {
          log.debug("--> backgroundThreadContainer.cleanup()");
        }
          
        // Finished threads must be removed first, otherwise the following find() would still
        // report a completed job and a new cleanup could never start again.
        backgroundThreadContainer.cleanup(); // removes finished job threads from the container
        if (m_job != null) { // check for a still running thread with the cleanup job guid
          // The find arguments follow the same pattern as in stop(); a non-empty result means the
          // remembered job's thread is still in the container, so no second cleanup job is queued.
          if (backgroundThreadContainer.find(ServerObject.guidCleanupJob, true, false).length != 0) {
            if (log.isDebugEnabled()) {
              log.debug("already running");
            }
            // don't start another thread
          } else {
            // the old job is finished and has to be replaced
            m_job = null;
          }
        }
        if (m_job == null) {
          // create a new job, remember it and send it to the backg.thread container
          m_job = new JobCleanup(ec, deleteOpts);
          m_job.getJobState().setJobGuid(ServerObject.guidCleanupJob);
          m_job.getJobState().setJobName(myJobName);
          ec.si().getBackgThreads().execute(m_job);
          retval = true;
        } 
        // Reported whenever the caller holds the right, even when no new job was started because
        // one was already running.
        ec.reportWriteAccess();
      } 
    } catch (Throwable e) {
      log.error(e.toString());        
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")Start");
      }
    }    
    return retval;
  }
  
  /**
   * Returns true whenever the caller holds the final-delete right, whether or not a job was
   * interrupted; only a job remembered in m_job is interrupted.
   */
  public boolean stop(ExecContext ec) throws IXException {
    
    if (log.isDebugEnabled()) {
      log.debug("Stop(");
    }
    boolean retval = false;
    
    try {
      IAccessControl acc = ec.getAcc(false);
      if (!acc.canDeleteFinally()) {
        if (log.isDebugEnabled()) {
          log.debug("access denied - only main administrators can delete objects finally.");
        }
      } else {        
        BackgroundThreadContainer backgroundThreadContainer = ec.si().getBackgThreads().getThreadContainer();
        backgroundThreadContainer.cleanup(); // removes finished job threads from the container
        if (m_job != null) { // check for a still running thread with the cleanup job guid
          if (backgroundThreadContainer.find(ServerObject.guidCleanupJob, true, false).length != 0) {
            // if the job is still running, interrupt as thread ...
            if (log.isDebugEnabled()) {
              log.debug("going to kill job "+ServerObject.guidCleanupJob);
            }
            backgroundThreadContainer.interrupt(ServerObject.guidCleanupJob);
          } else {
            if (log.isDebugEnabled()) {
              log.debug("already stopped");
            }
          }          
        }
        retval = true;
      } 
    } catch (AccessDeniedException e) {
      // getAcc(false) is expected not to throw here, so an AccessDeniedException is turned into an
      // unchecked error.
      throw new IllegalStateException("AccCtrl must not throw an exception here.");
    }
    if (log.isDebugEnabled()) {
      log.debug(")Stop");
    }
    return retval;
  }
  
  public JobState getCleanupState(ExecContext ec) throws IXException {
    
    if (log.isDebugEnabled()) {
      log.debug("getBackgroundState(");
    }
    
    JobState[] retval =
      ec.si().getBackgThreads().getThreadContainer().find(ServerObject.guidCleanupJob, true, true);
    
    if (log.isDebugEnabled()) {
      log.debug(")getBackgroundState");
    }
    
    // Returns the first matching state, or null when no cleanup job is found.
    return (retval == null || retval.length == 0) ? null : retval[0];
  }
}
