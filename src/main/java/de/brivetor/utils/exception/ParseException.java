package de.brivetor.utils.exception;

/**
 * Thrown when a text or a request cannot be read because its content is invalid.
 */
public class ParseException extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Checked exception, so callers must catch or declare it.
   */
  public ParseException(String msg)
  {
    super(msg);
  }
}
