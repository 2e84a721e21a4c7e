/*
 * Serializes a List of Note objects as a length prefix followed by each element passed to
 * writeObj. Read rebuilds an ArrayList of that size, adding elements in stream order.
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

public class BSerializer_2111020589 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2111020589();

	public BSerializer_2111020589() {
		super(2111020589);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		BBufferBin bbuf = bin.bbuf;

		/*<Array>*/
		int n = bbuf.getLength();
		// The capacity comes straight from the stream. A length of zero yields an empty list, and
		// a negative length makes the ArrayList constructor throw.
		final List<Note> arr = new ArrayList<Note>(n);
		bin.onObjectCreated(arr);
		for (int i0 = 0; i0 < n; i0++) {
			Note obj = /*<Object>*/(Note) bin.readObj(false, null);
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
		final List<Note> arr = (List<Note>) object;
		final int n = arr.size();
		bbuf.putLength(n);
		for (Note obj : arr) {
			bout.writeObj(obj, false, null);
		}
	}
}
