/*
 * Converts a MapHead to and from an IxDataStream: the parent's data, then guid only when
 * longVersion reaches the threshold, then id, lockId, objId and TStamp.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHead extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHead();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHead[size];
	}
	
	/**
	 * A stream at longVersion 7000040012 skips guid and starts with id, while one at 7000040013 or
	 * above reads guid first. Read and write must test the same constant.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapHead o = (MapHead) obj;
		if (is.longVersion >= 7000040013L)
			o.guid = is.readString();
		o.id = is.readString();
		o.lockId = is.readInt();
		o.objId = is.readInt();
		o.TStamp = is.readString();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapHead o = (MapHead) obj;
		if (os.longVersion >= 7000040013L)
			os.writeString(o.guid);
		os.writeString(o.id);
		os.writeInt(o.lockId);
		os.writeInt(o.objId);
		os.writeString(o.TStamp);
	}
	
}
