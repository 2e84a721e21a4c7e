/*
 * Holds one backend object together with a lifecycle state that is changed atomically.
 * updateStatus moves Running to Checking and calls check, then moves Failed or Nothing to
 * Initializing and calls initialize. Subclasses report the outcome through setObject, setRunning
 * or setFailed.
 */
package de.brivetor.ix.exec.backend;

import de.brivetor.ix.data.ServerObjectErrors;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Abstracts a Reference to a backend component with start/stop handling.
 */
abstract class BackendComponentReference<T> {
  private volatile T                       obj;

  protected static enum Status {
    Nothing, Initializing, Checking, Running, Failed
  }

  private final AtomicReference<Status>    status = new AtomicReference<Status>(Status.Nothing);

  protected final ServerObjectErrors serverErrors;

  protected BackendComponentReference(ServerObjectErrors serverErrors) {
    this.serverErrors = serverErrors;
  }

  public synchronized T getObject() {
    final Status s = this.status.get();
    // While the state is Nothing, Initializing or Failed, callers get null even if an object is
    // still stored.
    if (s != Status.Running && s != Status.Checking) { return null; }
    return this.obj;
  }

  /**
   * Updates status. If needed initializes or checks current status
   */
  public void updateStatus() {
    if (this.status.compareAndSet(Status.Running, Status.Checking)) {
      check();
    }
    // This runs after the check step, so a check that ends in setFailed leads to initialize within
    // the same call. Because of the compare-and-set, only one concurrent caller wins each
    // transition.
    if (this.status.compareAndSet(Status.Failed, Status.Initializing) || this.status.compareAndSet(Status.Nothing, Status.Initializing)) {
      initialize();
    }
  }

  protected abstract void check();

  protected abstract void initialize();

  public void done() {
    status.set(Status.Nothing);

  }

  protected void setFailed() {
    status.set(Status.Failed);
  }

  protected void setRunning() {
    status.set(Status.Running);
  }

  /**
   * Storing null counts as a failure, so getObject cannot report Running with a null object.
   */
  protected synchronized void setObject(T obj) {
    this.obj = obj;
    if (obj != null) {
      setRunning();
    }
    else {
      setFailed();
    }
  }

}
