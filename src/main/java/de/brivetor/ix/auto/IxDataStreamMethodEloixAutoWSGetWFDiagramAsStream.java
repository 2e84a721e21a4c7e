/*
 * Represents an EloixAutoWS.getWFDiagramAsStream call, which takes no argument. Only the return
 * string and the exception string are written and read, in that order, and execute fills one of
 * them from the target.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream implements IxDataStream.Method
{
  public java.lang.String ixdatastreamMethodReturn;
  public java.lang.String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream o = (IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream) obj;
    // The return value comes before the exception text in both read and write.
    o.ixdatastreamMethodReturn = (java.lang.String) is.readString();
    o.ixdatastreamMethodException = (java.lang.String) is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream o = (IxDataStreamMethodEloixAutoWSGetWFDiagramAsStream) obj;
    os.writeString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName()
  {
    return "EloixAutoWS";
  }

  public void execute(Object targetInterface)
  {
    try
    {
      EloixAutoWS localTargetInterface = (EloixAutoWS) targetInterface;
      // On success the result lands here for a later write to carry back. If the call throws, this
      // field is not assigned and keeps its earlier value.
      ixdatastreamMethodReturn = localTargetInterface.getWFDiagramAsStream();
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
  }

}
