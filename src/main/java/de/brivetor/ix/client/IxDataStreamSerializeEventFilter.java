/*
 * Serializes EventFilter over an IxDataStream with no version checks. After the superclass fields
 * come busId, param1, param2 and type, in the same order for read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEventFilter extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new EventFilter();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new EventFilter[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		EventFilter o = (EventFilter) obj;
		// Each value must keep its position, because the reader assigns values purely by order.
		o.busId = is.readLong();
		o.param1 = is.readLong();
		o.param2 = is.readString();
		o.type = is.readLong();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		EventFilter o = (EventFilter) obj;
		os.writeLong(o.busId);
		os.writeLong(o.param1);
		os.writeString(o.param2);
		os.writeLong(o.type);
	}

}
