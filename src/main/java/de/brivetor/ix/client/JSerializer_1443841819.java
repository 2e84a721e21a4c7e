/*
 * Writes a NoteTemplate[] as a JSON array and reads one back, taking its length from the size of
 * the current JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1443841819 extends JSerializer_Array {

    public static final BSerializer instance = new  JSerializer_1443841819();

	public JSerializer_1443841819() {
		super(1443841819);
	}

	public Object internalRead(BInputJson bin) throws BException {
		
		BJsonObject js = bin.currentObject;
		// A null current object gives n = 0 and an empty array; three entries give an array of
		// length 3, filled by index.
		int n = (int) ((js != null) ? js.size() : 0);

		NoteTemplate[] arr = new NoteTemplate[n];
		// The array is registered with bin before its elements are read.
		bin.onObjectCreated(arr);

		NoteTemplate[] items = (NoteTemplate[]) arr;
		for (int i = 0; i < n; i++) {
			items[i] = (NoteTemplate) bin.readObj(i, false, null);
		}

		return arr;
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		final NoteTemplate[] arr = (NoteTemplate[]) value;
		int n = (int)arr.length;
		NoteTemplate[] items = (NoteTemplate[]) arr;

		bbuf.beginArray();

		for (int i = 0; i < n; i++) {
			// Each element is written with a null name, so it goes into the array opened by
			// beginArray rather than under a key.
			bout.writeObj(null, items[i], false, null);
		}

		bbuf.endArray();
	}


}
