/*
 * Serializes the result wrapper that holds a UserName array. write passes the result field to
 * writeObj with the array serializer. read fetches it with the same serializer and casts it to
 * UserName[].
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
 * Serializer class for de.brivetor.ix.client.BResult_1001617329.
 */
@SuppressWarnings("all")
public class BSerializer_1737934677 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1737934677();

	public BSerializer_1737934677() {
		super(1737934677);
	}

	public BSerializer_1737934677(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BResult_1001617329 z = (de.brivetor.ix.client.BResult_1001617329) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		((BOutputBin) out).writeObj(z.result, false,
				de.brivetor.ix.client.BSerializer_1001617329.instance);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// A passed object is filled in place; otherwise a new wrapper goes through onObjectCreated
		// first.
		de.brivetor.ix.client.BResult_1001617329 z = (o != null) ? (de.brivetor.ix.client.BResult_1001617329) o
				: (de.brivetor.ix.client.BResult_1001617329) bin.onObjectCreated(
						new de.brivetor.ix.client.BResult_1001617329());
		BBufferBin bbuf = bin.bbuf;
		// The same serializer instance is passed as in write, so both sides use one serializer for
		// this field.
		z.result = (de.brivetor.ix.client.UserName[]) bin.readObj(false,
				de.brivetor.ix.client.BSerializer_1001617329.instance);
		return z;
	}

}
