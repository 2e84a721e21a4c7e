/*
 * Wraps EloixAutoWS.setEditInfoAsStream for IxDataStream transport. The single argument wfAsStrm
 * and an exception string are written and read in that order, and execute passes wfAsStrm to the
 * target.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetEditInfoAsStream implements IxDataStream.Method
{
  public java.lang.String wfAsStrm;
  public java.lang.String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSSetEditInfoAsStream();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSSetEditInfoAsStream[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream o = (IxDataStreamMethodEloixAutoWSSetEditInfoAsStream) obj;
    o.wfAsStrm = (java.lang.String) is.readString();
    o.ixdatastreamMethodException = (java.lang.String) is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSSetEditInfoAsStream o = (IxDataStreamMethodEloixAutoWSSetEditInfoAsStream) obj;
    os.writeString(o.wfAsStrm);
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
      localTargetInterface.setEditInfoAsStream(wfAsStrm);
    }
    catch (Throwable e)
    {
      // A Throwable from the call, or from casting the target, is recorded as its toString text
      // rather than propagated.
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // The argument is nulled after every execute, so a reply written afterwards carries null for
      // wfAsStrm.
      wfAsStrm = null;
    }
  }

}
