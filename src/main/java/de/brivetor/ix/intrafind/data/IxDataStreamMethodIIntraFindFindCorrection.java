/*
 * Carries one findCorrection call on IIntraFind across the data stream and back. The caller sets
 * findInfo, and the receiver runs execute against its IIntraFind. The same object then returns
 * holding either the string array result or the exception text. read and write handle the same
 * three fields in the same order, and both ends rely on that order.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIIntraFindFindCorrection
    implements IxDataStream.Serialize, IxDataStream.Method
{
  public IntraFindInfo findInfo;
  public String[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    // A fresh empty instance that read then fills. The registry also uses an instance of this
    // class as the serializer for the class itself.
    return new IxDataStreamMethodIIntraFindFindCorrection();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIIntraFindFindCorrection o = (IxDataStreamMethodIIntraFindFindCorrection) obj;
    o.findInfo = (IntraFindInfo) is.readObject();
    o.ixdatastreamMethodReturn = is.readArrayString();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIIntraFindFindCorrection o = (IxDataStreamMethodIIntraFindFindCorrection) obj;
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
      ixdatastreamMethodReturn = localTargetInterface.findCorrection(findInfo);
    }
    catch (Throwable e)
    {
      // Any Throwable becomes its toString text, including a ClassCastException when the target is
      // not an IIntraFind. The stub treats a non-empty value here as failure.
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Clearing the input means the reply carries no findInfo back, and toString afterwards shows
      // findInfo=null.
      findInfo = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("findCorrection,");
    buf.append("findInfo=").append(findInfo);
    buf.append("]");
    return buf.toString();
  }
}
