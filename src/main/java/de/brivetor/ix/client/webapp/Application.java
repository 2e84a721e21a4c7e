package de.brivetor.ix.client.webapp;

import de.brivetor.utils.webapp.status.StatusData;

/**
 * The application core of a web application using the IX client: program name and version,
 * configuration, connection manager and status data.
 */
public interface Application
{
  /**
   * AppConnManagerImpl reads getAppConfig() on every logon attempt, so it must be ready before
   * logon starts.
   */
  public AppConnManager getConnManager ();

  public AppConfig getAppConfig ();

  public String getProgramName ();

  public String getProgramVersion ();

  public StatusData getStatusData ();

  /**
   * Closes the connections and shuts down logging.
   */
  public void shutdown ();
}
