/*
 * Serializes a List of String as a length followed by each string put directly into the buffer,
 * with no per-element writeObj. Read builds an ArrayList of that length.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_2123584667 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2123584667();

	public BSerializer_2123584667() {
		super(2123584667);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		BBufferBin bbuf = bin.bbuf;

		/*<Array>*/
		int n = bbuf.getLength();
		// A length of zero gives an empty list.
		final List<String> arr = new ArrayList<String>(n);
		bin.onObjectCreated(arr);
		for (int i0 = 0; i0 < n; i0++) {
			String obj = bbuf.getString();
			arr.add(obj);
		}

		return arr;
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		final BOutputBin bout = (BOutputBin) output;
		final BBufferBin bbuf = bout.bbuf;

		/*<Array>*/
		@SuppressWarnings("unchecked")
		final List<String> arr = (List<String>) object;
		final int n = arr.size();
		bbuf.putLength(n);
		for (String obj : arr) {
			// Null elements are written as empty strings, so the stream never holds a null element
			// for this list.
			bbuf.putString(obj != null ? obj : "");
		}
	}
}
