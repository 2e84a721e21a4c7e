package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Wraps one findBackgroundThreads call on IXServicePortIF so the IxDataStream layer can serialize
 * it and run it on a target. read and write share the order ci, options, FindResult, exception
 * text, and must be changed in step. execute stores the FindResult, or the text of any Throwable,
 * and then clears both argument fields.
 */
public class IxDataStreamMethodIXServicePortIFFindBackgroundThreads implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public FindBackgroundThreadOptions findBackgroundThreadOptions;
  /**
   * Written and read after the arguments. It is set by execute only on a normal return.
   */
  public FindResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFFindBackgroundThreads();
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
    IxDataStreamMethodIXServicePortIFFindBackgroundThreads o = (IxDataStreamMethodIXServicePortIFFindBackgroundThreads) obj;
    o.ci = (ClientInfo) is.readObject();
    // Must stay in the same position as in write, or the result and exception text are read from
    // the wrong bytes.
    o.findBackgroundThreadOptions = ((FindBackgroundThreadOptions) is.readObject());
    o.ixdatastreamMethodReturn = ((FindResult) is.readObject());
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFFindBackgroundThreads o = (IxDataStreamMethodIXServicePortIFFindBackgroundThreads) obj;
    os.writeObject(o.ci);
    os.writeObject(o.findBackgroundThreadOptions);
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
      // A wrong target type, like any error from findBackgroundThreads, is caught below and kept
      // as e.toString().
      this.ixdatastreamMethodReturn = localTargetInterface.findBackgroundThreads(ci, findBackgroundThreadOptions);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Clearing in finally means the arguments are null after every execute, whatever its
      // outcome.
      this.ci = null;
      this.findBackgroundThreadOptions = null;
    }
  }

  /**
   * Prints only the arguments, so the result and exception text never show up here.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("findBackgroundThreads,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("findBackgroundThreadOptions=").append(findBackgroundThreadOptions);
    buf.append("]");
    return buf.toString();
  }
}
