/*
 * Converts a map from Integer keys to WFDiagram values into an entry count followed by key/value
 * pairs. Each key is a plain int and each value a nested object. read rebuilds the pairs into a
 * new HashMap, so both methods must walk the pairs in the same shape, key before value.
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
 * Binary serializer of type 1085717935; writes and reads the same members as JSerializer_1085717935.
 */
public class BSerializer_1085717935 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_1085717935();
	public BSerializer_1085717935() {
		super(1085717935);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		// The result is always a fresh HashMap, whatever Map type was written, and objBase is
		// ignored. Entries therefore come back in HashMap order, not in the writer's iteration
		// order.
		HashMap<Integer,WFDiagram> obj = new HashMap<Integer,WFDiagram>();
		bin.onObjectCreated(obj);
		int n = bbuf.getLength();
		// If the same key appears twice, the later value wins because put replaces. For pairs
		// (7,a) and (7,b) the map ends up holding only 7 -> b.
		for (int i = 0; i < n; i++) {
			Integer key = bbuf.getInt();
			WFDiagram value = (WFDiagram) bin.readObj(false, null);
			obj.put(key,value);
		}
		return obj;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		Map<Integer,WFDiagram> obj = (Map<Integer,WFDiagram>) objBase;
		bbuf.putLength(obj.size());
		for (Map.Entry<Integer,WFDiagram> entry : obj.entrySet()) {
			// putInt takes an int, so each Integer key is unboxed here. A null key would throw
			// NullPointerException.
			bbuf.putInt(entry.getKey());
			bout.writeObj(entry.getValue(), false, null);
		}
	}
}
