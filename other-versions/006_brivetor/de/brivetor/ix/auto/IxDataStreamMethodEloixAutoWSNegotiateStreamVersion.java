/*
 * Carries one negotiateStreamVersion call on an EloixAutoWS target as a record that IxDataStream
 * can move. read and write pass the argument, the return value and the exception text in one fixed
 * order. On the receiving side, execute makes the call and stores its outcome in the same fields.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSNegotiateStreamVersion implements IxDataStream.Method
{
  public java.lang.String streamVersion;
  public java.lang.String ixdatastreamMethodReturn;
  public java.lang.String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSNegotiateStreamVersion();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSNegotiateStreamVersion[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion o = (IxDataStreamMethodEloixAutoWSNegotiateStreamVersion) obj;
    // Fields are read in the order write emits them: streamVersion, then the return value, then
    // the exception text. Changing one side without the other would shift every later string.
    o.streamVersion = (java.lang.String) is.readString();
    o.ixdatastreamMethodReturn = (java.lang.String) is.readString();
    o.ixdatastreamMethodException = (java.lang.String) is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSNegotiateStreamVersion o = (IxDataStreamMethodEloixAutoWSNegotiateStreamVersion) obj;
    os.writeString(o.streamVersion);
    os.writeString(o.ixdatastreamMethodReturn);
    os.writeString(o.ixdatastreamMethodException);
  }

  public String getInterfaceName()
  {
    return "EloixAutoWS";
  }

  public void execute(Object targetInterface)
  {
    try
    {
    EloixAutoWS localTargetInterface = (EloixAutoWS) targetInterface;
      ixdatastreamMethodReturn = localTargetInterface.negotiateStreamVersion(streamVersion);
    }
    catch (Throwable e)
    {
      // Any Throwable becomes its toString text here instead of leaving execute, including a
      // ClassCastException from a target that is not EloixAutoWS.
      ixdatastreamMethodException = e.toString();
    }
    finally
    {
      // Runs on success and failure alike, so a later write passes null for the argument.
      streamVersion = null;
    }
  }

}
