/*
 * Maps BackupProfile arrays to and from JSON arrays. Each element goes through the general object
 * reader and writer, and its index position is kept.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1233469422 extends JSerializer_Array {

	public static final BSerializer instance = new JSerializer_1233469422();

	public JSerializer_1233469422() {
		super(1233469422);
	}

	@Override
	public Object internalRead(BInputJson binput) throws BException {
		BJsonObject json = binput.currentObject;
		int arrayLength = 0;
		// When there is no current object, the length stays 0 and the result is an empty array
		// instead of an exception.
		if (json != null) {
			arrayLength = json.size();
		}

		BackupProfile[] items = new BackupProfile[arrayLength];
		// The array is registered while still empty, before the element reads fill it.
		binput.onObjectCreated(items);

		for (int i=0; i<arrayLength;i++) {
			items[i] = (BackupProfile) binput.readObj(i, false, null);
		}
		return items;
	}

	@Override
	public void internalWrite(Object array, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		BackupProfile[] items = (BackupProfile[]) array;
		int arrayLength = items.length;

		bbuf.beginArray();
		for (int i=0; i<arrayLength; i++) {
			// Elements are written without a name, one per slot, so index i on read matches slot i
			// here.
			bout.writeObj(null, items[i], false, null);
		}
		bbuf.endArray();
	}
	

}
