/*
 * Represents one takeWorkFlowNode call on IXServicePortIF as a streamable object. The fields hold
 * the call's arguments plus an exception slot, read and write move them in declaration order, and
 * execute replays the call on a target. The class acts as its own serializer, since createObject
 * returns a fresh instance of it. getInterfaceName names the interface that execute casts its
 * target to. The call returns nothing, so the exception string is the only outcome the object
 * carries back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFTakeWorkFlowNode implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public int nFlowId;
	public int nNodeId;
	public String sUserId;
	public int nFlags;
	public LockZ lockZ;
	/**
	 * Receives e.toString() of any Throwable raised in execute; when the call succeeds it keeps
	 * the value read from the stream.
	 */
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFTakeWorkFlowNode();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// Returns null, so arrays of this call object cannot be created through this serializer.
		return null;
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFTakeWorkFlowNode o = (IxDataStreamMethodIXServicePortIFTakeWorkFlowNode) obj;
		o.ci = (ClientInfo) is.readObject();
		o.nFlowId = is.readInt();
		o.nNodeId = is.readInt();
		o.sUserId = is.readString();
		o.nFlags = is.readInt();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFTakeWorkFlowNode o = (IxDataStreamMethodIXServicePortIFTakeWorkFlowNode) obj;
		os.writeObject(o.ci);
		os.writeInt(o.nFlowId);
		os.writeInt(o.nNodeId);
		os.writeString(o.sUserId);
		os.writeInt(o.nFlags);
		os.writeObject(o.lockZ);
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
			localTargetInterface.takeWorkFlowNode(this.ci, this.nFlowId, this.nNodeId, this.sUserId, this.nFlags, this.lockZ);
		} catch (Throwable e) {
			// Every Throwable, including errors and the ClassCastException from a wrong target, is
			// turned into a string instead of propagating.
			ixdatastreamMethodException = e.toString();
			return;
		} finally {
			// Runs on both success and failure, so after execute only the int arguments and the
			// exception string remain; writing the object afterwards sends nulls for ci, sUserId
			// and lockZ.
			ci = null;
			sUserId = null;
			lockZ = null;
		}
	}

	/**
	 * Produces text such as [takeWorkFlowNode,ci=...,nFlowId=3,nNodeId=7,...]; the exception field
	 * is not included.
	 */
	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("takeWorkFlowNode,");
		buf.append("ci=").append(this.ci);
		buf.append(",");
		buf.append("nFlowId=").append(this.nFlowId);
		buf.append(",");
		buf.append("nNodeId=").append(this.nNodeId);
		buf.append(",");
		buf.append("sUserId=").append(this.sUserId);
		buf.append(",");
		buf.append("nFlags=").append(this.nFlags);
		buf.append(",");
		buf.append("lockZ=").append(this.lockZ);
		buf.append("]");
		return buf.toString();
	}
}
