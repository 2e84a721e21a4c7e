/*
 * Wraps one delegateWorkFlowNode call on IXServicePortIF so it can cross an IxDataStream: write
 * and read move the three arguments and the error text in one fixed order, and execute replays the
 * call on a target. Failure is reported only through ixdatastreamMethodException, which receives
 * the thrown object's toString text. The argument fields are cleared once execute ends.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode implements IxDataStream.Serialize, IxDataStream.Method
{

  public ClientInfo ci;
  public WFDelegateNodeInfo delegateNodeInfo;
  public LockZ lockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode o = (IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode) obj;

    // Must mirror the order in write (ci, delegateNodeInfo, lockZ, then the error string), or
    // fields would be decoded from each other's bytes.
    o.ci = (ClientInfo) is.readObject();
    o.delegateNodeInfo = (WFDelegateNodeInfo) is.readObject();
    o.lockZ = (LockZ) is.readObject();
    o.ixdatastreamMethodException = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode o = (IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode) obj;

    os.writeObject(o.ci);
    os.writeObject(o.delegateNodeInfo);
    os.writeObject(o.lockZ);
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
      localTargetInterface.delegateWorkFlowNode(ci, delegateNodeInfo, lockZ);
    }
    catch (Throwable e)
    {
      // Every Throwable, Errors included, becomes text here rather than reaching the caller of
      // execute.
      ixdatastreamMethodException = e.toString();
      return;
    }
    finally
    {
      // Runs on success and failure alike, so a later write or toString sees null arguments.
      ci = null;
      delegateNodeInfo = null;
      lockZ = null;
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append("delegateWorkFlowNode,");
    buf.append("ci=").append(ci);
    buf.append(",");
    buf.append("delegateNodeInfo=").append(delegateNodeInfo);
    buf.append(",");
    buf.append("lockZ=").append(lockZ);
    buf.append("]");

    return buf.toString();
  }

}
