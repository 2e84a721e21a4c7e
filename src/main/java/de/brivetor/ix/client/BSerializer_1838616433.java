/*
 * Converts a set of arbitrary objects to and from the binary buffer. The set is stored as an
 * element count followed by each element as a nested object. Reading always yields a HashSet,
 * whatever Set type was written.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.HashSet;
import java.util.Set;

/**
 * Binary serializer of type 1838616433, a set of any elements.
 */
public class BSerializer_1838616433 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1838616433();

	public BSerializer_1838616433() {
		super(1838616433);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BBufferBin bbuf = bin.bbuf;
		int n = bbuf.getLength();
		// The stored count sizes the HashSet's initial capacity; with 0 the loop is skipped and
		// the set stays empty.
		HashSet<Object> v = new HashSet<Object>(n);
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
		Set<Object> v = (Set<Object>)value;
		bbuf.putLength(v.size());
		for (Object elem : v)
			bout.writeObj(elem, false, null);
	}
}
