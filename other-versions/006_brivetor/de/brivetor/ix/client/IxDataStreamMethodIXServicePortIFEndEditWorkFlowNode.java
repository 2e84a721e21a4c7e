/*
 * Carries one endEditWorkFlowNode call to an IXServicePortIF target, with the longest argument
 * list here: flow and node ids, terminate and cancel flags, a name, a comment and an int array of
 * node ids. read and write stream these in one fixed order. execute calls the service and keeps
 * only a failure text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode implements IxDataStream.Method {
	public ClientInfo ci;
	public int nFlowId;
	public int nNodeId;
	public boolean bTerminate;
	public boolean bCancel;
	public String sName;
	public String sComment;
	public int[] arrEnterNodesIds;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode o = (IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode) obj;
		o.ci = (ClientInfo) is.readObject();
		// The two ints and two booleans follow ci in a fixed sequence; since nFlowId and nNodeId
		// share a type, a swap on one side would silently exchange them.
		o.nFlowId = is.readInt();
		o.nNodeId = is.readInt();
		o.bTerminate = is.readBoolean();
		o.bCancel = is.readBoolean();
		o.sName = is.readString();
		o.sComment = is.readString();
		o.arrEnterNodesIds = is.readArrayInt();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode o = (IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode) obj;
		os.writeObject(o.ci);
		os.writeInt(o.nFlowId);
		os.writeInt(o.nNodeId);
		os.writeBoolean(o.bTerminate);
		os.writeBoolean(o.bCancel);
		os.writeString(o.sName);
		os.writeString(o.sComment);
		os.writeArrayInt(o.arrEnterNodesIds);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.endEditWorkFlowNode(ci, nFlowId, nNodeId, bTerminate, bCancel, sName, sComment, arrEnterNodesIds);
		} catch (Throwable e) {
			// The exception is kept only as toString text, so its type survives just as the class
			// name inside that string.
			ixdatastreamMethodException = e.toString();
		} finally {
			// Only ci, sName and sComment are set to null; the primitive fields cannot hold null
			// and keep their values.
			ci = null;
			sName = null;
			sComment = null;
		}
	}
}
