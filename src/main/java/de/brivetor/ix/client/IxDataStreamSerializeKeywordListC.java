/*
 * Converts a KeywordListC to and from an IxDataStream as three ints, lnGuid, lnId and lnTStamp,
 * with no parent call, so nothing precedes them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeywordListC implements IxDataStream.Serialize {
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new KeywordListC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new KeywordListC[size];
	}
	
	/**
	 * Reads in the same order that write emits. The three values share a type, so a mismatch would
	 * silently swap them instead of failing.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		KeywordListC o = (KeywordListC) obj;
		o.lnGuid = is.readInt();
		o.lnId = is.readInt();
		o.lnTStamp = is.readInt();
	}
	
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		KeywordListC o = (KeywordListC) obj;
		os.writeInt(o.lnGuid);
		os.writeInt(o.lnId);
		os.writeInt(o.lnTStamp);
	}
	
}
