/*
 * Wraps a startWorkFlow call on IXServicePortIF so an IxDataStream can carry it and a target can
 * execute it. The order on the stream is ci, three strings, an int result and an exception text,
 * and read and write must match it. execute fills in the result or the failure text and then nulls
 * all four parameters.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFStartWorkFlow implements IxDataStream.Serialize, IxDataStream.Method
{
	// Parameters
	public ClientInfo ci;
	/**
	 * templFlowId, flowName and objId are all moved with readString and writeString and passed in
	 * this order to startWorkFlow.
	 */
	public String templFlowId;
	public String flowName;
	public String objId;
	// Result
	public int ixdatastreamMethodReturn;
	/**
	 * If set, the call threw and ixdatastreamMethodReturn was not assigned by it, so it keeps its
	 * previous value, 0 on a new object.
	 */
	public String ixdatastreamMethodException;
	// Client/Server
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFStartWorkFlow();
	}
	public Object createArray(int dim) throws InstantiationException, IllegalAccessException 
	{
		return null;
	}
	/**
	 * The three strings are indistinguishable on the stream. Any change in order between read and
	 * write would swap them without an error.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartWorkFlow o = (IxDataStreamMethodIXServicePortIFStartWorkFlow)obj;
		o.ci = (ClientInfo)is.readObject();
		o.templFlowId = is.readString();
		o.flowName = is.readString();
		o.objId = is.readString();
		o.ixdatastreamMethodReturn = is.readInt();
		o.ixdatastreamMethodException = is.readString();
	}
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFStartWorkFlow o = (IxDataStreamMethodIXServicePortIFStartWorkFlow)obj;
		os.writeObject(o.ci);
		os.writeString(o.templFlowId);
		os.writeString(o.flowName);
		os.writeString(o.objId);
		os.writeInt(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	// Server
	public String getInterfaceName() { return "IXServicePortIF"; }
	/**
	 * The int from startWorkFlow becomes ixdatastreamMethodReturn. A ClassCastException for a
	 * wrong target, like any other Throwable, is stored as text.
	 */
	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.startWorkFlow(ci, templFlowId, flowName, objId);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// All four reference parameters are cleared after the call, so a reply written from
			// this object carries only the result and exception.
			ci = null;
			templFlowId = null;
			flowName = null;
			objId = null;
		}
	}
	// Client
	public String toString() 
	{
		// Prints the call name and the four parameters. The result and exception fields are not
		// included.
		StringBuilder buf = new StringBuilder();
		buf.append("["); 
		buf.append("startWorkFlow,"); 
		buf.append("ci="); buf.append(ci); buf.append(",");
		buf.append("templFlowId="); buf.append(templFlowId); buf.append(",");
		buf.append("flowName="); buf.append(flowName); buf.append(",");
		buf.append("objId="); buf.append(objId);
		buf.append("]"); 
		return buf.toString(); 
	}
}
