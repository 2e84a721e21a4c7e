/*
 * Carries a deleteConfigFiles call on IXServicePortIF, whose names argument is a string array,
 * across an IxDataStream and replays it on a target. read and write handle ci, names, unlockZ and
 * the error string in the same order, using the array form of the string calls for names. execute
 * turns any failure into text in ixdatastreamMethodException and clears the argument fields
 * afterwards. toString prints the array with its length and only its first five entries.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteConfigFiles implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public String[] names;
  public LockZ unlockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDeleteConfigFiles();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteConfigFiles o = (IxDataStreamMethodIXServicePortIFDeleteConfigFiles) obj;

    o.ci = (ClientInfo) is.readObject();
    o.names = is.readArrayString();
    o.unlockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDeleteConfigFiles o = (IxDataStreamMethodIXServicePortIFDeleteConfigFiles) obj;

    os.writeObject(o.ci);
    os.writeArrayString(o.names);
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
      localTargetInterface.deleteConfigFiles(ci, names, unlockZ);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      ci = null;
      names = null;
      unlockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("deleteConfigFiles,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("names=");
    // A null array prints as names=null rather than as a count.
    if (names != null)
    {
      buf.append("#").append(names.length).append("[");
      // show at most the first five elements
      for (int i = 0; i < names.length; i++)
      {
        if (i != 0)
        {
          buf.append(",");
        }
        // Each entry after the first gets its comma before this check, so the cutoff reads as a
        // sixth item: seven names a to g print as #7[a,b,c,d,e,...], while exactly five print in
        // full with no dots.
        if (i == 5 && i < names.length)
        {
          buf.append("...");
          break;
        }
        buf.append(names[i]);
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
