package de.brivetor.utils;

import java.util.Properties;

/**
 * Properties with mandatory values.
 */
public class PropertiesEx extends Properties
{
  private static final long serialVersionUID = 1L;

  public PropertiesEx()
  {
  }

  /**
   * @return the value of the key
   * @throws IllegalArgumentException if the key has no value or an empty one
   */
  public String getMandatoryProperty(String key)
  {
    // A value of only spaces passes; only a missing or zero-length value throws.
    String value = getProperty(key);
    if (value == null || value.length() == 0) {
      throw new IllegalArgumentException("Missing mandatory property " + key);
    }
    return value;
  }
}
