/*
 * Manages the connection to the search service through an EloixIntraFindFactory built from
 * environment properties. initialize starts one background thread that calls createConnection and
 * probes getStatus every 10 seconds until a probe succeeds, the thread is interrupted, or its
 * sleep is interrupted. check re-probes the current connection. Both paths share internalCheck,
 * which clears the messages under keys 7 and 1 and stores the connection on success, or sets
 * Failed and hands back the exception. done interrupts a connection thread that is still retrying
 * before resetting the base state.
 */
package de.brivetor.ix.exec.backend;

import de.brivetor.ix.data.EnvProperties;
import de.brivetor.ix.data.ServerObjectErrors;
import de.brivetor.ix.intrafind.data.IIntraFind;
import de.brivetor.ix.intrafind.exec.EloixIntraFindFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

public class BackendComponentIntrafind extends BackendComponentReference<IIntraFind> {

  private final EloixIntraFindFactory intraFindFactory;
  private static final Log            log = LogFactory.getLog(BackendComponentIntrafind.class);
  private volatile Thread             connThread;

  public BackendComponentIntrafind(EnvProperties envProps, ServerObjectErrors serverErrors) {
    super(serverErrors);

    String intraFindUrl = envProps.get("isearchUrl");
    // Half of maxFindThreads, but at least 2: the default 20 gives 10 connections, and a setting
    // of 3 gives 3/2 = 1, which is raised to 2.
    int nbOfConnections = Math.max(2, envProps.getInt("maxFindThreads", 20) / 2);
    // The timeout never drops below 300 seconds, so a dbQueryTimeoutSeconds of 120 still yields
    // 300, while 600 is kept.
    int readTimeoutSeconds = Math.max(300, envProps.getInt("dbQueryTimeoutSeconds", 300));

    this.intraFindFactory = new EloixIntraFindFactory(intraFindUrl, nbOfConnections, readTimeoutSeconds);
  }

  /**
   * Returns null on success; otherwise it returns the exception for the caller to report. A null
   * connection passed in still ends in Failed, because setObject(null) sets that state.
   */
  private Throwable internalCheck(IIntraFind elois) {
    Throwable ret = null;
    try {
      String status = this.intraFindFactory.getStatus();
      if (log.isDebugEnabled()) {
        log.debug("status=" + status.substring(0, Math.min(50, status.length())));
      }
      this.serverErrors.removeMessages(7);
      this.serverErrors.removeMessages(1);
      setObject(elois);
    }
    catch (Throwable e) {
      setFailed();
      ret = e;
    }
    return ret;
  }

  @Override
  protected void check() {
    // getObject yields the stored connection only while the state is Running or Checking, which
    // holds when the base updateStatus calls check.
    final Throwable e = internalCheck(getObject());
    if (e != null) {
      String msg = "Cannot connect to ELOis service, exception=" + e.toString();
      this.serverErrors.notifyInfo(1, msg);
      log.info(msg);
    }
  }

  @Override
  public void initialize() {
    if (this.intraFindFactory.getUrl().length() == 0) {
      // found no ELOis URL in configuration
      log.error("Missing ELOis URL");
      this.serverErrors.notifyError(7, "Missing ELOis URL", null);
      setFailed();
      return;
    }
    // connect in a separate thread, retrying until the service is reachable
    synchronized (this) {
    // Under the lock on this, which done also holds, a second initialize call returns early while
    // an earlier connection thread is still alive, so only one retry loop runs.
    if (this.connThread != null && this.connThread.isAlive()) {
      return;
    }
    Thread connIF = new Thread() {
      @Override
      public void run() {
        setName("eloix-elois");
        NDC.push("initIF");
        try {
          // Any throwable from the retry loop is dropped, and the NDC entry is popped and removed
          // on both paths so the thread leaves no diagnostic context behind.
          initIntraFind();
        }
        catch (final Throwable ignored) {
          try {
            NDC.pop();
            NDC.remove();
          }
          catch (final Throwable ignored2) {
          }
          return;
        }
        try {
          NDC.pop();
          NDC.remove();
        }
        catch (final Throwable ignored2) {
        }
      }
    };
    this.connThread = connIF;
    connIF.start();
    }
  }

  /**
   * Also stops a connection thread that is still retrying.
   */
  @Override
  public synchronized void done() {
    // Interrupting ends the retry loop either at its next flag check or by breaking out of
    // Thread.sleep.
    if (this.connThread != null) {
      this.connThread.interrupt();
      this.connThread = null;
    }
    super.done();
  }

  private void initIntraFind() {
    log.info("Initialize IntraFind access");
    final int retryAfterSeconds = 10;
    Throwable lastException = null;
    // Each pass creates a fresh connection and probes it; an exception from either step is kept as
    // lastException, reported under key 1, and followed by a 10 × 1000 ms sleep before the next
    // try.
    for (;;) {
      if (Thread.currentThread().isInterrupted()) {
        break;
      }

      log.info("Try to connect to ELOis: " + this.intraFindFactory.getUrl());

      try {
        final IIntraFind elois = this.intraFindFactory.createConnection();
        lastException = internalCheck(elois);
        if (lastException == null) {
          break;
        }
      }
      catch (final Throwable e) {
        lastException = e;
      }
      String msg = "Cannot connect to ELOis service, exception=" + lastException.toString() + ", retry after " + retryAfterSeconds + "s";
      this.serverErrors.notifyInfo(1, msg);
      log.info(msg);
      try {
        Thread.sleep(retryAfterSeconds * 1000);
      }
      catch (final InterruptedException ex) {
        log.debug("interrupted");
        break;
      }

    }
    // A non-null object means a probe succeeded; otherwise the last exception, which is null if
    // the loop was interrupted before any attempt, is posted under key 7.
    if (this.getObject() != null) {
      log.info("ELOis connection established.");
    }
    else {
      final String msg = "Connection to ELOis service failed, url=" + this.intraFindFactory.getUrl();
      this.serverErrors.notifyError(7, msg, lastException);
      log.error(msg + ", exception", lastException);
    }
  }
}
