/*
 * Serializes a WorkFlowNodeMatrix as its base class fields followed by a flat run of ints, with
 * versionId added only on streams whose longVersion is at least 7000000008.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IxDataStreamSerialize class for type: WorkFlowNodeMatrix
 */
public class IxDataStreamSerializeWorkFlowNodeMatrix extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WorkFlowNodeMatrix();
	}

	public Object createArray(int nElements) throws InstantiationException, IllegalAccessException {
		return new WorkFlowNodeMatrix[nElements];
	}

	/**
	 * The twenty succ_ fields are read in text order of their suffix (0, 1, 10 through 19, then 2
	 * through 9), not in numeric order. write uses the same sequence, and reordering them in one
	 * method alone would misplace every following field.
	 */
	public void read(IxDataStream.Input is_, Object o_) throws IOException {
		// Base class fields precede flowId on the stream, so the super call must come first.
		super.read(is_, o_);
		WorkFlowNodeMatrix this_ = (WorkFlowNodeMatrix)o_;
		this_.flowId = is_.readInt();
		this_.isNext = is_.readInt();
		this_.nodeId = is_.readInt();
		this_.succ_0 = is_.readInt();
		this_.succ_1 = is_.readInt();
		this_.succ_10 = is_.readInt();
		this_.succ_11 = is_.readInt();
		this_.succ_12 = is_.readInt();
		this_.succ_13 = is_.readInt();
		this_.succ_14 = is_.readInt();
		this_.succ_15 = is_.readInt();
		this_.succ_16 = is_.readInt();
		this_.succ_17 = is_.readInt();
		this_.succ_18 = is_.readInt();
		this_.succ_19 = is_.readInt();
		this_.succ_2 = is_.readInt();
		this_.succ_3 = is_.readInt();
		this_.succ_4 = is_.readInt();
		this_.succ_5 = is_.readInt();
		this_.succ_6 = is_.readInt();
		this_.succ_7 = is_.readInt();
		this_.succ_8 = is_.readInt();
		this_.succ_9 = is_.readInt();
		// Before the optional versionId come twenty-five ungated ints: flowId, isNext and nodeId,
		// then the twenty succ_ fields, succType and terminate. An older stream ends after
		// terminate.
		this_.succType = is_.readInt();
		this_.terminate = is_.readInt();
		if (is_.longVersion >= 7000000008L) {
			this_.versionId = is_.readInt(); 
		}
	}

	public void write(IxDataStream.Output os_, Object o_) throws IOException {
		super.write(os_, o_);
		WorkFlowNodeMatrix this_ = (WorkFlowNodeMatrix)o_;
		os_.writeInt(this_.flowId);
		os_.writeInt(this_.isNext);
		os_.writeInt(this_.nodeId);
		os_.writeInt(this_.succ_0);
		os_.writeInt(this_.succ_1);
		os_.writeInt(this_.succ_10);
		os_.writeInt(this_.succ_11);
		os_.writeInt(this_.succ_12);
		os_.writeInt(this_.succ_13);
		os_.writeInt(this_.succ_14);
		os_.writeInt(this_.succ_15);
		os_.writeInt(this_.succ_16);
		os_.writeInt(this_.succ_17);
		os_.writeInt(this_.succ_18);
		os_.writeInt(this_.succ_19);
		os_.writeInt(this_.succ_2);
		os_.writeInt(this_.succ_3);
		os_.writeInt(this_.succ_4);
		os_.writeInt(this_.succ_5);
		os_.writeInt(this_.succ_6);
		os_.writeInt(this_.succ_7);
		os_.writeInt(this_.succ_8);
		os_.writeInt(this_.succ_9);
		os_.writeInt(this_.succType);
		os_.writeInt(this_.terminate);
		if (os_.longVersion >= 7000000008L) {
			os_.writeInt(this_.versionId);
		}
	}

}
