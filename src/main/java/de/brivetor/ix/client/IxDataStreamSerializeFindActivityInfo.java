/*
 * Serializes FindActivityInfo after the superclass fields. Only inclDeleted is version-gated, at
 * longVersion 8000018001L, and it comes first among this class's own fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindActivityInfo extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindActivityInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new FindActivityInfo[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		FindActivityInfo o = (FindActivityInfo) obj;
		// Below the threshold the stream continues directly with inclDeputy, and read leaves
		// inclDeleted unchanged. read and write must use the same threshold so that the following
		// booleans and strings line up.
		if (is.longVersion >= 8000018001L) {
			o.inclDeleted = is.readBoolean();
		}
		o.inclDeputy = is.readBoolean();
		o.inclGroup = is.readBoolean();
		o.objId = is.readString();
		o.receiverId = is.readString();
		o.senderId = is.readString();
		o.senderOrReceiver = is.readBoolean();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		FindActivityInfo o = (FindActivityInfo) obj;
		if (os.longVersion >= 8000018001L) {
			os.writeBoolean(o.inclDeleted);
		}
		os.writeBoolean(o.inclDeputy);
		os.writeBoolean(o.inclGroup);
		os.writeString(o.objId);
		os.writeString(o.receiverId);
		os.writeString(o.senderId);
		os.writeBoolean(o.senderOrReceiver);
	}

}
