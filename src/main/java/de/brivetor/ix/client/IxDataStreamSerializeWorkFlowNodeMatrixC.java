/*
 * Lets WorkFlowNodeMatrixC objects pass through the stream: read and write only cast the object
 * and move no data, so an instance takes up no bytes and comes back as createObject built it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IxDataStreamSerialize class for type: WorkFlowNodeMatrixC
 */
public class IxDataStreamSerializeWorkFlowNodeMatrixC implements IxDataStream.Serialize {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WorkFlowNodeMatrixC();
	}

	public Object createArray(int nElements) throws InstantiationException, IllegalAccessException {
		return new WorkFlowNodeMatrixC[nElements];
	}

	/**
	 * The cast still throws a ClassCastException when handed any other type.
	 */
	public void read(IxDataStream.Input is_, Object o_) throws IOException {
		WorkFlowNodeMatrixC this_ = (WorkFlowNodeMatrixC)o_;
	}

	public void write(IxDataStream.Output os_, Object o_) throws IOException {
		WorkFlowNodeMatrixC this_ = (WorkFlowNodeMatrixC)o_;
	}

}
