/*
 * Converts a map from String keys to MapValue values into an entry count followed by key/value
 * pairs. Each key is a plain string and each value a nested object. read rebuilds the pairs into a
 * new HashMap, so both methods must keep the key-then-value shape for every pair.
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
 * Binary serializer of type 1129834343; writes and reads the same members as JSerializer_1129834343.
 */
public class BSerializer_1129834343 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_1129834343();
	public BSerializer_1129834343() {
		super(1129834343);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		// The result is always a new HashMap and objBase is not used. The writer's iteration order
		// is not preserved.
		HashMap<String,MapValue> obj = new HashMap<String,MapValue>();
		bin.onObjectCreated(obj);
		int n = bbuf.getLength();
		// A key seen twice keeps its last value because put replaces. For pairs ("a",x) and
		// ("a",y) the map holds only "a" -> y.
		for (int i = 0; i < n; i++) {
			String key = bbuf.getString();
			MapValue value = (MapValue) bin.readObj(false, null);
			obj.put(key,value);
		}
		return obj;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		Map<String,MapValue> obj = (Map<String,MapValue>) objBase;
		// The count comes from size() and is followed by exactly that many pairs taken from
		// entrySet.
		bbuf.putLength(obj.size());
		for (Map.Entry<String,MapValue> entry : obj.entrySet()) {
			bbuf.putString(entry.getKey());
			bout.writeObj(entry.getValue(), false, null);
		}
	}
}
