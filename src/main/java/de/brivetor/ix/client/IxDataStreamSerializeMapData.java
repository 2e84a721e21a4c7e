/*
 * Serializes MapData objects over an IxDataStream, base part first and then the fields in
 * alphabetical order of field name. items travels as an object array of KeyValue elements. guid is
 * exchanged only for newer stream versions, and read and write must apply the same check.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapData extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapData();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapData[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapData o = (MapData)obj;
		o.domainName = is.readString();
		// guid is read only when longVersion is at least 8000024002. Below that, the next string
		// is taken as id.
		if(is.longVersion >= 8000024002L) {
			o.guid = is.readString();
		}
		o.id = is.readString();
		// The cast throws ClassCastException if readArrayObject returns an array whose runtime
		// type is not KeyValue[].
		o.items = (KeyValue[])is.readArrayObject();
		o.lockId = is.readInt();
		o.lockName = is.readString();
		o.objId = is.readInt();
		o.TStamp = is.readString();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapData o = (MapData)obj;
		os.writeString(o.domainName);
		if(os.longVersion >= 8000024002L) {
			os.writeString(o.guid);
		}
		os.writeString(o.id);
		os.writeArrayObject(o.items);
		os.writeInt(o.lockId);
		os.writeString(o.lockName);
		os.writeInt(o.objId);
		os.writeString(o.TStamp);
	}

}
