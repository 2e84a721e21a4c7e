/*
 * Represents a findSynonyms call on IIntraFind as a stream object that goes out with findInfo and
 * comes back with the outcome. execute runs on the receiving side against the target interface and
 * stores either the string array result or the exception text. read and write keep one fixed field
 * order of findInfo, result, exception, which both sides must share.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIIntraFindFindSynonyms
    implements IxDataStream.Serialize, IxDataStream.Method
{
  public IntraFindInfo findInfo;
  public String[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    // read fills this empty instance. The registry passes an instance of this class as the class's
    // own serializer.
    return new IxDataStreamMethodIIntraFindFindSynonyms();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIIntraFindFindSynonyms o = (IxDataStreamMethodIIntraFindFindSynonyms) obj;
    o.findInfo = (IntraFindInfo) is.readObject();
    o.ixdatastreamMethodReturn = is.readArrayString();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIIntraFindFindSynonyms o = (IxDataStreamMethodIIntraFindFindSynonyms) obj;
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
      ixdatastreamMethodReturn = localTargetInterface.findSynonyms(findInfo);
    }
    catch (Throwable e)
    {
      // Any Throwable, a ClassCastException on the target included, is kept only as its toString
      // text. The stub turns a non-empty value into a RemoteException.
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Runs after success and after failure alike, so the returned object never echoes the
      // request input.
      findInfo = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("findSynonyms,");
    buf.append("findInfo=").append(findInfo);
    buf.append("]");
    return buf.toString();
  }
}
