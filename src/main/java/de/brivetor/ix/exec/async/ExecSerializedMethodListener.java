package de.brivetor.ix.exec.async;

/**
 * ExecSerializedMethodListener
 */
public interface ExecSerializedMethodListener {

  /**
   * On asychronous cancel. <br>
   * Implement user code to shutdown/cancel asychronous event.
   * @param mayInterruptIfRunning mayInterruptIfRunning
   */
  void onAsyncCancel(boolean mayInterruptIfRunning);
}
