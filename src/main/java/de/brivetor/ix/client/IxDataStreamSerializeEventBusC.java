/*
 * Implements IxDataStream.Serialize directly for EventBusC rather than extending the value-class
 * serializer. It creates instances and arrays, but read and write transfer no fields and make no
 * superclass call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEventBusC implements IxDataStream.Serialize {

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new EventBusC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new EventBusC[size];
	}

	public void read(IxDataStream.Input is, Object obj) throws IOException {
		EventBusC o = (EventBusC) obj;
	}

	public void write(IxDataStream.Output os, Object obj) throws IOException {
		EventBusC o = (EventBusC) obj;
	}

}
