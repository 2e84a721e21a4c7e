/*
 * Serializes EditInfo arrays: a length prefix followed by each element as a nested object. read
 * builds the array from that length and fills it slot by slot.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_785380175 extends BSerializer {
	public static final BSerializer instance = new BSerializer_785380175();

	public BSerializer_785380175() {
		// There is only a no-argument constructor, so this serializer always uses id 785380175.
		super(785380175);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;

		final BBufferBin bbuf = bin.bbuf;
		// The length comes first; a count of 0 yields an empty array and the loop does not run.
		int cnt = bbuf.getLength();

		java.lang.Object obj = new EditInfo[cnt];
		// The array is registered with the input before any element is read, as the other readers
		// do with their new objects.
		bin.onObjectCreated(obj);

		EditInfo[] arr = (EditInfo[]) obj;

		for (int i = 0; i < cnt; i++) {
			arr[i] = (EditInfo) bin.readObj(false, null);
		}

		return obj;
	}

	public void write(Object val, BOutput out, long classId)
			throws BException {
		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		EditInfo[] arr = (EditInfo[]) val;
		int cnt = arr.length;

		// The element count is written before the elements, which read relies on to size the
		// array.
		bbuf.putLength(cnt);
		for (int i = 0; i < cnt; i++) {
			bout.writeObj(arr[i], false, null);
		}
	}
}
