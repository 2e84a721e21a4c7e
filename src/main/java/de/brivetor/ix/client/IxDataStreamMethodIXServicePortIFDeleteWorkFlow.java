/*
 * Transports one deleteWorkFlow call on IXServicePortIF over an IxDataStream. Five values cross
 * the stream in fixed order: client info, the flow id string, the WFTypeZ value, the unlock value
 * and the error text, and read and write must keep that order. execute calls deleteWorkFlow with
 * the four arguments on the target, stores any Throwable as text and then clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteWorkFlow implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String flowId;
	public WFTypeZ typeZ;
	public LockZ unlockZ;
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFDeleteWorkFlow()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteWorkFlow();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkFlow o = (IxDataStreamMethodIXServicePortIFDeleteWorkFlow)obj;
		o.ci = (ClientInfo)is.readObject();
		o.flowId = (String)is.readString();
		// typeZ comes between the flow id and unlockZ; moving it in only one of read and write
		// would shift every later field.
		o.typeZ = (WFTypeZ)is.readObject();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkFlow o = (IxDataStreamMethodIXServicePortIFDeleteWorkFlow)obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeObject(o.typeZ);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	@Override
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.deleteWorkFlow(ci, flowId, typeZ, unlockZ);
		} catch (Throwable e)
		{
			// Only the toString form of the Throwable is kept; its stack trace is not.
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			flowId = null;
			typeZ = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("deleteWorkFlow,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("flowId=").append(flowId);
		buf.append(",");
		buf.append("typeZ=").append(typeZ);
		buf.append(",");
		buf.append("unlockZ=").append(unlockZ);
		buf.append("]");
		return buf.toString();
	}
}
