/*
 * Wraps one findSearchTerms call on IIntraFind so it can cross the data stream and come back on
 * the same object. findInfo is the request input, and execute on the receiving side fills either
 * the returned string array or the exception text. read and write move findInfo, then the result
 * array, then the exception string, and the two ends must agree on that order.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIIntraFindFindSearchTerms
    implements IxDataStream.Serialize, IxDataStream.Method
{
  public IntraFindInfo findInfo;
  public String[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    // Used by the stream to get an empty object before read fills it. The registry registers an
    // instance of this class as the serializer for this class.
    return new IxDataStreamMethodIIntraFindFindSearchTerms();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIIntraFindFindSearchTerms o = (IxDataStreamMethodIIntraFindFindSearchTerms) obj;
    o.findInfo = (IntraFindInfo) is.readObject();
    o.ixdatastreamMethodReturn = is.readArrayString();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIIntraFindFindSearchTerms o = (IxDataStreamMethodIIntraFindFindSearchTerms) obj;
    os.writeObject(o.findInfo);
    os.writeArrayString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName()
  {
    return "IIntraFind";
  }

  public void execute(Object targetInterface)
  {
    try
    {
      IIntraFind localTargetInterface = (IIntraFind) targetInterface;
      ixdatastreamMethodReturn = localTargetInterface.findSearchTerms(findInfo);
    }
    catch (Throwable e)
    {
      // Every Throwable, a failed cast of the target included, is reduced to its toString text.
      // The calling stub throws RemoteException when that text is non-empty.
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // findInfo is dropped whether or not the call succeeded, so the reply sent back holds only
      // the outcome fields.
      findInfo = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("findSearchTerms,");
    buf.append("findInfo=").append(findInfo);
    buf.append("]");
    return buf.toString();
  }
}
