/*
 * Packages a deleteKeys call on IXServicePortIF, taking an array of id strings, for an
 * IxDataStream and replays it on a target. write and read share the order ci, ids, unlockZ, then
 * the error string, with ids using the array string calls. execute keeps only the failure text in
 * ixdatastreamMethodException and nulls the three arguments. toString abbreviates id lists longer
 * than five entries.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteKeys implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public String[] ids;
  public LockZ unlockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteKeys();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteKeys o = (IxDataStreamMethodIXServicePortIFDeleteKeys) obj;

    o.ci = (ClientInfo) is.readObject();
    o.ids = is.readArrayString();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteKeys o = (IxDataStreamMethodIXServicePortIFDeleteKeys) obj;

    os.writeObject(o.ci);
    os.writeArrayString(o.ids);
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
      // deleteKeys returns nothing, so a call that does not throw leaves no result in this object.
      localTargetInterface.deleteKeys(ci, ids, unlockZ);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      ci = null;
      ids = null;
      unlockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteKeys,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("ids=");
    if (ids != null)
    {
      // The prefix gives the full count, for example #3[k1,k2,k3] for three ids or
      // #8[k1,k2,k3,k4,k5,...] for eight.
      buf.append("#").append(ids.length).append("[");
      // show at most the first five elements
      for (int i = 0; i < ids.length; i++)
      {
        if (i != 0)
        {
          buf.append(",");
        }
        if (i == 5 && i < ids.length)
        {
          buf.append("...");
          break;
        }
        buf.append(ids[i]);
      }
      buf.append("]");
    }
    else
    {
      // A null ids field, as after execute, prints as ids=null.
      buf.append("null");
    }
    buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");

    return buf.toString();
  }

}
