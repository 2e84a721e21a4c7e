/*
 * Wraps one executeScript call on IXServicePortIF, whose input is a single ExecuteScriptParams
 * object, for the IxDataStream layer. read and write carry ci, params, the ExecuteScriptResult and
 * the exception text in that order, and must change together. execute forwards to the target,
 * stores the result or the text of any Throwable, and clears both argument fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFExecuteScript implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public ExecuteScriptParams params;
  /**
   * Assigned only on a normal return from executeScript; a failed call leaves the value from read.
   */
  public ExecuteScriptResult ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFExecuteScript();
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
    IxDataStreamMethodIXServicePortIFExecuteScript o = (IxDataStreamMethodIXServicePortIFExecuteScript) obj;
    o.ci = (ClientInfo) is.readObject();
    o.params = ((ExecuteScriptParams) is.readObject());
    o.ixdatastreamMethodReturn = ((ExecuteScriptResult) is.readObject());
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFExecuteScript o = (IxDataStreamMethodIXServicePortIFExecuteScript) obj;
    os.writeObject(o.ci);
    os.writeObject(o.params);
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
      // Any Throwable, including ClassCastException from a target of another type, is caught below
      // and kept as text.
      this.ixdatastreamMethodReturn = localTargetInterface.executeScript(ci, params);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Runs on success and on failure alike, so any later write of this object carries null for
      // both arguments.
      this.ci = null;
      this.params = null;
    }
  }

  /**
   * Omits the result and the exception text.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("executeScript,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("params=").append(params);
    buf.append("]");
    return buf.toString();
  }
}
