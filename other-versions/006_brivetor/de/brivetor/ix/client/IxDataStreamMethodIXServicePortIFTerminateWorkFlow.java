/*
 * Wraps a terminateWorkFlow call on IXServicePortIF as a streamable record. The record holds the
 * client info, a flow id, a LockZ unlock object, an int result and an exception text. read and
 * write move them in one shared order. execute performs the call on a cast target, stores its int
 * result, and turns any Throwable into text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFTerminateWorkFlow implements IxDataStream.Method
{
  public ClientInfo ci;
  public String flowId;
  /**
   * Streamed with writeObject and readObject, so it is encoded as a nested object between flowId
   * and the result.
   */
  public LockZ unlockZ;
  public int ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFTerminateWorkFlow();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFTerminateWorkFlow[len];
  }

  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFTerminateWorkFlow me = (IxDataStreamMethodIXServicePortIFTerminateWorkFlow) o;
    me.ci = (ClientInfo) in.readObject();
    me.flowId = in.readString();
    me.unlockZ = (LockZ) in.readObject();
    me.ixdatastreamMethodReturn = in.readInt();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFTerminateWorkFlow me = (IxDataStreamMethodIXServicePortIFTerminateWorkFlow) o;
    out.writeObject(me.ci);
    out.writeString(me.flowId);
    out.writeObject(me.unlockZ);
    out.writeInt(me.ixdatastreamMethodReturn);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  /**
   * The result is assigned only if terminateWorkFlow returns normally. Otherwise it keeps its
   * prior value and the exception text is set.
   */
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		this.ixdatastreamMethodReturn = me.terminateWorkFlow(this.ci, this.flowId, this.unlockZ);
	}
	catch (Throwable ex)
	{
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // Every reference argument is released after the call, leaving just the int result and the
	    // exception text.
	    this.ci = null;
	    this.flowId = null;
	    this.unlockZ = null;
	}
  }
}
