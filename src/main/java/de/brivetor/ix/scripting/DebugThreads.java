/*
 * Runs each debugged script on its own thread with an embedded Rhino debugger window, so calls
 * into that script execute on that thread and can be stepped through. addDebugScript starts a
 * DebugThread keyed by the lower-cased script name. execute queues a job on that thread and blocks
 * the caller until the thread stores a result or an exception. The map is guarded by the
 * DebugThreads monitor, each thread's job list by the thread object, and each job's result fields
 * by the job itself. init must run before a thread starts, because run() uses the scope factory.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.exec.ExecContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.tools.debugger.ScopeProvider;
import org.mozilla.javascript.tools.shell.Main;

public class DebugThreads {
  private static Log log = LogFactory.getLog(DebugThreads.class);
  /**
   * Keys are lower-cased, so "Foo.js" and "foo.js" resolve to the same thread.
   */
  HashMap<String, DebugThread> mapThreads = new HashMap<String, DebugThread>();
  protected static AtomicInteger threadId = new AtomicInteger();
  private ScriptScopeFactory scriptScopeFactory;
  /**
   * 1000 * 60 * 10 = 600000 ms, or ten minutes, passed to each wait on a job.
   */
  private long timeout = 1000 * 60 * 10;

  public DebugThreads() {
  }

  public void init(ScriptScopeFactory scriptScopeFactory) {
    this.scriptScopeFactory = scriptScopeFactory;
  }

  /**
   * Only interrupts the threads; entries leave the map when a thread ends or a debugger's exit action runs.
   */
  public synchronized void done() {
    for (DebugThread t : mapThreads.values()) {
      t.interrupt();
    }
  }

  public synchronized void addDebugScript(String scriptName, String scriptSource) {
    if (log.isDebugEnabled()) {
      log.debug("addDebugScript(" + scriptName);
    }
    // A second add under the same name in any case keeps the running thread, and the new source is
    // ignored.
    if (mapThreads.containsKey(scriptName.toLowerCase())) {
      return;
    }
    if (log.isInfoEnabled()) {
      log.info("Start thread for debugging script=" + scriptName);
    }
    DebugThread thread = new DebugThread(scriptName, scriptSource);
    mapThreads.put(scriptName.toLowerCase(), thread);
    thread.start();
    if (log.isDebugEnabled()) {
      log.debug(")addDebugScript");
    }
  }

  public synchronized boolean isDebugScript(String scriptName) {
    return scriptName != null && mapThreads.containsKey(scriptName.toLowerCase());
  }
  
  protected synchronized void removeScript(String scriptName) {
    mapThreads.remove(scriptName.toLowerCase());
  }
  
  public Object execute(ExecContext ec, String scriptName, ServerScripts.ScriptMethod scriptMethod) 
  throws RuntimeException {
    if (log.isDebugEnabled()) {
      log.debug("execute(" + scriptName);
    }
    DebugThread thread = mapThreads.get(scriptName.toLowerCase());
    // No thread is registered here either before the first add or after the debugger's exit action
    // or the end of the thread has removed the entry.
    if (thread == null) {
      String msg = "No debug thread for script " + scriptName;
      log.error(msg);
      throw new IllegalStateException(msg);
    }

    Object ret = null;
    try {
      ret = thread.addJobAndAwaitFinished(ec, scriptMethod, timeout);
    }
    catch (JavaScriptException e) {
      throw e;
    }
    catch (Throwable e) {
      log.warn("Unexpected exception while debugging script=" + scriptName, e);
      throw new IllegalStateException(e);
    }
    
    if (log.isDebugEnabled()) {
      log.debug(")execute");
    }
    return ret;
  }

  protected class DebugThread extends Thread {
    private Log log = LogFactory.getLog(DebugThreads.class);

    /**
     * The debug thread writes ret, ex and finished under the job's lock, and the waiting caller
     * reads them under that same lock; finished is the completion signal.
     */
    class Job {
      ExecContext ec;
      ServerScripts.ScriptMethod scriptMethod;
      Runnable runnable;
      Object ret;
      Throwable ex;
      boolean finished;
    };
    
    ArrayList<Job> jobs = new ArrayList<Job>();
    String scriptName;
    String scriptSource;
    String logNDC;
    boolean stopped;
    
    DebugThread(String scriptName, String scriptSource) {
      this.scriptName = scriptName;
      this.scriptSource = scriptSource;
      logNDC = "sdebug-" + threadId.incrementAndGet();
      setName("eloix-" + logNDC);
    }
    
    @SuppressWarnings("boxing")
    private Object addJobAndAwaitFinished(ExecContext ec, ServerScripts.ScriptMethod scriptMethod, 
        long timeout) throws Throwable {
      if (log.isDebugEnabled()) {
        log.debug("addJobAndAwaitFinished(");
      }
      Job job = new Job();
      job.ec = ec;
      job.scriptMethod = scriptMethod;
      
      synchronized(this) {
        if (log.isDebugEnabled()) {
          log.debug("add job");
        }
        // stopped is checked under the same lock that the cleanup in run() uses to set it and fail
        // the pending jobs, so a job is either rejected here or failed there.
        if (stopped) {
          throw new IllegalStateException("Debug thread stopped for script " + scriptName);
        }
        jobs.add(job);
        notify();
      }
      
      synchronized (job) {
        if (log.isDebugEnabled()) {
          log.debug("await finished");
        }
        // The loop waits again whenever finished is still false, so a return from wait after the
        // timeout or a spurious wakeup does not end the wait.
        while (!job.finished) {
          job.wait(timeout);
        }
        if (job.ex != null) {
          throw job.ex;
        }
      }
      if (log.isDebugEnabled()) {
        log.debug(")addJobAndAwaitFinished");
      }
      return job.ret;
    }
    
    public void run() {
      NDC.push(logNDC);
      Context cx = null;
      if (log.isInfoEnabled()) {
        log.info("Show Rhino debugger for scriptName=" + scriptName);
      }
      ContextFactory contextFactory = Main.shellContextFactory;
      final org.mozilla.javascript.tools.debugger.Main debuggerMain = 
          org.mozilla.javascript.tools.debugger.Main.mainEmbedded(contextFactory, new ScopeProvider() {
            // The debugger is attached to the shell's context factory and shows the shell's global
            // scope.
            public Scriptable getScope() {
              return Main.getGlobal();
            }
          }, "ELOix Debug " + scriptName);
      try {
        if (log.isDebugEnabled()) {
          log.debug("ScriptThread started, scriptName=" + scriptName);
        }
        // When the user closes the debugger, this clears breakpoints and resumes execution so a
        // paused script can finish. It also drops the name, so later execute calls fail and
        // addDebugScript can start a fresh thread.
        Runnable exitAction = new Runnable() {
          public void run() {
            debuggerMain.clearAllBreakpoints();
            debuggerMain.go();
            removeScript(scriptName);
          }
        };
        debuggerMain.setExitAction(exitAction);
        
        // One Context is entered for the thread's whole life, every job runs in it, and it is
        // exited in the finally block.
        cx = contextFactory.enterContext();
        ScriptableObject scriptScope = scriptScopeFactory.makeScriptScope(cx, scriptName);
        ScriptableObject threadScope = scriptScopeFactory.makeThreadScope(cx, scriptScope);
        
        if (log.isInfoEnabled()) {
          log.info("Parse and execute script, scriptName=" + scriptName);
        }
        // The top-level script runs once before any job is taken, so the functions it defines
        // exist in threadScope when jobs call them.
        cx.evaluateString(threadScope, scriptSource, scriptName, 1, null);
        if (log.isInfoEnabled()) {
          log.info("Script successfully executed, scriptName=" + scriptName);
        }
          
        while (!isInterrupted()) {
          Job job = null;
          Object ret = null;
          Throwable ex = null;
          
          synchronized (this) {
            while (jobs.size() == 0) {
              // An interrupt while waiting throws InterruptedException, which leaves the loop
              // through the catch below.
              wait();
            }
            if (log.isDebugEnabled()) {
              log.debug("got job");
            }
            job = jobs.remove(0);
          }

          try {
            if (log.isInfoEnabled()) {
              log.info("Execute method=" + job.scriptMethod.name + " in script=" + scriptName);
            }
            // The ExecContext is set per job and removed in finally, so a job never sees the
            // previous job's context.
            ScriptThreadContext.setExecContext(job.ec);
            if (log.isDebugEnabled()) {
              log.debug("exec method...");
            }
            ret = job.scriptMethod.execute(cx, threadScope);
            if (log.isDebugEnabled()) {
              log.debug("exec method OK");
            }
          }
          catch (Throwable e) {
            // Failures of the script method are handed back to the caller instead of ending the
            // thread.
            ex = e;
          }
          finally {
            ScriptThreadContext.removeExecContext();
          }
          
          synchronized (job) {
            if (log.isDebugEnabled()) {
              log.debug("notify finished");
            }
            job.ret = ret;
            job.ex = ex;
            job.finished = true;
            if (log.isInfoEnabled()) {
              log.info("Finished method=" + job.scriptMethod.name + " in script=" + scriptName + ", ret=" + ret + ", exception=" + ex);
            }
            job.notify();
          }
        }
      }
      catch (InterruptedException e) {
        log.debug("ScriptThread interrupted");
      }
      catch (Throwable e) {
        log.warn("ScriptThread failed: ", e);
      }
      finally {
        if (log.isInfoEnabled()) {
          log.info("Stop debugging script=" + scriptName);
        }
        ScriptScopeFactory.removeThreadLocal();
        if (debuggerMain != null) {
          debuggerMain.dispose();
        }
        if (cx != null) {
          Context.exit();
        }
        NDC.pop();
        NDC.remove();
        synchronized (DebugThreads.this) {
          // The entry is removed only if it still points to this thread, so a newer thread
          // registered under the same name stays in the map.
          if (mapThreads.get(scriptName.toLowerCase()) == this) {
            mapThreads.remove(scriptName.toLowerCase());
          }
        }
        synchronized (this) {
          // Callers still blocked in addJobAndAwaitFinished wake with an IllegalStateException
          // instead of waiting on a thread that no longer serves them.
          stopped = true;
          for (Job job : jobs) {
            synchronized (job) {
              job.ex = new IllegalStateException("Debug thread stopped for script " + scriptName);
              job.finished = true;
              job.notify();
            }
          }
          jobs.clear();
        }
      }
    }
  }

  
}
