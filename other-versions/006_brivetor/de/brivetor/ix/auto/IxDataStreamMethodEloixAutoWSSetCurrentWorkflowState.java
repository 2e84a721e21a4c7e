/*
 * Wraps an EloixAutoWS.setCurrentWorkflowState call for transport over IxDataStream. A node id as
 * int, a boolean flag and an exception string are written and read in that order, and execute
 * invokes the target with the two values.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState implements IxDataStream.Method
{
  public int nodeId;
  public boolean isExit;
  public java.lang.String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState o = (IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState) obj;
    // The int and the boolean use the typed readers that match writeInt and writeBoolean in write,
    // in the same order.
    o.nodeId = (int) is.readInt();
    o.isExit = (boolean) is.readBoolean();
    o.ixdatastreamMethodException = (java.lang.String) is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState o = (IxDataStreamMethodEloixAutoWSSetCurrentWorkflowState) obj;
    os.writeInt(o.nodeId);
    os.writeBoolean(o.isExit);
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
      localTargetInterface.setCurrentWorkflowState(nodeId, isExit);
    }
    catch (Throwable e)
    {
      // Failure is turned into text here. Unlike the records with string arguments, nodeId and
      // isExit keep their values after the call.
      ixdatastreamMethodException = e.toString();
    }
    finally
    {

    }
  }

}
