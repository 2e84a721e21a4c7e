/*
 * Carries one deleteWorkFlow call to an IXServicePortIF target, with the flow id, its type option
 * and the unlock option held in public fields beside ci. read and write stream these fields in a
 * fixed order. execute invokes the service and keeps only a failure text, since the call returns
 * nothing.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteWorkFlow implements IxDataStream.Method {
	public ClientInfo ci;
	public String flowId;
	public WFTypeZ typeZ;
	public LockZ unlockZ;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFDeleteWorkFlow object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteWorkFlow();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFDeleteWorkFlow[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteWorkFlow[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		// Fills the given obj, not this; the five fields come in the same order write sends them.
		IxDataStreamMethodIXServicePortIFDeleteWorkFlow o = (IxDataStreamMethodIXServicePortIFDeleteWorkFlow) obj;
		o.ci = (ClientInfo) is.readObject();
		o.flowId = is.readString();
		o.typeZ = (WFTypeZ) is.readObject();
		o.unlockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFDeleteWorkFlow o = (IxDataStreamMethodIXServicePortIFDeleteWorkFlow) obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeObject(o.typeZ);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteWorkFlow(ci, flowId, typeZ, unlockZ);
		} catch (Throwable e) {
			// Holds e.toString(), so only the class name and message survive, not the stack trace.
			ixdatastreamMethodException = e.toString();
		} finally {
			// All four reference arguments are dropped after the call, whether it succeeded or
			// not.
			ci = null;
			flowId = null;
			typeZ = null;
			unlockZ = null;
		}
	}
}
