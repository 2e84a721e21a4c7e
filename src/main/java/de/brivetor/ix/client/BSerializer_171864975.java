/*
 * Handles WFNodeMatrixC objects that carry no data in the stream: write emits no bytes, and read
 * only supplies an object without consuming any input.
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
 * Serializer class for de.brivetor.ix.client.WFNodeMatrixC.
 */
@SuppressWarnings("all")
public class BSerializer_171864975 extends BSerializer {

	/**
	 * Single shared instance, built once when the class loads.
	 */
	public static final BSerializer instance = new BSerializer_171864975();

	public BSerializer_171864975() {
		super(171864975);
	}

	public BSerializer_171864975(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.WFNodeMatrixC z = (de.brivetor.ix.client.WFNodeMatrixC) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// When no object is passed, a fresh WFNodeMatrixC is given to onObjectCreated, and the
		// returned value is what read hands back.
		de.brivetor.ix.client.WFNodeMatrixC z = (o != null) ? (de.brivetor.ix.client.WFNodeMatrixC) o
				: (de.brivetor.ix.client.WFNodeMatrixC) bin.onObjectCreated(new de.brivetor.ix.client.WFNodeMatrixC());
		BBufferBin bbuf = bin.bbuf;
		return z;
	}

}
