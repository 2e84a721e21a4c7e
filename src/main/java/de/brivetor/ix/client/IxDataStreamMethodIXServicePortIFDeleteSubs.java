/*
 * Wraps one deleteSubs call on IXServicePortIF for transport over an IxDataStream. The fields go
 * out and come back in the same order: client info, the SubsInfo array, the unlock value, then the
 * error text. A reader builds an empty instance through createObject, fills it with read, and
 * calls execute to run deleteSubs on the target.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteSubs implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public SubsInfo [] deps;
	public LockZ unlockZ;
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFDeleteSubs()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteSubs();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteSubs o = (IxDataStreamMethodIXServicePortIFDeleteSubs)obj;
		o.ci = (ClientInfo)is.readObject();
		// The cast assumes the stream holds a SubsInfo array at this point; any other array type
		// throws ClassCastException here.
		o.deps = (SubsInfo[])(SubsInfo[])is.readArrayObject();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteSubs o = (IxDataStreamMethodIXServicePortIFDeleteSubs)obj;
		os.writeObject(o.ci);
		os.writeArrayObject((SubsInfo[])o.deps);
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
			localTargetInterface.deleteSubs(ci, deps, unlockZ);
		} catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			deps = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("deleteSubs,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("deps=");
		if (deps != null) {
			buf.append("#").append(deps.length).append("[");
			// Shows at most five entries, each through its own toString, so eight deps print as
			// #8[d0,d1,d2,d3,d4,...].
			for (int i=0;i < ((SubsInfo[])deps).length; i++) {
				if (i!=0) {
					buf.append(",");
				}
				if (i == 5 && i < ((SubsInfo[])deps).length) {
					buf.append("...");
					break;
				}
				buf.append(((SubsInfo[])deps)[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append(",");
		buf.append("unlockZ=").append(unlockZ);
		buf.append("]");
		return buf.toString();
	}
}
