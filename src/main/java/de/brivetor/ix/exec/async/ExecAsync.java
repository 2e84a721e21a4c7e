package de.brivetor.ix.exec.async;

import de.brivetor.ix.exec.ExecContext;

/**
 * Base class for asynchronous ExecMethods.
 */
public abstract class ExecAsync {

  private ExecSerializedMethodAsync execSerAsync;
  
  /** ExecContext */
  protected ExecContext ec;

  /**
   * Constructor
   * @param ec ExecContext
   * @param execSerAsync ExecSerializedMethodAsync
   */
  public ExecAsync(ExecContext ec, ExecSerializedMethodAsync execSerAsync) {
    this.ec = ec;
    this.execSerAsync = execSerAsync;
  }

  /**
   * Execute asynchronous EloServer method.
   * User implements logic here.
   */
  public abstract void execAsync();

  /**
   * Calls ExecContext done() and ExecSerializedMethodAsync done().
   */
  public void done() {
    // The context is finished before the serialized method is reported done, so the client is
    // released only after the context has been closed.
    ec.done();
    // Passing null reports success; the client otherwise waits until its timeout.
    execSerAsync.done(null);
  }
}
