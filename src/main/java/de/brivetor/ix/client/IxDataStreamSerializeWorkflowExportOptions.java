/*
 * Reads and writes the four string fields of a WorkflowExportOptions in a fixed order with no
 * version checks, so the layout is the same for every longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IxDataStreamSerialize class for type: WorkflowExportOptions
 */
public class IxDataStreamSerializeWorkflowExportOptions implements IxDataStream.Serialize {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WorkflowExportOptions();
	}

	public Object createArray(int nElements) throws InstantiationException, IllegalAccessException {
		return new WorkflowExportOptions[nElements];
	}

	public void read(IxDataStream.Input is_, Object o_) throws IOException {
		WorkflowExportOptions this_ = (WorkflowExportOptions)o_;
		// flowId and flowVersId travel as strings here, unlike the int flowId of WorkFlowHead; the
		// order must match write exactly.
		this_.characterSet = is_.readString();
		this_.flowId = is_.readString();
		this_.flowVersId = is_.readString();
		this_.wordWrap = is_.readString();
	}

	public void write(IxDataStream.Output os_, Object o_) throws IOException {
		WorkflowExportOptions this_ = (WorkflowExportOptions)o_;
		os_.writeString(this_.characterSet);
		os_.writeString(this_.flowId);
		os_.writeString(this_.flowVersId);
		os_.writeString(this_.wordWrap);
	}

}
