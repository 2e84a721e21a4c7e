/*
 * Converts a MapDomain to and from an IxDataStream as the parent's data followed by a boolean, a
 * string and a boolean.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeMapDomain extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapDomain();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapDomain[size];
	}
	
	/**
	 * The boolean, string, boolean order must match write. Swapping copy and replicate on one side
	 * would pass every type check yet exchange their values.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		MapDomain o = (MapDomain) obj;
		o.copy = is.readBoolean();
		o.name = is.readString();
		o.replicate = is.readBoolean();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		MapDomain o = (MapDomain) obj;
		os.writeBoolean(o.copy);
		os.writeString(o.name);
		os.writeBoolean(o.replicate);
	}
	
}
