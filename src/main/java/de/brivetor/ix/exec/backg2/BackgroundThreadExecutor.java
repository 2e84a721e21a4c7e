package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.ThreadLocalData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

/**
 * This is actually a very simple thread pool.
 * it has a limited number of threads that are allowed to exist in parallel.
 * Jobs that can't be queued after several retries throw an RejectedExecutionException.
 */
public class BackgroundThreadExecutor implements Executor {

  /**
   * Initialize ThreadPool with configuration property maxFindThreads
   * @param maxThreads
   */
  public void init(int maxThreads) {
    // Core size is a fifth of maxThreads, for example 20 gives 4 and values below 5 give 0; set
    // before the maximum, which is at least 1.
    tpool.setCorePoolSize(maxThreads / 5);
    tpool.setMaximumPoolSize(Math.max(1, maxThreads));

    log.info("Initialized background thread pool " + tpool + ", corePoolSize=" + tpool.getCorePoolSize() + ", maxPoolSize="
        + maxThreads);
  }

  /**
   * Shutdown ThreadPool, ususally when stopping application.
   */
  public void done() {
    log.info("Shutdown background thread pool " + tpool);
    // The null check comes after the log line, but tpool is final and initialized, so it is never
    // null.
    if (tpool != null) {
      tpool.shutdown();

      try {
        tpool.awaitTermination(60, TimeUnit.SECONDS);
      }
      catch (InterruptedException ignored) {
      }
    }
  }

  /**
   * Execute job.
   * @param bgJob job
   * @throws RejectedExecutionException if no free thread exists
   */
  public void execute(BackgroundThread bgJob) {
    // The job is registered before it is submitted, so it shows in find results even if submission
    // is rejected or skipped during shutdown.
    this.threadContainer.add(bgJob);
    internalExecute(bgJob);
  }

  /**
   * Execute job.
   * Runnable instances should take care of the ThreadLocalData, execution context and the like themselves,
   * here no such preparations are performed.
   * @param job
   */
  public void execute(Runnable job) {
    internalExecute(job);
  }

  private static class MyRunnable implements Runnable {
    Runnable innerRun;

    public MyRunnable(Runnable innerRun) {
      this.innerRun = innerRun;
    }

    public void run() {
      try {
        innerRun.run();
      }
      finally {
        // Clears thread-local data after each job, because pool threads are reused.
        ThreadLocalData.doneInstance();
      }
    }

  }

  private void internalExecute(Runnable job) {
    final int n = tpool.getMaximumPoolSize();
    // After shutdown the job is dropped silently and nothing is thrown.
    if (tpool.isShutdown()) {
      return;
    }
    if (tpool.isTerminated()) {
      return;
    }

    job = new MyRunnable(job);

    // retry up to 10 times, waiting a second between attempts
    for (int i = 0; i < 10; i++) {
      try {
        tpool.execute(job);
        return;
      }
      catch (RejectedExecutionException ex) {
        log.warn("Increase configuration value maxFindThreads > " + n, ex);
        // fall through
      }
      try {
        Thread.sleep(1000);
      }
      catch (InterruptedException e) {
        break;
      }
    }

    final String msg = "All threads are busy. Increase configuration value maxFindThreads > " + n;
    throw new RejectedExecutionException(msg);
  }

  /**
   * named thread for debugging
   */
  protected class BackgThread extends Thread {
    BackgThread(Runnable r) {
      super(r, "eloix-backg-" + threadId.incrementAndGet());
    }

    /**
     * Set name for (NDC) Nested Diagnostic Context
     */
    @Override
    public void run() {
      NDC.push(getName());
      try {
        if (log.isDebugEnabled()) {
          log.debug("BackgThread started");
        }
        super.run();
      }
      catch (Error e) {
        log.warn("BackgThread failed: ", e);
        throw e;
      }
      finally {
        log.info("BackgThread terminated");
        NDC.pop();
        NDC.remove();
      }
    }
  }

  protected class BackgThreadFactory implements ThreadFactory {

    public Thread newThread(Runnable r) {
      if (log.isDebugEnabled()) {
        log.debug("newThread(");
      }
      Thread t = new BackgThread(r);
      // Background jobs run at the lowest priority.
      t.setPriority(Thread.MIN_PRIORITY);

      if (log.isDebugEnabled()) {
        log.debug(")newThread=" + t);
      }
      return t;
    }
  }

  public BackgroundThreadContainer getThreadContainer() {
    return this.threadContainer;
  }

  /**
   * @deprecated Use getThreadContainer()
   * @return BackgroundThreadContainer
   */
  @Deprecated
  public BackgroundThreadContainer getJobStates() {
    return getThreadContainer();
  }

  private static Log                             log             = LogFactory.getLog(BackgroundThreadExecutor.class);

  protected final ThreadPoolExecutor             tpool           = (ThreadPoolExecutor) Executors.newCachedThreadPool(new BackgThreadFactory());
  protected final BackgroundThreadContainer threadContainer = new BackgroundThreadContainer();
  protected final AtomicInteger                  threadId        = new AtomicInteger();
}
