/*
 * Converts a LinkSordZ to and from an IxDataStream as the parent's data followed by the single
 * long bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeLinkSordZ extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LinkSordZ();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LinkSordZ[size];
	}
	
	/**
	 * Reads the parent's part before bset, matching the order write uses. Reversing either side
	 * would misplace the long.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		LinkSordZ o = (LinkSordZ) obj;
		o.bset = is.readLong();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		LinkSordZ o = (LinkSordZ) obj;
		os.writeLong(o.bset);
	}
	
}
