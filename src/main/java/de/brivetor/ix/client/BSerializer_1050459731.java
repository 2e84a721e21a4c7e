/*
 * Writes a String-keyed map as a length followed by each key string and its value as a nested
 * object, and reads it back into a HashMap, under type id 1050459731.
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

/**
 * Binary serializer of type 1050459731, a map from String keys to values of any type.
 */
public class BSerializer_1050459731 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_1050459731();
	public BSerializer_1050459731() {
		super(1050459731);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		HashMap<String,Object> obj = new HashMap<String,Object>();
		// The empty map is passed to onObjectCreated before any entry is read.
		bin.onObjectCreated(obj);
		int n = bbuf.getLength();
		for (int i = 0; i < n; i++) {
			String key = bbuf.getString();
			Object value = bin.readObj(false, null);
			obj.put(key,value);
		}
		return obj;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		Map<String,Object> obj = (Map<String,Object>) objBase;
		// Read loops exactly size() times, so the count must match the entries the loop writes; an
		// empty map writes only the length.
		bbuf.putLength(obj.size());
		for (Map.Entry<String,Object> entry : obj.entrySet()) {
			bbuf.putString(entry.getKey());
			bout.writeObj(entry.getValue(), false, null);
		}
	}
}
