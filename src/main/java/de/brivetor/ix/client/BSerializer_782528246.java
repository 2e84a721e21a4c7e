/*
 * Serializes the request for checkoutSordHistory: the objId string is written straight into the
 * buffer, then ci is written as a nested object. read takes objId and then ci in that exact order.
 * Putting the string first follows the rule seen across these serializers, where direct buffer
 * values come before nested objects.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_782528246 extends BSerializer {
	public static final BSerializer instance = new BSerializer_782528246();

	public BSerializer_782528246(int classId) {
		super(classId);
	}

	public BSerializer_782528246() {
		this(782528246);
	}

	public void write(Object value, BOutput out, long classId)
			throws BException {
		final BRequest_IXServicePortIF_checkoutSordHistory obj = (BRequest_IXServicePortIF_checkoutSordHistory) value;

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.objId);

		bout.writeObj(obj.ci, false, null);
	}

	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// A val that is passed in is filled in place; otherwise a new request is created and
		// registered before reading.
		final BRequest_IXServicePortIF_checkoutSordHistory obj = (BRequest_IXServicePortIF_checkoutSordHistory) (val != null ? val
				: bin
						.onObjectCreated(new BRequest_IXServicePortIF_checkoutSordHistory()));

		final BBufferBin bbuf = bin.bbuf;

		// This must be read first because write put objId ahead of ci.
		obj.objId = bbuf.getString();

		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		return obj;
	}
}
