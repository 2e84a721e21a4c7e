package de.brivetor.ix.client.serverevents;

import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;

import java.rmi.RemoteException;
import java.util.HashSet;

/**
 * A class that implements the {@link IXServerEvents} interface.
 * 
 */

public abstract class IXServerEventsHandler implements IXServerEvents {

  /** Application name for {@link #getAppInfo}. */
  protected String appName;
  /** Application version for {@link #getAppInfo}. */
  protected String appVersion;
  /** Connection map for the indexserver connections. */
  protected IXConnectionMapEventHandler connMap;
  /** The methods that are implemented in this class. */
  protected HashSet<String> implementedMethods = new HashSet<String>();

  /**
   * Creates a new object implementing the {@link IXServerEvents} interface.
   * 
   * @param appName
   *          the name of the implementor. This name will be returned by
   *          {@link #getAppInfo}.
   * @param appVersion
   *          the version of the implementor. This version will be returned by
   *          {@link #getAppInfo}.
   */
  public IXServerEventsHandler(String appName, String appVersion) {
    this.appName = appName;
    this.appVersion = appVersion;
    // The map passes this same name and version to every factory it creates.
    this.connMap = new IXConnectionMapEventHandler(appName, appVersion);
  }

  @Override
  public String getAppInfo(IXServerEventsContext ec) throws RemoteException {
    // For example, "App" and "1.0" give "App 1.0". A null part prints as "null".
    return appName + " " + appVersion;
  }

  @Override
  public boolean hasMethod(IXServerEventsContext ec, String methodName) throws RemoteException {
    // Subclasses must add each method name they implement to implementedMethods. Any name not in
    // the set reports false.
    return implementedMethods.contains(methodName);
  }

}
