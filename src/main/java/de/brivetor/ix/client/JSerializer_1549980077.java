/*
 * Converts an ArrayList of WFNodeHistory to and from a JSON array. Reading sizes the list from the
 * JSON element count and then decodes each index in order. Writing brackets the elements with
 * beginArray and endArray and writes each one as a nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;

public class JSerializer_1549980077 extends BSerializer {

	public static final BSerializer instance = new JSerializer_1549980077();

	public JSerializer_1549980077() {
		super(1549980077);
	}

	@Override
	public Object read(Object value, BInput input, long features) throws BException {
		BInputJson bin = (BInputJson) input;
		BBufferJson bbuf = bin.bbuf;
		final int n = bin.currentObject.size();
		ArrayList<WFNodeHistory> arr = new ArrayList<WFNodeHistory>(n);
		// Registers the new list with the input before its elements are decoded.
		bin.onObjectCreated(arr);
		for (int i0 = 0; i0 < n; i0++) {
			WFNodeHistory obj = (WFNodeHistory) bin.readObj(i0, false, null);
			arr.add(obj);
		}
		return arr;
	}

	@Override
	public void write(Object value, BOutput output, long features) throws BException {
		BOutputJson bout = (BOutputJson) output;
		BBufferJson bbuf = bout.bbuf;
		// Unlike the SubsInfo list serializer, this cast requires an ArrayList, so any other List
		// implementation throws here.
		ArrayList<WFNodeHistory> arr = (ArrayList<WFNodeHistory>) value;
		final int n = arr.size();
		bbuf.beginArray();
		for (WFNodeHistory obj : arr) {
			bout.writeObj(null, obj, false, null);
		}
		bbuf.endArray();
	}

}
