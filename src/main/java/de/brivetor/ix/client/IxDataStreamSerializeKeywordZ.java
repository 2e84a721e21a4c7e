/*
 * Converts a KeywordZ to and from an IxDataStream as the parent's data followed by the single long
 * bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeywordZ extends IxDataStreamSerializeValueClass {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new KeywordZ();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new KeywordZ[size];
	}
	
	/**
	 * The parent read must run first so that the long is taken from the position where write
	 * placed it, after the parent's values.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		super.read(is, obj);
		KeywordZ o = (KeywordZ) obj;
		o.bset = is.readLong();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		super.write(os, obj);
		KeywordZ o = (KeywordZ) obj;
		os.writeLong(o.bset);
	}
	
}
