/*
 * Serializes MapHistItem objects over an IxDataStream as the base part followed by three strings:
 * histGuid, key and value. The MapHist serializer's histItems array holds elements of this type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHistItem extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistItem();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistItem[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapHistItem o = (MapHistItem)obj;
		// The three strings must be read in the same order write emits them.
		o.histGuid = is.readString();
		o.key = is.readString();
		o.value = is.readString();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapHistItem o = (MapHistItem)obj;
		os.writeString(o.histGuid);
		os.writeString(o.key);
		os.writeString(o.value);
	}

}
