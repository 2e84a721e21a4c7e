/*
 * Serializes arrays of ConfigFile. write puts the length first and then each element through
 * writeObj. read allocates an array of that length and fills it element by element.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer class for [Lde.brivetor.ix.client.ConfigFile;.
 */
@SuppressWarnings("all")
public class BSerializer_1737266313 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1737266313();

	public BSerializer_1737266313() {
		super(1737266313);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		final BBufferBin bbuf = bin.bbuf;
		// An empty array round-trips as a length of zero followed by no elements.
		final int length = bbuf.getLength();
		de.brivetor.ix.client.ConfigFile[] a = new de.brivetor.ix.client.ConfigFile[length];
		// The array is handed to onObjectCreated before its elements are read, while every slot is
		// still null. The same array is filled afterwards.
		bin.onObjectCreated(a);
		for (int i = 0; i < a.length; i++) {
			a[i] = (de.brivetor.ix.client.ConfigFile) bin.readObj(false, null);
		}
		return a;
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;
		de.brivetor.ix.client.ConfigFile[] a = (de.brivetor.ix.client.ConfigFile[]) o;
		bbuf.putLength(a.length);
		for (int i = 0; i < a.length; i++) {
			bout.writeObj(a[i], false, null);
		}
	}
}
