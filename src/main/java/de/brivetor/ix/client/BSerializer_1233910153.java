/*
 * Serializes an Any array as a length prefix followed by each element written with writeObj. read
 * rebuilds it by allocating an array of that length and reading the same number of elements back.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1233910153 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1233910153();

	public BSerializer_1233910153() {
		super(1233910153);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BBufferBin bbuf = bin.bbuf;
		final int n = bbuf.getLength();
		Any[] arr = new Any[n];
		bin.onObjectCreated(arr);
		final Any[] elements = arr;
		for (int i=0; i<n; i++) {
			elements[i] = (Any)bin.readObj(false, null);
		}
		return arr;
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		Any[] arr = (Any[])value;
		final int n = arr.length;
		bbuf.putLength(n);
		final Any[] elements = arr;
		for (int i=0; i<n; i++) {
			// Each element goes through writeObj with no explicit serializer, matching the readObj
			// call in read.
			bout.writeObj(elements[i], false, null);
		}
	}
	
}
