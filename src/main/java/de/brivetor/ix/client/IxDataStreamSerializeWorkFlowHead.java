/*
 * Serializes a WorkFlowHead after the fields handled by IxDataStreamSerializeValueClass, with
 * actServerId and type present only when longVersion is at least 7000000014.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IxDataStreamSerialize class for type: WorkFlowHead
 */
public class IxDataStreamSerializeWorkFlowHead extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WorkFlowHead();
	}

	public Object createArray(int nElements) throws InstantiationException, IllegalAccessException {
		return new WorkFlowHead[nElements];
	}

	public void read(IxDataStream.Input is_, Object o_) throws IOException {
		// Base class fields come first on the stream, so the super call must stay ahead of the
		// subclass fields in both read and write.
		super.read(is_, o_);
		WorkFlowHead this_ = (WorkFlowHead)o_;
		// Below 7000000014 the layout shrinks to int, string, int, string: flowId, guid, status,
		// tStamp.
		if (is_.longVersion >= 7000000014L) {
			this_.actServerId = is_.readString(); 
		}
		this_.flowId = is_.readInt();
		this_.guid = is_.readString();
		this_.status = is_.readInt();
		this_.tStamp = is_.readString();
		if (is_.longVersion >= 7000000014L) {
			this_.type = is_.readInt(); 
		}
	}

	public void write(IxDataStream.Output os_, Object o_) throws IOException {
		super.write(os_, o_);
		WorkFlowHead this_ = (WorkFlowHead)o_;
		if (os_.longVersion >= 7000000014L) {
			os_.writeString(this_.actServerId);
		}
		os_.writeInt(this_.flowId);
		os_.writeString(this_.guid);
		os_.writeInt(this_.status);
		os_.writeString(this_.tStamp);
		if (os_.longVersion >= 7000000014L) {
			os_.writeInt(this_.type);
		}
	}

}
