/*
 * Maps arrays of Any to and from JSON arrays. Each element is read and written by index through
 * the general object methods, and no element serializer is passed.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1233910153 extends JSerializer_Array {

	public static final BSerializer instance = new JSerializer_1233910153();

	public JSerializer_1233910153() {
		super(1233910153);
	}

	@Override
	public Object internalRead(BInputJson binput) throws BException {
		BJsonObject json = binput.currentObject;
		int arrayLength = 0;
		// With no current object the length stays 0, which gives an empty Any array.
		if (json != null) {
			arrayLength = json.size();
		}

		Any[] items = new Any[arrayLength];
		// Registered before the element reads fill it.
		binput.onObjectCreated(items);

		for (int i=0; i<arrayLength;i++) {
			items[i] = (Any) binput.readObj(i, false, null);
		}
		return items;
	}

	@Override
	public void internalWrite(Object array, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		Any[] items = (Any[]) array;
		int arrayLength = items.length;

		// Elements go between beginArray and endArray without a name, in index order.
		bbuf.beginArray();
		for (int i=0; i<arrayLength; i++) {
			bout.writeObj(null, items[i], false, null);
		}
		bbuf.endArray();
	}
	

}
