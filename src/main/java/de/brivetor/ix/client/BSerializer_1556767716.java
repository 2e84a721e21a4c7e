/*
 * Encodes a map from String keys to HashTag values as a length followed by key/value pairs, and
 * decodes it back into a HashMap. On write, the pairs follow the map's entrySet iteration order.
 * On read, the pairs are put into a fresh map.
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


import de.brivetor.ix.client.feed.HashTag;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Binary serializer of type 1556767716; writes and reads the same members as JSerializer_1556767716.
 */
public class BSerializer_1556767716 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_1556767716();
	public BSerializer_1556767716() {
		super(1556767716);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		HashMap<String,HashTag> obj = new HashMap<String,HashTag>();
		// The empty map is handed to onObjectCreated before any entries are read, so it exists
		// before the nested HashTag reads run.
		bin.onObjectCreated(obj);
		// For example, a map {"a"→t1, "b"→t2} arrives as length 2, then "a", t1, "b", t2. The loop
		// runs twice and each put adds one entry.
		int n = bbuf.getLength();
		for (int i = 0; i < n; i++) {
			String key = bbuf.getString();
			HashTag value = (HashTag) bin.readObj(false, null);
			// If the stream held the same key twice, put would keep the later value and the map
			// would end up smaller than n.
			obj.put(key,value);
		}
		return obj;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		Map<String,HashTag> obj = (Map<String,HashTag>) objBase;
		// Zero entries write just a length of 0, which read turns back into an empty HashMap.
		bbuf.putLength(obj.size());
		for (Map.Entry<String,HashTag> entry : obj.entrySet()) {
			bbuf.putString(entry.getKey());
			bout.writeObj(entry.getValue(), false, null);
		}
	}
}
