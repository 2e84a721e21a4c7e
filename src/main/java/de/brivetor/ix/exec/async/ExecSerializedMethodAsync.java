package de.brivetor.ix.exec.async;

import de.brivetor.ix.strm.IxDataStream;

/**
 * ExecSerializedMethodAsync
 */
public interface ExecSerializedMethodAsync {

  /**
   * Mark this {@link ExecSerializedMethodAsync} method as done. <br>
   * This method must be called by user on the last executed line! <br>
   * If not, the client waits for timeout.
   */
  void done(Throwable throwable);

  /**
   * Set listener for {@link ExecSerializedMethodListener#onAsyncCancel}
   * @param listener ExecSerializedMethodListener
   */
  void setListener(ExecSerializedMethodListener listener);

  /**
   * Set timeout for {@link IxDataStream.AsyncMethod} processing.
   * @param millis Millis
   */
  void setTimeout(long millis);

  /**
   * Get {@link IxDataStream.AsyncMethod}
   * @return {@link IxDataStream.AsyncMethod}
   */
  IxDataStream.AsyncMethod getMethod();
}
