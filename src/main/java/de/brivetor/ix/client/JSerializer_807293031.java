/*
 * Serializes a DocVersion array as a JSON array and rebuilds it element by element, sizing the new
 * array from the current JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_807293031 extends JSerializer_Array
{
	public static final BSerializer instance = new JSerializer_807293031();

	public JSerializer_807293031() {
		super(807293031);
	}

	@Override
	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject json = bin.currentObject;
		int count = 0;
		// A null current object yields a zero-length array instead of an error.
		count = (json != null) ? json.size() : 0 ;
		DocVersion[] array = new DocVersion[count];
		// The array is registered through onObjectCreated before its elements are read.
		bin.onObjectCreated(array);

		DocVersion[] elements = (DocVersion[])array;
		for (int i = 0; i < count; i++) {
			elements[i] = (DocVersion)bin.readObj(i, false, null);
		}

		return array;
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		DocVersion[] array = (DocVersion[])value;
		// value must be non-null. Its length fixes how many elements are written between
		// beginArray and endArray, with slot 0 first.
		int count = array.length;

		DocVersion[] elements = (DocVersion[])array;
		bbuf.beginArray();
		for (int i = 0; i < count; i++) {
			bout.writeObj(null, elements[i], false, null);
		}
		bbuf.endArray();
	}
}
