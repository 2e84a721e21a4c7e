package de.brivetor.utils.exception;

import java.io.IOException;

/**
 * Thrown when an operation does not finish within its time limit.
 */
public class TimeoutException extends IOException
{
  private static final long serialVersionUID = 1L;

  /**
   * Extends IOException, so existing IOException handlers also catch timeouts.
   */
  public TimeoutException(String msg)
  {
    super(msg);
  }
}
