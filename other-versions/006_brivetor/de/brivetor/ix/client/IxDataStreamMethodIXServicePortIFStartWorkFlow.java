/*
 * Wraps a startWorkFlow call on IXServicePortIF as a streamable record. The record holds the
 * client info, a template flow id, a flow name, an object id, an int result and an exception text.
 * write and read move these fields in the same fixed order. execute performs the call on a cast
 * target, stores its int result, and converts any Throwable to text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartWorkFlow implements IxDataStream.Method
{
  public ClientInfo ci;
  public String templFlowId;
  public String flowName;
  public String objId;
  public int ixdatastreamMethodReturn;
  public String ixdatastreamMethodException;

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartWorkFlow();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new IxDataStreamMethodIXServicePortIFStartWorkFlow[len];
  }

  /**
   * The order is ci, templFlowId, flowName, objId, result and exception. write uses the same
   * order, so a change to one method must be mirrored in the other.
   */
  public void read (IxDataStream.Input in, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartWorkFlow me = (IxDataStreamMethodIXServicePortIFStartWorkFlow) o;
    me.ci = (ClientInfo) in.readObject();
    me.templFlowId = in.readString();
    me.flowName = in.readString();
    me.objId = in.readString();
    me.ixdatastreamMethodReturn = in.readInt();
    me.ixdatastreamMethodException = in.readString();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    IxDataStreamMethodIXServicePortIFStartWorkFlow me = (IxDataStreamMethodIXServicePortIFStartWorkFlow) o;
    out.writeObject(me.ci);
    out.writeString(me.templFlowId);
    out.writeString(me.flowName);
    out.writeString(me.objId);
    out.writeInt(me.ixdatastreamMethodReturn);
    out.writeString(me.ixdatastreamMethodException);
  }

  public String getInterfaceName() 
  {
    return "IXServicePortIF";
  }

  
  
  /**
   * On a fresh instance that fails, the result stays 0 and the exception text is filled. A caller
   * therefore cannot tell failure from a 0 result without checking the text.
   */
  public void execute(Object target)
  {
	try
	{
	    IXServicePortIF me = (IXServicePortIF)target;
		this.ixdatastreamMethodReturn = me.startWorkFlow(this.ci, this.templFlowId, this.flowName, this.objId);
	}
	catch (Throwable ex)
	{
	    ixdatastreamMethodException = ex.toString();
	}
	finally
	{
	    // All four reference arguments are released here, leaving only the int result and the
	    // exception text for the reply.
	    this.ci = null;
	    this.templFlowId = null;
	    this.flowName = null;
	    this.objId = null;
	}
  }
}
