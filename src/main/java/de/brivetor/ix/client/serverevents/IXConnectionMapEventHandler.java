package de.brivetor.ix.client.serverevents;

import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.utils.net.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages all IXConnections for all connections belonging to the
 * ClientInfo argument of an event handler call.
 *
 */
public class IXConnectionMapEventHandler
{
   /**
    * One factory per server URL, created on demand and kept for the lifetime of this map; it is
    * never removed.
    */
   Map<String, IXConnFactoryEventHandler> mapFacts = new HashMap<String, IXConnFactoryEventHandler>(); // map: URL->IXConnFactory
   String appName, appVersion;

   /**
    * Ctor.
    * @param appName the application name
    * @param appVersion the application version
    */
   public IXConnectionMapEventHandler(String appName, String appVersion)
   {
      this.appName = appName;
      this.appVersion = appVersion;
   }

   /**
    * Returns an IXConnection derived from the EventContext argument.
    * @param ec the EventContext
    * @return an IXConnection
    * @throws RemoteException
    */
   public synchronized IXConnection getConn(IXServerEventsContext ec) throws RemoteException
   {
      // get URL and ClientInfo from EventContext
      String url = ec.getUrl();
      // An empty URL is rejected here before it can become a map key or reach a factory.
      if (url.length() == 0)
         throw new IllegalArgumentException("Missing IndexServer URL");

      // get/create connection factory for URL
      IXConnFactoryEventHandler fact = mapFacts.get(url);
      // Runs inside the synchronized method, so two concurrent calls for a new URL cannot create
      // two factories.
      if (fact == null)
         mapFacts.put(url, fact = new IXConnFactoryEventHandler(url, appName, appVersion));

      // create connection for ClientInfo
      IXConnection conn = fact.createConnForEventHandler(ec.getCi());
      // A new connection is made on each call; only the factory is shared.
      return conn;
   }
}
