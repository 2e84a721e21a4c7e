/*
 * Serializes EventListener, whose only own field is the filters array. The array is carried after
 * the superclass fields through readArrayObject and writeArrayObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEventListener extends IxDataStreamSerializeValueClass {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new EventListener();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new EventListener[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		EventListener o = (EventListener) obj;
		// Both casts target EventFilter[], so a stream yielding another array type throws
		// ClassCastException here.
		o.filters = (EventFilter[]) (EventFilter[]) is.readArrayObject();
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		EventListener o = (EventListener) obj;
		os.writeArrayObject(o.filters);
	}

}
