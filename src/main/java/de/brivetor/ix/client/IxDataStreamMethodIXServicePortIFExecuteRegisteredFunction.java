/*
 * Wraps one executeRegisteredFunction call on IXServicePortIF, naming the function by string and
 * passing an Any parameter, so the IxDataStream layer can serialize it and run it on a target.
 * write and read handle the arguments, the result and the exception text in one shared order.
 * execute records the Any result or the text of any Throwable, then clears the three argument
 * fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction implements
    IxDataStream.Serialize,
    IxDataStream.Method
{

  public ClientInfo ci;
  public String functionName;
  public Any param;
  /**
   * Left untouched by execute when the call throws, so in that case it keeps its value from read.
   */
  public Any ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject()
    throws InstantiationException,
      IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction();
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
    // Fills the passed instance, normally one made by createObject. The order here must match
    // write field for field.
    IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction o = (IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction) obj;
    o.ci = (ClientInfo) is.readObject();
    o.functionName = is.readString();
    o.param = ((Any) is.readObject());
    o.ixdatastreamMethodReturn = ((Any) is.readObject());
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj)
    throws IOException
  {
    IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction o = (IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction) obj;
    os.writeObject(o.ci);
    os.writeString(o.functionName);
    os.writeObject(o.param);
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
      // Errors inside the registered function and a wrong target type both land in
      // ixdatastreamMethodException as e.toString().
      this.ixdatastreamMethodReturn = localTargetInterface.executeRegisteredFunction(ci, functionName, param);
    }
    catch (Throwable e)
    {
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Runs on success and on failure, so the argument fields are null whenever execute has
      // returned.
      this.ci = null;
      this.functionName = null;
      this.param = null;
    }
  }

  /**
   * Shows only the arguments, so after execute it prints null for all three.
   */
  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("executeRegisteredFunction,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("functionName=").append(functionName);
    buf.append(",");
    buf.append("param=").append(param);
    buf.append("]");
    return buf.toString();
  }
}
