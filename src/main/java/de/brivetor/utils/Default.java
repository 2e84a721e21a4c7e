package de.brivetor.utils;

/**
 * Default values for null references.
 */
public class Default
{
  private Default()
  {
  }

  /**
   * @return s, or "" if s is null
   */
  public static String value(String s)
  {
    // Never returns null, so callers need no null check afterward.
    return s != null ? s : "";
  }
}
