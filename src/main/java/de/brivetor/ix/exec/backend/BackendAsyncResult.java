package de.brivetor.ix.exec.backend;

/**
 * Callback that receives either a result or the exception raised while producing it.
 */
public interface BackendAsyncResult<T> {
  /**
   * set the result of an asynchronous operation.
   * @param ret    the result of the async operation
   * @param thrown an exception if any
   */
  public void setResult(T ret, Throwable thrown);
}
