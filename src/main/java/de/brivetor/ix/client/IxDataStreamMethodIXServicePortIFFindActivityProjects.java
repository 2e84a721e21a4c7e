/*
 * Wraps one findActivityProjects call on IXServicePortIF so the IxDataStream layer can serialize
 * it and run it on a target, returning an array of ActivityProject. read and write use the order
 * ci, findInfo, result array, exception text. execute stores the array or the text of any
 * Throwable, and then clears both argument fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindActivityProjects implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public FindActivityProjectsInfo findInfo;
  /**
   * An array result, so read and write handle it with the array stream methods rather than
   * readObject and writeObject.
   */
  public ActivityProject[] ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFFindActivityProjects();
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
    IxDataStreamMethodIXServicePortIFFindActivityProjects o = (IxDataStreamMethodIXServicePortIFFindActivityProjects) obj;
    o.ci = (ClientInfo) is.readObject();
    o.findInfo = ((FindActivityProjectsInfo) is.readObject());
    // Fails with ClassCastException if the stream returns an array whose runtime type is not
    // ActivityProject[].
    o.ixdatastreamMethodReturn = ((ActivityProject[]) (ActivityProject[]) is.readArrayObject());
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFFindActivityProjects o = (IxDataStreamMethodIXServicePortIFFindActivityProjects) obj;
    os.writeObject(o.ci);
    os.writeObject(o.findInfo);
    os.writeArrayObject(o.ixdatastreamMethodReturn);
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
      // Any Throwable from the call or from the cast above leaves this field unchanged and fills
      // ixdatastreamMethodException instead.
      this.ixdatastreamMethodReturn = localTargetInterface.findActivityProjects(ci, findInfo);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Runs after success or failure, so toString afterwards prints null for both arguments.
      this.ci = null;
      this.findInfo = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("findActivityProjects,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("findInfo=").append(findInfo);
    buf.append("]");
    return buf.toString();
  }
}
