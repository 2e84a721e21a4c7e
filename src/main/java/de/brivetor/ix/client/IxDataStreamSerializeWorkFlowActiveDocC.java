/*
 * Reads and writes the int fields of a WorkFlowActiveDocC in one fixed order, skipping a field
 * when the stream's longVersion is below that field's threshold. read and write must list the same
 * fields, in the same order, under the same conditions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * IxDataStreamSerialize class for type: WorkFlowActiveDocC
 */
public class IxDataStreamSerializeWorkFlowActiveDocC implements IxDataStream.Serialize {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WorkFlowActiveDocC();
	}

	public Object createArray(int nElements) throws InstantiationException, IllegalAccessException {
		return new WorkFlowActiveDocC[nElements];
	}

	/**
	 * Example: with longVersion 7000000014 the reader takes ten ints, the eight ungated ones plus
	 * lnNextServerId and lnVersionName, while lnFormSpec, lnIconId and lnVersionTag are left
	 * untouched on the object.
	 */
	public void read(IxDataStream.Input is_, Object o_) throws IOException {
		WorkFlowActiveDocC this_ = (WorkFlowActiveDocC)o_;
		this_.lnComment = is_.readInt();
		this_.lnCondition = is_.readInt();
		this_.lnFlowName = is_.readInt();
		if (is_.longVersion >= 7000040012L) {
			this_.lnFormSpec = is_.readInt(); 
		}
		if (is_.longVersion >= 7000040012L) {
			this_.lnIconId = is_.readInt(); 
		}
		this_.lnName = is_.readInt();
		if (is_.longVersion >= 7000000014L) {
			this_.lnNextServerId = is_.readInt(); 
		}
		this_.lnOnActivate = is_.readInt();
		this_.lnOnTerminate = is_.readInt();
		this_.lnUserTerminate = is_.readInt();
		if (is_.longVersion >= 7000000008L) {
			this_.lnVersionName = is_.readInt(); 
		}
		if (is_.longVersion >= 7000000018L) {
			this_.lnVersionTag = is_.readInt(); 
		}
		this_.lnYNCondition = is_.readInt();
	}

	/**
	 * Writes exactly what read expects for the same longVersion; at 7000040012 or above, all
	 * thirteen ints go out.
	 */
	public void write(IxDataStream.Output os_, Object o_) throws IOException {
		WorkFlowActiveDocC this_ = (WorkFlowActiveDocC)o_;
		os_.writeInt(this_.lnComment);
		os_.writeInt(this_.lnCondition);
		os_.writeInt(this_.lnFlowName);
		if (os_.longVersion >= 7000040012L) {
			os_.writeInt(this_.lnFormSpec);
		}
		if (os_.longVersion >= 7000040012L) {
			os_.writeInt(this_.lnIconId);
		}
		os_.writeInt(this_.lnName);
		if (os_.longVersion >= 7000000014L) {
			os_.writeInt(this_.lnNextServerId);
		}
		os_.writeInt(this_.lnOnActivate);
		os_.writeInt(this_.lnOnTerminate);
		os_.writeInt(this_.lnUserTerminate);
		if (os_.longVersion >= 7000000008L) {
			os_.writeInt(this_.lnVersionName);
		}
		if (os_.longVersion >= 7000000018L) {
			os_.writeInt(this_.lnVersionTag);
		}
		os_.writeInt(this_.lnYNCondition);
	}

}
