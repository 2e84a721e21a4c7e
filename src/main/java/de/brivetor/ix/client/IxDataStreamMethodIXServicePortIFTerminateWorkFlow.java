/*
 * Carries a terminateWorkFlow call on IXServicePortIF as a streamable object whose fields are the
 * arguments, the int result and an exception slot. read and write move all five fields in
 * declaration order. execute runs the call on a target cast to the interface named by
 * getInterfaceName and stores either the result or the failure text in the object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFTerminateWorkFlow implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String flowId;
	public LockZ unlockZ;
	/**
	 * Set by execute from the interface's return value; if the call throws, it keeps its previous
	 * value.
	 */
	public int ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFTerminateWorkFlow();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFTerminateWorkFlow o = (IxDataStreamMethodIXServicePortIFTerminateWorkFlow) obj;
		o.ci = (ClientInfo) is.readObject();
		o.flowId = is.readString();
		o.unlockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = is.readInt();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFTerminateWorkFlow o = (IxDataStreamMethodIXServicePortIFTerminateWorkFlow) obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeObject(o.unlockZ);
		os.writeInt(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.terminateWorkFlow(this.ci, this.flowId, this.unlockZ);
		} catch (Throwable e) {
			// Any Throwable becomes its toString text, so the outcome is found in
			// ixdatastreamMethodException rather than in a thrown exception.
			ixdatastreamMethodException = e.toString();
			return;
		} finally {
			// The arguments are nulled whether or not the call succeeded, which leaves only the
			// result fields meaningful after execute.
			ci = null;
			flowId = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("terminateWorkFlow,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("flowId=").append(this.flowId);
		buf.append(",");
		buf.append("unlockZ=").append(this.unlockZ);
		buf.append("]");
		return buf.toString();
	}
}
