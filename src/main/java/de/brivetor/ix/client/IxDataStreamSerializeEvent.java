/*
 * Converts Event objects to and from an IxDataStream. It handles the superclass fields first, then
 * acl only when longVersion is at least 8000010005L, then the remaining fields unconditionally.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEvent extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new Event();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new Event[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		Event o = (Event) obj;
		if (is.longVersion >= 8000010005L) {
			o.acl = is.readString();
		}
		// The nested any value is cast back to Any, so a stream holding another type in this slot
		// throws ClassCastException.
		o.any = (Any) is.readObject();
		o.busId = is.readLong();
		o.data = is.readArrayByte();
		o.id = is.readLong();
		o.param1 = is.readLong();
		o.param2 = is.readString();
		o.senderId = is.readLong();
		o.type = is.readLong();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		Event o = (Event) obj;
		if (os.longVersion >= 8000010005L) {
			os.writeString(o.acl);
		}
		os.writeObject(o.any);
		os.writeLong(o.busId);
		os.writeArrayByte(o.data);
		os.writeLong(o.id);
		os.writeLong(o.param1);
		os.writeString(o.param2);
		os.writeLong(o.senderId);
		os.writeLong(o.type);
	}

}
