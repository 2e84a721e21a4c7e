/*
 * Moves a deleteCounters call on IXServicePortIF, with its counter names as a string array,
 * through an IxDataStream and runs it on a target. Fields go out and come back in one order: ci,
 * counterNames, unlockZ, then the error string. execute leaves a failure's toString text in
 * ixdatastreamMethodException and then nulls the arguments, so a later toString shows
 * counterNames=null.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteCounters implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public String[] counterNames;
  public LockZ unlockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteCounters();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteCounters o = (IxDataStreamMethodIXServicePortIFDeleteCounters) obj;

    o.ci = (ClientInfo) is.readObject();
    // Uses the array reader to match writeArrayString at the same position in write.
    o.counterNames = is.readArrayString();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteCounters o = (IxDataStreamMethodIXServicePortIFDeleteCounters) obj;

    os.writeObject(o.ci);
    os.writeArrayString(o.counterNames);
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
      // The cast assumes targetInterface implements IXServicePortIF; a ClassCastException is
      // caught and recorded like any other failure.
      IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
      localTargetInterface.deleteCounters(ci, counterNames, unlockZ);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      ci = null;
      counterNames = null;
      unlockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteCounters,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("counterNames=");
    if (counterNames != null)
    {
      // The count is the full length even when the list is cut off, so six counters print as
      // #6[c1,c2,c3,c4,c5,...].
      buf.append("#").append(counterNames.length).append("[");
      // show at most the first five elements
      for (int i = 0; i < counterNames.length; i++)
      {
        if (i != 0)
        {
          buf.append(",");
        }
        if (i == 5 && i < counterNames.length)
        {
          buf.append("...");
          break;
        }
        // Entries go through StringBuilder.append, so a null element prints as null.
        buf.append(counterNames[i]);
      }
      buf.append("]");
    }
    else
    {
      buf.append("null");
    }
    buf.append(",");
    buf.append("unlockZ=").append(unlockZ);
    buf.append("]");

    return buf.toString();
  }

}
