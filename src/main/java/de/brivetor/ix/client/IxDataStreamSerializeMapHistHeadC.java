/*
 * Serializes MapHistHeadC objects as six ints in fixed order. It implements IxDataStream.Serialize
 * directly instead of extending IxDataStreamSerializeValueClass, so no base part comes before the
 * ints. IxDataStreamSerializeMapHistC reuses this read and write through inheritance.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHistHeadC implements IxDataStream.Serialize {

	@Override
   public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistHeadC();
	}

	@Override
   public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistHeadC[size];
	}	

	@Override
   public void read(IxDataStream.Input is, Object obj) throws IOException {
		// Nothing is read before these ints. The first int on the stream is lnHistGuid, and the
		// whole object takes six ints.
		MapHistHeadC o = (MapHistHeadC)obj;
		o.lnHistGuid = is.readInt();
		o.lnMapGuid = is.readInt();
		o.lnTimeStampLocal = is.readInt();
		o.lnTimeStampUTC = is.readInt();
		o.lnUserName = is.readInt();
		o.lnWorkStation = is.readInt();
	}

	@Override
   public void write(IxDataStream.Output os, Object obj) throws IOException {
		MapHistHeadC o = (MapHistHeadC)obj;
		os.writeInt(o.lnHistGuid);
		os.writeInt(o.lnMapGuid);
		os.writeInt(o.lnTimeStampLocal);
		os.writeInt(o.lnTimeStampUTC);
		os.writeInt(o.lnUserName);
		os.writeInt(o.lnWorkStation);
	}

}
