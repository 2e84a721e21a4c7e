/*
 * Carries a deleteEventBusListener call on IXServicePortIF, identified by a long listener id, over
 * an IxDataStream and replays it on a target. read and write handle ci, lsnId and the error string
 * in that order. execute stores a failure's toString text in ixdatastreamMethodException and
 * always clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteEventBusListener implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public long lsnId;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteEventBusListener();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteEventBusListener o = (IxDataStreamMethodIXServicePortIFDeleteEventBusListener) obj;

    o.ci = (ClientInfo) is.readObject();
    // The id is a primitive long read with readLong, so it is never null and is 0 on a fresh
    // object.
    o.lsnId = is.readLong();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteEventBusListener o = (IxDataStreamMethodIXServicePortIFDeleteEventBusListener) obj;

    os.writeObject(o.ci);
    os.writeLong(o.lsnId);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName()
  {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface)
  {
    try
    {
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      localTargetInterface.deleteEventBusListener(ci, lsnId);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      // Only ci is cleared; lsnId is a primitive and keeps its value, so toString after execute
      // still shows the id.
      ci = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteEventBusListener,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("lsnId=").append(lsnId);
    buf.append("]");

    return buf.toString();
  }

}
