/*
 * Wraps one findFirstActivities call on IXServicePortIF so the IxDataStream layer can serialize it
 * and run it on a target. read and write share the order ci, findInfo, max, activityZ, result,
 * exception text. execute stores the FindResult or the text of any Throwable, and then clears the
 * object arguments while max keeps its value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstActivities implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public FindActivityInfo findInfo;
  /**
   * Written as a plain int between findInfo and activityZ, and passed to findFirstActivities
   * unchanged.
   */
  public int max;
  public ActivityZ activityZ;
  public FindResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFFindFirstActivities();
  }

  public Object createArray(int size)
    throws InstantiationException,
      IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFFindFirstActivities o = (IxDataStreamMethodIXServicePortIFFindFirstActivities) obj;
    o.ci = (ClientInfo) is.readObject();
    o.findInfo = ((FindActivityInfo) is.readObject());
    // readInt sits between two readObject calls here exactly as writeInt does in write. Moving it
    // in only one method misaligns activityZ and everything after it.
    o.max = is.readInt();
    o.activityZ = (ActivityZ) is.readObject();
    o.ixdatastreamMethodReturn = ((FindResult) is.readObject());
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFFindFirstActivities o = (IxDataStreamMethodIXServicePortIFFindFirstActivities) obj;
    os.writeObject(o.ci);
    os.writeObject(o.findInfo);
    os.writeInt(o.max);
    os.writeObject(o.activityZ);
    os.writeObject(o.ixdatastreamMethodReturn);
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
      // Any Throwable, including ClassCastException from a target of another type, goes to
      // ixdatastreamMethodException and leaves the return field unchanged.
      this.ixdatastreamMethodReturn = localTargetInterface.findFirstActivities(ci, findInfo, max, activityZ);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Only the object arguments are cleared. max is a primitive and still prints its value in
      // toString afterwards.
      this.ci = null;
      this.findInfo = null;
      this.activityZ = null;
    }
  }

  /**
   * Lists the four arguments but not the result or the exception text. After execute it shows null
   * for everything except max.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("findFirstActivities,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("findInfo=").append(findInfo);
    buf.append(",");
    buf.append("max=").append(max);
    buf.append(",");
    buf.append("activityZ=").append(activityZ);
    buf.append("]");
    return buf.toString();
  }
}
