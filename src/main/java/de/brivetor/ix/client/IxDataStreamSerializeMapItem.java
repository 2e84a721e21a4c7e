/*
 * Converts a MapItem to and from an IxDataStream as the parent's data followed by three strings:
 * id, key and value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapItem extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapItem();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapItem[size];
	}
	
	/**
	 * All three values are strings, so a changed order on one side would not fail. Instead it
	 * would shift values, for example key into id.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapItem o = (MapItem) obj;
		o.id = is.readString();
		o.key = is.readString();
		o.value = is.readString();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapItem o = (MapItem) obj;
		os.writeString(o.id);
		os.writeString(o.key);
		os.writeString(o.value);
	}
	
}
