/*
 * Converts a MapHeadC to and from an IxDataStream as three ints, lnGuid, lnId and lnTStamp, with
 * no parent call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapHeadC implements IxDataStream.Serialize {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHeadC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHeadC[size];
	}
	
	/**
	 * The three ints look alike in the stream, so only matching write's order keeps each value in
	 * its own field.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		MapHeadC o = (MapHeadC) obj;
		o.lnGuid = is.readInt();
		o.lnId = is.readInt();
		o.lnTStamp = is.readInt();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		MapHeadC o = (MapHeadC) obj;
		os.writeInt(o.lnGuid);
		os.writeInt(o.lnId);
		os.writeInt(o.lnTStamp);
	}
	
}
