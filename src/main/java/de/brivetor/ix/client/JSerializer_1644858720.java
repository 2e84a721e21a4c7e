/*
 * Converts a list of EActionType constants to and from a JSON array of integer ordinals. read
 * builds an ArrayList sized to the incoming array and maps each integer back to a constant; write
 * emits one integer per element, in list order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.feed.EActionType;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_1644858720 extends BSerializer {
	public final static BSerializer instance = new JSerializer_1644858720();
	public JSerializer_1644858720() {
		super(1644858720);
	}
	@Override
	public Object read(Object target, BInput input, long version) throws BException {
		BInputJson bin = (BInputJson) input;
		BBufferJson bbuf = bin.bbuf;
		int n = bin.currentObject.size();
		ArrayList<EActionType> arr = new ArrayList<EActionType> (n);
		bin.onObjectCreated(arr);
		for (int i=0; i<n; i++) {
			// Example: the array [2, 0] gives two entries, looked up with ordinals 2 and 0 in the
			// array from EActionType.values().
			EActionType obj = BEnumHelper.fromOrdinal(EActionType.values(), bin.currentObject.getInt(i));
			arr.add(obj);
		}
		return arr;
	}
	@Override
	public void write(Object target, BOutput output, long version) throws BException {
		BOutputJson bout = (BOutputJson) output;
		BBufferJson bbuf = bout.bbuf;
		List<EActionType> arr = (List<EActionType>) target;
		int n = arr.size();
		bbuf.beginArray();
		for (EActionType obj : arr) {
			// A null element is written as 0, the same number as the first constant's ordinal, so
			// the two produce identical output.
			bbuf.putInt(obj != null ? obj.ordinal() : 0);
		}
		bbuf.endArray();
	}
}
