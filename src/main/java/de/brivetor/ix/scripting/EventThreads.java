/*
 * Runs script jobs on a cached thread pool whose threads are EventThreads with an "eloix-script-N"
 * name and a log NDC. execute wraps each job so that thread-local script scope and ThreadLocalData
 * are cleared after it, and retries when the pool rejects it. init must be called before execute.
 * done shuts the pool down and waits up to 60 seconds for running jobs.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.ThreadLocalData;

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

public class EventThreads {
  private static Log log = LogFactory.getLog(EventThreads.class);
  protected ExecutorService tpool;
  protected AtomicInteger threadId = new AtomicInteger();

  public EventThreads() {
  }

  public void init(int maxThreads) {
    // For example, maxThreads 20 gives a core size of 4 and a maximum of 20, while 0 gives a core
    // of 0 and a maximum of 1. A cached pool hands tasks over directly, so once all maximum
    // threads are busy, execute is rejected.
    tpool = Executors.newCachedThreadPool(new EventThreadFactory());
    ((ThreadPoolExecutor)tpool).setCorePoolSize(maxThreads/5);
    ((ThreadPoolExecutor)tpool).setMaximumPoolSize(Math.max(1, maxThreads));
  }

  public void done() {
    if (tpool != null) {
      tpool.shutdown();
      try {
        tpool.awaitTermination(60, TimeUnit.SECONDS);
      }
      catch (InterruptedException ignored) {
      }
    }
  }

  private static class MyRunnable implements Runnable {
    Runnable innerRun;
    
    public MyRunnable(Runnable innerRun) {
      this.innerRun = innerRun;
    }

    public void run() {
      try {
        innerRun.run();
      } finally {
        // Pool threads are reused, so the thread-locals from one job are cleared here before the
        // next job runs on the same thread.
        ScriptScopeFactory.removeThreadLocal();
        ThreadLocalData.doneInstance();
      }
    }
    
  }
  
  public void execute(Runnable job) {
    int maxPoolSize = ((ThreadPoolExecutor)tpool).getMaximumPoolSize();
    job = new MyRunnable(job);
    int attempt = 0;
    // Up to 10 attempts, one second apart; an interrupt ends the retries. The method then returns
    // without throwing, and only the error below is logged.
    while (attempt < 10) {
      try {
        tpool.execute(job);
        return;
      }
      catch (RejectedExecutionException ex) {
        log.warn("Increase configuration value maxScriptThreads > " + maxPoolSize, ex);
        try {
          Thread.sleep(1000);
          ++attempt;
        }
        catch (InterruptedException e) {
          break;
        }
      }
    }
    String msg = "All worker threads busy. Increase configuration value maxScriptThreads > " + maxPoolSize;
    log.error(msg);
  }

  protected class EventThread extends Thread {
    /**
     * Each call takes a new number, so the thread name set in the constructor and the NDC label
     * pushed in run() carry different numbers.
     */
    String getScriptThreadName() {
      return "script-" + threadId.incrementAndGet();
    }
    
    EventThread(Runnable r) {
      super(r);
      setName("eloix-" + getScriptThreadName());
    }

    public void run() {
      NDC.push(getScriptThreadName());
      try {
        if (log.isDebugEnabled()) {
          log.debug("ScriptThread started");
        }
        super.run();
      }
      catch (Throwable e) {
        log.warn("ScriptThread failed: ", e);
      }
      finally {
        log.info("ScriptThread terminated");
        NDC.pop();
        NDC.remove();
      }
    }
  }

  protected class EventThreadFactory implements ThreadFactory {

    public Thread newThread(Runnable r) {
      if (log.isDebugEnabled()) {
        log.debug("newThread(");
      }
      Thread t = new EventThread(r);
      if (log.isDebugEnabled()) {
        log.debug(")newThread=" + t);
      }
      return t;
    }
  }

}
