/*
 * Converts a map from strings to byte arrays to and from the binary stream as a length followed by
 * key and value pairs, each value going through BSerializer_1374008726. read builds a new HashMap
 * and passes it to onObjectCreated before reading any entry.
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

public class BSerializer_1032779027 extends BSerializer_13 {
	
	public final static BSerializer instance = new BSerializer_1032779027();
	
	public BSerializer_1032779027() { super(1032779027); }
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		BBufferBin bbuf = bin.bbuf;
		
		Map<String, byte[]> map = new HashMap<String, byte[]>();
		// len is the entry count that write stored with putLength; zero yields an empty map.
		bin.onObjectCreated(map); int i, n, len = bbuf.getLength();
		for (i=0, n=len; i<n; i++) {
			String key = bbuf.getString();
			byte[] val = (byte[]) bin.readObj(false, BSerializer_1374008726.instance);
			map.put(key, val);
		}
		return map;
	}
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		@SuppressWarnings("unchecked") Map<String, byte[]> map = (Map<String, byte[]>) value;
		int len = map.size(); bbuf.putLength(len);
		for (Map.Entry<String, byte[]> obj: map.entrySet()) {
			// A null key is written as an empty string, so it reads back as "" and, if the map
			// also held an "" key, the two collapse into one entry, the one read later winning.
			bbuf.putString(obj.getKey()!=null ? obj.getKey() : "");
			bout.writeObj(obj.getValue(), false, BSerializer_1374008726.instance);
		}
	}
	

}
