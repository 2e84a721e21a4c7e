/*
 * Carries the BackupProfile array result of BResult_1233469422 as its single field. Both methods
 * name BSerializer_1233469422 explicitly for that array instead of passing null. Writer and reader
 * must keep using the same serializer, or the bytes will not match.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_778916661 extends BSerializer {
	public static final BSerializer instance = new BSerializer_778916661();

	public BSerializer_778916661(int classId) {
		super(classId);
	}

	public BSerializer_778916661() {
		this(778916661);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final BResult_1233469422 obj = (BResult_1233469422) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		// Passing the array serializer here must match the one given to readObj in read.
		bout.writeObj(obj.result, false, BSerializer_1233469422.instance);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// The same pattern holds as elsewhere: reuse val, or create and register a new result.
		final BResult_1233469422 obj = (BResult_1233469422) (val != null ? val : bin.onObjectCreated(new BResult_1233469422()));

		final BBufferBin bbuf = bin.bbuf;

		obj.result = (de.brivetor.ix.client.BackupProfile[]) bin.readObj(false, BSerializer_1233469422.instance);

		return obj;
	}
}
