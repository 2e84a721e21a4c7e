/*
 * Packages a deleteActivity call on IXServicePortIF for transport over an IxDataStream and replays
 * it on a target through execute. The four arguments and the error text are written and read in
 * the same fixed order: the GUID as a string and the rest as objects. execute has no return value
 * to keep, so afterwards the only result left is ixdatastreamMethodException, while ci, actGuid,
 * deleteOptions and unlockZ are set to null.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteActivity implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public String actGuid;
  public DeleteActivityOptions deleteOptions;
  public LockZ unlockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteActivity();
  }

  /**
   * Returns null for any size, so no array of these objects is created through this hook.
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteActivity o = (IxDataStreamMethodIXServicePortIFDeleteActivity) obj;

    o.ci = (ClientInfo) is.readObject();
    // actGuid travels with readString, not readObject, matching writeString at the same position
    // in write.
    o.actGuid = is.readString();
    o.deleteOptions = (DeleteActivityOptions) is.readObject();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteActivity o = (IxDataStreamMethodIXServicePortIFDeleteActivity) obj;

    os.writeObject(o.ci);
    os.writeString(o.actGuid);
    os.writeObject(o.deleteOptions);
    os.writeObject(o.unlockZ);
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
      // A failed cast of targetInterface is caught below like any other failure and recorded as
      // text.
      localTargetInterface.deleteActivity(ci, actGuid, deleteOptions, unlockZ);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      ci = null;
      actGuid = null;
      deleteOptions = null;
      unlockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteActivity,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("actGuid=").append(actGuid);
    buf.append(",");
    buf.append("deleteOptions=").append(deleteOptions);
    buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");

    return buf.toString();
  }

}
