/*
 * Carries one deleteWorkflowTemplate call to an IXServicePortIF target, naming the template by
 * flowId and versionId. read and write stream the fields through IxDataStream in one fixed order.
 * execute calls the service and turns any Throwable into text in ixdatastreamMethodException.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate implements IxDataStream.Method {
	public ClientInfo ci;
	public String flowId;
	public String versionId;
	public LockZ unlockZ;
	/**
	 * Receives e.toString() from execute; a call that completes leaves it unchanged, so a value
	 * read from the stream survives.
	 */
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate) obj;
		o.ci = (ClientInfo) is.readObject();
		// flowId and versionId are both plain strings read back to back, so swapping them here or
		// in write would go unnoticed at runtime and would only change which ids reach the
		// service.
		o.flowId = is.readString();
		o.versionId = is.readString();
		o.unlockZ = (LockZ) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate o = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate) obj;
		os.writeObject(o.ci);
		os.writeString(o.flowId);
		os.writeString(o.versionId);
		os.writeObject(o.unlockZ);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteWorkflowTemplate(ci, flowId, versionId, unlockZ);
		} catch (Throwable e) {
			ixdatastreamMethodException = e.toString();
		} finally {
			// Every reference argument is cleared in finally, so each is released even when the
			// call throws.
			ci = null;
			flowId = null;
			versionId = null;
			unlockZ = null;
		}
	}
}
