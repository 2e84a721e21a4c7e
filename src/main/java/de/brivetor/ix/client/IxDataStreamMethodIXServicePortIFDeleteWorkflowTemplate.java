/*
 * Carries one deleteWorkflowTemplate call on IXServicePortIF through an IxDataStream. read and
 * write move, in the same order, the client info, the flow id, the version id, the unlock value
 * and an error text. The receiving side fills an instance made by createObject, and execute then
 * passes flowId and versionId with ci and unlockZ to the target.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String flowId;
	public String versionId;
	public LockZ unlockZ;
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate)obj;
		o.ci = (ClientInfo)is.readObject();
		o.flowId = (String)is.readString();
		// versionId directly follows flowId and both are plain strings, so swapping them in only
		// one of read and write would not fail but would silently exchange the two values.
		o.versionId = (String)is.readString();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate)obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeString(o.versionId);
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
			localTargetInterface.deleteWorkflowTemplate(ci, flowId, versionId, unlockZ);
		} catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			flowId = null;
			versionId = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("deleteWorkflowTemplate,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("flowId=").append(flowId);
		buf.append(",");
		buf.append("versionId=").append(versionId);
		buf.append(",");
		buf.append("unlockZ=").append(unlockZ);
		buf.append("]");
		return buf.toString();
	}
}
