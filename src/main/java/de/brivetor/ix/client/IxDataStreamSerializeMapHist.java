/*
 * Serializes MapHist objects over an IxDataStream, base part first and then ten fields in
 * alphabetical order of field name. histItems travels as an object array and is cast back to
 * MapHistItem[]. No field depends on longVersion, so the layout is the same for every stream
 * version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHist extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHist();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHist[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapHist o = (MapHist)obj;
		o.histGuid = is.readString();
		// The cast throws ClassCastException unless readArrayObject returns an array whose runtime
		// type is MapHistItem[].
		o.histItems = (MapHistItem[])is.readArrayObject();
		o.histSource = is.readInt();
		o.mapGuid = is.readString();
		o.mapId = is.readString();
		o.timeStampLocal = is.readString();
		o.timeStampUTC = is.readString();
		o.userId = is.readInt();
		o.userName = is.readString();
		o.workStation = is.readString();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapHist o = (MapHist)obj;
		os.writeString(o.histGuid);
		os.writeArrayObject(o.histItems);
		os.writeInt(o.histSource);
		os.writeString(o.mapGuid);
		os.writeString(o.mapId);
		os.writeString(o.timeStampLocal);
		os.writeString(o.timeStampUTC);
		os.writeInt(o.userId);
		os.writeString(o.userName);
		os.writeString(o.workStation);
	}

}
