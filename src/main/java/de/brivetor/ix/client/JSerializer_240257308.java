/*
 * Reads and writes MapHistItem arrays as JSON arrays, one element per slot. No serializer is
 * passed for the elements, so the input or output selects one for each.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_240257308 extends JSerializer_Array {
	
	public static final BSerializer instance = new JSerializer_240257308();

	public JSerializer_240257308() {
		super(240257308);
	}
	
	@Override
	public Object internalRead(BInputJson in) throws BException {

		BJsonObject json = in.currentObject;
		// The length comes from the current JSON node, and a null node gives an empty array. For
		// example, three entries give a three-slot array read at indexes 0, 1 and 2.
		int n = 0;
		if (json != null) {
			n = json.size();
		}
		else {
			n = 0;
		}
		MapHistItem result[] = new MapHistItem[n];
		in.onObjectCreated(result);
		MapHistItem[] items = result;
		for (int i=0; i<n; i++) {
			items[i] = (MapHistItem)in.readObj(i, false, null);
		}
		return result;
	}

	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {
		MapHistItem[] result = (MapHistItem[])object;
		int n = result.length;
		MapHistItem[] items = result;
		buf.beginArray();
		for (int i=0; i<n; i++) {
			out.writeObj(null, items[i], false, null);
		}
		buf.endArray();
	}
}
