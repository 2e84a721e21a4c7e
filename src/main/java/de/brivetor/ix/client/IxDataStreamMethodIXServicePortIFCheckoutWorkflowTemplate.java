/*
 * Carries one checkoutWorkflowTemplate call on IXServicePortIF as a streamable object. It holds
 * the arguments ci, flowId, versionId, wfZ and lockZ next to a WFDiagram result and an error
 * string. read and write move all seven fields in one shared order. execute performs the call and
 * keeps either the returned diagram or the Throwable's text. It then clears all five arguments
 * before any reply is written.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String flowId;
	public String versionId;
	public WFDiagramZ wfZ;
	public LockZ lockZ;
	/**
	 * Diagram from checkoutWorkflowTemplate; left as it was when the call fails.
	 */
	public WFDiagram ixdatastreamMethodReturn;
	/**
	 * toString text of any Throwable caught in execute, including a failed cast of the target.
	 */
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Order must stay identical to write, or flowId and versionId would swap with other fields.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate) obj;
		o.ci = (ClientInfo) is.readObject();
		o.flowId = is.readString();
		o.versionId = is.readString();
		o.wfZ = (WFDiagramZ) is.readObject();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (WFDiagram) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate) obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeString(o.versionId);
		os.writeObject(o.wfZ);
		os.writeObject(o.lockZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return /* !LOCAL-TARGET-INTERFACE(IXServicePortIF) */
			"IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// The target must be an IXServicePortIF, matching the name given by getInterfaceName.
			ixdatastreamMethodReturn = localTargetInterface.checkoutWorkflowTemplate(ci, flowId, versionId, wfZ, lockZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// This runs after both success and failure, so no argument survives execute.
			ci = null;
			flowId = null;
			versionId = null;
			wfZ = null;
			lockZ = null;
		}
	}

	/**
	 * Renders the call name followed by each argument, without the result.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutWorkflowTemplate,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("flowId=").append(flowId);
		buf.append(",");
		buf.append("versionId=").append(versionId);
		buf.append(",");
		buf.append("wfZ=").append(wfZ);
		buf.append(",");
		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
