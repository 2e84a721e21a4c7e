/*
 * Sends the asynchronous client's logout as a method object through an IxDataStreamClient. It
 * casts the reply back to the logout class and turns any error text in the reply into a
 * RemoteException.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

public class IxDataStreamStubEloixAutoJClientAsync implements EloixAutoJClientAsync
{
  /**
   * Public and reassignable; logout and sendReceive both use whatever client sr holds at call
   * time.
   */
  public IxDataStreamClient  sr;
  
  public IxDataStreamStubEloixAutoJClientAsync(IxDataStreamClient sr)
  {
    this.sr = sr;
  }
  
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    return sr.sendReceive(m);
  }
  
  public void logout() throws RemoteException
  {
    IxDataStreamMethodEloixAutoJClientAsyncLogout ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientAsyncLogout();
    // The logout request carries no fields. The exchange is still needed because failure is
    // reported only through the reply's error string, checked next.
    IxDataStreamMethodEloixAutoJClientAsyncLogout ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientAsyncLogout)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
}
