package de.brivetor.ix.client.serverevents;

import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.utils.net.RemoteException;

import java.util.HashSet;

/**
 * Base class for an <code>IXServerEvents</code> implementation.
 */
public abstract class IXServerEventsHandler implements IXServerEvents
{
   protected String appName, appVersion;
   protected IXConnectionMapEventHandler connMap;
   // set of handled methods provided by IXServerEvent subclasses
   protected HashSet<String> implementedMethods = new HashSet<String>();

   /**
    * @see IXServerEvents
    * @param appName the application name
    * @param appVersion the application version
    */
   public IXServerEventsHandler(String appName, String appVersion)
   {
      this.appName = appName;
      this.appVersion = appVersion;
      // One connection map per handler, built with the same application name and version that
      // getAppInfo reports.
      this.connMap = new IXConnectionMapEventHandler(appName, appVersion);
   }

   /**
    * Returns information about this event handler.
    * @param ec the EventContext
    * @return version info string
    * @throws RemoteException
    */
   public String getAppInfo(IXServerEventsContext ec) throws RemoteException
   {
      return appName + " " + appVersion;
   }

   /**
    * Returns true if the given object method is provided by this
    * implementation of the <code>IXServerEvents</code> interface.
    * @param ec the EventContext
    * @param methodName the method name
    * @return
    * @throws RemoteException
    */
   public boolean hasMethod(IXServerEventsContext ec, String methodName) throws RemoteException
   {
      return implementedMethods.contains(methodName);
   }

}
