/*
 * Carries one queryJobProtocol call on an IXServicePortIF target: its two arguments, its result
 * and the text of any thrown error travel together in one object. read and write move all four
 * fields through an IxDataStream in one fixed order. execute runs the call, stores the result or
 * error text, then clears the arguments so only the outcome is left to send back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFQueryJobProtocol
	implements IxDataStream.Serialize, IxDataStream.Method
{
  // parameters
  public ClientInfo ci;
  public QueryJobProtocolInfo queryJobProtocolInfo;

  // return value
  public QueryJobProtocolResult ixdatastreamMethodReturn;

  // exception
  public String ixdatastreamMethodException;

  public Object createObject()
		throws
			InstantiationException,
			IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFQueryJobProtocol();
  }

  public Object createArray(
    int size)
		throws
			InstantiationException,
			IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFQueryJobProtocol o = (IxDataStreamMethodIXServicePortIFQueryJobProtocol)obj;

    // parameters
    o.ci = (ClientInfo)is.readObject();
    // Fields must be read in the same order write uses (ci, info, result, exception); swapping any
    // two would cast the wrong value.
    o.queryJobProtocolInfo = (QueryJobProtocolInfo)is.readObject();

    // return value
    o.ixdatastreamMethodReturn = (QueryJobProtocolResult)is.readObject();

    // exception
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(
    IxDataStream.Output os,
    Object obj)
		throws
			IOException
  {
    IxDataStreamMethodIXServicePortIFQueryJobProtocol o = (IxDataStreamMethodIXServicePortIFQueryJobProtocol)obj;

    // parameters
    os.writeObject(o.ci);
    os.writeObject(o.queryJobProtocolInfo);

    // return value
    os.writeObject(o.ixdatastreamMethodReturn);

    // exception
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
      IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
      // Any Throwable is caught, and its description is passed back.
      ixdatastreamMethodReturn = localTargetInterface.queryJobProtocol(ci, queryJobProtocolInfo);
    }
    catch(Throwable e)
    {
      // Holds the throwable's class name and message; ixdatastreamMethodReturn keeps its previous
      // value, since the assignment never ran.
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Runs after success and failure alike, so a later write sends null for both arguments.
      ci = null;
      queryJobProtocolInfo = null;
    }
  }

  @Override
  public String toString()
  {
    // After execute, both arguments print as null.
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("queryJobProtocol,");
    buf.append("ci=").append(ci);buf.append(",");
    buf.append("queryJobProtocolInfo=").append(queryJobProtocolInfo);
    buf.append("]");
    return buf.toString();
  }
}
