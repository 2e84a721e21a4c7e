/*
 * Reads and writes the int fields of a WorkFlowHeadC, where lnActServerId is present only on
 * streams whose longVersion is at least 7000000014.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IxDataStreamSerialize class for type: WorkFlowHeadC
 */
public class IxDataStreamSerializeWorkFlowHeadC implements IxDataStream.Serialize {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WorkFlowHeadC();
	}

	public Object createArray(int nElements) throws InstantiationException, IllegalAccessException {
		return new WorkFlowHeadC[nElements];
	}

	public void read(IxDataStream.Input is_, Object o_) throws IOException {
		WorkFlowHeadC this_ = (WorkFlowHeadC)o_;
		// Older streams carry two ints here and newer ones three, with lnActServerId leading, so
		// the gate must match in write or lnGuid and lnTStamp would be read from shifted
		// positions.
		if (is_.longVersion >= 7000000014L) {
			this_.lnActServerId = is_.readInt(); 
		}
		this_.lnGuid = is_.readInt();
		this_.lnTStamp = is_.readInt();
	}

	public void write(IxDataStream.Output os_, Object o_) throws IOException {
		WorkFlowHeadC this_ = (WorkFlowHeadC)o_;
		if (os_.longVersion >= 7000000014L) {
			os_.writeInt(this_.lnActServerId);
		}
		os_.writeInt(this_.lnGuid);
		os_.writeInt(this_.lnTStamp);
	}

}
