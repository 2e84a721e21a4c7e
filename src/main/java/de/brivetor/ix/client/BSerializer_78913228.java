/*
 * Encodes DeleteActivityOptions as the fields handled by BSerializer_175726414 followed by one
 * boolean, deleteFinally. read calls super.read first and then reads that boolean.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_78913228 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_78913228();

	public BSerializer_78913228(int classId) {
		super(classId);
	}

	public BSerializer_78913228() {
		this(78913228);
	}

	@Override
	public void write(Object value, BOutput out, long classId)
			throws BException {
		final DeleteActivityOptions obj = (DeleteActivityOptions) value;
		// Inherited fields precede deleteFinally on both sides.
		super.write(obj, out, classId);

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bbuf.putBoolean(obj.deleteFinally);
	}

	@Override
	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// Reuses val from a subclass reader; otherwise it creates and registers a new options
		// object.
		final DeleteActivityOptions obj = (DeleteActivityOptions) (val != null ? val : bin.onObjectCreated(new DeleteActivityOptions()));
		super.read(obj, bin, classId);

		final BBufferBin bbuf = bin.bbuf;

		// The single boolean written after the base fields.
		obj.deleteFinally = bbuf.getBoolean();

		return obj;
	}
}
