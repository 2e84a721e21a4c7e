/*
 * Encodes a list of arbitrary objects as an element count followed by each element, none tied to a
 * fixed serializer, and decodes it into an ArrayList of Object.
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

/**
 * Binary serializer of type 423764268, a list of any elements.
 */
public class BSerializer_423764268 extends BSerializer {

	public static final BSerializer instance = new BSerializer_423764268();

	public BSerializer_423764268() {
		super(423764268);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BBufferBin bbuf = bin.bbuf;
		// For an n of 4, the list is presized to 4 and filled by four readObj calls in the stored
		// order; an n of 0 returns an empty list.
		int n = bbuf.getLength();
		ArrayList<Object> v = new ArrayList<Object>(n);
		bin.onObjectCreated(v);
		for (int i = 0; i < n; i++)
			v.add(bin.readObj(false, null));
		return v;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		List<Object> v = (List<Object>)value;
		bbuf.putLength(v.size());
		for (Object elem : v)
			bout.writeObj(elem, false, null);
	}
}
