/*
 * Serializes MapHistZ objects over an IxDataStream as the base part followed by a single long,
 * bset. The layout does not depend on longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHistZ extends IxDataStreamSerializeValueClass {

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
		// bset is read as a full 64-bit long, matching writeLong in write.
		o.bset = is.readLong();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapHistZ o = (MapHistZ)obj;
		os.writeLong(o.bset);
	}

}
