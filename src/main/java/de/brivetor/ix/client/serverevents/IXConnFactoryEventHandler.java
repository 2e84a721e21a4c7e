package de.brivetor.ix.client.serverevents;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;

import java.rmi.RemoteException;

public class IXConnFactoryEventHandler extends IXConnFactory {

  /**
   * Constructor to create and initialize the IndexServer connection factory for
   * serverEvents
   * 
   * @param url
   *          IndexServer URL.
   * @param appName
   *          User application name.
   * @param appVersion
   *          User application version.
   */

  public IXConnFactoryEventHandler(String url, String appName, String appVersion) throws RemoteException {
    super(url, appName, appVersion);
  }

  /**
   * Makes createFromTicket callable from the connection map. Each call returns a connection built
   * from the given ClientInfo.
   */
  public IXConnection createConnForEventHandler(ClientInfo ci) throws RemoteException {
    return super.createFromTicket(ci);
  }
}
