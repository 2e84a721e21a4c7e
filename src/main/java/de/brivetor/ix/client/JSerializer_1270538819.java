/*
 * Serializes a List of HealthCheckInfo as a JSON array. write emits the elements in list order
 * between beginArray and endArray. read rebuilds an ArrayList of the same length by reading the
 * elements by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.health.HealthCheckInfo;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_1270538819 extends BSerializer {

	public static final BSerializer instance = new JSerializer_1270538819();

	public JSerializer_1270538819() {
		super(1270538819);
	}

	@Override
	public Object read(Object _v, BInput input, long _V) throws BException {
		BInputJson bin = (BInputJson)input;
		BBufferJson bbuf = bin.bbuf;

		List<HealthCheckInfo> arr;

		// The list is sized from the current JSON value's element count and handed to
		// onObjectCreated before any element is read. For example, three entries are read at
		// indexes 0, 1 and 2, and an empty array gives an empty list.
		int n = bin.currentObject.size();
		arr = new ArrayList<HealthCheckInfo>(n);
		bin.onObjectCreated(arr);

		for (int i0 = 0; i0 < n; i0++) {
			HealthCheckInfo obj;
			obj = (HealthCheckInfo)bin.readObj(i0, false, null);
			arr.add(obj);
		}
		return arr;
	}

	@Override
	public void write(Object _v, BOutput output, long _V) throws BException {
		BOutputJson bout = (BOutputJson)output;
		BBufferJson bbuf = bout.bbuf;

		List<HealthCheckInfo> arr = (List<HealthCheckInfo>)_v;

		int n = arr.size();
		bbuf.beginArray();
		for (HealthCheckInfo obj : arr) {
			// Each element is written with a null name because array entries have no keys.
			bout.writeObj(null, obj, false, null);
		}
		bbuf.endArray();
	}

}
