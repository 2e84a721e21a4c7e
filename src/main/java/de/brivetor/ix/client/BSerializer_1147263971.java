/*
 * Converts a map of String keys to Notification values to and from the binary buffer. The layout
 * is a length prefix, then one key string and one nested Notification per entry. Reading always
 * builds a HashMap, whatever Map type was written.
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

public class BSerializer_1147263971 extends BSerializer_13 {
		
	public final static BSerializer instance = new BSerializer_1147263971();
		
	public BSerializer_1147263971() {
		super((int) 1147263971);
	}
	
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		java.util.HashMap<java.lang.String,de.brivetor.ix.client.Notification> obj = new java.util.HashMap<java.lang.String,de.brivetor.ix.client.Notification>();
		bin.onObjectCreated(obj);
		// n is read once as the entry count. Each pass consumes exactly one key and then one
		// value, in the order write emitted them.
		for (int i=0, n=bbuf.getLength(); i<n; ++i) {
			java.lang.String _key = bbuf.getString();
			de.brivetor.ix.client.Notification _val = (Notification) bin.readObj(false, null);
			obj.put(_key, _val);
		}
		return obj;
	}
	
	
	public void write(Object _obj, BOutput out, long version) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		java.util.Map<java.lang.String,de.brivetor.ix.client.Notification> obj = (java.util.Map<java.lang.String,de.brivetor.ix.client.Notification>) _obj;
		int n = obj.size();
		bbuf.putLength(n);
		for (java.util.Map.Entry<java.lang.String,de.brivetor.ix.client.Notification> entry : obj.entrySet()) {
			// A null key goes out as an empty string, so {null: a} reads back as {"": a}. If a map
			// holds both a null key and an "" key, the later entry read overwrites the earlier one
			// in the HashMap.
			bbuf.putString(entry.getKey() != null ? entry.getKey() : "");
			bout.writeObj(entry.getValue(), false, null);
		}
	}
	

}
