/*
 * Reads and writes a MapHistZ object as its base class part followed by one long, bset.
 * createObject and createArray produce MapHistZ instances, so its wire layout matches
 * IxDataStreamSerializeMapHistZ.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHeadZ extends IxDataStreamSerializeValueClass {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistZ();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistZ[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapHistZ o = (MapHistZ)obj;
		o.bset = is.readLong();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapHistZ o = (MapHistZ)obj;
		os.writeLong(o.bset);
	}

}
