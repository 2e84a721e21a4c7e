/*
 * Encodes IXExceptionData after the fields handled by BSerializer_175726414. It then writes four
 * strings and one int in name order (callId, details, exceptionType, message, ticket). read calls
 * super.read first and then takes these in that same order. Any reordering on one side shifts
 * every later field on the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_784089396 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_784089396();

	public BSerializer_784089396(int classId) {
		super(classId);
	}

	public BSerializer_784089396() {
		this(784089396);
	}

	@Override
	public void write(Object value, BOutput out, long classId)
			throws BException {
		final IXExceptionData obj = (IXExceptionData) value;
		super.write(obj, out, classId);

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.callId);

		bbuf.putString(obj.details);

		// exceptionType is the only int in the sequence, and it sits between details and message
		// by name order.
		bbuf.putInt(obj.exceptionType);

		bbuf.putString(obj.message);

		bbuf.putString(obj.ticket);
	}

	@Override
	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// Reuses the object passed down from a subclass reader; otherwise creates and registers a
		// new one.
		final IXExceptionData obj = (IXExceptionData) (val != null ? val : bin.onObjectCreated(new IXExceptionData()));
		super.read(obj, bin, classId);

		final BBufferBin bbuf = bin.bbuf;

		obj.callId = bbuf.getString();

		obj.details = bbuf.getString();

		obj.exceptionType = bbuf.getInt();

		obj.message = bbuf.getString();

		obj.ticket = bbuf.getString();

		return obj;	}
}
