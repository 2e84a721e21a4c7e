/*
 * Serializes MapHistC objects by inheriting from IxDataStreamSerializeMapHistHeadC. read and write
 * only call the superclass, so a MapHistC goes on the stream as exactly the six ints written for
 * MapHistHeadC.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHistC extends IxDataStreamSerializeMapHistHeadC {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistC();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistC[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		// The superclass casts obj to MapHistHeadC, so obj must be an instance of that type.
		super.read(is, obj);
		MapHistC o = (MapHistC)obj;
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapHistC o = (MapHistC)obj;
	}

}
