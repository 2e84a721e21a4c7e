/*
 * Converts a MapItemC to and from an IxDataStream as three ints, lnId, lnKey and lnValue, with no
 * parent call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapItemC implements IxDataStream.Serialize {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapItemC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapItemC[size];
	}
	
	/**
	 * The ints are read in write's order. Since they share a type, any reordering on one side
	 * silently moves values between fields.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		MapItemC o = (MapItemC) obj;
		o.lnId = is.readInt();
		o.lnKey = is.readInt();
		o.lnValue = is.readInt();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		MapItemC o = (MapItemC) obj;
		os.writeInt(o.lnId);
		os.writeInt(o.lnKey);
		os.writeInt(o.lnValue);
	}
	
}
