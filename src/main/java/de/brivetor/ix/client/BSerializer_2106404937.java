/*
 * Converts a list of Sord objects to a length prefix followed by each element, and back again.
 * Unlike the other serializers here it has only the no-argument constructor, so its class id is
 * fixed.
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
 * Serializer for lists of Sord objects; reads into an ArrayList.
 */
public class BSerializer_2106404937 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2106404937();

	public BSerializer_2106404937() {
		super(2106404937);
	}
	
	@Override
	public Object read(Object obj, BInput bin, long serialVersion)
			throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		BBufferBin bbuf = binBin.bbuf;
		// n comes from the length prefix that write puts first. When n is zero the loop is skipped
		// and an empty list is returned.
		final int n = bbuf.getLength();
		final ArrayList<Sord> arr = new ArrayList<Sord>(n);
		// The list is registered before its elements are read, so the list returned is the same
		// one the input has recorded.
		binBin.onObjectCreated(arr);
		for (int i0 = 0; i0 < n; i0++) {
			final Sord v = (Sord) binBin.readObj(false, null);
			arr.add(v);
		}
		return arr;
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion)
			throws BException {
		final BOutputBin binBout = (BOutputBin)bout;
		final BBufferBin bbuf = binBout.bbuf;

		@SuppressWarnings("unchecked")
		final List<Sord> arr = (List<Sord>)obj;
		// The size is written before the elements so read knows how many to take. Each element is
		// written with no named serializer.
		final int n = arr.size();
		bbuf.putLength(n);
		for (Sord v : arr) {
			binBout.writeObj(v, false, null);
		}
	}

}
