/*
 * Converts a list of SubsInfo to and from a JSON array. It extends BSerializer directly and
 * overrides read and write rather than the internal hooks of the object serializers. Each element
 * goes through the input or output as a nested object with no explicit serializer.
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
import java.util.List;

public class JSerializer_1546602844 extends BSerializer {

	public static final BSerializer instance = new JSerializer_1546602844();

	public JSerializer_1546602844() {
		super(1546602844);
	}

	@Override
	public Object read(Object value, BInput input, long features) throws BException {
		BInputJson bin = (BInputJson) input;
		BBufferJson bbuf = bin.bbuf;
		// The current JSON value's size gives the element count, so for three entries the list is
		// presized to 3 and the loop reads indexes 0 to 2.
		final int n = bin.currentObject.size();
		ArrayList<SubsInfo> arr = new ArrayList<SubsInfo>(n);
		// The list is registered before any element is read, so the input knows of it while its
		// elements are decoded.
		bin.onObjectCreated(arr);
		for (int i0 = 0; i0 < n; i0++) {
			SubsInfo obj = (SubsInfo) bin.readObj(i0, false, null);
			arr.add(obj);
		}
		return arr;
	}

	@Override
	public void write(Object value, BOutput output, long features) throws BException {
		BOutputJson bout = (BOutputJson) output;
		BBufferJson bbuf = bout.bbuf;
		// Accepts any List. An empty list writes an empty array, bracketed by beginArray and
		// endArray.
		List<SubsInfo> arr = (List<SubsInfo>) value;
		final int n = arr.size();
		bbuf.beginArray();
		for (SubsInfo obj : arr) {
			bout.writeObj(null, obj, false, null);
		}
		bbuf.endArray();
	}

}
