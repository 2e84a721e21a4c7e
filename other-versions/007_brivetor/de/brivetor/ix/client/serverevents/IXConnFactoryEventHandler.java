/*
 * Wraps the connection factory for one URL, application name and version, and adds a public method
 * that builds an IXConnection from a ClientInfo through the inherited createFromTicket.
 */
package de.brivetor.ix.client.serverevents;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.utils.net.RemoteException;

public class IXConnFactoryEventHandler extends IXConnFactory
{
   public IXConnFactoryEventHandler(String url, String appName, String appVersion) throws RemoteException
   {
      super(url, appName, appVersion);
   }
   // make public
   public IXConnection createConnForEventHandler(ClientInfo ci) throws RemoteException
   {
      return super.createFromTicket(ci);
   }
}
