/*
 * Serializes MapHistItemC objects as three ints: lnHistGuid, lnKey and lnValue. Like MapHistHeadC,
 * it implements IxDataStream.Serialize directly, so no base class part is read or written first.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHistItemC implements IxDataStream.Serialize {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistItemC();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistItemC[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		MapHistItemC o = (MapHistItemC)obj;
		// With no base part, the first int of the object on the stream is lnHistGuid.
		o.lnHistGuid = is.readInt();
		o.lnKey = is.readInt();
		o.lnValue = is.readInt();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		MapHistItemC o = (MapHistItemC)obj;
		os.writeInt(o.lnHistGuid);
		os.writeInt(o.lnKey);
		os.writeInt(o.lnValue);
	}

}
