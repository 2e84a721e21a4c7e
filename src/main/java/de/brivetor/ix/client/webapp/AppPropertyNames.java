package de.brivetor.ix.client.webapp;

/**
 * Names of the configuration properties (web.xml init parameters or config.xml) that hold the
 * Indexserver connection settings.
 */
public class AppPropertyNames
{
  /**
   * Instance methods, so a subclass may return different property names.
   */
  public String getIxUrl ()
  {
    return "ixUrl";
  }

  public String getIxUser ()
  {
    return "ixUser";
  }

  public String getIxPwd ()
  {
    return "ixPwd";
  }
}
