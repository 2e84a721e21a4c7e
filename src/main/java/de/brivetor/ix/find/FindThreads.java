/*
 * Runs search jobs on a bounded thread pool whose threads carry their name in the log context.
 * init must run before execute, and done shuts the pool down. A rejected job is retried for a
 * while before the rejection is passed to the caller.
 */
package de.brivetor.ix.find;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

public class FindThreads {

  private static Log log = LogFactory.getLog(FindThreads.class);

  protected ExecutorService tpool;
  protected AtomicInteger threadId = new AtomicInteger();

  public void init(final int maxThreads) {
    // A cached pool hands tasks directly to threads, so execute rejects once all maximum threads
    // are busy. With maxThreads 10 the core size is 2 and the maximum 10, and 0 still gives one
    // thread.
    tpool = Executors.newCachedThreadPool(new FindThreadFactory());
    ((ThreadPoolExecutor) tpool).setCorePoolSize(maxThreads / 5);
    ((ThreadPoolExecutor) tpool).setMaximumPoolSize(Math.max(1, maxThreads));
  }

  public void done() {
    if (tpool != null) {
      tpool.shutdown();
      try {
        // Waits up to 60 seconds for running jobs; an interrupt ends the wait silently.
        tpool.awaitTermination(60, TimeUnit.SECONDS);
      } catch (InterruptedException ignore) {
        // nichts
      }
    }
  }

  public void execute(Runnable job) throws Throwable {
    final int maxRetries = 10;
    Throwable lastException = null;
    // Up to 10 attempts one second apart; an interrupt during the pause stops retrying and the
    // last rejection is thrown.
    for (int i = 0; i < maxRetries; i++) {
      try {
        tpool.execute(job);
        lastException = null;
        break;
      } catch (RejectedExecutionException ex) {
        lastException = ex;
        final int n = ((ThreadPoolExecutor) tpool).getMaximumPoolSize();
        log.warn("Increase configuration value maxFindThreads > " + n, ex);
        try {
          Thread.sleep(1000);
        } catch (InterruptedException ex2) {
          break;
        }
      }
    }
    if (lastException != null) {
      throw lastException;
    }
  }

  protected class FindThreadFactory implements ThreadFactory {
    public Thread newThread(Runnable r) {
      if (log.isDebugEnabled()) {
        log.debug("newThread(");
      }
      Thread t = new FindThread(r);
      if (log.isDebugEnabled()) {
        log.debug(")newThread=" + t);
      }
      return t;
    }
  }

  protected class FindThread extends Thread {
    /**
     * Create a new FindThread
     * @param r Task to execute
     */
    FindThread(Runnable r) {
      super(r, "eloix-find-" + threadId.incrementAndGet());
    }

    /**
     * Run the task with the thread name pushed on the NDC
     */
    public void run() {
      NDC.push(getName());
      try {
        if (log.isDebugEnabled()) {
          log.debug("FindThread started");
        }
        super.run();
      } catch (Error e) {
        log.warn("FindThread failed: ", e);
        throw e;
      } finally {
        log.info("FindThread terminated");
        NDC.pop();
        NDC.remove();
      }
    }
  }

}
