/*
 * Client-side proxy for EloixAutoJClient. Each method fills a fresh request object with its
 * arguments and passes it to the shared IxDataStreamClient's sendReceive. It casts the reply back
 * to the same request class and turns a non-empty error string in the reply into a
 * RemoteException. Otherwise it returns the reply's return field, or nothing for void calls.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

public class IxDataStreamStubEloixAutoJClient implements EloixAutoJClient
{
  /**
   * Single transport shared by all calls of this stub. The constructor stores it without a check,
   * so a null here only fails, with a NullPointerException, on the first call.
   */
  public IxDataStreamClient sr;

  public IxDataStreamStubEloixAutoJClient(IxDataStreamClient sr)
  {
    this.sr = sr;
  }

  /**
   * Raw passthrough for any prepared method object. It skips the cast and the error check that the
   * typed methods add.
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    return sr.sendReceive(m);
  }
  
  /**
   * Each of the four arguments goes into a same-named request field. Nothing is validated on this
   * side.
   */
  public void login(java.lang.String archiveName,java.lang.String archivePath,java.lang.String userName,java.lang.String userPassword) throws RemoteException {
    IxDataStreamMethodEloixAutoJClientLogin ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientLogin();
    ixdatastreamMethodObjectIn.archiveName = archiveName;
    ixdatastreamMethodObjectIn.archivePath = archivePath;
    ixdatastreamMethodObjectIn.userName = userName;
    ixdatastreamMethodObjectIn.userPassword = userPassword;
    IxDataStreamMethodEloixAutoJClientLogin ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientLogin)sr.sendReceive(ixdatastreamMethodObjectIn);
    // An error of "" is treated like null, meaning success. Any other text, such as a caught
    // exception's toString, is rethrown as the message.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  /**
   * The object id is sent as a plain int; no range check is made here.
   */
  public void gotoId(int objId) throws RemoteException {
    IxDataStreamMethodEloixAutoJClientGotoId ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientGotoId();
    ixdatastreamMethodObjectIn.objId = objId;
    IxDataStreamMethodEloixAutoJClientGotoId ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientGotoId)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  public void showSearchDialog() throws RemoteException {
    IxDataStreamMethodEloixAutoJClientShowSearchDialog ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientShowSearchDialog();
    IxDataStreamMethodEloixAutoJClientShowSearchDialog ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientShowSearchDialog)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
  /**
   * The array is read from the reply's return field only after the error check passes, and it is
   * returned as held in the reply object.
   */
  public IdName[] getSelectedArcPath() throws RemoteException {
    IxDataStreamMethodEloixAutoJClientGetSelectedArcPath ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientGetSelectedArcPath();
    IxDataStreamMethodEloixAutoJClientGetSelectedArcPath ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientGetSelectedArcPath)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
  
  /**
   * The caller's array is stored in the request by reference, not copied, before the request is
   * sent.
   */
  public void setSelectedArcPath(IdName[] path) throws RemoteException {
    IxDataStreamMethodEloixAutoJClientSetSelectedArcPath ixdatastreamMethodObjectIn = new IxDataStreamMethodEloixAutoJClientSetSelectedArcPath();
    ixdatastreamMethodObjectIn.path = path;
    IxDataStreamMethodEloixAutoJClientSetSelectedArcPath ixdatastreamMethodObjectOut = (IxDataStreamMethodEloixAutoJClientSetSelectedArcPath)sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
    {
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }
  
}
