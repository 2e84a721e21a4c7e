package de.brivetor.utils.exception;

/**
 * Receives the error, warning and info messages of a server component,
 * each under an error code.
 */
public interface ErrorListener
{
  /**
   * The constants are declared from least to most severe.
   */
  enum Severity
  {
    INFO, WARN, ERROR, FATAL
  }

  /**
   * Info messages take no Throwable, unlike the other three levels.
   */
  void notifyInfo(int errorCode, String msg);

  void notifyWarn(int errorCode, String msg, Throwable e);

  void notifyError(int errorCode, String msg, Throwable e);

  void notifyFatal(int errorCode, String msg, Throwable e);

  /**
   * @param permanent a permanent message is kept when the infos are removed
   */
  void notifyMessage(int errorCode, Severity severity, String msg, Throwable e, boolean permanent);

  /**
   * Removes the messages with the given error codes (-1: all codes).
   * @param severity only messages of this severity, null for all
   * @param revokePermanentItems also remove permanent messages
   */
  void revokeMessages(int[] errorCodes, Severity severity, boolean revokePermanentItems);
}
