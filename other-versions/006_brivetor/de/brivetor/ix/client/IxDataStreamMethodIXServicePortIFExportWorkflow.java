/*
 * Carries one exportWorkflow call to an IXServicePortIF target: export options go in and a
 * FileData result comes back. read and write stream the same four fields (ci, options, result and
 * exception text) in one fixed order. execute records either the result or a failure text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFExportWorkflow implements IxDataStream.Method {
	public ClientInfo ci;
	public WorkflowExportOptions wfExportOptions;
	public FileData ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	/** Creates a new IxDataStreamMethodIXServicePortIFExportWorkflow object */
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFExportWorkflow();
	}

	/** Creates a new IxDataStreamMethodIXServicePortIFExportWorkflow[] object */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFExportWorkflow[size];
	}

	/** Reads the fields from a IxDataStream.Input */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFExportWorkflow o = (IxDataStreamMethodIXServicePortIFExportWorkflow) obj;
		o.ci = (ClientInfo) is.readObject();
		// Each readObject result is cast to its field type, so a stream out of step with write
		// fails here with a ClassCastException unless the types happen to match.
		o.wfExportOptions = (WorkflowExportOptions) is.readObject();
		o.ixdatastreamMethodReturn = (FileData) is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	/** Writes the fields to a IxDataStream.Output */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFExportWorkflow o = (IxDataStreamMethodIXServicePortIFExportWorkflow) obj;
		os.writeObject(o.ci);
		os.writeObject(o.wfExportOptions);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.exportWorkflow(ci, wfExportOptions);
		} catch (Throwable e) {
			// Any Throwable, including a failed cast of targetInterface, ends up here as text.
			ixdatastreamMethodException = e.toString();
		} finally {
			// wfExportOptions and ci are dropped after the call; the FileData result stays.
			ci = null;
			wfExportOptions = null;
		}
	}
}
