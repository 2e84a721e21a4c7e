/*
 * Converts a string-to-Feed map to and from a length-prefixed sequence of entries, each a raw key
 * string followed by the Feed as a nested object. read always builds a HashMap, whatever Map type
 * was written, and registers it with the input before reading any entry.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

import de.brivetor.ix.client.feed.Feed;

import java.util.HashMap;
import java.util.Map;

public class BSerializer_425536672 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_425536672();
	public BSerializer_425536672() {
		super(425536672);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;		BBufferBin bbuf = bin.bbuf;
		HashMap<String,Feed> obj = new HashMap<String,Feed>();
		bin.onObjectCreated(obj);
		// A length of 0 yields an empty HashMap and reads nothing further.
		int n = bbuf.getLength();
		for (int i = 0; i < n; i++) {
			String key = bbuf.getString();
			Feed value = (Feed) bin.readObj(false, null);
			obj.put(key,value);
		}
		return obj;
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;		BBufferBin bbuf = bout.bbuf;
		Map<String,Feed> obj = (Map<String,Feed>) objBase;
		int n = obj.size();
		bbuf.putLength(n);
		for (Map.Entry<String, Feed> entry : obj.entrySet()) {
			// A null key is written as an empty string, so a map holding null mapped to f reads
			// back as "" mapped to f. If the map also held a "" key, both entries arrive with key
			// "" and the later put replaces the earlier, leaving fewer entries than the written
			// length.
			bbuf.putString(entry.getKey() != null ? entry.getKey() : "");
			bout.writeObj(entry.getValue(), false, null);
		}
	}
}
