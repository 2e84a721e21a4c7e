/*
 * Carries one checkoutWorkFlow call on IXServicePortIF as a streamable object. The arguments ci,
 * flowId, typeZ, workFlowDiagramZ and lockZ travel together with a WFDiagram result and an error
 * string. write and read handle these in one fixed order. execute invokes the call, records the
 * diagram or the Throwable text, and then nulls every argument. A later write therefore returns
 * only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFCheckoutWorkFlow implements IxDataStream.Serialize, IxDataStream.Method {
	public ClientInfo ci;
	public String flowId;
	public WFTypeZ typeZ;
	public WFDiagramZ workFlowDiagramZ;
	public LockZ lockZ;
	/**
	 * Diagram returned by checkoutWorkFlow; keeps its earlier value if the call throws.
	 */
	public WFDiagram ixdatastreamMethodReturn;
	/**
	 * Set only when execute catches a Throwable, holding its toString text.
	 */
	public String ixdatastreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFCheckoutWorkFlow();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	/**
	 * Reads fields in exactly the order write emits them, so both methods must change together.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckoutWorkFlow o = (IxDataStreamMethodIXServicePortIFCheckoutWorkFlow) obj;
		o.ci = (ClientInfo) is.readObject();
		o.flowId = is.readString();
		o.typeZ = (WFTypeZ) is.readObject();
		o.workFlowDiagramZ = (WFDiagramZ) is.readObject();
		o.lockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodReturn = (WFDiagram) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFCheckoutWorkFlow o = (IxDataStreamMethodIXServicePortIFCheckoutWorkFlow) obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeObject(o.typeZ);
		os.writeObject(o.workFlowDiagramZ);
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
			// A failed cast counts as a call failure because it happens inside the try.
			ixdatastreamMethodReturn = localTargetInterface.checkoutWorkFlow(ci, flowId, typeZ, workFlowDiagramZ, lockZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// The arguments are cleared whether or not the call succeeded.
			ci = null;
			flowId = null;
			typeZ = null;
			workFlowDiagramZ = null;
			lockZ = null;
		}
	}

	/**
	 * Lists only the call name and arguments, not the result or error.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("checkoutWorkFlow,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("flowId=").append(flowId);
		buf.append(",");
		buf.append("typeZ=").append(typeZ);
		buf.append(",");
		buf.append("workFlowDiagramZ=").append(workFlowDiagramZ);
		buf.append(",");
		buf.append("lockZ=").append(lockZ);
		buf.append("]");
		return buf.toString();
	}
}
