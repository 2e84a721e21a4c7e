/*
 * Converts a HashSet of HashTag objects to a JSON array and back, sending each element through
 * writeObj or readObj with no fixed serializer. It overrides read and write directly, because a
 * set has no named members to map.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.HashSet;

public class JSerializer_1535847981 extends BSerializer {
	public static final BSerializer instance = new JSerializer_1535847981();
	
	public JSerializer_1535847981() {
		super(1535847981);
	}
	
	@Override
	public Object read( Object value, BInput input, long version ) throws BException {
		BInputJson bin = (BInputJson) input;
		BBufferJson bbuf = bin.bbuf;
		int n = bin.currentObject.size();
		// The set is registered with onObjectCreated before any element is read. Elements equal
		// under HashTag's equals and hashCode collapse into one, so the set can end up smaller
		// than n, and an empty array gives an empty set.
		HashSet<de.brivetor.ix.client.feed.HashTag> arr = new HashSet<de.brivetor.ix.client.feed.HashTag>();
		bin.onObjectCreated(arr);
		for (int i = 0; i < n; i++) {
			de.brivetor.ix.client.feed.HashTag obj = (de.brivetor.ix.client.feed.HashTag) bin.readObj(i, false, null);
			arr.add(obj);
		}
		return arr;
	}
	
	@Override
	public void write( Object value, BOutput output, long version ) throws BException {
		BOutputJson bout = (BOutputJson) output;
		BBufferJson bbuf = bout.bbuf;
		HashSet<de.brivetor.ix.client.feed.HashTag> arr = (HashSet<de.brivetor.ix.client.feed.HashTag>) value;
		int n = arr.size();
		bbuf.beginArray();
		// HashSet iteration order is unspecified, so the array order may differ between runs even
		// for equal sets.
		for (de.brivetor.ix.client.feed.HashTag obj : arr) {
			bout.writeObj(null, obj, false, null);
		}
		bbuf.endArray();
	}
}
