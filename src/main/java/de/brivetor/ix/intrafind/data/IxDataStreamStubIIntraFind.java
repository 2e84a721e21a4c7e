/*
 * Client-side IIntraFind that turns each interface call into a request over an IxDataStreamClient.
 * Each method creates the matching method object, sets its inputs and hands it to sr.sendReceive.
 * It then casts the reply back to that same class. Finally it either throws RemoteException with
 * the returned exception text or returns the reply's result field. On the receiving side, the
 * execute methods shown fill exactly those two fields.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

public class IxDataStreamStubIIntraFind
    implements IIntraFind
{
  public IxDataStreamClient sr;

  public IxDataStreamStubIIntraFind(IxDataStreamClient sr)
  {
    this.sr = sr;
  }

  /**
   * Public passthrough that lets callers send any prepared method object over the same client.
   * Unlike the typed methods, it does no check of the exception text.
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m)
      throws RemoteException
  {
    return sr.sendReceive(m);
  }

  public IntraFindResult find(IntraFindInfo findInfo)
      throws RemoteException
  {
    IxDataStreamMethodIIntraFindFind ixdatastreamMethodObjectIn = new IxDataStreamMethodIIntraFindFind();
    ixdatastreamMethodObjectIn.findInfo = findInfo;
    // The reply must be the same method class. If sendReceive returns another type, the cast
    // throws ClassCastException.
    IxDataStreamMethodIIntraFindFind ixdatastreamMethodObjectOut = (IxDataStreamMethodIIntraFindFind) sr
        .sendReceive(ixdatastreamMethodObjectIn);
    // Only a non-empty exception text counts as failure. With null or "", the call returns
    // ixdatastreamMethodReturn, which may itself be null.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null
        && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  public IntraFindContextTerm[] findContextTerms(IntraFindInfo findInfo, String field)
      throws RemoteException
  {
    IxDataStreamMethodIIntraFindFindContextTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIIntraFindFindContextTerms();
    ixdatastreamMethodObjectIn.findInfo = findInfo;
    // findContextTerms is the one call here with a second input, field, which is set on the
    // request next to findInfo.
    ixdatastreamMethodObjectIn.field = field;
    IxDataStreamMethodIIntraFindFindContextTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIIntraFindFindContextTerms) sr
        .sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null
        && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  public String[] findSearchTerms(IntraFindInfo findInfo)
      throws RemoteException
  {
    IxDataStreamMethodIIntraFindFindSearchTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIIntraFindFindSearchTerms();
    ixdatastreamMethodObjectIn.findInfo = findInfo;
    IxDataStreamMethodIIntraFindFindSearchTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIIntraFindFindSearchTerms) sr
        .sendReceive(ixdatastreamMethodObjectIn);
    // The same check as in find applies: the exception text takes precedence over any returned
    // array.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null
        && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  public String[] findSynonyms(IntraFindInfo findInfo)
      throws RemoteException
  {
    IxDataStreamMethodIIntraFindFindSynonyms ixdatastreamMethodObjectIn = new IxDataStreamMethodIIntraFindFindSynonyms();
    ixdatastreamMethodObjectIn.findInfo = findInfo;
    IxDataStreamMethodIIntraFindFindSynonyms ixdatastreamMethodObjectOut = (IxDataStreamMethodIIntraFindFindSynonyms) sr
        .sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null
        && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  public String[] findCorrection(IntraFindInfo findInfo)
      throws RemoteException
  {
    IxDataStreamMethodIIntraFindFindCorrection ixdatastreamMethodObjectIn = new IxDataStreamMethodIIntraFindFindCorrection();
    ixdatastreamMethodObjectIn.findInfo = findInfo;
    IxDataStreamMethodIIntraFindFindCorrection ixdatastreamMethodObjectOut = (IxDataStreamMethodIIntraFindFindCorrection) sr
        .sendReceive(ixdatastreamMethodObjectIn);
    // The RemoteException carries only the remote exception's toString text, not the exception
    // object or its stack.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null
        && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }
}
