/*
 * Converts a map from Integer keys to lists of WFNodeHistory into a count followed by key/value
 * pairs. Each key is a raw int in the buffer, and each list goes through
 * BSerializer_1549980077.instance. read always builds a HashMap and registers it before reading
 * any pair.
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


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Binary serializer of type 689498285; writes and reads the same members as JSerializer_689498285.
 */
public class BSerializer_689498285 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_689498285();
	public BSerializer_689498285() {
		super(689498285);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		HashMap<Integer,ArrayList<WFNodeHistory>> obj = new HashMap<Integer,ArrayList<WFNodeHistory>>();
		bin.onObjectCreated(obj);
		int n = bbuf.getLength();
		for (int i = 0; i < n; i++) {
			// A repeated key in the stream makes the later put replace the earlier list, so the
			// result can hold fewer entries than n.
			Integer key = bbuf.getInt();
			ArrayList<WFNodeHistory> value = (ArrayList<WFNodeHistory>) bin.readObj(false, BSerializer_1549980077.instance);
			obj.put(key,value);
		}
		return obj;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		Map<Integer,ArrayList<WFNodeHistory>> obj = (Map<Integer,ArrayList<WFNodeHistory>>) objBase;
		bbuf.putLength(obj.size());
		for (Map.Entry<Integer,ArrayList<WFNodeHistory>> entry : obj.entrySet()) {
			// putInt unboxes the key, so a null key throws NullPointerException.
			bbuf.putInt(entry.getKey());
			bout.writeObj(entry.getValue(), false, BSerializer_1549980077.instance);
		}
	}
}
