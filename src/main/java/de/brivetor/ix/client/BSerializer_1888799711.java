/*
 * Converts a set of strings to and from the binary buffer. The set is stored as an element count
 * followed by each string written straight into the buffer, with no nested object calls. Reading
 * always yields a HashSet.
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
 * Binary serializer of type 1888799711, a set of strings.
 */
public class BSerializer_1888799711 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1888799711();

	public BSerializer_1888799711() {
		super(1888799711);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BBufferBin bbuf = bin.bbuf;
		int n = bbuf.getLength();
		// The stored count sizes the initial capacity; with 0 nothing is read and the set is
		// empty.
		HashSet<String> v = new HashSet<String>(n);
		bin.onObjectCreated(v);
		for (int i = 0; i < n; i++)
			v.add(bbuf.getString());
		return v;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		Set<String> v = (Set<String>)value;
		bbuf.putLength(v.size());
		for (String elem : v)
			bbuf.putString(elem);
	}
}
