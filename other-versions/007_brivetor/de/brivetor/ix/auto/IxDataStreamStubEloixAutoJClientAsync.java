/*
 * Client-side proxy for EloixAutoJClientAsync. Each interface call becomes a request object that
 * is sent through the shared IxDataStreamClient, and any error text in the reply is raised as a
 * RemoteException.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

public class IxDataStreamStubEloixAutoJClientAsync implements EloixAutoJClientAsync
{
  /**
   * Transport used by every call. It is set by the constructor but is public, so it can be swapped
   * between calls.
   */
  public IxDataStreamClient sr;

  public IxDataStreamStubEloixAutoJClientAsync(IxDataStreamClient sr)
  {
    this.sr = sr;
  }

  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    return sr.sendReceive(m);
  }
  
  public void logout() throws RemoteException {
    IxDataStreamMethodEloixAutoJClientAsyncLogout ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientAsyncLogout();
    IxDataStreamMethodEloixAutoJClientAsyncLogout ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientAsyncLogout)sr.sendReceive(ixdatastreamMethodObjectIn);
    // Null and an empty string both count as success. Any other text becomes the exception
    // message.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
}
