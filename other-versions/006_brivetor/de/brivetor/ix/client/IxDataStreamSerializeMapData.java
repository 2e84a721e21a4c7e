/*
 * Converts a MapData to and from an IxDataStream: first the parent's data, then domainName, id,
 * the items array, lockId, lockName, objId and TStamp, in that order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapData extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapData();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapData[size];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapData o = (MapData) obj;
		o.domainName = is.readString();
		o.id = is.readString();
		// The cast succeeds only when readArrayObject yields an array whose runtime type is
		// KeyValue[]. A plain Object[] would throw ClassCastException here, before lockId and the
		// later fields are read.
		o.items = (KeyValue[]) (KeyValue[]) is.readArrayObject();
		o.lockId = is.readInt();
		o.lockName = is.readString();
		o.objId = is.readInt();
		o.TStamp = is.readString();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapData o = (MapData) obj;
		os.writeString(o.domainName);
		os.writeString(o.id);
		os.writeArrayObject(o.items);
		os.writeInt(o.lockId);
		os.writeString(o.lockName);
		os.writeInt(o.objId);
		os.writeString(o.TStamp);
	}
	
}
