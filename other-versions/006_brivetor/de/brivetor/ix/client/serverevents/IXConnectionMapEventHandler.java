package de.brivetor.ix.client.serverevents;

import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServerEventsContext;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class IXConnectionMapEventHandler {
  /**
   * One factory per IndexServer URL, created on first use and never removed. It is only touched
   * inside the synchronized getConn, so a plain HashMap is enough.
   */
  Map<String, IXConnFactoryEventHandler> mapFacts = new HashMap<String, IXConnFactoryEventHandler>();
  /** Application name for the client. */
  String appName;
  /** Application version for the client. */
  String appVersion;

  /**
   * Creates a new connections map object.
   */
  public IXConnectionMapEventHandler(String appName, String appVersion) {
    this.appName = appName;
    this.appVersion = appVersion;
  }

  /**
   * Gets a connection to the indexserver for the given indexserver URL.
   * 
   * @param ec
   *          the {@link IXServerEventsContext}.
   * 
   * @return the connection to use for the server events call.
   */
  public synchronized IXConnection getConn(IXServerEventsContext ec) throws RemoteException {
    String url = ec.getUrl();
    // An empty URL is rejected here. A null URL fails earlier with NullPointerException.
    if (url.length() == 0)
      throw new IllegalArgumentException("Missing IndexServer URL");

    IXConnFactoryEventHandler fact = mapFacts.get(url);
    if (fact == null) {
      fact = new IXConnFactoryEventHandler(url, appName, appVersion);
      mapFacts.put(url, fact);
    }
    // The factory is cached but the connection is not: every call gets a connection for this
    // event's ClientInfo.
    IXConnection conn = fact.createConnForEventHandler(ec.getCi());

    return conn;
  }

}
