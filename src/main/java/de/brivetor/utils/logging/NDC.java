package de.brivetor.utils.logging;

/**
 * Nested diagnostic context of the current thread: a text that the log
 * output shows with each message of the thread.
 */
public interface NDC
{
  void push(String val);

  /**
   * LoggingNOP returns null here, so callers must accept null.
   */
  String pop();

  String get();
}
