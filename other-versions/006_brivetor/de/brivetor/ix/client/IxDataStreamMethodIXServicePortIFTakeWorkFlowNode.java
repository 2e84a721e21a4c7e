/*
 * Wraps a takeWorkFlowNode call on IXServicePortIF, which returns nothing, as a streamable record.
 * The record holds the client info, flow and node ids, a user id, an int flag value, a LockZ
 * object and an exception text. read and write keep one shared field order. execute invokes the
 * call on a cast target and records any Throwable as text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFTakeWorkFlowNode implements IxDataStream.Method
{
  public ClientInfo ci;
  public int nFlowId;
  public int nNodeId;
  public String sUserId;
  public int nFlags;
  public LockZ lockZ;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFTakeWorkFlowNode();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFTakeWorkFlowNode[len];
  }

  /**
   * Three ints are interleaved with a string and two objects here: nFlowId and nNodeId, then
   * sUserId, then nFlags, then lockZ. Each must be read with the same type write used.
   */
  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFTakeWorkFlowNode me = (IxDataStreamMethodIXServicePortIFTakeWorkFlowNode) o;
    me.ci = (ClientInfo) in.readObject();
    me.nFlowId = in.readInt();
    me.nNodeId = in.readInt();
    me.sUserId = in.readString();
    me.nFlags = in.readInt();
    me.lockZ = (LockZ) in.readObject();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFTakeWorkFlowNode me = (IxDataStreamMethodIXServicePortIFTakeWorkFlowNode) o;
    out.writeObject(me.ci);
    out.writeInt(me.nFlowId);
    out.writeInt(me.nNodeId);
    out.writeString(me.sUserId);
    out.writeInt(me.nFlags);
    out.writeObject(me.lockZ);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  /**
   * The call has no result field, so the exception text is the only outcome this record carries
   * back.
   */
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		me.takeWorkFlowNode(this.ci, this.nFlowId, this.nNodeId, this.sUserId, this.nFlags, this.lockZ);
	}
	catch (Throwable ex)
	{
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // Only the reference arguments are cleared. The int ids and flags keep their values after
	    // execute.
	    this.ci = null;
	    this.sUserId = null;
	    this.lockZ = null;
	}
  }
}
