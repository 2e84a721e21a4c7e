/*
 * Exposes the EloixAutoJClient operations as request/reply exchanges over the IxDataStreamClient
 * held in sr. Each operation fills a method object of its own class with the arguments and passes
 * it to sr.sendReceive. It casts the reply back to that same class and raises a RemoteException
 * when the reply carries error text; otherwise it finishes or returns the reply's value. The stub
 * keeps no state of its own besides sr and puts no order on the calls.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

public class IxDataStreamStubEloixAutoJClient implements EloixAutoJClient
{
  /**
   * Public and reassignable: every call reads sr when it runs, so replacing it sends all later
   * calls through the new client.
   */
  public IxDataStreamClient  sr;
  
  public IxDataStreamStubEloixAutoJClient(IxDataStreamClient sr)
  {
    this.sr = sr;
  }
  
  /**
   * Passes a prepared method object through unchanged, with no cast and no error check, so callers
   * using it must read the reply's exception field themselves.
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    return sr.sendReceive(m);
  }
  
  public void login(String archiveName, String archivePath, String userName, String userPassword) throws RemoteException
  {
    IxDataStreamMethodEloixAutoJClientLogin ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientLogin();
    ixdatastreamMethodObjectIn.archiveName = archiveName;
    ixdatastreamMethodObjectIn.archivePath = archivePath;
    ixdatastreamMethodObjectIn.userName = userName;
    ixdatastreamMethodObjectIn.userPassword = userPassword;
    // The reply is cast to the request's own class; a reply of any other class fails here with
    // ClassCastException before the error check runs.
    IxDataStreamMethodEloixAutoJClientLogin ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientLogin)sr.sendReceive(ixdatastreamMethodObjectIn);
    // RemoteException has only a String constructor with one argument, so the reply's error field
    // is message text. Any non-null value turns a completed exchange into a thrown failure.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public void gotoId(int objId) throws RemoteException
  {
    IxDataStreamMethodEloixAutoJClientGotoId ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientGotoId();
    ixdatastreamMethodObjectIn.objId = objId;
    IxDataStreamMethodEloixAutoJClientGotoId ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientGotoId)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public void showSearchDialog() throws RemoteException
  {
    IxDataStreamMethodEloixAutoJClientShowSearchDialog ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientShowSearchDialog();
    IxDataStreamMethodEloixAutoJClientShowSearchDialog ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientShowSearchDialog)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
  
  public IdName[] getSelectedArcPath() throws RemoteException
  {
    IxDataStreamMethodEloixAutoJClientGetSelectedArcPath ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientGetSelectedArcPath();
    IxDataStreamMethodEloixAutoJClientGetSelectedArcPath ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientGetSelectedArcPath)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // Reached only when no error text came back; the array is returned exactly as the reply holds
    // it, so a null or empty path passes through to the caller.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  public void setSelectedArcPath(IdName[] path) throws RemoteException
  {
    IxDataStreamMethodEloixAutoJClientSetSelectedArcPath ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientSetSelectedArcPath();
    // Only the array reference goes into the request; the stub does not check it for null or empty
    // before sending.
    ixdatastreamMethodObjectIn.path = path;
    IxDataStreamMethodEloixAutoJClientSetSelectedArcPath ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientSetSelectedArcPath)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
  }
}
