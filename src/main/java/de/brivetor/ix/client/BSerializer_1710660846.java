/*
 * Serializes a String-to-String map as an entry count followed by alternating keys and values.
 * read always builds a new HashMap and registers it before reading entries. write accepts any Map
 * and emits entries in whatever order its entrySet yields.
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


import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Binary serializer of type 1710660846; writes and reads the same members as JSerializer_1710660846.
 */
public class BSerializer_1710660846 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_1710660846();
	public BSerializer_1710660846() {
		// Only the fixed type id is supported; there is no constructor taking another one.
		super(1710660846);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		HashMap<String,String> obj = new HashMap<String,String>();
		bin.onObjectCreated(obj);
		// Entry count, e.g. 2 means two key/value pairs follow, read as four strings in total.
		int n = bbuf.getLength();
		for (int i = 0; i < n; i++) {
			String key = bbuf.getString();
			String value = bbuf.getString();
			// Each key is read directly before its value. A map holding "a" mapped to "1" travels
			// as count 1, then "a", then "1".
			obj.put(key,value);
		}
		return obj;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		Map<String,String> obj = (Map<String,String>) objBase;
		// Count first so the reader knows how many pairs follow.
		bbuf.putLength(obj.size());
		for (Map.Entry<String,String> entry : obj.entrySet()) {
			// Key strictly before value, which is the order read relies on.
			bbuf.putString(entry.getKey());
			bbuf.putString(entry.getValue());
		}
	}
}
