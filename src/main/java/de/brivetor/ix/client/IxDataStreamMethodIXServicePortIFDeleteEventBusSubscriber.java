/*
 * Serializes a deleteEventBusSubscriber call on IXServicePortIF, keyed by a long subscriber id,
 * and executes it on a target object. The fields cross the IxDataStream as ci, subsId and the
 * error string, in the same order both ways. Any Throwable from the call or the cast ends up as
 * text in ixdatastreamMethodException, and ci is released afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public long subsId;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    // No array form exists, so null is returned whatever size is asked for.
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber o = (IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber) obj;

    o.ci = (ClientInfo) is.readObject();
    o.subsId = is.readLong();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber o = (IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber) obj;

    os.writeObject(o.ci);
    os.writeLong(o.subsId);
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
      localTargetInterface.deleteEventBusSubscriber(ci, subsId);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      // subsId is not reset here because a long cannot be null; with ci cleared, toString yields a
      // form such as [deleteEventBusSubscriber,ci=null,subsId=42].
      ci = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteEventBusSubscriber,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("subsId=").append(subsId);
    buf.append("]");

    return buf.toString();
  }

}
